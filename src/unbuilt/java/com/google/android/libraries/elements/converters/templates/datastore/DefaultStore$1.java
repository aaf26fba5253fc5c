/*
 * Passes byte store changes to a layout consumer. On each store update it looks up one fixed key
 * in the transaction's end snapshot and pushes the wrapped result to the emitter.
 */
package com.google.android.libraries.elements.converters.templates.datastore;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.Observer;
import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.android.libraries.elements.interfaces.TransactionRecord;

import io.grpc.Status;

import unnamed.CallStateHolder;
import unnamed.LayoutConsumer;
import unnamed.ByteStoreBackedStorage;

/** An Observer that emits the value stored under a key whenever the store updates. */
public class DefaultStore$1 extends Observer {

  private final String key;

  private final LayoutConsumer emitter;

  public DefaultStore$1(
      ByteStoreBackedStorage store,
      LayoutConsumer emitter,
      String key) {
    this.emitter = emitter;
    this.key = key;
  }

  @Override
  public Status storeDidUpdate(ByteStore store, TransactionRecord tr) {
    // The end state is read so the emitted value reflects the transaction just applied.
    Snapshot snap = tr.endState();
    // Fires on every update, even when this transaction did not touch the key.
    emitter.accept(CallStateHolder.ofNullable(snap.find(key)));
    // The emitter's outcome is not checked; the store always gets OK back.
    return Status.OK;
  }
}
