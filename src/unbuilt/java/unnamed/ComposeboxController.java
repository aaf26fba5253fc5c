/*
 * Owns the composebox's autocomplete, query controller and native bridge, and releases them in a
 * fixed order. The constructor points its two listener objects back at this instance and registers
 * one of them on its own AutocompleteInputState, so that listener lives as long as the controller.
 * a() releases the native and controller resources and clears their references. destroy() calls
 * a() first, then clears webContents and active and unregisters the input-state listener.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.omnibox.fusebox.ComposeboxQueryControllerBridge;
import org.chromium.chrome.browser.omnibox.suggestions.AutocompleteController;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;
import org.solvitra.JniUniquePtr;

public final class ComposeboxController implements Destroyable {
    public MutableObservable suggestions;
    public ComposeboxQueryControllerBridge bridge;
    public FormatNames session;
    public QueryControllerHolder queryController;
    public Profile profile;
    public AutocompleteController autocomplete;
    public Callback callback;
    public WebContents webContents;
    public boolean active;
    /**
     * Registered on queryController.observers while a controller is attached; a() removes it
     * before dropping the controller.
     */
    public final QueryControllerObserver observer;
    public final Callback callbackListener;
    /**
     * Created per controller; its observer list holds callbackListener from construction until
     * destroy().
     */
    public final AutocompleteInputState inputState;

    public ComposeboxController() {
        QueryControllerObserver listener = new QueryControllerObserver();
        listener.controller = this;
        this.observer = listener;
        InputStateCallback callbackObserver = new InputStateCallback();
        callbackObserver.controller = this;
        this.callbackListener = callbackObserver;
        this.inputState = new AutocompleteInputState(0);
        this.inputState.observers.addObserver(callbackListener, 0);
    }

    /**
     * Each step null-checks its field and then clears it, so calling a() again does only the plain
     * null assignments.
     */
    public final void a() {
        AutocompleteController autocomplete = this.autocomplete;
        if (autocomplete != null) {
            long handle = autocomplete.b;
            // A zero native handle means there is nothing to reset on the native side, so the call
            // is skipped.
            if (handle != 0L) {
                N.VJJ(13, handle, NativePointers.address(null));
            }
        }
        QueryControllerHolder queryController = this.queryController;
        if (queryController != null) {
            QueryControllerObserver listener = this.observer;
            // Observer removal comes before the controller's bridge is torn down, so the
            // controller stops notifying this instance first.
            queryController.observers.removeObserver(listener);
            QueryControllerHolder queryController1 = this.queryController;
            // Only a controller that still has a bridge is cleared and has that bridge's field
            // reset; its client and this reference are dropped either way.
            if (queryController1.bridge != null) {
                queryController1.clear();
                ComposeboxQueryControllerBridge queryBridge = queryController1.bridge;
                if (queryBridge != null) {
                    queryBridge.d = null;
                }
                queryController1.bridge = null;
            }
            queryController1.client = null;
            this.queryController = null;
        }
        ComposeboxQueryControllerBridge bridge = this.bridge;
        if (bridge != null) {
            JniUniquePtr nativePtr = bridge.c;
            if (nativePtr != null) {
                // The native pointer is destroyed once and then nulled, so a later pass cannot
                // destroy it twice.
                nativePtr.destroy();
                bridge.c = null;
            }
            bridge.d = null;
            this.bridge = null;
        }
        this.autocomplete = null;
        this.session = null;
        this.profile = null;
        this.suggestions = null;
    }

    @Override
    public final void destroy() {
        // Runs the release steps before the remaining fields are reset.
        a();
        ActionListener suggestions = this.suggestions;
        if (suggestions != null) {
            Callback callback = this.callback;
            if (callback != null) {
                suggestions.removeObserver(callback);
                this.callback = null;
            }
        }
        this.webContents = null;
        this.active = false;
        // Unregisters the listener added in the constructor; after this the input state no longer
        // calls back into this controller.
        this.inputState.observers.removeObserver(this.callbackListener);
    }
}
