/*
 * Shows the top-20 ranking for one room and good. It reads classify, room number and good id from
 * its arguments, sets the title of the total column, and asks Top20Presenter for the member or
 * guest ranking depending on login state. Results come back through the Top20Contract.View
 * callbacks, which hide the progress bar and fill Top20Adapter. Tapping a row opens that player's
 * profile.
 */
package com.ellatra.aoquwawa.games.info.top20;

import android.os.Bundle;
import android.view.View;

import appUtil.GameUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentTop20Binding;
import com.ellatra.aoquwawa.games.info.top20.adapter.Top20Adapter;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoActivity;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;

import java.util.List;

public class Top20Fragment extends BaseFragment<FragmentTop20Binding> implements Top20Contract.View {

    /**
     * These argument keys are shared by newInstance and initData, so both must use the same
     * strings.
     */
    private static final String KEY_VIRTUAL_MAC_NO = "virtual_mac_no";
    private static final String KEY_GOOD_ID = "good_id";
    private static final String KEY_CLASSIFY = "classify";
    private Top20Presenter mPresent;
    private Top20Adapter mAdapter;


    /**
     * Build the fragment only through this factory, so its arguments survive fragment re-creation.
     * initData reads them back by the same keys.
     */
    public static Top20Fragment newInstance(int classify, String virtualMacNo, String goodId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CLASSIFY, classify);
        bundle.putString(KEY_VIRTUAL_MAC_NO, virtualMacNo);
        bundle.putString(KEY_GOOD_ID, goodId);
        Top20Fragment fragment = new Top20Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView() {
        // The presenter and adapter are created here and then used by initData and the callbacks,
        // so this must run before them.
        mPresent = new Top20Presenter(this);
        mAdapter = new Top20Adapter(null);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mBinding.rvTop20.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Without arguments no request is sent. Neither callback then runs, so pbLoading is not
        // hidden here.
        if (getArguments() != null) {
            // getInt returns 0 and getString returns null when a key is missing.
            int classify = getArguments().getInt(KEY_CLASSIFY);
            String room = getArguments().getString(KEY_VIRTUAL_MAC_NO);
            String goodId = getArguments().getString(KEY_GOOD_ID);
            if (GameUtil.isTicketGame(classify)) {
                mBinding.tvTitleTotal.setText(R.string.total_tickets);
            } else {
                mBinding.tvTitleTotal.setText(R.string.total_catches);
            }
            // Guests send the unsigned guest request. Members also send their saved account, which
            // Top20Model hashes into the signature header.
            if (AppUtils.isGuestUser()) {
                mPresent.getTop20Guest(this, room, goodId);
            } else {
                String account = UserSaveDate.getSaveDate().getDate("account");
                mPresent.getTop20(this, account, room, goodId);
            }
        }
    }

    @Override
    protected void initEvent() {
        mBinding.rvTop20.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All six values come from the row at the tapped position. The numeric user id is
                // turned into a String for PlayerInfoActivity.start.
                String userId = String.valueOf(mAdapter.getItem(position).getUser_id());
                String name = mAdapter.getItem(position).getName();
                String headimg = mAdapter.getItem(position).getHeadimg();
                String level = mAdapter.getItem(position).getLevel();
                String levelName = mAdapter.getItem(position).getLevelName();
                String isoCountryCode = mAdapter.getItem(position).getIsoCountryCode(true);
                PlayerInfoActivity.start(view.getContext(), userId, name, headimg, level, levelName, isoCountryCode);
            }
        });
    }

    @Override
    public void onGetTop20Success(List<RankingChildBean> data) {
        mBinding.pbLoading.setVisibility(View.GONE);
        // setNewData replaces any earlier list rather than appending to it.
        mAdapter.setNewData(data);
    }

    @Override
    public void onGetTop20Failure(String message) {
        // The message is shown before the loader is hidden. The list stays as it was, empty if
        // nothing has loaded yet.
        AppUtils.showSnackBar(message);
        mBinding.pbLoading.setVisibility(View.GONE);
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_top_20;
    }
}
