/*
 * Forwards a date picker selection to the callback, tagged with the stored callback id, and passes
 * zero for the five trailing arguments.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public DateCallback callback;
    public int callbackId;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        callback.onSelected(callbackId, year, month, dayOfMonth, 0, 0, 0, 0, 0);
    }
}
