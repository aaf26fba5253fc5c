/*
 * Handles fullscreen show and hide messages for a weakly held FullscreenProvider and holds the
 * native pointer through which options, state queries and multi-window changes go. Message 1 hides
 * the content when the size checks match and may wait for the next layout pass; message 2 shows
 * the content again when the native side reports fullscreen. applyFullscreenOptions caches the
 * last options so that repeats skip the native call, and onMultiWindowModeChanged clears that
 * cache. After destroy nulls the pointer, every native-backed method returns early or returns
 * false.
 */
package unnamed;

import J.N;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.content_public.browser.RenderFrameHost;
import org.solvitra.JniUniquePtr;

/** Manages delayed fullscreen transition actions. */
public final class FullscreenHandler extends Handler implements ActorStateListener, FullscreenObserver {
    /** The owner of this handler. */
    public WeakReference<FullscreenProvider> ownerRef;

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }

        // The owner may already be collected or may have no window yet; such messages are dropped.
        FullscreenProvider owner = ownerRef.get();
        if (owner == null || owner.window == null) {
            return;
        }

        View contentView = owner.contentView;
        if (contentView == null) {
            return;
        }

        switch (msg.what) {
            case 1:
                FullscreenOptions options = owner.options;
                // True when either option flag equals the matching full-width or full-height
                // result for the content view.
                boolean isSizeSameAsScreen =
                        options.V == owner.isFullscreenWidth(contentView)
                                || options.U == owner.isFullscreenHeight(contentView);
                if (isSizeSameAsScreen) {
                    owner.hide(contentView, owner.options);
                }

                // The listener holds this handler and the view; the layout request makes sure a
                // layout pass follows.
                if (owner.needsLayoutListener(contentView)) {
                    // Wait for the next layout pass of the content view.
                    LayoutChangeListener listener = new LayoutChangeListener((byte) 1);
                    listener.view = contentView;
                    listener.handler = this;
                    contentView.addOnLayoutChangeListener(listener);
                    ViewUtils.requestLayout(contentView, "FullscreenHtmlApiHandler.FullscreenHandler.handleMessage");
                }
                break;
            case 2:
                // Acts only when the native side reports fullscreen, which is always false once
                // destroy has run.
                if (owner.isFullscreen()) {
                    owner.show(contentView);
                    owner.destroyBrowserUiListener();
                }
                break;
            default:
                break;
        }
    }

    public ObserverRegistry observable;
    public JniUniquePtr nativePointer;
    public FullscreenProvider fullscreenProvider;
    public ModelHolder modelHolder;
    public FullscreenTabModelObserver tabModelObserver;
    public BooleanCell booleanCell;

    public FullscreenOptions fullscreenOptions;
    public boolean isPending;

    public final void applyFullscreenOptions(RenderFrameHost renderFrameHost, FullscreenOptions options)
    {
        if (nativePointer == null)
        {
            return;
        }
        // The same options as last time make no native call; the cache is cleared only by a
        // multi-window change.
        if (fullscreenOptions != null && fullscreenOptions.equals(options))
        {
            return;
        }
        fullscreenOptions = options;

        JniUniquePtr nativePointer = this.nativePointer;
        boolean changeBrowserFullscreen = fullscreenOptions.U;
        boolean displayNavigationUI = fullscreenOptions.V;
        long screenId = fullscreenOptions.W;
        // Sends the native address, the screen id, the frame host and the two option flags.
        N.VJJOZZ(1,
            JniPtrUtil.address(nativePointer),
            screenId,
            renderFrameHost,
            changeBrowserFullscreen,
            displayNavigationUI);
    }

    public final boolean isFullscreen()
    {
        JniUniquePtr nativePointer = this.nativePointer;
        if (nativePointer == null)
        {
            return false;
        }
        int nativeCall = 47;
        long pointerLong = JniPtrUtil.address(nativePointer);

        return N.ZJ(nativeCall, pointerLong);
    }

    @Override
    public final void destroy()
    {
        JniUniquePtr nativePointer = this.nativePointer;
        if (nativePointer != null)
        {
            // Nulled after destroying, so later calls return early and a second destroy does not
            // free it twice.
            nativePointer.destroy();
            this.nativePointer = null;
        }
        ObserverRegistry observable = this.observable;
        if (observable != null)
        {
            observable.removeObserver(this);
        }
        ModelHolder modelHolder = this.modelHolder;
        if (modelHolder != null)
        {
            ArrayList models = modelHolder.modelList;
            // Unregisters the one tab model observer from every model in the holder's list.
            for (int i = 0, size = models.size(); i < size; i++)
            {
                ((TabModel) models.get(i)).Z(tabModelObserver);
            }
        }
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode)
    {
        if (nativePointer == null)
        {
            return;
        }
        // Only a change into multi-window mode, with the provider enabled, resets the state.
        if (!isInMultiWindowMode)
        {
            return;
        }
        if (!fullscreenProvider.isEnabled())
        {
            return;
        }
        // Forgets the cached options, so the next applyFullscreenOptions call goes native even
        // with equal options.
        fullscreenOptions = null;

        N.VJ(221, JniPtrUtil.address(nativePointer));
    }
}
