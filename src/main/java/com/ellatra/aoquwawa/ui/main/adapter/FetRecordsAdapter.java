/*
 * Binds RoomTrophy records into room_trophy_item rows. Each row shows the player's name, with a
 * fixed fallback when it is null, a time formatted by DateUtil.getMinutes, and an avatar. A score
 * appears only when the classify value given to the constructor is above 2. Tapping the row opens
 * GamePeopleInfoActivity for that player. The view fields are reassigned on every bind and so
 * refer only to the last bound row, while the listeners capture the final item parameter.
 */
package com.ellatra.aoquwawa.ui.main.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appUtil.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.GamePeopleInfoActivity;
import com.ellatra.aoquwawa.games.net_result.RoomTrophy;

import java.util.List;

public class FetRecordsAdapter extends BaseQuickAdapter<RoomTrophy,BaseViewHolder> {
    private ImageView draweeView;
    private RelativeLayout items;
    private TextView name,time;
    private ImageView imageView;
    private String classify;
    /**
     * classify must be a decimal integer string, since convert parses it with Integer.parseInt on
     * every bind.
     */
    public FetRecordsAdapter(List<RoomTrophy> data,String classify) {
        super(R.layout.room_trophy_item, data);
        this.classify=classify;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RoomTrophy item) {
        draweeView=helper.getView(R.id.icon);
        items=helper.getView(R.id.item);
        name=helper.getView(R.id.name);
        time=helper.getView(R.id.time);
        imageView=helper.getView(R.id.pv);
        if (item.getName()!=null){
            name.setText(item.getName());
        }else{
            name.setText("Mysterious prince");
        }
         time.setText(DateUtil.getMinutes(item.getTime()));
        Common.glideimage(draweeView,item.getHeadimg());
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the application context rather than an Activity, so
                // FLAG_ACTIVITY_NEW_TASK is required.
                Intent intent = new Intent(MyApplication.mContext, GamePeopleInfoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Appending "" turns each value into a String extra. A null name or headimg
                // arrives as the text "null".
                intent.putExtra("userid", item.getUser_id() + "");
                intent.putExtra("name", item.getName() + "");
                intent.putExtra("image", item.getHeadimg() + "");
                MyApplication.mContext.startActivity(intent);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // For example, classify "3" passes 2 < 3 and shows the score, a space and the Source_s
        // text. "2" or lower clears the field so that recycled rows show no stale score.
        helper.setText(R.id.tv_score,(2<Integer.parseInt(classify))?(item.getScore()+" "+mContext.getResources().getString(R.string.Source_s)):"");
    }
}
