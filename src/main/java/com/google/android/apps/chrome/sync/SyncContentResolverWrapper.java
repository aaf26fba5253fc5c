/*
 * Declares the per-account, per-authority sync settings and the global master sync switch of
 * ContentResolver as an interface, so callers can work against any implementation.
 */
package com.google.android.apps.chrome.sync;

import android.accounts.Account;
import android.content.SyncStatusObserver;

/**
 * A wrapper around a subset of ContentResolver.
 */
public interface SyncContentResolverWrapper {
  int getIsSyncable(Account account, String contentProviderAuthority);
  boolean getSyncAutomatically(Account account, String contentProviderAuthority);
  void setIsSyncable(Account account, String contentProviderAuthority, int syncable);
  void setSyncAutomatically(Account account, String contentProviderAuthority, boolean sync);
  boolean getMasterSyncAutomatically();
  void setMasterSyncAutomatically(boolean sync);
  /**
   * The returned opaque handle is what removeStatusChangeListener needs to detach the observer.
   */
  Object addStatusChangeListener(int mask, SyncStatusObserver callback);
  void removeStatusChangeListener(Object handle);
}
