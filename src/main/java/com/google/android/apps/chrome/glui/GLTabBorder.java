/*
 * Draws a stretchable tab frame made of a border texture, a close button and a fading title
 * texture through GLRenderer. The constructor reads placement sizes from resources and creates
 * both textures. initTextureData then derives the padding and title rectangles, but only once both
 * textures report loaded data; until then draw returns at once. draw cuts the border texture at
 * points A to D into corners kept at texture size and edges stretched to the requested size,
 * optionally mirrored, then places the close button and title and records the close button's hit
 * rectangle. cleanup clears the initialized flag; the two confirm methods load (UI thread) or post
 * a load request (GL thread) and then retry initialization.
 */
package com.google.android.apps.chrome.glui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.utilities.MathUtils;

public class GLTabBorder {
    private static final String TAG = "GLTabBorder";
    /**
     * One 8-bit alpha step; draw treats a fadeAlpha below this as invisible and skips all drawing.
     */
    private static final float ALPHA_THRESHOLD = 1.0f / 255.0f;
    /**
     * Fraction of the shorter display side that getMaxTitleWidth returns as the absolute cap on
     * title width.
     */
    private static final float INIT_TITLE_TEXTURE_PERCENTAGE_WIDTH = 0.75f;
    /**
     * Fraction of the full width, divided by scale, that draw allows for the title slot.
     */
    private static final float TITLE_TEXTURE_PERCENTAGE_WIDTH = 0.5f;

    private final GLBitmapTexture mBorderTexture;
    private final GLBitmapTexture mCloseTexture;
    /**
     * Null until initTextureData succeeds, so getPadding returns null before both textures have
     * loaded.
     */
    private RectF mContentPadding;
    /**
     * Close button hit rectangle, in unscaled content coordinates; rewritten or set to null on
     * every draw call.
     */
    private RectF mCloseRectangle;
    private final RectF mContentPlacement;
    /**
     * Extra size added to the clipped width or height when considerClipMargin is true.
     */
    private final float mContentClipMargin;
    private final RectF mTitlePlacement;
    private RectF mTitleLeftPlacement;
    /**
     * Mirror of the title placement across the texture width, used when drawing flipped.
     */
    private RectF mTitleRightPlacement;
    /**
     * Width of the band over which the title fades to zero alpha; also the divisor for fading
     * narrow title slots.
     */
    private final float mTitleFade;
    private final float mCloseLeftMargin;
    private final float mCloseRightMargin;
    private final RectF mBorderThickness;
    private final float mMaxTitleWidth;
    private final float mBackColorR;
    private final float mBackColorG;
    private final float mBackColorB;
    /**
     * Vertical shift that recenters the title for the user font scale, e.g. 20 px text at
     * fontScale 1.3 gives (20 - 26) / 2 = -3, moving both title rectangles up 3.
     */
    private final float mTitleAdjustmentY;

    /**
     * Guards draw and initTextureData; set only once both textures have loaded, and cleared by
     * cleanup.
     */
    private boolean mTextureDataInitialized = false;

    /**
     * Split points in border texture pixels: the x and y of A through D mark where fixed corner
     * regions end and stretchable regions begin.
     */
    private final PointF mA;
    private final PointF mB;
    private final PointF mC;
    private final PointF mD;

