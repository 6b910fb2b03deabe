package com.ellatra.aoquwawa.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ellatra.aoquwawa.ui.main.bean.MainFragmentBean;

/**
 * One page per announcement image of the home index data.
 */
public class ViewPagerIntroAdapter extends PagerAdapter {
    private final Activity activity;
    private final MainFragmentBean bean;

    public ViewPagerIntroAdapter(Activity activity, MainFragmentBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        return bean.getAnnouncement() == null ? 0 : bean.getAnnouncement().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(activity).load(bean.getAnnouncement().get(position).getImg_url()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
