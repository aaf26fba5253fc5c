package com.google.android.libraries.readaloud.exceptions;

/**
 * Exception thrown when ReadaloudSdk encounters some unknown / non-ReadAloud error.
 */
public class ReadaloudUnknownException extends ReadaloudException {

  /**
   * This uses the two-argument base constructor, so the status is always INTERNAL.
   */
  public ReadaloudUnknownException(String detail, Throwable cause) {
    super(detail, cause);
  }
}
