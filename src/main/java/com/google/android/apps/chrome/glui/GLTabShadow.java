package com.google.android.apps.chrome.glui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;

import com.google.android.apps.chrome.R;

/**
 * Draws the shadow border of a tab
 */
public class GLTabShadow {
    private static final String TAG = "GLTabShadow";

    /** Shadow Size and Position params */
    private final float mRadius;
    private final RectF mMarginPortrait;
    private final RectF mMarginLandscape;

    /** Minimum alpha value below which the shadow is not drawn */
    private static final float ALPHA_THRESHOLD = 0.003921569f;

    /** Opaqueness of the shadows */
    private static final float SHADOW_ALPHA = 0.35f;

    /** Texture containing the Shadow bitmap */
    private final GLBitmapTexture mShadowTexture = new GLBitmapTexture();

    /** Preload the bitmap resources for the tab shadow. */
    public static void preloadResources(GLResources resources, Context context) {
        resources.preloadBitmap(context, R.drawable.border_shadow);
    }

    /**
     * Loads the shadow texture and sets shadow parameters
     * @param context Context of the application
     * @param resources Class where the shadow texture data is loaded
     */
    public GLTabShadow(Context context, GLResources resources) {
        mShadowTexture.setBitmap(context, resources, R.drawable.border_shadow);

        // Asset Size and Position constants
        Resources r = context.getResources();
        mMarginPortrait = new RectF(
                r.getDimension(R.dimen.tab_portrait_shadow_margin_left),
                r.getDimension(R.dimen.tab_portrait_shadow_margin_top),
                r.getDimension(R.dimen.tab_portrait_shadow_margin_right),
                r.getDimension(R.dimen.tab_portrait_shadow_margin_bottom));
        mMarginLandscape = new RectF(
                r.getDimension(R.dimen.tab_landscape_shadow_margin_left),
                r.getDimension(R.dimen.tab_landscape_shadow_margin_top),
                r.getDimension(R.dimen.tab_landscape_shadow_margin_right),
                r.getDimension(R.dimen.tab_landscape_shadow_margin_bottom));
        float radius  = r.getDimension(R.dimen.tab_shadow_radius);

        // The radius grows to the largest margin of either orientation. This keeps u1, u4, v1 and
        // v4 at or below 1. For example, a radius of 8 with a 10 margin becomes 10.
        radius = Math.max(radius, mMarginPortrait.left);
        radius = Math.max(radius, mMarginPortrait.right);
        radius = Math.max(radius, mMarginPortrait.top);
        radius = Math.max(radius, mMarginPortrait.bottom);
        radius = Math.max(radius, mMarginLandscape.left);
        radius = Math.max(radius, mMarginLandscape.right);
        radius = Math.max(radius, mMarginLandscape.top);
        radius = Math.max(radius, mMarginLandscape.bottom);
        mRadius  = radius;
    }

