/*
 * Keeps a bookmark's price-tracking switch in a PropertyModel in step with commerce subscription
 * events and records bookmark-save metrics. setPriceTracking updates the switch and calls N.VJOOZZ
 * with a callback bound to this controller, then records the choice to a histogram. Subscription
 * callbacks flip the switch only for a true-flagged event on this controller's own subscription.
 * recordOutcome logs the popup outcome at most once.
 */
package unnamed;

import J.N;

import android.content.Context;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.commerce.core.CommerceSubscription;
import org.chromium.components.commerce.core.ShoppingService;
import org.chromium.ui.modelutil.PropertyModel;

public final class PriceTrackingController implements CommerceSubscriptionListener {
    public boolean isAdd;
    public BookmarkId bookmarkId;
    public Context context;
    public Profile profile;
    public boolean outcomeRecorded;
    public Runnable onChange;
    public PriceTrackingListener listener;
    public PowerBookmarkIconLoader iconLoader;
    public CommerceSubscription subscription;
    public PropertyModel propertyModel;
    public DelayedTaskFactory callbackFactory;
    public ShoppingService shoppingService;
    public BookmarkModel bookmarkModel;
    public String subscriptionId;
    public BookmarkEditUtils editUtils;

    /**
     * Does nothing when no bookmark is set.
     */
    public final void setPriceTracking(boolean z) {
        BookmarkId bookmarkId = this.bookmarkId;
        if (bookmarkId != null) {
            updatePriceTrackingSwitch(z);
            Profile profile = this.profile;
            long j = bookmarkId.a;
            DelayedTaskFactory delayedTaskFactory = this.callbackFactory;
            PriceTrackingCallback priceTrackingCallback = new PriceTrackingCallback();
            priceTrackingCallback.controller = this;
            priceTrackingCallback.enabled = z;
            // N.VJOOZZ receives bookmarkId.a, the profile, the callback wrapped by
            // callbackFactory, and z. The wrapped PriceTrackingCallback itself carries this
            // controller and z.
            N.VJOOZZ(0, j, profile, delayedTaskFactory.wrap(priceTrackingCallback), z, false);
            // The histogram sample is 1 when enabling and 2 when disabling, with 3 passed as the
            // second argument.
            int i = 2;
            if (z) {
                i = 1;
            }
            HistogramRecorder.recordEnum(i, 3, "PowerBookmarks.BookmarkSaveFlow.PriceTrackingEnabled");
        }
    }

    /**
     * Only the first call records. For example, outcome 2 with isAdd false goes to
     * Bookmarks.DesktopPopup.Edit.Outcome, and later calls are ignored.
     */
    public final void recordOutcome(int i) {
        if (!this.outcomeRecorded) {
            this.outcomeRecorded = true;
            String str = this.isAdd ? "Add" : "Edit";
            HistogramRecorder.recordEnum(i, 4, "Bookmarks.DesktopPopup." + str + ".Outcome");
        }
    }

    public final void updatePriceTrackingSwitch(boolean z) {
        PropertyModel propertyModel = this.propertyModel;
        ModelKey propertyKey = MetricsBucketRegistry.bucket10;
        // The handler stored under bucket10 is removed while bucket9 takes the new value. A new
        // CheckedChangeHandler targeting this controller is stored under bucket10 afterwards.
        propertyModel.s(propertyKey, null);
        propertyModel.o(MetricsBucketRegistry.bucket9, z);
        CheckedChangeHandler handler = new CheckedChangeHandler((byte) 0);
        handler.target = this;
        propertyModel.s(propertyKey, handler);
    }

    @Override
    public final void onSubscriptionAdded(CommerceSubscription subscription, boolean z) {
        // A matching, true-flagged added subscription turns the switch off.
        if (z && subscription.equals(this.subscription)) {
            updatePriceTrackingSwitch(false);
        }
    }

    @Override
    public final void onSubscriptionRemoved(CommerceSubscription subscription, boolean z) {
        // A matching, true-flagged removed subscription turns the switch on and then notifies the
        // listener.
        if (z && subscription.equals(this.subscription)) {
            updatePriceTrackingSwitch(true);
            this.listener.onTrackingEnabled();
        }
    }
}
