/*
 * Displays one message passed in through intent extras (title, content, team and time) under a
 * greeting with the saved user name.
 */
package com.ellatra.aoquwawa.ui.my;

import android.view.View;
import android.widget.TextView;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

public class MsgContentActivity extends BaseActivity {
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mTvTime;
    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        findViewById(R.id.title_click).setVisibility(View.GONE);
        mTvName=findViewById(R.id.tv_name1);
        mTvContent=findViewById(R.id.tv_content);
        mTvTime=findViewById(R.id.tv_time);
        mTvName.setText(String.format(getString(R.string.dear),UserSaveDate.getSaveDate().getDate("name")));
        // The content extra must be present. Literal backslash-n sequences in it are turned into
        // real line breaks using the platform line separator.
        mTvContent.setText(getIntent().getStringExtra("content").replace("\\n",System.getProperty("line.separator")));
        // The team name and the formatted time share one view, on two lines.
        mTvTime.setText(getIntent().getStringExtra("team")+"\n"+ Common.dateFormat(getIntent().getStringExtra("time")));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_msg_content;
    }
}
