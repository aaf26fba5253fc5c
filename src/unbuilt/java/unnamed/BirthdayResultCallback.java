/*
 * Handles a date entry result by refreshing the owning field's completion state, clearing its
 * error text and publishing a value. An empty form publishes an empty string. A selected date
 * publishes its LocalDate text, for example 1990-05-17.
 */
package unnamed;

import java.time.LocalDate;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class BirthdayResultCallback implements Callback {

    public DateEntryField owner;

    @Override
    public final void onResult(Object result) {

        DateEntryField field = this.owner;
        String value = (String) result;

        field.updateCompletionState();

        PropertyModel model = field.model;
        model.s(FieldPropertyKeys.ERROR_TEXT, null);

        if (field.isFormEmpty()) {
            model.s(FieldPropertyKeys.DATE_TEXT, "");
            field.notifyValueChanged("");
            return;
        }


        LocalDate currentDate = field.getSelectedDate();

        if (currentDate != null) {
            model.s(FieldPropertyKeys.DATE_TEXT, currentDate.toString());
            field.notifyValueChanged(currentDate.toString());
            return;
        }


        // Reached when getSelectedDate returns null: DATE_TEXT stays as it is and its current
        // value is republished.
        Object formValue = model.h(FieldPropertyKeys.DATE_TEXT);
        field.notifyValueChanged((String) formValue);


    }
}
