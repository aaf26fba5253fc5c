package com.google.notifications.backend.logging;

import unnamed.HM3;
import unnamed.IM3;
import unnamed.NO3;

public interface RegistrationLogOrBuilder extends
    IM3 {

  @Override
  HM3 getDefaultInstanceForType();

  /**
   * @return Whether the registration field is set.
   */
  boolean hasRegistration();
  /**
   * @return The registration.
   */
  NO3 getRegistration();

  /**
   * @return Whether the enabledTokenEffectiveTimestampUsec field is set.
   */
  boolean hasEnabledTokenEffectiveTimestampUsec();
  /**
   * @return The enabledTokenEffectiveTimestampUsec.
   */
  long getEnabledTokenEffectiveTimestampUsec();

  /**
   * @return Whether the registeredUserEffectiveTimestampUsec field is set.
   */
  boolean hasRegisteredUserEffectiveTimestampUsec();
  /**
   * Timestamp of when user-token registration was effective.
   *
   * @return The registeredUserEffectiveTimestampUsec.
   */
  long getRegisteredUserEffectiveTimestampUsec();

  @Override
  boolean isInitialized();
}
