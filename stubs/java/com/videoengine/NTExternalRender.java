// Stand-in for the Daniulive SmartPlayer SDK (commercial native SDK, not in any registry): only the members this app calls.
package com.videoengine;

import java.nio.ByteBuffer;

public interface NTExternalRender {

    int NT_FRAME_FORMAT_I420 = 3;

    int getNTFrameFormat();

    void onNTFrameSizeChanged(int width, int height);

    ByteBuffer getNTPlaneByteBuffer(int index);

    int getNTPlanePerRowBytes(int index);

    void onNTRenderFrame(int width, int height, long timestamp);
}
