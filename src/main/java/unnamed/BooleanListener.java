/*
 * Callback interface whose single method receives a boolean.
 */
package unnamed;

public interface BooleanListener {
    void onChanged(boolean value);
}
