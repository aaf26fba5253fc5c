/*
 * Base checked exception that carries a StatusCode along with its message and cause; the
 * two-argument constructor defaults the code to INTERNAL.
 */
package com.google.android.libraries.readaloud.exceptions;

import unnamed.StatusCode;

/** Base class for ReadAloud exceptions. */
public class ReadaloudException extends Exception {
  public final StatusCode statusCode;

  public ReadaloudException(String detail, Throwable cause) {
    this(detail, cause, StatusCode.INTERNAL);
  }

  public ReadaloudException(String detail, Throwable cause, StatusCode statusCode) {
    super(detail, cause);
    this.statusCode = statusCode;
  }

  public final StatusCode getStatusCode() {
    return statusCode;
  }
}
