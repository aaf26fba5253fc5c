/*
 * Keeps a dialog's scroll container positioned and passes search text to the download list.
 * updateLayoutMargins compares the window height with the content height plus margins and bottom
 * inset, then pins the container to the top when the content does not fit and centers it when it
 * does. setSearchQuery clears any selection for a non-null query and updates the list's text
 * filter inside a batch update scope.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.Locale;

public final class SearchDialogController {
    public Context context;
    public DialogHost owner;
    public DownloadListMediator profile;
    public SectionSpanHelper navigator;
    public ControllerHandle tabModel;
    public FlagHolder5 dialogManager;
    public RenameDialogCoordinator eventSink;
    public TextEditorHolder viewModel;
    public FrameLayout frameLayout;
    public ViewGroup scrollContainer;
    public int screenHeight;
    public int margin;
    public int bottomInset;

    public final void updateLayoutMargins() {
        int combinedMargin;
        int insetSum;
        // Nothing is laid out while the container or its scroll_container child is missing.
        if (scrollContainer == null || scrollContainer.findViewById(R.id.scroll_container) == null) {
            return;
        }
        ViewGroup scrollView = (ViewGroup) scrollContainer.findViewById(R.id.scroll_container);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) scrollContainer.getLayoutParams();
        // context must be an Activity or this cast throws; the height is re-read on every call.
        screenHeight = WindowMetricsHelper.create((Activity) context).getWindowHeight();
        combinedMargin = margin + margin;
        // For example, margin 16, inset 48 and content 900 give 980; a 960-pixel window is no
        // taller than that, so the top branch is taken.
        insetSum = bottomInset + combinedMargin + ((ScrollView) scrollView).getChildAt(0).getHeight();
        if (screenHeight <= insetSum) {
            // Top alignment keeps only the top margin, while centering uses margins on both sides.
            params.setMargins(0, margin, 0, 0);
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else {
            params.setMargins(0, margin, 0, margin);
            params.gravity = Gravity.CENTER;
        }
        scrollContainer.setLayoutParams(params);
    }

    public final void setSearchQuery(String query) {
        DownloadListMediator profile = this.profile;
        SelectionTracker delegate = profile.selectionDelegate;
        // A null query leaves the selection alone even though it then clears the filter text.
        if (query != null && delegate.hasSelection()) {
            delegate.clearSelection();
        }
        BatchUpdateScope guard = new BatchUpdateScope(profile);
        try {
            OfflineItemTextFilter detailFilter = profile.textFilter;
            if (query == null) {
                query = "";
            }
            // Lower-casing in the default locale makes the comparison ignore case. onQueryChanged
            // fires only when the normalized text differs from the stored query, so repeating a
            // query does not refilter.
            String normalized = query.toLowerCase(Locale.getDefault());
            if (!TextUtils.equals(detailFilter.query, normalized)) {
                detailFilter.query = normalized;
                detailFilter.onQueryChanged();
            }
        } catch (Throwable closeEx) {
            try {
                guard.close();
            } catch (Throwable t) {
            }
            throw closeEx;
        }
        guard.close();
    }
}
