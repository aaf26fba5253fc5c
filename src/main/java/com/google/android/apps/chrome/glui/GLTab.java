package com.google.android.apps.chrome.glui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import com.google.android.apps.chrome.ChromeAnimation;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.thumbnail.GLOptimizedTexture;
import com.google.android.apps.chrome.thumbnail.GLTexture;
import com.google.android.apps.chrome.thumbnail.GLThumbnailCache;
import com.google.android.apps.chrome.thumbnail.GLViewTexture;
import com.google.android.apps.chrome.utilities.ObjectHandle;

/**
 * One tab as the GL layouts draw it: a card at (x, y) of the layout's size times its scale, with
 * a border, title and close button, a shadow, and the tab's thumbnail as its content. At
 * toFullCard 1 the content covers the whole layout, as the page itself does.
 */
public class GLTab implements ChromeAnimation.Animatable<GLTab.Property> {
    /** Animatable properties. */
    public enum Property {
        X, Y, SCALE, ALPHA, STATIC_TO_VIEW_BLEND,
    }

    /** What draw() draws. */
    public enum RenderMode {
        ALL,
    }

    /** State of the data only the UI thread can give (colour, fallback texture, title). */
    private enum InitFromUI {
        NEEDED, WAITING, DONE,
    }

    /** The slop around the close button that still counts as a hit, in pixels. */
    private static float sCloseButtonSlop;

    private final int mId;
    private final ObjectHandle<GLTabBorder> mBorder;
    private final ObjectHandle<GLTabShadow> mShadow;
    private final GLThumbnailCache mThumbnailCache;

    private int mOrientation;
    private int mLayoutWidth;
    private int mLayoutHeight;
    private boolean mShowCloseButton;
    private boolean mIsTitleNeeded;

    private float mX;
    private float mY;
    private float mDrawX;
    private float mDrawY;
    private float mScale = 1;
    private float mAlpha = 1;
    private float mBorderAlpha = 1;
    private float mBorderScale = 1;
    private float mToFullCard = 0;
    private boolean mDrawBorder = true;
    private float mSaturation = 1;
    private float mStaticToViewBlend = 1;
    private boolean mShowAsStalled;
    private boolean mIsStalled;

    private InitFromUI mInitFromUI = InitFromUI.NEEDED;
    private int mBackgroundColor = Color.WHITE;
    private final GLBitmapTexture mTitleTexture = new GLBitmapTexture();
    private GLTexture mTexture;

    /**
     * @param isIncognito Whether the tab is incognito; the border handle gives its colours.
     */
    public GLTab(int id, boolean isIncognito, int orientation, ObjectHandle<GLTabBorder> border,
            ObjectHandle<GLTabShadow> shadow, int width, int height, boolean showCloseButton,
            boolean isTitleNeeded, GLThumbnailCache thumbnailCache) {
        mId = id;
        mBorder = border;
        mShadow = shadow;
        mThumbnailCache = thumbnailCache;
        init(orientation, width, height, showCloseButton, isTitleNeeded);
    }

    /**
     * Re-initializes a cached tab for a new layout: position, scale and alpha start over.
     */
    public void init(int orientation, int width, int height, boolean showCloseButton,
            boolean isTitleNeeded) {
        mOrientation = orientation;
        mLayoutWidth = width;
        mLayoutHeight = height;
        mShowCloseButton = showCloseButton;
        // A title asked for later than the first init still has to come from the UI thread.
        if (isTitleNeeded && !mIsTitleNeeded && mInitFromUI == InitFromUI.DONE) {
            mInitFromUI = InitFromUI.NEEDED;
        }
        mIsTitleNeeded = isTitleNeeded;
        mX = mY = 0;
        mScale = 1;
        mAlpha = 1;
        mBorderAlpha = 1;
        mBorderScale = 1;
        mToFullCard = 0;
        mDrawBorder = true;
    }

    public static void resetDimensionConstants(Context context) {
        sCloseButtonSlop = context.getResources().getDimension(R.dimen.close_button_slop);
    }

    public int getId() {
        return mId;
    }

    // Data from the UI thread.

    public boolean isInitFromUINeeded() {
        return mInitFromUI == InitFromUI.NEEDED;
    }

    public void markAsWaitingForInitFromUI() {
        mInitFromUI = InitFromUI.WAITING;
    }

    /**
     * @param fallbackTextureId Not drawn: the content falls back to the background colour.
     * @param titleBitmap The title drawn on the border; taken over by this tab (may be null).
     */
    public void initFromUI(int backgroundColor, int fallbackTextureId, Bitmap titleBitmap,
            boolean isStalled) {
        mBackgroundColor = backgroundColor;
        mIsStalled = isStalled;
        if (titleBitmap != null) {
            mTitleTexture.cleanup();
            mTitleTexture.setBitmap(titleBitmap);
        }
        mInitFromUI = InitFromUI.DONE;
    }

    /** @return The title texture, or null when the tab has none. */
    public GLBitmapTexture getTitleTexture() {
        return mTitleTexture.wasDataLoadedCorrectly() ? mTitleTexture : null;
    }

    // Textures.

