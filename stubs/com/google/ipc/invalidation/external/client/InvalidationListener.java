/*
 * Stand-in for the invalidation client library's listener interface (the library that talks to
 * the invalidation service cannot be had). Only the registration states the sync code reads.
 */
package com.google.ipc.invalidation.external.client;

/**
 * Receives events from an {@link InvalidationClient}.
 */
public interface InvalidationListener {
    /** The registration state of an object as reported by the client. */
    enum RegistrationState {
        REGISTERED,
        UNREGISTERED
    }
}
