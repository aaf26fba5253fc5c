/*
 * Subclasses BaseContentProvider, passing only a fixed string to its constructor.
 */
package com.google.android.apps.chrome.autofill;

import unnamed.BaseContentProvider;

public class AutofillDataProvider extends BaseContentProvider {
    public AutofillDataProvider() {
        super("ou");
    }
}
