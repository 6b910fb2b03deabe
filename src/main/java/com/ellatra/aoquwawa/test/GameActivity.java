/*
 * Shows game-session events on one screen: onCreate binds five text views, then each listener
 * callback writes its payload into one of them or into a toast. Every callback that touches a view
 * wraps that work in runOnUiThread, so it works whether the listener fires on the main thread or
 * on another one. The views must be bound in onCreate before any callback arrives, since each
 * callback writes straight into its field.
 */
package com.ellatra.aoquwawa.test;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import appUtil.AppCompleteListener;
import appUtil.GameListener;

import com.ellatra.aoquwawa.R;

import quasalio.AppBarrage;
import quasalio.GetPlayerInfo;
import quasalio.OtherSuccess;
import quasalio.RoomBarrage;
import quasalio.UpdateRoomInfo;
import quasalio.UserOtherLogin;

public class GameActivity extends AppCompatActivity implements GameListener , AppCompleteListener, View.OnClickListener {
    private Button send;
    private Button sendB;
    private TextView room;
    private TextView appB;
    private TextView rB;
    private TextView res;
    private TextView player;
    private Button buttonB;
    private Button buttonS;
    private Button buttonR;
    private Button buttonL;
    private Button buttonD;
    private Button buttonF;
    private String macId; //设备id
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // Null when the launching intent carries no "macId" extra.
        macId = getIntent().getStringExtra("macId");//从intent取出id

        room = findViewById(R.id.room);
        appB = findViewById(R.id.app);
        rB = findViewById(R.id.bar);
        res = findViewById(R.id.res);
        player = findViewById(R.id.player);
    }

    @Override
    public void start() {

    }

    @Override
    public void barrage(final AppBarrage appBarrage) {
        // Android views may only be changed on the main thread; runOnUiThread runs the block at
        // once if already there and otherwise posts it to the main looper.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The label and payload are joined with no separator, so a message "hi" shows as
                // "appBarragehi".
                appB.setText("appBarrage" + appBarrage.getBarrage());
            }
        });

    }

    @Override
    public void userOtherLogin(final UserOtherLogin userOtherLogin) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The user id is followed directly by the text, so id 42 shows "42Already login".
                Toast.makeText(GameActivity.this, userOtherLogin.getUserid() + "Already login", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void getOtherSuccess(OtherSuccess otherSuccess) {

    }


    @Override
    public void result(final int result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the value 1 counts as a catch; 0, 2 or any other value shows "Did not
                // catch".
                res.setText(result == 1 ? "Caught" : "Did not catch");
            }
        });

    }

    @Override
    public void updateRoo(final UpdateRoomInfo u) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the room's user count in the room view.
                room.setText("Room users" + u.getUsersCount());
            }
        });

    }

    @Override
    public void barrage(final RoomBarrage roomBarrage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rB.setText("Room barrage" + roomBarrage.getBarrage());
            }
        });

    }

    @Override
    public void getPlayerInfo(final GetPlayerInfo getPlayerInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same no-separator joining as the other labels, so a name "Ann" shows
                // "Player informationAnn".
                player.setText("Player information" + getPlayerInfo.getname());
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }

    }
}
