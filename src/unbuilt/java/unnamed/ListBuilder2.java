/*
 * Message builder that adds nothing to MessageBuilder6 beyond its constructor.
 */
package unnamed;

public final class ListBuilder2 extends MessageBuilder6 implements ProtoBuilderMarker {
    public ListBuilder2(ProtoMessageBase message) {
        super(message);
    }
}
