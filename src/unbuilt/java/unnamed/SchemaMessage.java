/*
 * Message type whose operations are chosen by the ordinal of the cib value passed to c. A static
 * default instance with Y set to 0 is built and handed to dib.u when the class loads.
 */
package unnamed;

public final class SchemaMessage extends dib implements c2h {
    public static final SchemaMessage DEFAULT_INSTANCE;
    // Field names are looked up by the message schema.
    public int Y;
    public Object Z;
    public int a0;

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        // Ordinal 2 gives a t6m over the default instance with an object array that ends in four
        // schema option classes. 3 gives a new instance, 4 a MessageDefaultFactory, 5 the default
        // instance, and 6 the result of dib.f. Any other ordinal gives null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                Object[] objArr = {"", "", "", SchemaOption.class, SchemaOptionSet.class, SchemaOptionRange.class, SchemaOptionValue.class};
                return new t6m(DEFAULT_INSTANCE, "", objArr);
            case 3:
                SchemaMessage schemaMessage = new SchemaMessage();
                // New instances start with Y at 0, the same as the default instance.
                schemaMessage.Y = 0;
                return schemaMessage;
            case 4:
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(SchemaMessage.class);
            default:
                return null;
        }
    }

    static {
        SchemaMessage schemaMessage = new SchemaMessage();
        schemaMessage.Y = 0;
        DEFAULT_INSTANCE = schemaMessage;
        // DEFAULT_INSTANCE is assigned before dib.u runs, so it is already set when registration
        // happens.
        dib.u(SchemaMessage.class, schemaMessage);
    }
}
