package com.ellatra.aoquwawa.outside;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.crane.CraneGameActivity;

import java.time.Duration;

import org.junit.Test;

/**
 * Every 5 s in a room the app pings the game host (this machine, through the wawa.server setting) and shows
 * the signal. The probe runs Android's /system/bin/ping, which this host lacks, so it reads as a poor signal.
 */
public class NetworkProbeTest extends OutsideTest {

    private static int signal(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theRoomShowsTheProbedSignalEveryFiveSeconds() {
        signIn();
        Intent room = new Intent(app, CraneGameActivity.class)
                .putExtra("classify", 0).putExtra("mac_add", "MAC0001").putExtra("mac_no", "1001")
                .putExtra("virtual_mac_no", "V1001").putExtra("name", "Crane Classic")
                .putExtra("url1", SERVER.url() + "/live/1001_1.flv").putExtra("url2", SERVER.url() + "/live/1001_2.flv");
        ImageView signal = open(CraneGameActivity.class, room).get().findViewById(R.id.signal);
        assertNotEquals(R.mipmap.signal_poor, signal(signal));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("the probe", () -> signal(signal) == R.mipmap.signal_poor);
    }
}
