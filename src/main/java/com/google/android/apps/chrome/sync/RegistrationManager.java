package com.google.android.apps.chrome.sync;

import android.os.Handler;

import com.google.ipc.invalidation.external.client.InvalidationClient;
import com.google.ipc.invalidation.external.client.InvalidationListener.RegistrationState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Accepts registration requests for all model types.  stop() must be called to
 * cancel any in-flight operations.
 */
class RegistrationManager {
    /**
     * Filled for every ModelType in the constructor, so get() returns a status for any enum value
     * and the per-type calls below need no null check.
     */
    protected Map<ModelType, RegistrationStatus> mRegistrationStatuses =
            new HashMap<ModelType, RegistrationStatus>();

    public RegistrationManager(InvalidationClient invalidationClient, Handler handler) {
        for (ModelType type : ModelType.values()) {
            RegistrationStatus status = new RegistrationStatus(invalidationClient, handler, type);
            mRegistrationStatuses.put(type, status);
        }
    }

    /**
     * Register the given types. Unregister any types that are not in the set. The delay
     * associated with each {@link RegistrationStatus} is reset.
     */
    void setRegisteredTypes(Set<ModelType> registeredTypes) {
        // Walks all types rather than the given set, so every type missing from the set is
        // unregistered; an empty set unregisters all types and resets the backoff of each.
        for (ModelType modelType : ModelType.values()) {
            if (registeredTypes.contains(modelType)) {
                mRegistrationStatuses.get(modelType).registerType();
            } else {
                mRegistrationStatuses.get(modelType).unRegisterType();
            }
        }
    }

    /**
     * Reattempts registration for the given type.
     */
    void reissueRegistration(ModelType type) {
        mRegistrationStatuses.get(type).reissueRegistration();
    }

    /**
     * Reissues registration requests for all data types.
     */
    void reissueRegistrations() {
        for (ModelType type : ModelType.values()) {
            reissueRegistration(type);
        }
    }

    /**
     * Notifies the RegistrationManager of the registration state reported for the given type.
     * If it differs from the desired state, the (un)registration is reissued.
     */
    void informRegistrationStatus(ModelType modelType, RegistrationState regState) {
        mRegistrationStatuses.get(modelType).informRegistrationStatus(regState);
    }

    /**
     * Notifies RegistrationManager of failure registering a type.
     */
    void informRegistrationFailure(ModelType modelType) {
        mRegistrationStatuses.get(modelType).informRegistrationFailure();
    }

    /**
     * Stops any task scheduled with the handler.
     */
    void stop() {
        // Only cancels retries queued on the handler; desired states are kept, so a later reissue
        // still targets them.
        for (RegistrationStatus status : mRegistrationStatuses.values()) {
            status.stop();
        }
    }

    /**
     * Returns the currently registered types.
     */
    Set<ModelType> getRegisteredTypes() {
        return getRegisteredTypes(RegistrationState.REGISTERED);
    }

    /**
     * A type counts only when both its desired and last reported state equal regState; a type
     * requested but not yet confirmed by the client is left out.
     */
    Set<ModelType> getRegisteredTypes(RegistrationState regState) {
        Set<ModelType> registeredTypes = new HashSet<ModelType>();
        for (ModelType type : ModelType.values()) {
            if (mRegistrationStatuses.get(type).isRegistered(regState)) {
                registeredTypes.add(type);
            }
        }
        return registeredTypes;
    }

    Set<RegistrationStatus> getPendingRegistrations() {
        return getPendingRegistrations(RegistrationState.REGISTERED);
    }

    /**
     * Pending is the complement for desired types: desired equals regState while the last reported
     * state differs, including no report yet.
     */
    Set<RegistrationStatus> getPendingRegistrations(RegistrationState regState) {
        Set<RegistrationStatus> pendingRegistrations = new HashSet<RegistrationStatus>();
        for (ModelType key : mRegistrationStatuses.keySet()) {
            RegistrationStatus status = mRegistrationStatuses.get(key);
            if (status.isPending(regState))
               pendingRegistrations.add(status);
        }
        return pendingRegistrations;
    }

    /**
     * Runs each queued retry at once, then treats the desired state as reported, so afterwards no
     * type with a queued retry reads as pending.
     */
    void firePendingRegistrationsForTest() {
        for (ModelType modelType : ModelType.values()) {
            mRegistrationStatuses.get(modelType).firePendingRegistrationForTest();
        }
    }
}
