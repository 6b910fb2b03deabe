/*
 * Dialog that lists the countries read from the bundled country.json asset and reports the tapped
 * one to a listener. The asset is parsed with Gson each time the dialog starts, and the adapter is
 * filled through a Handler message. A tap passes the country string to the registered
 * onItemCallbackClickListener and closes the dialog, so the listener has to be set before the user
 * can tap.
 */
package com.ellatra.aoquwawa.ui.my;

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
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.adapter.CountryAdapter;
import com.ellatra.aoquwawa.ui.my.bean.CountryBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CountryDialog extends Dialog {
    private Context mContext;
    /**
     * Receives the chosen country; set through setOnItemCallbackClickListener.
     */
    private onItemCallbackClickListener mOnItemCallbackClickListener;
    private RecyclerView mRecyclerView;
    CountryAdapter mAdapter;
    /**
     * Latest parsed asset content, written by getCateGory and read by the handler.
     */
    CountryBean countryBean;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                mAdapter.setNewData(countryBean.getData());
            }
        }
    };

    public CountryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_freechoosedialog);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CountryAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the country string of the clicked row is passed back before the dialog
                // dismisses itself.
                mOnItemCallbackClickListener.onItemCall(mAdapter.getData().get(position).getCountry());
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
        // Reloads the list each time the dialog starts, not only when it is first created.
        getCateGory();
    }


    /**
     * Package-private, so only classes in this package can implement the callback.
     */
    interface onItemCallbackClickListener {
        void onItemCall(String country);
    }

    /**
     * Reads the asset line by line with the platform default charset into one string without line
     * breaks, then parses it. On an IOException the stack trace is printed and no message is sent,
     * so the list stays empty.
     */
    private void getCateGory() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream is = mContext.getResources().getAssets().open("country.json");

            InputStreamReader inputStreamReader = new InputStreamReader(is);

            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String line;

            while ((line = bufferedReader.readLine()) != null) {

                stringBuilder.append(line);

            }

            bufferedReader.close();

            inputStreamReader.close();

            is.close();

            String json = stringBuilder.toString();

            Gson gson = new Gson();
            // Gson maps the JSON onto CountryBean, whose getData() supplies the adapter rows.
            countryBean = gson.fromJson(json, CountryBean.class);
            handler.sendEmptyMessage(0);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void setOnItemCallbackClickListener(onItemCallbackClickListener onItemCallbackClickListener) {
        mOnItemCallbackClickListener = onItemCallbackClickListener;
    }

}
