/*
 * Contextual page action whose button either opens the bookmark add-or-edit flow for the current
 * tab or hands the tab to a TabCommandHandler, depending on useBookmarkFlow at click time.
 * buildActionData supplies the button data with a fixed in-product-help feature name. destroy
 * detaches the bookmark observer and callback that the public fields hold.
 */
package unnamed;

import android.view.View;

import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;

public final class BookmarkPromoHelpBubble extends ContextualPageAction {
    public ActorCoordinator bookmarkUtils;
    public CallbackSupplier toolbarProvider;
    public TipsDelegate bookmarkManager;
    public CallbackSupplier callbackRegistry;
    public CardObserver bookmarkModelHolder;
    public ProfileSupplier profileSupplier;
    public BookmarkStateObserver bookmarkObserver;
    public Callback bookmarkCallback;
    public OwnerSupplier tabListener;
    public OwnerSupplier tabSupplierHolder;
    public boolean useBookmarkFlow;


    public BookmarkPromoHelpBubble(Supplier supplier, ControllerHandle controllerHandle, OwnerSupplier stableOwnerSupplier) {
        super(supplier, controllerHandle, stableOwnerSupplier);
    }

    @Override
    public final ActionButtonData buildActionData(Tab tab) {
        return new ActionButtonData(tab.getContext().getResources(), "IPH_ContextualPageActions_QuietVariant", 2132019991, 2132019991);
    }

    @Override
    public final void destroy() {
        // Base teardown runs first; bookmarkManager and callbackRegistry must be non-null by then
        // for the observers to be removed.
        super.destroy();
        this.bookmarkManager.removeObserver(this.bookmarkObserver);
        this.callbackRegistry.removeObserver(this.bookmarkCallback);
    }

    @Override
    public final void onClick(View view) {
        if (this.useBookmarkFlow) {
            // The profile is read once because it feeds both the save call and the incognito
            // lookup.
            Profile profile = (Profile) this.profileSupplier.get();
            // Passes the model's A result for the current tab, a fixed false flag, the default
            // entry point and the incognito helper for the same profile.
            BookmarkSaveHelper.addOrEdit(((BookmarkModel) this.bookmarkModelHolder.value).A((Tab) this.tabSupplier.get()), false, this.bookmarkUtils, view.getResources(), profile, BookmarkEntryPoints.DEFAULT_ENTRY, IncognitoUtils2.forProfile(profile));
            return;
        }
        ((TabCommandHandler) this.toolbarProvider.get()).handleTab((Tab) this.tabSupplier.get());
    }
}
