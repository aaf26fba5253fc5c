/*
 * Contract for a session controller that can be destroyed, dismissed and given a listener.
 */
package unnamed;

public interface SessionController3 {
    void destroy();

    void dismiss();

    void setListener(Listener2 listener);
}
