/*
 * Builds a week view for a calendar picker, sets its accessibility description and points it at
 * the current week. The constructor only passes its arguments on to BaseViewFactory.
 */
package unnamed;

public final class CalendarWeekViewFactory extends BaseViewFactory {
    public CalendarWeekViewFactory(android.content.Context context, CounterEntry clearType, int nodeIndex, int reference, double left, double top) {
        super(context, clearType, nodeIndex, reference, left, top);
    }

    @Override
    public final CalendarViewBase createView(android.content.Context context, double width, double height) {
        WeekView view = new WeekView(context, width, height);
        android.content.res.Resources resources = view.getResources();
        String description = resources.getString(2132017705);
        view.contentView.setContentDescription(description);
        // The calendar works in UTC, so the current week comes from the UTC date, which near
        // midnight can differ from the local date.
        java.util.TimeZone zone = java.util.TimeZone.getTimeZone("UTC");
        java.util.Calendar calendar = java.util.Calendar.getInstance(zone);
        // ISO-8601 week numbering: weeks start on Monday, the first week has at least four days
        calendar.setFirstDayOfWeek(2);
        calendar.setMinimalDaysInFirstWeek(4);

        long now = System.currentTimeMillis();
        calendar.setTimeInMillis(now);
        // Field 3 is Calendar.WEEK_OF_YEAR under the rules set above: a Thursday January 1 falls
        // in week 1, while a Friday January 1 belongs to the last week of the previous year.
        view.setWeek(WeekView.startOfWeek(calendar), calendar.get(3));
        view.refresh();
        view.pending = null;
        return view;
    }
}