    public GLTabBorder(Context context, GLResources glRes, boolean incognito) {
        Resources res = context.getResources();

        float aX = res.getDimension(R.dimen.border_texture_a_x);
        float aY = res.getDimension(R.dimen.border_texture_a_y);
        float bX = res.getDimension(R.dimen.border_texture_b_x);
        float bY = res.getDimension(R.dimen.border_texture_b_y);
        float cX = res.getDimension(R.dimen.border_texture_c_x);
        float cY = res.getDimension(R.dimen.border_texture_c_y);
        float dX = res.getDimension(R.dimen.border_texture_d_x);
        float dY = res.getDimension(R.dimen.border_texture_d_y);
        mA = new PointF(aX, aY);
        mB = new PointF(bX, bY);
        mC = new PointF(cX, cY);
        mD = new PointF(dX, dY);

        float contentLeft = res.getDimension(R.dimen.border_texture_content_left);
        float contentTop = res.getDimension(R.dimen.border_texture_content_top);
        float contentRight = res.getDimension(R.dimen.border_texture_content_right);
        float contentBottom = res.getDimension(R.dimen.border_texture_content_bottom);
        mContentPlacement = new RectF(contentLeft, contentTop, contentRight, contentBottom);

        mContentClipMargin = res.getDimension(R.dimen.border_texture_content_clip_margin);

        float titleLeft = res.getDimension(R.dimen.border_texture_title_left);
        float titleTop = res.getDimension(R.dimen.border_texture_title_top);
        float titleRight = res.getDimension(R.dimen.border_texture_title_right);
        float titleBottom = res.getDimension(R.dimen.border_texture_title_bottom);
        mTitlePlacement = new RectF(titleLeft, titleTop, titleRight, titleBottom);

        mTitleFade = res.getDimension(R.dimen.border_texture_title_fade);

        mCloseLeftMargin = res.getDimension(R.dimen.border_texture_close_margin_left);
        mCloseRightMargin = res.getDimension(R.dimen.border_texture_close_margin_right);

        float thicknessLeft = res.getDimension(R.dimen.border_texture_thickness_left);
        float thicknessTop = res.getDimension(R.dimen.border_texture_thickness_top);
        float thicknessRight = res.getDimension(R.dimen.border_texture_thickness_right);
        float thicknessBottom = res.getDimension(R.dimen.border_texture_thickness_bottom);
        mBorderThickness = new RectF(thicknessLeft, thicknessTop, thicknessRight, thicknessBottom);

        mMaxTitleWidth = getMaxTitleWidth(res);

        int border;
        if (incognito) {
            border = R.drawable.border_incognito;
        } else {
            border = R.drawable.border_standard;
        }
        mBorderTexture = new GLBitmapTexture();
        // Incognito picks a different border, close button and back color; preloadResources warms
        // both variants.
        mBorderTexture.setBitmap(context, glRes, border);

        int closeButton;
        if (incognito) {
            closeButton = R.drawable.close_tab_incognito;
        } else {
            closeButton = R.drawable.close_tab;
        }
        mCloseTexture = new GLBitmapTexture();
        mCloseTexture.setBitmap(context, glRes, closeButton);

        mCloseRectangle = null;

        int backColor = res.getColor(incognito ? R.color.tab_back_incognito : R.color.tab_back);
        mBackColorR = Color.red(backColor) / 255.0f;
        mBackColorG = Color.green(backColor) / 255.0f;
        mBackColorB = Color.blue(backColor) / 255.0f;

        float titleHeight = res.getDimensionPixelSize(R.dimen.tab_title_text_size);
        float scaledTitleHeight = titleHeight * res.getConfiguration().fontScale;
        mTitleAdjustmentY = (titleHeight - scaledTitleHeight) / 2.0f;

        // May do nothing if either texture has not loaded yet; later confirm calls retry it.
        initTextureData();
    }

    public RectF getPadding() {
        return mContentPadding;
    }

    public RectF getCloseRectangle() {
        // Returns a copy, because draw mutates the stored rectangle in place on later frames.
        return (mCloseRectangle != null ? new RectF(mCloseRectangle) : null);
    }

    public RectF getBorderThickness() {
        return mBorderThickness;
    }

    public static int getMaxTitleWidth(Resources res) {
        // Takes the shorter side so the cap is the same in both orientations, e.g. 1080 x 1920
        // gives 1080 * 0.75 = 810.
        return (int) (Math.min(res.getDisplayMetrics().heightPixels,
                res.getDisplayMetrics().widthPixels) * INIT_TITLE_TEXTURE_PERCENTAGE_WIDTH);
    }

    public static void preloadResources(GLResources sResources, Context context) {
        sResources.preloadBitmap(context, R.drawable.border_standard);
        sResources.preloadBitmap(context, R.drawable.border_incognito);
        sResources.preloadBitmap(context, R.drawable.close_tab_incognito);
        sResources.preloadBitmap(context, R.drawable.close_tab);
    }

