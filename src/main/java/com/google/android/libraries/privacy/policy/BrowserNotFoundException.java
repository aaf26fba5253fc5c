package com.google.android.libraries.privacy.policy;

import android.content.ActivityNotFoundException;

/** Exception to be raised when there is no browser application to handle the given Intent. */
public class BrowserNotFoundException extends ActivityNotFoundException {
  /**
   * No constructor sets this, so it stays null unless the thrower assigns it.
   */
  public String url;
}
