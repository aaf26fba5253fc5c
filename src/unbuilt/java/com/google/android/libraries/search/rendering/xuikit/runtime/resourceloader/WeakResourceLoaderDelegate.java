/*
 * Forwards resource-loader callbacks to a monitor that is held only through a weak reference, so
 * the delegate does not keep the monitor alive. Each on* override wraps its arguments in a
 * function and passes it to callFunctionOnMonitor, which drops the event once the monitor has been
 * collected. Most of these functions call a public static notify* method, which calls a private
 * *Action method. That method either logs through ResourceLoaderMonitorImpl or casts the monitor
 * to ResourceLoaderMonitorImpl and records on it. The disk-cache serving-context callback instead
 * reaches an action that does nothing.
 */
package com.google.android.libraries.search.rendering.xuikit.runtime.resourceloader;

import com.google.android.libraries.elements.interfaces.ResourceLoaderDelegate;
import com.google.android.libraries.elements.interfaces.ValidationResult;

import io.grpc.Status;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

import unnamed.LogBuilder;
import unnamed.ResourceLoaderMonitor;
import unnamed.ResourceLoaderMonitorImpl;
import unnamed.n7u;

public final class WeakResourceLoaderDelegate extends ResourceLoaderDelegate {
	/**
	 * Raw weak reference whose get() result is cast back to ResourceLoaderMonitor; get() returns
	 * null after the monitor has been collected.
	 */
	private final WeakReference weakResourceLoaderMonitor;

	public WeakResourceLoaderDelegate(ResourceLoaderMonitor resourceLoaderMonitor) {
		this.weakResourceLoaderMonitor = new WeakReference(resourceLoaderMonitor);
	}

	public static void notifyMissingCacheDependency(
			String str, ResourceLoaderMonitor resourceLoaderMonitor) {
		missingCacheDependencyAction(str, resourceLoaderMonitor);
	}

	/**
	 * When reached from onResourceCachePrepared, the monitor is non-null, because
	 * callFunctionOnMonitor checks it before invoking.
	 */
	public static void notifyResourceCachePrepared(
			String str, Status status, ResourceLoaderMonitor resourceLoaderMonitor) {
		resourceCachePreparedAction(str, status, resourceLoaderMonitor);
	}

	public static void notifyAttemptedToCacheResource(
			String str,
			ValidationResult validationResult,
			Status status,
			ResourceLoaderMonitor resourceLoaderMonitor) {
		attemptedToCacheResourceAction(str, validationResult, status, resourceLoaderMonitor);
	}

	// Runs the function only while the monitor has not been garbage collected.
	private final void callFunctionOnMonitor(Function1 function1) {
		ResourceLoaderMonitor resourceLoaderMonitor =
				(ResourceLoaderMonitor) this.weakResourceLoaderMonitor.get();
		// Reading the reference once into a local keeps the monitor strongly reachable for the
		// whole invoke, so it cannot be collected partway through.
		if (resourceLoaderMonitor != null) {
			function1.invoke(resourceLoaderMonitor);
		}
	}

	public static void notifyResourceProcessed(
			String str,
			ValidationResult validationResult,
			Status status,
			ResourceLoaderMonitor resourceLoaderMonitor) {
		resourceProcessedAction(str, validationResult, status, resourceLoaderMonitor);
	}

	public static void notifyServingContextUpdated(
			byte[] bArr, ResourceLoaderMonitor resourceLoaderMonitor) {
		servingContextUpdatedAction(bArr, resourceLoaderMonitor);
	}

	/**
	 * Logs through a static method of ResourceLoaderMonitorImpl, so the outcome does not depend on
	 * which monitor instance was passed.
	 */
	private static final n7u attemptedToCacheResourceAction(
			String str,
			ValidationResult validationResult,
			Status status,
			ResourceLoaderMonitor resourceLoaderMonitor) {
		ResourceLoaderMonitorImpl.logAttemptedToCacheResource(str, validationResult, status);
		return n7u.a;
	}

	private static final n7u diskCacheServingContextUpdatedAction(
			byte[] bArr, Long l, ResourceLoaderMonitor resourceLoaderMonitor) {
		return n7u.a;
	}

