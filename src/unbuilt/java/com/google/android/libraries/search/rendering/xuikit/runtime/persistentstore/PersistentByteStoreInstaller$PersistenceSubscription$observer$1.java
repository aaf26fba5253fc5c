/*
 * Mirrors committed byte-store transactions into a disk cache for keys under /persistent/. For
 * each such key, it records the key in writtenKeys. If the transaction's end state holds a value
 * for that key, the value is written to the disk cache. If it holds none, a read of the encoded
 * key is started through the store client, and an error logger owned by the sync's logger is
 * attached to run if that job is cancelled.
 */
package com.google.android.libraries.search.rendering.xuikit.runtime.persistentstore;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.Observer;
import com.google.android.libraries.elements.interfaces.TransactionRecord;

import java.util.Iterator;

import unnamed.DataStores;
import unnamed.DiskCacheSync;
import unnamed.KeyEncoder;
import unnamed.PendingJob;
import unnamed.PersistenceErrorLogger;

public final class PersistentByteStoreInstaller$PersistenceSubscription$observer$1 extends Observer {
	public final DiskCacheSync diskCacheSync;

	public PersistentByteStoreInstaller$PersistenceSubscription$observer$1(DiskCacheSync diskCacheSync) {
		this.diskCacheSync = diskCacheSync;
	}

	@Override
	public io.grpc.Status storeDidUpdate(ByteStore byteStore, TransactionRecord transactionRecord) {
		DiskCacheSync diskCacheSync = this.diskCacheSync;
		// The lock keeps concurrent calls of this method from interleaving, so writtenKeys and the
		// disk writes follow one transaction at a time.
		synchronized (diskCacheSync.lock) {
			Iterator<String> it = transactionRecord.keys().iterator();
			while (it.hasNext()) {
				String next = it.next();
				if (next.startsWith("/persistent/")) {
					diskCacheSync.writtenKeys.add(next);
					byte[] find = transactionRecord.endState().find(next);
					if (find == null) {
						PendingJob asJob =
								DataStores
										.asJob(diskCacheSync.storeClient.read(
												KeyEncoder.encode(next)));
						PersistenceErrorLogger persistenceErrorLogger =
								new PersistenceErrorLogger((byte)0);
						persistenceErrorLogger.owner = diskCacheSync.logger;
						asJob.invokeOnCancel(persistenceErrorLogger);
					} else {
						diskCacheSync.writeToDiskCache(next, find);
					}
				}
			}
		}
		return io.grpc.Status.OK;
	}
}
