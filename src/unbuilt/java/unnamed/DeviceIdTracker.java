/*
 * Registers a device-id change listener on a Context. Callbacks are delivered through a handler
 * built on the host's looper, and the Context is kept only through a weak reference.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.function.IntConsumer;

public final class DeviceIdTracker {

	public final WeakReference contextRef;
	public final DeviceIdOwner host;
	public final IntConsumer deviceIdListener;

	public DeviceIdTracker(DeviceIdOwner host, Context context) {
		this.host = host;
		this.contextRef = new WeakReference(context);
		// The consumer holds a back-reference to this tracker.
		DeviceIdChangeConsumer consumer = new DeviceIdChangeConsumer();
		consumer.tracker = this;
		this.deviceIdListener = consumer;
		LooperHandlers handlers = host.looperHandlers;
		Looper looper = host.looper;
		// getClass throws NullPointerException if looperHandlers is null, before the handler is
		// created.
		handlers.getClass();
		HandlerWrapper handler = LooperHandlers.createHandler(looper, null);
		HandlerExecutor executor = new HandlerExecutor();
		executor.handler = handler;
		context.registerDeviceIdChangeListener(executor, this.deviceIdListener);
	}
}
