package com.ellatra.aoquwawa.home;

import static com.ellatra.aoquwawa.home.HomeTest.classOf;
import static com.ellatra.aoquwawa.home.HomeTest.signIn;
import static com.ellatra.aoquwawa.home.HomeTest.startHome;
import static com.ellatra.aoquwawa.home.HomeTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import appUtil.GameClassify;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellatra.aoquwawa.AppTest;
import com.ellatra.aoquwawa.Dialog.DialogGuestLoginFragment;
import com.ellatra.aoquwawa.Dialog.DialogPINFragment;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.crane.CraneGameActivity;
import com.ellatra.aoquwawa.games.cutting.CuttingGameActivity;
import com.ellatra.aoquwawa.games.html5_web.Html5WebGameActivity;
import com.ellatra.aoquwawa.games.ping_pong.PingPongGameActivity;
import com.ellatra.aoquwawa.games.ticket.CarnivalGameActivity;
import com.ellatra.aoquwawa.games.ticket.CoinPushGameActivity;
import com.ellatra.aoquwawa.games.ticket.HappySoccerGameActivity;
import com.ellatra.aoquwawa.games.ticket.MonsterHunterGameActivity;
import com.ellatra.aoquwawa.games.ticket.PinBallGameActivity;
import com.ellatra.aoquwawa.games.ticket.SpaceDiaryGameActivity;
import com.ellatra.aoquwawa.games.ticket.SuperBallGameActivity;
import com.ellatra.aoquwawa.games.ticket.WestHeroGameActivity;
import com.ellatra.aoquwawa.games.ufo.UfoGameActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.main.MainFragment;
import com.ellatra.aoquwawa.ui.myprize.MyPrizeActivity;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoActivity;
import com.ellatra.aoquwawa.ui.webview.WebViewActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.User;

