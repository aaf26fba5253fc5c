/*
 * Tracks XR session state through a Boolean flow that starts false. It subscribes an observer to
 * the coordinator's shared observable when constructed.
 */
package unnamed;

import org.chromium.components.webxr.XrSessionCoordinator;

public class XrSessionHandler implements ViewLifecycleListener {
	public int activeSessionCount = 0;
	/**
	 * Exposed through getVisibilityFlow, starting at false before any session update arrives.
	 */
	public final CardObserver sessionStateObservable = Flows.of(Boolean.FALSE);

	public XrSessionHandler() {
		CardObserver observer = XrSessionCoordinator.g;
		SessionStateObserver sessionObserver = new SessionStateObserver();
		sessionObserver.handler = this;
		observer.subscribe(sessionObserver, 3);
	}

	/**
	 * Ends any current session and returns 0 if one existed and 1 if not, since i ^ 1 flips the
	 * 0/1 value.
	 */
	@Override
	public final int getMaxAttempts() {
		XrSessionCoordinator coordinator = XrSessionCoordinator.f;
		int i =
				coordinator != null ? 1 : 0;
		if (coordinator != null) {
			coordinator.endSession();
		}
		return i ^ 1;
	}

	@Override
	public final CallbackSupplier getVisibilityFlow() {
		return this.sessionStateObservable;
	}
}
