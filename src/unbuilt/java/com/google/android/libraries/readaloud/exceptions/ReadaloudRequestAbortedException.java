package com.google.android.libraries.readaloud.exceptions;

/** Exception thrown when the operation was aborted. */
public class ReadaloudRequestAbortedException extends ReadaloudException {

  /** Create a instance of ReadaloudRequestAbortedException. */
  public ReadaloudRequestAbortedException(String message, Throwable cause) {
    // Message and cause are passed unchanged to ReadaloudException.
    super(message, cause);
  }
}
