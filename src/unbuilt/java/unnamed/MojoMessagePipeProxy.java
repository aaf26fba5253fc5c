/*
 * Client-side proxy that packs records, options and a flag into a request and sends it expecting a
 * reply. The reply is routed through a ResponseForwarder to the supplied ArrayWriterSection
 * callback. getState exposes the inherited connection holder.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoMessagePipeProxy extends MojoInterfaceImpl implements MojoRemote {
    @Override
    public final Dispatcher4 getState() {
        return this.connectionHolder;
    }

    @Override
    public final void sendMessage(StringRecord[] stringRecordArr, OptionalStringStruct optionalStringStruct, boolean z, ArrayWriterSection arrayWriterSection) {
        RequestParams requestParams = new RequestParams(32);
        requestParams.records = stringRecordArr;
        requestParams.options = optionalStringStruct;
        requestParams.flag = z;
        ResponseForwarder responseForwarder = new ResponseForwarder(0, 2);
        responseForwarder.callback = arrayWriterSection;
        sendMessageWithReply(requestParams, 0, responseForwarder);
    }

    public MojoMessagePipeProxy(CoreImpl coreImpl, MojoDispatcher mojoDispatcher) {
        super(coreImpl, mojoDispatcher);
    }
}
