/*
 * One Callback class serves four roles, chosen by kind, and each role updates a
 * ContentLayoutController when a result arrives. Kinds 0, 1 and 3 swap an observed object: each
 * detaches from the old object, resets the matching flag and color, stores the new object and
 * attaches to it if it is non-null. Kinds 0 and 1 also read a fresh flag and color and reapply
 * colors. Kind 2 takes a ContextualSearchManager and registers a new kind-3 instance with it.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.contextualsearch.ContextualSearchManager;

public final class MultiResultCallback implements Callback {
    /**
     * Selects the branch in onResult; any value other than 0, 1 or 2 takes the ContentView branch.
     */
    public final byte kind;

    /**
     * Controller whose observed objects and color state each branch rewrites.
     */
    public ContentLayoutController owner;

    public MultiResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object result) {
        switch (kind) {
            case 0:
                ContentLayoutController contentLayoutController = owner;
                SheetHolder sheetHolder = (SheetHolder) result;
                SheetHolder oldScreen = contentLayoutController.sheet;
                // Detaching from the previous sheet first keeps the controller from observing two
                // sheets at once.
                if (oldScreen != null) {
                    oldScreen.controller.observers.removeObserver(contentLayoutController);
                }
                // Flag and color are reset even when the new sheet is null, so a removed sheet
                // leaves no stale secondary color.
                contentLayoutController.hasSecondary = false;
                contentLayoutController.secondaryColor = null;
                contentLayoutController.sheet = sheetHolder;
                if (sheetHolder != null) {
                    AutofillKeyboardController autofillKeyboardController = sheetHolder.controller;
                    autofillKeyboardController.observers.addObserver(contentLayoutController);
                    // Secondary state comes from the HAS_SECONDARY property, and the color comes
                    // from the sheet controller's color supplier.
                    boolean enabled = autofillKeyboardController.properties.contains(SheetFlags.HAS_SECONDARY);
                    Object obj = autofillKeyboardController.colorSupplier;
                    Integer num = (Integer) ((ValueProvider) obj).get();
                    // Fails fast on a null color, before hasSecondary or secondaryColor is
                    // written.
                    num.getClass();
                    contentLayoutController.hasSecondary = enabled;
                    contentLayoutController.secondaryColor = num;
                    // Called only after both values are stored, so applyColor sees the new flag
                    // and color together.
                    contentLayoutController.applyColor();
                    return;
                }
                return;
            case 1:
                ContentLayoutController contentLayoutController2 = owner;
                ContentHolder contentHolder = (ContentHolder) result;
                ContentHolder oldPane = contentLayoutController2.scroller;
                if (oldPane != null) {
                    oldPane.layout.observers.removeObserver(contentLayoutController2);
                }
                // Same swap as kind 0, but for the content holder's layout: the flag comes from
                // IS_FIXED and the color is the context's default background color.
                contentLayoutController2.isFixed = false;
                contentLayoutController2.fixedColor = null;
                contentLayoutController2.scroller = contentHolder;
                if (contentHolder != null) {
                    LayoutHolder layoutHolder = contentHolder.layout;
                    layoutHolder.observers.addObserver(contentLayoutController2);
                    boolean contains = layoutHolder.properties.contains(LayoutKey.IS_FIXED);
                    int defaultBgColor = SemanticColorUtils.getDefaultBgColor(layoutHolder.context);
                    contentLayoutController2.isFixed = contains;
                    contentLayoutController2.fixedColor = Integer.valueOf(defaultBgColor);
                    contentLayoutController2.applyColor();
                    return;
                }
                return;
            case 2:
                ContentLayoutController contentLayoutController3 = owner;
                ContextualSearchManager contextualSearchManager = (ContextualSearchManager) result;
                if (contextualSearchManager != null) {
                    MultiResultCallback callback = new MultiResultCallback((byte) 3);
                    callback.owner = contentLayoutController3;
                    // The new callback shares this owner, so results delivered to it update the
                    // same controller.
                    contextualSearchManager.n0.register(callback, 3);
                    return;
                }
                return;
            default:
                ContentLayoutController contentLayoutController4 = owner;
                ContentView contentView = (ContentView) result;
                ContentView oldContainer = contentLayoutController4.settings;
                if (oldContainer != null) {
                    oldContainer.observers.removeObserver(contentLayoutController4);
                }
                // Unlike kinds 0 and 1, this branch reads no flag or color from the new view and
                // does not call applyColor; only the observer link changes.
                contentLayoutController4.isBrowsing = false;
                contentLayoutController4.browsingColor = null;
                contentLayoutController4.settings = contentView;
                if (contentView != null) {
                    contentView.observers.addObserver(contentLayoutController4);
                    return;
                }
                return;
        }
    }
}
