package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

/**
 * Wrapper around {@link PeopleApiAffinity} metadata.
 */
public abstract class AffinityMetadata implements Parcelable {

  /**
   * Default metadata: all flags false and both scores zero.
   */
  public static final AutoValue_AffinityMetadata DEFAULT = new AutoValue_AffinityMetadata(false, false, false, 0.0, 0.0);

}
