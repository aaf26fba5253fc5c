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
     * Records event type i2 (range 5) in the shared histogram and again in a per-feature one.
     */
    public static void logFeatureTipEvent(int i, int i2) {
        HistogramRecorder.recordEnumerated(i2, 5, "Notifications.Tips.FeatureTipPromo.EventType");
        // Features 0 to 8 get suffixes. Any other i gives "", so the shared histogram receives a
        // second sample.
        String str = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? "" : ".RecentTabs" : ".CustomizeMVT" : ".CreateTabGroups" : ".Signin" : ".PasswordAutofill" : ".BottomOmnibox" : ".GoogleLens" : ".QuickDelete" : ".EnhancedSafeBrowsing";
        HistogramRecorder.recordEnumerated(i2, 5, "Notifications.Tips.FeatureTipPromo.EventType" + str);
    }
}
