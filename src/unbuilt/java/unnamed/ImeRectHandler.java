/*
 * Forwards IME state updates to an ImeAdapterImpl that is held weakly, caching each update in the
 * adapter's input state. When bounds first appear or the tracked m0/n0 pair moves, it scrolls the
 * focused bounds into view. Updates are dropped once the adapter is collected or has no view,
 * close releases the connection handle, and errors are ignored.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import org.chromium.content.browser.input.ImeAdapterImpl;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.system.MojoException;

/**
 * Receives IME state updates and brings changed focused bounds on screen.
 */
public final class ImeRectHandler implements ImeStateObserver {

    public ConnectionHandle handle;
    public WeakReference adapterRef;

    public final void close() {
        ((ClosableConnection) this.handle).close();
    }

    @Override
    public final void updateState(ImeStateUpdate data) {
        var adapter = (ImeAdapterImpl) this.adapterRef.get();
        if (adapter == null) return;
        ViewGroup currentView = adapter.k();
        if (currentView == null) return;
        var inputState = adapter.a0;
        inputState.getClass();
        boolean focusedNodeEditable = false;
        if (data.focusedBounds == null) {
            inputState.hasBounds = false;
        } else {
            var adapterRef = inputState.adapterHolder;
            var ownerAdapter = adapterRef.adapter;
            int m0MaybeJ = ownerAdapter.m0;
            int n0MaybeK = ownerAdapter.n0;
            // True when the last update had no bounds or when m0 or n0 differ from the values
            // stored then, so a scroll is only considered on such a change.
            focusedNodeEditable = !inputState.hasBounds
                            || (m0MaybeJ != inputState.previousStart || n0MaybeK != inputState.previousEnd)
                    ? true
                    : false;
            inputState.hasBounds = true;
            inputState.previousStart = m0MaybeJ;
            inputState.previousEnd = n0MaybeK;
        }
        inputState.state = data;
        inputState.cachedRect = null;
        if (data.forceUpdate || inputState.alwaysUpdate) {
            inputState.apply(currentView);
        }
        if (focusedNodeEditable != false && data.focusedBounds != null) {
            FeatureMap featureMap = ImeFeatures.featureMap;
            // The large-screen check picks which of the two features gates the scroll.
            if (DeviceForm.isLargeScreen(ContextHolder.applicationContext)
                    ? ImeFeatures.largeScreenFeature.isEnabled()
                    : ImeFeatures.defaultFeature.isEnabled()) {
                Rect imeBounds = data.focusedBounds;
                // Passed as left, top, right, bottom: b=10, c=20, d=100, e=30 give 10, 20, 110,
                // 50; a null result skips the scroll.
                var imeBoundsCorrected = adapter.i(
                        imeBounds.b,
                        imeBounds.c,
                        imeBounds.b + imeBounds.d,
                        imeBounds.c + imeBounds.e,
                        currentView);
                if (imeBoundsCorrected != null) {
                    // The helper is used only when SDK_INT is at least 36 and SDK_INT_FULL is at
                    // least 3600001; otherwise the view's own method is called.
                    if (Build.VERSION.SDK_INT >= 36 && Build.VERSION.SDK_INT_FULL >= 3600001) {
                        ViewScrollHelper.requestRectangleOnScreen(currentView, imeBoundsCorrected);
                    } else {
                        currentView.requestRectangleOnScreen(imeBoundsCorrected);
                    }
                }
            }
        }
    }

    public final void onError(MojoException unused) {}
}
