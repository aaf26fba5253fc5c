package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;

import org.chromium.chrome.browser.tips.TipsPromoView;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class TipsPromoEventLogger {
    public ComponentCallbacks componentCallbacks;
    public Context context;
    public WindowAndroid windowAndroid;
    public TipsDelegate promoHost = null;
    public LensLauncher tipsController = null;
    public TipsPromoDelegate promoState = null;
    public PropertyModel propertyModel = null;
    public PropertyBinding tipsMediator = null;
    public TipsListener tipsListener = null;
    public TipsPromoView tipsPromoView = null;

    /**
     * Records eventType (range 5) in the shared histogram and again in a per-feature one.
     */
    public static void logFeatureTipEvent(int feature, int eventType) {
        HistogramRecorder.recordEnumerated(eventType, 5, "Notifications.Tips.FeatureTipPromo.EventType");
        // Features 0 to 8 get suffixes. Any other feature gives "", so the shared histogram
        // receives a second sample.
        String str = feature != 0 ? feature != 1 ? feature != 2 ? feature != 3 ? feature != 4 ? feature != 5 ? feature != 6 ? feature != 7 ? feature != 8 ? "" : ".RecentTabs" : ".CustomizeMVT" : ".CreateTabGroups" : ".Signin" : ".PasswordAutofill" : ".BottomOmnibox" : ".GoogleLens" : ".QuickDelete" : ".EnhancedSafeBrowsing";
        HistogramRecorder.recordEnumerated(eventType, 5, "Notifications.Tips.FeatureTipPromo.EventType" + str);
    }
}
