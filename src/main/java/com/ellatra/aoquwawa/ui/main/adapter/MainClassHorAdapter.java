/*
 * Binds each category row: it sets the title and registers the "see all" view for the base
 * adapter's child-click callback. It also fills a nested horizontal RecyclerView with a
 * MainClassHorChildAdapter built from the category's data_list.
 */
package com.ellatra.aoquwawa.ui.main.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.main.bean.MainClassHorBean;

import java.util.List;

public class MainClassHorAdapter extends BaseQuickAdapter<MainClassHorBean, BaseViewHolder> {
    /**
     * These fields hold the nested adapter and list of the most recently bound row, and each
     * convert replaces them.
     */
    MainClassHorChildAdapter madapter;
    RecyclerView mRecycler;
    public MainClassHorAdapter( List<MainClassHorBean> data) {
        super(R.layout.item_mainclass_recycler, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainClassHorBean item) {
        helper.setText(R.id.item_tv_name,item.getName())
                .addOnClickListener(R.id.item_tv_seeall);
        mRecycler=helper.getView(R.id.item_class_recyclerview);
        // A new LayoutManager is built per bind because one instance can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager layoutManagerhort= new LinearLayoutManager(mContext);
        layoutManagerhort.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycler.setLayoutManager(layoutManagerhort);
        madapter=new MainClassHorChildAdapter(item.getData_list());
        mRecycler.setAdapter(madapter);
    }

}
