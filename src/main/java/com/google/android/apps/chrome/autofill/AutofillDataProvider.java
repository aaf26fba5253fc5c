/*
 * Subclasses DelegatingContentProvider, passing only a fixed string to its constructor.
 */
package com.google.android.apps.chrome.autofill;

import unnamed.DelegatingContentProvider;

public class AutofillDataProvider extends DelegatingContentProvider {
    public AutofillDataProvider() {
        super("ou");
    }
}
