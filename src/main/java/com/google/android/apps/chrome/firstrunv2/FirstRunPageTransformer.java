package com.google.android.apps.chrome.firstrunv2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.chrome.R;

/**
 * Sets the transitions for the first run activity pager.
 */
public class FirstRunPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.5f;
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // Pages more than one page width off screen are made fully transparent.
        if (position < -1) { // [-Infinity,-1) is outside screen
            page.setAlpha(0f);
        } else if (position <= 1) { // [-1, 1] for screen size full scrolls
            // Modify the default slide transition to shrink the image as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position) * 0.25f);
            // Scale shrinks linearly with the offset and bottoms out at MIN_SCALE once |position|
            // reaches 0.6. Alpha then maps scale 0.85..1 onto 0.5..1, so position 0.3 gives scale
            // 0.925 and alpha 0.75.
            View image = page.findViewById(R.id.image_view);
            image.setScaleX(scaleFactor);
            image.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)
                    * (1 - MIN_ALPHA));
        } else { // (1,+Infinity] is outside screen
            page.setAlpha(0f);
        }
    }
}
