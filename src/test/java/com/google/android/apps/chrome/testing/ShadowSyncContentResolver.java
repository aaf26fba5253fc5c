/*
 * Robolectric shadow that adds sync status listeners to ShadowContentResolver. Registered
 * observers are kept in a static list. The two settings setters store the value through the parent
 * shadow and then report a settings change to every observer. The resetter clears the parent's
 * state and the list between tests.
 */
package com.google.android.apps.chrome.testing;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.SyncStatusObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's ContentResolver with the sync status listeners the platform has: they are told when
 * the sync settings change.
 */
@Implements(ContentResolver.class)
public class ShadowSyncContentResolver extends ShadowContentResolver {
    /**
     * The list is static because the shadowed methods are static, so it is shared by all resolvers
     * until reset runs.
     */
    private static final List<SyncStatusObserver> sObservers = new ArrayList<SyncStatusObserver>();

    @Implementation
    protected static Object addStatusChangeListener(int mask, SyncStatusObserver callback) {
        sObservers.add(callback);
        // The callback itself serves as the handle, so removal finds it in the list by equality.
        return callback;
    }

    @Implementation
    protected static void removeStatusChangeListener(Object handle) {
        sObservers.remove(handle);
    }

    @Implementation
    protected static void setSyncAutomatically(Account account, String authority, boolean sync) {
        ShadowContentResolver.setSyncAutomatically(account, authority, sync);
        // The value is stored before observers are notified, so an observer that reads the setting
        // back sees the new value.
        notifySettingsChanged();
    }

    @Implementation
    protected static void setMasterSyncAutomatically(boolean sync) {
        ShadowContentResolver.setMasterSyncAutomatically(sync);
        notifySettingsChanged();
    }

    private static void notifySettingsChanged() {
        // Iterating over a copy lets an observer add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (SyncStatusObserver observer : new ArrayList<SyncStatusObserver>(sObservers)) {
            observer.onStatusChanged(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS);
        }
    }

    @Resetter
    public static void reset() {
        ShadowContentResolver.reset();
        sObservers.clear();
    }
}
