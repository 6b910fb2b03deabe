/*
 * Shows one player's header and a two-page pager of catch and ticket totals. The launch type picks
 * which tab starts bold and selected. start packs the player fields into the Intent, and initData
 * reads them back to fill the avatar, name line, pager and tabs. initEvent restyles tabs and swaps
 * which total line is visible as the selection changes. The pages report counts back through
 * PlayerInfoUpdateListener, which this activity implements to rebuild the styled total text.
 */
package com.ellatra.aoquwawa.ui.playerinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mpt.android.stv.Slice;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityPlayerInfoBinding;

import java.util.Arrays;
import java.util.List;

public class PlayerInfoActivity extends BaseActivity<ActivityPlayerInfoBinding> implements PlayerInfoUpdateListener {

    /**
     * Extra keys shared by start and initData; a rename must be made in both places or the value
     * reads back as null.
     */
    private static final String KEY_PLAYER_ID = "player_id";
    private static final String KEY_PLAYER_NAME = "player_name";
    private static final String KEY_PLAYER_IMAGE = "player_image";
    private static final String KEY_PLAYER_LEVEL = "player_level";
    private static final String KEY_PLAYER_LEVEL_NAME = "player_level_name";
    private static final String KEY_PLAYER_ISO_COUNTRY_CODE = "player_iso_country_code";
    private static final String KEY_TYPE = "type";
    /**
     * Type values that choose the initially highlighted tab; initData compares them ignoring case.
     */
    public static final String TYPE_CATCH = "prize";
    public static final String TYPE_TICKET = "ticket";

    /**
     * Launches with no type, which initData resolves to TYPE_CATCH.
     */
    public static void start(Context context, String playerId, String playerName, String playerImage, String playerLevel, String playerLevelName, String countryCode) {
        start(context, playerId, playerName, playerImage, playerLevel, playerLevelName, countryCode, null);
    }

    public static void start(Context context, String playerId, String playerName, String playerImage, String playerLevel, String playerLevelName, String countryCode, String type) {
        Intent intent = new Intent(context, PlayerInfoActivity.class);
        intent.putExtra(KEY_PLAYER_ID, playerId);
        intent.putExtra(KEY_PLAYER_NAME, playerName);
        intent.putExtra(KEY_PLAYER_IMAGE, playerImage);
        intent.putExtra(KEY_PLAYER_LEVEL, playerLevel);
        intent.putExtra(KEY_PLAYER_LEVEL_NAME, playerLevelName);
        intent.putExtra(KEY_PLAYER_ISO_COUNTRY_CODE, countryCode);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_player_info;
    }

