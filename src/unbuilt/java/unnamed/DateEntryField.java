/*
 * Date field built from three dropdowns (month, day, year) whose validity is kept in
 * DATE_VALID_KEY on the shared PropertyModel, unless the material date picker flag is on. validate
 * recomputes that key, hands the model to the date listener, then reports valid only when
 * ERROR_MESSAGE_PROPERTY is empty, so the listener can set or clear the error before the check.
 * getSelectedDate and isFormEmpty both read the dropdown models and feed updateCompletionState.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.time.LocalDate;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class DateEntryField extends LinearLayout implements ValidatableField {
    public DateChangeListener dateChangeListener;
    public PropertyModel model;
    public TextView titleView;
    public DropdownView monthField;
    public DropdownView yearField;
    public DropdownView dayField;
    public View anchorView;
    public LinearLayout container;
    public TextInputLayout inputLayout;
    public AutoCompleteTextView dropdownView;
    public TextView errorView;
    public ModelController controller;

    /**
     * When this is true the dropdown logic steps aside: requestInputFocus does nothing,
     * getSelectedDate returns null and isFormEmpty returns true, so updateCompletionState marks
     * the date valid.
     */
    public static boolean isMaterialPickerEnabled() {
        FeatureFlag flag = FeatureFlags17.dateEditorFlag;
        return zn4.flagsInstance.isEnabled("AutofillAiUseMaterialDatePickerInEntityEditor");
    }

    @Override
    public final void requestInputFocus() {
        if (!isMaterialPickerEnabled()) {
            monthField.focusSpinner();
        }
    }

    @Override
    public final boolean validate() {
        PropertyModel model = this.model;
        // Runs before the listener so that the listener sees the fresh DATE_VALID_KEY.
        updateCompletionState();
        DateChangeListener dateChangeListener = this.dateChangeListener;
        if (dateChangeListener != null) {
            dateChangeListener.onDateChanged(model);
        }
        return TextUtils.isEmpty((CharSequence) model.h(FieldPropertyKeys.ERROR_MESSAGE_PROPERTY));
    }

    /**
     * Builds a date only when day, month and year all hold text that parses to a real calendar
     * day, and otherwise returns null. Example: day 31, month 2, year 2024 makes LocalDate.of
     * throw, and non-numeric text makes parseInt throw; both are RuntimeExceptions, swallowed
     * below, giving null.
     */
    public final LocalDate getSelectedDate() {
        boolean materialEnabled = isMaterialPickerEnabled();
        LocalDate date = null;
        if (!materialEnabled) {
            PropertyModel model = monthField.model;
            fwl valueKey = FieldPropertyKeys.VALUE_PROPERTY;
            String monthValue = (String) model.h(valueKey);
            String dayValue = (String) dayField.model.h(valueKey);
            String yearValue = (String) yearField.model.h(valueKey);
            // An empty year falls back to the year shown as hint unless that hint is the placeholder text.
            if (TextUtils.isEmpty(yearValue)) {
                String hint = getContext().getString(2132018257);
                PropertyModel yearModel = yearField.model;
                TextHolder hintKey = DateStrings.HINT;
                if (!hint.equals(yearModel.h(hintKey))) {
                    yearValue = (String) yearField.model.h(hintKey);
                }
            }
            if (!TextUtils.isEmpty(dayValue) && !TextUtils.isEmpty(monthValue) && !TextUtils.isEmpty(yearValue)) {
                try {
                    date = LocalDate.of(Integer.parseInt(yearValue), Integer.parseInt(monthValue), Integer.parseInt(dayValue));
                } catch (RuntimeException exception) {
                }
            }
        }
        return date;
    }

    /**
     * Empty means the year hint is still the placeholder string and month, day and year values are
     * all empty; a year hint other than the placeholder makes the form non-empty even with nothing
     * typed.
     */
    public final boolean isFormEmpty() {
        boolean materialEnabled = isMaterialPickerEnabled();
        boolean result = true;
        if (!materialEnabled) {
            if (getContext().getString(2132018257).equals(yearField.model.h(DateStrings.HINT))) {
                PropertyModel model = monthField.model;
                fwl valueKey = FieldPropertyKeys.VALUE_PROPERTY;
                if (TextUtils.isEmpty((CharSequence) model.h(valueKey)) && TextUtils.isEmpty((CharSequence) dayField.model.h(valueKey)) && TextUtils.isEmpty((CharSequence) yearField.model.h(valueKey))) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    public final void notifyValueChanged(String value) {
        PropertyModel model = this.model;
        fwl callbackKey = FieldPropertyKeys.VALUE_CHANGED_CALLBACK_PROPERTY;
        // The callback is optional; with none set the new value is dropped.
        if (model.h(callbackKey) != null) {
            ((Callback) model.h(callbackKey)).onResult(value);
        }
    }

    public final void updateCompletionState() {
        // Valid means either nothing entered or a complete, parseable date, so month and year
        // without a day is invalid.
        model.o(DateFieldDescriptors.DATE_VALID_KEY, isFormEmpty() || getSelectedDate() != null);
    }

    public DateEntryField(Context context) {
        super(context);
    }
}
