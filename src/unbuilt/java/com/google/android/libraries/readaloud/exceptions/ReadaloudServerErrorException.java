package com.google.android.libraries.readaloud.exceptions;

import unnamed.StatusCode;

/** Exception thrown when a server error occurs. */
public class ReadaloudServerErrorException extends ReadaloudException {
  /**
   * The caller's status code passes through unchanged, and no default is applied.
   */
  public ReadaloudServerErrorException(String detail, Throwable cause, StatusCode statusCode) {
    super(detail, cause, statusCode);
  }
}
