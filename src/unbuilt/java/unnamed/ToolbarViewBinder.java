/*
 * Applies one model property to the bookmark views on each bind call. The key is matched by
 * identity against six policy keys from ResizePolicies, and the host's isEmpty flag decides
 * whether empty-folder views or the toolbar receive the update. A key that matches none of the six
 * changes nothing.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Binds the model's properties to the bookmark list views.
 */
public final class ToolbarViewBinder implements ThreeArgConsumer {
    public BookmarkListCoordinator mHost;

    @Override
    public final void bind(Object propertyModel, Object view, Object propertyKey) {
        final PropertyModel model = (PropertyModel) propertyModel;
        final View fragmentView = (View) view;
        PropertyKey2 key = (PropertyKey2) propertyKey;
        // isEmpty is read once for the whole call, so a state change between binds only takes
        // effect on the next bind.
        boolean isEmpty = this.mHost.isEmpty;
        PropertyKey primaryKey = ResizePolicies.primaryPolicy;
        if (key == primaryKey) {
            // The empty state puts the title on the empty folder title view, while the other state
            // puts it on the toolbar through its H method. A missing view skips the update.
            if (isEmpty) {
                TextView title = (TextView) fragmentView.findViewById(R.id.empty_folder_title);
                if (title != null) {
                    CharSequence text = (CharSequence) model.h(primaryKey);
                    title.setText(text);
                }
            } else {
                Toolbar toolbar = (Toolbar) fragmentView.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    CharSequence title = (CharSequence) model.h(primaryKey);
                    toolbar.H(title);
                }
            }
        } else {
            BoolPropertyKey lenientKey = ResizePolicies.lenientPolicy;
            // The lenient key only changes the loading hint in the empty state; otherwise it has
            // no effect.
            if (key == lenientKey) {
                if (isEmpty) {
                    View loadingHint = fragmentView.findViewById(R.id.loading_hint);
                    if (loadingHint != null) {
                        boolean lenient = model.i(lenientKey);
                        // GONE, unlike INVISIBLE, removes the hint from layout when the flag is
                        // false.
                        loadingHint.setVisibility(lenient ? View.VISIBLE : View.GONE);
                    }
                }
            } else {
                PropertyKey secondaryKey = ResizePolicies.secondaryPolicy;
                if (key == secondaryKey) {
                    View reorderButton =
                            fragmentView.findViewById(R.id.reorder_bookmarks_button);
                    if (reorderButton != null) {
                        // PolicyClickListener receives mode 0, 1 or 2 for the reorder, search and
                        // row selection views, and each listener gets the model.
                        PolicyClickListener listener = new PolicyClickListener((byte) 0);
                        listener.mModel = model;
                        reorderButton.setOnClickListener(listener);
                    }
                } else {
                    PropertyKey tertiaryKey = ResizePolicies.tertiaryPolicy;
                    if (key == tertiaryKey) {
                        View searchView = fragmentView.findViewById(R.id.search_bookmarks_button);
                        if (searchView != null) {
                            PolicyClickListener listener = new PolicyClickListener((byte) 1);
                            listener.mModel = model;
                            searchView.setOnClickListener(listener);
                        }
                    } else {
                        PropertyKey quaternaryKey = ResizePolicies.quaternaryPolicy;
                        if (key == quaternaryKey) {
                            // This branch has no null check, so the row selection view must be in
                            // the layout or setOnClickListener throws.
                            View backButton = fragmentView.findViewById(R.id.row_selection_toolbar);
                            PolicyClickListener listener = new PolicyClickListener((byte) 2);
                            listener.mModel = model;
                            backButton.setOnClickListener(listener);
                        } else {
                            BoolPropertyKey strictKey = ResizePolicies.strictPolicy;
                            if (key == strictKey) {
                                View backButton = fragmentView.findViewById(R.id.row_selection_toolbar);
                                // The strict key only sets whether the same row selection view is
                                // enabled.
                                backButton.setEnabled(model.i(strictKey));
                            } else {
                                PropertyKey unboundedKey = ResizePolicies.unboundedPolicy;
                                if (key == unboundedKey) {
                                    // The value is unboxed, so a null stored under this key throws
                                    // NullPointerException.
                                    boolean enabled = ((Boolean) model.h(unboundedKey)).booleanValue();
                                    if (isEmpty) {
                                        View searchView = fragmentView
                                                .findViewById(R.id.search_bookmarks_button);
                                        if (searchView != null) searchView.setEnabled(enabled);
                                    } else {
                                        // Outside the empty state the value enables the sharing
                                        // menu item on the toolbar, and a missing item is skipped.
                                        Toolbar toolbar2 =
                                                (Toolbar) fragmentView.findViewById(R.id.toolbar);
                                        MenuItem sharingOption = toolbar2
                                                .r().findItem(R.id.enable_sharing_id);
                                        if (sharingOption != null) sharingOption.setEnabled(enabled);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
