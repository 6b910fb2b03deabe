/*
 * Builds the top-up screen, where the user picks a payment method. `initView` binds one card, one
 * status label and one arrow for each of seven methods. It makes the leading part of the terms
 * text tappable and then asks the server which methods are available. When the JSON reply arrives
 * on a background thread, the seven status strings are stored in fields. `initPaymentMethod` then
 * runs on the UI thread to badge or disable each card and attach click listeners that open
 * `YinniPayChildActivity` with a method-specific URL.
 */
package com.ellatra.aoquwawa.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PayMethod extends BaseActivity {
    TextView toc;
    CardView google, bank,gopay,ovo,alfamart,creditCard,linkAja;
    TextView googleStatusText, bankStatusText,gopayStatusText,ovoStatusText,alfamartStatusText,creditCardStatusText,linkAjaStatusText;
    /**
     * Per-method availability flags, read only by `initPaymentMethod`: "off" disables the card,
     * "new" adds a badge, and any other value just enables it. They start empty and are
     * overwritten only by a successful status reply.
     */
    String bankTransferStatus = "", googlePayStatus = "",gopayStatus="",ovoStatus="",alfamartStatus="",creditCardStatus="",linkAjaStatus="";
    ImageView googleArrow, bankArrow,gopayArrow,ovoArrow,alfamartArrow,creditCardArrow,linkAjaArrow;

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_yinipaymethod;
    }

    @Override
    protected void initView() {
        setTitle("Top Up");
        // The string resource is wrapped in a `SpannableString` so that ranges can be made
        // clickable and bold without changing the text itself.
        final String tocHtml = getResources().getString(R.string.toc_topup);
        SpannableString spannableString = new SpannableString(tocHtml);
        StyleSpan b = new StyleSpan(android.graphics.Typeface.BOLD);
        google = findViewById(R.id.googlePayment);
        bank = findViewById(R.id.bankPayment);
        gopay = findViewById(R.id.gopay);
        ovo = findViewById(R.id.OVO);
        alfamart = findViewById(R.id.alfamart);
        creditCard = findViewById(R.id.creditCard);
        linkAja = findViewById(R.id.linkAja);

        googleStatusText = findViewById(R.id.googleStatus);
        bankStatusText = findViewById(R.id.bankStatus);
        gopayStatusText = findViewById(R.id.gopayStatus);
        ovoStatusText = findViewById(R.id.ovoStatus);
        alfamartStatusText = findViewById(R.id.alfamartStatus);
        creditCardStatusText = findViewById(R.id.creditCardStatus);
        linkAjaStatusText = findViewById(R.id.linkAjaStatus);

        googleArrow = findViewById(R.id.googleArrow);
        bankArrow = findViewById(R.id.bankArrow);
        gopayArrow = findViewById(R.id.gopayArrow);
        ovoArrow = findViewById(R.id.ovoArrow);
        alfamartArrow = findViewById(R.id.alfamartArrow);
        creditCardArrow = findViewById(R.id.ccArrow);
        linkAjaArrow = findViewById(R.id.linkAjaArrow);

        // Characters 0 to 21 of the resource text become a blue, non-underlined link. The range is
        // fixed rather than searched, so the resource string must be at least 22 characters long
        // or `setSpan` rejects the range.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(PayMethod.this, YinniPayChildActivity.class);
                intent.putExtra("name", getResources().getString(R.string.top_up));
                // Type "toc" tells the child activity that the page is the terms page rather than
                // a payment page.
                intent.putExtra("type", "toc");
                {
                    intent.putExtra("weburl", "https://app.example/terms.php");
                }
                startActivity(intent);
            }
        },0, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Bolds the support address inside the text, with its end computed as start plus the
        // address length. The resource must contain the address, because `indexOf` would otherwise
        // return -1 and `setSpan` would reject the range.
        spannableString.setSpan(b, tocHtml.indexOf("support@app.example"), tocHtml.indexOf("support@app.example") + String.valueOf("support@app.example").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        toc = findViewById(R.id.toc);
        toc.setText(spannableString);
        // Without `LinkMovementMethod`, the `TextView` does not dispatch taps to the
        // `ClickableSpan`, so the link would be inert.
        toc.setMovementMethod(LinkMovementMethod.getInstance());

        // The request is asynchronous, so the payment cards have no click listeners until a
        // successful reply has run `initPaymentMethod`.
        getPaymentStatus();
    }

    /**
     * Marks an enabled method with a red "New" label. The arrow and click behaviour are left
     * untouched.
     */
    private void showNew(TextView statusText){
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("New");
        statusText.setTextColor(getResources().getColor(R.color.colorsRed));
    }

    /**
     * Hides the arrow and shows a "Coming Soon" label on a red box. No click listener is set, so
     * the card stays inert.
     */
    private void disableView(ImageView arrowImage, TextView statusText){
        arrowImage.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("Coming Soon");
        statusText.setTextColor(getResources().getColor(R.color.white));
        statusText.setBackground(getResources().getDrawable(R.drawable.shape_red_box_ghj));
    }

    /**
     * `type` goes to the child activity as an extra, and `payVia` becomes the URL's `method`
     * parameter. Both are captured as final values for the anonymous listener.
     */
    private void setOnClickListener(View v, final String type, final String payVia){
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PayMethod.this, YinniPayChildActivity.class);
                intent.putExtra("name", getResources().getString(R.string.top_up));
                intent.putExtra("type", type);
                    // The user id is read from saved data at click time rather than at bind time,
                    // so the URL reflects whatever is stored when the card is tapped.
                    intent.putExtra("weburl", "https://203.0.113.1:7910/payment/select?id=" + UserSaveDate.getSaveDate().getDate("userid") + "&method=" + payVia);

                startActivity(intent);
            }
        });
    }

    /**
     * Applies the seven status strings in a fixed pattern. For example, ovoStatus "new" gives a
     * red "New" label and a listener with type "ovo". A value of "off" gives "Coming Soon" and no
     * listener. Any other value, such as "on", gives a listener with no label. It must run on the
     * UI thread and only after the fields are filled.
     */
    private void initPaymentMethod(){
        if(!"off".equals(bankTransferStatus)) {
            if ("new".equals(bankTransferStatus)){
                showNew(bankStatusText);
            }
            setOnClickListener(bank,"bank", "xendit");
        } else {
            disableView(bankArrow, bankStatusText);
        }

        if(!"off".equals(googlePayStatus)) {
            if ("new".equals(googlePayStatus)){
                showNew(googleStatusText);
            }
            setOnClickListener(google, "googlepay" , "google_pay");
        } else {
            disableView(googleArrow, googleStatusText);
        }

        if(!"off".equals(creditCardStatus)) {
            if ("new".equals(creditCardStatus)){
                showNew(creditCardStatusText);
            }
            setOnClickListener(creditCard,"creditcard", "midtrans_creditcard");
        } else {
            disableView(creditCardArrow, creditCardStatusText);
        }

        if(!"off".equals(gopayStatus)) {
            if ("new".equals(gopayStatus)){
                showNew(gopayStatusText);
            }
            setOnClickListener(gopay,"gopay", "midtrans_gopay");
        } else {
            disableView(gopayArrow, gopayStatusText);
        }

        if(!"off".equals(ovoStatus)) {
            if ("new".equals(ovoStatus)){
                showNew(ovoStatusText);
            }
            setOnClickListener(ovo,"ovo", "XENDIT_OVO");
        } else {
            disableView(ovoArrow, ovoStatusText);
        }

        if(!"off".equals(alfamartStatus)) {
            if ("new".equals(alfamartStatus)){
                showNew(alfamartStatusText);
            }
            setOnClickListener(alfamart,"alfa", "alfamart");
        } else {
            disableView(alfamartArrow, alfamartStatusText);
        }

        if(!"off".equals(linkAjaStatus)) {
            if ("new".equals(linkAjaStatus)){
                showNew(linkAjaStatusText);
            }
            setOnClickListener(linkAja,"linkaja", "LinkAja");
        } else {
            disableView(linkAjaArrow, linkAjaStatusText);
        }
    }

    private void getPaymentStatus() {
        // The saved account is sent unencoded as the query parameter, so the server sees it
        // exactly as stored.
        String account = UserSaveDate.getSaveDate().getDate("account");

        HttpUtils.doGet("http://203.0.113.1:9001/payment_status?account="+account, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // `HttpUtils.doGet` takes an OkHttp `Callback`, which runs off the main thread.
                // The toast must therefore be posted with `runOnUiThread`.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PayMethod.this,
                                "Connection Error", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp allows the response body to be read only once, so it is kept in
                // `responseData` for parsing.
                String responseData = response.body().string();
                try {
                    JSONObject res = new JSONObject(responseData);
                    int errCode = res.getInt("errcode");
                    if (errCode == 0) {
                        // Builds a separate `JSONObject` from the string form of "data". Any
                        // missing key then makes `getString` throw `JSONException`, which lands in
                        // the catch below.
                        JSONObject data = new JSONObject(res.getJSONObject("data").toString());

                        // These assignments run on the network thread. The fields are written
                        // before the `initPaymentMethod` post is made, so the UI thread reads the
                        // new values. If a key is missing partway through, the earlier fields keep
                        // their new values and no card is set up.
                        bankTransferStatus = data.getString("bankTransfer");
                        googlePayStatus = data.getString("googlePay");
                        gopayStatus = data.getString("gopay");
                        ovoStatus = data.getString("ovo");
                        creditCardStatus = data.getString("creditCard");
                        alfamartStatus = data.getString("alfamart");
                        linkAjaStatus = data.getString("linkAja");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initPaymentMethod();
                            }
                        });

                    } else {
                        // A nonzero errcode shows the server's own message. The cards then keep
                        // their layout defaults with no listeners.
                        final String errmsg = res.getString("errmsg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PayMethod.this, errmsg,
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed or incomplete JSON produces the same toast as a network failure,
                    // so the user cannot tell the two apart.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PayMethod.this,
                                    "Connection Error", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
    }
}
