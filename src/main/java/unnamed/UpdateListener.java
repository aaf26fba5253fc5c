/*
 * Callback interface with one no-argument method for update notifications.
 */
package unnamed;

public interface UpdateListener {
    void onUpdate();
}
