/*
 * Shows one inbox message handed over through the launching Intent and lets the user claim its
 * reward. start() packs the Message as a Parcelable extra, and initView reads it back to fill the
 * title, greeting, body and dates. For reward messages, initView also fills the gold and silver
 * amounts and shows the redeem row only while the message is unclaimed and unexpired. Tapping
 * redeem sends the saved account and message id to the presenter. On success the row is hidden,
 * user info is refreshed and a MessageClaimedEvent is posted on the default EventBus.
 */
package com.ellatra.aoquwawa.ui.inbox.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityMessageContentBinding;
import com.ellatra.aoquwawa.ui.inbox.event.MessageClaimedEvent;
import com.ellatra.aoquwawa.ui.inbox.model.Message;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.StringUtil;
import com.ellatra.aoquwawa.util.UserInfoUtil;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailActivity extends BaseActivity<ActivityMessageContentBinding> implements MessageDetailContract.View {
    /**
     * Extra key written by start() and read back in initView; both sides must use the same key.
     */
    private static final String KEY_MESSAGE = "message";
    private MessageDetailPresenter messageDetailPresenter;
    /**
     * Filled from the Intent extra in initView and stays null if that extra is absent.
     */
    private Message message;

    public static void start(Context context, Message message) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        Bundle bundle = new Bundle();
        // Message is stored as a Parcelable, so it must implement Parcelable to travel in the
        // Intent.
        bundle.putParcelable(KEY_MESSAGE, message);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 在这里加载数据 */
    @Override
    protected void initData() {
        // Only the background image gets a placeholder thumbnail; animation is disabled for all
        // three images.
        Glide.with(this).load(R.mipmap.inbox_center_bg)
            .placeholder(R.mipmap.inbox_center_bg_thumb)
            .fitCenter()
            .dontAnimate()
            .into(mBinding.ivBackground);
        Glide.with(this).load(R.mipmap.inbox_wawa)
            .fitCenter()
            .dontAnimate()
            .into(mBinding.ivWawa);
        Glide.with(this).load(R.mipmap.inbox_star_icon)
            .fitCenter()
            .dontAnimate()
            .into(mBinding.ivInboxStart);
    }

    /** 在这里注册observe或者添加listener */
    @Override
    protected void initEvent() {
        mBinding.appBar.ivActionLeft.setOnClickListener(onSingleClickListener);
        mBinding.btnRedeem.setOnClickListener(onSingleClickListener);
    }

    /** 在这里初始化view、binding等等 */
    @Override
    protected void initView() {
        // The presenter keeps this activity as its view, so claim results come back to
        // onClaimMessageSuccess or onClaimMessageFailure.
        messageDetailPresenter = new MessageDetailPresenter(this);

        Bundle extras = getIntent().getExtras();
        // Throws NullPointerException when the activity is launched without any extras, for
        // example not through start().
        Objects.requireNonNull(extras);
        message = extras.getParcelable(KEY_MESSAGE);
        // With no message extra, none of the views below are filled and they keep their layout
        // defaults.
        if(null != message) {
            String title = message.getTitle();
            mBinding.appBar.ivActionRight.setVisibility(View.GONE);
            // A null or empty title falls back to the generic R.string.message text.
            mBinding.appBar.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.message) : title);
            mBinding.tvDear.setText(String.format(getString(R.string.dear), UserSaveDate.getSaveDate().getDate("name")));
            mBinding.tvContent.setText(message.getContent());

            // Matching ignores case, so "reward" and "Reward" also show the currency amounts.
            if ("REWARD".equalsIgnoreCase(message.getClassify())) {
                mBinding.tvGold.setText(message.getGoldAmount());
                mBinding.tvSilver.setText(message.getSilverAmount());
                // The redeem row is only ever made visible here; a claimed or expired reward
                // leaves it at the layout's own visibility.
                if (!"CLAIMED".equalsIgnoreCase(message.getClaimStatus()) && !message.isExpired()) {
                    mBinding.llRedeem.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.llRedeem.setVisibility(View.GONE);
                mBinding.llCurrency.setVisibility(View.GONE);
            }

            // Sender on the first line and the formatted send time on the second.
            mBinding.tvDate.setText(String.format("%s\n%s", message.getMessageFrom(), StringUtil.formatDateFromLongString(message.getTime())));
            mBinding.tvExpired.setText(StringUtil.formatDateFromLongString(message.getExpiryDate()));
        }
    }

    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // Only the back arrow and the redeem button are handled; any other view id does
            // nothing.
            switch (view.getId()) {
                case R.id.iv_action_left:
                    finish();
                    break;
                case R.id.btn_redeem:
                    // Claims with the account stored under "account" and the id of the message
                    // shown on this screen.
                    messageDetailPresenter.claimMessage(MessageDetailActivity.this, UserSaveDate.getSaveDate().getDate("account"), message.getMessageId());
                    break;
            }
        }
    };

    @Override
    public void onClaimMessageFailure(String msg) {
        AppUtils.showSnackBar(msg);
    }

    @Override
    public void onClaimMessageSuccess(Message message, String msg) {
        // Shows the fixed success string instead of the server-supplied msg.
        AppUtils.showSnackBar(getString(R.string.redeem_success));
        mBinding.llRedeem.setVisibility(View.GONE);
        // refresh user info.
        UserInfoUtil.getUserinfo(getApplicationContext(), this);

        // Uses the id from the message the server returned, not the field read from the Intent.
        EventBus.getDefault().post(new MessageClaimedEvent(message.getMessageId()));
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_message_content;
    }

}
