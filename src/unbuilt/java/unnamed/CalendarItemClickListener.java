/*
 * Handles a tap on a day cell of a calendar grid: taps outside the adapter's day range are
 * ignored, and an in-range day must pass the validator before it replaces the single selected
 * date. Each selection listener then receives the new date, after which calls are made on the
 * primary RecyclerView and, if present, the secondary one.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.datepicker.SingleDateSelector;

import java.util.Iterator;

public final class CalendarItemClickListener implements AdapterView.OnItemClickListener {
    public MaterialCalendarGridView gridView;
    public CalendarHeaderController controller;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        MaterialCalendarGridView gridView = this.gridView;
        MonthGridAdapter adapter = gridView.a();
        // Both ends of the range are inclusive; any position before the first day or after the
        // last day does nothing.
        if (position >= adapter.firstPosition() && position <= adapter.lastPosition()) {
            ServiceHolder8 holder = this.controller.holder;
            Long day = gridView.a().getItem(position);
            long longValue = day.longValue();
            RecyclerHolder recyclerHolder = holder.service;
            // A rejected day changes nothing: the selection stays, and no listener or list is
            // touched.
            if (recyclerHolder.constraints.validator.isValid(longValue)) {
                ((SingleDateSelector) recyclerHolder.selector).U = day;
                Iterator it = recyclerHolder.listeners.iterator();
                while (it.hasNext()) {
                    ((SelectionListener) it.next()).onSelectionChanged(((SingleDateSelector) recyclerHolder.selector).U);
                }
                recyclerHolder.primaryList.M().t();
                RecyclerView recyclerView = recyclerHolder.secondaryList;
                // Only the secondary list may be absent, so it alone is null-checked.
                if (recyclerView != null) {
                    recyclerView.M().t();
                }
            }
        }
    }
}
