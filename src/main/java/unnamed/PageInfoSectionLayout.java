/*
 * Frame layout for page-info rows: each row view carries its own click callback as a view tag, and
 * one shared onClick looks that tag up and runs it. A divider is shown only while the permissions
 * list or the stored page-info row is visible.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.components.page_info.PageInfoRowView;

public final class PageInfoSectionLayout extends FrameLayout implements View.OnClickListener {
    public PageInfoRowView pageInfoRow;

    public PageInfoSectionLayout(Context context) {
        super(context);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The tag is stored even when the callback is null, but this class is attached as listener
     * only for a non-null callback, so a null callback leaves any existing listener untouched.
     */
    public final void setupRow(View view, boolean visible, Runnable onClickCallback) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.setTag(R.id.page_info_row_active_callback, onClickCallback);
        if (onClickCallback != null) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        Object callback = view.getTag(R.id.page_info_row_active_callback);
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else {
            // Reached when a view routed here has no Runnable under the tag.
            Assertions.fail("Unable to find click callback for view: " + view);
        }
    }

    public final void updateDividerVisibility() {
        View dividerView = findViewById(R.id.page_info_row_divider);
        // Without a divider there is nothing to toggle.
        if (dividerView == null) return;
        View linearLayout = findViewById(R.id.page_info_permissions_list);
        boolean isLinearLayoutVisible = linearLayout != null && linearLayout.getVisibility() == VISIBLE;
        PageInfoRowView pageInfoRow = this.pageInfoRow;
        boolean isPageInfoRowVisible = pageInfoRow != null && pageInfoRow.getVisibility() == VISIBLE;
        dividerView.setVisibility(isLinearLayoutVisible || isPageInfoRowVisible ? VISIBLE : GONE);
    }
}
