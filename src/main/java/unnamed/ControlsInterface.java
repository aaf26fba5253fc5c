/*
 * Contract for a control that opens, closes, releases, takes focus, and holds a mode and position.
 */
package unnamed;

public interface ControlsInterface {

    void close();

    int getMode();

    int getPosition();

    boolean isActive();

    void open();

    void release();

    boolean requestFocus(boolean z);

    void setMode(int mode);

    void setPosition(int position);
}
