/*
 * Runnable that reads the network's handle and passes it to the admission object reached through
 * owner.host; owner and network must be set before run.
 */
package unnamed;

import android.net.Network;

public final class NetworkHandleReporter implements Runnable
{
    public HostOwner owner;

    public Network network;

    @Override
    public final void run()
    {
        final SecondLevelAdmission admission = this.owner.host.admission;
        final long networkHandle = this.network.getNetworkHandle();

        admission.reportNetworkHandle(networkHandle);
    }
}
