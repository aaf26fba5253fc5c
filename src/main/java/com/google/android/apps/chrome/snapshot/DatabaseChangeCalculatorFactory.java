/*
 * Hands out one shared DatabaseChangeCalculator, created on first request under a lock so
 * concurrent first calls cannot create two.
 */
package com.google.android.apps.chrome.snapshot;

public class DatabaseChangeCalculatorFactory {
    private static final Object sDatabaseChangeCalculatorInstanceLock = new Object();
    private static DatabaseChangeCalculator sDatabaseChangeCalculatorInstance = null;

    public static DatabaseChangeCalculator getInstance() {
        synchronized (sDatabaseChangeCalculatorInstanceLock) {
            if (sDatabaseChangeCalculatorInstance == null) {
                sDatabaseChangeCalculatorInstance = new DatabaseChangeCalculator();
            }
        }

        // Read outside the lock, but once set the field is never reassigned.
        return sDatabaseChangeCalculatorInstance;
    }
}
