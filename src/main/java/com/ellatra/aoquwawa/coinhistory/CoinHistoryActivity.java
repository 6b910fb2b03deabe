/*
 * Hosts two tabbed pages of coin history, earned and spent, in a ViewPager backed by
 * CoinHistoryPageState. Each page is a CoinHistoryFragment created with type "add" or "dec", and
 * selecting a tab asks that fragment to reload its list. The redeem button records a value under
 * "lastScreen" before closing the screen. initData reports a screen view to the analytics tracker.
 */
package com.ellatra.aoquwawa.coinhistory;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.ArrayList;
import java.util.List;

public class CoinHistoryActivity extends BaseActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private CoinHistoryPageState intergralPageState;
    private List<Fragment> mvpFragments;
    private TextView intergral;
    private TextView redeem;
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void initView() {
        // The shared layout's ticket bar is hidden for this screen.
        findViewById(R.id.bar_ticket).setVisibility(View.GONE);
        setTitle("My Coins");
        intergral=(TextView) findViewById(R.id.num);
        viewPager=(ViewPager) findViewById(R.id.vp);
        redeem= (TextView) findViewById(R.id.redeem);
        tabLayout=(TabLayout) findViewById(R.id.tablayout);
        mvpFragments=new ArrayList<>();
        // Order matters: position 0 must be "add" and position 1 "dec" to line up with the pager's
        // fixed titles.
        mvpFragments.add(CoinHistoryFragment.newInstance("add"));
        mvpFragments.add(CoinHistoryFragment.newInstance("dec"));
        intergralPageState=new CoinHistoryPageState(getSupportFragmentManager(),mvpFragments);
        viewPager.setAdapter(intergralPageState);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild the fragments.
        viewPager.setOffscreenPageLimit(2);
        redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores "3" under "lastScreen" in the saved data before finishing.
                UserSaveDate.getSaveDate().setDate("lastScreen","3");
                finish();
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reloads the newly selected page. A failure, such as a fragment of another type,
                // is caught and only logged.
                try{
                    if (mvpFragments.get(position) instanceof CoinHistoryFragment){
                        ((CoinHistoryFragment)mvpFragments.get(position)).getCoinHistory();
                    }else {
                        ((CoinHistoryFragment)mvpFragments.get(position)).getCoinHistory();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        mTracker.setScreenName("My Coins");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void initEvent() {

    }
}
