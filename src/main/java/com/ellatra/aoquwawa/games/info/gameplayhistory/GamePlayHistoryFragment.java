/*
 * Lists play records for one room and opens a player's profile when a row is tapped. newInstance
 * stores the room identifier and a classify value as arguments. initView creates the presenter,
 * and initData builds the adapter and requests records. The guest or account request is chosen
 * from the current user. Both presenter callbacks hide the progress bar, and only success fills
 * the list.
 */
package com.ellatra.aoquwawa.games.info.gameplayhistory;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentGamePlayHistoryBinding;
import com.ellatra.aoquwawa.games.info.gameplayhistory.adapter.GamePlayHistoryAdapter;
import com.ellatra.aoquwawa.games.net_result.RoomTrophy;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;

import java.util.List;

public class GamePlayHistoryFragment extends BaseFragment<FragmentGamePlayHistoryBinding> implements GamePlayHistoryContract.View {
    private static final String KEY_VIRTUAL_MAC_NO = "virtual_mac_no";
    private static final String KEY_CLASSIFY = "classify";

    /**
     * This is created in initView and used by getGamePlayRecords from initData, so initView must
     * run before initData.
     */
    private GamePlayHistoryPresenter mPresent;
    private GamePlayHistoryAdapter mAdapter;

    public static GamePlayHistoryFragment newInstance(String virtualMacNo, int classify) {
        Bundle args = new Bundle();
        args.putString(KEY_VIRTUAL_MAC_NO, virtualMacNo);
        args.putInt(KEY_CLASSIFY, classify);
        GamePlayHistoryFragment fragment = new GamePlayHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_game_play_history;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            int classify = getArguments().getInt(KEY_CLASSIFY);
            String virtualMacNo = getArguments().getString(KEY_VIRTUAL_MAC_NO);

            // The adapter starts with no data and is filled only on success. It exists only when
            // arguments are present, yet the click listener and success callback use it without a
            // null check.
            mAdapter = new GamePlayHistoryAdapter(null, classify);
            mBinding.rvPlayRecords.setAdapter(mAdapter);

            getGamePlayRecords(virtualMacNo);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.rvPlayRecords.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each field is read from the tapped row's RoomTrophy. The user id is converted to
                // text for the profile launcher.
                String playerId = String.valueOf(mAdapter.getItem(position).getUser_id());
                String playerName = mAdapter.getItem(position).getName();
                String playerHead = mAdapter.getItem(position).getHeadimg();
                String playerLevel = mAdapter.getItem(position).getLevel();
                String playerLevelName = mAdapter.getItem(position).getLevelName();
                // The true argument is passed through to getIsoCountryCode; its effect depends on
                // RoomTrophy.
                String playerIsoCountryCode = mAdapter.getItem(position).getIsoCountryCode(true);

                PlayerInfoActivity.start(
                        view.getContext(),
                        playerId,
                        playerName,
                        playerHead,
                        playerLevel,
                        playerLevelName,
                        playerIsoCountryCode
                );
            }
        });
    }

    @Override
    protected void initView() {
        mPresent = new GamePlayHistoryPresenter(this);
    }

    private void getGamePlayRecords(String virtualMacNo) {
        // Guests are sent to a request that takes no account; signed-in users send the saved
        // "account" value.
        if (AppUtils.isGuestUser()) {
            mPresent.getGamePlayHistoryGuest(this, virtualMacNo);
        } else {
            // The saved value is cast to String, so a stored value of another type throws
            // ClassCastException.
            mPresent.getGamePlayHistory(this, (String) UserSaveDate.getSaveDate().getDate("account"), virtualMacNo);
        }
    }

    @Override
    public void onGetGamePlayHistorySuccess(List<RoomTrophy> list) {
        // The progress bar is hidden on both success and failure, so it never stays visible after
        // a reply.
        mBinding.pbLoading.setVisibility(View.GONE);
        mAdapter.setNewData(list);
    }

    @Override
    public void onGetGamePlayHistoryFailure(String message) {
        // The message is not shown, so a failed load leaves an empty list with no error on screen.
        mBinding.pbLoading.setVisibility(View.GONE);
    }
}