	/**
	 * Builds a log entry pinned to a fixed log site naming ResourceLoaderMonitorImpl, its method
	 * and its source file, so the entry is attributed there rather than to this class. The key is
	 * quoted; for example, key abc logs onMissingCacheDependency("abc").
	 */
	private static final n7u missingCacheDependencyAction(
			String str, ResourceLoaderMonitor resourceLoaderMonitor) {
		((LogBuilder) ResourceLoaderMonitorImpl.logger.newEntry().withLogSite(
						"com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/ResourceLoaderMonitorImpl",
						126,
						"onMissingCacheDependency",
						"java/com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/ResourceLoaderMonitorImpl.kt"))
				.log("onMissingCacheDependency(\"%s\")", str);
		return n7u.a;
	}

	private static final n7u resourceCachePreparedAction(
			String str, Status status, ResourceLoaderMonitor resourceLoaderMonitor) {
		ResourceLoaderMonitorImpl.logResourceCachePrepared(str, status);
		return n7u.a;
	}

	/**
	 * The monitor must be a ResourceLoaderMonitorImpl; any other ResourceLoaderMonitor
	 * implementation makes this cast throw ClassCastException.
	 */
	private static final n7u resourceProcessedAction(
			String str,
			ValidationResult validationResult,
			Status status,
			ResourceLoaderMonitor resourceLoaderMonitor) {
		((ResourceLoaderMonitorImpl) resourceLoaderMonitor)
				.recordResourceProcessed(str, validationResult, status);
		return n7u.a;
	}

	/**
	 * Has the same cast precondition as resourceProcessedAction.
	 */
	private static final n7u servingContextUpdatedAction(
			byte[] bArr, ResourceLoaderMonitor resourceLoaderMonitor) {
		((ResourceLoaderMonitorImpl) resourceLoaderMonitor).updateServingContext(bArr);
		return n7u.a;
	}

	@Override
	public void onAttemptedToCacheResource(
			String str, ValidationResult validationResult, Status status) {
		// The anonymous Function1 captures the effectively final arguments until the monitor
		// lookup runs.
		callFunctionOnMonitor(new Function1() {
			@Override
			public Object invoke(Object obj) {
				WeakResourceLoaderDelegate.notifyAttemptedToCacheResource(str, validationResult, status,
						(ResourceLoaderMonitor) obj);
				// callFunctionOnMonitor discards whatever invoke returns.
				return n7u.a;
			}
		});
	}

	@Override
	public void onDiskCacheServingContextUpdated(byte[] bArr, Long l) {
		// Unlike the other callbacks, this one calls its action directly, without a notify method
		// in between.
		callFunctionOnMonitor(new Function1() {
			@Override
			public Object invoke(Object obj) {
				WeakResourceLoaderDelegate.diskCacheServingContextUpdatedAction(bArr, l,
						(ResourceLoaderMonitor) obj);
				return n7u.a;
			}
		});
	}

	@Override
	public void onMissingCacheDependency(String str) {
		// The lambda behaves the same as the anonymous Function1 classes used by the other
		// callbacks.
		Function1 function1 = monitor -> {
			WeakResourceLoaderDelegate.notifyMissingCacheDependency(str, (ResourceLoaderMonitor)
					monitor);
			return n7u.a;
		};
		callFunctionOnMonitor(function1);
	}

	@Override
	public void onResourceCachePrepared(String str, Status status) {
		callFunctionOnMonitor(new Function1() {
			@Override
			public Object invoke(Object obj) {
				WeakResourceLoaderDelegate.notifyResourceCachePrepared(str, status,
						(ResourceLoaderMonitor) obj);
				return n7u.a;
			}
		});
	}

	@Override
	public void onResourceProcessed(String str, ValidationResult validationResult, Status status) {
		callFunctionOnMonitor(new Function1() {
			@Override
			public Object invoke(Object obj) {
				WeakResourceLoaderDelegate.notifyResourceProcessed(str, validationResult, status,
						(ResourceLoaderMonitor) obj);
				return n7u.a;
			}
		});
	}

	@Override
	public void onServingContextUpdated(byte[] bArr) {
		Function1 function1 = monitor -> {
			WeakResourceLoaderDelegate.notifyServingContextUpdated(bArr, (ResourceLoaderMonitor)
					monitor);
			return n7u.a;
		};
		callFunctionOnMonitor(function1);
	}
}
