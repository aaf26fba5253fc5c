/*
 * Base class for a tab-switcher layout drawn with OpenGL, where subclasses supply drawLayout and
 * the base class handles the shared plumbing. Each frame, onDrawFrame waits on the thumbnail
 * cache, checks the class-wide persistent textures and then draws. Those textures (two border
 * sets, a shadow and two logos) are static and shared by every instance. They are created or
 * reloaded on the UI thread by loadPersistentTextureDataIfNeeded, and are checked, freed or
 * reloaded on the GL thread. A static GLTab cache keyed by tab id is shared the same way.
 * Tab-model events are forwarded to mGLTabModelSelector, animations are collected in
 * mLayoutAnimations and advanced by onUpdateAnimation, and hiding runs tabSelecting, then
 * startHiding, then doneHiding.
 */
package com.google.android.apps.chrome.glui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.animation.Interpolator;

import com.google.android.apps.chrome.ChromeAnimation;
import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.glui.view.LayoutAction;
import com.google.android.apps.chrome.thumbnail.GLThumbnailCache;
import com.google.android.apps.chrome.thumbnail.ThumbnailCache;
import com.google.android.apps.chrome.utilities.ObjectHandle;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The base class tracks size and orientation, owns animation bookkeeping and forwards tab-model
 * events. Input and swipe callbacks are empty, so a subclass overrides only what it handles. As a
 * texture-change listener it asks for a frame when a thumbnail upgrade arrives.
 */
public abstract class GLTabsLayout implements LayoutAction, ThumbnailCache.TextureChangeListener {
    private static final String TAG = "GLTabsLayout";
    /**
     * Duration of the STATIC_TO_VIEW_BLEND animation that showUnstalledAnimation runs from the
     * tab's current blend value up to 1.
     */
    public static final long UNSTALLED_ANIMATION_DURATION_MS = 500;
    /**
     * Named values for the showCloseButton and isTitleNeeded arguments of createGLTabFromTabId.
     */
    public static final boolean SHOW_CLOSE_BUTTON = true;
    public static final boolean NO_CLOSE_BUTTON = false;
    public static final boolean NEED_TITLE = true;
    public static final boolean NO_TITLE = false;

    // Persistent data.
    private static volatile GLTabBorder sIncognitoBorders;
    /**
     * Written on the UI thread by loadPersistentTextureDataIfNeeded and read on the GL thread by
     * the handles and the confirm methods; volatile makes a new object visible across threads.
     * Null means not yet created or removed by cleanupPersistentTextures.
     */
    private static volatile GLTabBorder sStandardBorders;
    private static volatile GLTabShadow sShadow;
    /**
     * Set once by the first constructor through preloadResources; it holds the preloaded bitmaps
     * that every later border, shadow and logo load reads from.
     */
    private static volatile GLResources sResources;
    /**
     * Built from the two drawables preloaded into sResources; drawLogo asserts they exist before
     * drawing.
     */
    private static GLBitmapTexture sBackgroundLogoTexture;
    private static GLBitmapTexture sCardBackLogoTexture;

    /**
     * Assigned by setModelSelector; tab events and the hiding steps dereference it, so
     * setModelSelector must run before any of them.
     */
    protected GLTabModelSelector mGLTabModelSelector;
    /**
     * onDrawFrame calls blockGLThreadIfNeeded on this, so a selector and cache must be set before
     * the first frame.
     */
    private GLThumbnailCache mGLThumbnailCache;
    /**
     * When true, contextChanged on the UI thread applies size changes and sizeChanged is ignored;
     * when false, sizeChanged applies them. sizeChangedInternal asserts that the caller's thread
     * matches this flag.
     */
    private boolean mOwnByUIThread = true;
    /**
     * True from startHiding until doneHiding or show resets it.
     */
    private boolean mIsHiding;
    /**
     * Set by doneHiding and cleared by show; exposed through getFreezeTextureSource.
     */
    private boolean mFreezeTextureSource;
    private final int mBackgroundColor;

    /**
     * The constructor resets these to -1, so the first reported size, even 0x0, counts as a
     * change. After that they are updated by onSurfaceChanged and sizeChangedInternal.
     */
    protected int mWidth = 0;
    protected int mHeight = 0;

    /**
     * Passed to every GLTab that is created or re-initialised.
     */
    private int mCurrentOrientation;
    /**
     * Accumulates differences and starts true, so the first sizeChangedInternal always calls
     * notifySizeChanged. It is cleared only after that notification.
     */
    private boolean mSizeChanged;

    /**
     * Keyed by tab id and shared by all layouts, so a GLTab made by one layout is reused by
     * another. Entries leave only through cleanupGLTabCache, which also frees their textures.
     */
    private static HashMap<Integer, GLTab> sGLTabCache = new HashMap<Integer, GLTab>();

