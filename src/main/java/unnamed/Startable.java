/*
 * Declares a component that can be started with a success callback and asked whether it is ready.
 */
package unnamed;

public interface Startable extends ExtrasProvider {
    void start(Runnable success);
    boolean isReady();
}
