/*
 * Contract for setting an integer offset and reporting whether the panel is active, with a shared
 * EMPTY instance.
 */
package unnamed;

public interface PanelController4 {
    final static NoOpListener4 EMPTY = new NoOpListener4();

    void setPosition(int offset);

    boolean isActive();
}
