/*
 * SurfaceView that mirrors the position and size of the omnibox suggestions dropdown and shows
 * itself only when several conditions hold. updateLayout copies the dropdown's left and top as
 * translation and its width and height into the layout params, then computes visibility. The
 * SurfaceHolder callbacks increment a shared generation counter on both create and destroy and
 * post work to handler. A posted attach task carries the generation that was current when it was
 * queued.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.window.InputTransferToken;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdown;
import org.chromium.ui.accessibility.AccessibilityState;
import org.solvitra.JniUniquePtr;

public final class SuggestionsSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public OmniboxSuggestionsDropdown dropdown;
    public boolean hidden;
    /**
     * Incremented on every surface create and destroy, so each generation number identifies one
     * surface lifetime.
     */
    public AtomicInteger generation;
    public AtomicBoolean surfaceValid;
    public JniUniquePtr nativeHandle;
    public Handler layoutHandler;
    public View.OnLayoutChangeListener layoutListener;
    public HandlerThread handlerThread;
    public Handler handler;
    public ScrollListenerBase presenter;

    public final void updateLayout() {
        boolean isVisible;
        OmniboxSuggestionsDropdown suggestionsDropdown = this.dropdown;
        this.setTranslationX((float) suggestionsDropdown.getLeft());
        this.setTranslationY((float) suggestionsDropdown.getTop());
        ViewGroup.LayoutParams currentLayoutParams = this.getLayoutParams();
        int width = suggestionsDropdown.getWidth();
        int height = suggestionsDropdown.getHeight();
        // Layout params are touched only when the size differs, so an unchanged size never reaches
        // setLayoutParams; null params are left alone.
        if (currentLayoutParams != null && (currentLayoutParams.width != width || currentLayoutParams.height != height)) {

            currentLayoutParams.width = width;
            currentLayoutParams.height = height;
            if (this.isInLayout()) {
                // Layout params cannot be applied during a layout pass, so post the update.
                Handler layoutSetter = this.layoutHandler;
                LayoutParamsUpdate layoutRunnable = new LayoutParamsUpdate();
                layoutRunnable.view = this;
                layoutRunnable.layoutParams = currentLayoutParams;
                layoutSetter.post(layoutRunnable);
            } else {
                this.setLayoutParams(currentLayoutParams);
            }
        }
        // A dropdown that isn't shown also clears hidden, so that flag no longer blocks visibility
        // the next time the dropdown is shown.
        if (!suggestionsDropdown.isShown()) {
            isVisible = false;
            this.hidden = false;
        } else if (suggestionsDropdown.getWindowVisibility() == View.VISIBLE && (suggestionsDropdown.hasWindowFocus() || this.surfaceValid.get())) {
            // Without window focus, a surface that is still valid keeps this branch visible.
            isVisible = true;
        } else {
            isVisible = false;
        }
        boolean suggestionsRespond = suggestionsDropdown.R0 == 0;
        // A zero width or height, for example 0x300, forces GONE.
        boolean hasSize = suggestionsDropdown.getWidth() > 0 && suggestionsDropdown.getHeight() > 0;
        boolean isVisibleFully = isVisible && suggestionsRespond &&
                !InputDeviceTracker.hasMouseDevice() && !AccessibilityState.j() &&
                !this.hidden && hasSize;
        // Every condition must hold for VISIBLE. Any failure, such as a mouse attached or
        // accessibility on, gives GONE.
        int visibility = isVisibleFully ? View.VISIBLE : View.GONE;
        this.setVisibility(visibility);
    }

    public SuggestionsSurfaceView(Context context) {
        super(context);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        AttachedSurfaceControl rootSurfaceControl = this.getRootSurfaceControl();
        // Without a root surface control or its input transfer token, nothing is posted and the
        // generation stays unchanged.
        if (rootSurfaceControl != null) {
            InputTransferToken transferToken = rootSurfaceControl.getInputTransferToken();
            if (transferToken != null) {
                // The new generation number is passed to the task along with this view's surface
                // control and the token.
                int generationNumber = this.generation.incrementAndGet();
                SurfaceControl surfaceControl = this.getSurfaceControl();
                Handler handler = this.handler;
                SurfaceAttachTask surfaceRunnable = new SurfaceAttachTask();
                surfaceRunnable.view = this;
                surfaceRunnable.generation = generationNumber;
                surfaceRunnable.surfaceControl = surfaceControl;
                surfaceRunnable.inputTransferToken = transferToken;
                handler.post(surfaceRunnable);
            }
        }

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // surfaceValid is cleared first, so updateLayout stops treating the surface as valid right
        // away. The increment that follows makes any generation captured in surfaceCreated out of
        // date.
        this.surfaceValid.set(false);
        this.generation.incrementAndGet();
        Handler handler = this.handler;
        SurfaceViewTask runnable = new SurfaceViewTask((byte) 1);
        runnable.view = this;
        handler.post(runnable);
    }

    /**
     * Format and size changes need no handling here.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

}
