/*
 * Shows the user's inbox as a paged list. Requests go through InboxPresenter, which calls back
 * onGetMessageListSuccess or onFail. The adapter's bottom-reached callback asks for the next page,
 * and its click callback reads a message before opening InboxContentActivity. Paging state lives
 * in CURRENT_PAGE, loadingNextPage and END_OF_PAGE, and refreshItems resets it on every onResume
 * and on swipe-to-refresh.
 */
package com.ellatra.aoquwawa.refactor.activity.Inbox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.refactor.adapter.MessageListAdapter;
import com.ellatra.aoquwawa.refactor.listener.OnBottomReachedListener;
import com.ellatra.aoquwawa.refactor.model.MessageModel;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class InboxActivity extends BaseActivity {

    private RecyclerView recyclerViewMessage;
    InboxPresenter presenter;
    MessageListAdapter messageListAdapter;
    SwipeRefreshLayout swipe;
    RelativeLayout emptyLayout;

    //pagination
    private static int ITEM_PER_PAGE = 10;
    private int CURRENT_PAGE = 1;
    private boolean loadingNextPage = false;
    /**
     * Static, so every InboxActivity instance shares it. initData and refreshItems reset it before
     * a fresh load.
     */
    private static boolean END_OF_PAGE = false;
    ImageView back, message;
    TextView title;

    @Override
    protected void initData() {
        END_OF_PAGE = false;
        CURRENT_PAGE = 1;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_inbox;
    }

    @Override
    protected void initView() {
        setTitle();
        messageListAdapter = new MessageListAdapter(this, new ArrayList<>());
        emptyLayout = (RelativeLayout) findViewById(R.id.inbox_empty_layout);
        recyclerViewMessage = (RecyclerView) findViewById(R.id.messageList);
        recyclerViewMessage.setAdapter(messageListAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerViewMessage.setLayoutManager(mLinearLayoutManager);
        swipe = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        presenter = new InboxPresenter(this);

        bottomReachedListener(messageListAdapter);
        onSwipeRefresh();
    }

    private void bottomReachedListener(MessageListAdapter messageListAdapter) {


        messageListAdapter.setOnBottomReachedListener(new OnBottomReachedListener() {
            @Override
            public void onBottomReached(int position) {

                // Once a short page has set END_OF_PAGE, reaching the bottom requests nothing more
                // until a refresh.
                if (!END_OF_PAGE) {
                    CURRENT_PAGE = CURRENT_PAGE + 1;
                    // Marks this as a next-page load so that onFail knows to roll CURRENT_PAGE
                    // back.
                    loadingNextPage = true;
                    requestList();
                }

            }

            @Override
            public void onClick(MessageModel item) {
                // The progress shown here is dismissed in onReadSuccess or onFail.
                showProgress();
                presenter.readMsg(UserSaveDate.getSaveDate().getDate("account"), item.getMsg_id());
            }
        });
    }

    public void setTitle() {
        back = (ImageView) findViewById(R.id.title_back);
        title = (TextView) findViewById(R.id.tv_Toolbar);
        message = (ImageView) findViewById(R.id.title_click);
        message.setVisibility(View.GONE);
        title.setText("Inbox");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    void onSwipeRefresh() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                refreshItems();
            }
        });
    }


    /**
     * Starts over from page 1 and clears the adapter before the request, so results replace the
     * old rows instead of appending to them. Clearing loadingNextPage keeps a failed refresh from
     * decrementing the page.
     */
    void refreshItems() {
        END_OF_PAGE = false;
        CURRENT_PAGE = 1;
        loadingNextPage = false;
        messageListAdapter.clearProducts();
        requestList();
    }


    private void requestList() {
        presenter.getInbox(UserSaveDate.getSaveDate().getDate("account"), CURRENT_PAGE, ITEM_PER_PAGE);
    }

    public void onGetMessageListSuccess(List<MessageModel> data) {
        loadingNextPage = false;
        // A page shorter than ITEM_PER_PAGE is the last one: 7 of 10 sets END_OF_PAGE. A full page
        // of 10 does not, so the next request may return 0 items, which then ends paging.
        if (data.size() < ITEM_PER_PAGE) {
            END_OF_PAGE = true;
        }
        if (data.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            messageListAdapter.updateProducts(data);
        } else if (CURRENT_PAGE == 1) {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        messageListAdapter.getItemCount();

        swipe.setRefreshing(false);
    }


    public void onReadSuccess(MessageModel messageModel) {
        disProgress();
        Intent intent = new Intent(this,InboxContentActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("messageModel",Parcels.wrap(messageModel));

        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the return from InboxContentActivity.
        refreshItems();
    }

    public void onFail(String message) {
        disProgress();
        showToast(message);
        // Undoes the increment from a failed next-page load. A failed page 3 resets CURRENT_PAGE
        // to 2, so the next bottom reach asks for page 3 again.
        if (loadingNextPage) {
            CURRENT_PAGE = CURRENT_PAGE - 1;
            loadingNextPage = false;
        }
        swipe.setRefreshing(false);
    }

}
