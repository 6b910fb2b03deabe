/*
 * Shows the user's saved score above two swipeable tabbed lists, with a GetFragment page first and
 * a PayFragment page second. initView builds the pager and hooks page selection to reload the
 * chosen page. It also registers this activity on the default EventBus, and onDestroy undoes that.
 * onResume redraws the score label from saved user data and posts an UpdateUser event. The
 * main-thread subscriber updateUserData redraws the same label whenever an UpdateSucessful event
 * arrives.
 */
package com.ellatra.aoquwawa.myintegral;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import appUtil.UpdateSucessful;

import com.google.android.gms.analytics.HitBuilders;
import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.exchange.ExchangeActivity;
import com.ellatra.aoquwawa.myintegral.get.GetFragment;
import com.ellatra.aoquwawa.myintegral.pay.PayFragment;
import com.ellatra.aoquwawa.ui.main.NotsDialog;
import com.ellatra.aoquwawa.user.UpdateUser;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyIntegralActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private TextView intergral,redeem;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private IntergralPageState intergralPageState;
    private List<MvpFragment> mvpFragments;
    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.MyScoure));
        intergral = (TextView) findViewById(R.id.num);
        viewPager = (ViewPager) findViewById(R.id.vp);
        redeem = (TextView) findViewById(R.id.redeem);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // The order of insertion sets the tab positions: GetFragment at 0 under the first title,
        // PayFragment at 1 under the second.
        mvpFragments = new ArrayList<>();
        mvpFragments.add(new GetFragment());

        mvpFragments.add(new PayFragment());
        intergralPageState = new IntergralPageState(getSupportFragmentManager(),mvpFragments);
        viewPager.setAdapter(intergralPageState);
        tabLayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 2 keeps both fragments alive as the user swipes, so
        // neither view is torn down and rebuilt.
        viewPager.setOffscreenPageLimit(2);
        redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves "lastScreen" as "3" in the user's saved data before closing this screen.
                UserSaveDate.getSaveDate().setDate("lastScreen","3");
                finish();
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Reloads the page that has just become selected. Mosby fragments other than
            // GetFragment go down the PayFragment cast.
            @Override
            public void onPageSelected(int position) {
                try {
                    if (mvpFragments.get(position) instanceof GetFragment)
                        ((GetFragment)mvpFragments.get(position)).getData();
                    else
                        ((PayFragment)mvpFragments.get(position)).getData();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A NotsDialog is shown only when the stored "jifenguize" value is "1". Since the default
        // is "", a missing key shows nothing, and putting the literal first keeps a null value
        // from throwing.
        if ("1".equals(SPUtils.get("jifenguize","")))
            new NotsDialog(this, R.style.dialog,2).show();
        // Registered here and unregistered in onDestroy, so this activity gets UpdateSucessful
        // events for as long as it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Reports this screen to the analytics tracker as "My Tickets".
        mTracker.setScreenName("My Tickets");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The subscriber ignores its argument, so calling it directly with null just refreshes the
        // label from saved data without waiting for an event.
        updateUserData(null);
        // Posts an UpdateUser event on the default bus each time the screen resumes.
        EventBus.getDefault().post(new UpdateUser());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it writes to a TextView. It reads the saved "score"
     * string and formats it with Common.addComma, and the event payload itself is never used.
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void updateUserData(UpdateSucessful data){
        intergral.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("score")));
    }

    /**
     * Clicks on any view that has this activity as its listener open ExchangeActivity.
     */
    @Override
    public void onClick(View view) {
        startActivity(new Intent(MyIntegralActivity.this,ExchangeActivity.class));
    }
}
