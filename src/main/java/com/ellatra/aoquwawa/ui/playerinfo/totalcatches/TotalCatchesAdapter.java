/*
 * Binds each catch record to a grid cell: the game image loaded by Glide with rounded corners, the
 * game name, and the record time passed through Common.dateFormat.
 */
package com.ellatra.aoquwawa.ui.playerinfo.totalcatches;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordCatches;

import java.util.List;

public class TotalCatchesAdapter extends BaseQuickAdapter<PlayRecordCatches, BaseViewHolder> {
    public TotalCatchesAdapter(List<PlayRecordCatches> data) {
        super(R.layout.item_play_record_catch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayRecordCatches item) {
        ImageView imageView = helper.getView(R.id.iv_prize_image);
        // The image is loaded as a Bitmap so the custom target can wrap it before display; the
        // default picture shows while loading and after a failure, and Glide sets those drawables
        // without calling setResource, so they are not rounded.
        Glide.with(imageView.getContext()).asBitmap().load(item.getGameImage()).error(R.mipmap.default_picture).placeholder(R.mipmap.default_picture).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The corners are rounded by a fixed 8 pixels, not scaled for screen density,
                // which gives rounded corners rather than a circle.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8.0f);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
        // The long time is converted with String.valueOf because Common.dateFormat is called with
        // a String here.
        helper.setText(R.id.tv_prize_name, item.getGameName())
                .setText(R.id.tv_time, Common.dateFormat(String.valueOf(item.getTime())));
    }
}
