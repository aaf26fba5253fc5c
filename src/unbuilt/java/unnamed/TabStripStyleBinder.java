/*
 * Observer that copies tab strip metrics into a PropertyModel: selection, whether the width
 * reaches a minimum dimension, a background color, a height and horizontal padding.
 */
package unnamed;

import android.content.Context;

import org.chromium.ui.modelutil.PropertyModel;

public final class TabStripStyleBinder implements Observer3 {
    public ActivityInsetsHandler colorTinter;
    public Context context;
    public boolean incognito;
    public String label;
    public PropertyModel model;
    public TabTitleObserver layoutHelper;
    public TabStripMetrics state;

    @Override
    public final void onMetricsChanged(TabStripMetrics newState) {
        int color;
        Context context = this.context;
        PropertyModel model = this.model;
        // Null or equal metrics are ignored, and storing the new state first makes repeated equal
        // updates no-ops.
        if (newState == null || newState.equals(this.state)) {
            return;
        }
        this.state = newState;
        model.o(ButtonPropertyKeys2.DEFAULT_KEY, newState.selected);
        model.o(ButtonPropertyKeys2.NULLABLE_KEY, newState.bounds.width() >= context.getResources().getDimensionPixelSize(2131231326));
        if (this.incognito) {
            // Incognito uses a fixed color resource, while other tabs use the default background
            // from SemanticColorUtils; either color also goes to colorTinter.
            color = context.getColor(2131165476);
        } else {
            color = SemanticColorUtils.getDefaultBgColor(context);
        }
        this.colorTinter.updateAppearance(color);
        model.q(ButtonPropertyKeys2.ENABLED_KEY, color);
        int height = newState.getHeight();
        // Height is at least the larger of two dimension resources; for example, resources of 40
        // and 48 px with a height of 30 give 48.
        model.q(ButtonPropertyKeys2.CLICK_KEY, Math.max(Math.max(context.getResources().getDimensionPixelSize(2131231325), context.getResources().getDimensionPixelSize(2131231327)), height));
        model.s(ButtonPropertyKeys2.DRAWABLE_KEY, Insets2.of(newState.getPaddingStart(), 0, newState.getPaddingEnd(), 0));
    }
}
