/*
 * A Preference with a boolean checked state that is saved to SharedPreferences, restored from
 * defaults or saved instance state, toggled on click, and shown with an on or off summary. Every
 * state change goes through setChecked. It writes storage only when the stored value differs, and
 * on a real change it recomputes c0, passes it to y, and refreshes through w.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference$SavedState;

public abstract class TwoStateCheckablePreference extends Preference {
    public boolean checked;
    public String summaryOn;
    public String summaryOff;
    /**
     * Records whether setChecked has run at least once, so the first call assigns and persists
     * even when the value matches checked's default of false.
     */
    public boolean valueSet;
    /**
     * Chooses which state makes c0 return true: unchecked normally, or checked when inverted is
     * set.
     */
    public boolean inverted;

    public TwoStateCheckablePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean c0() {
        return (inverted ? checked : !checked) || super.c0();
    }

    public final void setSummaryOn(String summaryOn) {
        this.summaryOn = summaryOn;
        // The view is refreshed only when the on summary is the one showing.
        if (checked) {
            w();
        }
    }

    public final void setChecked(boolean checked) {
        boolean valueChanged = this.checked != checked;
        // Example: on a first call with false, checked is already false but valueSet is false, so
        // the value is stored and persisted, while the change step below is skipped.
        if (valueChanged || !this.valueSet) {
            this.checked = checked;
            this.valueSet = true;
            if (e0()) {
                // The opposite value serves as the fallback so that a missing key always counts as
                // different. Example: with checked true and no stored key, the fallback is false,
                // so true is written.
                boolean defaultValue = !checked;
                // Persist the new value only if it differs from the stored one.
                if (checked != (e0() ? V.getSharedPreferences().getBoolean(g0, defaultValue) : defaultValue)) {
                    PreferenceStore store = V;
                    SharedPreferences.Editor editor;
                    // In batch mode, the store's pending editor is created once and reused, and
                    // apply is not called here; otherwise a new editor is applied at once.
                    if (store.batchEditing) {
                        editor = store.pendingEditor;
                        if (editor == null) {
                            editor = store.getSharedPreferences().edit();
                            store.pendingEditor = editor;
                        }
                    } else {
                        editor = store.getSharedPreferences().edit();
                    }
                    editor.putBoolean(g0, checked);
                    if (!V.batchEditing) {
                        editor.apply();
                    }
                }
            }
            // Only a real value change, not a first assignment, recomputes c0 for y and calls w.
            if (valueChanged) {
                y(c0());
                w();
            }
        }
    }

    @Override
    public final Object G(TypedArray a, int index) {
        return Boolean.valueOf(a.getBoolean(index, false));
    }

    @Override
    public final void K(Object defaultValue) {
        // A null default counts as false, and when e0 holds, the stored value wins over the
        // default.
        boolean value = (Boolean) (defaultValue == null ? Boolean.FALSE : defaultValue);
        setChecked(e0() ? V.getSharedPreferences().getBoolean(g0, value) : value);
    }

    @Override
    public final Parcelable J() {
        super.J();
        // When n0 is set, the empty state is returned and checked is not saved.
        if (n0) {
            return AbsSavedState.EMPTY_STATE;
        }
        TwoStatePreference$SavedState myState = new TwoStatePreference$SavedState();
        myState.U = checked;
        return myState;
    }

    @Override
    public final void I(Parcelable state) {
        // The class must match exactly; any other state goes to super unchanged.
        if (!state.getClass().equals(TwoStatePreference$SavedState.class)) {
            super.I(state);
            return;
        }
        TwoStatePreference$SavedState myState = (TwoStatePreference$SavedState) state;
        super.I(myState.getSuperState());
        // Restoring goes through setChecked, so a restored value is persisted and notified like
        // any other change.
        setChecked(myState.U);
    }

    /**
     * Shows summaryOn when checked or summaryOff when unchecked, falling back to the general
     * summary from u. If all of these are empty the view is set to GONE (8), otherwise to VISIBLE
     * (0).
     */
    public final void updateSummaryView(View holder) {
        if (holder instanceof TextView) {
            TextView summaryView = (TextView) holder;
            boolean summaryToSet = true;
            if (checked) {
                if (!TextUtils.isEmpty(summaryOn)) {
                    summaryView.setText(summaryOn);
                    summaryToSet = false;
                }
            } else if (!TextUtils.isEmpty(summaryOff)) {
                summaryView.setText(summaryOff);
                summaryToSet = false;
            }
            if (summaryToSet) {
                CharSequence summary = u();
                if (!TextUtils.isEmpty(summary)) {
                    summaryView.setText(summary);
                    summaryToSet = false;
                }
            }
            int newVisibility = summaryToSet ? 8 : 0;
            // Visibility is set only when it changes.
            if (newVisibility != summaryView.getVisibility()) {
                summaryView.setVisibility(newVisibility);
            }
        }
    }

    @Override
    public void C() {
        // The toggle is applied only if k accepts the new value; otherwise checked stays as it
        // was.
        boolean newValue = !checked;
        if (k(Boolean.valueOf(newValue))) {
            setChecked(newValue);
        }
    }
}
