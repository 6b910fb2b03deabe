/*
 * Declares the three MVP roles for the ticket-record list. The Presenter starts a request, the
 * Model fetches and reports back through an ApiCallBack, and the View receives either a page of
 * records or a failure message. Each request has a logged-in form that carries an account and a
 * guest form without one.
 */
package com.ellatra.aoquwawa.ui.playerinfo.totaltickets;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordTickets;

import java.util.List;

/**
 * 游戏门票记录 MVP 契约
 *
 */
public interface TotalTicketsContract {

	interface View {

		/**
		 * 获取游戏门票记录成功
		 */
		void onGetPlayRecordTicketsSuccess(List<PlayRecordTickets> list);


		/**
		 * 获取游戏门票记录失败
		 */
		void onGetPlayRecordTicketsFailure(String message);
	}

	interface Model {

		/**
		 * 获取游戏门票记录
		 *
		 */
		void getPlayRecordTickets(LifecycleOwner owner, String account, String playerId, int page, int pageSize, ApiCallBack<List<PlayRecordTickets>> callBack);

		/**
		 * 游客获取游戏门票记录
		 *
		 */
		void getPlayRecordTicketsGuest(LifecycleOwner owner, String playerId, int page, int pageSize, ApiCallBack<List<PlayRecordTickets>> callBack);
	}

	interface Presenter {

		/**
		 * 获取游戏门票记录
		 *
		 */
		void getPlayRecordTickets(LifecycleOwner owner, String account, String playerId, int page, int pageSize);

		/**
		 * 游客获取游戏门票记录
		 *
		 */
		void getPlayRecordTicketsGuest(LifecycleOwner owner, String playerId, int page, int pageSize);

	}
}
