package com.google.android.libraries.readaloud.exceptions;

/**
 * Exception thrown when the caller does not have valid authentication credentials for the
 * operation.
 */
public class ReadaloudUnauthenticatedException extends ReadaloudException {

  /** Create a instance of ReadaloudUnauthenticatedException. */
  public ReadaloudUnauthenticatedException(String message, Throwable cause) {
    // Message and cause are passed unchanged to ReadaloudException.
    super(message, cause);
  }
}
