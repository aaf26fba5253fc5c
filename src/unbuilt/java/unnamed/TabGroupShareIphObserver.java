/*
 * On each tab redirect, builds in-product-help parameter objects and hands them to the owner's
 * PropertyModel with the key ButtonIds2.IPH_PARAMS. Nothing happens unless the owner's shouldShow
 * is set. A version-update help may be passed first; then either an incognito-switch help, chosen
 * by whether the current model is incognito or incognito tabs exist, or failing that a plain tab
 * switcher button help.
 */
package unnamed;

import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

/** Requests in-product help for the tab switcher button through the owner's model. */
public final class TabGroupShareIphObserver implements TabObserver3 {
    public TabGroupShareIphDelegate owner;

    @Override
    public final void onTabRedirected(Tab tab, GURL url) {
        var ownerObj = owner;
        PropertyModel modelProp = ownerObj.model;
        var propModel = ownerObj.tabModelOrchestrator;
        // Every later lookup and model call is skipped while the owner is not meant to show help.
        if (!ownerObj.shouldShow) return;

        Profile profileVal = propModel.getCurrentModel().getProfile();
        // Needs a non-null profile on the current model; the version-update help is passed
        // independently of the switcher help chosen below.
        if (profileVal != null && TabGroupVersionIphHelper.shouldShowVersionUpdate(profileVal, true)) {
            var iphKey = ButtonIds2.IPH_PARAMS;
            var dim = new ViewFlags(0);
            dim.hasStarted = false;
            cce versionParams = new cce();
            versionParams.a = "IPH_TabGroupShareVersionUpdate";
            versionParams.b = 2132018941;
            versionParams.c = 2132018941;
            versionParams.d = null;
            versionParams.e = dim;
            versionParams.f = null;
            versionParams.g = null;
            versionParams.h = 0;
            versionParams.i = false;
            modelProp.s(iphKey, versionParams);
        }

        cce localVal;
        // Incognito-switch help applies only when incognito opens as a separate window; the
        // incognito current model and a regular model with open incognito tabs each use their own
        // pair of resource ids.
        if (IncognitoUtils.shouldOpenIncognitoAsWindow()) {
            if (propModel.getCurrentModel().isIncognito()) {
                var dim = new ViewFlags(0);
                dim.hasStarted = true;
                localVal = new cce();
                localVal.a = "IPH_TabSwitcherButtonSwitchIncognito";
                localVal.b = 2132020002;
                localVal.c = 2132020001;
                localVal.d = null;
                localVal.e = dim;
                localVal.f = null;
                localVal.g = null;
                localVal.h = 0;
                localVal.i = false;
            } else if (propModel.getModelByIncognito(true).getCount() > 0) {
                var dim = new ViewFlags(0);
                dim.hasStarted = true;
                localVal = new cce();
                localVal.a = "IPH_TabSwitcherButtonSwitchIncognito";
                localVal.b = 2132020000;
                localVal.c = 2132019999;
                localVal.d = null;
                localVal.e = dim;
                localVal.f = null;
                localVal.g = null;
                localVal.h = 0;
                localVal.i = false;
            } else {
                localVal = null;
            }
        } else {
            localVal = null;
        }

        // Fallback runs only when no incognito help was picked and the owner is not suppressed; a
        // null visibility value skips it, and only an explicit false produces the tab switcher
        // button help.
        if (localVal == null && !ownerObj.suppressed) {
            Boolean visibleVal = (Boolean) ownerObj.visibleSupplier.get();
            if (visibleVal != null && !visibleVal) {
                var dim = new ViewFlags(0);
                dim.hasStarted = true;
                localVal = new cce();
                localVal.a = "IPH_TabSwitcherButton";
                localVal.b = 2132020003;
                localVal.c = 2132019998;
                localVal.d = null;
                localVal.e = dim;
                localVal.f = null;
                localVal.g = null;
                localVal.h = 0;
                localVal.i = false;
            }
        }
        // At most one of the incognito or fallback parameter objects is passed here.
        if (localVal != null) {
            modelProp.s(ButtonIds2.IPH_PARAMS, localVal);
        }
    }
}