    /**
     * NaN means the centre is unknown; drawBackground skips the logo until
     * calculateBackgroundLogoCenterPosition sets both coordinates. Every size change resets them
     * to NaN.
     */
    private float mBackgroundLogoCenterX = Float.NaN;
    private float mBackgroundLogoCenterY = Float.NaN;

    /**
     * Set on the GL thread by startHiding and show; the atomic makes the value visible to
     * whichever thread calls getUnstalledAnimationRequired.
     */
    private final AtomicBoolean mUnstalledAnimationRequired = new AtomicBoolean();

    /**
     * Null when no animation group exists. addToAnimation creates the group; onUpdateAnimation,
     * forceAnimationToFinish and cleanupInstanceData drop it.
     */
    private ChromeAnimation<ChromeAnimation.Animatable<?>> mLayoutAnimations;

    private final GLLayoutHost mHost;

    // Debug
    public float[] mValue0;
    /**
     * Ring buffers filled by pushDebugValues and plotted by drawDebugCurves; mValueIndex is the
     * next slot to write.
     */
    public float[] mValue1;
    public float[] mValue2;
    /**
     * Vertical scale of the debug plot. It decays by 0.1% per draw unless a sample needs more
     * room.
     */
    private float mValueMax = 0;
    public int mValueIndex = 0;

    /**
     * Only the first instance in the process does real work in preloadResources, because later
     * calls find sResources already set. The context must resolve R.color.tab_switcher_background.
     */
    public GLTabsLayout(Context context, GLLayoutHost host) {
        this.mHost = host;

        mWidth = -1;
        mHeight = -1;
        mCurrentOrientation = 0;
        mSizeChanged = true;

        mBackgroundColor = context.getResources().getColor(R.color.tab_switcher_background);
        preloadResources(context);
    }

    /**
     * Preloads into a local and publishes to the volatile field only when the preload is complete,
     * so readers never see a half-filled GLResources.
     */
    private static void preloadResources(Context context) {
        if (sResources == null) {
            GLResources resources = new GLResources();
            resources.preloadBitmap(context, R.drawable.logo_etched);
            resources.preloadBitmap(context, R.drawable.logo_card_back);
            GLTabBorder.preloadResources(resources, context);
            GLTabShadow.preloadResources(resources, context);
            sResources = resources;
        }
    }

    protected abstract void drawLayout(GLLayoutRenderer renderer);

    /**
     * Final, so a subclass cannot change the order. Waiting on the thumbnail cache comes first.
     * Next, each persistent texture gets its confirm-or-post-load call with mHost. Drawing comes
     * last.
     */
    public final void onDrawFrame(GLLayoutRenderer renderer) {
        assert ThreadCheck.gl() : "GL thread expected";
        mGLThumbnailCache.blockGLThreadIfNeeded();

        confirmPersistentTextureDataIsLoaded();

        drawLayout(renderer);
    }

    /**
     * Chooses which path applies size changes: true gives contextChanged alone, false gives
     * sizeChanged.
     */
    public final void setOwnedByUIThread(boolean ownedByUIThread) {
        mOwnByUIThread = ownedByUIThread;
    }

    /**
     * Frames are requested only once all five persistent objects exist. A request made earlier is
     * dropped, not queued.
     */
    public void requestRender() {
        if (arePersistentDataLoaded()) mHost.requestRender();
    }

    /**
     * Stores the GL surface size and clears the logo centre, but leaves mSizeChanged set. For
     * example, after 600x800 the surface reports 800x600. The next contextChanged with 800x600
     * then compares equal yet still calls notifySizeChanged. Orientation is not compared here.
     */
    public void onSurfaceChanged(GLLayoutRenderer renderer, final int width, final int height) {
        assert ThreadCheck.gl() : "GL thread expected";

        mSizeChanged |= width != mWidth || mHeight != height;
        mWidth = width;
        mHeight = height;
        mBackgroundLogoCenterX = Float.NaN;
        mBackgroundLogoCenterY = Float.NaN;
    }

    /**
     * Always applies the size, whatever mOwnByUIThread says. It then refreshes tab dimensions and
     * the logo centre through notifyContextChanged.
     */
    @Override
    public final void contextChanged(Context context, final int width, final int height,
            final int orientation) {
        assert ThreadCheck.ui() : "UI thread expected";
        sizeChangedInternal(width, height, orientation);

        notifyContextChanged(context);
    }

    /**
     * Ignored while the UI thread owns sizing, because contextChanged delivers the size then.
     */
    @Override
    public final void sizeChanged(final int width, final int height, final int orientation) {
        if (mOwnByUIThread) return;
        sizeChangedInternal(width, height, orientation);
    }

