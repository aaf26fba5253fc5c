/*
 * Grid layout manager that recomputes its span count from the host recycler view's current width
 * on every layout pass, then runs the normal grid layout. The size lookup installed in the
 * constructor is bound to this manager, and the sizes come from the shared SectionSpanHelper.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.WeakHashMap;

public final class AutoSpanGridLayoutManager extends GridLayoutManager {
    public final SectionSpanHelper host;

    public AutoSpanGridLayoutManager(SectionSpanHelper host, Context context) {
        super(context, 1, 1);
        this.host = host;
        this.K = new SectionSpanSizeLookup(this);
    }

    @Override
    public final boolean Q0() {
        return false;
    }

    @Override
    public final void p0(RecyclerCache recycler, RecyclerState state) {
        SectionSpanHelper helper = this.host;
        View view = helper.recyclerView;
        int width = view.getWidth();
        WeakHashMap tags = Accessibility.viewMap;
        int availableWidth = (width - view.getPaddingStart()) - view.getPaddingEnd();
        int itemHeight = helper.itemHeight;
        // Removes two itemHeight margins. Example: width 1000 with 20 of padding per side gives
        // 960, and itemHeight 40 leaves 880.
        int availableWidth2 = availableWidth - (itemHeight << 1);
        // If columnCount equals rowCount, span is 0 and the integer division on the next line
        // throws ArithmeticException.
        int span = helper.columnCount - helper.rowCount;
        int perSpan = availableWidth2 / span;
        int remainder = availableWidth2 - (perSpan * span);
        double threshold = (double) remainder / ((double) span);
        int spanCount = perSpan;
        // Rounds to nearest. Example: 883 / 4 gives perSpan 220 and remainder 3; 3 / 4 = 0.75 >
        // 0.5, so 221 is used. A remainder of exactly half rounds down.
        if (threshold > 0.5d) {
            spanCount = perSpan + 1;
        }
        // Clamps to at least 1 so a narrow or not-yet-measured view still yields a valid count; P1
        // gets it before super.p0 runs.
        int finalSpanCount = Math.max(1, spanCount);
        this.P1(finalSpanCount);
        super.p0(recycler, state);
    }
}
