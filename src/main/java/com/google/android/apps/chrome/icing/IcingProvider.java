/*
 * Subclasses DelegatingContentProvider and differs from the autofill provider only in the
 * constructor string.
 */
package com.google.android.apps.chrome.icing;

import unnamed.DelegatingContentProvider;

public class IcingProvider extends DelegatingContentProvider {
    public IcingProvider() {
        super("BI1");
    }
}
