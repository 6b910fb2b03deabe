/*
 * Shows the detail of one order whose id arrives in the "orderId" intent extra. onCreate sets up
 * the toolbar and looks up the views. Each onStart asks the presenter to load the order, so the
 * request repeats whenever the screen becomes visible again. The presenter calls show with the
 * result, which reveals the data block, hides the placeholder image, attaches a fresh Adapter for
 * the item rows and fills the address, status, ship time, name and phone fields.
 */
package com.ellatra.aoquwawa.user.myorder.OrderItemMessage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appUtil.BaseBarLayoutUtil;
import appUtil.BaseBarNavigation;
import appUtil.RecylerViewSupporInit;

import com.crashlytics.android.Crashlytics;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.user.myorder.OrderItemMessage.adapter.Adapter;
import com.ellatra.aoquwawa.user.myorder.net_result.ItemData;

import io.fabric.sdk.android.Fabric;

public class OrderItemActivity extends MvpActivity<OrderItemView, OrederItemPresenter> implements OrderItemView {

    private ImageView imageView;
    private TextView address;
    private TextView satus;
    private TextView name;
    private TextView phone;
    private RecyclerView recyclerView;
    private Adapter adapter;
    /**
     * Kept so that repeated createPresenter calls return the same instance.
     */
    private OrederItemPresenter orederItemPresenter;
    private LinearLayout linearLayout;
    private TextView time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());

        // A failure here is only printed, which leaves the view fields null; later calls then land
        // in the catch blocks below.
        try {
            setContentView(R.layout.activity_order_item);
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public OrederItemPresenter createPresenter() {
        if (orederItemPresenter == null) {
            orederItemPresenter = new OrederItemPresenter();
        }
        return orederItemPresenter;
    }


    private void initView() {

        new BaseBarLayoutUtil()
                .initBar(this,
                        R.id.toolbar,
                        R.id.title,
                        getResources().getString(R.string.orderContext),
                        getResources().getDrawable(R.drawable.icon_white_back_h),
                        new BaseBarNavigation() {
                            @Override
                            public void navigationToDo() {
                                finish();
                            }
                        });

        linearLayout = findViewById(R.id.data);
        imageView = findViewById(R.id.none);
        time = findViewById(R.id.time);
        name = findViewById(R.id.name);
        satus = findViewById(R.id.status);
        address = findViewById(R.id.address);
        phone = findViewById(R.id.phone);

        recyclerView = findViewById(R.id.recycleView);
        RecylerViewSupporInit
                .getRecylerViewSupporInit()
                .initLinearLayoutManager(recyclerView,
                        this,
                        RecyclerView.VERTICAL,
                        true,
                        getResources().getDimensionPixelOffset(R.dimen.recyclerViewGirld_pandding),
                        getResources().getColor(R.color.colorGary));
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // getStringExtra returns null when the extra is absent, and the request is then sent
            // with a null id.
            getPresenter().show(getIntent().getStringExtra("orderId"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(ItemData itemData) {
        try {
            linearLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // Each response builds a new adapter, which replaces any earlier one rather than
            // updating it.
            adapter = new Adapter(itemData, this);
            recyclerView.setAdapter(adapter);

            address.setText(itemData.getUserInfoOrder().getaddr());
            // State "0" shows the weifahuo text; any other value, including null, shows yifahuo.
            satus.setText("0".equals(itemData.getUserInfoOrder().getstate()) ? getResources().getString(R.string.weifahuo) : getResources().getString(R.string.yifahuo));
            // Example: a time of 0 becomes "0" and shows the nofahuotime text; any other value is
            // formatted through Common.dateFormat.
            time.setText("0".equals(String.valueOf(itemData.getUserInfoOrder().gettime())) ? getResources().getString(R.string.nofahuotime) : Common.dateFormat(String.valueOf(itemData.getUserInfoOrder().gettime())));
            // A missing name falls back to the name saved locally for the user.
            name.setText(itemData.getUserInfoOrder().getname() == null ? UserSaveDate.getSaveDate().getDate("name") : itemData.getUserInfoOrder().getname());
            // String concatenation renders a null phone as the text "null".
            phone.setText("" + itemData.getUserInfoOrder().gettel());
        } catch (Exception e) {
            // If any part of the order data is missing, the remaining fields are skipped; fields
            // already set keep their new values.
            e.printStackTrace();
        }
    }
}
