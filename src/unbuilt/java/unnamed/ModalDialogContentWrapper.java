/*
 * Builder wrapper around a generated lite message, passing the message straight to the
 * MessageBuilder superclass.
 */
package unnamed;

public final class ModalDialogContentWrapper
        extends MessageBuilder
        implements MessageLiteOrBuilder {
    public ModalDialogContentWrapper(GeneratedMessageLite delegate) {
        super(delegate);
    }
}
