/*
 * Supplier whose kind byte, fixed at construction, selects what get returns from host. Kinds 0 to
 * 17 cast host to customtabs.a and return one of its fields, a method result, a newly built helper
 * or a boolean check; any other kind reads state.value from host as a CompositorFocusHost. host
 * must be assigned before get and must have the type the kind expects, or the cast throws. Kinds 8
 * and 9 give their tooltip providers a kind-0 supplier over the same host, and kinds 10 to 12
 * register what they build with the activity's M0 lifecycle dispatcher.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;

import java.util.function.Supplier;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.ui.base.WindowAndroid;

public final class CustomTabsSupplier implements Supplier {
    public SelectionTarget host;
    public final byte kind;

    public CustomTabsSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        SelectionTarget host = this.host;
        // The byte is compared as given, so negative kinds and kinds above 17 fall through to
        // default.
        switch (kind) {
            case 0: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = ((org.chromium.chrome.browser.customtabs.a) host);
                return customTabActivity.s0();
            }
            case 1: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = ((org.chromium.chrome.browser.customtabs.a) host);
                return customTabActivity.z2;
            }
            case 2: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = ((org.chromium.chrome.browser.customtabs.a) host);
                return customTabActivity.b3;
            }
            case 3: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = ((org.chromium.chrome.browser.customtabs.a) host);
                // getThemeColor is called twice; when no color is set the result is 0.
                if (customTabActivity.x2.getThemeColor().hasValue()) {
                    return customTabActivity.x2.getThemeColor().getValue();
                } else {
                    return 0;
                }
            }
            case 4: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                return customTabActivity.x2;
            }
            case 5: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                return customTabActivity.B2;
            }
            case 6: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                return customTabActivity.N2.b0;
            }
            case 7: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                return customTabActivity.h3();
            }
            case 8: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                Resources resources = customTabActivity.getResources();
                // Instead of the s0() result itself, the provider receives a separate kind-0
                // supplier over the same host, whose get calls s0().
                CustomTabsSupplier supplier = new CustomTabsSupplier((byte)0);

                supplier.host = customTabActivity;
                return new ToolbarTooltipProvider(resources, supplier, customTabActivity.p3(), customTabActivity.M0);
            }
            case 9: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                Resources resources = customTabActivity.getResources();
                CustomTabsSupplier supplier = new CustomTabsSupplier((byte)0);
                supplier.host = customTabActivity;
                StartupTooltipProvider tooltipProvider = new StartupTooltipProvider(resources, supplier, customTabActivity.p3(), customTabActivity.M0);
                // Built like kind 8, except that resources is also assigned to the provider's
                // field after construction.
                tooltipProvider.resources = resources;
                return tooltipProvider;
            }
            case 10: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                Resources resources = customTabActivity.getResources();
                PromoPropertyModel promoPropertyModel = customTabActivity.p3();
                LifecycleDispatcher dispatcher = customTabActivity.M0;
                // A new observer is built, attached to the promo model and registered with the
                // dispatcher on every get, so each call adds another registration.
                ColorSchemeObserver colorSchemeObserver = new ColorSchemeObserver();
                colorSchemeObserver.stateModel = MobileProtectionBannerStateModel_Factory.create();
                colorSchemeObserver.resources = resources;
                colorSchemeObserver.model = promoPropertyModel;
                promoPropertyModel.addObserver(colorSchemeObserver);
                dispatcher.register(colorSchemeObserver);
                return colorSchemeObserver;
            }
            case 11: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;

                ActivityTabProvider provider = customTabActivity.x1;
                LifecycleDispatcher dispatcher = customTabActivity.M0;

                // As with kind 10, every get creates and registers a new tracker.
                ActivityTabTracker tabTracker = new ActivityTabTracker();
                tabTracker.activity = customTabActivity;
                tabTracker.tabProvider = provider;
                dispatcher.register(tabTracker);

                return tabTracker;
            }
            case 12: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                // The controller is cached in g3: the first get builds and registers it, and later
                // calls return the cached object without registering again.
                SystemUiController uiController = customTabActivity.g3;

                if (uiController == null) {
                    WindowAndroid window = customTabActivity.T0;
                    TabSettings settings = customTabActivity.E0.b;
                    DefaultBrowserHelper helper = customTabActivity.h3;
                    LifecycleDispatcher dispatcher2 = customTabActivity.M0;

                    SystemUiController newUiController = new SystemUiController();
                    // The same fullscreenState object, starting from Flows.of(0), is later
                    // registered with WindowObserverRegistry under the key read from the window.
                    CardObserver cardObserver = newUiController.fullscreenState = Flows.of(0);
                    newUiController.handler = new Handler();
                    SystemUiHideRunnable delegate = new SystemUiHideRunnable();
                    delegate.controller = newUiController;
                    newUiController.hideRunnable = delegate;

                    newUiController.savedDisplayMode = -1;
                    newUiController.activity = customTabActivity;
                    FullscreenToken token = new FullscreenToken();
                    token.index = -1;
                    token.settings = settings;
                    newUiController.fullscreenToken = token;
                    newUiController.navigationState = helper;

                    dispatcher2.register(newUiController);
                    UserDataKey key = window.h0;
                    WindowObserverRegistry.INSTANCE.register(key, cardObserver);

                    // The cache is written only after both registrations, so if either throws, g3
                    // stays null and the next get builds a new controller.
                    customTabActivity.g3 = newUiController;
                    return newUiController;
                } else {
                    return uiController;
                }
            }
            case 13:
                // The null check on panelController comes before the visible read, and && stops
                // evaluation there when the controller is missing.
                return CustomTabsFeatureChecker.isSupported(((org.chromium.chrome.browser.customtabs.a)host).x2) && (((org.chromium.chrome.browser.customtabs.a)host).w2.panelController != null) && ((org.chromium.chrome.browser.customtabs.a)host).w2.panelController.visible;
            case 14: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                int mode = customTabActivity.x2.getMode();
                // True only for mode 5 with the feature enabled, on Android 15 (VANILLA_ICE_CREAM)
                // or later, with a panel controller present and expanded set.
                return customTabActivity.x2.isEnabled() && mode == 5 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && (customTabActivity.w2.panelController != null) && customTabActivity.w2.expanded;
            }
            case 15: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                return customTabActivity.A2();
            }
            case 16: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                return customTabActivity.V0;
            }
            case 17: {
                org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) host;
                return customTabActivity.A2;
            }
            default:
                // Any kind outside 0..17 expects host to be a CompositorFocusHost instead.
                return ((CompositorFocusHost) host).state.value;
        }
    }
}
