/*
 * Stand-in for the invalidation client library's object id type (the library that talks to the
 * invalidation service cannot be had): a source number and a name, compared by value.
 */
package com.google.ipc.invalidation.external.client.types;

import java.util.Arrays;

/**
 * Names an object the invalidation service can send invalidations for.
 */
public final class ObjectId {
    private final int mSource;
    private final byte[] mName;

    private ObjectId(int source, byte[] name) {
        mSource = source;
        mName = name.clone();
    }

    public static ObjectId newInstance(int source, byte[] name) {
        return new ObjectId(source, name);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ObjectId)) return false;
        ObjectId other = (ObjectId) object;
        return mSource == other.mSource && Arrays.equals(mName, other.mName);
    }

    @Override
    public int hashCode() {
        return 31 * mSource + Arrays.hashCode(mName);
    }

}
