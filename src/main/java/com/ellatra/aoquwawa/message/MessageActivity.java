/*
 * Shows the message list for the account saved under "account" and handles paging, refresh,
 * mark-as-read and deletion. Each request goes through MessagePresenter, which calls back into the
 * View methods here (list result, status result, delete result, failure). intPage holds the page
 * state shared by the first load, load-more, pull-to-refresh and onFail. Tapping a row marks it
 * read and opens either the order screen or the message content screen. Long-press and the
 * delete-all button remove rows locally as soon as their request is sent.
 */
package com.ellatra.aoquwawa.message;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.message.adapter.MessageAdapter;
import com.ellatra.aoquwawa.message.bean.MessageBean;
import com.ellatra.aoquwawa.message.mvp.contract.MessageContract;
import com.ellatra.aoquwawa.message.mvp.presenter.MessagePresenter;
import com.ellatra.aoquwawa.ui.my.MsgContentActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.user.myorder.OrderItemMessage.OrderItemActivity;

import java.util.List;

public class MessageActivity extends BaseActivity implements MessageContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private RecyclerView mRecycler;
    private SwipeRefreshLayout mSrFresh;
    private MessageAdapter mAdapter;
    /**
     * Page counter sent to the presenter as a string; it starts at 1, load-more adds one and
     * refresh sets it back to 1, and onFail reads it to choose its branch.
     */
    private int intPage = 1;
    private MessagePresenter mPresent;
    /**
     * Placeholder shown when there is nothing to list; it is hidden once a non-empty result
     * arrives.
     */
    private ConstraintLayout empty;
    private TextView mTvDelete;

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.Message));
        findViewById(R.id.title_click).setVisibility(View.GONE);
        // The presenter holds this activity as its view, so every request result returns through
        // the callback methods below.
        mPresent = new MessagePresenter(this);

        mTvDelete = findViewById(R.id.tv_click);
        mTvDelete.setText(getResources().getString(R.string.deleteAll));
        // The delete-all button starts hidden, but its click listener is still attached, and
        // onClick matches it by the id tv_click.
        mTvDelete.setVisibility(View.GONE);
        empty = findViewById(R.id.empty_info);
        mSrFresh = findViewById(R.id.sr_fresh);
        mRecycler = findViewById(R.id.recycleView);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mTvDelete.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The adapter starts with no data; setNewData fills it when the first non-empty result
        // arrives.
        mAdapter = new MessageAdapter(null);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this);
        mSrFresh.setOnRefreshListener(this);
        // The first request always asks for page 1, because intPage still has its initial value
        // here.
        mPresent.getMsgList(UserSaveDate.getSaveDate().getDate("account"), intPage + "");//加载消息
    }

    @Override
    protected void initEvent() {
        mRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The read state is sent to the server, and the row is set to "1" locally without
                // waiting for the reply, so MessageAdapter hides its unread dot at once.
                mPresent.updateMsgStatus(UserSaveDate.getSaveDate().getDate("account"), mAdapter.getItem(position).getMsg_id() + "");


                mAdapter.getItem(position).setState("1");
                mAdapter.notifyDataSetChanged();


                Intent intent;
                // Type 2 opens the order screen with the message's order id; every other type
                // opens the content screen, with the time turned into a string by concatenation.
                if (2 == mAdapter.getItem(position).getType()) {
                    intent = new Intent(MessageActivity.this, OrderItemActivity.class);
                    intent.putExtra("orderId", mAdapter.getItem(position).getOrd_id());
                } else {
                    intent = new Intent(MessageActivity.this, MsgContentActivity.class);
                    intent.putExtra("title", mAdapter.getItem(position).getTitle());
                    intent.putExtra("content", mAdapter.getItem(position).getContent());
                    intent.putExtra("team", mAdapter.getItem(position).getMsg_from());
                    intent.putExtra("time", mAdapter.getItem(position).getTime() + "");
                }

                startActivity(intent);
            }
        });
        mRecycler.addOnItemTouchListener(new OnItemLongClickListener() {
            @Override
            public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The message id (as a string) and the row position are captured by the dialog's
                // delete handler.
                showdelDialog(mAdapter.getItem(position).getMsg_id() + "", position);

            }
        });
    }

    @Override
    public void ongetMsgListSuccess(List<MessageBean> list) {
        // A null or empty result leaves both the current rows and the empty view unchanged.
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
            empty.setVisibility(View.GONE);
        }
        mAdapter.loadMoreComplete();
        // This runs after every result, even a full page, so the adapter stops requesting further
        // pages and hides its load-more footer.
        mAdapter.loadMoreEnd(true);//没有更多
    }

    @Override
    public void onupdateMsgStatus(String message) {
        showToast(message);
    }

    @Override
    public void deleteMsg(String message) {
        // The row was already removed in showdelDialog or onClick, so this only redraws and shows
        // the server message.
        mAdapter.notifyDataSetChanged();
        showToast(message);
    }

    @Override
    public void onFail(String msg) {
        // onFail is shared by the list, mark-read and delete requests, so any of their failures
        // lands here. With the counter at page 1 it shows the empty view when no items are listed.
        if (intPage != 1) {
            mAdapter.loadMoreEnd(true);
        } else if (mAdapter.getData().isEmpty()) {
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_message;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The counter goes up before the request, so the second page is requested as "2".
        intPage = intPage + 1;//当前是第几页
        mPresent.getMsgList(UserSaveDate.getSaveDate().getDate("account"), intPage + "");//加载消息
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The page-1 reload starts 1500 ms after the pull; the spinner is cleared right after the
        // request is sent, not when its result arrives.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                intPage = 1;//当前是第几页
                mPresent.getMsgList(UserSaveDate.getSaveDate().getDate("account"), intPage + "");//加载消息
                mSrFresh.setRefreshing(false);
            }
        }, 1500);
    }

    /**
     * 清空
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_click) {
            // "0" is sent as the message id for delete-all, and the list is cleared and the empty
            // view shown before the server answers.
            mPresent.deleteMsg(UserSaveDate.getSaveDate().getDate("account"), 0 + "");
            mAdapter.setNewData(null);
            mAdapter.notifyDataSetChanged();
            empty.setVisibility(View.VISIBLE);
        }
    }

    private void showdelDialog(String msgid, int position) {
        // show() builds the dialog's view, so the findViewById call on the next line can find
        // tv_delete only after it returns.
        AlertDialog dialog = new AlertDialog.Builder(MessageActivity.this).setView(R.layout.dialog_deletemsg).show();
        dialog.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresent.deleteMsg(UserSaveDate.getSaveDate().getDate("account"), msgid);

                // The row is removed locally right after the delete request is sent, so it
                // disappears even if the request later fails.
                mAdapter.remove(position);
            }
        });
    }
}
