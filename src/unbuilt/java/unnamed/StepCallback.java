/*
 * Routes a callback value to one of five updates of a ToggleTabStackController chosen by step.
 * Step 0 makes the toggle button clickable, 1 applies a tab count to the button, and 2 applies a
 * shared-group state. Step 3 may show the tab declutter in-product help, and any other value
 * installs a sheet observer. Values arrive untyped and are cast per step, so each step expects its
 * own value type.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import org.chromium.base.Callback;
import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.toolbar.top.ToggleTabStackButton;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * A callback whose {@link #step} selects which update of {@link #owner} the received value is
 * for.
 */
public final class StepCallback implements Callback {
    public final byte step;
    public ToggleTabStackController owner;

    public StepCallback(byte legacyStep) {step = legacyStep;}

    @Override
    public void onResult(Object value) {
        ToggleTabStackController controller = owner;
        switch (step) {
            case 3: {
                int count = (Integer) value;
                // Help is requested only while the tab switcher is hidden and the count is
                // non-zero, and declutterShown is set first, so later calls skip the request while
                // it stays true.
                if (!controller.tabSwitcherHelper.isVisible() && !controller.declutterShown && count != 0) {
                    controller.declutterShown = true;

                    ViewAnimationParams animationParams = new ViewAnimationParams(0);
                    animationParams.hasStarted = true;

                    BarLayoutHost host = controller.barLayoutHost;
                    IphBuilder builder = new IphBuilder(controller.context.getResources(),
                          "IPH_AndroidTabDeclutter", 2132019954, 2132019953);
                    builder.anchorView = controller.toggleButton;
                    builder.animationParams = animationParams;
                    builder.showCallback = controller.showCallback;
                    builder.dismissCallback = controller.dismissCallback;
                    host.requestShowIph(builder.build());
                }
                break;
            }
            case 1: {
                int counter = (Integer) value;

                Context context = controller.context;
                ToggleTabStackButton button = controller.toggleButton;

                // A count of 0 disables the button and 1 or more enables it; the count and the
                // switcher's visibility are then passed to j0.
                button.setEnabled(counter >= 1);
                boolean isVisible = controller.tabSwitcherHelper.isVisible();
                button.j0.f(counter, isVisible);

                // When DeviceFormFactor.b holds, the component tint list is applied only if one is
                // set; otherwise the fallback tint is used.
                if (DeviceFormFactor.b(context)) {
                    ColorStateList colorRef2 = controller.componentContext.tintList;
                    if (colorRef2 != null) {
                        button.setImageTintList(colorRef2);
                    }
                } else {
                    button.h(controller.componentContext.getFallbackTint());
                }

                // The XR help needs DeviceInfo.h, at least three tabs and a bar layout host, so a
                // count of 2 never shows it; it stays up for 5000 ms and dismisses itself.
                if (DeviceInfo.h() && counter >= 3) {
                    BarLayoutHost host = controller.barLayoutHost;
                    if (host != null) {
                        IphBuilder builder = new IphBuilder(context.getResources(), "IPH_TabSwitcherXR",
                              2132020004, 2132020004);
                        builder.anchorView = button;
                        builder.displayDurationMs = 5000L;
                        builder.autoDismiss = true;
                        host.requestShowIph(builder.build());
                    }
                }
                break;
            }
            case 2: {
                ToggleTabStackButtonState shared = (ToggleTabStackButtonState) value;

                Context context = controller.context;
                BarLayoutHost host = controller.barLayoutHost;
                ToggleTabStackButton button = controller.toggleButton;

                button.j0.e(shared.active);
                // Without a host, the shared state is still applied to the button, but no help is
                // shown.
                if (shared.active && host != null) {
                    // The string resource is formatted with the group title and used as both help
                    // texts.
                    String text = context.getString(2132022608, new Object[] {shared.title});

                    IphBuilder builder = new IphBuilder(context.getResources(), "IPH_TabGroupShareUpdate",
                          text, text);
                    builder.anchorView = button;
                    builder.animationParams = new ViewAnimationParams(0);
                    host.requestShowIph(builder.build());
                }
                break;
            }
            case 0:
                controller.toggleButton.setClickable(true);
                break;

            default: {
                // The value is stored as the overlay listener and also cast to SheetManager, so it
                // must be both; the observer is kept in overlayAdapter before it is registered.
                SceneOverlayListener moveListener = controller.sceneOverlayListener = (SceneOverlayListener) value;
                RootViewMoveListener observer = new RootViewMoveListener();
                observer.controller = controller;

                controller.overlayAdapter = observer;
                ((SheetManager) moveListener).addSheetObserver(observer);
            }
        }
    }
}
