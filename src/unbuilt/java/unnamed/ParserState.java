package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ParserState {
    public long offset;
    public int depth;
    public int tag;

    public Object value;

  /** The protobuf registry used to interpret extension fields. */
    public final ExtensionRegistryLite registry;

  /** Constructs a state with the given registry. */
    public ParserState(ExtensionRegistryLite extensionRegistry) {
        // A null registry is rejected up front, because throw null raises a NullPointerException.
        if (extensionRegistry == null)
            throw null;
        registry = extensionRegistry;
    }
}
