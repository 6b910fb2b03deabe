/*
 * Dialog that loads notices for the saved account and the given type over HTTP and shows them in a
 * vertical list. It closes itself when the request fails or the list comes back empty. getdata
 * parses the JSON response with Gson into the bean field on OkHttp's callback thread, then posts
 * message 0 to a Handler that fills NotsAdapter. type goes into the query and, when it is 2, also
 * swaps the title image.
 */
package com.ellatra.aoquwawa.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.ui.main.adapter.NotsAdapter;
import com.ellatra.aoquwawa.ui.main.bean.NotsBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class NotsDialog extends Dialog {
    private NotsAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Notice type sent as the "type" query parameter.
     */
    private int type;
    private ImageView mIvtitle;
    public NotsDialog(@NonNull Context context, int themeResId,int type) {
        super(context, themeResId);
        this.mContext=context;
        this.type=type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nots);
        mRecyclerView = findViewById(R.id.recyclerview);
        mIvtitle = findViewById(R.id.iv_title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new NotsAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            dismiss();
            }
        });

        // Type 2 uses a different title image; other types keep the layout's default.
        if(2==type){
            mIvtitle.setBackgroundResource(R.mipmap.jifenguize);
        }
        // Loading starts only after the views and adapter exist, since the response handler writes
        // into mAdapter.
        getdata();
    }
    private void getdata() {

        // The URL is built from ServerConfig.url, with the account and type values appended as
        // plain strings.
        HttpUtils.doGet(ServerConfig.url("http://203.0.113.10:9001/get_show_notice?account=") + UserSaveDate.getSaveDate().getDate("account")+"&type="+type, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                Gson gson = new Gson();
                // bean is written on the network thread before the message is sent, so the handler
                // reads the parsed result.
                bean=gson.fromJson(data, NotsBean.class);
                handler.sendEmptyMessage(0);
            }
        });

    }
    NotsBean bean;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A response with no notices closes the dialog instead of showing an empty list.
            if (bean.getData().size()!=0){
                mAdapter.setNewData(bean.getData());
            }else {
                dismiss();
            }

        }
    };
}
