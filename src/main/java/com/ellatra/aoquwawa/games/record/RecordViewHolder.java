/*
 * Binds one row of game_record_item in two modes. init(record) hides the bottom footer and fills
 * the icon, name, status and time from a GameRecord. init() shows the footer and hides the top
 * part. Views are looked up on each bind, and recycled holders switch between both modes, so each
 * mode sets the visibility of the part it uses.
 */
package com.ellatra.aoquwawa.games.record;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appUtil.BaseViewHolder;
import appUtil.DateUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.net_result.GameRecord;

import java.util.Date;

public class RecordViewHolder extends BaseViewHolder {
    private SimpleDraweeView simpleDraweeView;
    private TextView name;
    private TextView time;
    private TextView status;
    private RelativeLayout top;
    private LinearLayout bottom;
    public RecordViewHolder(View view) {
        super(view);
    }

    public void init() {
        top = (RelativeLayout) findView(R.id.top);
        bottom = (LinearLayout) findView(R.id.bottom);
        // The footer row shows only the bottom layout; the top layout stays hidden.
        bottom.setVisibility(View.VISIBLE);
        top.setVisibility(View.GONE);
        // Attaching a listener makes the hidden top view clickable; its handler does nothing.
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void init(GameRecord gameRecord) {
        // A null image URL clears the picture, and a time that cannot be read shows the default
        // time text.
        try {
            bottom = (LinearLayout) findView(R.id.bottom);
            // The bottom layout is hidden again because this holder may have been a footer before.
            bottom.setVisibility(View.GONE);
            simpleDraweeView = (SimpleDraweeView) findView(R.id.icon);
            simpleDraweeView.setImageURI(gameRecord.getimg() == null ? null : Uri.parse(gameRecord.getimg()));
            name = (TextView) findView(R.id.name);
            time = (TextView) findView(R.id.time);
            status = (TextView) findView(R.id.status);
            name.setText(gameRecord.getname()==null? "unknown prize":gameRecord.getname());

            // Only states 1 and 0 set text; any other value leaves whatever text the recycled view
            // already had.
            switch (gameRecord.getstate()) {
                case 1:
                    status.setText("Caught the prize");
                    break;
                case 0:
                    status.setText("Did not catch");
                    break;
            }
            // The time string is parsed as epoch milliseconds; a non-numeric value throws and is
            // handled by the catch below.
            time.setText(gameRecord.gettime()==null?"sometime": DateUtil.getDateFormat(new Date(Long.parseLong(gameRecord.gettime())),gameRecord.gettime(),0));
        } catch (Exception e) {
            // time is still null only when the exception happened before its lookup on a holder
            // that was never bound before.
            if (time != null) {
                time.setText("sometime");
            }
        }

    }

    /**
     * This listener is stored through setLoadLisenter; no method in this class calls it.
     */
    private loadLisenter mLoadLisenter;

    public void setLoadLisenter(loadLisenter mLoadLisenter) {
        this.mLoadLisenter = mLoadLisenter;
    }

    public interface loadLisenter {
        /**
         * Takes a position and a page number.
         */
        void Position(int Position, int Page);
    }
}
