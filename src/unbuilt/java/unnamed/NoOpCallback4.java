/*
 * Stateless class that implements CallbackMarker and adds no behaviour.
 */
package unnamed;

public final class NoOpCallback4 implements CallbackMarker {}
