/*
 * Menu promo card whose text and click handling switch between two paths. PromoConditions decides
 * both whether the card shows at all and whether a system prompt is available, and every check
 * here passes the same argument 6. A click first tries the system prompt through the profile's
 * engagement tracker and runs onPromoHandled when it shows. Otherwise it inflates an in-app card,
 * hands it to the tips delegate and wires the card's button to a PromoButtonClickListener. destroy
 * releases the inflated card.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.widget.ButtonCompat;

public final class DefaultBrowserPromoCard implements MenuItemInterface, MediaSourceResolver {
    public TabbedActivityDialogFactory dialogFactory;
    public Runnable onPromoHandled;
    public PromoCardView promoView;

    @Override
    public final boolean shouldShow() {
        // Visibility depends only on this eligibility check, with the same argument the prompt
        // checks below use.
        return PromoConditions.isEligible(6);
    }

    @Override
    public final void destroy() {
        PromoCardView promoCardView = this.promoView;
        if (promoCardView != null) {
            promoCardView.getClass();
            // Clearing the field releases the card view inflated by the last click.
            this.promoView = null;
        }
    }

    @Override
    public final int getPriority() {
        return 2131296800;
    }

    @Override
    public final String getPromoButtonText() {
        return this.dialogFactory.activity.getString(2132022890);
    }

    @Override
    public final String getPromoDescription() {
        boolean systemPrompt = PromoConditions.isSystemPromptAvailable(6);
        TabbedActivityDialogFactory tabbedActivityDialogFactory = this.dialogFactory;
        // Description and title are chosen by the same system-prompt check, so both always come
        // from the same path.
        return systemPrompt ? tabbedActivityDialogFactory.activity.getString(2132022184) : tabbedActivityDialogFactory.activity.getString(2132019407);
    }

    @Override
    public final int getPromoTitleRes() {
        return PromoConditions.isSystemPromptAvailable(6) ? 2131298373 : 2131296805;
    }

    @Override
    public final String getPromoSecondaryText() {
        return this.dialogFactory.activity.getString(2132019397);
    }

    @Override
    public final void onPromoClicked() {
        TabbedActivityDialogFactory tabbedActivityDialogFactory = this.dialogFactory;
        if (PromoConditions.isSystemPromptAvailable(6)) {
            List promoTypes = PromoStateStore.promoTypes;
            PromoStateStore promoStateStore = PromoStateStoreHolder.instance;
            boolean z = false;
            // The flag is cleared before the prompt is tried, whether or not the prompt ends up
            // showing.
            promoStateStore.setFlag(6, false);
            TabbedActivityBase activity = tabbedActivityDialogFactory.activity;
            Profile profile = ((ProfileSupplier) tabbedActivityDialogFactory.getRegistry()).get();
            // Without a profile there is no tracker, so z stays false and control falls through to
            // the in-app card below.
            if (profile != null) {
                EngagementTracker tracker = FeatureTrackerUtil.getTrackerForProfile(profile);
                ActivityHost activityHost = activity.activityHost;
                z = AuthorityHelper.get().maybeShowPromo(activity, activityHost, tracker, 2);
            }
            // A shown prompt replaces the card, so onPromoHandled runs and nothing is inflated.
            if (z) {
                this.onPromoHandled.run();
                return;
            }
        } else {
            // The click is recorded here only when no system prompt is available.
            HistogramRecorder.recordEnumerated(2, 6, "Android.DefaultBrowserPromo.Click");
        }
        // Reached when no system prompt is available, or when one was available but could not be
        // shown.
        ChromeTabbedActivity chromeTabbedActivity = tabbedActivityDialogFactory.activity;
        View inflate = LayoutInflater.from(chromeTabbedActivity).inflate(2131624320, null);
        PromoCardView promoCardView = new PromoCardView();
        promoCardView.contentView = inflate;
        this.promoView = promoCardView;
        TipsDelegate tipsDelegate = tabbedActivityDialogFactory.getModel();
        // The card is handed to the delegate before its button gets a listener. The listener keeps
        // this card, the activity and the delegate so it can act on a later button click.
        tipsDelegate.requestShowContent(this.promoView, true);
        View button = (ButtonCompat) inflate.findViewById(2130772555);
        PromoButtonClickListener listener = new PromoButtonClickListener();
        listener.card = this;
        listener.activity = chromeTabbedActivity;
        listener.tipsDelegate = tipsDelegate;
        button.setOnClickListener(listener);
    }
}
