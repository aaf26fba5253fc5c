package com.google.android.libraries.readaloud.exceptions;

/** Exception thrown when ReadAloud has a problem processong text on device. */
public abstract class ReadaloudOnDeviceProcessingException extends ReadaloudException {
  /**
   * Message and cause are both null, and the status falls back to INTERNAL.
   */
  protected ReadaloudOnDeviceProcessingException() {
    super(null, null);
  }
}
