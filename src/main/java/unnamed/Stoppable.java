/*
 * Contract for a component that can be switched on or off and also stopped outright.
 */
package unnamed;

public interface Stoppable {
    void setEnabled(boolean enabled);

    void stop();
}
