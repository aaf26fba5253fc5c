/*
 * Subclasses BaseContentProvider and differs from the autofill provider only in the constructor
 * string.
 */
package com.google.android.apps.chrome.icing;

import unnamed.BaseContentProvider;

public class IcingProvider extends BaseContentProvider {
    public IcingProvider() {
        super("BI1");
    }
}
