/*
 * Shows a one-button message dialog with the default theme: the caller's text goes into the
 * message view, and the confirm button only dismisses.
 */
package com.ellatra.aoquwawa.games;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;

public class DialogTimeOut extends Dialog {

    Context context;
    String message;
    /**
     * Only stores the message; the views are looked up and filled in onCreate, which the Dialog
     * runs when it is first shown.
     */
    public DialogTimeOut(@NonNull Context context, String message) {
        super(context);
        this.context=context;
        this.message=message;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_out);
        Button btnConfim=findViewById(R.id.positiveButton);
        TextView tv=findViewById(R.id.message);
        tv.setText(message);
        btnConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
