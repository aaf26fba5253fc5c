/*
 * Callback that, given a Boolean result, decides whether and how to show an in-product help bubble
 * for a HelpRequest. It gives up through the request's failure runnable when the host activity is
 * gone, the anchor view is missing, or the help manager declines. Otherwise it fills in missing
 * title and body strings and default insets, and, when animation is requested, builds and shows a
 * highlight wired to dismiss, event and delayed callbacks. It then applies view flags and insets
 * and finally runs the request's completion runnable. The controller, helpManager and request
 * fields must be set before onResult runs.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import org.chromium.base.Callback;

public final class HelpBubbleShower implements Callback {
    public BarLayoutHost controller;
    public InProductHelpFacade helpManager;
    public HelpRequest request;

    @Override
    public final void onResult(Object result) {
        BarLayoutHost ctrl = controller;
        InProductHelpFacade helpMgr = helpManager;
        HelpRequest req = request;

        Boolean canTrigger = (Boolean) result;
        View anchorView = req.anchorView;
        Runnable onFailure = req.failure;
        Rect anchorRect = req.anchorRect;
        Activity activity = ctrl.activity;

        // Guard: bail out cleanly if the activity is gone or there is no anchor view
        if (activity == null || activity.isFinishing() || activity.isDestroyed()
                || anchorView == null) {
            // On this early exit, onCompleted is not run.
            onFailure.run();
            return;
        }

        String featureName = req.featureName;
        AnchorViewAdapter anchorViewAdapter = req.anchorAdapter;
        // An explicit anchor rect becomes a bounds tracker; a plain AnchorViewAdapter on the
        // anchor view is created only when neither an adapter nor a rect was supplied.
        ViewBoundsTracker boundsTracker =
                anchorRect != null ? new ViewBoundsTracker(anchorRect) : null;

        if (anchorViewAdapter == null && boundsTracker == null) {
            anchorViewAdapter = new AnchorViewAdapter(anchorView);
        }

        ViewFlags flags = req.flags;

        // Clear any previous highlight
        ctrl.currentHighlight = null;

        // Decide whether IPH UI should be shown
        boolean triggerHelpUi;
        // Features in helpFeatureNames go through triggerIfReady, with properties whose two flags
        // are true only when both feature flags are enabled; every other feature uses
        // shouldTriggerHelpUi.
        if (BarLayoutHost.helpFeatureNames.contains(featureName)) {
            boolean flag1 = FeatureFlags17.helpUiPrimaryFlag.isEnabled()
                    && FeatureFlags17.helpUiSecondaryFlag.isEnabled();
            boolean flag2 = flag1;
            FeatureProperties props = new FeatureProperties(1, flag2, flag2);
            triggerHelpUi = helpMgr.triggerIfReady(featureName, props);
        } else {
            triggerHelpUi = helpMgr.shouldTriggerHelpUi(featureName);
        }

        if (!triggerHelpUi) {
            onFailure.run();
            return;
        }

        // Resolve title and body text from resources
        int bodyRes = req.bodyResId;
        int titleRes = req.titleResId;
        Resources resources = req.resources;

        // Title and body are resolved once and cached on the request, formatted with their args
        // when args are present.
        if (req.title == null) {
            Object[] titleArgs = req.titleArgs;
            req.title = titleArgs != null
                    ? resources.getString(titleRes, titleArgs)
                    : resources.getString(titleRes);
        }
        if (req.body == null) {
            Object[] bodyArgs = req.bodyArgs;
            req.body = bodyArgs != null
                    ? resources.getString(bodyRes, bodyArgs)
                    : resources.getString(bodyRes);
        }

        // Apply default bottom inset when no explicit anchor rect is provided
        if (req.insets == null && anchorRect == null) {
            // With neither explicit insets nor an anchor rect, the insets become a bottom-only
            // Rect(0, 0, 0, offsetPx) taken from a dimension resource.
            int offsetPx = resources.getDimensionPixelOffset(2131232288);
            req.insets = new Rect(0, 0, 0, offsetPx);
        }

        // Show the highlight
        if (req.animate) {
            String title = req.title;
            String body = req.body;
            // Records when the bubble was shown, in uptime milliseconds.
            ctrl.startTime = SystemClock.uptimeMillis();

            Activity hostActivity = ctrl.activity;
            AnimatorBuilder builder = new AnimatorBuilder(hostActivity, anchorView,
                    anchorViewAdapter != null ? anchorViewAdapter : boundsTracker, title, body);
            // blockOutsideTouch is inverted: when it is set, an outside touch does not dismiss the
            // bubble.
            builder.dismissOnTouchOutside = !req.blockOutsideTouch;
            HighlightController highlight = builder.build();
            ctrl.currentHighlight = highlight;

            BubblePopup popup = highlight.popup;
            popup.enterAnim = 0;
            popup.exitAnim = 1;
            popup.touchable = false;

            DismissListener userListener = req.dismissListener;
            highlight.setDismissListener(userListener);

            HelpDismissCallback dismissCallback = new HelpDismissCallback();
            dismissCallback.controller = ctrl;
            dismissCallback.request = req;
            dismissCallback.featureName = featureName;
            dismissCallback.helpManager = helpMgr;
            dismissCallback.flags = flags;
            dismissCallback.anchorView = anchorView;
            ctrl.dismissCallback = dismissCallback;

            HelpShowCallback showCallback = new HelpShowCallback();
            showCallback.controller = ctrl;
            ctrl.currentHighlight.setEventCallback(showCallback);

            ctrl.currentHighlight.setDuration(req.displayDuration);

            long autoDismissMs = req.autoDismissDelay;
            // A delay of 0 posts nothing; otherwise a DelayedShowRunnable holding the current
            // highlight is posted on the controller's handler after that many milliseconds.
            if (autoDismissMs != 0) {
                DelayedShowRunnable autoRunnable = new DelayedShowRunnable();
                autoRunnable.highlight = ctrl.currentHighlight;
                Handler handler = ctrl.handler;
                handler.postDelayed(autoRunnable, autoDismissMs);
            }

            ctrl.currentHighlight.show();
        }

        // Apply view flags if provided
        if (flags != null) {
            // Flags are applied to the anchor view even when animate is false.
            HighlightUtils.apply(anchorView, flags);
        }

        // Apply the insets to the anchor adapter if there is one
        if (anchorViewAdapter != null) {
            Rect insetsRect = req.insets;
            // The insets can still be null here when an anchor rect was given and the request
            // supplied no insets of its own.
            anchorViewAdapter.bounds.setBounds(insetsRect);
        }

        // Notify caller
        req.onCompleted.run();
    }
}
