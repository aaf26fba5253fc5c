package com.google.android.libraries.readaloud.integrations.chrome.exceptions;

import com.google.android.libraries.readaloud.exceptions.ReadaloudException;

import unnamed.StatusCode;

/**
 * Exception used by ReadAloudChrome to convey additional information about a Chrome-related error.
 */
public final class ReadAloudChromeException extends ReadaloudException {
  /**
   * A separate code kept beside the status code. It defaults to 0 and no constructor sets it.
   */
  public int errorCode;

  /**
   * The status code passes through. errorCode must be assigned separately after construction.
   */
  public ReadAloudChromeException(String detail, Throwable cause, StatusCode statusCode) {
    super(detail, cause, statusCode);
  }
}
