/*
 * Abstract group metadata. Its newBuilder returns a GroupMetadataBuilder with defaults for
 * members, expansion, boosting, query and affinity, and records which primitives were set in
 * initializedFlags.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import unnamed.AccountNames;
import unnamed.Failures;
import unnamed.GroupMetadataBuilder;

public abstract class GroupMetadata implements Parcelable {
    public int flags;

    public static GroupMetadataBuilder newBuilder() {
        GroupMetadataBuilder builder = new GroupMetadataBuilder();
        builder.members = AccountNames.INSTANCE;
        builder.canExpandMembers = false;
        // Starting from 0, this sets bits 1 and 2 to give 3. After isBoosted, the OR with 4 makes
        // it 7.
        builder.initializedFlags = (byte) ((byte) (builder.initializedFlags | 1) | 2);
        builder.isBoosted = false;
        builder.initializedFlags = (byte) (builder.initializedFlags | 4);
        builder.query = "";
        AutoValue_PeopleApiAffinity peopleApiAffinity = PeopleApiAffinity.DEFAULT;
        if (peopleApiAffinity != null) {
            builder.peopleApiAffinity = peopleApiAffinity;
            return builder;
        }
        Failures.throwNullPointer("Null peopleApiAffinity");
        return null;
    }
}
