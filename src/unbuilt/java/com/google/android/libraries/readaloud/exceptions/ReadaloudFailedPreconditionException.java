package com.google.android.libraries.readaloud.exceptions;

import java.util.Optional;

/**
 * Exception thrown when the operation has been rejected because the system is not in a state
 * required for the operation's execution.
 */
public class ReadaloudFailedPreconditionException extends ReadaloudException {

  /** Create a instance of ReadaloudFailedPreconditionException. */
  public ReadaloudFailedPreconditionException(String message, RuntimeException cause) {
    // A cause typed as RuntimeException selects this overload over the Throwable one.
    super(message, cause);
    Optional.empty();
  }

  /**
   * Used when the cause's static type is not RuntimeException.
   */
  public ReadaloudFailedPreconditionException(String message, Throwable cause) {
    super(message, cause);
  }
}
