/*
 * Controls a disclaimer for an existing profile. For each request it builds a coordinator and a
 * presenter, and the presenter's kind depends on a device form factor check. maybeShowDisclaimer
 * clears old state, records a histogram and creates both objects. releaseResources destroys them
 * and resets the request source and time. Once dismiss has been called, no further requests are
 * accepted.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.modelutil.PropertyModel;

public class SignalsDisclaimerController {
	public final Context context;
	public Integer requestSource;
	public final Callback callback;
	public final DisclaimerFactory factory;
	/**
	 * -1 means no time is recorded; the constructor and releaseResources both set it to -1.
	 */
	public long lastShownTime;
	/**
	 * Once true, every later maybeShowDisclaimer call returns false, and nothing in this class
	 * sets it back.
	 */
	public boolean dismissed;
	public DisclaimerCoordinator disclaimer;
	public ReaderPanel presenter;
	public final DisclaimerDependencies dependencies;
	public final DisclaimerHost host;
	public final TaskQueue taskQueue;

	public SignalsDisclaimerController(Context aContext, Callback aCallback, DisclaimerFactory aDisclaimerFactory, DisclaimerDependencies aDisclaimerDependencies) {
		DisclaimerHost host = new DisclaimerHost();
		host.owner = this;
		this.host = host;
		TaskQueue taskQueue = new TaskQueue();
		taskQueue.tasks = new ArrayDeque<>();
		this.taskQueue = taskQueue;
		this.lastShownTime = -1;
		this.context = aContext;
		this.callback = aCallback;
		this.factory = aDisclaimerFactory;
		this.dependencies = aDisclaimerDependencies;
	}

	public void dismiss() {
		this.dismissed = true;
		releaseResources();
	}

	/**
	 * Each field is set to null before its object is destroyed, so a nested call from destroy
	 * finds nothing to destroy a second time.
	 */
	public final void releaseResources() {
		ReaderPanel presenter = this.presenter;
		if (presenter != null) {
			this.presenter = null;
			presenter.destroy();
		}
		DisclaimerCoordinator disclaimer = this.disclaimer;
		if (disclaimer != null) {
			this.disclaimer = null;
			disclaimer.destroy();
		}
		this.requestSource = null;
		this.lastShownTime = -1;
	}

	public final boolean maybeShowDisclaimer(IdentityManager aIdentityManager, CoreAccountInfo aCoreAccountInfo, int aSource, VisibilityListener4 delegate) {
		if (!this.dismissed) {
			ReaderPanel presenter = this.presenter;
			// A presenter that is still showing blocks the request and the method returns false; a
			// missing or hidden presenter lets it go ahead.
			if (!(presenter != null && presenter.isShowing())) {
				// Removes any earlier presenter and coordinator before new ones are built, so no
				// older ones are left behind.
				releaseResources();
				// aSource is recorded as an enumerated sample with 3 as its bound.
				HistogramRecorder.recordEnumerated(aSource, 3, "Enterprise.SignalsDisclaimer.ExistingProfiles.ShowRequested");
				this.requestSource = aSource;
				Context context = this.context;
				int isTablet = DeviceFormFactor.b(context) ? 1 : 0;
				this.factory.getClass();
				DisclaimerHost host = this.host;
				// isTablet ^ 1 flips the flag, so the coordinator gets 0 when the form factor
				// check is true and 1 when it is false.
				DisclaimerCoordinator coordinator = new DisclaimerCoordinator(context, aIdentityManager, aCoreAccountInfo, isTablet ^ 1, host);
				this.disclaimer = coordinator;
				DisclaimerRequest request = new DisclaimerRequest();
				request.owner = this;
				request.callback = delegate;
				DisclaimerDependencies deps = this.dependencies;
				ControllerHandle controller = deps.controller;
				TipsDelegate tips = deps.tips;
				DisclaimerDelegate delegate2 = coordinator.delegate;
				ReaderPanel presenter1;
				// In this branch the handler becomes the presenter and gets a property model. The
				// handler is both the controller entry and the target of the back press callback.
				if (isTablet != 0) {
					PendingActionHandler handler = new PendingActionHandler();
					presenter1 = handler;
					handler.controller = controller;
					handler.callback = request;
					// The model is built from all descriptors, and then only the four properties
					// below are given values.
					Map properties = PropertyModel.b(Arrays.asList(FieldDescriptors.allDescriptors));
					properties.put(FieldDescriptors.enabledFlag, Boolean.TRUE);
					properties.put(FieldDescriptors.contentDelegate, delegate2);
					properties.put(FieldDescriptors.controller, presenter1);
					BackPressCallback backPress = new BackPressCallback(handler);
					properties.put(FieldDescriptors.backPressHandler, backPress);
					handler.model = new PropertyModel(properties);
					handler.pending = false;
				} else {
					// In the other branch an observer registered with the tips delegate becomes
					// the presenter and reaches the coordinator through the account observer and
					// scroll supplier.
					ScrollYSupplier2 supplier = new ScrollYSupplier2();
					supplier.owner = coordinator;
					AccountsObserver observer = new AccountsObserver();
					observer.tipsDelegate = tips;
					DisclaimerAccountObserver accountObserver = new DisclaimerAccountObserver();
					accountObserver.accountsObserver = observer;
					accountObserver.delegate = delegate2;
					accountObserver.supplier = supplier;
					observer.accountObserver = accountObserver;
					observer.request = request;
					tips.addObserver(observer);
					presenter1 = observer;
				}
				this.presenter = presenter1;
				presenter1.dismiss();
				return true;
			}
		}
		return false;
	}

	/**
	 * Frees the same resources as dismiss but leaves dismissed unset, so later show requests can
	 * still succeed.
	 */
	public final void reset() {
		releaseResources();
	}
}
