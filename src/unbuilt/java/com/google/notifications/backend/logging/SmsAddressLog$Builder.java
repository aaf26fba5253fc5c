package com.google.notifications.backend.logging;

import unnamed.GL3;
import unnamed.NO3;

/**
 * Builder for {@link SmsAddressLog}.
 */
public final class SmsAddressLog$Builder extends
  GL3 implements
    SmsAddressLogOrBuilder {
  SmsAddressLog$Builder() {
    super(SmsAddressLog.DEFAULT_INSTANCE);
  }

  /**
   * @return Whether the phoneNumber field is set.
   */
  @Override
  public boolean hasPhoneNumber() {
    return ((SmsAddressLog) instance).hasPhoneNumber();
  }
  /**
   * @return The phoneNumber.
   */
  @Override
  public String getPhoneNumber() {
    return ((SmsAddressLog) instance).getPhoneNumber();
  }
  /**
   * @return The bytes for phoneNumber.
   */
  @Override
  public NO3
      getPhoneNumberBytes() {
    return ((SmsAddressLog) instance).getPhoneNumberBytes();
  }
  /**
   * @param value The phoneNumber to set.
   */
  public SmsAddressLog$Builder setPhoneNumber(
      String value) {
    copyOnWrite();
    ((SmsAddressLog) instance).setPhoneNumber(value);
    return this;
  }
  public SmsAddressLog$Builder clearPhoneNumber() {
    copyOnWrite();
    ((SmsAddressLog) instance).clearPhoneNumber();
    return this;
  }
  /**
   * @param value The bytes for phoneNumber to set.
   */
  public SmsAddressLog$Builder setPhoneNumberBytes(
      NO3 value) {
    copyOnWrite();
    ((SmsAddressLog) instance).setPhoneNumberBytes(value);
    return this;
  }
}
