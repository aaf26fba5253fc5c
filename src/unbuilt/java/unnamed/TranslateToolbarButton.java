/*
 * Contextual toolbar action for translation. isTabSupported decides when the button applies and
 * buildActionData supplies its in-product help data. onClick logs events, notifies in-product help
 * and passes the tab's web contents to N.VO.
 */
package unnamed;

import J.N;

import android.view.View;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.prefs.PrefService;

public final class TranslateToolbarButton extends ContextualPageAction {
    public Supplier translateSupplier;

    public TranslateToolbarButton(Supplier supplier, ControllerHandle controllerHandle, TabObserverSource tabObserverSource) {
        super(supplier, controllerHandle, tabObserverSource);
    }

    @Override
    public final IphBuilder buildActionData(Tab tab) {
        return new IphBuilder(tab.getContext().getResources(), "IPH_AdaptiveButtonInTopToolbarCustomization_Translate", 2132018082, 2132018082);
    }

    @Override
    public final boolean isTabSupported(Tab tab) {
        if (tab != null && super.isTabSupported(tab)) {
            boolean z;
            PrefService forProfile = PrefServiceBridge.getForProfile(tab.getProfile());
            // When forProfile.e returns true for translate.enabled, the flag is read with
            // forProfile.b; otherwise it defaults to true.
            if (forProfile.e("translate.enabled")) {
                z = forProfile.b("translate.enabled");
            } else {
                z = true;
            }
            if (z) {
                // Non-native pages are judged by URL alone; native pages also need tab.y().f() to
                // be false.
                if (!tab.isNativePage()) {
                    return UrlPatterns.isTranslatable(tab.getUrl());
                }
                if (!tab.y().f()) {
                    return UrlPatterns.isTranslatable(tab.getUrl());
                }
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view) {
        Tab tab = (Tab) this.tabSupplier.get();
        if (tab != null) {
            EventLogger.logEvent("MobileTopToolbarTranslateButton");
            // The supplier may yield null, in which case only the log events are recorded.
            InProductHelpFacade inProductHelpFacade = (InProductHelpFacade) ((ViewLookupSupplier) this.translateSupplier).get();
            if (inProductHelpFacade != null) {
                inProductHelpFacade.notifyEvent("adaptive_toolbar_customization_translate_opened");
            }
            EventLogger.logEvent("Android.ManualTranslate");
            N.VO(59, tab.getWebContents());
        }
    }
}
