/*
 * Appends ints to the built message's values list. It calls copyOnWrite first, and if the list is
 * immutable it replaces it with a mutable copy and stores that copy back on the message before
 * adding.
 */
package unnamed;

public final class IntListBuilder extends MessageBuilder6 implements ProtoBuilderMarker {
    public final void addInt(int i) {
        copyOnWrite();
        ConfigMessage2 configMessage2 = (ConfigMessage2) this.instance;
        EmptyDetails values = configMessage2.values;
        if (!values.isMutable) {
            // Copy into a mutable list with doubled capacity before adding.
            values = values.mutableCopyWithCapacity(values.size << 1);
            configMessage2.values = values;
        }
        values.addInt(i);
    }

    public IntListBuilder(ProtoMessageBase message) {
        super(message);
    }
}
