/*
 * Connection contract for checking connectivity, dumping state, handling bind and unbind requests,
 * and reacting to start and stop.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ConnectionHandler
{
    boolean isConnected();

    void dumpState(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    PendingRequest onBindRequest(PendingRequest request);

    PendingRequest onUnbindRequest(PendingRequest request);

    void onStart();

    void onStop();
}
