// Stand-in for the Daniulive SmartPlayer SDK (commercial native SDK, not in any registry): only the members this app calls.
package com.videoengine;

import android.content.Context;
import android.view.SurfaceView;

public class NTRenderer {

    public static SurfaceView CreateRenderer(Context context, boolean useOpenGL) {
        return new SurfaceView(context);
    }
}
