/*
 * Turns a layout resource id plus an inflated root view into the matching typed binding object for
 * this app's data-bound layouts, and answers the reverse lookups a data binding mapper must
 * support. getDataBinder first converts the resource id through a sparse table into a local number
 * from 1 to 112, then checks the root view's tag against the one string accepted for that layout
 * before constructing the binding. getLayoutId goes the other way, from a tag string back to the
 * resource id, through a hash map that is built on first use. convertBrIdToString names the two
 * bindable property ids, and collectDependencies returns two further mappers from other packages
 * so they can be consulted alongside this one.
 */
package com.ellatra.aoquwawa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.databinding.ActivityAboutBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityAddressAddBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityAddressListBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityChangePhoneNumberBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityCoinHistoryBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityCoinHistoryDetailBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityEditAccountBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityEmailBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityEmailVerifiedBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityEventDetailBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityFreeCoinsBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameCraneBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameCuttingBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameDescriptionBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGamePingPongBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGamePlayHistoryBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketCarnivalBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketCoinPushBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketHappySoccerBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketMonsterHunterBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketPinBallBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketSpaceDiaryBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketSuperBallBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketWestHeroBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityGameUfoBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityHomeBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityHtml5WebGameBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityLoginWithPhoneBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityLoginWithSocialBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityMaintenanceBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityMessageContentBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityMessageListBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityMyCoinsBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityMyPrizesBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityMyPrizesExchangeBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityMyPrizesShippingBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityMyTicketsBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityOrderHistoryBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityOrderHistoryDetailsBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityOtpBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityPasswordChangeBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityPlayerInfoBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityRedeemVoucherBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityReferralBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityRegisterBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityResetPasswordBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityResetPasswordOtpBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivitySendSmsBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivitySettingBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivitySplashBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityTopupBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityTopupDetailBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityTopupGooglePayBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityUpdateBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityWaitingForSmsBindingImpl;
import com.ellatra.aoquwawa.databinding.ActivityWebviewBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogBottomSelectBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogDailyLoginBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogDailyLoginNoticeBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogDeleteAccountConfirmBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogExitQueueBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogFragmentGameAlertBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogFragmentGameTutorialBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogFragmentLevelUpBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogFreeCoinsConfirmBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogFreeCoinsCongratsBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogFreeCoinsNoAdsBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogGameAnnouncementBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogGuestLoginBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogInsufficientCoinsBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogInsufficientSilversBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogLogoutBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogLoseBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogPrizesConfirmBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogPrizesExchangeSuccessBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogPrizesShippingAddressMissingBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogPrizesShippingInsufficientCoinBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogPrizesShippingSuccessBindingImpl;
import com.ellatra.aoquwawa.databinding.DialogWinBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentCoinHistoryBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentEventsBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentGameDescriptionBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentGamePlayHistoryBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentLeaderboardBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentMainBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentMyBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentOrderHistoryBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentPlayRecordsBaseBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentRankBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentRewardsBindingImpl;
import com.ellatra.aoquwawa.databinding.FragmentTop20BindingImpl;
import com.ellatra.aoquwawa.databinding.IncludeAppBar2BindingImpl;
import com.ellatra.aoquwawa.databinding.IncludeAppBarBindingImpl;
import com.ellatra.aoquwawa.databinding.ItemAddressBindingImpl;
import com.ellatra.aoquwawa.databinding.ItemDailyLoginBindingImpl;
import com.ellatra.aoquwawa.databinding.ItemImageBindingImpl;
import com.ellatra.aoquwawa.databinding.ItemMessageBindingImpl;
import com.ellatra.aoquwawa.databinding.ItemMyPrizeExchangeBindingImpl;
import com.ellatra.aoquwawa.databinding.ItemMyPrizeShippingBindingImpl;
import com.ellatra.aoquwawa.databinding.ItemOrderHistoryBindingImpl;
import com.ellatra.aoquwawa.databinding.ItemTicketBindingImpl;
import com.ellatra.aoquwawa.databinding.LayoutEmptyBindingImpl;
import com.ellatra.aoquwawa.databinding.LayoutGamePlayByAdControlBindingImpl;
import com.ellatra.aoquwawa.databinding.LayoutGamePlayByAdControlCoinPushBindingImpl;
import com.ellatra.aoquwawa.databinding.LayoutGameQueueWatchingBindingImpl;
import com.ellatra.aoquwawa.databinding.LayoutGameQueueWatchingCoinPushBindingImpl;
import com.ellatra.aoquwawa.databinding.LayoutGameStartingControlBindingImpl;
import com.ellatra.aoquwawa.databinding.LayoutGameStartingControlCoinPushBindingImpl;
import com.ellatra.aoquwawa.databinding.LayoutGuestLoginBindingImpl;
import com.ellatra.aoquwawa.databinding.LayoutGuestRewardsBindingImpl;
import com.ellatra.aoquwawa.databinding.LayoutTabAndViewPagerBindingImpl;
import com.ellatra.aoquwawa.databinding.TicketBaseFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state; every lookup reads static tables that are filled once in static
 * initializers and never changed afterwards, so any two instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder relies on that to treat 0 as "not one of these layouts". The
   * numbers run without gaps up to 112. They only need to be unique and positive, since they are
   * used only within this class.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDRESSADD = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUMBER = 4;

  private static final int LAYOUT_ACTIVITYCOINHISTORY = 5;

  private static final int LAYOUT_ACTIVITYCOINHISTORYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYEDITACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYEMAIL = 8;

  private static final int LAYOUT_ACTIVITYEMAILVERIFIED = 9;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYFREECOINS = 11;

  private static final int LAYOUT_ACTIVITYGAMECRANE = 12;

  private static final int LAYOUT_ACTIVITYGAMECUTTING = 13;

  private static final int LAYOUT_ACTIVITYGAMEDESCRIPTION = 14;

  private static final int LAYOUT_ACTIVITYGAMEPINGPONG = 15;

  private static final int LAYOUT_ACTIVITYGAMEPLAYHISTORY = 16;

  private static final int LAYOUT_ACTIVITYGAMETICKETCARNIVAL = 17;

  private static final int LAYOUT_ACTIVITYGAMETICKETCOINPUSH = 18;

  private static final int LAYOUT_ACTIVITYGAMETICKETHAPPYSOCCER = 19;

  private static final int LAYOUT_ACTIVITYGAMETICKETMONSTERHUNTER = 20;

  private static final int LAYOUT_ACTIVITYGAMETICKETPINBALL = 21;

  private static final int LAYOUT_ACTIVITYGAMETICKETSPACEDIARY = 22;

  private static final int LAYOUT_ACTIVITYGAMETICKETSUPERBALL = 23;

  private static final int LAYOUT_ACTIVITYGAMETICKETWESTHERO = 24;

  private static final int LAYOUT_ACTIVITYGAMEUFO = 25;

  private static final int LAYOUT_ACTIVITYHOME = 26;

  private static final int LAYOUT_ACTIVITYHTML5WEBGAME = 27;

  private static final int LAYOUT_ACTIVITYLOGINWITHPHONE = 28;

  private static final int LAYOUT_ACTIVITYLOGINWITHSOCIAL = 29;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 30;

  private static final int LAYOUT_ACTIVITYMESSAGECONTENT = 31;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 32;

  private static final int LAYOUT_ACTIVITYMYCOINS = 33;

  private static final int LAYOUT_ACTIVITYMYPRIZES = 34;

  private static final int LAYOUT_ACTIVITYMYPRIZESEXCHANGE = 35;

  private static final int LAYOUT_ACTIVITYMYPRIZESSHIPPING = 36;

  private static final int LAYOUT_ACTIVITYMYTICKETS = 37;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 38;

  private static final int LAYOUT_ACTIVITYORDERHISTORYDETAILS = 39;

  private static final int LAYOUT_ACTIVITYOTP = 40;

  private static final int LAYOUT_ACTIVITYPASSWORDCHANGE = 41;

  private static final int LAYOUT_ACTIVITYPLAYERINFO = 42;

  private static final int LAYOUT_ACTIVITYREDEEMVOUCHER = 43;

  private static final int LAYOUT_ACTIVITYREFERRAL = 44;

  private static final int LAYOUT_ACTIVITYREGISTER = 45;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 46;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDOTP = 47;

  private static final int LAYOUT_ACTIVITYSENDSMS = 48;

  private static final int LAYOUT_ACTIVITYSETTING = 49;

  private static final int LAYOUT_ACTIVITYSPLASH = 50;

  private static final int LAYOUT_ACTIVITYTOPUP = 51;

  private static final int LAYOUT_ACTIVITYTOPUPDETAIL = 52;

  private static final int LAYOUT_ACTIVITYTOPUPGOOGLEPAY = 53;

  private static final int LAYOUT_ACTIVITYUPDATE = 54;

  private static final int LAYOUT_ACTIVITYWAITINGFORSMS = 55;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 56;

  /**
   * Dialog layouts take 57 through 79, continuing straight on from the last activity layout at 56.
   * Inserting a layout in the middle means renumbering every later constant, which is harmless
   * because each constant is referenced only by name within this class.
   */
  private static final int LAYOUT_DIALOGBOTTOMSELECT = 57;

  private static final int LAYOUT_DIALOGDAILYLOGIN = 58;

  private static final int LAYOUT_DIALOGDAILYLOGINNOTICE = 59;

  private static final int LAYOUT_DIALOGDELETEACCOUNTCONFIRM = 60;

  private static final int LAYOUT_DIALOGEXITQUEUE = 61;

  private static final int LAYOUT_DIALOGFRAGMENTGAMEALERT = 62;

  private static final int LAYOUT_DIALOGFRAGMENTGAMETUTORIAL = 63;

  private static final int LAYOUT_DIALOGFRAGMENTLEVELUP = 64;

  private static final int LAYOUT_DIALOGFREECOINSCONFIRM = 65;

  private static final int LAYOUT_DIALOGFREECOINSCONGRATS = 66;

  private static final int LAYOUT_DIALOGFREECOINSNOADS = 67;

  private static final int LAYOUT_DIALOGGAMEANNOUNCEMENT = 68;

  private static final int LAYOUT_DIALOGGUESTLOGIN = 69;

  private static final int LAYOUT_DIALOGINSUFFICIENTCOINS = 70;

  private static final int LAYOUT_DIALOGINSUFFICIENTSILVERS = 71;

  private static final int LAYOUT_DIALOGLOGOUT = 72;

  private static final int LAYOUT_DIALOGLOSE = 73;

  private static final int LAYOUT_DIALOGPRIZESCONFIRM = 74;

  private static final int LAYOUT_DIALOGPRIZESEXCHANGESUCCESS = 75;

  private static final int LAYOUT_DIALOGPRIZESSHIPPINGADDRESSMISSING = 76;

  private static final int LAYOUT_DIALOGPRIZESSHIPPINGINSUFFICIENTCOIN = 77;

  private static final int LAYOUT_DIALOGPRIZESSHIPPINGSUCCESS = 78;

  private static final int LAYOUT_DIALOGWIN = 79;

  /**
   * Fragment layouts occupy 80 through 91. Like every other group, each one has a matching put in
   * the sparse table and a case in the switch.
   */
  private static final int LAYOUT_FRAGMENTCOINHISTORY = 80;

  private static final int LAYOUT_FRAGMENTEVENTS = 81;

  private static final int LAYOUT_FRAGMENTGAMEDESCRIPTION = 82;

  private static final int LAYOUT_FRAGMENTGAMEPLAYHISTORY = 83;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 84;

  private static final int LAYOUT_FRAGMENTMAIN = 85;

  private static final int LAYOUT_FRAGMENTMY = 86;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 87;

  private static final int LAYOUT_FRAGMENTPLAYRECORDSBASE = 88;

  private static final int LAYOUT_FRAGMENTRANK = 89;

  private static final int LAYOUT_FRAGMENTREWARDS = 90;

  private static final int LAYOUT_FRAGMENTTOP20 = 91;

  /**
   * include_app_bar gets 92 and include_app_bar_2 gets 93, so the suffixed name comes after the
   * plain one here even though the imports list the second class first. The order of the numbers
   * has no effect on any lookup.
   */
  private static final int LAYOUT_INCLUDEAPPBAR = 92;

  private static final int LAYOUT_INCLUDEAPPBAR2 = 93;

  /**
   * Item layouts take 94 through 101. Binding one of them goes through exactly the same tag check
   * as any screen layout.
   */
  private static final int LAYOUT_ITEMADDRESS = 94;

  private static final int LAYOUT_ITEMDAILYLOGIN = 95;

  private static final int LAYOUT_ITEMIMAGE = 96;

  private static final int LAYOUT_ITEMMESSAGE = 97;

  private static final int LAYOUT_ITEMMYPRIZEEXCHANGE = 98;

  private static final int LAYOUT_ITEMMYPRIZESHIPPING = 99;

  private static final int LAYOUT_ITEMORDERHISTORY = 100;

  private static final int LAYOUT_ITEMTICKET = 101;

  /**
   * layout_empty is 102 and opens the final group of names beginning with layout_, which ends at
   * 111.
   */
  private static final int LAYOUT_LAYOUTEMPTY = 102;

  private static final int LAYOUT_LAYOUTGAMEPLAYBYADCONTROL = 103;

  private static final int LAYOUT_LAYOUTGAMEPLAYBYADCONTROLCOINPUSH = 104;

  private static final int LAYOUT_LAYOUTGAMEQUEUEWATCHING = 105;

  private static final int LAYOUT_LAYOUTGAMEQUEUEWATCHINGCOINPUSH = 106;

  private static final int LAYOUT_LAYOUTGAMESTARTINGCONTROL = 107;

  private static final int LAYOUT_LAYOUTGAMESTARTINGCONTROLCOINPUSH = 108;

  private static final int LAYOUT_LAYOUTGUESTLOGIN = 109;

  private static final int LAYOUT_LAYOUTGUESTREWARDS = 110;

  private static final int LAYOUT_LAYOUTTABANDVIEWPAGER = 111;

  /**
   * 112 is the highest local number and equals the count of layouts handled. It is also the
   * initial size given to both tables that hold one entry per layout.
   */
  private static final int LAYOUT_TICKETBASEFRAGMENT = 112;

  /**
   * Maps each R.layout resource id to its local number. Resource ids are large, scattered values,
   * so a sparse array keyed by them avoids a huge dense table, and the 112 passed in is only an
   * initial size. Class initialization fills it in the static block below before any method of
   * this class can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Each put pairs a resource id with the constant of the same name. If a layout were missing
    // from this block, getDataBinder would return null for it even with a case in the switch,
    // because the lookup would then yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_number, LAYOUT_ACTIVITYCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_history, LAYOUT_ACTIVITYCOINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_history_detail, LAYOUT_ACTIVITYCOINHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_account, LAYOUT_ACTIVITYEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verified, LAYOUT_ACTIVITYEMAILVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_coins, LAYOUT_ACTIVITYFREECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_crane, LAYOUT_ACTIVITYGAMECRANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_cutting, LAYOUT_ACTIVITYGAMECUTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_description, LAYOUT_ACTIVITYGAMEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_ping_pong, LAYOUT_ACTIVITYGAMEPINGPONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_play_history, LAYOUT_ACTIVITYGAMEPLAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_ticket_carnival, LAYOUT_ACTIVITYGAMETICKETCARNIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_ticket_coin_push, LAYOUT_ACTIVITYGAMETICKETCOINPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_ticket_happy_soccer, LAYOUT_ACTIVITYGAMETICKETHAPPYSOCCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_ticket_monster_hunter, LAYOUT_ACTIVITYGAMETICKETMONSTERHUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_ticket_pin_ball, LAYOUT_ACTIVITYGAMETICKETPINBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_ticket_space_diary, LAYOUT_ACTIVITYGAMETICKETSPACEDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_ticket_super_ball, LAYOUT_ACTIVITYGAMETICKETSUPERBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_ticket_west_hero, LAYOUT_ACTIVITYGAMETICKETWESTHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_ufo, LAYOUT_ACTIVITYGAMEUFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html5_web_game, LAYOUT_ACTIVITYHTML5WEBGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_phone, LAYOUT_ACTIVITYLOGINWITHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_social, LAYOUT_ACTIVITYLOGINWITHSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_content, LAYOUT_ACTIVITYMESSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coins, LAYOUT_ACTIVITYMYCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_prizes, LAYOUT_ACTIVITYMYPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_prizes_exchange, LAYOUT_ACTIVITYMYPRIZESEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_prizes_shipping, LAYOUT_ACTIVITYMYPRIZESSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tickets, LAYOUT_ACTIVITYMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history_details, LAYOUT_ACTIVITYORDERHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_change, LAYOUT_ACTIVITYPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_info, LAYOUT_ACTIVITYPLAYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_voucher, LAYOUT_ACTIVITYREDEEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_otp, LAYOUT_ACTIVITYRESETPASSWORDOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_sms, LAYOUT_ACTIVITYSENDSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup_detail, LAYOUT_ACTIVITYTOPUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup_google_pay, LAYOUT_ACTIVITYTOPUPGOOGLEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting_for_sms, LAYOUT_ACTIVITYWAITINGFORSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // The dialog layouts are registered from here on. Their insertion order does not matter,
    // because SparseIntArray keeps its keys sorted itself and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_select, LAYOUT_DIALOGBOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_login, LAYOUT_DIALOGDAILYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_login_notice, LAYOUT_DIALOGDAILYLOGINNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account_confirm, LAYOUT_DIALOGDELETEACCOUNTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_queue, LAYOUT_DIALOGEXITQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_game_alert, LAYOUT_DIALOGFRAGMENTGAMEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_game_tutorial, LAYOUT_DIALOGFRAGMENTGAMETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_level_up, LAYOUT_DIALOGFRAGMENTLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_coins_confirm, LAYOUT_DIALOGFREECOINSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_coins_congrats, LAYOUT_DIALOGFREECOINSCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_coins_no_ads, LAYOUT_DIALOGFREECOINSNOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_announcement, LAYOUT_DIALOGGAMEANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guest_login, LAYOUT_DIALOGGUESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insufficient_coins, LAYOUT_DIALOGINSUFFICIENTCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insufficient_silvers, LAYOUT_DIALOGINSUFFICIENTSILVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lose, LAYOUT_DIALOGLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prizes_confirm, LAYOUT_DIALOGPRIZESCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prizes_exchange_success, LAYOUT_DIALOGPRIZESEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prizes_shipping_address_missing, LAYOUT_DIALOGPRIZESSHIPPINGADDRESSMISSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prizes_shipping_insufficient_coin, LAYOUT_DIALOGPRIZESSHIPPINGINSUFFICIENTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prizes_shipping_success, LAYOUT_DIALOGPRIZESSHIPPINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_win, LAYOUT_DIALOGWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_history, LAYOUT_FRAGMENTCOINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_description, LAYOUT_FRAGMENTGAMEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_play_history, LAYOUT_FRAGMENTGAMEPLAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_records_base, LAYOUT_FRAGMENTPLAYRECORDSBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    // fragment_top_20 keeps its digits in the resource name, while the constant drops the
    // underscores and becomes LAYOUT_FRAGMENTTOP20. The tag string checked later still uses the
    // underscored form, 'layout/fragment_top_20_0'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_20, LAYOUT_FRAGMENTTOP20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_app_bar, LAYOUT_INCLUDEAPPBAR);
    // include_app_bar_2 is a separate resource from include_app_bar, with its own local number 93
    // and its own binding class. Views from the two layouts are therefore not interchangeable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_app_bar_2, LAYOUT_INCLUDEAPPBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_login, LAYOUT_ITEMDAILYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_prize_exchange, LAYOUT_ITEMMYPRIZEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_prize_shipping, LAYOUT_ITEMMYPRIZESHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_play_by_ad_control, LAYOUT_LAYOUTGAMEPLAYBYADCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_play_by_ad_control_coin_push, LAYOUT_LAYOUTGAMEPLAYBYADCONTROLCOINPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_queue_watching, LAYOUT_LAYOUTGAMEQUEUEWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_queue_watching_coin_push, LAYOUT_LAYOUTGAMEQUEUEWATCHINGCOINPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_starting_control, LAYOUT_LAYOUTGAMESTARTINGCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_starting_control_coin_push, LAYOUT_LAYOUTGAMESTARTINGCONTROLCOINPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_login, LAYOUT_LAYOUTGUESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_rewards, LAYOUT_LAYOUTGUESTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_and_view_pager, LAYOUT_LAYOUTTABANDVIEWPAGER);
    // This is the last entry. The table now holds 112 pairs, one per layout resource, which
    // matches the 112 cases in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_base_fragment, LAYOUT_TICKETBASEFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout. A layout id that is not in the table yields null
   * rather than an error. A known id requires the root view to carry a non-null tag equal to that
   * layout's expected string, otherwise an exception is thrown. Example: R.layout.dialog_win maps
   * to 79, the tag must then be 'layout/dialog_win_0', and a new DialogWinBindingImpl wrapping the
   * view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id, including 0 itself, gives 0 here, since 0 is the sparse array's default for
    // missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result names a layout of this class. For any other id the method skips the
    // tag check entirely and falls through to return null, so a view with no tag causes no
    // exception in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and shared by whichever case block runs. The view
      // is dereferenced here without a check, so it must not be null when the layout id is known.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch. For every known layout this gives the same
      // RuntimeException, whichever layout was requested, and never the IllegalArgumentException
      // used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 112 local numbers has exactly one case block, and each block either returns a
      // new binding or throws. For any number the table can produce, control never leaves the
      // switch without a result.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // String.equals is called on the literal, not on the tag. A tag of another type, such as
          // an Integer, simply fails the comparison and leads to the IllegalArgumentException
          // below, rather than to a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            // The binding is constructed from the component passed in and the root view. A new
            // object is made on every call, and nothing is cached here.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, which calls its
          // toString. For a mismatched view it would read, for example, 'The tag for
          // activity_about is invalid. Received: layout/activity_home_0'.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSADD: {
          // The comparison is exact and covers the whole string, so
          // 'layout/activity_address_list_0' does not satisfy this case even though both names
          // share the activity_address prefix. The add and list screens cannot be bound with each
          // other's ids.
          if ("layout/activity_address_add_0".equals(tag)) {
            return new ActivityAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          // An invalid tag is never recovered from inside this method. The exception propagates to
          // whoever asked for the binding, and no generic binding is substituted.
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONENUMBER: {
          if ("layout/activity_change_phone_number_0".equals(tag)) {
            // The component object is passed through without inspection, so whatever the caller
            // supplied, null included, reaches the ActivityChangePhoneNumberBindingImpl
            // constructor unchanged.
            return new ActivityChangePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINHISTORY: {
          if ("layout/activity_coin_history_0".equals(tag)) {
            return new ActivityCoinHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINHISTORYDETAIL: {
          // Case 6 needs 'layout/activity_coin_history_detail_0'. A view tagged
          // 'layout/activity_coin_history_0' passed with this layout id fails here and throws,
          // instead of being bound as case 5.
          if ("layout/activity_coin_history_detail_0".equals(tag)) {
            return new ActivityCoinHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITACCOUNT: {
          // Unlike the null-tag check, the invalid-tag error names the specific layout, here
          // activity_edit_account, so the message shows which layout id was requested.
          if ("layout/activity_edit_account_0".equals(tag)) {
            return new ActivityEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAIL: {
          // A tag of 'layout/activity_email_verified_0' is rejected here even though it starts
          // with the same text as activity_email's tag, because equals compares the full length of
          // both strings.
          if ("layout/activity_email_0".equals(tag)) {
            return new ActivityEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILVERIFIED: {
          if ("layout/activity_email_verified_0".equals(tag)) {
            return new ActivityEmailVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREECOINS: {
          // Case 11 expects 'layout/activity_free_coins_0'. The dialog_free_coins layouts at 65 to
          // 67 have tags beginning 'layout/dialog_', so they can never match here.
          if ("layout/activity_free_coins_0".equals(tag)) {
            return new ActivityFreeCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMECRANE: {
          // Each game screen from 12 to 25 has its own case and binding class, and the cases share
          // no code. Changing one game layout's expected tag therefore never affects another.
          if ("layout/activity_game_crane_0".equals(tag)) {
            return new ActivityGameCraneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_crane is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMECUTTING: {
          if ("layout/activity_game_cutting_0".equals(tag)) {
            return new ActivityGameCuttingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_cutting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDESCRIPTION: {
          // activity_game_description (14) and fragment_game_description (82) differ in their
          // first word, so their tags differ too, and each is bound only under its own id.
          if ("layout/activity_game_description_0".equals(tag)) {
            return new ActivityGameDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEPINGPONG: {
          if ("layout/activity_game_ping_pong_0".equals(tag)) {
            return new ActivityGamePingPongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ping_pong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEPLAYHISTORY: {
          // activity_game_play_history (16) and fragment_game_play_history (83) are separate
          // layouts. The activity tag is accepted only when id 16 is passed.
          if ("layout/activity_game_play_history_0".equals(tag)) {
            return new ActivityGamePlayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_play_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMETICKETCARNIVAL: {
          // The ticket-game layouts, 17 through 24, follow the same pattern, with the word ticket
          // in both the resource name and the expected tag.
          if ("layout/activity_game_ticket_carnival_0".equals(tag)) {
            return new ActivityGameTicketCarnivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ticket_carnival is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMETICKETCOINPUSH: {
          // The coin-push ticket game here, number 18, is distinct from the coin_push control
          // layouts at 104, 106 and 108, each of which has its own case further down.
          if ("layout/activity_game_ticket_coin_push_0".equals(tag)) {
            return new ActivityGameTicketCoinPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ticket_coin_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMETICKETHAPPYSOCCER: {
          if ("layout/activity_game_ticket_happy_soccer_0".equals(tag)) {
            return new ActivityGameTicketHappySoccerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ticket_happy_soccer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMETICKETMONSTERHUNTER: {
          if ("layout/activity_game_ticket_monster_hunter_0".equals(tag)) {
            return new ActivityGameTicketMonsterHunterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ticket_monster_hunter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMETICKETPINBALL: {
          if ("layout/activity_game_ticket_pin_ball_0".equals(tag)) {
            return new ActivityGameTicketPinBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ticket_pin_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMETICKETSPACEDIARY: {
          if ("layout/activity_game_ticket_space_diary_0".equals(tag)) {
            return new ActivityGameTicketSpaceDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ticket_space_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMETICKETSUPERBALL: {
          if ("layout/activity_game_ticket_super_ball_0".equals(tag)) {
            return new ActivityGameTicketSuperBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ticket_super_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMETICKETWESTHERO: {
          if ("layout/activity_game_ticket_west_hero_0".equals(tag)) {
            return new ActivityGameTicketWestHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ticket_west_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEUFO: {
          // Case 25 ends the run of game screens, and the next number, 26, is activity_home.
          if ("layout/activity_game_ufo_0".equals(tag)) {
            return new ActivityGameUfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_ufo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          // A request for activity_home with a view from any other layout throws here. Callers
          // must pass the id of the layout the view was actually inflated from.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTML5WEBGAME: {
          // The resource name contains a digit, html5, which stays unchanged in both the tag and
          // the error message. Only the constant name drops the underscores.
          if ("layout/activity_html5_web_game_0".equals(tag)) {
            return new ActivityHtml5WebGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_html5_web_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHPHONE: {
          if ("layout/activity_login_with_phone_0".equals(tag)) {
            return new ActivityLoginWithPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHSOCIAL: {
          if ("layout/activity_login_with_social_0".equals(tag)) {
            return new ActivityLoginWithSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_social is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCE: {
          if ("layout/activity_maintenance_0".equals(tag)) {
            return new ActivityMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECONTENT: {
          // activity_message_content (31) and activity_message_list (32) share a prefix but not a
          // tag. item_message at 97 is a third, separate case.
          if ("layout/activity_message_content_0".equals(tag)) {
            return new ActivityMessageContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOINS: {
          if ("layout/activity_my_coins_0".equals(tag)) {
            return new ActivityMyCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRIZES: {
          // activity_my_prizes (34) comes before its exchange and shipping variants only in source
          // order. Since each case compares the full string, that order plays no part in which one
          // matches.
          if ("layout/activity_my_prizes_0".equals(tag)) {
            return new ActivityMyPrizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_prizes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRIZESEXCHANGE: {
          if ("layout/activity_my_prizes_exchange_0".equals(tag)) {
            return new ActivityMyPrizesExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_prizes_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRIZESSHIPPING: {
          if ("layout/activity_my_prizes_shipping_0".equals(tag)) {
            return new ActivityMyPrizesShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_prizes_shipping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTICKETS: {
          if ("layout/activity_my_tickets_0".equals(tag)) {
            return new ActivityMyTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORY: {
          if ("layout/activity_order_history_0".equals(tag)) {
            return new ActivityOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORYDETAILS: {
          // The details variant at 39 is a separate layout. Passing
          // 'layout/activity_order_history_0' with id 39 throws here instead of producing the
          // wrong binding class.
          if ("layout/activity_order_history_details_0".equals(tag)) {
            return new ActivityOrderHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          // activity_otp (40) and activity_reset_password_otp (47) are separate cases. Which one
          // runs depends solely on the layout id passed, and the tag must then match that same
          // layout.
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDCHANGE: {
          if ("layout/activity_password_change_0".equals(tag)) {
            return new ActivityPasswordChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYERINFO: {
          if ("layout/activity_player_info_0".equals(tag)) {
            return new ActivityPlayerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDEEMVOUCHER: {
          if ("layout/activity_redeem_voucher_0".equals(tag)) {
            return new ActivityRedeemVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRAL: {
          if ("layout/activity_referral_0".equals(tag)) {
            return new ActivityReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          // As everywhere in this switch, a successful comparison returns at once, so nothing
          // after the switch runs once a binding has been made.
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          // activity_reset_password expects 'layout/activity_reset_password_0' exactly. A view
          // tagged for activity_reset_password_otp fails here instead of being bound with the
          // wrong class.
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORDOTP: {
          if ("layout/activity_reset_password_otp_0".equals(tag)) {
            return new ActivityResetPasswordOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDSMS: {
          if ("layout/activity_send_sms_0".equals(tag)) {
            return new ActivitySendSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          // Number 49 expects 'layout/activity_setting_0'. Any tag that differs by even one
          // character, such as a plural spelling, fails the exact comparison.
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUP: {
          if ("layout/activity_topup_0".equals(tag)) {
            return new ActivityTopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUPDETAIL: {
          if ("layout/activity_topup_detail_0".equals(tag)) {
            return new ActivityTopupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topup_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUPGOOGLEPAY: {
          // Number 53 is distinct from activity_topup (51) and activity_topup_detail (52). All
          // three tags begin 'layout/activity_topup', and only the exact comparison tells them
          // apart.
          if ("layout/activity_topup_google_pay_0".equals(tag)) {
            return new ActivityTopupGooglePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topup_google_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITINGFORSMS: {
          if ("layout/activity_waiting_for_sms_0".equals(tag)) {
            return new ActivityWaitingForSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waiting_for_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // activity_webview is the last activity case, 56. The switch continues straight into the
          // dialog numbers with no gap.
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSELECT: {
          // This is the first of the dialog cases, 57 through 79. The logic is the same as for
          // screens; only the binding class and the expected string change.
          if ("layout/dialog_bottom_select_0".equals(tag)) {
            return new DialogBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYLOGIN: {
          // dialog_daily_login (58), dialog_daily_login_notice (59) and item_daily_login (95) are
          // three separate layouts. Each is bound only when its own id and its own tag are given.
          if ("layout/dialog_daily_login_0".equals(tag)) {
            return new DialogDailyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYLOGINNOTICE: {
          if ("layout/dialog_daily_login_notice_0".equals(tag)) {
            return new DialogDailyLoginNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_login_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEACCOUNTCONFIRM: {
          if ("layout/dialog_delete_account_confirm_0".equals(tag)) {
            return new DialogDeleteAccountConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITQUEUE: {
          if ("layout/dialog_exit_queue_0".equals(tag)) {
            return new DialogExitQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGAMEALERT: {
          // Names beginning dialog_fragment_ are ordinary layout names here, and the prefix has no
          // effect on how the case is handled.
          if ("layout/dialog_fragment_game_alert_0".equals(tag)) {
            return new DialogFragmentGameAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_game_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGAMETUTORIAL: {
          if ("layout/dialog_fragment_game_tutorial_0".equals(tag)) {
            return new DialogFragmentGameTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_game_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLEVELUP: {
          if ("layout/dialog_fragment_level_up_0".equals(tag)) {
            return new DialogFragmentLevelUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_level_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREECOINSCONFIRM: {
          if ("layout/dialog_free_coins_confirm_0".equals(tag)) {
            return new DialogFreeCoinsConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_coins_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREECOINSCONGRATS: {
          if ("layout/dialog_free_coins_congrats_0".equals(tag)) {
            return new DialogFreeCoinsCongratsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_coins_congrats is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREECOINSNOADS: {
          if ("layout/dialog_free_coins_no_ads_0".equals(tag)) {
            return new DialogFreeCoinsNoAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_coins_no_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEANNOUNCEMENT: {
          if ("layout/dialog_game_announcement_0".equals(tag)) {
            return new DialogGameAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUESTLOGIN: {
          if ("layout/dialog_guest_login_0".equals(tag)) {
            return new DialogGuestLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guest_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSUFFICIENTCOINS: {
          // Insufficient coins (70) and insufficient silvers (71) differ in only one word, which
          // is enough for the exact tag comparison to keep them apart.
          if ("layout/dialog_insufficient_coins_0".equals(tag)) {
            return new DialogInsufficientCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insufficient_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSUFFICIENTSILVERS: {
          if ("layout/dialog_insufficient_silvers_0".equals(tag)) {
            return new DialogInsufficientSilversBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insufficient_silvers is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOSE: {
          // For local number 73 the only accepted tag is 'layout/dialog_lose_0'. Passing a
          // dialog_win view with this id gives 'The tag for dialog_lose is invalid. Received:
          // layout/dialog_win_0'.
          if ("layout/dialog_lose_0".equals(tag)) {
            return new DialogLoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIZESCONFIRM: {
          // Cases 74 to 78 cover the prize dialogs. Each tag must carry the full compound name,
          // such as 'layout/dialog_prizes_exchange_success_0'.
          if ("layout/dialog_prizes_confirm_0".equals(tag)) {
            return new DialogPrizesConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prizes_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIZESEXCHANGESUCCESS: {
          if ("layout/dialog_prizes_exchange_success_0".equals(tag)) {
            return new DialogPrizesExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prizes_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIZESSHIPPINGADDRESSMISSING: {
          // Even the longest names, such as dialog_prizes_shipping_address_missing, are compared
          // in full, with no truncation of either the tag or the message.
          if ("layout/dialog_prizes_shipping_address_missing_0".equals(tag)) {
            return new DialogPrizesShippingAddressMissingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prizes_shipping_address_missing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIZESSHIPPINGINSUFFICIENTCOIN: {
          if ("layout/dialog_prizes_shipping_insufficient_coin_0".equals(tag)) {
            return new DialogPrizesShippingInsufficientCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prizes_shipping_insufficient_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIZESSHIPPINGSUCCESS: {
          if ("layout/dialog_prizes_shipping_success_0".equals(tag)) {
            return new DialogPrizesShippingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prizes_shipping_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWIN: {
          if ("layout/dialog_win_0".equals(tag)) {
            return new DialogWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_win is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINHISTORY: {
          // Fragment cases start at 80 with fragment_coin_history. It is a different layout and
          // binding class from activity_coin_history at 5, even though the names overlap.
          if ("layout/fragment_coin_history_0".equals(tag)) {
            return new FragmentCoinHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTS: {
          if ("layout/fragment_events_0".equals(tag)) {
            return new FragmentEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDESCRIPTION: {
          if ("layout/fragment_game_description_0".equals(tag)) {
            return new FragmentGameDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEPLAYHISTORY: {
          if ("layout/fragment_game_play_history_0".equals(tag)) {
            return new FragmentGamePlayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_play_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          // fragment_leaderboard (84) and fragment_rank (89) are different layouts. A rank view
          // passed with the leaderboard id throws, naming fragment_leaderboard in the message.
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          // fragment_main at 85 is distinct from fragment_my at 86, and its tag must read
          // 'layout/fragment_main_0'.
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYRECORDSBASE: {
          // A name ending in _base is still a concrete layout here, with its own binding class
          // FragmentPlayRecordsBaseBindingImpl. Nothing in the switch treats it as shared.
          if ("layout/fragment_play_records_base_0".equals(tag)) {
            return new FragmentPlayRecordsBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_records_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOP20: {
          // The expected tag keeps the underscore before the digits. A tag written as
          // 'layout/fragment_top20_0' fails and throws.
          if ("layout/fragment_top_20_0".equals(tag)) {
            return new FragmentTop20BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_20 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPBAR: {
          if ("layout/include_app_bar_0".equals(tag)) {
            return new IncludeAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPBAR2: {
          // The accepted tag ends in '_2_0': the layout name's own suffix, followed by the '_0'
          // that ends every expected tag in this switch.
          if ("layout/include_app_bar_2_0".equals(tag)) {
            return new IncludeAppBar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_app_bar_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          // Item layouts, 94 to 101, are checked the same way. A mismatched item tag throws rather
          // than returning null, so a wrong id never quietly yields no binding.
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYLOGIN: {
          if ("layout/item_daily_login_0".equals(tag)) {
            return new ItemDailyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPRIZEEXCHANGE: {
          if ("layout/item_my_prize_exchange_0".equals(tag)) {
            return new ItemMyPrizeExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_prize_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPRIZESHIPPING: {
          if ("layout/item_my_prize_shipping_0".equals(tag)) {
            return new ItemMyPrizeShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_prize_shipping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERHISTORY: {
          // item_order_history (100) is separate from activity_order_history (38) and
          // fragment_order_history (87). The three share words, but each id accepts only its own
          // tag.
          if ("layout/item_order_history_0".equals(tag)) {
            return new ItemOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKET: {
          // item_ticket (101) is separate from activity_my_tickets (37) and ticket_base_fragment
          // (112), and it binds only under its own id.
          if ("layout/item_ticket_0".equals(tag)) {
            return new ItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          // layout_empty's name itself begins with layout_, so its tag reads
          // 'layout/layout_empty_0'. The leading 'layout/' is common to every tag in this switch,
          // and the second 'layout' belongs to the name.
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEPLAYBYADCONTROL: {
          // Numbers 103 to 108 come in pairs, each plain layout followed by a coin_push variant.
          // The variant is its own resource with its own binding class, so a view from one is
          // rejected when the id of the other is passed.
          if ("layout/layout_game_play_by_ad_control_0".equals(tag)) {
            return new LayoutGamePlayByAdControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_play_by_ad_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEPLAYBYADCONTROLCOINPUSH: {
          if ("layout/layout_game_play_by_ad_control_coin_push_0".equals(tag)) {
            return new LayoutGamePlayByAdControlCoinPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_play_by_ad_control_coin_push is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEQUEUEWATCHING: {
          if ("layout/layout_game_queue_watching_0".equals(tag)) {
            return new LayoutGameQueueWatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_queue_watching is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEQUEUEWATCHINGCOINPUSH: {
          if ("layout/layout_game_queue_watching_coin_push_0".equals(tag)) {
            return new LayoutGameQueueWatchingCoinPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_queue_watching_coin_push is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMESTARTINGCONTROL: {
          if ("layout/layout_game_starting_control_0".equals(tag)) {
            return new LayoutGameStartingControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_starting_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMESTARTINGCONTROLCOINPUSH: {
          if ("layout/layout_game_starting_control_coin_push_0".equals(tag)) {
            return new LayoutGameStartingControlCoinPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_starting_control_coin_push is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUESTLOGIN: {
          // layout_guest_login (109) is not dialog_guest_login (69). Both end in guest_login, but
          // their tags begin differently.
          if ("layout/layout_guest_login_0".equals(tag)) {
            return new LayoutGuestLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guest_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUESTREWARDS: {
          if ("layout/layout_guest_rewards_0".equals(tag)) {
            return new LayoutGuestRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guest_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABANDVIEWPAGER: {
          // Number 111 is one below the last, and after it only ticket_base_fragment remains.
          if ("layout/layout_tab_and_view_pager_0".equals(tag)) {
            return new LayoutTabAndViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_and_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETBASEFRAGMENT: {
          // Number 112 is the last case. ticket_base_fragment begins with a word other than the
          // prefixes used above but is handled identically.
          if ("layout/ticket_base_fragment_0".equals(tag)) {
            return new TicketBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_base_fragment is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in the table, since every known id either
    // returns or throws inside the switch. Null tells the caller that this mapper does not
    // recognize the layout.
    return null;
  }

  /**
   * Multi-root variant, for a layout given as several sibling views. It returns null for a null or
   * empty array and for any unknown id. For a known id it throws if the first view has no tag, and
   * otherwise still returns null, because no layout listed here has a multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the lookup, so views[0] below cannot go out of bounds. An empty
    // array returns null even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method, where 0 means the id is not one
    // of the 112 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and tags on later views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload's result is always null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag and an unknown tag both give
   * 0, the same value the sparse table uses for absent keys, so callers cannot tell the two apart.
   * Example: 'layout/item_ticket_0' returns R.layout.item_ticket, while 'layout/item_ticket_1'
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check comes before InnerLayoutIdLookup is touched, so a null tag neither queries the
    // map nor triggers that nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, which builds the full
    // 112-entry map, and later calls reuse it. The key must match exactly, including case and the
    // '_0' suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so a missing key gives null. That null becomes 0 here instead
    // of being unboxed, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property id. Only 0 and 1 are known, giving '_all' and
   * 'viewModel'. Any other id returns null, SparseArray.get's default for a missing key, and that
   * value is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. Both the list and its two mappers are created fresh
   * on every call, so nothing is shared between callers. The capacity of 2 matches the two entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from androidx.databinding.library.baseAdapters is added first, and the list keeps
    // insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second mapper, from the com.linecorp.linesdk package, so that package's own mapper is
    // offered to the same caller.
    result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for bindable property names. Because it is a separate nested class, its table is built
   * only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by property ids 0 and 1, and the capacity of 2 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup it is initialized on
   * first use of sKeys, so the 112 string keys are allocated only if a tag lookup actually
   * happens.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the keys are strings. 112 is only an initial capacity hint,
     * and the map grows past it as needed rather than rejecting entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Each key is written the same as the literal accepted by the corresponding switch case and
      // is paired with the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case.
      // Keeping the three lists in step is what makes getLayoutId and getDataBinder agree.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_change_phone_number_0", R.layout.activity_change_phone_number);
      sKeys.put("layout/activity_coin_history_0", R.layout.activity_coin_history);
      sKeys.put("layout/activity_coin_history_detail_0", R.layout.activity_coin_history_detail);
      sKeys.put("layout/activity_edit_account_0", R.layout.activity_edit_account);
      sKeys.put("layout/activity_email_0", R.layout.activity_email);
      sKeys.put("layout/activity_email_verified_0", R.layout.activity_email_verified);
      sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
      sKeys.put("layout/activity_free_coins_0", R.layout.activity_free_coins);
      sKeys.put("layout/activity_game_crane_0", R.layout.activity_game_crane);
      sKeys.put("layout/activity_game_cutting_0", R.layout.activity_game_cutting);
      sKeys.put("layout/activity_game_description_0", R.layout.activity_game_description);
      sKeys.put("layout/activity_game_ping_pong_0", R.layout.activity_game_ping_pong);
      sKeys.put("layout/activity_game_play_history_0", R.layout.activity_game_play_history);
      sKeys.put("layout/activity_game_ticket_carnival_0", R.layout.activity_game_ticket_carnival);
      sKeys.put("layout/activity_game_ticket_coin_push_0", R.layout.activity_game_ticket_coin_push);
      sKeys.put("layout/activity_game_ticket_happy_soccer_0", R.layout.activity_game_ticket_happy_soccer);
      sKeys.put("layout/activity_game_ticket_monster_hunter_0", R.layout.activity_game_ticket_monster_hunter);
      sKeys.put("layout/activity_game_ticket_pin_ball_0", R.layout.activity_game_ticket_pin_ball);
      sKeys.put("layout/activity_game_ticket_space_diary_0", R.layout.activity_game_ticket_space_diary);
      sKeys.put("layout/activity_game_ticket_super_ball_0", R.layout.activity_game_ticket_super_ball);
      sKeys.put("layout/activity_game_ticket_west_hero_0", R.layout.activity_game_ticket_west_hero);
      sKeys.put("layout/activity_game_ufo_0", R.layout.activity_game_ufo);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_html5_web_game_0", R.layout.activity_html5_web_game);
      sKeys.put("layout/activity_login_with_phone_0", R.layout.activity_login_with_phone);
      sKeys.put("layout/activity_login_with_social_0", R.layout.activity_login_with_social);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_message_content_0", R.layout.activity_message_content);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_my_coins_0", R.layout.activity_my_coins);
      sKeys.put("layout/activity_my_prizes_0", R.layout.activity_my_prizes);
      sKeys.put("layout/activity_my_prizes_exchange_0", R.layout.activity_my_prizes_exchange);
      sKeys.put("layout/activity_my_prizes_shipping_0", R.layout.activity_my_prizes_shipping);
      sKeys.put("layout/activity_my_tickets_0", R.layout.activity_my_tickets);
      sKeys.put("layout/activity_order_history_0", R.layout.activity_order_history);
      sKeys.put("layout/activity_order_history_details_0", R.layout.activity_order_history_details);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_password_change_0", R.layout.activity_password_change);
      sKeys.put("layout/activity_player_info_0", R.layout.activity_player_info);
      sKeys.put("layout/activity_redeem_voucher_0", R.layout.activity_redeem_voucher);
      sKeys.put("layout/activity_referral_0", R.layout.activity_referral);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_reset_password_otp_0", R.layout.activity_reset_password_otp);
      sKeys.put("layout/activity_send_sms_0", R.layout.activity_send_sms);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_topup_0", R.layout.activity_topup);
      sKeys.put("layout/activity_topup_detail_0", R.layout.activity_topup_detail);
      sKeys.put("layout/activity_topup_google_pay_0", R.layout.activity_topup_google_pay);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_waiting_for_sms_0", R.layout.activity_waiting_for_sms);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      // Dialog tags start here. A new layout needs a line in this block, a constant, a put in the
      // sparse table and a case, or one direction of lookup will miss it.
      sKeys.put("layout/dialog_bottom_select_0", R.layout.dialog_bottom_select);
      sKeys.put("layout/dialog_daily_login_0", R.layout.dialog_daily_login);
      sKeys.put("layout/dialog_daily_login_notice_0", R.layout.dialog_daily_login_notice);
      sKeys.put("layout/dialog_delete_account_confirm_0", R.layout.dialog_delete_account_confirm);
      sKeys.put("layout/dialog_exit_queue_0", R.layout.dialog_exit_queue);
      sKeys.put("layout/dialog_fragment_game_alert_0", R.layout.dialog_fragment_game_alert);
      sKeys.put("layout/dialog_fragment_game_tutorial_0", R.layout.dialog_fragment_game_tutorial);
      sKeys.put("layout/dialog_fragment_level_up_0", R.layout.dialog_fragment_level_up);
      sKeys.put("layout/dialog_free_coins_confirm_0", R.layout.dialog_free_coins_confirm);
      sKeys.put("layout/dialog_free_coins_congrats_0", R.layout.dialog_free_coins_congrats);
      sKeys.put("layout/dialog_free_coins_no_ads_0", R.layout.dialog_free_coins_no_ads);
      sKeys.put("layout/dialog_game_announcement_0", R.layout.dialog_game_announcement);
      sKeys.put("layout/dialog_guest_login_0", R.layout.dialog_guest_login);
      sKeys.put("layout/dialog_insufficient_coins_0", R.layout.dialog_insufficient_coins);
      sKeys.put("layout/dialog_insufficient_silvers_0", R.layout.dialog_insufficient_silvers);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_lose_0", R.layout.dialog_lose);
      sKeys.put("layout/dialog_prizes_confirm_0", R.layout.dialog_prizes_confirm);
      sKeys.put("layout/dialog_prizes_exchange_success_0", R.layout.dialog_prizes_exchange_success);
      sKeys.put("layout/dialog_prizes_shipping_address_missing_0", R.layout.dialog_prizes_shipping_address_missing);
      sKeys.put("layout/dialog_prizes_shipping_insufficient_coin_0", R.layout.dialog_prizes_shipping_insufficient_coin);
      sKeys.put("layout/dialog_prizes_shipping_success_0", R.layout.dialog_prizes_shipping_success);
      sKeys.put("layout/dialog_win_0", R.layout.dialog_win);
      // Fragment tags. HashMap.put overwrites an existing key, so a repeated tag string would
      // silently replace the earlier entry; each tag must stay unique.
      sKeys.put("layout/fragment_coin_history_0", R.layout.fragment_coin_history);
      sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
      sKeys.put("layout/fragment_game_description_0", R.layout.fragment_game_description);
      sKeys.put("layout/fragment_game_play_history_0", R.layout.fragment_game_play_history);
      sKeys.put("layout/fragment_leaderboard_0", R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/fragment_play_records_base_0", R.layout.fragment_play_records_base);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_top_20_0", R.layout.fragment_top_20);
      // Insertion order has no effect on lookups in a HashMap, so placing include_app_bar before
      // include_app_bar_2 changes no result.
      sKeys.put("layout/include_app_bar_0", R.layout.include_app_bar);
      sKeys.put("layout/include_app_bar_2_0", R.layout.include_app_bar_2);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_daily_login_0", R.layout.item_daily_login);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_my_prize_exchange_0", R.layout.item_my_prize_exchange);
      sKeys.put("layout/item_my_prize_shipping_0", R.layout.item_my_prize_shipping);
      sKeys.put("layout/item_order_history_0", R.layout.item_order_history);
      sKeys.put("layout/item_ticket_0", R.layout.item_ticket);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_game_play_by_ad_control_0", R.layout.layout_game_play_by_ad_control);
      sKeys.put("layout/layout_game_play_by_ad_control_coin_push_0", R.layout.layout_game_play_by_ad_control_coin_push);
      sKeys.put("layout/layout_game_queue_watching_0", R.layout.layout_game_queue_watching);
      sKeys.put("layout/layout_game_queue_watching_coin_push_0", R.layout.layout_game_queue_watching_coin_push);
      sKeys.put("layout/layout_game_starting_control_0", R.layout.layout_game_starting_control);
      sKeys.put("layout/layout_game_starting_control_coin_push_0", R.layout.layout_game_starting_control_coin_push);
      sKeys.put("layout/layout_guest_login_0", R.layout.layout_guest_login);
      sKeys.put("layout/layout_guest_rewards_0", R.layout.layout_guest_rewards);
      sKeys.put("layout/layout_tab_and_view_pager_0", R.layout.layout_tab_and_view_pager);
      // This is the final entry. The map now holds one key for each of the 112 layouts, and
      // nothing in this class modifies it afterwards.
      sKeys.put("layout/ticket_base_fragment_0", R.layout.ticket_base_fragment);
    }
  }
}
