package com.ellatra.aoquwawa.ui.myplayhistory;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

/**
 * Footer of the play-history list while the next page loads.
 */
public class GamePlayHistoryLoadMoreView extends SimpleLoadMoreView {
}
