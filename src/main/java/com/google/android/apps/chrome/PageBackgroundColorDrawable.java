/*
 * Fills the whole canvas white while the model has a current tab and dark gray when it has none,
 * checking the model on each draw.
 */
package com.google.android.apps.chrome;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The window background behind the page: white, as pages are drawn, while a tab is shown.
 */
public class PageBackgroundColorDrawable extends Drawable {
    private final ChromeViewListAdapter mModel;

    public PageBackgroundColorDrawable(ChromeViewListAdapter model) {
        mModel = model;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(mModel.getCurrentTab() != null ? Color.WHITE : Color.DKGRAY);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        // Reported opaque because draw fills every pixel with a solid colour, while alpha and
        // colour filters are ignored.
        return PixelFormat.OPAQUE;
    }
}
