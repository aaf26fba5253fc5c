package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

/**
 * Contact method field describing an agent.
 */
public abstract class Agent extends ContactMethodField implements Parcelable {

  /**
   * This is zero, which the AutoValue_Agent constructor rejects as an unset agentState.
   */
  public static final int DEFAULT_AGENT_STATE;

  static {
    DEFAULT_AGENT_STATE = 0;
  }

}
