/*
 * Hosts the conversation list by inflating the conversationlist layout, which supplies all of the
 * screen's content.
 */
package com.ellatra.aoquwawa.ui.im.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.ellatra.aoquwawa.R;

public class ConversationListActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversationlist);
    }
}
