/*
 * A dialog that lists entries fetched from PCDPresenter for the saved account, a province, a city
 * and a type. The constructor stores these values, and onCreate builds the list, wires the close
 * button and issues the first request. Each result reaches showData, which builds a fresh
 * PCDAdapter with the current type. getPCDlist can be called again with a new type and new names
 * to load a different list.
 */
package com.ellatra.aoquwawa.ui.my;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.adapter.PCDAdapter;
import com.ellatra.aoquwawa.ui.my.bean.PCDBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.PCDContract;
import com.ellatra.aoquwawa.ui.my.mvp.presenter.PCDPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class PCDDialog extends Dialog implements PCDContract.View{
    private PCDPresenter mPresent;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private int mType;
    private String city,province;
    private PCDAdapter mAdapter;

    public PCDDialog(@NonNull Context context, int themeResId,int mtype,String province,String city) {
        super(context, themeResId);
        mContext=context;
        mType=mtype;
        this.province=province;
        this.city=city;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_freechoosedialog);
        mRecyclerView=(RecyclerView)findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPresent=new PCDPresenter(this);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PCDDialog.this.dismiss();

            }
        });
        getPCDlist(mType,province,city);

    }

    public void getPCDlist(int type, String province,String city){
        // The type is stored before the request so the adapter built in showData uses the type of
        // the request last issued.
        mType=type;
        mPresent.getPCDData(UserSaveDate.getSaveDate().getDate("account"),province,city,mType);

    }
    @Override
    public void showData(List<PCDBean> data) {
        // A new adapter is built for each result, so the previous list is replaced entirely.
        mAdapter=new PCDAdapter(data,mType,mContext);
        mRecyclerView.setAdapter(mAdapter);

    }
}
