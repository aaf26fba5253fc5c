package com.google.notifications.backend.logging;

import unnamed.HM3;
import unnamed.IM3;
import unnamed.NO3;

public interface SmsAddressLogOrBuilder extends
    IM3 {

  @Override
  HM3 getDefaultInstanceForType();

  /**
   * @return Whether the phoneNumber field is set.
   */
  boolean hasPhoneNumber();
  /**
   * @return The phoneNumber.
   */
  String getPhoneNumber();
  /**
   * @return The bytes for phoneNumber.
   */
  NO3
      getPhoneNumberBytes();

  @Override
  boolean isInitialized();
}
