/*
 * Marker interface that adds nothing to what ViewStateListener2 declares.
 */
package unnamed;

public interface ListenerContract extends ViewStateListener2 {
}
