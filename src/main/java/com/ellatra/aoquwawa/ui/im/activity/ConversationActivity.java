/*
 * Shows a conversation screen whose title is read from the launching intent's data URI.
 */
package com.ellatra.aoquwawa.ui.im.activity;

import android.content.Intent;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;

public class ConversationActivity extends BaseActivity {
    @Override
    protected int setActivityLayoutID() {
        return R.layout.conversation;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();

        // getData() must not be null here, or this line throws. A URI without a title parameter
        // leaves the title null.
        String title = intent.getData().getQueryParameter("title");
        setTitle(title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