    /**
     * Picks the content to draw: the tab's live view texture unless the source is frozen, else
     * its cached thumbnail, read from disk if need be.
     */
    public void updateTexture(boolean freezeTextureSource) {
        GLTexture texture = null;
        if (!freezeTextureSource) {
            GLViewTexture viewTexture = mThumbnailCache.getViewTexture(mId);
            if (viewTexture != null) texture = viewTexture;
        }
        if (texture == null) {
            GLOptimizedTexture thumbnail = mThumbnailCache.getTexture(mId, true);
            if (thumbnail != null) texture = thumbnail;
        }
        // Keeps the last texture while the new one is not available yet.
        if (texture != null) mTexture = texture;
    }

    /** @return The texture drawn as content, or null when the tab has none yet. */
    public GLTexture getTexture() {
        return mTexture;
    }

    public void cleanupTextures() {
        mTitleTexture.cleanup();
        mTexture = null;
        if (mInitFromUI == InitFromUI.DONE) mInitFromUI = InitFromUI.NEEDED;
    }

    // Stall state.

    public boolean isStalled() {
        return mIsStalled;
    }

    public boolean getShowAsStalled() {
        return mShowAsStalled;
    }

    public void setShowAsStalled(boolean showAsStalled) {
        mShowAsStalled = showAsStalled;
    }

    public void setSaturation(float saturation) {
        mSaturation = saturation;
    }

    public void setStaticToViewBlend(float blend) {
        mStaticToViewBlend = blend;
    }

    public float getStaticToViewBlend() {
        return mStaticToViewBlend;
    }

    // Geometry.

    public void setX(float x) {
        mX = x;
    }

    public void setY(float y) {
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public float getScale() {
        return mScale;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    public void setBorderAlpha(float alpha) {
        mBorderAlpha = alpha;
    }

    public void setBorderScale(float scale) {
        mBorderScale = scale;
    }

    public void setDrawBorder(boolean drawBorder) {
        mDrawBorder = drawBorder;
    }

    /** @param toFullCard 0 for a card inside its border, 1 for content covering the layout. */
    public void setToFullCard(float toFullCard) {
        mToFullCard = toFullCard;
    }

    /** @return The width of the card's content on screen. */
    public float getScaledContentWidth() {
        return mLayoutWidth * mScale;
    }

    /** @return The height of the card's content on screen. */
    public float getScaledContentHeight() {
        return mLayoutHeight * mScale;
    }

    /** Rounds the drawn position to whole pixels so textures sample cleanly. */
    public void updateSnap() {
        mDrawX = Math.round(mX);
        mDrawY = Math.round(mY);
    }

    /**
     * @return Whether (x, y), in layout pixels, is on the card's content.
     */
    public boolean isOnCard(float x, float y) {
        return x >= mX && x < mX + getScaledContentWidth()
                && y >= mY && y < mY + getScaledContentHeight();
    }

    /**
     * @return Whether (x, y), in layout pixels, is on the close button as last drawn.
     */
    public boolean isOnCloseButton(float x, float y) {
        if (!mShowCloseButton || !mDrawBorder) return false;
        RectF close = mBorder.get().getCloseRectangle();
        if (close == null) return false;
        // The border is drawn at its own scale around the already scaled content.
        float scale = mBorderScale;
        return x >= mX + close.left * scale - sCloseButtonSlop
                && x <= mX + close.right * scale + sCloseButtonSlop
                && y >= mY + close.top * scale - sCloseButtonSlop
                && y <= mY + close.bottom * scale + sCloseButtonSlop;
    }

    @Override
    public void setProperty(Property property, float value) {
        switch (property) {
            case X:
                setX(value);
                break;
            case Y:
                setY(value);
                break;
            case SCALE:
                setScale(value);
                break;
            case ALPHA:
                setAlpha(value);
                break;
            case STATIC_TO_VIEW_BLEND:
                setStaticToViewBlend(value);
                break;
        }
    }

    // Drawing.

    public void draw(GLRenderer renderer, RenderMode mode) {
        if (mAlpha <= 0) return;
        float width = getScaledContentWidth();
        float height = getScaledContentHeight();
        boolean portrait = mOrientation == 0;

        renderer.pushMatrix();
        renderer.translate(mDrawX, mDrawY);
        if (mDrawBorder) {
            float borderAlpha = mAlpha * mBorderAlpha * (1 - mToFullCard);
            mShadow.get().draw(renderer, width, height, borderAlpha, mBorderScale, portrait);
            mBorder.get().draw(renderer, width, height, width, height, mShowCloseButton,
                    false, mIsTitleNeeded ? getTitleTexture() : null, borderAlpha, mBorderScale,
                    1, false);
        }

        // The content: the background colour, then the thumbnail over it. A stalled tab shows
        // its thumbnail desaturated until the blend to its live view has run.
        float r = Color.red(mBackgroundColor) / 255f;
        float g = Color.green(mBackgroundColor) / 255f;
        float b = Color.blue(mBackgroundColor) / 255f;
        float grey = (r + g + b) / 3;
        float saturation = mShowAsStalled ? mSaturation : 1;
        renderer.useColorProgram(grey + (r - grey) * saturation, grey + (g - grey) * saturation,
                grey + (b - grey) * saturation, mAlpha);
        renderer.drawQuad(0, 0, width, height);
        if (mTexture != null) {
            renderer.useTextureProgram(mTexture instanceof GLViewTexture);
            if (renderer.bind(mTexture)) {
                float alpha = mShowAsStalled ? mAlpha * mStaticToViewBlend : mAlpha;
                renderer.drawQuad(0, 0, width, height, 0, 0, 1, 1, alpha);
            }
        }
        renderer.popMatrix();
    }
}
