/*
 * Callback interface through which a listener receives a changed boolean value.
 */
package unnamed;

public interface BooleanChangeListener {
    void onChanged(boolean value);
}
