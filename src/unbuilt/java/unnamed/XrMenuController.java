/*
 * Manages the screen for an XR session in an activity. detach inflates a toolbar with close and
 * menu buttons and adds it over the content. attachSurface hides the content from accessibility,
 * sets immersive system UI flags and puts the XR surface inside the toolbar. A non-null setSurface
 * reverses those steps and removes the toolbar. detach and release set and clear the compositor
 * view's o0 flag and copy it to any registered input transfer handler. The popup menu either ends
 * the session or ends it and opens a product safety page in a new tab.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import org.chromium.chrome.browser.compositor.CompositorView;
import org.chromium.components.input.InputUtils;
import org.chromium.components.webxr.XrSessionCoordinator;
import org.chromium.content_public.browser.InputTransferHandler;
import org.chromium.content_public.browser.LoadUrlParams;
import org.solvitra.JniRawPtr;

public final class XrMenuController implements SurfaceViewController, PopupMenu.OnMenuItemClickListener {
    public Activity activity;
    public XrController controller;
    /**
     * Created by detach. attachSurface needs it to hold the surface, and setSurface removes it, so
     * detach must run before attachSurface.
     */
    public View toolbarView;

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void setSurface(SurfaceView surface) {
        Activity host = this.activity;
        if(surface != null) {
            // Restores accessibility to the content view that attachSurface hid with
            // NO_HIDE_DESCENDANTS.
            host.getWindow().findViewById(16908290).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // Clear the immersive fullscreen flags
            host.getWindow().getDecorView().setSystemUiVisibility(host.getWindow().getDecorView().getSystemUiVisibility() & ~0x1706);
            // The toolbar was added to the content view's parent in detach, so it is removed from
            // that same parent; a null parent skips the removal.
            ViewGroup parent = (ViewGroup)host.getWindow().findViewById(16908290).getParent();
            if(parent != null) {
                parent.removeView(this.toolbarView);
            }
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
    }

    @Override
    public final void detachSurface(SurfaceView surface) {
        // Only moves the surface into the media overlay Z layer; it stays inside the toolbar
        // layout.
        surface.setZOrderMediaOverlay(true);
    }

    @Override
    public final int getState() {
        return 2;
    }

    @Override
    public final void release() {
        CompositorView compositorView = this.controller.compositorView;
        // release clears o0 where detach sets it. Each copies the value to the handler registered
        // under t0 when InputUtils.a() allows and a token exists, then passes d() to W.f.
        compositorView.o0 = false;
        if(InputUtils.a()) {
            Integer inputToken = compositorView.t0;
            if(inputToken != null) {
                ((InputTransferHandler)InputTransferRegistry.instance.handlers.get(inputToken)).Z = compositorView.o0;
            }
        }

        compositorView.W.f(compositorView.d());
    }

    @Override
    public final void detach() {
        Activity host = this.activity;
        CompositorView compositorView = this.controller.compositorView;
        compositorView.o0 = true;
        if(InputUtils.a()) {
            Integer inputToken = compositorView.t0;
            if(inputToken != null) {
                ((InputTransferHandler)InputTransferRegistry.instance.handlers.get(inputToken)).Z = compositorView.o0;
            }
        }

        compositorView.W.f(compositorView.d());
        // Inflated without a parent so it can be attached to the content view's parent below.
        this.toolbarView = host.getLayoutInflater().inflate(2131624166, null);
        ((ImageButton)this.toolbarView.findViewById(2130772618)).setOnClickListener(new CloseButtonListener());
        View menuButton = (ImageButton)this.toolbarView.findViewById(2130772619);
        MenuButtonListener menuListener = new MenuButtonListener();
        // Unlike the close button's listener, the menu listener is given this controller.
        menuListener.menuController = this;
        menuButton.setOnClickListener(((View.OnClickListener)menuListener));
        ((ViewGroup)host.getWindow().findViewById(16908290).getParent()).addView(this.toolbarView);
    }

    @Override
    public final void attachSurface(SurfaceView surface) {
        Activity host = this.activity;
        // NO_HIDE_DESCENDANTS hides the content view and all of its children from accessibility
        // services while the surface is shown.
        host.getWindow().findViewById(16908290).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        // Set the immersive fullscreen flags
        host.getWindow().getDecorView().setSystemUiVisibility(host.getWindow().getDecorView().getSystemUiVisibility() | 0x1706);
        ((FrameLayout)this.toolbarView.findViewById(2130775460)).addView(((View)surface));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean handled = true;
        if(item.getItemId() == 2130772617) {
            // This item first passes the coordinator's raw native pointer to native code, when one
            // is set, and then ends the session.
            JniRawPtr nativePtr = XrSessionCoordinator.f.a;
            if(nativePtr != null) {
                N.VJ(332, JniPtrUtil.address(nativePtr));
            }

            XrSessionCoordinator coordinator = XrSessionCoordinator.f;
            if(coordinator != null) {
                coordinator.endSession();
            }
        }
        else if(item.getItemId() == 2130772616) {
            // The other item ends the session before opening the page in a new tab. The method
            // returns true for both items and false for any other item, which leaves that item to
            // default handling.
            LoadUrlParams params = new LoadUrlParams("google.com/get/cardboard/product-safety", 0);
            XrController xrController = this.controller;
            XrSessionCoordinator coordinator = XrSessionCoordinator.f;
            if(coordinator != null) {
                coordinator.endSession();
            }

            ((ModelHolder)xrController.tabHost.tabModelSelector).createTab(params, 2, null, false);
        }
        else {
            handled = false;
        }

        return handled;
    }
}
