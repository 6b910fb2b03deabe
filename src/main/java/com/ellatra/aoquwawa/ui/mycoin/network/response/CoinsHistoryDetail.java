/*
 * Gson model for the details of one coin history entry. Each @SerializedName gives the JSON key
 * that fills the field. @Expose only matters when Gson is built to exclude fields that lack it,
 * and every field here carries it. Numbers are boxed Integer, so a missing or null key leaves null
 * rather than 0, and callers must check before unboxing. Fields typed Object take whatever JSON
 * value arrives: Gson turns an object into a map, a number into a Double, and text into a String.
 */
package com.ellatra.aoquwawa.ui.mycoin.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class has only the implicit no-argument constructor, which lets Gson run field initializers
 * such as the bankCode default.
 */
public class CoinsHistoryDetail {
    public String getOrdId() {
        return ordId;
    }

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }

    /**
     * May return null when the response has no num; unboxing it straight into an int would throw
     * NullPointerException.
     */
    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHistoryDate() {
        return historyDate;
    }

    public void setHistoryDate(String historyDate) {
        this.historyDate = historyDate;
    }

    /**
     * The JSON key uses snake_case, while the later keys such as historyDate and paymentDate use
     * camelCase, so each field's key must match the server exactly.
     */
    @SerializedName("ord_id")
    @Expose
    private String ordId;
    /**
     * A boxed Integer, so null here means the key was absent or null in the response.
     */
    @SerializedName("num")
    @Expose
    private Integer num;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("historyDate")
    @Expose
    private String historyDate;
    /**
     * coins and amount are separate fields, and both are boxed, so either can be null on its own.
     */
    @SerializedName("coins")
    @Expose
    private Integer coins;
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    @SerializedName("externalId")
    @Expose
    private String externalId;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * remarks and the voucher, created, updated and deleted fields are typed Object, so their
     * runtime type depends on the JSON. For example, a value of 5 arrives as Double 5.0 and a
     * nested object arrives as a map.
     */
    @SerializedName("remarks")
    @Expose
    private Object remarks;
    @SerializedName("paymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("customerId")
    @Expose
    private Integer customerId;
    @SerializedName("voucherId")
    @Expose
    private Object voucherId;
    @SerializedName("voucherCodeId")
    @Expose
    private Object voucherCodeId;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    @SerializedName("updatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("deletedAt")
    @Expose
    private Object deletedAt;
    @SerializedName("deletedBy")
    @Expose
    private Object deletedBy;
    /**
     * id comes from the "id" key and is separate from ordId and billsOrdId; all three are kept as
     * received.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("customerVaId")
    @Expose
    private Integer customerVaId;
    @SerializedName("billsOrdId")
    @Expose
    private String billsOrdId;

    /**
     * The "" default holds when the key is missing from the JSON. An explicit JSON null replaces
     * it with null, because Gson sets null on fields that are not primitive.
     */
    @SerializedName("bankCode")
    @Expose
    private String bankCode = "";
    public Integer getCoins() {
        return coins;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Object getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Object voucherId) {
        this.voucherId = voucherId;
    }

    public Object getVoucherCodeId() {
        return voucherCodeId;
    }

    public void setVoucherCodeId(Object voucherCodeId) {
        this.voucherCodeId = voucherCodeId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCustomerVaId() {
        return customerVaId;
    }

    public void setCustomerVaId(Integer customerVaId) {
        this.customerVaId = customerVaId;
    }

    public String getBillsOrdId() {
        return billsOrdId;
    }

    public void setBillsOrdId(String billsOrdId) {
        this.billsOrdId = billsOrdId;
    }

    /**
     * Returns "" when the response left out bankCode, but null when the response sent null, so
     * both cases need handling.
     */
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * The output includes most fields but leaves out code and bankCode. It is labelled
     * HistoryBeanDetail rather than with the class name.
     */
    @Override
    public String toString() {
        return "HistoryBeanDetail{" +
                "ordId='" + ordId + '\'' +
                ", num=" + num +
                ", note='" + note + '\'' +
                ", title='" + title + '\'' +
                ", historyDate='" + historyDate + '\'' +
                ", id=" + id +
                ", customerId=" + customerId +
                ", customerVaId=" + customerVaId +
                ", billsOrdId='" + billsOrdId + '\'' +
                ", externalId='" + externalId + '\'' +
                ", amount=" + amount +
                ", coins=" + coins +
                ", paymentDate='" + paymentDate + '\'' +
                ", status='" + status + '\'' +
                ", remarks=" + remarks +
                ", currency='" + currency + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", voucherId=" + voucherId +
                ", voucherCodeId=" + voucherCodeId +
                ", createdAt='" + createdAt + '\'' +
                ", createdBy=" + createdBy +
                ", updatedAt='" + updatedAt + '\'' +
                ", updatedBy=" + updatedBy +
                ", deletedAt=" + deletedAt +
                ", deletedBy=" + deletedBy +
                '}';
    }
}
