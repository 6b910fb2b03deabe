/*
 * Binds one RoomTrophy row by showing the winner's avatar, name and win time. Tapping the avatar
 * opens GamePeopleInfoActivity for that user.
 */
package com.ellatra.aoquwawa.games.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import appUtil.BaseViewHolder;
import appUtil.DateUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.GamePeopleInfoActivity;
import com.ellatra.aoquwawa.games.net_result.RoomTrophy;

public class WawaViewHolder extends BaseViewHolder {

    private SimpleDraweeView draweeView;
    private TextView name;
    private TextView time;
    private ImageView imageView;

    public WawaViewHolder(View v) {
        super(v);
    }

    /**
     * The views are looked up again on every bind, and listeners are set again each time so they
     * capture the current trophy.
     */
    public void init(final RoomTrophy roomTrophies){

        draweeView = (SimpleDraweeView) findView(R.id.icon);
        name = (TextView) findView(R.id.name);
        time = (TextView) findView(R.id.time);
        imageView = (ImageView) findView(R.id.pv);

        if(roomTrophies.getName()!=null){
            name.setText(roomTrophies.getName());
        }else {
            name.setText("Mysterious princ");
        }
        time.setText(DateUtil.getMinutes(roomTrophies.getTime()));
        // With no head image, the image view is left untouched, so a recycled row can still show
        // the previous avatar.
        if(roomTrophies.getHeadimg()!=null){
            draweeView.setImageURI(roomTrophies.getHeadimg());
        }
        draweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplication.mContext, GamePeopleInfoActivity.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Each extra is concatenated with "", so a null name or head image is sent as the
                // text "null".
                intent.putExtra("userid", roomTrophies.getUser_id() + "");
                intent.putExtra("name", roomTrophies.getName() + "");
                intent.putExtra("image", roomTrophies.getHeadimg() + "");
                MyApplication.mContext.startActivity(intent);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
