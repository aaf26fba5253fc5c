package com.google.android.libraries.readaloud.exceptions;

/** Exception thrown when the server rejects our request. */
public class ReadaloudBadRequestException extends ReadaloudException {

  /** Create a instance of ReadaloudBadRequestException. */
  public ReadaloudBadRequestException(String message, Throwable cause) {
    // Message and cause are passed unchanged to ReadaloudException.
    super(message, cause);
  }
}
