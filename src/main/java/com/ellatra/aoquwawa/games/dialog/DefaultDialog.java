/*
 * Shows a confirm/cancel message. Confirming finishes the Activity that owns the dialog, and when
 * type is "1" it first launches the game screen for another room described by a
 * PlayingOtherRoomEvent. Both constructors keep the context as that Activity, and onCreate fills
 * in the text and routes both buttons to onClick. onStart sizes the window each time the dialog is
 * shown. Cancelling only dismisses the dialog.
 */
package com.ellatra.aoquwawa.games.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import appUtil.GameUtil;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.main.bean.PlayingOtherRoomEvent;

public class DefaultDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * type selects what confirming does, and only "1" opens another room. content is the message
     * text.
     */
    private String type, content;

    private Button mBtnNegative, mBtnPositive;

    private TextView mTvContent;

    //在對話框關閉後，結束遊戲
    private final Activity activity;

    /**
     * classify 等字段 遊戲相關
     */
    private PlayingOtherRoomEvent playingOtherRoomEvent;

    public DefaultDialog(@NonNull Context context, int themeResId
            , String type, String content) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
        this.content = content;
        // The context must be an Activity because it is cast here. Any other Context throws
        // ClassCastException at construction.
        activity = (Activity) context;
    }

    /**
     * 開啟其他遊戲房間
     * */
    private void getOtherRoom() {
        // GameUtil maps the classify value to a class to launch. When it returns null no screen
        // opens, but onClick still finishes the current Activity.
        Class clz = GameUtil.goToTypeGame(playingOtherRoomEvent.getClassify());
        if (clz != null) {
            Intent intent = new Intent(context, clz);
            // Each value is copied from the event under a fixed key, so renaming a key changes
            // what the launched screen receives.
            intent.putExtra("mac_add", playingOtherRoomEvent.getMac_addr());
            intent.putExtra("mac_id", playingOtherRoomEvent.getMac_id());
            intent.putExtra("mac_no", playingOtherRoomEvent.getMacNo());
            intent.putExtra("virtual_mac_no" , playingOtherRoomEvent.getVirtualMacNo());
            // Concatenating with an empty string turns good_id into a String, so this extra is
            // stored as text rather than as a number.
            intent.putExtra("good_id", playingOtherRoomEvent.getGood_id()+"");
            intent.putExtra("good_name", playingOtherRoomEvent.getMsg());
            intent.putExtra("good_price", playingOtherRoomEvent.getGoodPrice());
            intent.putExtra("name", playingOtherRoomEvent.getName());
            intent.putExtra("reward_ticket", playingOtherRoomEvent.getReward_ticket());
            intent.putExtra("expiredDay", playingOtherRoomEvent.getExpired());
            intent.putExtra("gamePhotoUrl", playingOtherRoomEvent.getImg());
            intent.putExtra("badgePhotoUrl", playingOtherRoomEvent.getBadgeImage());
            intent.putExtra("tutorialPhotoUrls", playingOtherRoomEvent.getTutorialImgs());
            intent.putExtra("detailPhotoUrl", playingOtherRoomEvent.getDetailImg());
            intent.putExtra("url1", playingOtherRoomEvent.getRd_url1());
            intent.putExtra("url2", playingOtherRoomEvent.getRd_url2());
            intent.putExtra("backgroundMusicType", playingOtherRoomEvent.getBackgroundMusicType());
            intent.putExtra("random", playingOtherRoomEvent.getRandom_prize());
            intent.putExtra("exchange", playingOtherRoomEvent.getExchange());
            intent.putExtra("silver", playingOtherRoomEvent.getPrice_silver());
            intent.putExtra("state", playingOtherRoomEvent.getState());
            intent.putExtra("classify", playingOtherRoomEvent.getClassify());
            intent.putExtra("priceValue", playingOtherRoomEvent.getPrice());
            intent.putExtra("ball", playingOtherRoomEvent.getBall());
            intent.putExtra("eventPin", playingOtherRoomEvent.getEventPin());
            intent.putExtra("playByAdEnabled", playingOtherRoomEvent.getPlayByAdEnabled());
            context.startActivity(intent);
        }

    }

    /**
     * Use this constructor when type is "1", because only this one sets the event that
     * getOtherRoom reads.
     */
    public DefaultDialog(@NonNull Context context, int themeResId
            , String type, String content, PlayingOtherRoomEvent playingOtherRoomEvent) {
        super(context, themeResId);
        this.type = type;
        this.content = content;
        this.context = context;
        this.playingOtherRoomEvent = playingOtherRoomEvent;
        activity = (Activity) context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The order matters: the other game screen is started from the Activity while it is
            // still live, then that Activity finishes, then the dialog closes.
            case R.id.positiveButton:
                if ("1".equals(type)) {
                    getOtherRoom();
                }
                activity.finish();
                dismiss();
                break;
            case R.id.negativeButton:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the message, negativeButton and positiveButton ids that onCreate
        // looks up and onClick switches on.
        setContentView(R.layout.dialog_logout);
        mTvContent = findViewById(R.id.message);
        mBtnNegative = findViewById(R.id.negativeButton);
        mBtnPositive = findViewById(R.id.positiveButton);
        mTvContent.setText(content);
        mBtnNegative.setOnClickListener(this);
        mBtnPositive.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            getWindow().setLayout(
                    (int)(displayMetrics.widthPixels * 0.9),
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
            getWindow().setGravity(Gravity.CENTER);
        }
    }

}
