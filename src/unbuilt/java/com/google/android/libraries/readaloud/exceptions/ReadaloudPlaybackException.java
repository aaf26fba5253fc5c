package com.google.android.libraries.readaloud.exceptions;

/** Exception thrown when an error occurs trying to play ReadAloud. */
public class ReadaloudPlaybackException extends ReadaloudException {
  /**
   * The message is fixed and generic, so detail comes from the wrapped exception. The status is
   * INTERNAL.
   */
  public ReadaloudPlaybackException(Exception e) {
    super("An error had occurred", e);
  }
}
