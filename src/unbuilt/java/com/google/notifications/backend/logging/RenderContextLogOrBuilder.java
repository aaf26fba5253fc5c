package com.google.notifications.backend.logging;

import unnamed.HM3;
import unnamed.IM3;
import unnamed.NO3;

public interface RenderContextLogOrBuilder extends
    IM3 {

  @Override
  HM3 getDefaultInstanceForType();

  /**
   * @return Whether the timeZoneName field is set.
   */
  boolean hasTimeZoneName();
  /**
   * @return The timeZoneName.
   */
  String getTimeZoneName();
  /**
   * @return The bytes for timeZoneName.
   */
  NO3
      getTimeZoneNameBytes();

  /**
   * @return Whether the timeZone field is set.
   */
  boolean hasTimeZone();
  /**
   * @return The timeZone.
   */
  int getTimeZone();

  /**
   * @return Whether the deviceInfo field is set.
   */
  boolean hasDeviceInfo();
  /**
   * @return The deviceInfo.
   */
  RenderContextLog$DeviceInfoLog getDeviceInfo();

  /**
   * @return Whether the languageCode field is set.
   */
  boolean hasLanguageCode();
  /**
   * @return The languageCode.
   */
  String getLanguageCode();
  /**
   * @return The bytes for languageCode.
   */
  NO3
      getLanguageCodeBytes();

  public RenderContextLog$TimezoneInfoCase getTimezoneInfoCase();

  @Override
  boolean isInitialized();
}
