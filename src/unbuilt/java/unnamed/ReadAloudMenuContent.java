/*
 * Base for bottom sheet content that takes the place of a parent content. A back press hides this
 * content with the parent passed in. showIfRequested, when given this content outside a dismiss,
 * asks the controller to show the parent again. hideContent sets isDismissing only while hiding
 * toward something other than the parent, and it clears the flag right after the hide.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

/**
 * Bottom sheet content opened from a parent content; when it is hidden without being dismissed,
 * the parent is shown again.
 */
public abstract class ReadAloudMenuContent implements BottomSheetContent {
    /**
     * Built once with the user-initiated option, and returned by F for every instance.
     */
    public static final ScrollableOptions DEFAULT_PARAMS;
    public final BottomSheetContent parent;
    public final BottomSheetController bottomSheet;
    public boolean isDismissing;

    static {
        ScrollableOptionsBuilder builder = new ScrollableOptionsBuilder();
        builder.setUserInitiated();
        DEFAULT_PARAMS = builder.build();
    }

    public ReadAloudMenuContent(BottomSheetContent parent, BottomSheetController bottomSheet) {
        this.parent = parent;
        this.bottomSheet = bottomSheet;
        this.isDismissing = false;
    }

    @Override
    public final float u() {
        return -1.0F;
    }

    @Override
    public final boolean p() {
        return false;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final View x() {
        return null;
    }

    @Override
    public final float D() {
        return -3.0F;
    }

    @Override
    public final int y() {
        Log.e("cr_ReadAloudMenu",
                "Tried to get half height accessibility string, but half height isn't supported.");
        return 0;
    }

    @Override
    public final int n() {
        return 2132021645;
    }

    /**
     * Not final, unlike the other getters here, so subclasses may return a different id.
     */
    @Override
    public int t() {
        return 2132021647;
    }

    @Override
    public final boolean I() {
        return true;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final boolean r(BottomSheetContent content) {
        // Accepts any content whose priority is 0 or lower, that is at or below this content's own
        // priority of 0.
        return content.getPriority() <= 0;
    }

    @Override
    public final CallbackSupplier C() {
        return Flows.of(Boolean.TRUE);
    }

    @Override
    public final ScrollableOptions F() {
        return DEFAULT_PARAMS;
    }

    // ---- Navigation ----
    @Override
    public void onBackPressed() {
        // Passing the parent leaves isDismissing false, so showIfRequested then brings the parent
        // back.
        hideContent(this.parent);
    }


    // ---- Lifecycle ----
    @Override
    public final void destroy() {}

    // ---- Helpers -----
    // Shows the parent when the given content is this one and it was not dismissed.
    public void showIfRequested(BottomSheetContent content) {
        // Ignores other contents and any call made while a dismiss from hideContent is under way.
        if (content == this && !isDismissing) {
            // Replace ourselves with our parent.
            this.bottomSheet.requestShowContent(this.parent, false);
        }
    }

    public final void hideContent(BottomSheetContent content) {
        // Hiding toward anything other than the parent counts as a full dismiss, so the parent is
        // not shown again.
        if (content != this.parent) {
            isDismissing = true;
        }
        // isDismissing is set before this call so that showIfRequested, if reached during the
        // hide, sees it.
        this.bottomSheet.hideContent(this, false);
        // Reset straight away, so the flag never outlasts this call and a later back press can
        // bring the parent back again.
        isDismissing = false;
    }
}
