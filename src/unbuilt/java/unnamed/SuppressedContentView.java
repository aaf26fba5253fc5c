/*
 * Content view that opts out of input connections, virtual and autofill structure, and drag
 * listeners. It can also withhold its accessibility provider.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import org.chromium.content_public.browser.WebContents;

public final class SuppressedContentView extends ContainerLayoutParams {
    public SuppressedContentView(Context context, WebContents webContents) {
        super(context, webContents);
    }

    /**
     * Returning null means no input method connection is created for this view.
     */
    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        return null;
    }

    /**
     * This override and the autofill one below add nothing to the structure.
     */
    @Override
    public final void onProvideVirtualStructure(ViewStructure viewStructure) {
    }

    @Override
    public final void onProvideAutofillVirtualStructure(ViewStructure viewStructure, int i) {
    }

    /**
     * Drag listeners are neither attached nor removed.
     */
    @Override
    public final void setDragListener(View.OnDragListener dragListener) {
    }

    @Override
    public final void removeDragListener(View.OnDragListener dragListener) {
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider() {
        // Returns null while SuppressAccessibilityOnDeferredContentView is enabled, and the
        // superclass provider otherwise.
        FeatureFlag timeoutFlag = FeatureFlags17.timeoutFlag;
        return FeatureFlags5.flagsInstance.isEnabled("SuppressAccessibilityOnDeferredContentView") ? null : super.getAccessibilityNodeProvider();
    }
}
