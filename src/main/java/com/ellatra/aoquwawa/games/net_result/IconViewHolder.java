package com.ellatra.aoquwawa.games.net_result;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import appUtil.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ellatra.aoquwawa.R;

public class IconViewHolder extends BaseViewHolder{
    private SimpleDraweeView simpleDraweeView;
    private ImageView mIvQuan;
    public IconViewHolder(View view) {
        super(view);
    }
    /**
     * Views are looked up on every bind. A null headImg clears the image. Only iden 1
     * shows mIvQuan; any other value hides it.
     */
    public void init(String headImg,int iden){
        simpleDraweeView = (SimpleDraweeView) findView(R.id.sd);
        mIvQuan = (ImageView) findView(R.id.item_iv_quan);
        if (headImg==null )
            simpleDraweeView.setImageURI((Uri) null);
        else if (headImg.contains("timgsa.baidu.com")){
                simpleDraweeView.setImageResource(R.mipmap.default_picture);
            }else
                simpleDraweeView.setImageURI(Uri.parse(headImg));

        if (1==iden){
            mIvQuan.setVisibility(View.VISIBLE);
        }else {
            mIvQuan.setVisibility(View.GONE);
        }
    }
}
