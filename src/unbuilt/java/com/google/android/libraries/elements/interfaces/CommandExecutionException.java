package com.google.android.libraries.elements.interfaces;

/** An exception that can be thrown when executing commands. */
public final class CommandExecutionException extends ElementsException {

  /**
   * Not set by the constructor; it stays 0 until assigned.
   */
  public int errorCode;

  public CommandExecutionException(String message, Throwable cause) {
    super(message, cause);
  }
}
