/*
 * Closeable that launches a RemoteCallLambda coroutine on the host job only while the host
 * session's current state is an ElementSession; otherwise close does nothing.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceCloser implements Closeable {
    public int counter;
    public SessionHost scope;

    @Override
    public final void close() {
        SessionHost sessionHost = this.scope;
        if (sessionHost.session.state.getValue() instanceof ElementSession) {
            Coroutines.launch(sessionHost.job, null, 0, new RemoteCallLambda(sessionHost, this, null), 3);
        }
    }
}
