/*
 * Shows the signed-in account's inbox as a list that loads 20 messages per page, adds more when
 * the list is scrolled to its end and starts over at page 1 on pull-to-refresh. Requests go
 * through MessageListPresenter, which reports back through the View callbacks below. The page
 * field is shared by the scroll listener, the refresh handler and the list callbacks, and it
 * decides whether a result replaces the adapter's data or is appended to it. Tapping an unread
 * message first marks it read, and the detail screen opens only once that succeeds.
 */
package com.ellatra.aoquwawa.ui.inbox;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityMessageListBinding;
import com.ellatra.aoquwawa.ui.inbox.adapter.MessageListAdapter;
import com.ellatra.aoquwawa.ui.inbox.detail.MessageDetailActivity;
import com.ellatra.aoquwawa.ui.inbox.event.MessageClaimedEvent;
import com.ellatra.aoquwawa.ui.inbox.model.Message;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.recyclerview.EndlessRecyclerViewScrollListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> implements MessageListContract.View, SwipeRefreshLayout.OnRefreshListener {

    private MessageListPresenter mPresenter;
    private MessageListAdapter messagesAdapter;
    /**
     * One-based page counter, read when a response arrives rather than when the request was sent:
     * 1 means replace the data, anything higher means append.
     */
    private int page = 1;
    private EndlessRecyclerViewScrollListener mScrollListener;
    /**
     * A status equal to "UNREAD", ignoring case, starts a read request and shows progress, and the
     * detail screen opens later in onReadMessageSuccess; any other status opens the detail screen
     * at once.
     */
    private final MessageListAdapter.CallbackListener adapterCallbackListener = new MessageListAdapter.CallbackListener() {
        @Override
        public void onItemClicked(Message message) {
            if ("UNREAD".equalsIgnoreCase(message.getStatus())) {
                showProgress();
                mPresenter.readMessage(MessageListActivity.this, UserSaveDate.getSaveDate().getDate("account"), message.getMessageId());
            } else {
                MessageDetailActivity.start(MessageListActivity.this, message);
            }
        }
    };

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_message_list;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected void initView() {
        mPresenter = new MessageListPresenter(this);

        setTitle(getString(R.string.inbox));
        mBinding.appBar.rlActionRight.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager,
        // otherwise a ClassCastException is thrown here.
        mBinding.rvMessageList.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) mBinding.rvMessageList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The page argument passed to onLoadMore is ignored and the activity's own counter
                // is advanced instead, so after the first page the next request asks for page 2.
                MessageListActivity.this.page += 1;
                getMessageList();
            }
        });

    }

    @Override
    protected void initData() {
        // The adapter starts with no data and is filled by the first successful response.
        messagesAdapter = new MessageListAdapter(null, adapterCallbackListener);
        mBinding.rvMessageList.setAdapter(messagesAdapter);

        getMessageList();
    }

    private void getMessageList() {
        mPresenter.getMessageList(this, UserSaveDate.getSaveDate().getDate("account"), page, 20);
    }

    @Override
    public void onGetMessageListSuccess(List<Message> responseMessageList, String msg) {
        if (!CollectionUtils.isEmpty(responseMessageList)) {
            if (1 == page) {
                messagesAdapter.setNewData(responseMessageList);
            } else {
                messagesAdapter.addData(responseMessageList);
            }
        }
    }

    @Override
    public void onGetMessageListFailure(String error) {
        // Only a failure on the first page shows a snackbar, and a failed later page is silent.
        // The counter stays advanced, so the next load-more asks for the page after it.
        if (1 == page) {
            AppUtils.showSnackBar(error);
        }
    }

    @Override
    public void onReadMessageSuccess(Message message, String msg) {
        disProgress();

        // If the response carries no message, progress is still hidden but nothing opens and no
        // status changes.
        if (message != null) {
            messagesAdapter.updateReadStatus(message.getMessageId());
            MessageDetailActivity.start(this, message);
        }
    }

    @Override
    public void onReadMessageFailure(String error) {
        disProgress();

        AppUtils.showSnackBar(error);
    }

    @Override
    public void onRefresh() {
        // The scroll listener is reset before the page goes back to 1 so that its end-of-list
        // tracking starts over along with the data.
        mScrollListener.reset();
        page = 1;

        getMessageList();

        // The spinner is hidden right after the request is sent, without waiting for either list
        // callback.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void onMessageClaimedEvent(MessageClaimedEvent event) {
        messagesAdapter.updateClaimStatus(event.getClaimedMessageId());
    }
}
