package com.google.android.libraries.readaloud.exceptions;

import unnamed.StatusCode;

/** Exception thrown when a resource quota is met. */
public class ReadaloudResourceExhaustedException extends ReadaloudException {
  /**
   * The status code passes through as given, and no default is applied.
   */
  public ReadaloudResourceExhaustedException(String detail, Throwable cause, StatusCode statusCode) {
    super(detail, cause, statusCode);
  }
}
