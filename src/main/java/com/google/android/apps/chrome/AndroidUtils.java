package com.google.android.apps.chrome;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Helpers over the Android framework.
 */
public class AndroidUtils {
    private AndroidUtils() {}

    /**
     * Hides the soft keyboard shown for view's window.
     * @return Whether the keyboard was showing, so that a layout change follows.
     */
    public static boolean hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
