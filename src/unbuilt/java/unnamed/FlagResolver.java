/*
 * When it completes, passes the host event and a fresh ResultHolder4 to the handler obtained from
 * that event's dispatcher.
 */
package unnamed;

public final class FlagResolver implements ActionCallback2 {
    public KeyedEvent host;

    @Override
    public final void onComplete() {
        KeyedEvent keyedEvent = this.host;
        boolean assertionsOff = DispatchFlags.$assertionsOff;
        ResultHolder4 resultHolder = new ResultHolder4();
        Boolean handled = (Boolean) keyedEvent.dispatcher.getHandler().handle(keyedEvent, resultHolder);
    }
}
