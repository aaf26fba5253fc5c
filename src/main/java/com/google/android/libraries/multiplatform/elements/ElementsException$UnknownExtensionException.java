/*
 * A checked ElementsException subclass built from a message alone, which is passed straight to the
 * superclass constructor.
 */
package com.google.android.libraries.multiplatform.elements;

public class ElementsException$UnknownExtensionException extends ElementsException {

  public ElementsException$UnknownExtensionException(String message) {
    super(message);
  }
}
