/*
 * Shows a three-line error on the date field's input layout when the typed text is not a valid
 * date. The lines are a fixed message, the rejected text and today's date formatted as an example.
 * It then clears the current selection and tells the callback that the date was invalid.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

public final class DateErrorMessageRunnable
    implements Runnable
{
    public DateFieldState owner;
    public String dateText;

    @Override
    public final void run()
    {
        Object aobj[] = new Object[1];
        DateFieldState datefieldstate = owner;
        Object aobj1[] = new Object[1];
        String text = dateText;
        TextInputLayout textinputlayout = datefieldstate.textInputLayout;
        DateFormat dateformat = datefieldstate.dateFormat;
        Context context = textinputlayout.getContext();
        String s = context.getString(2132020553);
        String invalidFormat = context.getString(2132020555);
        // Spaces become non-breaking spaces so the quoted text and the example date are not
        // wrapped in the middle.
        aobj1[0] = text.replace(' ', '\u00a0');
        String invalidLine = String.format(invalidFormat, aobj1);
        String exampleFormat = context.getString(2132020554);
        aobj[0] = dateformat.format(new Date(CalendarUtils.getTodayCalendar().getTimeInMillis())).replace(' ', '\u00a0');
        textinputlayout.p(s + "\n" + invalidLine + "\n" + String.format(exampleFormat, aobj));
        SingleDateSelector dateSelector = datefieldstate.dateSelector;
        datefieldstate.selectionListener.clearSelection();
        // Throws NullPointerException if the field has no selector; by then the selection is
        // already cleared but the callback has not run.
        Objects.requireNonNull(dateSelector);
        datefieldstate.callback.onInvalidDate();
    }
}
