package com.google.android.libraries.readaloud.exceptions;

/** Exception thrown when the operation was attempted past the valid range. */
public class ReadaloudOutOfRangeException extends ReadaloudException {

  /** Create a instance of ReadaloudOutOfRangeException. */
  public ReadaloudOutOfRangeException(String message, Throwable cause) {
    // Message and cause are passed unchanged to ReadaloudException.
    super(message, cause);
  }
}
