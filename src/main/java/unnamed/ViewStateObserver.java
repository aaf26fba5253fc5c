/*
 * Subtype of ViewStateListener2 that declares no members of its own.
 */
package unnamed;

public interface ViewStateObserver extends ViewStateListener2 {
}
