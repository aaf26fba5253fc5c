/*
 * When execute runs, builds a ModeProto with mode 5, wraps it in a NamedNodeWrapper, and sends a
 * StoreAction carrying the wrapper, store and owner through the store's dispatcher.
 */
package unnamed;

public final class ProtoDispatcher implements VoidAction {
    public ProvidedValues owner;
    public ProtoStore store;

    @Override
    public final void execute() {
        ProtoStore protoStore = this.store;
        MessageBuilder6 builder = (ModeBuilder) (MessageBuilder6) ModeProto.defaultInstance.invokeMethod(ProtoMethod.NEW_BUILDER, null, null);
        // copyOnWrite comes before the write to builder.instance, so setMode changes the copy that
        // build then returns.
        builder.copyOnWrite();
        ((ModeProto) builder.instance).setMode(5);
        ModeProto modeProto = (ModeProto) builder.build();
        NamedNodeWrapper namedNodeWrapper = new NamedNodeWrapper();
        namedNodeWrapper.node = modeProto;
        ProvidedValues providedValues = this.owner;
        StoreAction storeAction = new StoreAction();
        storeAction.store = protoStore;
        storeAction.wrapper = namedNodeWrapper;
        storeAction.owner = providedValues;
        protoStore.dispatcher.dispatch(storeAction);
    }
}
