/*
 * Declares a panel contract for dismissing, destroying, checking visibility and setting an integer
 * mode.
 */
package unnamed;

public interface ReaderPanel {
    void dismiss();

    void destroy();

    boolean isShowing();

    void setMode(int i);
}