    @Override
    protected void initData() {
        String playerId = getIntent().getStringExtra(KEY_PLAYER_ID);
        String playerName = getIntent().getStringExtra(KEY_PLAYER_NAME);
        String playerImage = getIntent().getStringExtra(KEY_PLAYER_IMAGE);
        String playerLevel = getIntent().getStringExtra(KEY_PLAYER_LEVEL);
        String playerLevelName = getIntent().getStringExtra(KEY_PLAYER_LEVEL_NAME);
        String playerCountryCode = getIntent().getStringExtra(KEY_PLAYER_ISO_COUNTRY_CODE);
        // A missing or empty type falls back to TYPE_CATCH. Any other value matches neither branch
        // in the tab loop, so no tab is bolded or selected there.
        String type = !TextUtils.isEmpty(getIntent().getStringExtra(KEY_TYPE)) ? getIntent().getStringExtra(KEY_TYPE) : TYPE_CATCH;
        mBinding.userAvatar.setData(playerImage, playerLevel, playerLevelName, playerCountryCode);
        // The string resource formats the name line with playerName first, then playerId.
        String idPlayer = getString(R.string.player_name_id, playerName, playerId);
        mBinding.tvName.setText(idPlayer);
        // The activity passes itself as the listener so the pages can push their totals back to
        // it.
        PlayerInfoPagerAdapter playerInfoPagerAdapter = new PlayerInfoPagerAdapter(this, playerId, this);
        mBinding.vpContent.setAdapter(playerInfoPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments created up front rather than only
        // when swiped to.
        mBinding.vpContent.setOffscreenPageLimit(2);
        // Title order must match the adapter's pages, catches at 0 and tickets at 1. onTabSelected
        // also identifies a tab by comparing its text to these same strings.
        List<String> tabTitles = Arrays.asList(getString(R.string.total_catches), getString(R.string.total_tickets));
        new TabLayoutMediator(mBinding.tabs, mBinding.vpContent,
                (tab, position) -> tab.setText(tabTitles.get(position))
        ).attach();
        // Tabs exist only after attach(), so this loop must run after it. Each tab gets its own
        // TextView so that its weight and color can be changed individually.
        for (int i = 0; i < mBinding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tabs.getTabAt(i);
            if (tab != null) {
                Context context = getApplicationContext();
                TextView tv = new TextView(context);
                tv.setTextSize(16);
                tv.setGravity(Gravity.CENTER);
                tv.setText(tab.getText());
                tab.setCustomView(tv);
                // For type "ticket", only tab 1 is bolded, colored and selected, and tab 0 keeps
                // the plain TextView style.
                if (i == 0 && TYPE_CATCH.equalsIgnoreCase(type)) {
                    tv.setTypeface(null, Typeface.BOLD);
                    tv.setTextColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
                    mBinding.tabs.selectTab(tab);
                } else if (i == 1 && TYPE_TICKET.equalsIgnoreCase(type)) {
                    tv.setTypeface(null, Typeface.BOLD);
                    tv.setTextColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
                    mBinding.tabs.selectTab(tab);
                }
            }
        }
    }

    @Override
    protected void initEvent() {
        // The tab is recognised by its custom view's text, compared case-insensitively with the
        // title strings, rather than by position. This decides which total line is shown.
        mBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view comes from initData; a tab without one is skipped by the null
                // check.
                TextView tv = (TextView) tab.getCustomView();
                if (tv != null) {
                    tv.setTypeface(null, Typeface.BOLD);
                    tv.setTextColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
                    if (getString(R.string.total_catches).equalsIgnoreCase(tv.getText().toString())) {
                        mBinding.stvTotalCatches.setVisibility(View.VISIBLE);
                        mBinding.stvTotalTickets.setVisibility(View.GONE);
                    } else if (getString(R.string.total_tickets).equalsIgnoreCase(tv.getText().toString())) {
                        mBinding.stvTotalCatches.setVisibility(View.GONE);
                        mBinding.stvTotalTickets.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores normal weight and the default text color on the tab being left.
                TextView tv = (TextView) tab.getCustomView();
                if (tv != null) {
                    tv.setTypeface(null, Typeface.NORMAL);
                    tv.setTextColor(getApplicationContext().getResources().getColor(R.color.colorTextDefault));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.player_information));
    }

    /**
     * The catches line is rebuilt on each call: reset, a white normal-weight label slice, a white
     * bold count slice at the larger size, then display. For 7, the result reads as the catches
     * title, a colon and a space, then a bold 7.
     */
    @Override
    public void onUpdateTotalCaches(int totalCaches) {
        mBinding.stvTotalCatches.reset();
        mBinding.stvTotalCatches.addSlice(new Slice.Builder(getResources().getString(R.string.total_catches) + ": ")
                .textColor(0xFFFFFFFF)
                .style(Typeface.NORMAL)
                .textSize((int) getResources().getDimension(R.dimen.textMedium))
                .build());
        // getDimension returns pixels as a float, and the int cast truncates them, so 15.75 px
        // becomes 15.
        mBinding.stvTotalCatches.addSlice(new Slice.Builder(String.valueOf(totalCaches))
                .textColor(0xFFFFFFFF)
                .style(Typeface.BOLD)
                .textSize((int) getResources().getDimension(R.dimen.textLarge))
                .build());
        mBinding.stvTotalCatches.display();
    }

    /**
     * Built the same way as the catches line, but the label has a space before its colon.
     */
    @Override
    public void onUpdateTotalTickets(int totalTickets) {
        mBinding.stvTotalTickets.reset();
        mBinding.stvTotalTickets.addSlice(new Slice.Builder(getResources().getString(R.string.total_tickets) + " : ")
                .textColor(0xFFFFFFFF)
                .style(Typeface.NORMAL)
                .textSize((int) getResources().getDimension(R.dimen.textMedium))
                .build());
        mBinding.stvTotalTickets.addSlice(new Slice.Builder(String.valueOf(totalTickets))
                .textColor(0xFFFFFFFF)
                .style(Typeface.BOLD)
                .textSize((int) getResources().getDimension(R.dimen.textLarge))
                .build());
        mBinding.stvTotalTickets.display();
    }
}
