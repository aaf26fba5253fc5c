/*
 * Tears down the owner's policy state. It destroys the tracker; then, if a registration exists, it
 * destroys the registration's callbacks, removes its observer from the PolicyService taken from
 * its supplier, and clears the observer and registration so a later run skips those steps.
 */
package unnamed;

import org.chromium.components.policy.PolicyService;

public final class PolicyServiceUnregisterTask implements Runnable {
    public PolicyTaskHost owner;

    @Override
    public final void run() {
        PolicyStateHolder holder = this.owner.stateHolder;
        holder.tracker.destroy();
        PolicyObserverRegistration registration = holder.registration;
        if (registration != null) {
            registration.callbacks.destroy();
            if (registration.observer != null) {
                Object policyServiceProvider = registration.policyServiceSupplier.get();
                PolicyService policyService = (PolicyService) policyServiceProvider;
                policyService.b(registration.observer);
                registration.observer = null;
            }
            holder.registration = null;
        }
    }
}
