/*
 * Stand-in for the invalidation client library's client interface (the library that talks to the
 * invalidation service cannot be had). Only the calls the sync code makes are here.
 */
package com.google.ipc.invalidation.external.client;

import com.google.ipc.invalidation.external.client.types.ObjectId;

/**
 * A client of the invalidation service: registers and unregisters interest in objects.
 */
public interface InvalidationClient {
    /** Asks the service to send invalidations for the object. */
    void register(ObjectId objectId);

    /** Asks the service to stop sending invalidations for the object. */
    void unregister(ObjectId objectId);
}
