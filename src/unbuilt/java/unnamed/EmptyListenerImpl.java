/*
 * Observer of sign-in state that adds no behavior of its own.
 */
package unnamed;

public final class EmptyListenerImpl implements SignInStateObserver {}
