/*
 * Groups the device map and the active and pending sets behind a ReentrantLock. It also owns a
 * listener that points back to this registry. close unregisters that listener from the owner's
 * inputManager. The closed flag starts false.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class InputDeviceRegistry implements AutoCloseable {
	public final InputManagerWrapper owner;
	public final ReentrantLock lock;
	public final LinkedHashMap devices;
	public final LinkedHashSet activeDevices;
	public final LinkedHashSet pendingDevices;
	public final InputDeviceStateListener inputListener;
	public boolean closed;

	public InputDeviceRegistry(InputManagerWrapper config) {
		this.owner = config;
		this.lock = new ReentrantLock();
		this.devices = new LinkedHashMap();
		this.activeDevices = new LinkedHashSet();
		this.pendingDevices = new LinkedHashSet();
		InputDeviceStateListener listener = new InputDeviceStateListener();
		listener.inputState = this;
		this.inputListener = listener;
	}

	@Override
	public final void close() {
		this.owner.inputManager.unregisterInputDeviceListener(this.inputListener);
	}
}
