/*
 * Passes true to BaseOption and, when triggered, forwards to host.handler.handle().
 */
package unnamed;

public final class ShutdownTask2 extends BaseOption
{
    public final ShutdownHost host;
    
    public ShutdownTask2(final ShutdownHost host) {
        super(true);
        this.host = host;
    }
    
    @Override
    public final void onTriggered() {
        this.host.handler.handle();
    }
}