    private void initTextureData() {
        if (mTextureDataInitialized) {
            return;
        }

        // Both textures must be loaded, since the rectangles below depend on the border size.
        if (!mBorderTexture.wasDataLoadedCorrectly() || !mCloseTexture.wasDataLoadedCorrectly()) {
            return;
        }

        float width = mBorderTexture.width;
        float height = mBorderTexture.height;

        // Left and top are taken as they are, while right and bottom are read as edges and turned
        // into distances from the texture's far sides, e.g. width 100 with content right 90 gives
        // a right padding of 10.
        mContentPadding = new RectF(
                mContentPlacement.left, mContentPlacement.top,
                width - mContentPlacement.right, height - mContentPlacement.bottom);

        mTitleLeftPlacement = new RectF(mTitlePlacement);
        // Mirrors horizontally, e.g. width 100 with title left 10 and right 40 gives 60 to 90.
        mTitleRightPlacement = new RectF(
                width - mTitlePlacement.right, mTitlePlacement.top,
                width - mTitlePlacement.left, mTitlePlacement.bottom);
        mTitleRightPlacement.offset(0, mTitleAdjustmentY);
        mTitleLeftPlacement.offset(0, mTitleAdjustmentY);

        mTextureDataInitialized = true;
    }

    public void draw(GLRenderer renderer, float fullWidth, float fullHeight,
            float clippedWidth, float clippedHeight, boolean drawCloseButton,
            boolean textureFlip, GLBitmapTexture title, float fadeAlpha, float scale,
            float closeAlpha, boolean considerClipMargin) {
        if (!mTextureDataInitialized) return;

        float w1 = mBorderTexture.width;
        float h1 = mBorderTexture.height;

        // Sizes are divided by scale because all drawing below happens inside scale(scale).
        float contentWidth = computeContentWidthForBorder(fullWidth, clippedWidth, considerClipMargin)
                / scale;
        float contentHeight = computeContentHeightForBorder(
                fullHeight, clippedHeight, considerClipMargin) / scale;

        // This determines the max "title texture" space.
        float titleMaxWidth = fullWidth * TITLE_TEXTURE_PERCENTAGE_WIDTH / scale;
        // The slot is the smallest of three limits, e.g. fullWidth 400, scale 1, cap 810 and
        // clippedWidth 300 give min(200, 810, 300) = 200.
        titleMaxWidth = Math.min(titleMaxWidth, mMaxTitleWidth);
        titleMaxWidth = Math.min(titleMaxWidth, clippedWidth / scale);

        RectF titleRect = mTitleLeftPlacement;

        if (textureFlip) {
            titleRect = mTitleRightPlacement;
        }

        // The frame is never smaller than the texture and grows to fit the content plus padding
        // and the widened title slot.
        float w = Math.max(mContentPadding.left + contentWidth + mContentPadding.right, w1);
        w = Math.max(w1 - titleRect.width() + titleMaxWidth, w);
        float h = Math.max(mContentPadding.top + contentHeight + mContentPadding.bottom, h1);
        // Where corner C lands once the title slot widens, e.g. mC.x 60, slot width 30 and
        // titleMaxWidth 50 give 80; it never moves left of mC.x.
        float offsetTitle = Math.max(mC.x + titleMaxWidth - titleRect.width(), mC.x);

        if (fadeAlpha < ALPHA_THRESHOLD) {
            // Content is not visible at all. Just nullify the hit rectangle.
            mCloseRectangle = null;
        } else {
            renderer.pushMatrix();
            renderer.scale(scale);
            // Moves the origin to the content's top left, so the frame starts at negative padding
            // offsets.
            renderer.translate(-mContentPadding.left, -mContentPadding.top);
            renderer.pushMatrix();

            if (textureFlip) {
                renderer.scale(-1.0f, 1.0f);
                // Mirroring with scale -1 followed by translate -w keeps the flipped frame within
                // the same 0 to w span.
                renderer.translate(-w, 0.0f);
            }

            renderer.useTextureProgram(false);

            renderer.bind(mBorderTexture);

            // The right and bottom pieces are anchored to the far edges so they keep their texture
            // size: cX2 = w - (w1 - mD.x) and dY1 = h - (h1 - mD.y).
            float aX2 = mA.x;
            float bX1 = offsetTitle - (mC.x - mB.x);
            float cX1 = offsetTitle;
            float cX2 = w - (w1 - mD.x);
            float aY2 = mA.y;
            float bY1 = mB.y;
            float cY1 = mC.y;
            float dY1 = h - (h1 - mD.y);

            // Five quads are drawn at texture size: top left corner, the B to C piece shifted by
            // offsetTitle, top right, bottom left and bottom right; texture coordinates are
            // divided by w1 and h1.
            renderer.drawQuad(0.0f, 0.0f,
                    aX2, aY2,
                    0.0f, 0.0f, mA.x / w1, mA.y / h1, fadeAlpha);
            renderer.drawQuad(bX1, 0.0f,
                    cX1 - bX1, bY1,
                    mB.x / w1, 0.0f, mC.x / w1, mB.y / h1, fadeAlpha);
            renderer.drawQuad(cX2, 0.0f,
                    w - cX2, cY1,
                    mD.x / w1, 0.0f, 1.0f, mC.y / h1, fadeAlpha);
            renderer.drawQuad(0.0f, dY1,
                    aX2, h - dY1,
                    0.0f, mD.y / h1, mA.x / w1, 1.0f, fadeAlpha);
            renderer.drawQuad(cX2, dY1, w - cX2, h - dY1, mD.x / w1, mD.y / h1, 1.0f, 1.0f,
                    fadeAlpha);

            // Stretched pieces are drawn only when their gap is positive; the texture interior
            // between the edges is never drawn here.
            if (bX1 > aX2) {
                renderer.drawQuad(aX2, 0.0f,
                        bX1 - aX2, bY1,
                        mA.x / w1, 0.0f, mB.x / w1, mB.y / h1, fadeAlpha);
            }

            if (cX2 > cX1) {
                renderer.drawQuad(cX1, 0.0f,
                        cX2 - cX1, cY1,
                        mC.x / w1, 0.0f, mD.x / w1, mC.y / h1, fadeAlpha);
            }

            if (cX2 > aX2) {
                renderer.drawQuad(aX2, dY1,
                        cX2 - aX2, h - dY1,
                        mA.x / w1, mD.y / h1, mD.x / w1, 1.0f, fadeAlpha);
            }

            if (dY1 > aY2) {
                renderer.drawQuad(0.0f, aY2,
                        aX2, dY1 - aY2,
                        0.0f, mA.y / h1, mA.x / w1, mD.y / h1, fadeAlpha);
            }

            if (dY1 > cY1) {
                renderer.drawQuad(cX2, cY1,
                        w - cX2, dY1 - cY1,
                        mD.x / w1, mC.y / h1, 1.0f, mD.y / h1, fadeAlpha);
            }

            // Pops only the flip, so the close button and title are placed in unflipped but still
            // scaled and translated coordinates.
            renderer.popMatrix();

            if (drawCloseButton) {
                // How far the C to D span was stretched, e.g. a drawn span of 120 against a
                // texture span of 100 gives 20; it shifts the mirrored title placement right.
                float dX = cX2 - cX1 - (mD.x - mC.x);
                float closeDestX = textureFlip ?
                        dX + mTitleRightPlacement.left : mTitleLeftPlacement.left;
                float margin = textureFlip ? mCloseRightMargin : mCloseLeftMargin;
                // Shrinks as closeAlpha falls, so the title start moves into the space the fading
                // button leaves.
                float buttonSize = (mCloseTexture.width + margin) * closeAlpha;

                float left = closeDestX;
                if (textureFlip) {
                    // When flipped, the button sits at the right end of the title slot.
                    left = left + titleMaxWidth - mCloseTexture.width;
                }

                float top = titleRect.top + (titleRect.height() - mCloseTexture.height) / 2.0f;
                float x1 = Math.round(left);
                float y1 = Math.round(top);

                // Ignore the close button if it's not visible.
                if (closeAlpha > 0.0f) {
                    renderer.bind(mCloseTexture);
                    // Alpha uses closeAlpha squared, e.g. 0.5 gives a quarter of fadeAlpha.
                    renderer.drawQuad(x1, y1,
                            mCloseTexture.width, mCloseTexture.height,
                            0.0f, 0.0f, 1.0f, 1.0f,
                            fadeAlpha * closeAlpha * closeAlpha);

                    if (mCloseRectangle == null) mCloseRectangle = new RectF();
                    // Subtracting the padding matches the translate above; the rectangle is not
                    // multiplied by scale.
                    mCloseRectangle.left = x1 - mContentPadding.left;
                    mCloseRectangle.top = y1 - mContentPadding.top;
                    mCloseRectangle.right = mCloseRectangle.left + mCloseTexture.width;
                    mCloseRectangle.bottom = mCloseRectangle.top + mCloseTexture.height;
                } else {
                    mCloseRectangle = null;
                }

                if (title != null && titleMaxWidth > 0.0f) {
                    renderer.bind(title);

                    // Slots narrower than the fade band dim the whole title, e.g. a slot of 10
                    // with a fade of 20 gives 0.5.
                    float fadePercent = MathUtils.clamp(titleMaxWidth / mTitleFade, 0.0f, 1.0f);
                    float finalAlpha = fadeAlpha * fadePercent;
                    float startTitleX = textureFlip ? closeDestX : closeDestX + buttonSize;
                    float unfadedTitleWidth = titleMaxWidth - buttonSize;
                    // fadeStart is the opaque width, clamped between 0 and the title width;
                    // fadeSize is the band after it, at most mTitleFade. E.g. slot 200, button 40,
                    // fade 20 and title 300 give 140 and 20.
                    float fadeStart = Math.max(Math.min(
                            unfadedTitleWidth - mTitleFade, title.width), 0.0f);
                    float fadeSize = Math.min(mTitleFade, title.width - fadeStart);

                    x1 = Math.round(startTitleX);
                    fadeStart = Math.round(fadeStart);
                    fadeSize = Math.round(fadeSize);

                    // Both title placements share top and bottom, so the right one centers the
                    // text vertically either way.
                    top = mTitleRightPlacement.top + (mTitleRightPlacement.height()
                            - title.height) / 2.0f;
                    y1 = Math.round(top);

                    if (fadeStart > 0.0f) {
                        renderer.drawQuad(x1, y1, fadeStart, title.height,
                                0.0f / title.width, 0.0f, fadeStart / title.width, 1.0f,
                                finalAlpha);
                    }

                    if (fadeSize > 0.0f) {
                        // The alpha arguments end at zero across this band, which is what fades
                        // the title's trailing edge.
                        renderer.drawQuad(x1 + fadeStart, y1, fadeSize, title.height,
                                fadeStart / title.width, 0.0f,
                                (fadeStart + fadeSize) / title.width, 1.0f,
                                finalAlpha, finalAlpha, 0.0f, 0.0f);
                    }
                }
            } else {
                mCloseRectangle = null;
            }

            renderer.popMatrix();
        }
    }

