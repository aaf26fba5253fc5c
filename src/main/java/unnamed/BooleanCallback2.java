/*
 * Callback interface with a single method that receives one boolean value.
 */
package unnamed;

public interface BooleanCallback2 {
    void onChanged(boolean value);
}
