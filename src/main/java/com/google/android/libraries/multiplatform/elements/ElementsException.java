/*
 * Base checked exception for the Elements runtime. Because it extends ExecutionException, callers
 * that handle ExecutionException also catch it. Constructors take no argument, a message, or a
 * message with an int.
 */
package com.google.android.libraries.multiplatform.elements;

import java.util.concurrent.ExecutionException;

/** Exception type emitted by the Elements runtime. */
public class ElementsException extends ExecutionException {

  public ElementsException() {
    super();
  }

  public ElementsException(String message) {
    super(message);
  }

  public ElementsException(String message, int code) {
    super(message);
  }
}
