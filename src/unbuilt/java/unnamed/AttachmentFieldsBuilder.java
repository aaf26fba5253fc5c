/*
 * A message builder that adds nothing to MessageBuilder6 and only forwards the default instance it
 * is given.
 */
package unnamed;

public final class AttachmentFieldsBuilder extends MessageBuilder6 implements MessageLiteOrBuilder {
    public AttachmentFieldsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
