/*
 * Holds the string values the top-up flow matches against: payment method codes, channel codes,
 * fragments looked for in redirect URLs, and Android package names of outside payment apps.
 */
package com.ellatra.aoquwawa.ui.mycoin.topup.constants

object Constants {

    /**
     * OVO's channel code and method code sit here, apart from the grouped lists below.
     */
    const val TYPE_OVO = "ovo"

    const val METHOD_OVO = "XENDIT_OVO"

    // payment method
    const val METHOD_BANK_TRANSFER = "XENDIT"
    const val METHOD_CREDIT_CARD = "MIDTRANS_CREDITCARD"
    const val METHOD_ALFAMART = "ALFAMART"
    const val METHOD_LINK_AJA = "LINKAJA"
    const val METHOD_GO_PAY = "MIDTRANS_GOPAY"
    const val METHOD_DANA = "DANA"
    const val METHOD_SHOPEE_PAY = "SHOPEEPAY"
    const val METHOD_GOOGLE_PAY = "GOOGLE_PAY"

    // channel code
    const val TYPE_BANK_TRANSFER = "bank_transfer"
    const val TYPE_CREDIT_CARD = "credit_card"
    const val TYPE_ALFAMART = "alfamart"
    const val TYPE_LINKAJA = "linkaja"
    const val TYPE_GO_PAY = "gopay"
    const val TYPE_DANA = "dana"
    const val TYPE_SHOPEE_PAY = "shopee_pay"
    const val TYPE_GOOGLE_PAY = "google_pay"

    // redirect url
    const val URL_CONTAIN_HISTORY = "history"
    const val URL_CONTAIN_GOJEK = "gojek"
    /**
     * These two values carry a scheme prefix, while the other redirect values are plain
     * substrings.
     */
    const val URL_CONTAIN_DANA = "danaid://"
    const val URL_CONTAIN_SHOPEE = "shopeeid://"
    const val URL_CONTAIN_SHOPEE_UNIVERSAL = "airpay.co.id"
    const val URL_CONTAIN_OVO_REDIRECT = "ovoRedirect"

    // package name
    const val THIRD_PARTY_PACKAGE_NAME_GOJEK = "com.gojek.app"
    const val THIRD_PARTY_PACKAGE_NAME_DANA = "id.dana"
    const val THIRD_PARTY_PACKAGE_NAME_SHOPEE = "com.shopee.id"
    const val THIRD_PARTY_PACKAGE_NAME_OVO = "ovo.id"
}
