/*
 * Passes the given message instance to ProtoMessageBuilder and adds no behaviour of its own.
 */
package unnamed;

public final class TypedMessageBuilder extends ProtoMessageBuilder implements MessageAccessor {

    public TypedMessageBuilder(ProtoMessageBase instance) {
        super(instance);
    }
}
