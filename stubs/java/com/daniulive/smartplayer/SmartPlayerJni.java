// Stand-in for the Daniulive SmartPlayer SDK (commercial native SDK, not in any registry): each well-formed stream URL plays blank I420 frames; events go out on the main looper.
package com.daniulive.smartplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.eventhandle.SmartEventCallback;
import com.videoengine.NTExternalRender;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class SmartPlayerJni {

    private static final int EVENT_CONNECTING = 0x01000002;
    private static final int EVENT_CONNECTION_FAILED = 0x01000003;
    private static final int EVENT_CONNECTED = 0x01000004;
    private static final int EVENT_RESOLUTION_INFO = 0x01000007;
    private static final int EVENT_SWITCH_URL = 0x01000009;

    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;
    private static final List<String> SCHEMES = Arrays.asList("rtmp", "rtsp", "http", "https");

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<Long, Player> players = new ConcurrentHashMap<>();

    private static final class Player {
        volatile Object externalRender;
        volatile SmartEventCallback callback;
        volatile SurfaceView surface;
        volatile String url;
        final Map<String, Integer> settings = new ConcurrentHashMap<>();
        int frameWidth;
        int frameHeight;
    }

    public long SmartPlayerInit(Context context) {
        long handle = NEXT_HANDLE.getAndIncrement();
        players.put(handle, new Player());
        return handle;
    }

    public int SmartPlayerSetExternalRender(long handle, Object externalRender) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.externalRender = externalRender;
        return 0;
    }

    public int SetSmartPlayerEventCallback(long handle, SmartEventCallback callback) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.callback = callback;
        return 0;
    }

    public int SmartPlayerSetSurface(long handle, SurfaceView surface) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.surface = surface;
        return 0;
    }

    public int SmartPlayerSetAudioOutputType(long handle, int type) {
        return set(handle, "audioOutputType", type);
    }

    public int SmartPlayerSetBuffer(long handle, int bufferMs) {
        return set(handle, "buffer", bufferMs);
    }

    public int SetSmartPlayerVideoHWDecoder(long handle, int isHwDecoder) {
        return set(handle, "hwDecoder", isHwDecoder);
    }

    public int SmartPlayerSetFastStartup(long handle, int isFastStartup) {
        return set(handle, "fastStartup", isFastStartup);
    }

    public int SmartPlayerSaveImageFlag(long handle, int flag) {
        return set(handle, "saveImage", flag);
    }

    public int SmartPlayerSetMute(long handle, int isMute) {
        return set(handle, "mute", isMute);
    }

    public int SmartPlayerSetLowLatencyMode(long handle, int mode) {
        return set(handle, "lowLatency", mode);
    }

    public int SmartPlayerStartPlayback(long handle, String url) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.url = url;
        MAIN.post(() -> {
            if (players.get(handle) != p) {
                return;
            }
            report(p, EVENT_CONNECTING, 0, 0, url);
            play(p, url);
        });
        return 0;
    }

    public int SmartPlayerSwitchPlaybackUrl(long handle, String url) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.url = url;
        MAIN.post(() -> {
            if (players.get(handle) != p) {
                return;
            }
            report(p, EVENT_SWITCH_URL, 0, 0, url);
            play(p, url);
        });
        return 0;
    }

    public int SmartPlayerClose(long handle) {
        return players.remove(handle) != null ? 0 : 1;
    }

    private int set(long handle, String key, int value) {
        Player p = players.get(handle);
        if (p == null) {
            return 1;
        }
        p.settings.put(key, value);
        return 0;
    }

    private static void play(Player p, String url) {
        Uri uri = url != null ? Uri.parse(url) : null;
        if (uri == null || uri.getScheme() == null || !SCHEMES.contains(uri.getScheme().toLowerCase())
                || uri.getHost() == null || uri.getHost().isEmpty()) {
            report(p, EVENT_CONNECTION_FAILED, 0, 0, url);
            return;
        }
        report(p, EVENT_CONNECTED, 0, 0, url);
        report(p, EVENT_RESOLUTION_INFO, FRAME_WIDTH, FRAME_HEIGHT, url);
        renderFrame(p);
    }

    private static void report(Player p, int event, long param1, long param2, String url) {
        SmartEventCallback callback = p.callback;
        if (callback != null) {
            callback.onCallback(event, param1, param2, url, null, null);
        }
    }

    private static void renderFrame(Player p) {
        if (!(p.externalRender instanceof NTExternalRender)) {
            return;
        }
        NTExternalRender render = (NTExternalRender) p.externalRender;
        if (render.getNTFrameFormat() != NTExternalRender.NT_FRAME_FORMAT_I420) {
            return;
        }
        if (p.frameWidth != FRAME_WIDTH || p.frameHeight != FRAME_HEIGHT) {
            p.frameWidth = FRAME_WIDTH;
            p.frameHeight = FRAME_HEIGHT;
            render.onNTFrameSizeChanged(FRAME_WIDTH, FRAME_HEIGHT);
        }
        for (int plane = 0; plane < 3; plane++) {
            ByteBuffer buffer = render.getNTPlaneByteBuffer(plane);
            if (buffer == null) {
                continue;
            }
            int rows = plane == 0 ? FRAME_HEIGHT : (FRAME_HEIGHT + 1) / 2;
            int length = Math.min(buffer.capacity(), render.getNTPlanePerRowBytes(plane) * rows);
            byte value = (byte) (plane == 0 ? 16 : 128);
            for (int i = 0; i < length; i++) {
                buffer.put(i, value);
            }
        }
        render.onNTRenderFrame(FRAME_WIDTH, FRAME_HEIGHT, SystemClock.uptimeMillis());
    }
}
