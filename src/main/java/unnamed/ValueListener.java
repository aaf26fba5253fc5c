/*
 * Single-method interface through which a LoadCallback is passed to a listener.
 */
package unnamed;

public interface ValueListener {
    void onValue(LoadCallback callback);
}
