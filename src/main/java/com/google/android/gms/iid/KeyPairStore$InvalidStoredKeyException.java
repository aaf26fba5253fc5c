/*
 * Checked exception built solely from an underlying cause passed to its constructor.
 */
package com.google.android.gms.iid;

public class KeyPairStore$InvalidStoredKeyException extends Exception {

  public KeyPairStore$InvalidStoredKeyException(Throwable cause) {
    super(cause);
  }
}
