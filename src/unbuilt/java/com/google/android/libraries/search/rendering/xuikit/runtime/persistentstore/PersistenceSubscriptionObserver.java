/*
 * On each store update, walks the transaction's keys while holding the subscription's lock and
 * records every "/persistent/" key in the subscription. If the update's end state holds bytes for
 * a key, they are restored into the subscription. Otherwise the key is loaded from the repository
 * and a request is queued that carries the installer. The method always returns OK.
 */
package com.google.android.libraries.search.rendering.xuikit.runtime.persistentstore;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.Observer;
import com.google.android.libraries.elements.interfaces.TransactionRecord;

import io.grpc.Status;

import java.util.HashSet;

import unnamed.CoroutineAwaits;
import unnamed.JobHolder;
import unnamed.PersistenceRequest;
import unnamed.PersistenceSubscription;
import unnamed.PersistentByteStoreInstaller;
import unnamed.ResourceKeys;

public final class PersistenceSubscriptionObserver extends Observer {

  public PersistenceSubscriptionObserver(PersistenceSubscription persistenceSubscription) {

    this.subscription = persistenceSubscription;
  }

  public final PersistenceSubscription subscription;

  @Override
  public Status storeDidUpdate(ByteStore store, TransactionRecord record) {
    PersistenceSubscription persistentSubscription = subscription;
    // The whole loop runs under this lock, so its changes to persistentKeys and its restores
    // cannot interleave with other code that synchronizes on the same lock.
    synchronized (persistentSubscription.lock) {
      HashSet<String> keys = record.keys();

      for (String key : keys) {
        if (!key.startsWith("/persistent/")) {
          continue;
        }

        // The key is recorded before its value is checked, so it is tracked whether it is later
        // restored or loaded.
        persistentSubscription.persistentKeys.add(key);
        byte[] data = record.endState().find(key);
        if (data == null) {
          // No stored value for the key: load it and hand the result to the installer.
          JobHolder holder =
              CoroutineAwaits.await(persistentSubscription.repository.load(ResourceKeys.toKey(key)));
          PersistentByteStoreInstaller installer = persistentSubscription.installer;
          PersistenceRequest persistenceRequest = new PersistenceRequest(0);
          persistenceRequest.installer = installer;
          holder.enqueue(persistenceRequest);

        } else {
          // Non-null end-state bytes are restored directly, without a repository load.
          PersistenceSubscription.restore(persistentSubscription, key, data);
        }
      }
    }
    return Status.OK;
  }
}