    /**
     * The flag is ORed rather than assigned, so a change recorded earlier by the constructor or
     * onSurfaceChanged survives until it is reported.
     */
    private final void sizeChangedInternal(final int width, final int height,
            final int orientation) {
        assert ThreadCheck.owner(mOwnByUIThread);
        mSizeChanged |=
                width != mWidth || mHeight != height || mCurrentOrientation != orientation;

        mWidth = width;
        mHeight = height;
        mCurrentOrientation = orientation;

        // The old logo centre was computed for the previous size; clearing it hides the logo until
        // notifyContextChanged recomputes it.
        if (mSizeChanged) {
            mBackgroundLogoCenterX = Float.NaN;
            mBackgroundLogoCenterY = Float.NaN;

            notifySizeChanged(width, height, orientation);
            mSizeChanged = false;
        }
    }

    /**
     * GLTab dimension constants are reset from the new context before the logo centre is
     * recomputed. An override that skips this leaves the centre NaN after a size change.
     */
    protected void notifyContextChanged(Context context) {
        assert ThreadCheck.ui() : "UI thread expected";
        GLTab.resetDimensionConstants(context);

        calculateBackgroundLogoCenterPosition(context);
    }

    /**
     * Empty hook, run on the owning thread only when the size or orientation actually changed.
     */
    protected void notifySizeChanged(final int width, final int height, final int orientation) {
    }

    /**
     * Returns false and keeps the old centre when both dimensions are zero. The context must be an
     * Activity because of the cast. The centre is the layout's centre, shifted by how far the host
     * view sits from the visible frame's top-left corner.
     */
    private boolean calculateBackgroundLogoCenterPosition(Context context) {
        if (mWidth == 0 && mHeight == 0) return false;

        // The center position of background logo is the same as the center position of the
        // window's contents (the non-chrome part of the window) which is also the same as the
        // center position of the Activity's content.

        // Get the visible display frame of the window.
        Activity activity = (Activity) context;
        Rect displayFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame);

        // Get the view's location on screen.
        int[] decorViewLoc = new int[2];
        mHost.getLocationOnScreen(decorViewLoc);

        // Calculate the center position of the window
        float windowContentCenterX = (mWidth - (decorViewLoc[0] - displayFrame.left)) / 2.0f;
        float windowContentCenterY = (mHeight - (decorViewLoc[1] - displayFrame.top)) / 2.0f;

        mBackgroundLogoCenterX = windowContentCenterX;
        mBackgroundLogoCenterY = windowContentCenterY;

