/*
 * Builder that hands the given message straight to MessageBuilder6 and adds nothing.
 */
package unnamed;

public final class ProtoBuilderImpl3 extends MessageBuilder6 implements c2h {
    public ProtoBuilderImpl3(dib generatedMessageLite) {
        super(generatedMessageLite);
    }
}
