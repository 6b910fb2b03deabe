// Stand-in for the LINE SDK sign-in screen (not served by any registry here): no LINE service is reachable, so it answers CANCEL.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LineAuthenticationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("response_code", "CANCEL"));
        finish();
    }
}
