/*
 * Decides whether to show the in-product help message for request-desktop-site being on by
 * default, and shows it if so. It returns false at the first check that fails: no presenter, the
 * DeviceInfo check, a missing default-enabled preference key or a failing call to N, or the
 * feature tracker declining the trigger. Otherwise it fills a property map with title, icon,
 * description and two handlers holding the tracker, shows the model through the presenter and
 * returns true.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.Map;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.modelutil.PropertyModel;

public abstract class RequestDesktopSiteIph {
    public static boolean maybeShowDesktopSiteIph(
            Profile profile, MessagePresenter presenter, Context context) {
        if (presenter == null) return false;

        if (DeviceInfo.e()) return false;

        // Both parts are required, and the preference key only has to exist; its stored value is
        // not read.
        if (!(ChromeSharedPreferences.getInstance().contains(
                        "Chrome.RequestDesktopSiteGlobalSetting.DefaultEnabled")
                && N.ZIO(2, 69, profile))) {
            return false;
        }

        InProductHelpFacade tracker = FeatureTrackerUtil.getTrackerForProfile(profile);
        // A false answer from the tracker stops here, before any resources are read or the model
        // is built.
        if (!tracker.shouldTriggerHelpUi("IPH_RequestDesktopSiteDefaultOn")) {
            return false;
        }

        Resources resources = context.getResources();
        Map props = PropertyModel.b(
                Arrays.asList(ModelKeys2.O));
        props.put(ModelKeys2.a, 33);
        props.put(ModelKeys2.g, resources.getString(R.string.app_name));
        props.put(ModelKeys2.n, R.drawable.product_logo_icon_40dp);
        props.put(ModelKeys2.c, resources.getString(R.string.overflow_menu_desktop_site_on_text));

        OpenHelpAction helpAction = new OpenHelpAction();
        helpAction.U = context;
        helpAction.V = tracker;
        props.put(ModelKeys2.e, helpAction);

        DismissHandler dismissHandler = new DismissHandler();
        dismissHandler.U = tracker;
        props.put(ModelKeys2.y, dismissHandler);

        PropertyModel model = new PropertyModel(props);
        presenter.showWithWindow(model, false);
        return true;
    }
}
