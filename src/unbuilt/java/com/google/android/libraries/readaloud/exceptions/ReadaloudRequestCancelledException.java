package com.google.android.libraries.readaloud.exceptions;

/** Exception thrown when the operation was cancelled. */
public class ReadaloudRequestCancelledException extends ReadaloudException {

  /** Create a instance of ReadaloudRequestCancelledException. */
  public ReadaloudRequestCancelledException(String message, Throwable cause) {
    // Message and cause are passed unchanged to ReadaloudException.
    super(message, cause);
  }
}
