/*
 * Full-screen dialog shown after an exchange: a type of 1 switches the image and text to the score
 * variant, and any other value keeps the layout's defaults. Pressing OK starts the trophy screen
 * as a fresh task, which clears the existing screens, and then closes the dialog.
 */
package com.ellatra.aoquwawa.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.trophy.TrophyActivity;

public class ExchangeSuccessDialog extends Dialog {

    /**
     * Only the value 1 changes what is shown.
     */
    private int type = 0;
    private Context mContext;
    private ImageView mIvimage;
    private TextView  mTvText;

    public ExchangeSuccessDialog(@NonNull Context context, int themeResId,int type) {
        super(context, themeResId);
        this.type = type;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_prize);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sizing the window to the display's width and height makes the dialog cover the whole
        // screen.
        lp.width  = d.getWidth();
        lp.height = d.getHeight();
        getWindow().setAttributes(lp);
        mIvimage = (ImageView) findViewById(R.id.item_iv_image);
        mTvText  = (TextView) findViewById(R.id.itemt_tv_title);

        if (1 == type) {
            mIvimage.setImageResource(R.mipmap.ge_coinsexchange_2);
            mTvText.setText(mContext.getResources().getString(R.string.exchangeScore));
        }

        findViewById(R.id.dialog_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TrophyActivity.class);
                // NEW_TASK allows starting from a non-Activity context; together with CLEAR_TASK
                // it removes the task's existing activities, so Back does not return to the screen
                // that showed this dialog.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
                dismiss();

            }
        });

    }
}
