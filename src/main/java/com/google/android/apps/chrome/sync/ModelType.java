package com.google.android.apps.chrome.sync;

import com.google.ipc.invalidation.external.client.types.ObjectId;

/**
 * The kinds of data that sync keeps, each registered with the invalidation service under its own
 * object id.
 */
public enum ModelType {
    AUTOFILL,
    BOOKMARK,
    PASSWORD,
    SESSION,
    TYPED_URL;

    /**
     * Source number of the objects sync registers with the invalidation service.
     */
    private static final int SYNC_OBJECT_SOURCE = 1004;

    /**
     * @return The id the invalidation service knows this type by: the sync source and the type's
     *         name.
     */
    public ObjectId toObjectId() {
        return ObjectId.newInstance(SYNC_OBJECT_SOURCE, name().getBytes());
    }
}
