package com.google.notifications.backend.logging;

import unnamed.GL3;
import unnamed.NO3;

/**
 * Builder for {@link RegistrationLog}.
 */
public final class RegistrationLog$Builder extends
  GL3 implements
    RegistrationLogOrBuilder {
  RegistrationLog$Builder() {
    super(RegistrationLog.DEFAULT_INSTANCE);
  }

  /**
   * @return Whether the registration field is set.
   */
  @Override
  public boolean hasRegistration() {
    return ((RegistrationLog) instance).hasRegistration();
  }
  /**
   * @return The registration.
   */
  @Override
  public NO3 getRegistration() {
    return ((RegistrationLog) instance).getRegistration();
  }
  /**
   * @param value The registration to set.
   */
  public RegistrationLog$Builder setRegistration(NO3 value) {
    copyOnWrite();
    ((RegistrationLog) instance).setRegistration(value);
    return this;
  }
  public RegistrationLog$Builder clearRegistration() {
    copyOnWrite();
    ((RegistrationLog) instance).clearRegistration();
    return this;
  }

  /**
   * @return Whether the enabledTokenEffectiveTimestampUsec field is set.
   */
  @Override
  public boolean hasEnabledTokenEffectiveTimestampUsec() {
    return ((RegistrationLog) instance).hasEnabledTokenEffectiveTimestampUsec();
  }
  /**
   * @return The enabledTokenEffectiveTimestampUsec.
   */
  @Override
  public long getEnabledTokenEffectiveTimestampUsec() {
    return ((RegistrationLog) instance).getEnabledTokenEffectiveTimestampUsec();
  }
  /**
   * @param value The enabledTokenEffectiveTimestampUsec to set.
   */
  public RegistrationLog$Builder setEnabledTokenEffectiveTimestampUsec(long value) {
    copyOnWrite();
    ((RegistrationLog) instance).setEnabledTokenEffectiveTimestampUsec(value);
    return this;
  }
  public RegistrationLog$Builder clearEnabledTokenEffectiveTimestampUsec() {
    copyOnWrite();
    ((RegistrationLog) instance).clearEnabledTokenEffectiveTimestampUsec();
    return this;
  }

  /**
   * @return Whether the registeredUserEffectiveTimestampUsec field is set.
   */
  @Override
  public boolean hasRegisteredUserEffectiveTimestampUsec() {
    return ((RegistrationLog) instance).hasRegisteredUserEffectiveTimestampUsec();
  }
  /**
   * Timestamp of when user-token registration was effective.
   *
   * @return The registeredUserEffectiveTimestampUsec.
   */
  @Override
  public long getRegisteredUserEffectiveTimestampUsec() {
    return ((RegistrationLog) instance).getRegisteredUserEffectiveTimestampUsec();
  }
  /**
   * Timestamp of when user-token registration was effective.
   *
   * @param value The registeredUserEffectiveTimestampUsec to set.
   */
  public RegistrationLog$Builder setRegisteredUserEffectiveTimestampUsec(long value) {
    copyOnWrite();
    ((RegistrationLog) instance).setRegisteredUserEffectiveTimestampUsec(value);
    return this;
  }
  public RegistrationLog$Builder clearRegisteredUserEffectiveTimestampUsec() {
    copyOnWrite();
    ((RegistrationLog) instance).clearRegisteredUserEffectiveTimestampUsec();
    return this;
  }
}
