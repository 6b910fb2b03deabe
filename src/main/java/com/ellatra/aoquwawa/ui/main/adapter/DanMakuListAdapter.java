/*
 * Binds danmaku entries, each a name and a content text, into item_danmaku rows. On every bind it
 * inflates and starts two fresh animators, one on the content text and one on the name. It also
 * gives the name a color picked at random from five resources. Because the color is drawn again on
 * each bind, a rebound row can change its name color.
 */
package com.ellatra.aoquwawa.ui.main.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.main.bean.DanMaKuListBean;

import java.util.List;

public class DanMakuListAdapter extends BaseQuickAdapter<DanMaKuListBean,BaseViewHolder> {

    public DanMakuListAdapter(List<DanMaKuListBean> data) {
        super(R.layout.item_danmaku, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DanMaKuListBean item) {
        helper.setText(R.id.item_tv_name,item.getName())
                .setText(R.id.item_tv_content,item.getContent());
        TextView name=helper.getView(R.id.item_tv_name);
        // A new Animator is inflated for each bind. The two animators target different views, so
        // they run at the same time.
        Animator small_to_big = AnimatorInflater.loadAnimator(mContext, R.animator.set_right_to_left);
        small_to_big.setTarget(helper.getView(R.id.item_tv_content));
        small_to_big.start();
        Animator small_to_big1 = AnimatorInflater.loadAnimator(mContext, R.animator.set_left_to_right);
        small_to_big1.setTarget(helper.getView(R.id.item_tv_name));
        small_to_big1.start();

        // Math.random() lies in [0, 1), so scaling by 5 and truncating gives 0 to 4, each equally
        // likely. Every outcome has a case, which is why no default is needed.
        switch ((int)(Math.random()*5)) {
            case 0:
                name.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                break;
            case 1:
                name.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
                break;
            case 2:
                name.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
                break;
            case 3:
               name.setTextColor(mContext.getResources().getColor(R.color.colorStatusMain));
                break;
            case 4:
                name.setTextColor(mContext.getResources().getColor(R.color.colorGlod));
        }
    }

}
