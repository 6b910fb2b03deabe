/*
 * Runs the screen for a ticket-paying claw-style carnival game. It binds the carnival layout,
 * wires the click, touch and list listeners, and turns button presses into game operations that
 * are posted or sent for the machine identified by macAdd and virtualMacNo. Server-driven
 * callbacks update balances, scores, timers, chat and the signal icon. Several of these callbacks
 * then call checkToDisplayGameControls, which re-reads the flags isPlayingGame, isMyTurn and
 * isWaitingInQueue to show or hide the move pad and the two control panels. Held move buttons
 * repeat their operation through a main-thread Handler every 70 ms until the finger lifts, and
 * onDestroy clears those repeats and any rock-and-catch animators.
 */
package com.ellatra.aoquwawa.games.ticket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import appUtil.GameBackgroundMusicType;
import appUtil.GamePlayOperation;
import appUtil.GameUtil;
import appUtil.GamesResult;
import appUtil.SendBarrage;
import appUtil.SocketEvent;
import appUtil.StartGame;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseTicketGameActivity;
import com.ellatra.aoquwawa.base.GameActivity;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketCarnivalBinding;
import com.ellatra.aoquwawa.games.adapter.RoomChatAdapter;
import com.ellatra.aoquwawa.games.adapter.RoomChatTemplateAdapter;
import com.ellatra.aoquwawa.games.view.GamePlayByAdControl;
import com.ellatra.aoquwawa.games.view.GameStartingControl;
import com.ellatra.aoquwawa.ui.main.adapter.GameInfoViewPagerAdapter;
import com.ellatra.aoquwawa.ui.main.bean.DanMaKuListBean;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.SoundManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import quasalio.GetPlayerInfo;
import quasalio.UpdateRoomInfo;

/**
 * Implements View.OnTouchListener only for the four move buttons, because they need press-and-hold
 * handling. Every other button goes through onSingleClickListener.
 */
public class CarnivalGameActivity extends BaseTicketGameActivity<ActivityGameTicketCarnivalBinding> implements View.OnTouchListener {

	/**
	 * Bound to the main looper, so the repeating move runs on the UI thread alongside the view and
	 * sound calls it makes. onTouch and onDestroy clear it.
	 */
	private final Handler gameMoveHandler = new Handler(Looper.getMainLooper());

	/**
	 * Repeats whatever direction is stored in socketEvent. Example: holding a button for 300 ms
	 * gives the ACTION_DOWN send at 0 ms, then repeats at about 70, 140, 210 and 280 ms, so five
	 * operations in total.
	 */
	private final Runnable gameMoveRunnable = new Runnable() {
		@Override
		public void run() {
			// sendGameOperation writes its argument back into socketEvent, so the repeat keeps
			// sending the same direction.
			sendGameOperation(socketEvent);
			// Removing before reposting collapses any duplicate pending copies, for example from a
			// second ACTION_DOWN while one button is still held, so only one 70 ms chain stays
			// alive.
			gameMoveHandler.removeCallbacks(this);
			gameMoveHandler.postDelayed(this, 70);
		}
	};

	/**
	 * These hold the most recently built rock-and-catch animation and its parts, so onDestroy can
	 * cancel them. Each animated call to showRockCatchButtons replaces all four.
	 */
	private AnimatorSet rockCatchAnimatorSet;
	private ObjectAnimator btnRockCatchFadeInAnimator;
	private ObjectAnimator llRockCatchFadeInAnimator;
	private ObjectAnimator llRockCatchScaleXAnimator;

	/**
	 * Last direction passed to sendGameOperation. It stays null until the first move press, and
	 * any value other than the four moves is stored but sends nothing.
	 */
	private SocketEvent socketEvent;

	private RoomChatAdapter roomChatAdapter;
	private RoomChatTemplateAdapter roomChatTemplateAdapter;

