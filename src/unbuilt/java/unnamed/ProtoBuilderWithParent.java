package unnamed;

public final class ProtoBuilderWithParent extends ExtensionHolder implements c2h {
    public ProtoBuilderWithParent(dib generatedMessageLite) {
        super(generatedMessageLite);
    }
}
