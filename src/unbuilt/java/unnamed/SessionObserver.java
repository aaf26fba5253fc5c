/*
 * Closable listener notified when a session view opens, updates with a path, or closes.
 */
package unnamed;

public interface SessionObserver extends ClosableResource {
    void onSessionOpened(SessionView sessionView);

    void onSessionUpdated(String path, SessionView sessionView);

    void onSessionClosed(SessionView sessionView);
}
