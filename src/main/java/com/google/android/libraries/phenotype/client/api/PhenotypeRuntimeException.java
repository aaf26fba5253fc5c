package com.google.android.libraries.phenotype.client.api;

/**
 * An {@link RuntimeException} raised by Phenotype SDK which may include an error code.
 */
public final class PhenotypeRuntimeException extends RuntimeException {

  /**
   * Defaults to 0. The constructor never sets it, so a caller must assign it after construction.
   */
  public int errorCode = 0;

  public PhenotypeRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }

}
