/*
 * Shows either the signed-in user's profile page or, for a guest, a login prompt. Taps on its
 * entries open screens, switch the host's tab, show the daily-login dialog or sign the user out.
 * Profile fields come from values cached in UserSaveDate. On each onResume, MyFragmentPresenter is
 * asked for user info, prize count, order count and daily-login data, and the View callbacks write
 * the results into the binding. getData calls mPresenter, which is created in initView. The
 * daily-login response is kept in a field, so a later tap can open the dialog without another
 * request.
 */
package com.ellatra.aoquwawa.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentMyBinding;
import com.ellatra.aoquwawa.databinding.LayoutGuestLoginBinding;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.refactor.response.DailyLoginData;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.address.AddressListActivity;
import com.ellatra.aoquwawa.ui.dailylogin.DailyLoginDialogFragment;
import com.ellatra.aoquwawa.ui.dailylogin.model.DailyLogin;
import com.ellatra.aoquwawa.ui.main.bean.OrderCountBean;
import com.ellatra.aoquwawa.ui.main.bean.PrizeCountBean;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.ui.my.editaccount.EditAccountActivity;
import com.ellatra.aoquwawa.ui.mycoin.MyCoinsActivity;
import com.ellatra.aoquwawa.ui.myorder.OrderHistoryActivity;
import com.ellatra.aoquwawa.ui.myplayhistory.GamePlayHistoryActivity;
import com.ellatra.aoquwawa.ui.myprize.MyPrizeActivity;
import com.ellatra.aoquwawa.ui.myticket.MyTicketActivity;
import com.ellatra.aoquwawa.ui.referral.ReferralActivity;
import com.ellatra.aoquwawa.ui.setting.AboutActivity;
import com.ellatra.aoquwawa.ui.setting.SettingActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.SessionManager;
import com.ellatra.aoquwawa.util.UserInfoUtil;

import java.util.List;

import timber.log.Timber;

public class MyFragment extends BaseFragment<FragmentMyBinding> implements MyFragmentContract.View {

    private MyFragmentPresenter mPresenter;

    /**
     * Set when the login-bonus entry is tapped before any daily-login data has arrived. The next
     * successful response then opens the dialog once and clears the flag. A response fetched by
     * onResume alone only fills the cache.
     */
    private boolean shouldDisplayDailyLogin = false;

    /**
     * The latest daily-login response. It stays null until one arrives and is never set back to
     * null here.
     */
    private DailyLoginData dailyLoginData;