    public void drawBackContent(GLRenderer renderer, float w, float h, float alpha) {
        // Fills w by h with the back color and does not depend on the textures having loaded.
        renderer.useColorProgram(mBackColorR, mBackColorG, mBackColorB, alpha);
        renderer.drawQuad(0, 0, w, h);
    }

    public float getContentClipMargin() {
        return mContentClipMargin;
    }

    public void cleanup() {
        mBorderTexture.cleanup();
        mCloseTexture.cleanup();
        // Clearing the flag stops draw until a confirm call reinitializes the rectangles.
        mTextureDataInitialized = false;
    }

    public void confirmTextureDataIsLoadedOrLoad(Context context, GLResources glRes) {
        assert ThreadCheck.ui() : "UI thread expected";

        mBorderTexture.confirmTextureDataIsLoadedOrLoad(context, glRes);
        mCloseTexture.confirmTextureDataIsLoadedOrLoad(context, glRes);

        // Rebuilds the rectangles once loading has finished; calls after the first success return
        // early.
        initTextureData();
    }

    public void confirmTextureDataIsLoadedOrPostLoadRequest(GLLayoutHost host) {
        assert ThreadCheck.gl() : "GL thread expected";

        mBorderTexture.confirmTextureDataIsLoadedOrPostLoadRequest(host);
        mCloseTexture.confirmTextureDataIsLoadedOrPostLoadRequest(host);

        initTextureData();
    }

    public float computeContentWidthForBorder(
            float widthFull, float widthClipped, boolean considerClipMargin) {
        // The margin is added and the sum capped at the full size, e.g. clipped 300, margin 8 and
        // full 305 give 305.
        return Math.min(widthClipped + (considerClipMargin ? mContentClipMargin : 0), widthFull);
    }

    public float computeContentHeightForBorder(
            float heightFull, float heightClipped, boolean considerClipMargin) {
        return Math.min(heightClipped + (considerClipMargin ? mContentClipMargin : 0), heightFull);
    }
}
