/*
 * Checked exception carrying an integer result code alongside its message and underlying cause.
 */
package androidx.appsearch.exceptions;

public class AppSearchException extends Exception {
  public final int resultCode;


  public AppSearchException(
      int resultCode, String errorMessage, Exception cause) {
    super(errorMessage, cause);
    this.resultCode = resultCode;
  }

}
