package com.google.android.libraries.readaloud.exceptions;

import unnamed.StatusCode;

/** Exception thrown when this client isn't allowed to use ReadAloud. */
public class ReadaloudPermissionDeniedException extends ReadaloudException {
  /**
   * The status code passes through unchanged, and this type adds no default.
   */
  public ReadaloudPermissionDeniedException(String detail, Throwable cause, StatusCode statusCode) {
    super(detail, cause, statusCode);
  }
}
