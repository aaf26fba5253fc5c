/*
 * Single-method callback that receives one long result value.
 */
package unnamed;

public interface LongCallback {
    void onResult(long value);
}
