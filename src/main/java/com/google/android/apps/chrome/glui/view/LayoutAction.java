package com.google.android.apps.chrome.glui.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.apps.chrome.glui.GLBitmapRequester;
import com.google.android.apps.chrome.glui.GLTabModelSelector;
import com.google.android.apps.chrome.glui.GLTabsLayout;
import com.google.android.apps.chrome.thumbnail.GLThumbnailCache;

/**
 * What the layout manager asks of a tab layout: a GLTabsLayout itself, or a GLLayoutAction that
 * carries each call over to the GL thread.
 */
public interface LayoutAction {
    /** @return The layout to draw. */
    GLTabsLayout getLayoutToRender();

    void setModelSelector(GLTabModelSelector glTabModelSelector, GLThumbnailCache glThumbnailCache);

    void contextChanged(Context context, int width, int height, int orientation);

    void sizeChanged(int width, int height, int orientation);

    void pushDebugValues(float v0, float v1, float v2);

    void deleteInstanceTexturesAndScheduleReload();

    void cleanupInstanceData();

    // Side swipes.
    void swipeStarted(boolean leftEdge);

    void swipeUpdated(float totalX, float totalY);

    void swipeFlingOccurred(float totalX, float totalY, float velocityX, float velocityY);

    void swipeFinished();

    // Showing and hiding.
    void showUnstalledAnimation();

    boolean getUnstalledAnimationRequired();

    void show(boolean animate);

    // Touch input, in view coordinates.
    void click(float x, float y);

    void drag(long timeMs, float x, float y, float dx, float dy);

    void fling(long timeMs, float x, float y, float velocityX, float velocityY);

    void onDown(long timeMs, float x, float y);

    void onLongPress(float x, float y);

    void onPinch(float x0, float y0, float x1, float y1, boolean firstEvent);

    void onUpOrCancel();

    // Tab model events.
    void tabSelecting(int id);

    void tabSelected(int id);

    void tabClosing(int id);

    void tabClosed(int id, int nextId);

    void tabsAllClosing(boolean incognito);

    void tabCreating(int sourceId);

    void tabCreated(int id, int tabIndex, int sourceId, boolean incognito, boolean background);

    void tabModelSwitched(boolean incognito);

    void tabMoved(int id, int newIndex, boolean incognito);

    void onTiltScroll(float tiltValue);

    boolean isListeningTiltScroll();

    /** @return Whether the layout plays closing all tabs itself. */
    boolean handleCloseAll();

    void initGLTabFromUI(int tabId, int backgroundColor, int fallbackTextureId, Bitmap titleBitmap,
            boolean isStalled);

    void bitmapLoaded(GLBitmapRequester requester, Bitmap bitmap);

    void detachAllSurfaceTexturesFromGL();
}
