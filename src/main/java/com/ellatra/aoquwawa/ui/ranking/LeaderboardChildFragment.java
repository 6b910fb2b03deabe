/*
 * Shows one leaderboard, prize or ticket, picked by the "status" argument, with a three-slot
 * podium, a scrolling list for the other entries and a pinned row for the logged-in user. initView
 * creates the presenter and picks the all-time type code. initData and onRefresh use that
 * presenter, so initView must run before them. The period tabs change the shared type field, clear
 * the screen and request the ranking again. onGetRankingSuccess fills the podium and the top3 list
 * from the first three entries, sends the rest to the adapter and uses isTop20 to decide whether
 * the user's pinned row is shown.
 */
package com.ellatra.aoquwawa.ui.ranking;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentLeaderboardBinding;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoActivity;
import com.ellatra.aoquwawa.ui.ranking.adapter.RankingChildAdapter;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;
import com.ellatra.aoquwawa.ui.ranking.mvp.contract.RankingChildContract;
import com.ellatra.aoquwawa.ui.ranking.mvp.presenter.RankingChildPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardChildFragment extends BaseFragment<FragmentLeaderboardBinding> implements
        RankingChildContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Compared case-insensitively with the "status" argument. initView gives any status other than
     * ticket, including null, the prize codes. The tab handlers give any status other than prize
     * the ticket codes, so a null status starts on prize and switches to ticket codes after a tab
     * tap.
     */
    private static final String STATUS_PRIZE = "prize";
    private static final String STATUS_TICKET = "ticket";

    /**
     * Prize codes are 1 to 3 and ticket codes are 5 to 7. Each code is passed as given both to the
     * presenter request and to the adapter's setType.
     */
    private static final String TYPE_PRIZE_ALL_TIME = "1";
    private static final String TYPE_PRIZE_WEEKLY = "2";
    private static final String TYPE_PRIZE_DAILY = "3";

    private static final String TYPE_TICKET_ALL_TIME = "5";
    private static final String TYPE_TICKET_WEEKLY = "6";
    private static final String TYPE_TICKET_DAILY = "7";

    private RankingChildPresenter mPresent;
    private RankingChildAdapter mAdapter;
    /**
     * The request code for the current period. The daily prize default stays only when the
     * fragment has no arguments, because initView otherwise sets an all-time code.
     */
    private String type = TYPE_PRIZE_DAILY;
    private String status;
    /**
     * Holds the first three entries of the latest response, in list order. The podium click
     * handlers read it, so it must match what the podium shows.
     */
    private final List<RankingChildBean> top3 = new ArrayList<>();
    /**
     * Set to false only when the user's own entry has a position above 20. That decides whether
     * llCurrent is shown.
     */
    private boolean isTop20 = true;

    /**
     * Blanks the podium texts and avatars, empties top3 so podium taps do nothing, and drops the
     * list rows. The tab handlers call it before a new request, so entries from the old period are
     * neither shown nor clickable while loading.
     */
    private void emptyAll() {
        mBinding.rank1Name.setText(" ");
        mBinding.rank2Name.setText(" ");
        mBinding.rank3Name.setText(" ");
        mBinding.rank1Avatar.setData("", "", "", "");
        mBinding.rank2Avatar.setData("", "", "", "");
        mBinding.rank3Avatar.setData("", "", "", "");
        mBinding.rank1Score.setText(" ");
        mBinding.rank2Score.setText(" ");
        mBinding.rank3Score.setText(" ");
        if (!top3.isEmpty()) {
            top3.clear();
        }
        mAdapter.setNewData(null);
    }

    /**
     * Stores status under the "status" key, which initView reads back.
     */
    public static LeaderboardChildFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        LeaderboardChildFragment fragment = new LeaderboardChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_leaderboard;
    }

    @Override
    protected void initData() {
        // The adapter is built with the type that initView chose, so it already matches the first
        // request below.
        mAdapter = new RankingChildAdapter(null, type);
        mAdapter.openLoadAnimation(2);
        mBinding.rvContent.setAdapter(mAdapter);

        showProgress(getActivity());

        // Guests are sent through getRankingGuest with no account. Other users send the "account"
        // value saved in UserSaveDate along with the type.
        if (AppUtils.isGuestUser()) {
            mPresent.getRankingGuest(this, type);
        } else {
            mPresent.getRanking(this, UserSaveDate.getSaveDate().getDate("account"), type);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);

        // Each tab handler works the same way: it clears the screen, maps the tab to the prize or
        // ticket code for that period, updates the adapter, requests again through onRefresh, and
        // then highlights only the tapped tab in green with white text.
        mBinding.allTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showProgress(requireContext());
                emptyAll();
                showProgress(getActivity());

                if (STATUS_PRIZE.equalsIgnoreCase(status)) {
                    type = TYPE_PRIZE_ALL_TIME;
                } else {
                    type = TYPE_TICKET_ALL_TIME;
                }

                mAdapter.setType(type);
                // type and the adapter's type are set before this call, because onRefresh reads
                // the type field when it builds the request.
                onRefresh();
                isTop20 = true;
                mBinding.allTime.setBackgroundResource(R.drawable.shape_green_stroke);
                mBinding.allTime.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.weekly.setBackgroundResource(R.drawable.shape_gray_bok);
                mBinding.weekly.setTextColor(Color.parseColor("#909090"));
                mBinding.daily.setBackgroundResource(R.drawable.shape_gray_bok);
                mBinding.daily.setTextColor(Color.parseColor("#909090"));
            }
        });
        mBinding.weekly.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showProgress(requireContext());
                emptyAll();
                showProgress(getActivity());

                if (STATUS_PRIZE.equalsIgnoreCase(status)) {
                    type = TYPE_PRIZE_WEEKLY;
                } else {
                    type = TYPE_TICKET_WEEKLY;
                }

                mAdapter.setType(type);
                onRefresh();
                isTop20 = true;
                mBinding.allTime.setBackgroundResource(R.drawable.shape_gray_bok);
                mBinding.allTime.setTextColor(Color.parseColor("#909090"));
                mBinding.weekly.setBackgroundResource(R.drawable.shape_green_stroke);
                mBinding.weekly.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.daily.setBackgroundResource(R.drawable.shape_gray_bok);
                mBinding.daily.setTextColor(Color.parseColor("#909090"));
            }
        });
        mBinding.daily.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showProgress(requireContext());
                emptyAll();
                showProgress(getActivity());

                if (STATUS_PRIZE.equalsIgnoreCase(status)) {
                    type = TYPE_PRIZE_DAILY;
                } else {
                    type = TYPE_TICKET_DAILY;
                }

                mAdapter.setType(type);
                onRefresh();
                isTop20 = true;
                mBinding.allTime.setBackgroundResource(R.drawable.shape_gray_bok);
                mBinding.allTime.setTextColor(Color.parseColor("#909090"));
                mBinding.weekly.setBackgroundResource(R.drawable.shape_gray_bok);
                mBinding.weekly.setTextColor(Color.parseColor("#909090"));
                mBinding.daily.setBackgroundResource(R.drawable.shape_green_stroke);
                mBinding.daily.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });

        // Each podium slot opens the player screen only if top3 holds that index. For example,
        // with two entries top3.size() is 2, so a tap on rank3 does nothing.
        mBinding.rank1.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!top3.isEmpty()) {
                    PlayerInfoActivity.start(v.getContext(), String.valueOf(top3.get(0).getUser_id()),
                            top3.get(0).getName(), top3.get(0).getHeadimg(), top3.get(0).getLevel(),
                            top3.get(0).getLevelName(), top3.get(0).getIsoCountryCode(true), status);
                }
            }
        });

        mBinding.rank2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (top3.size() > 1) {
                    PlayerInfoActivity.start(v.getContext(), String.valueOf(top3.get(1).getUser_id()),
                            top3.get(1).getName(), top3.get(1).getHeadimg(), top3.get(1).getLevel(),
                            top3.get(1).getLevelName(), top3.get(1).getIsoCountryCode(true), status);
                }
            }
        });

        mBinding.rank3.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (top3.size() > 2) {
                    PlayerInfoActivity.start(v.getContext(), String.valueOf(top3.get(2).getUser_id()),
                            top3.get(2).getName(), top3.get(2).getHeadimg(), top3.get(2).getLevel(),
                            top3.get(2).getLevelName(), top3.get(2).getIsoCountryCode(true), status);
                }
            }
        });

        // position indexes the adapter's rows, which are the entries from index 3 onward. So
        // position 0 is the fourth entry of the response, and a pinned user entry above 20 is left
        // out of the count.
        mBinding.rvContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PlayerInfoActivity.start(view.getContext(),
                        String.valueOf(mAdapter.getItem(position).getUser_id()),
                        mAdapter.getItem(position).getName(), mAdapter.getItem(position).getHeadimg(),
                        mAdapter.getItem(position).getLevel(), mAdapter.getItem(position).getLevelName(),
                        mAdapter.getItem(position).getIsoCountryCode(true), status);
            }
        });
    }

    @Override
    protected void initView() {
        // Created here, before initData and onRefresh use it.
        mPresent = new RankingChildPresenter(this);

        if (getArguments() != null) {
            status = getArguments().getString("status");
            // Ticket status switches the podium and pinned-row icons to the ticket image. Any
            // other status, including null, keeps the prize codes and the trophy image.
            if (STATUS_TICKET.equalsIgnoreCase(status)) {
                type = TYPE_TICKET_ALL_TIME;
                mBinding.rank1Type.setBackgroundResource(R.mipmap.ticket_leaderboard);
                mBinding.rank2Type.setBackgroundResource(R.mipmap.ticket_leaderboard);
                mBinding.rank3Type.setBackgroundResource(R.mipmap.ticket_leaderboard);
                mBinding.currentType.setBackgroundResource(R.mipmap.ticket_leaderboard);
            } else {
                type = TYPE_PRIZE_ALL_TIME;
                mBinding.rank1Type.setBackgroundResource(R.mipmap.trophy_leaderboard);
                mBinding.rank2Type.setBackgroundResource(R.mipmap.trophy_leaderboard);
                mBinding.rank3Type.setBackgroundResource(R.mipmap.trophy_leaderboard);
                mBinding.currentType.setBackgroundResource(R.mipmap.trophy_leaderboard);
            }
        }
    }

    @Override
    public void onGetRankingFailure(String err) {
        // Only the progress is hidden. The podium and list keep their current state, which is
        // empty after a tab tap because emptyAll has already run.
        disProgress();
    }

    @Override
    public void onGetRankingSuccess(List<RankingChildBean> list, String lastUpdate) {
        // isTop20 is reset before the loop, so each response decides the pinned bar on its own.
        mBinding.lastUpdate.setText(getString(R.string.ranking_last_update, lastUpdate));
        disProgress();
        top3.clear();
        isTop20 = true;
        List<RankingChildBean> rest = new ArrayList<>();
        // Indexes 0 to 2 go to top3 and never reach the list, so a user inside the first three is
        // never pinned. For a signed-in user, each later entry is compared with the saved
        // "userid", which is parsed with Integer.parseInt; a non-numeric value would throw here.
        if (!CollectionUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (i < 3) {
                    top3.add(list.get(i));
                } else if (!AppUtils.isGuestUser() && list.get(i).getUser_id() == Integer.parseInt(UserSaveDate.getSaveDate().getDate("userid"))) {
                    // The logged-in user's own row is pinned at the bottom when ranked below 20
                    mBinding.currentAvatar.setData(list.get(i).getHeadimg(), list.get(i).getLevel(), list.get(i).getLevelName(), list.get(i).getIsoCountryCode(true));
                    mBinding.currentName.setText(list.get(i).getName());
                    mBinding.currentRank.setText(String.valueOf(list.get(i).getPosition()));
                    mBinding.currentScore.setText(AppUtils.showFormatRank("" + list.get(i).getCnt()));
                    // For example, with 25 entries and the user at index 22 with position 23,
                    // isTop20 becomes false, rest gets 21 entries and the bar is shown. With
                    // position 15, the pinned views are still filled, but the entry stays in the
                    // list and the bar stays hidden.
                    if (list.get(i).getPosition() > 20) {
                        isTop20 = false;
                    } else {
                        rest.add(list.get(i));
                    }
                } else {
                    rest.add(list.get(i));
                }
            }
        }
        // isTop20 is set back to true on each response, so the pinned bar shows only while the
        // newest data ranks the user above 20.
        if (!isTop20) {
            mBinding.llCurrent.setVisibility(View.VISIBLE);
        } else {
            mBinding.llCurrent.setVisibility(View.GONE);
        }
        // The list receives only entries past the podium, so with three or fewer entries it is
        // empty.
        mAdapter.setNewData(rest);
        if (list != null && !list.isEmpty()) {
            // The podium is filled from the raw list, using the same first entries that went into
            // top3. Slots without an entry are set to a single space and empty avatar data, so
            // values from an earlier response are overwritten.
            if (list.size() == 1) {
                mBinding.rank1Name.setText(list.get(0).getName());
                mBinding.rank2Name.setText(" ");
                mBinding.rank3Name.setText(" ");
                mBinding.rank1Avatar.setData(list.get(0).getHeadimg(), list.get(0).getLevel(), list.get(0).getLevelName(), list.get(0).getIsoCountryCode(true));
                mBinding.rank2Avatar.setData("", "", "", "");
                mBinding.rank3Avatar.setData("", "", "", "");
                mBinding.rank1Score.setText(AppUtils.showFormatRank("" + list.get(0).getCnt()));
                mBinding.rank2Score.setText(" ");
                mBinding.rank3Score.setText(" ");
            } else if (list.size() == 2) {
                mBinding.rank1Name.setText(list.get(0).getName());
                mBinding.rank2Name.setText(list.get(1).getName());
                mBinding.rank3Name.setText(" ");
                mBinding.rank1Avatar.setData(list.get(0).getHeadimg(), list.get(0).getLevel(), list.get(0).getLevelName(), list.get(0).getIsoCountryCode(true));
                mBinding.rank2Avatar.setData(list.get(1).getHeadimg(), list.get(1).getLevel(), list.get(1).getLevelName(), list.get(1).getIsoCountryCode(true));
                mBinding.rank3Avatar.setData("", "", "", "");
                mBinding.rank1Score.setText(AppUtils.showFormatRank("" + list.get(0).getCnt()));
                mBinding.rank2Score.setText(AppUtils.showFormatRank("" + list.get(1).getCnt()));
                mBinding.rank3Score.setText(" ");
            } else {
                mBinding.rank1Name.setText(list.get(0).getName());
                mBinding.rank2Name.setText(list.get(1).getName());
                mBinding.rank3Name.setText(list.get(2).getName());
                mBinding.rank1Avatar.setData(list.get(0).getHeadimg(), list.get(0).getLevel(), list.get(0).getLevelName(), list.get(0).getIsoCountryCode(true));
                mBinding.rank2Avatar.setData(list.get(1).getHeadimg(), list.get(1).getLevel(), list.get(1).getLevelName(), list.get(1).getIsoCountryCode(true));
                mBinding.rank3Avatar.setData(list.get(2).getHeadimg(), list.get(2).getLevel(), list.get(2).getLevelName(), list.get(2).getIsoCountryCode(true));
                mBinding.rank1Score.setText(AppUtils.showFormatRank("" + list.get(0).getCnt()));
                mBinding.rank2Score.setText(AppUtils.showFormatRank("" + list.get(1).getCnt()));
                mBinding.rank3Score.setText(AppUtils.showFormatRank("" + list.get(2).getCnt()));
            }
        } else {
            // A null or empty response blanks all three podium slots. top3 was already cleared
            // above, so the podium taps do nothing.
            mBinding.rank1Name.setText(" ");
            mBinding.rank2Name.setText(" ");
            mBinding.rank3Name.setText(" ");
            mBinding.rank1Avatar.setData("", "", "", "");
            mBinding.rank2Avatar.setData("", "", "", "");
            mBinding.rank3Avatar.setData("", "", "", "");
            mBinding.rank1Score.setText(" ");
            mBinding.rank2Score.setText(" ");
            mBinding.rank3Score.setText(" ");
        }
    }

    @Override
    public void onRefresh() {
        if (AppUtils.isGuestUser()) {
            mPresent.getRankingGuest(this, type);
        } else {
            mPresent.getRanking(this, UserSaveDate.getSaveDate().getDate("account"), type);
        }
        // The swipe indicator is cleared as soon as the request is issued, not when the response
        // arrives, so it never stays on while data loads.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }
}
