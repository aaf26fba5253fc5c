/*
 * Runnable that acts on an AppWebMessagePort in one of two modes, chosen by a byte at
 * construction. Both modes call N.VJ with 333 and the port's a value, and only when that value is
 * nonzero.
 */
package unnamed;

import J.N;

import org.chromium.content.browser.AppWebMessagePort;

public final class MessagePortCloser implements Runnable {
    public AppWebMessagePort port;
    public final byte switching_field;

    public MessagePortCloser(byte b) {
        this.switching_field = b;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            // Mode 0 also sets the port's c flag to true before the call.
            case 0:
                AppWebMessagePort appWebMessagePort = this.port;
                // A zero a skips the call, and in mode 0 it also leaves c unchanged.
                if (appWebMessagePort.a != 0) {
                    appWebMessagePort.c = true;
                    N.VJ(333, appWebMessagePort.a);
                    return;
                }
                return;
            // Every byte other than 0 takes this path, which never touches c.
            default:
                AppWebMessagePort appWebMessagePort2 = this.port;
                if (appWebMessagePort2.a != 0) {
                    N.VJ(333, appWebMessagePort2.a);
                    return;
                }
                return;
        }
    }
}
