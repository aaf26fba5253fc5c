/*
 * Holds one static message-typed extension descriptor. It is built once at class load from the
 * TabInfoProto and ProtoDefault default instances, under field number 1001.
 */
package unnamed;

public abstract class ActionDescriptors {
    public static final MessageExtension MESSAGE_DESCRIPTOR;

    static {
        // Message-typed extension with field number 1001.
        TabInfoProto tabInfo = TabInfoProto.DEFAULT_INSTANCE;
        ProtoDefault defaultValue = ProtoDefault.DEFAULT_INSTANCE;
        MESSAGE_DESCRIPTOR =
                BaseMessage.createExtension(
                        tabInfo,
                        defaultValue,
                        defaultValue,
                        null,
                        1001,
                        ProtoFieldType.MESSAGE,
                        ProtoDefault.class);
    }
}
