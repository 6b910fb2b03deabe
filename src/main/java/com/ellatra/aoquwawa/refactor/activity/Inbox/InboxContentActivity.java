/*
 * Displays one inbox message, passed in as a Parceler-wrapped MessageModel under the
 * "messageModel" extra. For reward messages it offers a redeem action, which InboxContentPresenter
 * sends to the server before calling back onClaimSuccess or onFail.
 */
package com.ellatra.aoquwawa.refactor.activity.Inbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.refactor.model.MessageModel;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.StringUtil;
import com.ellatra.aoquwawa.util.UpdateUtil;

import org.parceler.Parcels;

public class InboxContentActivity extends BaseActivity {

    ImageView back, message;
    TextView title;
    InboxContentPresenter inboxContentPresenter;
    LinearLayout redeemLayout, currentcyLayout;
    TextView redeemText, expiredText, goldText, silverText;
    MessageModel messageModel;
    TextView dearText, dateFromText, contentText;

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Relies on initView having already assigned redeemText and messageModel.
        redeemText.setOnClickListener(v -> {
            inboxContentPresenter.claimReward(UserSaveDate.getSaveDate().getDate("account"), messageModel.getMsg_id());
        });
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_content_inbox;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Needs the extras bundle that InboxActivity.onReadSuccess puts on the intent. Without it,
        // getExtras returns null and this line throws.
        messageModel = (MessageModel) Parcels.unwrap(bundle.getParcelable("messageModel"));
        setTitle();
        inboxContentPresenter = new InboxContentPresenter(this);
        redeemText = findViewById(R.id.redeem);
        expiredText = findViewById(R.id.text_expired);
        dearText = findViewById(R.id.dear);
        goldText = findViewById(R.id.gold);
        silverText = findViewById(R.id.silver);
        dateFromText = findViewById(R.id.dateFrom);
        contentText = findViewById(R.id.content);
        currentcyLayout = findViewById(R.id.currency_layout);
        redeemLayout = findViewById(R.id.message_content_redeem_layout);
        // Only REWARD messages show gold and silver amounts. Every other classification hides both
        // the currency and redeem layouts.
        if ("REWARD".equals(messageModel.getClassify())) {
            goldText.setText(messageModel.getGold_amount());
            silverText.setText(messageModel.getSilver_amount());

            // Redeem is made visible only when the reward is neither CLAIMED nor expired.
            // Otherwise the layout keeps the visibility set in the layout file.
            if (!"CLAIMED".equals(messageModel.getClaimStatus()) && !messageModel.isExpired()) {
                redeemLayout.setVisibility(View.VISIBLE);
            }
        } else {
            redeemLayout.setVisibility(View.GONE);
            currentcyLayout.setVisibility(View.GONE);
        }
        // Turns each two-character backslash-n sequence in the stored text into a real line break.
        contentText.setText(messageModel.getContent().replace("\\n", System.getProperty("line.separator")));
        // Puts the sender on the first line and the formatted send time on the second.
        dateFromText.setText(String.format("%s\n%s", messageModel.getMsg_from(), StringUtil.dateFormat(messageModel.getTime())));

        expiredText.setText(StringUtil.dateFormat(messageModel.getExpiry_date()));
        // Uses the dear string resource as a format pattern and fills it with the stored user
        // name.
        dearText.setText(String.format(getString(R.string.dear), UserSaveDate.getSaveDate().getDate("name")));
    }

    public void setTitle() {
        back = findViewById(R.id.title_back);
        title = findViewById(R.id.tv_Toolbar);
        message = findViewById(R.id.title_click);
        message.setVisibility(View.GONE);
        title.setText("Message");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Hides the redeem row so the claimed reward is not offered again on this screen, then calls
     * UpdateUtil.getUserinfo with the application context.
     */
    public void onClaimSuccess(MessageModel messageModel) {
        redeemLayout.setVisibility(View.GONE);
        showToast("Success redeem");
        UpdateUtil.getUserinfo(getApplicationContext());
    }

    public void onFail(String message) {
        disProgress();
        showToast(message);

    }
}
