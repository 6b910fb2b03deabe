/*
 * Fills item_collectprogress rows with an image, a name, a "has/need" count and a seek bar. The
 * bar animates from zero to the owned count over one second. The running animator is kept in the
 * seek bar's tag so a rebind can cancel it before starting a new one.
 */
package com.ellatra.aoquwawa.ui.my.adapter;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.bean.CollectprogressBean;
import com.ellatra.aoquwawa.util.MySeekBar;

import java.util.List;

public class CollectproessAdapter extends BaseQuickAdapter<CollectprogressBean, BaseViewHolder> {
    public CollectproessAdapter(List<CollectprogressBean> data) {
            super(R.layout.item_collectprogress, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CollectprogressBean item) {
            ImageView imageView = helper.getView(R.id.item_iv_image);
            MySeekBar mySeekBar = helper.getView(R.id.item_sb_seekbar);
            Common.glide(imageView,item.getImg());
            helper.setText(R.id.item_tv_name,item.getName())
            .setText(R.id.item_tv_num,item.getHasCount()+"/")
            .setText(R.id.item_tv_allnum,item.getNeed()+"")
            .setMax(R.id.item_sb_seekbar,item.getNeed()*1000);
            // A recycled view may still be animating for an earlier row; cancelling it stops the
            // old animator from overwriting the new progress.
            Object previousAnimator = mySeekBar.getTag(R.id.item_sb_seekbar);
            if (previousAnimator instanceof ValueAnimator) {
                ((ValueAnimator) previousAnimator).cancel();
            }
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, item.getHasCount()*1000);
            valueAnimator.setDuration(1000);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentAnimValue = (int) animation.getAnimatedValue();
                    mySeekBar.setProgress(currentAnimValue);
                }
            });
            // Stored under the seek bar's id so the next bind of this view can find and cancel it.
            mySeekBar.setTag(R.id.item_sb_seekbar, valueAnimator);
            valueAnimator.start();
        }
}
