/*
 * Shows a two-button confirmation dialog inside WawaGameActivity, with the message and both button
 * labels supplied by the caller. The positive button dismisses the dialog and finishes the hosting
 * activity. When type is "1", it first starts a new WawaGameActivity filled from the GameRoomBean,
 * which moves the player to another room. The negative button only dismisses. Both constructors
 * cast the context, so it must be a WawaGameActivity.
 */
package com.ellatra.aoquwawa.games;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.main.bean.GameRoomBean;

public class DefaultDialog extends Dialog implements View.OnClickListener{
    /**
     * The same object as activity, kept as a plain Context for loading animations and starting
     * activities.
     */
    private Context mcontent;
    /**
     * type selects the positive-button behaviour; leftmsg labels the negative button and rightmsg
     * labels the positive one.
     */
    private String content, type, leftmsg, rightmsg;
    private TextView mTvContent;
    private Button mBtnNegative, mBtnPositive;
    private WawaGameActivity activity;
    /**
     * Set only by the seven-argument constructor, yet getOtherRoom reads it, so type "1" needs
     * that constructor.
     */
    private GameRoomBean gameRoomBean;

    public DefaultDialog(@NonNull Context context, int themeResId, String type, String content, String leftMsg, String rightMsg) {
        super(context, themeResId);
        this.type = type;
        this.content = content;
        mcontent = context;
        this.leftmsg = leftMsg;
        this.rightmsg = rightMsg;
        // The cast throws ClassCastException if the dialog is created from any other kind of
        // context.
        activity = (WawaGameActivity) context;
    }

    public DefaultDialog(@NonNull Context context, int themeResId, String type, String content, String leftMsg, String rightMsg, GameRoomBean gameRoomBean) {
        super(context, themeResId);
        this.type = type;
        this.content = content;
        mcontent = context;
        this.leftmsg = leftMsg;
        this.rightmsg = rightMsg;
        this.gameRoomBean = gameRoomBean;
        activity = (WawaGameActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the dialog_logout layout; only its message, negativeButton and positiveButton views
        // are wired.
        setContentView(R.layout.dialog_logout);
        mTvContent = (TextView) findViewById(R.id.message);
        mBtnNegative = (Button) findViewById(R.id.negativeButton);
        mBtnPositive = (Button) findViewById(R.id.positiveButton);

        mTvContent.setText(content);
        mBtnPositive.setText(rightmsg);
        mBtnNegative.setText(leftmsg);

        mBtnNegative.setOnClickListener(this);
        mBtnPositive.setOnClickListener(this);
    }


    /**
     * Loops anim_game_lottery on the view: a repeat count of -1 means infinite, and onAnimationEnd
     * starts it again.
     */
    private void anim(final View view) {
        Animation animation = AnimationUtils.loadAnimation(mcontent, R.anim.anim_game_lottery);
        animation.setRepeatCount(-1);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(animation);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positiveButton:
                // Calling equals on the literal keeps a null type from throwing; any value other
                // than "1" skips the room switch.
                if ("1".equals(type)) {
                    getOtherRoom();
                }
                // The new room activity is started before finish, so the current game screen
                // closes while the new instance opens.
                dismiss();
                activity.finish();
                break;
            case R.id.negativeButton:
                dismiss();
                break;
        }
    }

    /**
     * Copies the room's fields into extras for a new WawaGameActivity, so the receiving activity
     * must read the same keys, spelled exactly as here (for example "mac_add", "pirce", "boll").
     * Price is sent twice: as a string under "pirce" and in its own type under "priceValue".
     */
    private void getOtherRoom() {
        Intent intent = new Intent(mcontent, WawaGameActivity.class);
        intent.putExtra("mac_add", gameRoomBean.getMac_addr());
        intent.putExtra("good_price", gameRoomBean.getGoodPrice());
        intent.putExtra("mac_id", gameRoomBean.getMac_id());
        // Concatenating with "" turns good_id into a string whatever its declared type.
        intent.putExtra("good_id", "" + gameRoomBean.getGood_id());
        intent.putExtra("mac_no", gameRoomBean.getMac_no());
        intent.putExtra("name", gameRoomBean.getName());
        intent.putExtra("img", gameRoomBean.getImg());
        intent.putExtra("url1", gameRoomBean.getRd_url1());
        intent.putExtra("url2", gameRoomBean.getRd_url2());
        intent.putExtra("state", gameRoomBean.getState());
        intent.putExtra("msg", gameRoomBean.getMsg());
        intent.putExtra("pirce", String.valueOf(gameRoomBean.getPrice()));
        intent.putExtra("silver", String.valueOf(gameRoomBean.getPrice_silver()));
        intent.putExtra("classify", gameRoomBean.getClassify());
        intent.putExtra("priceValue", gameRoomBean.getPrice());
        intent.putExtra("random", gameRoomBean.getRandom_prize());
        intent.putExtra("exchange", gameRoomBean.getExchange());
        intent.putExtra("boll", String.valueOf(gameRoomBean.getBall()));
        mcontent.startActivity(intent);
    }
}
