/*
 * Shows a two-page ranking screen: a ViewPager2 fed by RankingViewPagerAdapter, with a TabLayout
 * whose tabs TabLayoutMediator creates and that then get their own TextView labels. initView does
 * all the wiring in a fixed order. The adapter must be set before the mediator attaches, and the
 * custom tab views can only be installed after attach has created the tabs. The selection listener
 * then keeps label styling in step with the current tab.
 */
package com.ellatra.aoquwawa.ui.ranking;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentRankBinding;
import com.ellatra.aoquwawa.ui.ranking.adapter.RankingViewPagerAdapter;

import java.util.Arrays;
import java.util.List;

public class RankingFragment extends BaseFragment<FragmentRankBinding> {


    /**
     * Factory with no arguments; the fragment carries no bundle state.
     */
    public static RankingFragment newInstance(){
        return new RankingFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_rank;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(){
        // Keeps up to two pages on each side of the current one alive, so with two pages both stay
        // created while the user switches between them.
        mBinding.viewPager.setOffscreenPageLimit(2);
        final FragmentActivity context = requireActivity();
        RankingViewPagerAdapter rankingViewPagerAdapter = new RankingViewPagerAdapter(context);
        mBinding.viewPager.setAdapter(rankingViewPagerAdapter);

        // Titles by tab position: position 0 gets the prizes label and position 1 the tickets
        // label. The mediator below indexes this list, so the adapter must not report more than
        // two items.
        List<String> strings = Arrays.asList(
                getString(R.string.ranking_prizes),
                getString(R.string.ranking_tickets)
               );

        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager,
                (tab, position) -> tab.setText(strings.get(position))
        ).attach();

        // Runs after attach(), which creates one tab per adapter item. Each default tab layout is
        // replaced by a centred size-16 TextView that copies the tab's label.
        for (int i = 0; i < mBinding.tabs.getTabCount(); i++){
            TabLayout.Tab tabAt = mBinding.tabs.getTabAt(i);
            if (tabAt != null){
                FragmentActivity activity = getActivity();
                TextView textView = new TextView(activity);
                // 给Tab设置CustomView之后，Tab内的其他View将不显示。
                // 除非给CustomView给重新设置回来
                tabAt.setCustomView(textView);
                textView.setText(tabAt.getText());
                textView.setTextSize(16);
                textView.setGravity(Gravity.CENTER);

                if (i == 0){
                    // 默认选中第一个TAB
                    textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    textView.setTypeface(null, Typeface.BOLD);
                }
            }
        }

        mBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab, then styles its label as selected. Tabs
                // without a custom view are skipped by the null check.
                mBinding.viewPager.setCurrentItem(tab.getPosition());
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null){
                    textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setGravity(Gravity.CENTER);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the plain weight and default colour on the tab losing selection, so
                // only one label is bold and coloured at a time.
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null){
                    textView.setTypeface(null, Typeface.NORMAL);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(getResources().getColor(R.color.colorTextDefault));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
