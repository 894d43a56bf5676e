package com.cp.sdk.common.gui;

import android.content.Context;

/**
 * Scales sizes given for a screen 360 pixels wide to the width of this screen.
 */
public class SizeHelper {
    private static final float DESIGN_WIDTH = 360f;
    private static float scale = 1f;

    /** Reads this screen's width; call before fromPxWidth. */
    public static void prepare(Context context) {
        scale = context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    }

    public static int fromPxWidth(int px) {
        return Math.round(px * scale);
    }
}
