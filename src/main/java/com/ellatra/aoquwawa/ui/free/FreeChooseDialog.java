/*
 * Shows a dialog that lists categories fetched from the server and reports the tapped one to a
 * listener. Each onStart sends a GET with the stored account. A parsed reply with errcode 0 is
 * kept in categoryBean, and message 0 makes the handler load it into the adapter. A tap sends that
 * row's title, classify and game_type as strings and then closes the dialog.
 */
package com.ellatra.aoquwawa.ui.free;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.free.adapter.CategoryAdapter;
import com.ellatra.aoquwawa.ui.free.bean.CategoryBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FreeChooseDialog extends Dialog {
    private Context mContext;
    private RecyclerView mRecyclerView;
     CategoryAdapter mAdapter;
     CategoryBean categoryBean;
    /**
     * Moves the adapter update onto the handler's thread; the HTTP callback only stores
     * categoryBean and then posts message 0, so the field is set before the handler reads it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                mAdapter.setNewData(categoryBean.getData());
            }
        }
    };

    public FreeChooseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_freechoosedialog);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list starts with no rows; data arrives later through the handler.
        mAdapter = new CategoryAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // The listener must be set through setOnItemCallbackClickListener before any row is
        // tapped, because it is called without a null check. classify and game_type go through
        // String.valueOf, so non-string values arrive as their text.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mOnItemCallbackClickListener.onItemCall(mAdapter.getData().get(position).getClassify_title(),String.valueOf(mAdapter.getData().get(position).getClassify()),String.valueOf(mAdapter.getData().get(position).getGame_type()));
                dismiss();
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs each time the dialog starts, so reopening it fetches the list again.
        getCateGory();
    }

    private void getCateGory() {
        HttpUtils.doGet("http://203.0.113.1:9001/get_category?account=" + UserSaveDate.getSaveDate().getDate("account"), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed whatever the HTTP status. Unparseable JSON or a non-zero
                // errcode leaves the current list unchanged, and a failed request does nothing.
                String result = response.body().string();
                Gson gson = new Gson();
                CategoryBean bean;
                try {
                    bean = gson.fromJson(result, CategoryBean.class);
                } catch (JsonParseException e) {
                    return;
                }
                if (bean != null && bean.getErrcode()==0) {
                    categoryBean = bean;
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    private onItemCallbackClickListener mOnItemCallbackClickListener;

    public void setOnItemCallbackClickListener(onItemCallbackClickListener onItemCallbackClickListener) {
        mOnItemCallbackClickListener = onItemCallbackClickListener;
    }

    /**
     * Receives the tapped category's title, classify and game_type. The interface is
     * package-private, so only code in this package can implement it.
     */
    interface onItemCallbackClickListener {
        void onItemCall(String title, String classify, String game_type);
    }

}