    /**
     * One listener handles every entry by comparing view ids. An id that matches no branch does
     * nothing.
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_edit) {
                startActivity(new Intent(getContext(), EditAccountActivity.class));
            } else if (viewId == R.id.my_login_bonus) {
                // If data is already cached, the dialog opens at once. Otherwise the flag is
                // raised and a fresh request is made. If that request fails, the flag stays true,
                // so the dialog appears on the next successful fetch, for example the one onResume
                // makes.
                if (dailyLoginData != null) {
                    displayDailyLogin(dailyLoginData);
                } else {
                    shouldDisplayDailyLogin = true;
                    String account = UserSaveDate.getSaveDate().getDate("account");
                    mPresenter.getDailyLogin(MyFragment.this, account);
                }
            } else if (viewId == R.id.my_coins) {
                startActivity(new Intent(getContext(), MyCoinsActivity.class));
            } else if (viewId == R.id.my_tickets) {
                // Tickets opens through the result launcher rather than startActivity, so a
                // RESULT_OK from that screen can switch the host's tab.
                myTicketRedeemRewardLauncher.launch(new Intent(getActivity(), MyTicketActivity.class));
            } else if (viewId == R.id.my_prizes) {
                // Stores the string "KEY_MY_ACCOUNT" as the value of its own key before the prize
                // screen opens.
                UserSaveDate.getSaveDate().putString("KEY_MY_ACCOUNT", "KEY_MY_ACCOUNT");
                startActivity(new Intent(getContext(), MyPrizeActivity.class));
            } else if (viewId == R.id.my_rewards) {
                // Switches to tab index 4 with both activeTab and changeTabBottom, the same pair
                // the ticket result handler calls.
                mHomeActivity.activeTab(4);
                mHomeActivity.changeTabBottom(4);
            } else if (viewId == R.id.game_play_history) {
                startActivity(new Intent(getContext(), GamePlayHistoryActivity.class));
            } else if (viewId == R.id.my_orders) {
                startActivity(new Intent(getContext(), OrderHistoryActivity.class));
            } else if (viewId == R.id.my_addresses) {
                startActivity(new Intent(getActivity(), AddressListActivity.class));
            } else if (viewId == R.id.referral_code) {
                startActivity(new Intent(getActivity(), ReferralActivity.class));
            } else if (viewId == R.id.settings) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            } else if (viewId == R.id.about) {
                startActivity(new Intent(getActivity(), AboutActivity.class));
            } else if (viewId == R.id.logout) {
                // Sign-out runs only when the host activity is a HomeActivity. With any other host
                // the tap does nothing.
                if (getActivity() instanceof HomeActivity) {
                    SessionManager.signOut((HomeActivity) getActivity());
                }
            } else if (viewId == R.id.btn_continue) {
                Intent intent = new Intent(requireContext(), LoginWithSocialActivity.class);
                startActivity(intent);
            }
        }
    };
    /**
     * registerForActivityResult has to be called before the fragment is started, and a field
     * initializer meets that. Any result other than RESULT_OK, such as RESULT_CANCELED, leaves the
     * tab unchanged.
     */
    ActivityResultLauncher<Intent> myTicketRedeemRewardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    mHomeActivity.activeTab(4);
                    mHomeActivity.changeTabBottom(4);
                }
            });

    public MyFragment() {
        // Required empty public constructor
    }

    private void displayDailyLogin(DailyLoginData dailyLoginData) {
        // Null data is ignored. The dialog is shown through the parent fragment manager, tagged
        // with the dialog class's toString().
        if (dailyLoginData != null) {
            List<DailyLogin> results = dailyLoginData.getDailyLoginList();
            int currentTopUp = dailyLoginData.getCurrentTopUp();
            DailyLoginDialogFragment dialogFragment = DailyLoginDialogFragment.newInstance(results, getActivity(), currentTopUp);
            dialogFragment.show(getParentFragmentManager(), DailyLoginDialogFragment.class.toString());
        }
    }

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initEvent() {
        mBinding.tvEdit.setOnClickListener(onSingleClickListener);
        mBinding.myLoginBonus.setOnClickListener(onSingleClickListener);
        mBinding.myCoins.setOnClickListener(onSingleClickListener);
        mBinding.myTickets.setOnClickListener(onSingleClickListener);
        mBinding.myPrizes.setOnClickListener(onSingleClickListener);
        mBinding.myRewards.setOnClickListener(onSingleClickListener);
        mBinding.gamePlayHistory.setOnClickListener(onSingleClickListener);
        mBinding.myOrders.setOnClickListener(onSingleClickListener);
        mBinding.myAddresses.setOnClickListener(onSingleClickListener);
        mBinding.referralCode.setOnClickListener(onSingleClickListener);
        mBinding.settings.setOnClickListener(onSingleClickListener);
        mBinding.about.setOnClickListener(onSingleClickListener);
        mBinding.logout.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initView() {
        mPresenter = new MyFragmentPresenter(this);
        // The presenter is created before the branch so that getData can use it for signed-in
        // users. The guest check is made once per view setup.
        if (AppUtils.isGuestUser()) {
            displayGuestUI();
        } else {
            displayUserInfo();
        }
    }

    private void displayGuestUI() {
        mBinding.cvUserInfo.setVisibility(View.GONE);
        mBinding.svContent.setVisibility(View.GONE);
        // The listener is set before inflate() so that the guest binding and its continue button
        // are hooked up the moment the stub inflates.
        mBinding.vsGuest.setOnInflateListener((stub, inflated) -> {
            LayoutGuestLoginBinding guestLoginBinding = DataBindingUtil.bind(inflated);
            if (guestLoginBinding != null) {
                guestLoginBinding.btnContinue.setOnClickListener(onSingleClickListener);
            }
        });
        // Inflating only while the stub exists and has not yet inflated stops a repeated call from
        // inflating it twice.
        if (mBinding.vsGuest.getViewStub() != null && !mBinding.vsGuest.isInflated()) {
            mBinding.vsGuest.getViewStub().inflate();
        }
    }

    /**
     * Reads cached values only and makes no request. It runs from initView and again after a
     * successful user-info refresh.
     */
    private void displayUserInfo() {
        mBinding.cvUserInfo.setVisibility(View.VISIBLE);
        mBinding.svContent.setVisibility(View.VISIBLE);
        String profilePhoto = UserSaveDate.getSaveDate().getDate("profilePhoto");
        String levelInLocalUser = UserSaveDate.getSaveDate().getDate("level");
        String levelNameInLocalUser = UserSaveDate.getSaveDate().getDate("levelName");
        String isoCountryCode = UserSaveDate.getSaveDate().getDate("isoCountryCode");
        mBinding.userAvatar.setData(profilePhoto, levelInLocalUser, levelNameInLocalUser, isoCountryCode);
        mBinding.tvUserName.setText(UserSaveDate.getSaveDate().getDate("name"));
        mBinding.tvUserId.setText(getString(R.string.user_id, UserSaveDate.getSaveDate().getDate("userid")));
        mBinding.tvMyCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        // Tickets are read from the "scores" key, which getUserDate in MainFragmentPresenter also
        // writes. Both counts pass the raw stored string through Common.addComma.
        mBinding.tvMyTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on every onResume, so returning from any screen opened here fetches the data again.
     * Guests fetch nothing. The four requests are independent, and their callbacks may arrive in
     * any order.
     */
    private void getData() {
        if (!AppUtils.isGuestUser()) {
            String account = UserSaveDate.getSaveDate().getDate("account");
            mPresenter.getUserInfo(this, account);
            mPresenter.getPrizeCount(this, account);
            // The stored account is passed as the contract's userId argument, and "0" is passed as
            // couponId.
            mPresenter.getOrderCount(this, account, "0");
            mPresenter.getDailyLogin(this, account);
        }
    }

    @Override
    public void onGetDailyLoginSuccess(DailyLoginData data) {
        // Null data is ignored, and both the previous cache and the flag stay as they were.
        if (data != null) {
            this.dailyLoginData = data;
            if (shouldDisplayDailyLogin) {
                shouldDisplayDailyLogin = false;
                displayDailyLogin(data);
            }
        }
    }

    @Override
    public void onGetDailyLoginSuccessFailure(String message) {
        // Each of the four requests handles failure only by logging with Timber. The screen keeps
        // whatever values it already showed.
        Timber.e(message);
    }

    @Override
    public void onGetOrderCountFailure(String message) {
        Timber.e(message);
    }

    @Override
    public void onGetOrderCountSuccess(OrderCountBean data) {
        if (data != null) {
            mBinding.tvMyOrders.setText(String.valueOf(data.getOrderCount()));
        }
    }

    @Override
    public void onGetPrizeCountFailure(String message) {
        Timber.e(message);
    }

    @Override
    public void onGetPrizeCountSuccess(PrizeCountBean data) {
        if (data != null) {
            mBinding.tvMyPrizes.setText(String.valueOf(data.getPrizeCount()));
        }
    }

    @Override
    public void onGetUserInfoFailure(String message) {
        Timber.e(message);
    }

    @Override
    public void onGetUserInfoSuccess(UserInfoBean data) {
        // The profile is redrawn only when handlingUserInfo returns true. Otherwise the cached
        // display is left as it is.
        boolean isSuccess = UserInfoUtil.handlingUserInfo(requireContext(), data);
        if (isSuccess) {
            displayUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch happens here rather than in the empty initData, so the data is refreshed every
        // time the fragment becomes visible again.
        getData();
    }
}
