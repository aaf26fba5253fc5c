/*
 * Keeps the activity window's FLAG_SECURE state, or the recents screenshot setting, in line with
 * the value SecureFlagPolicy returns. attach builds the controller and adds a SelectionForwarder
 * to the state observer list. It also adds a ScreenshotPolicyCallback to the orchestrator's active
 * model holder and registers the controller with the service registry. onDestroy removes those
 * three registrations using the fields attach stored, so those fields must be unchanged by then.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.util.function.Supplier;

import org.chromium.base.Callback;

public final class RecentsScreenshotController implements ActivityLifecycleObserver {
    public Activity activity;
    public Window window;
    public Supplier policySupplier;
    public StateObserverList stateObserverList;
    public TabModelOrchestrator profileHolder;
    public ServiceRegistry lifecycleHost;
    public SelectionForwarder recentsListener;
    public Callback profileObserver;

    public static void attach(Activity activity, StateObserverList observerList, TabModelOrchestrator orchestrator, ServiceRegistry registry) {
        SecureFlagPolicy policy = new SecureFlagPolicy();
        policy.orchestrator = orchestrator;

        RecentsScreenshotController controller = new RecentsScreenshotController();
        controller.activity = activity;
        controller.window = activity.getWindow();

        controller.policySupplier = policy;
        controller.stateObserverList = observerList;
        controller.profileHolder = orchestrator;
        controller.lifecycleHost = registry;

        RecentsScreenshotSource source = new RecentsScreenshotSource();
        source.controller = controller;
        SelectionForwarder forwarder = new SelectionForwarder();
        forwarder.delegate = source;
        controller.recentsListener = forwarder;
        observerList.addObserver(forwarder);

        ScreenshotPolicyCallback callback = new ScreenshotPolicyCallback();
        callback.controller = controller;
        controller.profileObserver = callback;
        orchestrator.activeModelHolder.addObserver(callback, 3);

        ((ServiceRegistryImpl) registry).register(controller);
    }

    @Override
    public final void onDestroy() {
        this.stateObserverList.removeObserver(this.recentsListener);
        this.profileHolder.activeModelHolder.removeObserver(this.profileObserver);
        ((ServiceRegistryImpl) this.lifecycleHost).unregister(this);
    }

    public final void updateFlagSecure() {
        Window window = this.window;
        // Masks the FLAG_SECURE bit (0x2000), so isSecure is true only when the window has it set
        // now.
        int secureBit = window.getAttributes().flags & 0x2000;
        // shouldBeSecure stays false on the recents-screenshot path, so a FLAG_SECURE set earlier
        // is cleared there.
        boolean shouldBeSecure = false;
        boolean isSecure = secureBit == 8192;
        boolean blockScreenshots = (Boolean) ((SecureFlagPolicy) this.policySupplier).get();
        // With the flag on, only the recents screenshot is suppressed instead of setting FLAG_SECURE.
        if (FeatureFlagRegistry.recentsScreenshotFlag.isEnabled()) {
            // setRecentsScreenshotEnabled exists only from API 33, so on older devices this path
            // sets neither it nor FLAG_SECURE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.activity.setRecentsScreenshotEnabled(!blockScreenshots);
            }
        } else {
            shouldBeSecure = blockScreenshots;
        }

        // Flags are touched only when the current state differs, so repeated calls under the same
        // policy change nothing.
        if (isSecure != shouldBeSecure) {
            if (shouldBeSecure)
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            else
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
