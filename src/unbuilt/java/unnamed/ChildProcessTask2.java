/*
 * Runs one of two jobs depending on mode. A nonzero mode unbinds the target launcher helper's
 * connection and notifies its listener, and zero passes the converted target string to N.VO.
 */
package unnamed;

import J.N;

import org.chromium.content.browser.ChildProcessLauncherHelperImpl;

public final class ChildProcessTask2
implements Runnable {
    public final byte mode;
    public Object target;

    public ChildProcessTask2(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            ChildConnection connection = ((ChildProcessLauncherHelperImpl) this.target).g.connection;
            connection.unbind();
            ConnectionListener listener = connection.listener;
            if (listener != null) {
                // The listener field is nulled before onDone runs, so a second run cannot notify
                // it again.
                connection.listener = null;
                listener.onDone(connection);
            }
            return;
        }
        N.VO(5, NativeStrings.convert((String) this.target));
    }
}