    /**
     * Draw the tab shadows
     * @param glRenderer Current GL Renderer
     * @param width Content quad X-dimension, only used for stretching
     * @param height Content quad Y-dimension, only used for stretching
     * @param alpha Border Content quad opacity
     * @param size Scale applied to the content quad
     * @param isPortrait Whether the portrait margins are used instead of the landscape ones
     */
    public void draw(GLRenderer glRenderer, float width, float height, float alpha, float size, boolean isPortrait) {
        // Shadow opacity
        alpha *= SHADOW_ALPHA;
        // Checked after scaling by SHADOW_ALPHA, e.g. an input of 0.01 becomes 0.0035 and nothing
        // is drawn. The return comes before pushMatrix(), so no pop is owed.
        if (alpha < ALPHA_THRESHOLD) return;

        // Perform all computations in content quad space
        glRenderer.pushMatrix();
        // The matrix scales by size, so the extents below are divided by size. For example, a
        // width of 100 at size 2 gives x4 = 50, which covers 100 on screen.
        glRenderer.scale(size);
        glRenderer.useTextureProgram(false);
        glRenderer.bind(mShadowTexture);

        // Compute the border area dimensions
        RectF rect = (isPortrait) ? mMarginPortrait : mMarginLandscape;
        // Guarantees x5 - x0 is at least 2 * mRadius, so the two corner pieces always fit side by
        // side.
        float x4 = Math.max(width / size, mRadius * 2 - (rect.left + rect.right));
        float y4 = Math.max(height / size, mRadius * 2 - (rect.top + rect.bottom));

        // Layout: x0 is the outer edge at -margin, 0 is the content edge, and x4 is the far
        // content edge with x5 beyond it. x2 and x3 are the inner ends of corner pieces that are
        // each mRadius wide.
        float x0 = -rect.left;
        float x2 = x0 + mRadius;
        float x5 = x4 + rect.right;
        float x3 = x5 - mRadius;
        float y0 = -rect.top;
        float y2 = y0 + mRadius;
        float y5 = y4 + rect.bottom;
        float y3 = y5 - mRadius;

        // Texture coordinates of the margins
        float u1 = (0 - x0) / mRadius;
        // Each is margin / mRadius, the share of a corner piece that lies outside the content.
        // Since mRadius is at least every margin, each is at most 1.
        float u4 = (x5 - x4) / mRadius;
        float v1 = (0 - y0) / mRadius;
        float v4 = (y5 - y4) / mRadius;

        // Top edge
        glRenderer.drawQuad(x0, y0, 0 - x0, 0 - y0, 0, 0, u1, v1, alpha);
        // Texture column 1 is the inner edge of the corner, which the middle segment then
        // stretches.
        glRenderer.drawQuad(0, y0, x2 - 0, 0 - y0, u1, 0, 1, v1, alpha);
        if (x3 > x2) {
            // Stretched middle segment, only when there is room for it
            glRenderer.drawQuad(x2, y0, x3 - x2, 0 - y0, 1, 0, 1, v1, alpha);
        }
        glRenderer.drawQuad(x3, y0, x4 - x3, 0 - y0, 1, 0, u4, v1, alpha);
        // u runs from u4 down to 0, mirroring the left corner, so one corner bitmap serves both
        // sides.
        glRenderer.drawQuad(x4, y0, x5 - x4, 0 - y0, u4, 0, 0, v1, alpha);

        // Left and right edges
        glRenderer.drawQuad(x0, 0, 0 - x0, y2 - 0, 0, v1, u1, 1, alpha);
        glRenderer.drawQuad(x4, 0, x5 - x4, y2 - 0, u4, v1, 0, 1, alpha);
        if (y3 > y2) {
            // Stretched middle segment, only when there is room for it
            glRenderer.drawQuad(x0, y2, 0 - x0, y3 - y2, 0, 1, u1, 1, alpha);
            glRenderer.drawQuad(x4, y2, x5 - x4, y3 - y2, u4, 1, 0, 1, alpha);
        }
        glRenderer.drawQuad(x0, y3, 0 - x0, y4 - y3, 0, 1, u1, v4, alpha);
        glRenderer.drawQuad(x4, y3, x5 - x4, y4 - y3, u4, 1, 0, v4, alpha);

        // Bottom edge
        glRenderer.drawQuad(x0, y4, 0 - x0, y5 - y4, 0, v4, u1, 0, alpha);
        glRenderer.drawQuad(0, y4, x2 - 0, y5 - y4, u1, v4, 1, 0, alpha);
        if (x3 > x2) {
            // Stretched middle segment, only when there is room for it
            glRenderer.drawQuad(x2, y4, x3 - x2, y5 - y4, 1, v4, 1, 0, alpha);
        }
        glRenderer.drawQuad(x3, y4, x4 - x3, y5 - y4, 1, v4, u4, 0, alpha);
        glRenderer.drawQuad(x4, y4, x5 - x4, y5 - y4, u4, v4, 0, 0, alpha);

        // Remove Transform
        glRenderer.popMatrix();
    }

    public void cleanup() {
        mShadowTexture.cleanup();
    }

    /**
     * Confirm that the texture has valid contents or a load request, if it is not,
     * then load the bitmap here on the UI thread.
     * @param context The context used to decode bitmaps for this texture.
     * @param resources The resources the texture data is loaded through.
     */
    public void confirmTextureDataIsLoadedOrLoad(Context context, GLResources resources) {
        assert ThreadCheck.ui() : "UI thread expected";
        mShadowTexture.confirmTextureDataIsLoadedOrLoad(context, resources);
    }

    /**
     * Confirm that the texture has valid contents or is loading, if it is not,
     * then post a load request.
     * @param host The UI-thread GLLayoutHost that we will perform work on.
     */
    public void confirmTextureDataIsLoadedOrPostLoadRequest(GLLayoutHost host) {
        assert ThreadCheck.gl() : "GL thread expected";
        mShadowTexture.confirmTextureDataIsLoadedOrPostLoadRequest(host);
    }
}