@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MachineListTest extends AppTest {

    @After
    public void reset() {
        SERVER.setRoom("Cutter", 1, "");
        SERVER.setRoom("UFO Catcher", 1, "");
    }

    static RecyclerView rooms(HomeActivity home) {
        return home.findViewById(R.id.rv_room_list);
    }

    @SuppressWarnings("unchecked")
    static List<FreeBean> roomData(HomeActivity home) {
        return ((BaseQuickAdapter<FreeBean, ?>) rooms(home).getAdapter()).getData();
    }

    static int position(HomeActivity home, String machine) {
        List<FreeBean> data = roomData(home);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().equals(machine)) {
                return i;
            }
        }
        return -1;
    }

    static HomeActivity homeWithRooms(int count) {
        HomeActivity home = startHome();
        waitFor("rooms", () -> roomData(home).size() == count);
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** Pull to refresh, then wait until the list shows what the server now gives. */
    static void refresh(HomeActivity home, BooleanSupplier shown) {
        ((MainFragment) tab(home)).onRefresh();
        waitFor("rooms", shown);
    }

    static FreeBean room(HomeActivity home, String machine) {
        return roomData(home).get(position(home, machine));
    }

    @Test
    public void machineListShowsRoomsBannersWinnersAndAnnouncements() throws Exception {
        User winner = signIn();
        SERVER.play(winner.account, "HTML5 Bingo", true);
        User u = signIn();
        u.prizes.put(101, 2);
        startAppServices();
        HomeActivity home = homeWithRooms(17);
        waitFor("room picture", () -> ((ImageView) rooms(home).getChildAt(0).findViewById(R.id.iv_game)).getDrawable() != null);

        TextView prizes = home.findViewById(R.id.ftv_prize_count);
        waitFor("prize count", () -> prizes.getText().toString().equals("2"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab_my_prize).getVisibility());
        click(home, R.id.fab_my_prize);
        assertEquals(MyPrizeActivity.class, classOf(shadowOf(home).getNextStartedActivity()));

        // a category: the crane machines only
        tapRow(home.findViewById(R.id.rv_game_filter), 2);
        waitFor("crane rooms", () -> roomData(home).size() == 3);

        // banner → its web page
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bga_banner)).getChildAt(0);
        waitFor("banner", () -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class, classOf(page));
        assertEquals(SERVER.url() + "/page/event1", page.getStringExtra("url"));

        // winners → the winner's records
        ViewGroup winners = home.findViewById(R.id.marquee_view_winners);
        waitFor("winners", () -> winners.getChildCount() > 0);
        winners.getChildAt(0).performClick();
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class, classOf(player));
        assertEquals(String.valueOf(winner.id), player.getStringExtra("player_id"));
        // a live win joins them, its age told once
        winner.name = "Lina";
        SERVER.play(winner.account, "Cutter", true);
        Supplier<String> last = () -> ((TextView) winners.getChildAt(winners.getChildCount() - 1)
                .findViewById(R.id.tv_content)).getText().toString();
        waitFor("live win", () -> last.get().startsWith("Lina won"));
        assertTrue(last.get(), last.get().matches("Lina won Plush Bunny at Cutter \\d+ seconds? ago"));

        // announcements from the game server scroll over the list
        TextView announcement = home.findViewById(R.id.tv_announcement);
        waitFor("announcement", () -> {
            if (!"Machines restocked".contentEquals(announcement.getText())) {
                SERVER.announce("Machines restocked");
            }
            return "Machines restocked".contentEquals(announcement.getText());
        });
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_announcement).getVisibility());
    }

    @Test
    public void gameAnnouncementsCanBeHiddenForTheDay() {
        signIn();
        // as the splash leaves it on each launch
        PreferenceUtil.setIsRefresh(RuntimeEnvironment.getApplication(), true);
        HomeActivity home = homeWithRooms(17);
        waitFor("announcements", () -> home.getSupportFragmentManager().findFragmentByTag("a") != null);
        View dialog = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("a")).requireView();
        ((CompoundButton) dialog.findViewById(R.id.cb_do_not_show)).setChecked(true);
        dialog.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("a"));

        // the next launch the same day
        PreferenceUtil.setIsRefresh(home, true);
        HomeActivity again = homeWithRooms(17);
        waitFor("index", () -> ((ViewGroup) ((ViewGroup) again.findViewById(R.id.bga_banner)).getChildAt(0)).getChildCount() > 0);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("a"));
    }

    @Test
    public void eachClassifyOpensItsGameScreen() {
        Map<Integer, Class<?>> screens = new HashMap<>();
        for (int c : new int[]{GameClassify.CRANE, GameClassify.MINING, GameClassify.CRANE_V2}) {
            screens.put(c, CraneGameActivity.class);
        }
        screens.put(GameClassify.CUTTER, CuttingGameActivity.class);
        screens.put(GameClassify.PING_PONG, PingPongGameActivity.class);
        screens.put(GameClassify.UFO, UfoGameActivity.class);
        screens.put(GameClassify.TICKET_CARNIVAL, CarnivalGameActivity.class);
        screens.put(GameClassify.COIN_PUSH, CoinPushGameActivity.class);
        screens.put(GameClassify.PINBALL, PinBallGameActivity.class);
        screens.put(GameClassify.SUPER_BALL, SuperBallGameActivity.class);
        screens.put(GameClassify.SPACE_DIARY, SpaceDiaryGameActivity.class);
        screens.put(GameClassify.HAPPY_SOCCER, HappySoccerGameActivity.class);
        screens.put(GameClassify.MONSTER_HUNTER_LEFT, MonsterHunterGameActivity.class);
        screens.put(GameClassify.MONSTER_HUNTER_RIGHT, MonsterHunterGameActivity.class);
        screens.put(GameClassify.WEST_HERO_RIGHT, WestHeroGameActivity.class);
        screens.put(GameClassify.WEST_HERO_LEFT, WestHeroGameActivity.class);
        signIn();
        HomeActivity home = homeWithRooms(17);
        List<FreeBean> data = roomData(home);
        for (int i = 0; i < data.size(); i++) {
            FreeBean room = data.get(i);
            tapRow(rooms(home), i);
            Intent game = shadowOf(home).getNextStartedActivity();
            if (room.getGame_type() == 1) {
                assertEquals(Html5WebGameActivity.class, classOf(game));
                assertEquals(String.valueOf(room.getMac_id()), game.getStringExtra("macid"));
            } else {
                assertEquals(room.getName(), screens.get(room.getClassify()), classOf(game));
                assertEquals(room.getMac_addr(), game.getStringExtra("mac_add"));
                assertEquals(room.getRd_url1(), game.getStringExtra("url1"));
            }
        }
    }

    @Test
    public void blockedAndPinRoomsAndReviewingMode() {
        signIn();
        HomeActivity home = homeWithRooms(17);

        // under maintenance: a message and no room, unless the user is a reviewer
        SERVER.setRoom("Cutter", -1, "");
        refresh(home, () -> room(home, "Cutter").getState() < 0);
        tapRow(rooms(home), position(home, "Cutter"));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(HomeTest.shows(home.getWindow().getDecorView(), "Maintenance mode..."));
        UserSaveDate.getSaveDate().setDate("sex", "5");
        tapRow(rooms(home), position(home, "Cutter"));
        assertEquals(CuttingGameActivity.class, classOf(shadowOf(home).getNextStartedActivity()));

        // an event room asks for its PIN first
        SERVER.setRoom("UFO Catcher", 1, "4321");
        refresh(home, () -> "4321".equals(room(home, "UFO Catcher").getEvent_pin()));
        tapRow(rooms(home), position(home, "UFO Catcher"));
        DialogFragment pin = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("pin");
        assertTrue(pin instanceof DialogPINFragment);
        AlertDialog dialog = (AlertDialog) pin.requireDialog();
        EditText code = HomeTest.find(dialog.getWindow().getDecorView(), EditText.class);
        code.setText("1111");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        code.setText("4321");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent ufo = shadowOf(home).getNextStartedActivity();
        assertEquals(UfoGameActivity.class, classOf(ufo));
        assertEquals("4321", ufo.getStringExtra("eventPin"));

        // while the app is being reviewed, HTML5 rooms are left out
        UserSaveDate.getSaveDate().setDate("android_reviewing_version", "241214001");
        refresh(home, () -> roomData(home).size() == 16);
        assertEquals(-1, position(home, "HTML5 Bingo"));
    }

    @Test
    public void guestBrowsesRoomsButHtml5AsksToLogIn() {
        HomeActivity home = homeWithRooms(17);
        assertEquals(View.GONE, home.findViewById(R.id.fab_my_prize).getVisibility());
        tapRow(rooms(home), position(home, "HTML5 Bingo"));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(tab(home).getChildFragmentManager().findFragmentByTag("Guest Login") instanceof DialogGuestLoginFragment);
        tapRow(rooms(home), position(home, "Crane Classic"));
        assertEquals(CraneGameActivity.class, classOf(shadowOf(home).getNextStartedActivity()));
    }
}