	/**
	 * Central refresh of the play controls, called from initGameControls and after game result,
	 * player info, start game and room info updates. The move pad uses INVISIBLE rather than GONE,
	 * so it keeps its layout space and the surrounding views don't shift when a game starts or
	 * ends.
	 */
	private void checkToDisplayGameControls() {
		// 遊戲中開啟遊戲移動控制並禁止拖曳AppBar，非遊戲中則關閉遊戲移動控制
		if (isPlayingGame) {
			setAppBarDragEnable(false);
			mBinding.clMoveControl.setVisibility(View.VISIBLE);
		} else {
			setAppBarDragEnable(true);
			mBinding.clMoveControl.setVisibility(View.INVISIBLE);
		}

		// 檢查看廣告遊戲模式控制區域狀態
		boolean playByAdEnabled = GameUtil.isPlayByAdEnabled(this.playByAdEnabled);
		boolean isUserWatchedAd = GameUtil.isUserWatchedAd();
		mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(playByAdEnabled, isUserWatchedAd, isPlayingGame, isMyTurn, isWaitingInQueue);

		// 檢查遊戲開始區域控制狀態
		mBinding.gameStartingControl.checkToDisplayGameControls(isEnableGoldCoin(), isEnableSilverCoin(), isPlayingGame, isOtherPlayerPlaying,
			isMyTurn, isOtherPlayerTurn, isWaitingInQueue, positionInQueue);
	}

	/**
	 * Each of the four directions plays the move sound or vibration, then sends the operation with
	 * "1" when isCameraSwitched is true and "0" otherwise, so the receiver gets the camera state
	 * with every step. onTouch maps the up button to move_back and the down button to move_front.
	 */
	private void sendGameOperation(SocketEvent socketEvent) {
		this.socketEvent = socketEvent;
		if (SocketEvent.move_left == socketEvent) {
			SoundManager.playSoundEffectOrVibrate(R.raw.move);
			sendGamePlayOperation(SocketEvent.move_left, isCameraSwitched ? "1" : "0");
		} else if (SocketEvent.move_back == socketEvent) {
			SoundManager.playSoundEffectOrVibrate(R.raw.move);
			sendGamePlayOperation(SocketEvent.move_back, isCameraSwitched ? "1" : "0");
		} else if (SocketEvent.move_right == socketEvent) {
			SoundManager.playSoundEffectOrVibrate(R.raw.move);
			sendGamePlayOperation(SocketEvent.move_right, isCameraSwitched ? "1" : "0");
		} else if (SocketEvent.move_front == socketEvent) {
			SoundManager.playSoundEffectOrVibrate(R.raw.move);
			sendGamePlayOperation(SocketEvent.move_front, isCameraSwitched ? "1" : "0");
		}
	}

	/**
	 * The direction string is one of "vertical", "horizontal" or "both", coming from the three
	 * panel buttons. It is posted on EventBus rather than sent through sendGamePlayOperation, and
	 * the panel then collapses with animation.
	 */
	private void sendRockAndCatchOperation(String rockAndCatchDirection) {
		GamePlayOperation event = new GamePlayOperation(macAdd, virtualMacNo, SocketEvent.rock_and_catch);
		event.setRockAndCatchDirection(rockAndCatchDirection);
		EventBus.getDefault().post(event);
		showRockCatchButtons(false, true);
	}

	/**
	 * A null callback is passed to enable dragging, while disabling installs a callback whose
	 * canDrag always answers false.
	 */
	private void setAppBarDragEnable(boolean enable) {
		if (enable) {
			GameUtil.setAppBarDragCallback(mBinding.coordinator, null);
		} else {
			GameUtil.setAppBarDragCallback(mBinding.coordinator, new AppBarLayout.Behavior.DragCallback() {
				@Override
				public boolean canDrag(AppBarLayout appBarLayout) {
					return false;
				}
			});
		}
	}

	private void setChatLayoutVisibility(int visibility) {
		mBinding.ivCloseChat.setVisibility(visibility);
		mBinding.llChat.setVisibility(visibility);
	}

