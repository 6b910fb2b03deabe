/*
 * Shows a paged announcement dialog built from a MainFragmentBean. A ViewPager fed by
 * ViewPagerIntroAdapter shows the pages, and a row of dot images marks the current page. "Next"
 * moves forward one page and closes on the last one. The close icon closes at any time. The
 * checkbox saves today's date, or a single space, under "lastDateIntro". onStart sizes the window
 * to 90% of the screen. The host must be a HomeActivity.
 */
package com.ellatra.aoquwawa.Dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.main.bean.MainFragmentBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.ViewPagerIntroAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DialogIntroGames extends DialogFragment {
    HomeActivity activity;
    MainFragmentBean bean;
    /**
     * One dot per adapter page. The dot at index i stands for page i.
     */
    private ImageView[] dots;
    /**
     * Taken from the adapter's count once the slider is built.
     */
    private int dotscount;
    TextView next;
    TextView skip;
    LinearLayout sliderDotspanel;
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity supplies the screen metrics, the adapter context and the dot drawables.
        this.activity = (HomeActivity) context;
    }

    public static DialogIntroGames newInstance(Context context, MainFragmentBean bean) {
        Bundle args = new Bundle();
        DialogIntroGames fragment = new DialogIntroGames();
        // The bean is set only here. A fragment the system recreates has a null bean and
        // closes at once (onCreateView).
        fragment.bean = bean;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size the dialog to 90% of the screen
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        // Multiplying before dividing keeps integer precision. A 1080x1920 screen gives 972 wide
        // by 1728 high.
        int mDialogHeight = (height * 90) / 100;
        int mDialogWidth = (width * 90) / 100;
        getDialog().getWindow().setLayout(mDialogWidth, mDialogHeight);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.bean == null) {
            // dismissAllowingStateLoss does not throw if the fragment's state was already saved.
            dismissAllowingStateLoss();
            return null;
        }
        View v = inflater.inflate(R.layout.dialog_intro_games, container, false);
        initSlider(v);
        ((CheckBox) v.findViewById(R.id.dontShowBox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking saves today's date as zero-padded month-day-year.
                if (isChecked) {
                    String checkDate = new SimpleDateFormat("MM-dd-yyyy").format(Calendar.getInstance().getTime());
                    UserSaveDate.getSaveDate().setDate("lastDateIntro", checkDate);
                    return;
                }
                // Unchecking overwrites the saved date with a single space instead of removing the
                // key.
                UserSaveDate.getSaveDate().setDate("lastDateIntro", " ");
            }
        });
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return v;
    }

    private void initSlider(View v) {
        this.viewPager = v.findViewById(R.id.viewPager);
        this.next = v.findViewById(R.id.next);
        this.skip = v.findViewById(R.id.skip);
        ((ImageView) v.findViewById(R.id.close_dialog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogIntroGames.this.dismiss();
            }
        });
        // With only one page, "Next" closes the dialog right away, so it is labelled "Done" from
        // the start.
        if (this.bean.getAnnouncement().size() == 1) {
            this.next.setText("Done");
        }
        this.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes when there are zero or one announcements, or when the current page is the
                // last one. Otherwise it moves forward one page. With 3 items, page 2 closes and
                // page 0 goes to 1.
                if (DialogIntroGames.this.bean.getAnnouncement().size() <= 1) {
                    DialogIntroGames.this.dismiss();
                } else if (DialogIntroGames.this.bean.getAnnouncement().size() - 1 == DialogIntroGames.this.viewPager.getCurrentItem()) {
                    DialogIntroGames.this.dismiss();
                } else {
                    DialogIntroGames.this.viewPager.setCurrentItem(DialogIntroGames.this.viewPager.getCurrentItem() + 1);
                }
            }
        });
        this.sliderDotspanel = v.findViewById(R.id.SliderDots);
        this.viewPager.setAdapter(new ViewPagerIntroAdapter(this.activity, this.bean));
        // The dot count comes from the adapter, not directly from the announcement list.
        this.dotscount = this.viewPager.getAdapter().getCount();
        this.dots = new ImageView[this.dotscount];
        for (int i = 0; i < this.dotscount; i++) {
            this.dots[i] = new ImageView(this.activity);
            this.dots[i].setImageDrawable(ContextCompat.getDrawable(this.activity, R.mipmap.nonactive_dot));
            // Each dot is 40 by 40 pixels, with 8-pixel gaps on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(40, 40);
            params.setMargins(8, 0, 8, 0);
            this.sliderDotspanel.addView(this.dots[i], params);
        }
        // Marks the first page as active. This assumes at least one page; with none, the dots
        // array is empty and this index throws.
        this.dots[0].setImageDrawable(ContextCompat.getDrawable(this.activity, R.mipmap.active_dot));
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset to inactive first, so only the selected page's dot stays
                // highlighted.
                for (int i = 0; i < DialogIntroGames.this.dotscount; i++) {
                    DialogIntroGames.this.dots[i].setImageDrawable(ContextCompat.getDrawable(DialogIntroGames.this.activity, R.mipmap.nonactive_dot));
                }
                DialogIntroGames.this.dots[position].setImageDrawable(ContextCompat.getDrawable(DialogIntroGames.this.activity, R.mipmap.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
