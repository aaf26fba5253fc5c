/*
 * Computes horizontal feed margins in pixels from dimension resources, the FeedContainment feature
 * flag, the host's ui mode, the orientation and the available width. computeMarginOffset picks a
 * base margin and then takes one of two branches. One branch centres the content between bounded
 * margins; the other widens the margins in landscape so the content keeps a bounded
 * width-to-height ratio. getContentWidth supplies the width that both branches use, and
 * getContainmentInset returns a matching negative inset unless containment applies in mode 2.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import org.chromium.base.DeviceInfo;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class FeedLayoutUtil {
    public static int computeMarginOffset(Activity activity, ViewHost viewHost, View view, int n) {
        Resources resources = activity.getResources();
        // Containment counts as enabled only when FeedSupport.isAvailable() and the
        // FeedContainment flag are both true, and that choice decides which of two dimension
        // resources becomes the base margin.
        boolean containmentEnabled = FeedSupport.isAvailable();
        if (containmentEnabled) {
            FeatureFlag featureFlag = FeatureFlags17.instance;
            if (FeatureList.current.isEnabled("FeedContainment")) {
                containmentEnabled = true;
            } else {
                containmentEnabled = false;
            }
        } else {
            containmentEnabled = false;
        }
        int margin = containmentEnabled ? resources.getDimensionPixelSize(2131231684) : resources.getDimensionPixelSize(2131231269);
        int minMargin = resources.getDimensionPixelSize(2131233633);
        Context context = viewHost.context;
        Context context2 = viewHost.context;
        if (DeviceFormFactor.b(context) && viewHost.uiConfig.mode == 2) {
            float contentWidth = FeedLayoutUtil.getContentWidth(viewHost, view);
            resources = activity.getResources();
            // The content is centred. The margin is half the width left after one dimension,
            // capped by a second dimension, then raised to at least half the width left after a
            // third, and never below minMargin.
            margin = (int)((contentWidth - (float)resources.getDimensionPixelSize(2131233635)) / 2.0f);
            margin = Math.min(margin, resources.getDimensionPixelSize(2131233634));
            margin = Math.max(margin, (int)(contentWidth - (float)resources.getDimensionPixelSize(2131233636)) / 2);
            margin = Math.max(margin, minMargin);
        } else {
            if (viewHost.uiConfig.mode == 2) {
                margin = MarginHelper.computeMargin(context2.getResources(), view, minMargin);
            }
            Resources resources2 = context2.getResources();
            // In landscape outside multi-window mode, the visible height is the screen height in
            // pixels minus the window's top inset and minus n. If the content is wider than 1.778
            // times that height, the margins grow to absorb the excess, so a width of 2000 px over
            // a height of 900 px gives 199.
            if (resources2.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !activity.isInMultiWindowMode()) {
                float f = resources2.getDisplayMetrics().density;
                float contentWidth = FeedLayoutUtil.getContentWidth(viewHost, view);
                float screenHeightPx = resources2.getConfiguration().screenHeightDp * f;
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                f = screenHeightPx - rect.top - n;
                margin = Math.max((int)((contentWidth - f * 1.778f) / 2.0f), margin);
            }
        }
        return margin;
    }

    public static float getContentWidth(ViewHost viewHost, View view) {
        Resources resources = viewHost.context.getResources();
        // Uses the view's measured width when DeviceInfo.d() or DeviceInfo.h() holds and a view is
        // given. Otherwise it uses the screen width minus reservedWidthDp, converted to pixels, so
        // 800 dp minus 80 at density 2 gives 1440.
        if ((DeviceInfo.d() || DeviceInfo.h()) && view != null) {
            return view.getMeasuredWidth();
        }
        float density = resources.getDisplayMetrics().density;
        return (float)(resources.getConfiguration().screenWidthDp - viewHost.reservedWidthDp) * density;
    }

    public static int getContainmentInset(Resources resources, ViewHost viewHost) {
        FeatureFlag featureFlag = FeatureFlags17.instance;
        // Returns 0 when the flag is on and the host is in mode 2; otherwise returns the negative
        // of the containment margin dimension.
        if (FeatureList.current.isEnabled("FeedContainment") && viewHost.uiConfig.mode == 2) {
            return 0;
        }
        return -resources.getDimensionPixelSize(2131231684);
    }
}
