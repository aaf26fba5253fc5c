/*
 * On run, copies owner, session, code and event into a fresh MediaSessionLegacyForwarder and hands
 * it to owner.dispatch together with key.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public ScaleOwner owner;
    public ScaleKey key;
    public ItemId session;
    public char code;
    public ScaleListener event;

    @Override
    public final void run() {
        MediaSessionLegacyForwarder forwarder = new MediaSessionLegacyForwarder();
        forwarder.owner = this.owner;
        forwarder.session = this.session;
        forwarder.code = this.code;
        forwarder.event = this.event;
        this.owner.dispatch(this.key, forwarder);
    }
}
