/*
 * Message builder that only forwards the given GeneratedMessageLite default instance to its
 * superclass.
 */
package unnamed;

public final class SafetyHubPasswordsModule extends MessageBuilder6 implements MessageLiteOrBuilder {

    public SafetyHubPasswordsModule(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
