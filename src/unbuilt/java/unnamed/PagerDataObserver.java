/*
 * DataSetObserver that calls pager.f() both when the observed data changes and when it is
 * invalidated, handling the two alike.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public final class PagerDataObserver extends DataSetObserver {
    public final ViewPager pager;

    public PagerDataObserver(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onChanged() {
        pager.f();
    }

    @Override
    public final void onInvalidated() {
        pager.f();
    }
}
