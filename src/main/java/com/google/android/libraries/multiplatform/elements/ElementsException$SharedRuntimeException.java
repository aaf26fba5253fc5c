/*
 * A checked ElementsException subclass whose constructor takes a numeric code and a message.
 */
package com.google.android.libraries.multiplatform.elements;

public class ElementsException$SharedRuntimeException extends ElementsException {

  public ElementsException$SharedRuntimeException(int code, String message) {
    super(message, 0);
  }
}
