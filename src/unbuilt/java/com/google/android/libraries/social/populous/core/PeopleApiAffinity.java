/*
 * Holds one shared DEFAULT affinity built from 0.0, an empty string, AffinityMetadata.DEFAULT and
 * false.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

public abstract class PeopleApiAffinity implements Parcelable {
    public static final AutoValue_PeopleApiAffinity DEFAULT = new AutoValue_PeopleApiAffinity(0.0d, "", AffinityMetadata.DEFAULT, false);
}