	/**
	 * rockCatchShown true expands the panel llRockCatch and hides the single btnRockCatch, and
	 * false does the reverse. With isAnimated, both views are made visible at start so the 150 ms
	 * crossfade is seen, and the end listener sets the final visibility. Without animation, the
	 * final states are set at once.
	 */
	private void showRockCatchButtons(boolean rockCatchShown, boolean isAnimated) {
		if (isAnimated) {
			// The pivot at the bottom edge makes the scaleY animation grow and shrink from the
			// bottom. Before the panel has been measured, getMeasuredHeight returns 0 and the
			// scaling pivots at the top instead.
			mBinding.llRockCatch.setPivotY(mBinding.llRockCatch.getMeasuredHeight());
			rockCatchAnimatorSet = new AnimatorSet();
			rockCatchAnimatorSet.setDuration(150);
			if (rockCatchShown) {
				btnRockCatchFadeInAnimator = ObjectAnimator.ofFloat(mBinding.btnRockCatch, "alpha", 1f, 0f);
				llRockCatchFadeInAnimator = ObjectAnimator.ofFloat(mBinding.llRockCatch, "alpha", 0f, 1f);
				// Despite its name, this field animates scaleY, from 0.25 to full height when
				// expanding.
				llRockCatchScaleXAnimator = ObjectAnimator.ofFloat(mBinding.llRockCatch, "scaleY", 0.25f, 1f);
				llRockCatchScaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
				rockCatchAnimatorSet.playTogether(btnRockCatchFadeInAnimator, llRockCatchFadeInAnimator, llRockCatchScaleXAnimator);
				rockCatchAnimatorSet.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animation) {
						super.onAnimationStart(animation);
						mBinding.btnRockCatch.setVisibility(View.VISIBLE);
						mBinding.llRockCatch.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						mBinding.btnRockCatch.setVisibility(View.INVISIBLE);
						mBinding.llRockCatch.setVisibility(View.VISIBLE);
					}
				});
			} else {
				btnRockCatchFadeInAnimator = ObjectAnimator.ofFloat(mBinding.btnRockCatch, "alpha", 0f, 1f);
				llRockCatchFadeInAnimator = ObjectAnimator.ofFloat(mBinding.llRockCatch, "alpha", 1f, 0f);
				llRockCatchScaleXAnimator = ObjectAnimator.ofFloat(mBinding.llRockCatch, "scaleY", 1f, 0.25f);
				llRockCatchScaleXAnimator.setInterpolator(new DecelerateInterpolator());
				rockCatchAnimatorSet.playTogether(btnRockCatchFadeInAnimator, llRockCatchFadeInAnimator, llRockCatchScaleXAnimator);
				rockCatchAnimatorSet.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animation) {
						super.onAnimationStart(animation);
						mBinding.btnRockCatch.setVisibility(View.VISIBLE);
						mBinding.llRockCatch.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						mBinding.btnRockCatch.setVisibility(View.VISIBLE);
						mBinding.llRockCatch.setVisibility(View.INVISIBLE);
					}
				});
			}
			rockCatchAnimatorSet.start();
		} else {
			if (rockCatchShown) {
				mBinding.btnRockCatch.setVisibility(View.INVISIBLE);
				mBinding.llRockCatch.setVisibility(View.VISIBLE);
			} else {
				mBinding.btnRockCatch.setVisibility(View.VISIBLE);
				mBinding.llRockCatch.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Toggles between the two camera streams. The second argument is true when the background
	 * music type matches the stream now selected: RTMP_2 for url2, RTMP_1 for url1.
	 */
	private void switchCamera() {
		isCameraSwitched = !isCameraSwitched;
		if (isCameraSwitched) {
			switchPlayer1Url(url2, GameBackgroundMusicType.RTMP_2 == backgroundMusicType);
		} else {
			switchPlayer1Url(url1, GameBackgroundMusicType.RTMP_1 == backgroundMusicType);
		}
	}

	/**
	 * One listener for the app bar, camera, chat-close and all catch buttons, dispatching by view
	 * id. The back button calls finishGame with null, tickets with "ticket" and silver with
	 * "silver", while gold opens the top-up check instead of finishing.
	 */
	private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
		@Override
		public void onSingleClick(View view) {
			int id = view.getId();
			if (id == R.id.iv_action_left) {
				finishGame(null);
			} else if (id == R.id.rl_tickets) {
				finishGame("ticket");
			} else if (id == R.id.rl_gold_coins) {
				checkToRequestTopUp();
			} else if (id == R.id.rl_silver_coins) {
				finishGame("silver");
			} else if (id == R.id.iv_action_right) {
				showSnackBar(getString(R.string.email_for_support));
			} else if (id == R.id.iv_switch_camera) {
				switchCamera();
			} else if (id == R.id.iv_close_chat) {
				// Tells gameStartingControl that chat is off, so its chat toggle matches the
				// hidden chat layout.
				setChatLayoutVisibility(View.GONE);
				mBinding.gameStartingControl.setChatEnabled(false);
			} else if (id == R.id.btn_rock_catch) {
				SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
				showRockCatchButtons(true, true);
			} else if (id == R.id.btn_rock_catch_close) {
				SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
				showRockCatchButtons(false, true);
			} else if (id == R.id.btn_rock_catch_vertical) {
				SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
				sendRockAndCatchOperation("vertical");
			} else if (id == R.id.btn_rock_catch_horizontal) {
				SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
				sendRockAndCatchOperation("horizontal");
			} else if (id == R.id.btn_rock_catch_both) {
				SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
				sendRockAndCatchOperation("both");
			} else if (id == R.id.btn_catch) {
				SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
				// A plain catch is sent as move_down, with the classify value as its text
				// argument.
				sendGamePlayOperation(SocketEvent.move_down, String.valueOf(classify));
			}
		}
	};

	/**
	 * Forwards the ad control's login and play requests to the inherited guest-login dialog and
	 * ad-play flow.
	 */
	private final GamePlayByAdControl.GamePlayByAdControlListener gamePlayByAdControlListener = new GamePlayByAdControl.GamePlayByAdControlListener() {
		@Override
		public void onLoginRequired() {
			showGuestLoginDialog();
		}

		@Override
		public void onPlayByAdClicked() {
			playGameByAd();
		}
	};

	/**
	 * onStartClicked prefers gold when both currencies are enabled and does nothing when neither
	 * is. The help and leaderboard callbacks select ViewPager pages 0 and 2 and collapse the app
	 * bar.
	 */
	private final GameStartingControl.GameStartingControlListener gameStartingControlListener = new GameStartingControl.GameStartingControlListener() {
		@Override
		public void onChatEnabled(boolean isChatEnabled) {
			setChatLayoutVisibility(isChatEnabled ? View.VISIBLE : View.GONE);
		}

		@Override
		public void onHelpClicked() {
			mBinding.vpGameInfo.setCurrentItem(0);
			mBinding.coordinator.setExpanded(false);
		}

		@Override
		public void onLeaderBoardClicked() {
			mBinding.vpGameInfo.setCurrentItem(2);
			mBinding.coordinator.setExpanded(false);
		}

		@Override
		public void onLoginRequired() {
			showGuestLoginDialog();
		}

		@Override
		public void onQueueClicked() {
			enterQueue();
		}

		@Override
		public void onStartClicked() {
			if (isEnableGoldCoin()) {
				startGame("GOLD", goldPrice);
			} else if (isEnableSilverCoin()) {
				startGame("SILVER", silverPrice);
			}
		}

		@Override
		public void onStartGoldClicked() {
			startGame("GOLD", goldPrice);
		}

		@Override
		public void onStartSilverClicked() {
			startGame("SILVER", silverPrice);
		}
	};

	/**
	 * ACTION_DOWN sends one step at once and starts the 70 ms repeat, and ACTION_UP or
	 * ACTION_CANCEL stops it. These return false so the button's own touch handling still runs.
	 * Any other action, such as ACTION_MOVE, or any other view id falls through to return true and
	 * is consumed.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		int id = view.getId();
		if (id == R.id.btn_move_left) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				sendGameOperation(SocketEvent.move_left);
				gameMoveHandler.postDelayed(gameMoveRunnable, 70);
				return false;
			} else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				gameMoveHandler.removeCallbacks(gameMoveRunnable);
				return false;
			}
		} else if (id == R.id.btn_move_up) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				sendGameOperation(SocketEvent.move_back);
				gameMoveHandler.postDelayed(gameMoveRunnable, 70);
				return false;
			} else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				gameMoveHandler.removeCallbacks(gameMoveRunnable);
				return false;
			}
		} else if (id == R.id.btn_move_right) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				sendGameOperation(SocketEvent.move_right);
				gameMoveHandler.postDelayed(gameMoveRunnable, 70);
				return false;
			} else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				gameMoveHandler.removeCallbacks(gameMoveRunnable);
				return false;
			}
		} else if (id == R.id.btn_move_down) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				sendGameOperation(SocketEvent.move_front);
				gameMoveHandler.postDelayed(gameMoveRunnable, 70);
				return false;
			} else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				gameMoveHandler.removeCallbacks(gameMoveRunnable);
				return false;
			}
		}
		return true;
	}

	@Override
	protected int setActivityLayoutID() {
		return R.layout.activity_game_ticket_carnival;
	}

	@Override
	protected void hideAnnouncement() {
		mBinding.llAnnouncement.setVisibility(View.GONE);
		mBinding.tvAnnouncement.clearAnimation();
	}

	@Override
	protected void initEvent() {
		super.initEvent();
		mBinding.appBar.ivActionLeft.setOnClickListener(onSingleClickListener);
		mBinding.appBar.ivActionRight.setOnClickListener(onSingleClickListener);
		mBinding.appBar.rlTickets.setOnClickListener(onSingleClickListener);
		mBinding.appBar.rlGoldCoins.setOnClickListener(onSingleClickListener);
		mBinding.appBar.rlSilverCoins.setOnClickListener(onSingleClickListener);
		mBinding.ivSwitchCamera.setOnClickListener(onSingleClickListener);
		mBinding.ivCloseChat.setOnClickListener(onSingleClickListener);
	}

	/**
	 * The switch-camera button is hidden when url2 is empty, or when both URLs are set and equal
	 * ignoring case. Because && binds tighter than ||, url1 "abc" with url2 "ABC" hides it, while
	 * an empty url1 with a non-empty url2 keeps it.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void initGameControls() {
		// 當沒有給第2台監視器的網址或是第1台監視器和第2台監視器的網址一樣的話，隱藏切換監視器的按鈕
		if (TextUtils.isEmpty(url2) || !TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2) && url1.equalsIgnoreCase(url2)) {
			mBinding.ivSwitchCamera.setVisibility(View.GONE);
		}

		// 檢查看廣告遊戲模式控制區域狀態
		boolean playByAdEnabled = GameUtil.isPlayByAdEnabled(this.playByAdEnabled);
		boolean isUserWatchedAd = GameUtil.isUserWatchedAd();
		mBinding.gamePlayByAdControl.initPlayByAdControls(playByAdEnabled, isUserWatchedAd);
		mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);

		// 檢查遊戲開始區域控制狀態
		mBinding.gameStartingControl.initGameControls(goldPrice, silverPrice);
		mBinding.gameStartingControl.setGameStartingControlListener(gameStartingControlListener);

		// 上下左右移動按鈕的觸控監聽
		mBinding.btnMoveLeft.setOnTouchListener(this);
		mBinding.btnMoveUp.setOnTouchListener(this);
		mBinding.btnMoveRight.setOnTouchListener(this);
		mBinding.btnMoveDown.setOnTouchListener(this);

		// 搖擺抓取與抓取按鈕的點擊監聽
		mBinding.btnRockCatch.setOnClickListener(onSingleClickListener);
		mBinding.btnRockCatchClose.setOnClickListener(onSingleClickListener);
		mBinding.btnRockCatchVertical.setOnClickListener(onSingleClickListener);
		mBinding.btnRockCatchHorizontal.setOnClickListener(onSingleClickListener);
		mBinding.btnRockCatchBoth.setOnClickListener(onSingleClickListener);
		mBinding.btnCatch.setOnClickListener(onSingleClickListener);

		// 檢查遊戲控制項目
		checkToDisplayGameControls();
	}

	/**
	 * Tab text comes from gameInfoTitles by position, so that array needs at least as many entries
	 * as gameInfoFragments.
	 */
	@Override
	protected void initGameInfoFragments(List<Fragment> gameInfoFragments) {
		GameInfoViewPagerAdapter gameInfoViewPagerAdapter = new GameInfoViewPagerAdapter(this, gameInfoFragments);
		mBinding.vpGameInfo.setAdapter(gameInfoViewPagerAdapter);
		new TabLayoutMediator(mBinding.tlGameInfo, mBinding.vpGameInfo, (tab, position) ->
			tab.setText(gameInfoTitles[position])).attach();
	}

	/**
	 * Builds quick-chat templates from the saved "chatlist" JSON, taking each element of its
	 * "data" array as a string. Any parse failure, including missing data, is only printed, and
	 * the list stays empty or partly filled. Tapping a template posts it as a SendBarrage for this
	 * machine.
	 */
	@Override
	protected void initRoomChatTemplates() {
		List<String> templates = new ArrayList<>();
		try {
			JSONObject chatJsonObject = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist"));
			JSONArray chatJsonArray = chatJsonObject.getJSONArray("data");

			for (int i = 0, n = chatJsonArray.length(); i < n; i++) {
				templates.add(chatJsonArray.get(i).toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The adapter is always created, even after a failure, so later chat code always has a
		// non-null template adapter.
		roomChatTemplateAdapter = new RoomChatTemplateAdapter(templates);
		mBinding.rvRoomChatTemplate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		mBinding.rvRoomChatTemplate.setAdapter(roomChatTemplateAdapter);
		mBinding.rvRoomChatTemplate.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				EventBus.getDefault().post(new SendBarrage(macAdd,virtualMacNo,roomChatTemplateAdapter.getItem(position)));
			}
		});
	}

	/**
	 * The chat list starts with null data and receives messages through onReceiveRoomChat and
	 * onReceiveRoomChats. Tapping a message opens that sender's player profile using the fields
	 * stored on the message.
	 */
	@Override
	protected void initRoomChats() {
		roomChatAdapter = new RoomChatAdapter(null);
		mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(this));
		mBinding.rvRoomChats.setAdapter(roomChatAdapter);
		mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				PlayerInfoActivity.start(CarnivalGameActivity.this, roomChatAdapter.getItem(position).getUserId(),
					roomChatAdapter.getItem(position).getName(), roomChatAdapter.getItem(position).getUserImg(),
					roomChatAdapter.getItem(position).getUserLevel(), roomChatAdapter.getItem(position).getUserLevelName(),
					roomChatAdapter.getItem(position).getUserIsoCountryCode());
			}
		});
	}

	@Override
	protected void initVideoStreaming() {
		// The player must be initialised before sSurfaceView1 is added, and the view is stretched
		// to fill videoView.
		initPlayer1(GameBackgroundMusicType.RTMP_1 == backgroundMusicType, false);
		mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Loads the loading animation from the saved "mask_url", then fills the tickets, gold and
	 * silver balances from saved values, formatted with Common.addComma.
	 */
	@Override
	protected void initView() {
		super.initView();
		Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));
		mBinding.appBar.ivActionLeft.setImageResource(R.drawable.icon_orange_back);
		mBinding.appBar.ivActionRight.setImageResource(R.mipmap.ge_service);
		mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
		mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
		mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
	}

	/**
	 * Cancels the animators and every pending handler message before super.onDestroy, so no
	 * animation end listener or repeating move operation runs after the activity is torn down.
	 */
	@Override
	protected void onDestroy() {
		if (null != rockCatchAnimatorSet) {
			rockCatchAnimatorSet.cancel();
		}
		if (null != btnRockCatchFadeInAnimator) {
			btnRockCatchFadeInAnimator.cancel();
		}
		if (null != llRockCatchFadeInAnimator) {
			llRockCatchFadeInAnimator.cancel();
		}
		if (null != llRockCatchScaleXAnimator) {
			llRockCatchScaleXAnimator.cancel();
		}

		gameMoveHandler.removeCallbacksAndMessages(null);

		super.onDestroy();
	}

	/**
	 * A score above 0 shows the win dialog, while 0 or a negative score shows the lose dialog.
	 * Controls are refreshed in either case.
	 */
	@Override
	protected void onGameResult(GamesResult gameResult) {
		if (gameResult.getScore() > 0) {
			showWinDialog(gameResult);
		} else {
			showLoseDialog(gameResult);
		}
		checkToDisplayGameControls();
	}

	/**
	 * Coin texts update only while playing and only when the info's user id matches the saved
	 * "userid", ignoring case. Outside play, any player info with an id hides the earned-ticket
	 * panel. Controls refresh even when the user id is null.
	 */
	@Override
	protected void onGetPlayerInfo(GetPlayerInfo playerInfo) {
		if (playerInfo.getUserId() != null) {
			if (isPlayingGame) {
				if (UserSaveDate.getSaveDate().getDate("userid").equalsIgnoreCase(playerInfo.getUserId())) {
					mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(playerInfo.getCoins())));
					mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(playerInfo.getCoins_silver())));
				}
			} else {
				mBinding.llTicketEarned.setVisibility(View.GONE);
			}
		}
		checkToDisplayGameControls();
	}

	/**
	 * Any status other than GOOD, FAIR or POOR leaves the current signal icon unchanged.
	 */
	@Override
	protected void onNetworkLatencyUpdate(GameActivity.NetworkStatus status) {
		if (GameActivity.NetworkStatus.GOOD == status) {
			mBinding.signal.setImageResource(R.mipmap.signal_good);
		} else if (GameActivity.NetworkStatus.FAIR == status) {
			mBinding.signal.setImageResource(R.mipmap.signal_fair);
		} else if (GameActivity.NetworkStatus.POOR == status) {
			mBinding.signal.setImageResource(R.mipmap.signal_poor);
		}
	}

	/**
	 * Appends the message and scrolls to the last item so the newest chat stays in view. A null
	 * message is ignored.
	 */
	@Override
	protected void onReceiveRoomChat(DanMaKuListBean roomChat) {
		if (null != roomChat) {
			roomChatAdapter.addData(roomChat);
			mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
		}
	}

	/**
	 * A null or empty batch is ignored, otherwise it behaves like onReceiveRoomChat for several
	 * messages at once.
	 */
	@Override
	protected void onReceiveRoomChats(List<DanMaKuListBean> roomChats) {
		if (!CollectionUtils.isEmpty(roomChats)) {
			roomChatAdapter.addData(roomChats);
			mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
		}
	}

	@Override
	protected void onStartGame(StartGame startGame) {
		// Resets the earned-ticket counter to 0 at the start of each game. onUpdateScore later
		// makes its panel visible.
		mBinding.tvTicketEarned.setText(String.valueOf(0));
		checkToDisplayGameControls();
	}

	@Override
	protected void onUpdateRemainingPlayTime(int remainingPlayTime) {
		// A remaining time of 0 or less hides the timer instead of showing zero.
		if (remainingPlayTime > 0) {
			mBinding.layoutTime.setVisibility(View.VISIBLE);
			mBinding.tvTime.setText(String.valueOf(remainingPlayTime));
		} else {
			mBinding.layoutTime.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onUpdateRemainingStartTime(int remainingStartTime) {
		// The starting control receives the currency flags along with the countdown, so it can
		// label the right start buttons.
		mBinding.gameStartingControl.updateRemainingStartTime(isEnableGoldCoin(), isEnableSilverCoin(), remainingStartTime);
	}

	@Override
	protected void onUpdateRoomInfo(UpdateRoomInfo updateRoomInfo) {
		// isFirstUserInQueueTurn is passed through so the queue view can mark the first queued
		// player's turn.
		mBinding.queueAndWatching.onUpdateRoomInfo(updateRoomInfo, isFirstUserInQueueTurn);
		checkToDisplayGameControls();
	}

	@Override
	protected void onUpdateScore(int score) {
		// Each score update makes the earned-ticket panel visible, since onGetPlayerInfo may have
		// hidden it.
		mBinding.llTicketEarned.setVisibility(View.VISIBLE);
		mBinding.tvTicketEarned.setText(String.valueOf(score));
	}

	@Override
	protected void onUpdateUserCoins(int goldCoins, int silverCoins) {
		mBinding.appBar.tvGoldCoins.setText(Common.addComma(Integer.toString(goldCoins)));
		mBinding.appBar.tvSilverCoins.setText(Common.addComma(Integer.toString(silverCoins)));
	}

	@Override
	protected void onUserInfoUpdated(UserInfoBean userInfo) {
		mBinding.appBar.tvTickets.setText(Common.addComma(String.valueOf(userInfo.getScore())));
		mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(userInfo.getCoins())));
		mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(userInfo.getSilverCoins())));
	}

	/**
	 * The marquee animation is reloaded for each announcement, and hideAnnouncement clears it
	 * again.
	 */
	@Override
	protected void showAnnouncement(String announcement) {
		Animation rightInAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);
		mBinding.llAnnouncement.setVisibility(View.VISIBLE);
		mBinding.tvAnnouncement.setText(announcement);
		mBinding.tvAnnouncement.startAnimation(rightInAnim);
	}

	@Override
	protected void showLoadingView(int visibility) {
		mBinding.loading.setVisibility(visibility);
	}

	/**
	 * Guests get no chat: both the chat list and its close button are hidden.
	 */
	@Override
	protected void updateGuestUI() {
		mBinding.ivCloseChat.setVisibility(View.GONE);
		mBinding.llChat.setVisibility(View.GONE);
	}

}
