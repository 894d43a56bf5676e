package com.cp.sdk.common.gui;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose content is clipped to a rectangle with round corners.
 */
public class RoundRectLayout extends LinearLayout {
    private int round;

    public RoundRectLayout(Context context) {
        super(context);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), round);
            }
        });
        setClipToOutline(true);
    }

    /** Sets the corner radius in pixels. */
    public void setRound(int round) {
        this.round = round;
        invalidateOutline();
    }
}
