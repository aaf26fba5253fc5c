/*
 * Consumer that passes a progress event to each StreamEventListener it receives, using the
 * dispatcher's channel and inner dispatcher plus the stored source, options and index.
 */
package unnamed;

import java.util.function.Consumer;

public final class AcceptBinding implements Consumer {

    public ListenerDispatcher dispatcher;

    public MediaSourceRecord source;

    public RequestOptions options;

    public int index;

    @Override
    public final void accept(Object obj) {
        ListenerDispatcher listenerDispatcher = this.dispatcher;
        MediaSourceRecord mediaSourceRecord2 = this.source;
        RequestOptions requestOptions = this.options;
        ((StreamEventListener) obj).onProgress(listenerDispatcher.channel, listenerDispatcher.dispatcher, mediaSourceRecord2, requestOptions, this.index);
    }
}
