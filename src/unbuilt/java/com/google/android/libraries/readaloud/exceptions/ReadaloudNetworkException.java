package com.google.android.libraries.readaloud.exceptions;

import unnamed.StatusCode;

/**
 * Exception thrown when an error occurs trying work with network operations, as opposed to errors
 * that occur during on-device operations.
 */
public class ReadaloudNetworkException extends ReadaloudException {
  /**
   * The caller supplies the status code, and no default is applied here.
   */
  public ReadaloudNetworkException(String detail, Throwable cause, StatusCode statusCode) {
    super(detail, cause, statusCode);
  }
}
