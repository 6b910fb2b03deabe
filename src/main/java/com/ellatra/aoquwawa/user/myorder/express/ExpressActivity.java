/*
 * Shows shipment tracking for one order, wired to ExpressPresenter through Mosby's MVP activity.
 * onStart asks the presenter to load data for the order id passed in the "orderId" intent extra,
 * so the request repeats each time the screen returns to the foreground.
 */
package com.ellatra.aoquwawa.user.myorder.express;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.myorder.net_result.ExpressData;

import java.util.List;

public class ExpressActivity extends MvpActivity<ExpressView, ExpressPresenter> implements ExpressView {

    private ExpressPresenter expressPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express);
    }

    @NonNull
    @Override
    public ExpressPresenter createPresenter() {
        // Keeps one presenter instance if Mosby asks for it again.
        if (expressPresenter == null) {
            expressPresenter = new ExpressPresenter();
        }
        return expressPresenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().show(getIntent().getStringExtra("orderId"));
    }

    @Override
    public void show(List<ExpressData> expressDatas) {

    }
}
