/*
 * Scoped batch of child-process service bindings. On close it records how long the batch lasted
 * and clears the static current-batch reference.
 */
package unnamed;

import android.os.SystemClock;

import org.chromium.base.process_launcher.ScopedServiceBindingBatch;

public final class ServiceBindingBatch extends ScopedServiceBindingBatch {
	public static ServiceBindingBatch sInstance;
	/**
	 * Must come from SystemClock.uptimeMillis so the subtraction in close gives a duration.
	 */
	public long batchStartTimeMillis;

	@Override
	public final void close() {
		HistogramRecorder.recordTimes(SystemClock.uptimeMillis()
				- this.batchStartTimeMillis,
				"Android.ChildProcessBinding.BatchScopeDurationOnMainThread");
		sInstance = null;
	}
}
