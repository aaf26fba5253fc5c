package com.google.android.apps.chrome.preferences.website;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.preferences.ChromeBaseFragment;
import com.google.android.apps.chrome.preferences.ChromeNativePreferences;

/**
 * This fragment is comprised of three elements and deals with
 * maintaining user Popup exceptions: The Save button,
 * the Delete button, and the
 * editable field for the Popup exception.
 * The Save button adds or updates an exception through
 * ChromeNativePreferences#setPopupException, or removes it when
 * neither "Allow" nor "Block" is selected.
 *
 * The Delete button removes the exception through
 * ChromeNativePreferences#removePopupException.
 *
 * If both the pattern and the setting are null, the fragment
 * assumes it is dealing with adding an exception and the delete
 * button is disabled.
 *
 * Otherwise the fragment assumes it is dealing with editing an
 * existing exception and thus enables the delete button, which
 * removes the current exception.
 */
public class ManagePopupExceptions extends ChromeBaseFragment implements View.OnClickListener {
    private String mPattern;
    private String mSetting;
    private EditText mPopupExceptionPattern;
    private Button mSaveExceptionButton;
    private Button mDeleteExceptionButton;
    private Spinner mAllowBlockSpinner;
    private boolean mEditException = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPattern = getArguments() != null
            ? getArguments().getString(PopupExceptionsPreferences.EXCEPTION_DISPLAY_PATTERN)
                : null;
        mSetting = getArguments() != null
            ? getArguments().getString(PopupExceptionsPreferences.EXCEPTION_SETTING)
                : null;
        // Edit mode is chosen when either value is non-null. Bundle.getString returns null for a
        // missing key, so an argument bundle without both keys leads to add mode.
        mEditException = (mPattern != null || mSetting != null) ? true : false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the view and the host
        // attaches it.
        View exception = inflater.inflate(R.layout.manage_popup_exceptions, container, false);
        mPopupExceptionPattern = (EditText) exception.findViewById(R.id.popup_exception_pattern);
        mSaveExceptionButton = (Button) exception.findViewById(R.id.save_exception_button);
        mDeleteExceptionButton = (Button) exception.findViewById(R.id.delete_exception_button);
        mSaveExceptionButton.setOnClickListener(this);
        mDeleteExceptionButton.setOnClickListener(this);
        mAllowBlockSpinner  = (Spinner) exception.findViewById(R.id.allow_block_spinner);
        populateSpinnerWithArray(mAllowBlockSpinner, R.array.allow_block_spinner);
        if  (mEditException) {
            mPopupExceptionPattern.setText(mPattern);
            // Position comes from getSpinnerPositionFromExceptionSetting. This assumes the spinner
            // array lists Allow, Block, then a third entry, in that order.
            mAllowBlockSpinner.setSelection(getSpinnerPositionFromExceptionSetting());
            mDeleteExceptionButton.setEnabled(true);
        } else  {
            mDeleteExceptionButton.setEnabled(false);
        }
        return exception;
    }

    @Override
    public void onClick(View v) {
        if (v == mSaveExceptionButton) {
            // Compares the displayed item text, so the array entries must read exactly "Allow" and
            // "Block". Any other selection removes the exception for the typed pattern. The
            // pattern is trimmed of surrounding whitespace before it is stored or removed.
            if (mAllowBlockSpinner.getSelectedItem().equals("Allow")) {
                ChromeNativePreferences.getInstance().setPopupException(
                    mPopupExceptionPattern.getText().toString().trim(), true);
            } else if (mAllowBlockSpinner.getSelectedItem().equals("Block")) {
                ChromeNativePreferences.getInstance().setPopupException(
                    mPopupExceptionPattern.getText().toString().trim(), false);
            } else {
                ChromeNativePreferences.getInstance().removePopupException(
                    mPopupExceptionPattern.getText().toString().trim());
            }
            closeEditor();
        } else if (v == mDeleteExceptionButton) {
            // Removes the pattern the fragment was opened with, not the current field text.
            // Editing the field and then pressing Delete still removes the original entry.
            ChromeNativePreferences.getInstance().removePopupException(mPattern);
            closeEditor();
        } else {
            assert false;
        }
    }

    /**
     * Fills the spinner from a string-array resource, using the platform's simple spinner layouts
     * for the closed item and the drop-down.
     */
    public static void populateSpinnerWithArray(Spinner spinner, int id) {
        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<String>(spinner.getContext(),
            android.R.layout.simple_spinner_item, spinner.getContext().getResources()
            .getStringArray(id));
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterSpinner);
    }

    private int getSpinnerPositionFromExceptionSetting() {
        // Maps "allow" to 0 and "block" to 1. Any other value maps to 2. The strings are
        // case-sensitive and lower-case, unlike the spinner labels.
        return mSetting.equals("allow") ? 0 : mSetting.equals("block") ? 1 : 2;
    }
}
