package com.google.android.libraries.readaloud.exceptions;

/** Exception thrown when the deadline expires before the operation could complete. */
public class ReadaloudDeadlineExceededException extends ReadaloudException {

  /** Create a instance of ReadaloudDeadlineExceededException. */
  public ReadaloudDeadlineExceededException(String message, Throwable cause) {
    // Message and cause are passed unchanged to ReadaloudException.
    super(message, cause);
  }
}
