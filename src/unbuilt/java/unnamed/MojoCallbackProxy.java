/*
 * Client side of a Mojo interface. Each method packs its arguments into its own message object and
 * sends it with a fixed ordinal. The ordinals are open 0, setOptions 1, updatePayload 2, pause 3,
 * resume 4, setValue 5, submit 6, cancel 7 and close 8. Calls without arguments all send the
 * shared FixedSizeHolder.defaultInstance and differ only in ordinal.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoCallbackProxy extends MojoInterfaceImpl implements MojoConnectorRequest {
    @Override
    public final void open(ConnectOptions options, ConnectEntry[] entries, PayloadB payloadB, TwoBitFlags twoBitFlags) {
        // All four arguments travel in one OpenParams message, by reference.
        OpenParams openParams = new OpenParams(40);
        openParams.options = options;
        openParams.entries = entries;
        openParams.payload = payloadB;
        openParams.flags = twoBitFlags;
        sendMessage(openParams, 0);
    }

    @Override
    public final void close() {
        sendMessage(FixedSizeHolder.defaultInstance, 8);
    }

    @Override
    public final void submit(PayloadA payloadA) {
        // submit and updatePayload both use KindSerializer; byte 0 is used for a PayloadA and byte
        // 1 for a PayloadB.
        KindSerializer kindSerializer = new KindSerializer((byte) 0);
        kindSerializer.value = payloadA;
        sendMessage(kindSerializer, 6);
    }

    @Override
    public final void setValue(int value) {
        IntMessage intMessage = new IntMessage(16);
        intMessage.value = value;
        sendMessage(intMessage, 5);
    }

    @Override
    public final void pause() {
        sendMessage(FixedSizeHolder.defaultInstance, 3);
    }

    @Override
    public final ProxyHandler getState() {
        // Returns the connection holder inherited from the base class.
        return this.connectionHolder;
    }

    @Override
    public final void cancel() {
        sendMessage(FixedSizeHolder.defaultInstance, 7);
    }

    @Override
    public final void setOptions(boolean first, boolean second) {
        BooleanFlagsState booleanFlagsState = new BooleanFlagsState(16);
        booleanFlagsState.first = first;
        booleanFlagsState.second = second;
        sendMessage(booleanFlagsState, 1);
    }

    @Override
    public final void updatePayload(PayloadB payloadB) {
        KindSerializer kindSerializer = new KindSerializer((byte) 1);
        kindSerializer.value = payloadB;
        sendMessage(kindSerializer, 2);
    }

    @Override
    public final void resume() {
        sendMessage(FixedSizeHolder.defaultInstance, 4);
    }

    public MojoCallbackProxy(CoreImpl coreImpl, MojoDispatcher mojoDispatcher) {
        super(coreImpl, mojoDispatcher);
    }
}
