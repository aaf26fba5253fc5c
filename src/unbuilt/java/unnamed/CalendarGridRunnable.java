/*
 * Runnable that calls d() on the calendar grid held in mCalendar, which must be assigned before it
 * runs.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public final class CalendarGridRunnable implements Runnable {

	public MaterialCalendarGridView mCalendar;
	
	@Override
	public void run() {
		boolean isRtl = MaterialCalendarGridView.$assertionsOff;
		mCalendar.d();
	}
}
