/*
 * Checked exception that carries a message together with the cause behind it.
 */
package com.google.android.gms.droidguard.loader;

public class VmStoringException extends Exception {
  
  public VmStoringException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
