/*
 * Drives the app's home screen: a banner of notices, a scrolling row of recent winners, a
 * horizontal strip of game categories with matching indicator dots, and a two-column grid of game
 * rooms. `initView` creates the presenter, the marquee factory, the category strip and the room
 * adapter. `initData` and `onRefresh` then ask the presenter for data, and the presenter answers
 * through the `get*Success`/`get*Failure` callbacks that fill those views. `initData`, the
 * category click and `onRefresh` all read `meanAdapter`, so `initView` must have run before any of
 * them. `gameFilterSelectedPosition` ties the highlighted category, its dot and the room request
 * together, and `showAnnouncement` plays queued texts from the host activity's `queue` one at a
 * time.
 */
package com.ellatra.aoquwawa.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appUtil.GameUtil;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gongwen.marqueen.MarqueeFactory;
import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.Dialog.DialogGuestLoginFragment;
import com.ellatra.aoquwawa.Dialog.DialogPINFragment;
import com.ellatra.aoquwawa.Dialog.GameAnnouncementDialogFragment;
import com.ellatra.aoquwawa.Dialog.LevelUpDialogFragment;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentMainBinding;
import com.ellatra.aoquwawa.games.html5_web.Html5WebGameActivity;
import com.ellatra.aoquwawa.refactor.model.UserLevel;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.free.adapter.GameFilterAdapter;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.free.bean.GameFilterBean;
import com.ellatra.aoquwawa.ui.main.adapter.MainContentAdapter;
import com.ellatra.aoquwawa.ui.main.bean.AppBarrage;
import com.ellatra.aoquwawa.ui.main.bean.MainFragmentBean;
import com.ellatra.aoquwawa.ui.main.bean.PrizeCountBean;
import com.ellatra.aoquwawa.ui.main.mvp.contract.MainFragmentContract;
import com.ellatra.aoquwawa.ui.main.mvp.presenter.MainFragmentPresenter;
import com.ellatra.aoquwawa.ui.myprize.MyPrizeActivity;
import com.ellatra.aoquwawa.ui.myprize.model.WinPrizeEvent;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoActivity;
import com.ellatra.aoquwawa.ui.webview.WebViewActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.MaintenanceUtil;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.user.UserAvatar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class MainFragment extends BaseFragment<FragmentMainBinding> implements MainFragmentContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Winner entries shown in the marquee. Both the EventBus handler and the presenter callback
     * change it inside `synchronized (appBarrages)`, and the same list object is handed to
     * `marqueeFactory`.
     */
    private final List<AppBarrage> appBarrages = new ArrayList<>();
    /**
     * Set in `onAttach` by casting the context, so hosting this fragment in anything other than a
     * `HomeActivity` fails with a `ClassCastException` there.
     */
    private HomeActivity activity;
    /**
     * One indicator view per category; index `i` matches category position `i` in
     * `getGameFilterBeans()`.
     */
    private ImageView[] dots;
    private GameFilterAdapter meanAdapter;
    private MainFragmentPresenter mPresent;
    private MainContentAdapter roomListAdapter;
    private ComplexViewMF marqueeFactory;
    /**
     * Index of the highlighted category, starting at 0, the "all" entry. As a field it outlives
     * the view, so `initGameFilters` restores the highlight from it.
     */
    private int dotsCount, gameFilterSelectedPosition = 0;
    private ArrayList<GameFilterBean> gameFilterBeans;
    /**
     * Reused for every room response: it is cleared and refilled, then passed to the adapter
     * again.
     */
    private final List<FreeBean> roomList = new ArrayList<>();
    /**
     * Created lazily in `checkToShowLevelUp`; its pending callbacks are dropped in
     * `onDestroyView`.
     */
    private Handler checkToShowLevelUpHandler;
    /**
     * Set to false only when putting an announcement's text on screen throws. If that happens
     * before the check at the end of `showAnnouncement`, that announcement gets no countdown, and
     * the flag is then set back to true.
     */
    private boolean showAnnouncement = true;
    /**
     * True from the start of an announcement until its countdown finishes or its text fails to show; it blocks overlapping
     * announcements.
     */
    private boolean isShowingAnnouncement = false;

    /**
     * Runs only when a pending level is stored. It waits 1.5 s on the main looper before handing
     * the level to the dialog's own check. `getContext()` is read when the callback runs, not when
     * it is posted.
     */
    private void checkToShowLevelUp() {
        UserLevel userLevel = PreferenceUtil.getNewUserLevel(getContext());
        if (userLevel != null) {
            if (checkToShowLevelUpHandler == null) {
                checkToShowLevelUpHandler = new Handler(Looper.getMainLooper());
            }
            checkToShowLevelUpHandler.postDelayed(() -> LevelUpDialogFragment.checkToShowLevelUp(getContext(), getChildFragmentManager(), userLevel), 1500);
        }
    }

    /**
     * Built only when the list is null or empty, then reused. The 12 entries keep a fixed order,
     * and that order defines the positions used by the adapter, the dots and
     * `gameFilterSelectedPosition`. Each `category` string is what the presenter receives for room
     * queries.
     */
    private List<GameFilterBean> getGameFilterBeans() {
        if (CollectionUtils.isEmpty(gameFilterBeans)) {
            gameFilterBeans = new ArrayList<>();
            GameFilterBean item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_all));
            item.setCategory("all");
            item.setImage(R.mipmap.ic_game_all_normal);
            item.setImageActive(R.mipmap.ic_game_all_active);
            gameFilterBeans.add(item);
            item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_free));
            item.setCategory("free");
            item.setImage(R.mipmap.ic_game_free_normal);
            item.setImageActive(R.mipmap.ic_game_free_active);
            gameFilterBeans.add(item);
            item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_crane));
            item.setCategory("crane");
            item.setImage(R.mipmap.ic_game_crane_normal);
            item.setImageActive(R.mipmap.ic_game_crane_active);
            gameFilterBeans.add(item);
            item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_ufo));
            item.setCategory("ufo");
            item.setImage(R.mipmap.ic_game_ufo_normal);
            item.setImageActive(R.mipmap.ic_game_ufo_active);
            gameFilterBeans.add(item);
            item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_tickets));
            item.setCategory("tickets");
            item.setImage(R.mipmap.ic_game_ticket_normal);
            item.setImageActive(R.mipmap.ic_game_ticket_active);
            gameFilterBeans.add(item);
            item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_pong));
            item.setCategory("pong");
            item.setImage(R.mipmap.ic_game_pong_normal);
            item.setImageActive(R.mipmap.ic_game_pong_active);
            gameFilterBeans.add(item);
            item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_cutting));
            item.setCategory("cutting");
            item.setImage(R.mipmap.ic_game_cutting_normal);
            item.setImageActive(R.mipmap.ic_game_cutting_active);
            gameFilterBeans.add(item);
            item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_digital));
            item.setCategory("digital");
            item.setImage(R.mipmap.ic_game_digital_normal);
            item.setImageActive(R.mipmap.ic_game_digital_active);
            gameFilterBeans.add(item);
            item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_new));
            item.setCategory("new");
            item.setImage(R.mipmap.ic_game_new_normal);
            item.setImageActive(R.mipmap.ic_game_new_active);
            gameFilterBeans.add(item);
            item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_sale));
            item.setCategory("sale");
            item.setImage(R.mipmap.ic_game_sale_normal);
            item.setImageActive(R.mipmap.ic_game_sale_active);
            gameFilterBeans.add(item);
            item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_popular));
            item.setCategory("popular");
            item.setImage(R.mipmap.ic_game_popular_normal);
            item.setImageActive(R.mipmap.ic_game_popular_active);
            gameFilterBeans.add(item);
            item = new GameFilterBean();
            item.setName(getResources().getString(R.string.category_hot_prizes));
            item.setCategory("hot");
            item.setImage(R.mipmap.ic_game_hot_normal);
            item.setImageActive(R.mipmap.ic_game_hot_active);
            gameFilterBeans.add(item);
        }
        return gameFilterBeans;
    }

    /**
     * Chooses the dot look by position. The first and last dots get left and right end pieces, and
     * every other dot is a plain colour block. With 12 items, position 0 gives the left piece, 11
     * the right piece, and 5 a `ColorDrawable`. With a single item, position 0 takes the left
     * branch.
     */
    private Drawable getGameFiltersIndicatorDrawable(Context context, int position, int totalItemCount,
            boolean selected) {
        if (position == 0) {
            //Start of list
            if (selected)
                //Active
                return ContextCompat.getDrawable(context, R.drawable.game_filter_indicator_active_left);
            else
                //Normal
                return ContextCompat.getDrawable(context, R.drawable.game_filter_indicator_normal_left);
        }
        else if (position == totalItemCount - 1) {
            //End of list
            if (selected)
                //Active
                return ContextCompat.getDrawable(context, R.drawable.game_filter_indicator_active_right);
            else
                //Normal
                return ContextCompat.getDrawable(context, R.drawable.game_filter_indicator_normal_right);
        }
        else {
            if (selected)
                //Active
                return new ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimaryLighter));
            else
                //Normal
                return new ColorDrawable(ContextCompat.getColor(context, R.color.colorGray));
        }
    }

    /**
     * Guests are queried without an account. Logged-in users pass the account string stored under
     * "account".
     */
    private void getGameRoomList(@NonNull GameFilterBean category) {
        if (AppUtils.isGuestUser()) {
            mPresent.getRoomListGuest(this, category.getCategory());
        }
        else {
            mPresent.getRoomList(this, UserSaveDate.getSaveDate().getDate("account"), category.getCategory());
        }
    }

    /**
     * Guests never get a prize count, so the prize button keeps its layout state for them.
     */
    private void getMyPrize() {
        if (!AppUtils.isGuestUser()) {
            mPresent.getMyPrize(this, UserSaveDate.getSaveDate().getDate("account"));
        }
    }

    /**
     * Adds one new dot per category to `llGameFilterIndicator`, each 18 dp wide and as tall as the
     * container. All dots start unselected, and then the current selection is repainted as active.
     */
    private void initGameFilters() {
        meanAdapter = new GameFilterAdapter(getGameFilterBeans());
        mBinding.rvGameFilter.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvGameFilter.setAdapter(meanAdapter);
        meanAdapter.setSelected(gameFilterSelectedPosition);
        dotsCount = getGameFilterBeans().size();
        dots = new ImageView[dotsCount];
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(activity);
            dots[i].setImageDrawable(getGameFiltersIndicatorDrawable(activity, i, dotsCount, false));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) AppUtils.convertDpToPixel(activity, 18),
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            mBinding.llGameFilterIndicator.addView(dots[i], params);
        }
        // Relies on `gameFilterSelectedPosition` being below `dotsCount`. Positions only come from
        // clicks on this same 12-item strip, so that holds.
        dots[gameFilterSelectedPosition].setImageDrawable(getGameFiltersIndicatorDrawable(activity, gameFilterSelectedPosition, dotsCount, true));
    }

    private void initGameRoomList() {
        // Starts with no items; rows come from `getRoomListSuccess`.
        roomListAdapter = new MainContentAdapter(AppUtils.isGuestUser(), null);
        mBinding.rvRoomList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.rvRoomList.setAdapter(roomListAdapter);
    }

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * Keeps at most four entries: at four or more, the oldest are dropped before the new one is added. The
     * event itself is kept, so its age is appended once, when its row is built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBarrage(AppBarrage data) {
        // Locks the same monitor as `getBarrageSuccess`, so a pushed entry and a full reload do
        // not interleave on the list.
        synchronized (appBarrages) {
            // Trims from the head. With 4 entries the oldest is removed before the add, so the
            // list ends at 4 again.
            while (appBarrages.size() >= 4) {
                appBarrages.remove(0);
            }
            appBarrages.add(data);
            if (!CollectionUtils.isEmpty(appBarrages)) {
                mBinding.marqueeViewWinners.setVisibility(View.VISIBLE);
                marqueeFactory.setData(appBarrages);
            }
        }
    }

    @Override
    public void getBarrageFailure(String message) {
        Timber.d(message);
        // Posts the hide to the UI thread so it happens on the main thread whichever thread
        // delivers the failure. `requireActivity()` throws if the fragment is no longer attached.
        requireActivity().runOnUiThread(() -> mBinding.marqueeViewWinners.setVisibility(View.GONE));
    }

    @Override
    public void getBarrageSuccess(List<AppBarrage> data) {
        // Catches failures such as `requireActivity()` throwing after detach, so a late response
        // is only logged.
        try {
            synchronized (appBarrages) {
                appBarrages.clear();
                appBarrages.addAll(data);
                // The lambda reads `appBarrages` later on the UI thread, outside the lock taken
                // here. An empty response leaves the marquee's visibility unchanged.
                requireActivity().runOnUiThread(() -> {
                    if (!CollectionUtils.isEmpty(appBarrages)) {
                        mBinding.marqueeViewWinners.setVisibility(View.VISIBLE);
                        marqueeFactory.setData(appBarrages);
                    }
                });
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getIndexFailure(String message) {
        Timber.d(message);
    }

    @Override
    public void getIndexSuccess(MainFragmentBean data) {
        setBanner(data.getNotice());
        Calendar c = Calendar.getInstance();
        // `Locale.ROOT` keeps the month-day-year digits the same on every device locale, so the
        // string compares reliably with the stored `lastDateIntro` value.
        SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT);
        String lastDateIntro = df.format(c.getTime());
        // The announcement dialog needs three things: a stored `lastDateIntro` that differs from
        // today's string, at least one announcement, and the refresh flag set. Clearing the flag
        // after showing blocks repeats until `onRefresh` sets it again.
        if (
                !UserSaveDate.getSaveDate().getDate("lastDateIntro").equals(lastDateIntro)
                        &&
                        !CollectionUtils.isEmpty(data.getAnnouncement())
                        &&
                        PreferenceUtil.getIsRefresh(getContext())
        ) {
            GameAnnouncementDialogFragment.newInstance(data.getAnnouncement())
                    .show(activity.getSupportFragmentManager()
                            .beginTransaction(), "a");
            PreferenceUtil.setIsRefresh(activity.getApplicationContext(), false);
        }
        // The level-up check runs after every index response, whether or not the dialog was shown.
        checkToShowLevelUp();
    }

    @Override
    public void getMyPrizeFailure(String message) {
        Timber.d(message);
    }

    @Override
    public void getMyPrizeSuccess(PrizeCountBean data) {
        // A count of 0 hides the prize button. Any other value shows it with the checkout image
        // and the number as text, for example 3 shows "3".
        int prizeCount = data.getPrizeCount();
        if (prizeCount == 0) {
            mBinding.fabMyPrize.setVisibility(View.GONE);
        }
        else {
            Glide.with(this).asDrawable().load(R.mipmap.img_price_checkout).into(mBinding.fivPrizeCheckout);
            mBinding.fabMyPrize.setVisibility(View.VISIBLE);
            mBinding.ftvPrizeCount.setText(String.valueOf(prizeCount));
        }
    }

    @Override
    public void getRoomListFailure(String message) {
        // Ends the progress shown by `initData` or a category click, and empties the grid so rooms
        // from the previous category do not stay on screen.
        disProgress();
        if (roomListAdapter != null) {
            roomListAdapter.setNewData(Collections.emptyList());
        }
    }

    @Override
    public void getRoomListSuccess(List<FreeBean> data) {
        // These two room callbacks are the only places here that dismiss the progress from
        // `showProgress`.
        disProgress();
        roomList.clear();
        roomList.addAll(data);
        roomListAdapter.setNewData(roomList);
    }

    @Override
    protected void initData() {
        // The progress stays up until a room-list callback arrives, not until the index or marquee
        // calls finish.
        showProgress(activity);
        if (AppUtils.isGuestUser()) {
            mPresent.getIndexGuest(this);
            mPresent.getBarrageGuest(this);
        }
        else {
            String account = UserSaveDate.getSaveDate().getDate("account");
            mPresent.getUserDate(this, account);
            mPresent.getBarrage(this, account);
            getMyPrize();
        }
        // Needs `meanAdapter`, which is created in `initView` through `initGameFilters`.
        getGameRoomList(meanAdapter.getItem(gameFilterSelectedPosition));
    }

    @Override
    protected void initEvent() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.fabMyPrize.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MyPrizeActivity.class);
            startActivity(intent);
        });
        mBinding.rvGameFilter.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the choice first so `onRefresh` later re-queries the same category. Then
                // it shows progress, highlights the item, requests its rooms and repaints the
                // dots.
                gameFilterSelectedPosition = position;
                showProgress(activity);
                meanAdapter.setSelected(position);
                getGameRoomList(meanAdapter.getItem(position));
                // Repaints every dot, not just the new one, so the previously active dot returns
                // to its normal look.
                for (int i = 0; i < dotsCount; i++) {
                    if (i == position) {
                        dots[position].setImageDrawable(getGameFiltersIndicatorDrawable(activity, i, dotsCount, true));
                    }
                    else {
                        dots[i].setImageDrawable(getGameFiltersIndicatorDrawable(activity, i, dotsCount, false));
                    }
                }
            }
        });

        mBinding.rvRoomList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A room with a negative state is blocked with a snackbar unless `MaintenanceUtil`
                // allows bypassing; the click then does nothing else.
                if ((roomListAdapter.getItem(position).getState() < 0) && !MaintenanceUtil.canBypassMaintenance()) {
                    AppUtils.showSnackBar("Maintenance mode...");
                    return;
                }

                //Stop music as we are moving to other activities
                activity.stopMusic();

                //Redirect to PIN game if there's event code
                if (!TextUtils.isEmpty(roomListAdapter.getItem(position).getEvent_pin())) {
                    // Any existing dialog tagged "pin" is removed in the same transaction that
                    // shows the new one, so only one PIN dialog stays open.
                    FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                    Fragment prev = getParentFragmentManager().findFragmentByTag("pin");
                    DialogFragment newFragment = DialogPINFragment.newInstance(roomListAdapter.getItem(position));
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    newFragment.show(ft, "pin");
                    ft.addToBackStack(null);
                }
                else {
                    Intent intent;
                    Class<?> gameClass;
                    //game type | 0: Normal Game | 1: HTML5 Game
                    if (roomListAdapter.getItem(position).getGame_type() == 0) {
                        // `GameUtil` maps the room's `classify` value to an activity class. A null
                        // result launches nothing.
                        gameClass = GameUtil.goToTypeGame(roomListAdapter.getItem(position).getClassify());
                        if (gameClass != null) {
                            intent = new Intent(getActivity(), gameClass);
                            intent.putExtra("mac_add", roomListAdapter.getItem(position).getMac_addr());
                            intent.putExtra("mac_id", roomListAdapter.getItem(position).getMac_id());
                            // Concatenating with "" makes `good_id` a String extra, unlike
                            // `mac_id`, which is passed as returned by its getter.
                            intent.putExtra("good_id", roomListAdapter.getItem(position).getGood_id() + "");
                            // `good_name` and `msg` both carry `getMsg()`.
                            intent.putExtra("good_name", roomListAdapter.getItem(position).getMsg());
                            intent.putExtra("mac_no", roomListAdapter.getItem(position).getMacNo());
                            intent.putExtra("virtual_mac_no", roomListAdapter.getItem(position).getVirtualMacNo());
                            intent.putExtra("name", roomListAdapter.getItem(position).getName());
                            intent.putExtra("reward_ticket", roomListAdapter.getItem(position).getReward_ticket());
                            intent.putExtra("expiredDay", roomListAdapter.getItem(position).getExpired_day());
                            intent.putExtra("gamePhotoUrl", roomListAdapter.getItem(position).getImg());
                            intent.putExtra("badgePhotoUrl", roomListAdapter.getItem(position).getBadgeImg());
                            intent.putExtra("tutorialPhotoUrls", roomListAdapter.getItem(position).getTutorialImgs());
                            intent.putExtra("detailPhotoUrl", roomListAdapter.getItem(position).getDetailImg());
                            intent.putExtra("random", roomListAdapter.getItem(position).getRandom_prize());
                            intent.putExtra("exchange", roomListAdapter.getItem(position).getExchange());
                            intent.putExtra("url1", roomListAdapter.getItem(position).getRd_url1());
                            intent.putExtra("url2", roomListAdapter.getItem(position).getRd_url2());
                            intent.putExtra("backgroundMusicType", roomListAdapter.getItem(position).getBackgroundMusicType());
                            intent.putExtra("silver", roomListAdapter.getItem(position).getPriceSilver());
                            intent.putExtra("state", roomListAdapter.getItem(position).getState());
                            intent.putExtra("good_price", roomListAdapter.getItem(position).getGoodPrice());
                            intent.putExtra("good_type", roomListAdapter.getItem(position).getGoodType());
                            intent.putExtra("msg", roomListAdapter.getItem(position).getMsg());
                            intent.putExtra("classify", roomListAdapter.getItem(position).getClassify());
                            intent.putExtra("priceValue", roomListAdapter.getItem(position).getPrice());
                            intent.putExtra("ball", roomListAdapter.getItem(position).getBall());
                            intent.putExtra("eventPin", roomListAdapter.getItem(position).getEvent_pin());
                            intent.putExtra("playByAdEnabled", roomListAdapter.getItem(position).getPlayByAdEnabled());

                            startActivity(intent);
                        }
                    }
                    else if (roomListAdapter.getItem(position).getGame_type() == 1) {
                        // Guests are sent to the login dialog instead of an HTML5 game.
                        if (AppUtils.isGuestUser()) {
                            new DialogGuestLoginFragment().show(getChildFragmentManager(), "Guest Login");
                        }
                        else {
                            intent = new Intent(getActivity(), Html5WebGameActivity.class);
                            // The HTML5 screen receives the machine id as a String under "macid",
                            // not the "mac_id" key used for normal games.
                            intent.putExtra("macid", String.valueOf(roomListAdapter.getItem(position).getMac_id()));
                            intent.putExtra("image", roomListAdapter.getItem(position).getImg());
                            intent.putExtra("title", roomListAdapter.getItem(position).getName());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Paired with `unregister` in `onDestroyView`, so each created view registers exactly
        // once; EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        mPresent = new MainFragmentPresenter(this);
        ViewGroup.LayoutParams layoutParams = mBinding.bgaBanner.getLayoutParams();
        // The height keeps the 360:160 ratio of the screen width. A 1080 px wide screen gives 480,
        // and a 1000 px screen gives 444.
        layoutParams.height = Common.getScreenWidth(activity) * 160 / 360;
        mBinding.bgaBanner.setLayoutParams(layoutParams);
        // The factory only builds row views. `getBarrage` and `getBarrageSuccess` later give it
        // data through `setData`.
        marqueeFactory = new ComplexViewMF(getActivity());
        mBinding.marqueeViewWinners.setMarqueeFactory(marqueeFactory);
        initGameFilters();
        initGameRoomList();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for later use as both a `Context` and the host that provides `stopMusic`,
        // `getUserInfo`, `isRunning` and `queue`.
        activity = (HomeActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the handler's callbacks stops a pending level-up dialog from opening on a
        // destroyed view.
        EventBus.getDefault().unregister(this);
        if (checkToShowLevelUpHandler != null) {
            checkToShowLevelUpHandler.removeCallbacksAndMessages(null);
        }
        if (mBinding.marqueeViewWinners.isFlipping()) {
            mBinding.marqueeViewWinners.stopFlipping();
        }
    }

    @Override
    public void onRefresh() {
        if (activity != null) {
            // Asks the host activity to reload user data. The room list for the current category
            // is requested again below.
            activity.getUserInfo();
        }
        meanAdapter.setSelected(gameFilterSelectedPosition);
        getGameRoomList(meanAdapter.getItem(gameFilterSelectedPosition));
        // Re-arms the once-per-refresh announcement dialog checked in `getIndexSuccess`.
        PreferenceUtil.setIsRefresh(activity.getApplicationContext(), true);
        // The pull spinner stops at once, without waiting for the room response, which is covered
        // by the regular progress instead.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping is tied to visibility: it starts in `onStart` and stops in `onStop`, so the
        // marquee does not animate while the screen is hidden.
        if (!mBinding.marqueeViewWinners.isFlipping()) {
            mBinding.marqueeViewWinners.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBinding.marqueeViewWinners.isFlipping()) {
            mBinding.marqueeViewWinners.stopFlipping();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWinPrizeEvent(WinPrizeEvent event) {
        // A won prize re-queries the prize count, which guests skip inside `getMyPrize`.
        getMyPrize();
    }

    /**
     * Loads each notice image into the banner with a centre-cropped Glide request that shows a
     * default picture while loading and on error. A tap opens the web view with the title and
     * target URL of the notice at the same index, because URLs are collected in list order.
     */
    public void setBanner(final List<MainFragmentBean.NoticeBean> imgs) {
        mBinding.bgaBanner.setAdapter((BGABanner.Adapter<ImageView, String>)
                (banner, itemView, model, position) -> Glide.with(itemView.getContext())
                        .load(model)
                        .placeholder(R.mipmap.default_picture)
                        .error(R.mipmap.default_picture)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView));
        List<String> url = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            url.add(imgs.get(i).getImg_url());
        }
        // The second argument is the tips list: a single empty string.
        mBinding.bgaBanner.setData(url, Collections.singletonList(""));
        mBinding.bgaBanner.setDelegate((BGABanner.Delegate<ImageView, String>)
                (banner, itemView, model, position) ->
                        WebViewActivity.start(getActivity(), imgs.get(position)
                                .getTitle(), imgs.get(position)
                                .getTargetUrl()));
    }

    /**
     * Scrolls one announcement across the top bar and then plays the next queued one. The text is
     * measured, and the scroll time is three times the larger of text width and screen width. The
     * view width is set, and if nothing else is playing the text is shown with an endless
     * translate animation. A countdown of the same length then hides it and calls this method
     * again with the head of `activity.queue`.
     */
    public void showAnnouncement(String announcement) {
        if (activity != null && activity.isRunning()) {
            Rect bounds = new Rect();
            TextPaint textPaint = mBinding.tvAnnouncement.getPaint();
            textPaint.getTextBounds(announcement, 0, announcement.length(), bounds);
            int width = bounds.width();
            // Scales the measured width by display density and rounds. A 400 px measurement at
            // density 3 gives 1200 px.
            final int pxWidth = (int) (width * activity.getResources().getDisplayMetrics().density + 0.5f);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            // Compares the unscaled text width with the real screen width. With a 1080 px screen,
            // text 400 wide gives 3240 ms, and text 1500 wide gives 4500 ms.
            final int duration = screenWidth < width ? width * 3 : screenWidth * 3;
            activity.runOnUiThread(() -> {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.tvAnnouncement.getLayoutParams();
                layoutParams.width = pxWidth;
                mBinding.tvAnnouncement.setLayoutParams(layoutParams);
            });
            // While another announcement is playing, only the width above is applied. The new text
            // stays in the queue until the running countdown's `onFinish` picks it up.
            if (!isShowingAnnouncement) {
                isShowingAnnouncement = true;
                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        // The 1 s tick does nothing; only the end of the countdown matters, and it
                        // fires after the same `duration` as one animation pass.
                        new CountDownTimer(duration, 1000) {

                            @Override
                            public void onFinish() {
                                activity.runOnUiThread(() -> hideAnnouncement());
                                // Chains to the next queued text. Each item is removed from the
                                // queue once its text is set, so the chain ends when the queue is
                                // empty.
                                if (activity.queue.size() != 0) {
                                    showAnnouncement(activity.queue.get(0));
                                }
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            private void hideAnnouncement() {
                                mBinding.tvAnnouncement.clearAnimation();
                                mBinding.llAnnouncement.setVisibility(View.GONE);
                                isShowingAnnouncement = false;
                            }
                        }.start();
                    }
                };
                activity.runOnUiThread(() -> {
                    try {
                        mBinding.tvAnnouncement.setText(announcement);
                        // Removes the head of the queue only after the text is set. This assumes
                        // the text being shown is that head item.
                        activity.queue.remove(0);

                        mBinding.tvAnnouncement.setSelected(true);
                        // Moves the text from the right screen edge until it is fully off the left
                        // side, then restarts; the countdown's `clearAnimation` ends the loop.
                        Animation mAnimation = new TranslateAnimation(screenWidth, -width, 0, 0);
                        mAnimation.setDuration(duration);
                        mAnimation.setRepeatCount(-1);
                        mAnimation.setRepeatMode(Animation.RESTART);
                        mAnimation.setInterpolator(new LinearInterpolator());

                        mBinding.tvAnnouncement.startAnimation(mAnimation);
                        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
                    } catch (NullPointerException e) {
                        showAnnouncement = false;
                        isShowingAnnouncement = false;
                    }
                });
                // The message is sent only when the show has not failed, so the countdown handler
                // runs and starts the timer.
                if (showAnnouncement) {
                    handler.sendEmptyMessage(0);
                }
                showAnnouncement = true;
            }
        }
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_main;
    }

    /**
     * Turns each `AppBarrage` into a marquee row with the winner's avatar, an optional prize image
     * and the message text. Tapping a row opens that player's profile.
     */
    private static class ComplexViewMF extends MarqueeFactory<LinearLayout, AppBarrage> {

        private final LayoutInflater inflater;

        ComplexViewMF(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
        }

        /**
         * Passes the winner's id, name, avatar URL, level, level name and country code (requested
         * with `true`) to the player profile screen.
         */
        private static void openPlayerInfo(AppBarrage data, View view) {
            String userId = String.valueOf(data.getUserInfo().getUserId());
            String name = data.getUserInfo().getName();
            String profileUrl = data.getUserInfo().getProfileUrl();
            String level = data.getUserInfo().getLevel();
            String levelName = data.getUserInfo().getLevelName();
            String isoCountryCode = data.getUserInfo().getIsoCountryCode(true);
            PlayerInfoActivity.start(view.getContext(), userId, name, profileUrl, level, levelName, isoCountryCode);
        }

        @Override
        protected LinearLayout generateMarqueeItemView(AppBarrage data) {
            // Inflated without a parent, so a null `data` still yields a blank row instead of an
            // exception.
            LinearLayout view = (LinearLayout) inflater.inflate(R.layout.headview_item_marquee, null);
            if (data != null) {
                UserAvatar userAvatar = view.findViewById(R.id.user_avatar);
                userAvatar.setData(data.getUserInfo().getProfileUrl(), data.getUserInfo().getLevel(), data.getUserInfo().getLevelName(), data.getUserInfo().getIsoCountryCode(true));
                ImageView iv_prize = view.findViewById(R.id.iv_prize);
                // The prize image is shown only when a URL is present and hidden otherwise,
                // because the same layout is inflated for every row.
                if (!TextUtils.isEmpty(data.getPrizeImage())) {
                    iv_prize.setVisibility(View.VISIBLE);
                    Common.glideimage(iv_prize, data.getPrizeImage());
                }
                else {
                    iv_prize.setVisibility(View.GONE);
                }
                TextView contextTxt = view.findViewById(R.id.tv_content);
                contextTxt.setText(data.getContent());
                view.setOnClickListener((v) -> openPlayerInfo(data, v));
            }
            return view;
        }
    }
}