        return true;
    }

    /**
     * Unregisters from any previous cache first, so onTextureChange is not delivered by two
     * caches. The new thumbnailCache must be non-null because it is dereferenced.
     */
    @Override
    public void setModelSelector(GLTabModelSelector tabModelSelector,
            GLThumbnailCache thumbnailCache) {
        assert ThreadCheck.ui() : "UI thread expected";
        if (mGLThumbnailCache != null) mGLThumbnailCache.removeTextureChangeListener(this);

        mGLTabModelSelector = tabModelSelector;
        mGLThumbnailCache = thumbnailCache;

        mGLThumbnailCache.addTextureChangeListener(this);
    }

    public GLThumbnailCache getGLThumbnailCache() {
        return mGLThumbnailCache;
    }

    public boolean getFreezeTextureSource() {
        return mFreezeTextureSource;
    }

    /**
     * Records before hiding whether the next tab is shown as stalled, for
     * getUnstalledAnimationRequired. An id missing from the cache keeps the earlier value, which
     * show clears.
     */
    public void startHiding(int nextTabId) {
        assert ThreadCheck.gl() : "GL thread expected";
        GLTab next = sGLTabCache.get(nextTabId);
        if (next != null) mUnstalledAnimationRequired.set(next.getShowAsStalled());

        mHost.postStartHiding(this);
        mIsHiding = true;
        mGLTabModelSelector.setCurrentTabId(nextTabId);
    }

    public boolean isHiding() {
        assert ThreadCheck.gl() : "GL thread expected";
        return mIsHiding;
    }

    public void propagateTabModel() {
        mGLTabModelSelector.propagateModel(getGLThumbnailCache());
    }

    public void propagateTabClosing() {
        mGLTabModelSelector.propagateTabClosing(getGLThumbnailCache());
    }

    /**
     * Freezes the texture source until the next show, then hands mHost the selector's propagate
     * runnable, built with the thumbnail cache.
     */
    public void doneHiding() {
        assert ThreadCheck.gl() : "GL thread expected";
        mIsHiding = false;
        mFreezeTextureSource = true;
        mHost.postDoneHiding(this, mGLTabModelSelector.getPropagateRunnable(mGLThumbnailCache));
    }

    /**
     * Works with the id returned by setCurrentTabId, which may differ from the one requested. It
     * marks the tab stalled if needed, and startHiding then sets that same id again.
     */
    @Override
    public void tabSelecting(int id) {
        assert ThreadCheck.gl() : "GL thread expected";
        id = mGLTabModelSelector.setCurrentTabId(id);
        indicateStallIfNeeded(sGLTabCache.get(id));
        startHiding(id);
    }

    /**
     * Resets every piece of hiding state so the layout starts fresh each time it is shown.
     */
    @Override
    public void show(boolean animate) {
        assert ThreadCheck.gl() : "GL thread expected";
        mIsHiding = false;
        mFreezeTextureSource = false;
        mUnstalledAnimationRequired.set(false);
    }

    /**
     * The swipe callbacks only assert the GL thread; subclasses override them.
     */
    @Override
    public void swipeStarted(boolean leftEdge) {
        assert ThreadCheck.gl() : "GL thread expected";
    }

    @Override
    public void swipeUpdated(float totalDX, float totalDY) {
        assert ThreadCheck.gl() : "GL thread expected";
    }

    @Override
    public void swipeFinished() {
        assert ThreadCheck.gl() : "GL thread expected";
    }

    @Override
    public void swipeFlingOccurred(float totalDX, float totalDY, float tx, float ty) {
        assert ThreadCheck.gl() : "GL thread expected";
    }

    /**
     * Frees every cached GLTab; the cache is static, so other layouts lose theirs too. A pending
     * animation group is jumped to its end and passed once through onUpdateAnimation before being
     * dropped.
     */
    @Override
    public void cleanupInstanceData() {
        assert ThreadCheck.gl() : "GL thread expected";
        cleanupGLTabCache();

        if (mLayoutAnimations != null) {
            mLayoutAnimations.updateAndFinish();
            onUpdateAnimation();
            mLayoutAnimations = null;
        }
    }

    /**
     * Frees textures before clearing, so no GLTab leaves the cache with live textures. This method
     * has no thread assertion.
     */
    public static void cleanupGLTabCache() {
        for (GLTab tab : sGLTabCache.values()) {
            tab.cleanupTextures();
        }
        sGLTabCache.clear();
    }

    /**
     * Fields are nulled, so the next loadPersistentTextureDataIfNeeded builds new objects rather
     * than reloading old ones.
     */
    public static synchronized void cleanupPersistentTextures() {
        assert ThreadCheck.gl() : "GL thread expected";
        if (sIncognitoBorders != null) {
            sIncognitoBorders.cleanup();
            sIncognitoBorders = null;
        }
        if (sStandardBorders != null) {
            sStandardBorders.cleanup();
            sStandardBorders = null;
        }
        if (sShadow != null) {
            sShadow.cleanup();
            sShadow = null;
        }
        if (sBackgroundLogoTexture != null) {
            sBackgroundLogoTexture.cleanup();
            sBackgroundLogoTexture = null;
        }
        if (sCardBackLogoTexture != null) {
            sCardBackLogoTexture.cleanup();
            sCardBackLogoTexture = null;
        }
    }

    @Override
    public void deleteInstanceTexturesAndScheduleReload() {
    }

    /**
     * Unlike cleanupPersistentTextures, the objects stay in place. Only their GL data is freed,
     * and each gets a confirm-or-post-load call with the host. arePersistentDataLoaded therefore
     * keeps returning true.
     */
    public static synchronized void deletePersistentTexturesAndScheduleReload(GLLayoutHost host) {
        assert ThreadCheck.gl() : "GL thread expected";
        if (sIncognitoBorders != null) {
            sIncognitoBorders.cleanup();
            sIncognitoBorders.confirmTextureDataIsLoadedOrPostLoadRequest(host);
        }
        if (sStandardBorders != null) {
            sStandardBorders.cleanup();
            sStandardBorders.confirmTextureDataIsLoadedOrPostLoadRequest(host);
        }
        if (sShadow != null) {
            sShadow.cleanup();
            sShadow.confirmTextureDataIsLoadedOrPostLoadRequest(host);
        }
        if (sBackgroundLogoTexture != null) {
            sBackgroundLogoTexture.cleanup();
            sBackgroundLogoTexture.confirmTextureDataIsLoadedOrPostLoadRequest(host);
        }
        if (sCardBackLogoTexture != null) {
            sCardBackLogoTexture.cleanup();
            sCardBackLogoTexture.confirmTextureDataIsLoadedOrPostLoadRequest(host);
        }
    }

    /**
     * Creates missing objects or reloads existing ones from sResources, which a constructor must
     * have set. Being static synchronized, it cannot interleave with cleanupPersistentTextures or
     * deletePersistentTexturesAndScheduleReload.
     */
    public static synchronized void loadPersistentTextureDataIfNeeded(Context context) {
        assert ThreadCheck.ui() : "UI thread expected";
        if (sIncognitoBorders != null) {
            sIncognitoBorders.confirmTextureDataIsLoadedOrLoad(context, sResources);
        } else {
            sIncognitoBorders = new GLTabBorder(context, sResources, true);
        }
        if (sStandardBorders != null) {
            sStandardBorders.confirmTextureDataIsLoadedOrLoad(context, sResources);
        } else {
            sStandardBorders = new GLTabBorder(context, sResources, false);
        }
        if (sShadow != null) {
            sShadow.confirmTextureDataIsLoadedOrLoad(context, sResources);
        } else {
            sShadow = new GLTabShadow(context, sResources);
        }
        sBackgroundLogoTexture = loadPersistentTextureDataIfNeeded(
                context, sBackgroundLogoTexture, R.drawable.logo_etched);
        sCardBackLogoTexture = loadPersistentTextureDataIfNeeded(
                context, sCardBackLogoTexture, R.drawable.logo_card_back);
    }

    /**
     * Returns the same texture after asking it to confirm or load its data, or a new texture built
     * from the given drawable when none exists.
     */
    private static GLBitmapTexture loadPersistentTextureDataIfNeeded(
            Context context, GLBitmapTexture texture, int resource) {
        assert ThreadCheck.ui() : "UI thread expected";
        GLBitmapTexture result = texture;
        if (texture != null) {
            texture.confirmTextureDataIsLoadedOrLoad(context, sResources);
        } else {
            result = new GLBitmapTexture();
            result.setBitmap(context, sResources, resource);
        }
        return result;
    }

    /**
     * Skips null fields, so the GL thread never creates persistent objects. Creation happens only
     * in loadPersistentTextureDataIfNeeded.
     */
    public synchronized void confirmPersistentTextureDataIsLoaded() {
        assert ThreadCheck.gl() : "GL thread expected";
        if (sIncognitoBorders != null) {
            sIncognitoBorders.confirmTextureDataIsLoadedOrPostLoadRequest(mHost);
        }
        if (sStandardBorders != null) {
            sStandardBorders.confirmTextureDataIsLoadedOrPostLoadRequest(mHost);
        }
        if (sShadow != null) sShadow.confirmTextureDataIsLoadedOrPostLoadRequest(mHost);
        if (sBackgroundLogoTexture != null) {
            sBackgroundLogoTexture.confirmTextureDataIsLoadedOrPostLoadRequest(mHost);
        }
        if (sCardBackLogoTexture != null) {
            sCardBackLogoTexture.confirmTextureDataIsLoadedOrPostLoadRequest(mHost);
        }
    }

    /**
     * After freeing, a UI-side init request is posted only if the tab reports that it needs one.
     */
    protected void deleteGLTabTexturesAndScheduleReload(GLTab tab) {
        tab.cleanupTextures();
        postInitGLTabFromUI(tab);
    }

    /**
     * Jumps the whole group to its end and broadcasts with no animation name. Unlike
     * onUpdateAnimation, it neither calls onAnimationFinished nor requests a frame.
     */
    protected void forceAnimationToFinish() {
        if (mLayoutAnimations != null) {
            mLayoutAnimations.updateAndFinish();
            mLayoutAnimations = null;
            broadcastAnimationFinished(getClass(), null);
        }
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getOrientation() {
        return mCurrentOrientation;
    }

    /**
     * A stalled tab is set to saturation 0 and blend 0 and flagged; showUnstalledAnimation later
     * animates the blend from there to 1. Returns true only in that case, and false for null or
     * non-stalled tabs.
     */
    protected boolean indicateStallIfNeeded(GLTab tab) {
        if (tab == null) return false;
        if (!tab.isStalled()) return false;
        tab.setSaturation(0.0f);
        tab.setStaticToViewBlend(0.0f);
        tab.setShowAsStalled(true);
        return true;
    }

    /**
     * Does nothing when the current tab is not cached. Otherwise it refreshes the texture,
     * finishes running animations, then animates the blend from its current value to 1 over 500 ms
     * with no delay. For example, a tab left at 0 by indicateStallIfNeeded goes from 0 to 1.
     */
    @Override
    public void showUnstalledAnimation() {
        assert ThreadCheck.gl() : "GL thread expected";
        final int currentTabId = mGLTabModelSelector.getCurrentTabId();
        final GLTab tab = sGLTabCache.get(currentTabId);
        if (tab != null) {
            tab.updateTexture(false);
            forceAnimationToFinish();
            addToAnimation(tab, GLTab.Property.STATIC_TO_VIEW_BLEND, tab.getStaticToViewBlend(),
                    1.0f, UNSTALLED_ANIMATION_DURATION_MS, 0);
        }
    }

    /**
     * Reuses a cached GLTab, re-initialised with the current size and orientation, or builds one
     * and caches it under id. Either way a UI-side init is posted if the tab needs it.
     */
    public GLTab createGLTabFromTabId(final int id, final boolean isIncognito,
            boolean showCloseButton, boolean isTitleNeeded) {
        assert ThreadCheck.gl() : "GL thread expected";

        GLTab tab = sGLTabCache.get(id);

        if (tab == null) {
            final ObjectHandle<GLTabBorder> borderHandle =
                    isIncognito ? mIncognitoTabBorderHandle : mStandardTabBorderHandle;
            tab = new GLTab(id, isIncognito, mCurrentOrientation, borderHandle,
                    mTabShadowHandle, mWidth, mHeight, showCloseButton, isTitleNeeded,
                    mGLThumbnailCache);
            sGLTabCache.put(id, tab);
        } else {
            tab.init(mCurrentOrientation, mWidth, mHeight, showCloseButton, isTitleNeeded);
        }

        postInitGLTabFromUI(tab);

        return tab;
    }

    /**
     * Marks the tab as waiting before posting its id to mHost. Returns whether a request was
     * posted.
     */
    protected boolean postInitGLTabFromUI(GLTab tab) {
        if (tab.isInitFromUINeeded()) {
            tab.markAsWaitingForInitFromUI();
            mHost.postInitGLTabFromUI(tab.getId());
            return true;
        }
        return false;
    }

    /**
     * The handles read the static fields on every get, so tabs pick up objects recreated after
     * cleanupPersistentTextures. The asserts require that loading happened first.
     */
    private final ObjectHandle<GLTabBorder> mStandardTabBorderHandle =
            new ObjectHandle<GLTabBorder>() {
                @Override
                public GLTabBorder get() {
                    assert sStandardBorders != null :
                            "Borders must be initialized at that time";
                    return sStandardBorders;
                }
            };
    private final ObjectHandle<GLTabBorder> mIncognitoTabBorderHandle =
            new ObjectHandle<GLTabBorder>() {
                @Override
                public GLTabBorder get() {
                    assert sIncognitoBorders != null :
                            "Borders must be initialized at that time";
                    return sIncognitoBorders;
                }
            };
    private final ObjectHandle<GLTabShadow> mTabShadowHandle =
            new ObjectHandle<GLTabShadow>(){
                @Override
                public GLTabShadow get() {
                    assert sShadow != null : "Shadow must be initialized at that time";
                    return sShadow;
                }
            };

    /**
     * Empty touch handlers, kept as defaults for subclasses.
     */
    @Override
    public void drag(long time, float x, float y, float dx, float dy) {
    }

    @Override
    public void fling(long time, float x, float y, float dx, float dy) {
    }

    @Override
    public void onDown(long time, float x, float y) {
    }

    @Override
    public void onLongPress(float x, float y) {
    }

    @Override
    public void click(float x, float y) {
    }

    @Override
    public void onUpOrCancel() {
    }

    @Override
    public void onPinch(float x0, float y0, float x1, float y1, boolean firstEvent) {
    }

    /**
     * Unlike tabSelecting, this only updates the selector and starts no hiding.
     */
    @Override
    public void tabSelected(int id) {
        mGLTabModelSelector.setCurrentTabId(id);
    }

    /**
     * Passes -1 as the next tab id, while tabClosed passes the real one.
     */
    @Override
    public void tabClosing(int tabId) {
        mGLTabModelSelector.closeTab(tabId, -1);
    }

    @Override
    public void tabClosed(int tabId, int nextTabId) {
        mGLTabModelSelector.closeTab(tabId, nextTabId);
    }

    @Override
    public void tabsAllClosing(boolean incognito) {
        mGLTabModelSelector.closeAllTabs(incognito);
    }

    @Override
    public void tabCreating(int sourceTabId) {
    }

    /**
     * The selector receives a foreground flag, the inverse of background.
     */
    @Override
    public void tabCreated(final int tabId, final int tabIndex, final int sourceId,
            final boolean newIsIncognito, final boolean background) {
        mGLTabModelSelector.createTab(tabId, tabIndex, newIsIncognito, !background);
    }

    @Override
    public void tabModelSwitched(final boolean toIncognitoTabModel) {
        mGLTabModelSelector.selectModel(toIncognitoTabModel);
    }

    @Override
    public void tabMoved(int id, int newIndex, boolean incognito) {
        mGLTabModelSelector.moveTab(id, newIndex, incognito);
    }

    @Override
    public void onTiltScroll(float tiltValue) {}

    @Override
    public boolean isListeningTiltScroll() {
        return false;
    }

    /**
     * The buffers are sized at the first push to min(width, height) and not resized later. With
     * 480 slots, a write at index 479 wraps to 0, so the oldest sample is overwritten next.
     */
    @Override
    public void pushDebugValues(float v0, float v1, float v2) {
        if (mValue0  == null) {
            mValue0 = new float[Math.min(mWidth, mHeight)];
            mValue1 = new float[mValue0.length];
            mValue2 = new float[mValue0.length];
        }
        mValue0[mValueIndex] = v0;
        mValue1[mValueIndex] = v1;
        mValue2[mValueIndex] = v2;
        mValueIndex = (mValueIndex + 1) % mValue0.length;
    }

    /**
     * Only upgrades trigger a frame request; other texture changes wait for the next one.
     */
    @Override
    public void onTextureChange(int tabId, boolean upgrade) {
        if (upgrade) requestRender();
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * The push and pop leave the caller's matrix unchanged. The logo is drawn only when both
     * centre coordinates are known.
     */
    protected void drawBackground(GLLayoutRenderer renderer) {
        renderer.pushMatrix();
        renderer.setDepth(0.f);

        // Draw the background logo onto the layout
        if (!Float.isNaN(mBackgroundLogoCenterX) && !Float.isNaN(mBackgroundLogoCenterY)) {
            drawBackgroundLogo(renderer, mBackgroundLogoCenterX, mBackgroundLogoCenterY);
        }

        renderer.popMatrix();
    }

    /**
     * Each sample maps to y = (1 - v/max) * height/2. With height 800 and max 2, v = 1 gives 200,
     * v = 0 gives 400 and v = -2 gives 800. The two grey lines mark v = ±1, and the vertical grey
     * line marks the next write slot.
     */
    protected void drawDebugCurves(GLRenderer renderer) {
        if (mValue0 == null || mValue1 == null || mValue2 == null) return;
        final float d = (float) mWidth / mValue0.length;
        // The scale shrinks slowly each frame but is then raised to 1.1 times the largest absolute
        // sample, keeping every point on screen.
        mValueMax *= 0.999;
        for (int i = 0; i < mValue0.length; i++) {
            mValueMax = Math.max(mValueMax, Math.abs(mValue0[i]) * 1.1f);
            mValueMax = Math.max(mValueMax, Math.abs(mValue1[i]) * 1.1f);
            mValueMax = Math.max(mValueMax, Math.abs(mValue2[i]) * 1.1f);
        }
        renderer.useColorProgram(0.8f, 0.8f, 0.8f, 0.5f);
        renderer.drawQuad(0, mHeight * 0.5f, mWidth, 1);
        renderer.useColorProgram(0.5f, 0.5f, 0.5f, 0.5f);
        renderer.drawQuad(mValueIndex * d, 0, 1, mHeight);
        renderer.drawQuad(0, (1.0f / mValueMax + 1) * (mHeight * 0.5f), mWidth, 1);
        renderer.drawQuad(0, (-1.0f / mValueMax + 1) * (mHeight * 0.5f), mWidth, 1);
        renderer.useColorProgram(1.0f, 0.0f, 0.0f, 0.5f);
        for (int i = 0; i < mValue0.length; i++) {
            final float y = (-mValue0[i] / mValueMax + 1) * (mHeight * 0.5f);
            renderer.drawQuad(i * d, y - 1, d, 3);
        }
        renderer.useColorProgram(0.0f, 1.0f, 0.0f, 0.5f);
        for (int i = 0; i < mValue1.length; i++) {
            final float y = (-mValue1[i] / mValueMax + 1) * (mHeight * 0.5f);
            renderer.drawQuad(i * d, y - 1, d, 3);
        }
        renderer.useColorProgram(0.0f, 0.0f, 1.0f, 0.5f);
        for (int i = 0; i < mValue2.length; i++) {
            final float y = (-mValue2[i] / mValueMax + 1) * (mHeight * 0.5f);
            renderer.drawQuad(i * d, y - 1, d, 3);
        }
    }

    /**
     * Only non-null values are added to the bundle, and the source is sent by simple class name.
     */
    public static void broadcastAnimationFinished(Class<?> source, String animation) {
        assert ThreadCheck.gl() : "GL thread expected";
        Bundle animationInfo = new Bundle();
        if (source != null) animationInfo.putString("source", source.getSimpleName());
        if (animation != null) animationInfo.putString("animation", animation);

        ChromeNotificationCenter.broadcastImmediateNotification(40, animationInfo);
    }

    @Override
    public boolean getUnstalledAnimationRequired() {
        return mUnstalledAnimationRequired.get();
    }

    /**
     * Returns true when no animation group remains. When update reports completion, the group is
     * dropped, onAnimationFinished runs and a broadcast is sent. A frame is requested on every
     * call that had a group, so the final state is drawn.
     */
    public boolean onUpdateAnimation() {
        if (mLayoutAnimations != null) {
            if (mLayoutAnimations.update()) {
                mLayoutAnimations = null;
                onAnimationFinished();
                broadcastAnimationFinished(getClass(), null);
            }
            requestRender();
        }
        return mLayoutAnimations == null;
    }

    protected void onAnimationFinished() {
    }

    /**
     * Shorthand overloads: the start value applies immediately and the decelerate interpolator is
     * used.
     */
    protected <T extends Enum<?>> void addToAnimation(ChromeAnimation.Animatable<T> object,
            T property, float start, float end, long duration, long startTime) {
        addToAnimation(object, property, start, end, duration, startTime, false);
    }

    protected <T extends Enum<?>> void addToAnimation(ChromeAnimation.Animatable<T> object,
            T property, float start, float end, long duration, long startTime,
            boolean setStartValueAfterDelay) {
        addToAnimation(object, property, start, end, duration, startTime, setStartValueAfterDelay,
                ChromeAnimation.getDecelerateInterpolator());
    }

    protected <T extends Enum<?>> void addToAnimation(ChromeAnimation.Animatable<T> object,
            T property, float start, float end, long duration, long startTime,
            boolean setStartValueAfterDelay, Interpolator interpolator) {
        ChromeAnimation.Animation<ChromeAnimation.Animatable<?>> animation =
                ChromeAnimation.AnimatableAnimation.createAnimation(
                        object, property, start, end, duration, startTime, setStartValueAfterDelay,
                        interpolator);

        addToAnimation(animation);
    }

    /**
     * A running group is reused; a missing or finished one is replaced by a newly started group.
     * Each animation is started before it is added, then a frame is requested.
     */
    protected void addToAnimation(
            ChromeAnimation.Animation<ChromeAnimation.Animatable<?>> animations) {
        if (mLayoutAnimations == null || mLayoutAnimations.finished()) {
            mLayoutAnimations = new ChromeAnimation<ChromeAnimation.Animatable<?>>();
            mLayoutAnimations.start();
        }
        animations.start();
        mLayoutAnimations.add(animations);
        requestRender();
    }

    protected boolean animationIsRunning() {
        return mLayoutAnimations != null && !mLayoutAnimations.finished();
    }

    /**
     * Does nothing when no group exists.
     */
    protected <T extends Enum<?>> void cancelAnimation(ChromeAnimation.Animatable<T> object,
            T property) {
        if (mLayoutAnimations != null) mLayoutAnimations.cancel(object, property);
    }

    public static void drawBackgroundLogo(GLRenderer renderer, float centerX, float centerY) {
        drawLogo(renderer, centerX, centerY, sBackgroundLogoTexture);
    }

    public static void drawCardBackLogo(GLRenderer renderer, float centerX, float centerY) {
        drawLogo(renderer, centerX, centerY, sCardBackLogoTexture);
    }

    /**
     * Centres the texture by rounding its top-left corner to whole pixels. For example, width 101
     * at centre 540 gives 540 - 50.5 = 489.5, which rounds to 490. Nothing is drawn if binding
     * fails.
     */
    private static void drawLogo(
            GLRenderer renderer, float centerX, float centerY, GLBitmapTexture logoTexture) {
        assert logoTexture != null : "Persistent data must be loaded at that time";
        renderer.useTextureProgram(false);

        if (renderer.bind(logoTexture)) {
            renderer.drawQuad(
                    Math.round(centerX - (logoTexture.width / 2.0f)),
                    Math.round(centerY - (logoTexture.height / 2.0f)),
                    logoTexture.width, logoTexture.height);
        }
    }

    @Override
    public GLTabsLayout getLayoutToRender() {
        return this;
    }

    @Override
    public boolean handleCloseAll() {
        return false;
    }

    /**
     * If the tab left the cache while the request was pending, the title bitmap is recycled
     * because no GLTab will take it. A frame is requested either way.
     */
    @Override
    public void initGLTabFromUI(int tabId, int backgroundColor, int fallbackTextureId,
            Bitmap titleBitmap, boolean isStalled) {
        assert ThreadCheck.gl() : "GL thread expected";
        final GLTab glTab = GLTabsLayout.sGLTabCache.get(tabId);
        if (glTab != null) {
            glTab.initFromUI(backgroundColor, fallbackTextureId, titleBitmap, isStalled);
        } else {
            titleBitmap.recycle();
        }

        requestRender();
    }

    /**
     * The pending request is abandoned before the bitmap is handed over, and then a frame is
     * requested.
     */
    @Override
    public void bitmapLoaded(GLBitmapRequester target, Bitmap source) {
        target.loadRequestAbandoned();
        target.setBitmap(source);
        requestRender();
    }

    @Override
    public void detachAllSurfaceTexturesFromGL() {
        mGLThumbnailCache.detachAllSurfaceTexturesFromGL();
    }

    /**
     * Checks only that the five objects exist, not that their GL data is current.
     */
    public boolean arePersistentDataLoaded() {
        return sBackgroundLogoTexture != null
                && sCardBackLogoTexture != null
                && sIncognitoBorders != null
                && sStandardBorders != null
                && sShadow != null;
    }
}
