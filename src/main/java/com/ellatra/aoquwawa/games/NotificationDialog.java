/*
 * Shows the user's message list in a dialog as wide as the screen and opens a detail screen when a
 * message is tapped. The constructor sets the layout, creates the MessagePresenter and requests
 * the list; show requests it again, so each opening reloads it. Results arrive in
 * ongetMsgListSuccess and onFail, which show or hide the empty placeholder. A tap reports the
 * message as read, marks its state "1" locally and starts the matching activity.
 */
package com.ellatra.aoquwawa.games;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.message.adapter.MessageAdapter;
import com.ellatra.aoquwawa.message.bean.MessageBean;
import com.ellatra.aoquwawa.message.mvp.contract.MessageContract;
import com.ellatra.aoquwawa.message.mvp.presenter.MessagePresenter;
import com.ellatra.aoquwawa.ui.my.MsgContentActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.user.myorder.OrderItemMessage.OrderItemActivity;

import java.util.List;

public class NotificationDialog extends Dialog implements MessageContract.View {
    private Context mContext;
    private RecyclerView mRecycler;
    private MessageAdapter mAdapter;
    private LinearLayout mLyEmpty,mlayout;

    /**
     * Nothing in the dialog changes this value, so every request asks for page "1".
     */
    private int intPage = 1;
    private MessagePresenter mPresent;
    private ConstraintLayout empty;

    public NotificationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Setting the content view in the constructor lets findViewById work right away, before
        // onCreate runs.
        setContentView(R.layout.dialog_notification);
        mContext = context;
        mPresent = new MessagePresenter(this);
        mRecycler = (RecyclerView) findViewById(R.id.recyclerview);
        empty = (ConstraintLayout) findViewById(R.id.empty_info);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));

        mlayout = (LinearLayout) findViewById(R.id.layout);
        // Widening the inner layout to the screen width makes the dialog span the full width
        // whatever the theme's default is.
        ViewGroup.LayoutParams param1 = mlayout.getLayoutParams();//获取 LinearLayout的布局参数
        param1.width = Common.getScreenWidth(mContext);
        mlayout.setLayoutParams(param1);

        findViewById(R.id.dialog_tv_nots).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // initData sends the first request, so the list is fetched when the dialog is constructed,
        // even before show is called.
        initData();
        initEvent();
    }

    @Override
    public void show() {
        super.show();
        // Fetches again each time the dialog is shown, so reopening it reloads page "1".
        mPresent.getMsgList(UserSaveDate.getSaveDate().getDate("account"), (intPage) + "");
    }

    private void initData() {
        mAdapter = new MessageAdapter(null);
        mRecycler.setAdapter(mAdapter);
        mPresent.getMsgList(UserSaveDate.getSaveDate().getDate("account"), (intPage) + "");
    }

    private void initEvent() {
        mRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The read status is sent and also set locally before navigating. The server's
                // reply has no effect, because onupdateMsgStatus is empty.
                mPresent.updateMsgStatus(UserSaveDate.getSaveDate().getDate("account"), mAdapter.getItem(position).getMsg_id() + "");
                mAdapter.getItem(position).setState("1");
                mAdapter.notifyDataSetChanged();
                Intent intent;
                // Type 2 opens the order screen with ord_id; every other type opens the text
                // message screen with title, content, sender and time.
                if (2 == mAdapter.getItem(position).getType()) {
                    intent = new Intent(mContext, OrderItemActivity.class);
                    intent.putExtra("orderId", mAdapter.getItem(position).getOrd_id());
                } else {
                    intent = new Intent(mContext, MsgContentActivity.class);
                    intent.putExtra("title", mAdapter.getItem(position).getTitle());
                    intent.putExtra("content", mAdapter.getItem(position).getContent());
                    intent.putExtra("team", mAdapter.getItem(position).getMsg_from());
                    intent.putExtra("time", mAdapter.getItem(position).getTime() + "");
                }
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void ongetMsgListSuccess(List<MessageBean> msgList) {
        // A non-empty list replaces the current rows and hides the placeholder.
        if (msgList != null && msgList.size() > 0) {
            mAdapter.setNewData(msgList);
            empty.setVisibility(View.GONE);
        } else {
                // A null or empty result shows the placeholder; adding an empty list leaves rows
                // from an earlier load in place.
                if (msgList != null) {
                    mAdapter.addData(msgList);
                }
                empty.setVisibility(View.VISIBLE);
        }
        mAdapter.loadMoreComplete();
    }

    @Override
    public void deleteMsg(String msgStatus) {

    }

    @Override
    public void onupdateMsgStatus(String msgStatus) {

    }

    @Override
    public void onFail(String error) {
        // Because intPage is always 1, any failure shows the placeholder.
        if (intPage != 1) {
            mAdapter.loadMoreEnd(true);
        } else {
            empty.setVisibility(View.VISIBLE);
        }
    }
}
