/*
 * Single-method callback that receives one boolean result value.
 */
package unnamed;

public interface BooleanCallback3 {
    void onResult(boolean value);
}
