package com.google.android.libraries.readaloud.exceptions;

import java.util.Optional;

import unnamed.RejectionReason;
import unnamed.StatusCode;

/**
 * Thrown when a document is unsupported for ReadAloud.
 *
 * <p>A reason for rejection might be provided. See {@code RejectionReason}.
 */
public class ReadAloudUnsupportedException extends ReadaloudException {
  public final RejectionReason rejectionReason;
  /**
   * Stays empty until the thrower assigns a session id. The getter returns this field as is.
   */
  public Optional<String> playbackSessionId = Optional.empty();

  /**
   * Always reports FAILED_PRECONDITION. The rejection reason is stored as given, without a null
   * check.
   */
  public ReadAloudUnsupportedException(
      String detail, Throwable cause, RejectionReason rejectionReason) {
    super(detail, cause, StatusCode.FAILED_PRECONDITION);
    this.rejectionReason = rejectionReason;
  }

  public final Optional<String> getPlaybackSessionId() {
    return playbackSessionId;
  }

  public final RejectionReason getRejectionReason() {
    return rejectionReason;
  }
}
