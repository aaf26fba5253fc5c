/*
 * Reacts to a store fault on a key under "/persistent/" by launching a coroutine on the
 * installer's lifecycle that looks up that key for the subscription, and stores the launched job
 * on the subscription. Faults on other keys are ignored, and the method returns OK in both cases.
 */
package com.google.android.libraries.search.rendering.xuikit.runtime.persistentstore;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.FaultObserver;

import io.grpc.Status;

import java.util.Arrays;

import unnamed.CoroutineLauncher;
import unnamed.DelegateLookupCoroutine;
import unnamed.PersistenceSubscription;
import unnamed.PersistentByteStoreInstaller;

public final class PersistenceSubscriptionFaultObserver extends FaultObserver {
  public final PersistenceSubscription subscription;
  public final PersistentByteStoreInstaller installer;

  @Override
  public Status storeDidFault(ByteStore store, String key) {
    // Only keys with the "/persistent/" prefix are handled: "/persistent/a" goes on to launch a
    // lookup, while "/session/a" returns OK at once.
    if (!key.startsWith("/persistent/")) {
      return Status.OK;
    }

    PersistentByteStoreInstaller installer = this.installer;
    Arrays.copyOf(new String[]{"storeDidFault"}, 1);
    // The new job replaces whatever job the subscription already held, so each later fault
    // overwrites the reference left by an earlier one.
    this.subscription.job =
        CoroutineLauncher.launch(installer.lifecycle, null, new DelegateLookupCoroutine(this.subscription, key, null), 3);

    return Status.OK;
  }

  public PersistenceSubscriptionFaultObserver(PersistenceSubscription persistenceSubscription,
                                              PersistentByteStoreInstaller persistentByteStoreInstaller) {
    this.subscription = persistenceSubscription;
    this.installer = persistentByteStoreInstaller;
  }
}
