/*
 * Reacts to a byte-store fault by launching an asynchronous store write task for the faulting key,
 * but only for keys under the /persistent/ prefix. The observer holds the disk-cache sync object,
 * whose activeRequest field receives the launched job, and the subscriber, whose scope the task
 * runs in. Each accepted fault overwrites activeRequest with the newest job.
 */
package com.google.android.libraries.search.rendering.xuikit.runtime.persistentstore;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.FaultObserver;

import java.util.Arrays;

import unnamed.ContentBinding;
import unnamed.Coroutines;
import unnamed.DiskCacheSync;
import unnamed.PersistentByteStoreSubscriber;
import unnamed.StoreWriteTask;
import unnamed.n7u;

public final class PersistentByteStoreInstaller$PersistenceSubscription$faultObserver$1 extends FaultObserver {
	public final DiskCacheSync diskCacheSync;
	public final PersistentByteStoreSubscriber subscriber;

	public PersistentByteStoreInstaller$PersistenceSubscription$faultObserver$1(
			DiskCacheSync diskCacheSync, PersistentByteStoreSubscriber subscriber) {
		this.diskCacheSync = diskCacheSync;
		this.subscriber = subscriber;
	}

	private static final n7u launchStoreWrite(
			DiskCacheSync diskCacheSync, PersistentByteStoreSubscriber subscriber, String str) {
		diskCacheSync.activeRequest = Coroutines
				.launch(3, null, subscriber.scope, new StoreWriteTask(diskCacheSync, str, null));
		return n7u.a;
	}

	@Override
	public io.grpc.Status storeDidFault(ByteStore byteStore, String str) {
		diskCacheSync.getClass();
		// Faults on keys outside /persistent/ start no task and still report OK.
		if (!str.startsWith("/persistent/")) {
			return io.grpc.Status.OK;
		}
		PersistentByteStoreSubscriber persistentByteStoreSubscriber = this.subscriber;
		ContentBinding contentBinding = persistentByteStoreSubscriber.storeProvider;
		String[] strArr = {"storeDidFault"};
		DiskCacheSync diskCacheSync = this.diskCacheSync;
		Arrays.copyOf(strArr, 1);
		launchStoreWrite(diskCacheSync, persistentByteStoreSubscriber, str);
		// OK is returned as soon as the task is launched, whatever the asynchronous write later
		// does.
		return io.grpc.Status.OK;
	}
}
