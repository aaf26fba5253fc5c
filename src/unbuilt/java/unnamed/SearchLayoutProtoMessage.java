/*
 * Defines a message type with one shared default instance, created and registered through dib.u
 * when the class loads. The dispatcher c uses the ordinal of the cib it is given: 3 builds a new
 * empty instance, 2 returns a t6m schema object tied to the default instance, 4 a
 * MessageDefaultFactory, 5 the default instance, and 6 the result of dib.f for this class. Every
 * other ordinal returns null.
 */
package unnamed;

public final class SearchLayoutProtoMessage extends dib implements c2h {
    public static final SearchLayoutProtoMessage DEFAULT_INSTANCE;
    public int mBitField;
    public Object mValue;

    static {
        SearchLayoutProtoMessage defaultInstance = new SearchLayoutProtoMessage();
        defaultInstance.mBitField = 0;
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(SearchLayoutProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object c(cib method, Object first, Object second) {
        switch (method.ordinal()) {
            case 3:
                {
                    SearchLayoutProtoMessage message = new SearchLayoutProtoMessage();
                    message.mBitField = 0;
                    return message;
                }
            case 2:
                {
                    // The object array lists the message classes this schema refers to, in the
                    // order the schema expects.
                    t6m ri = new t6m(DEFAULT_INSTANCE, "", new Object[] {"", "", EmptyMessage.class, SearchLayoutVariant.class, SurveyLogProto.class, ConfigMessage6.class, ProtoEmptyMessage.class, DefaultMessageFactory.class});

                    return ri;
                }
            case 4:
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(SearchLayoutProtoMessage.class);
        }
        return null;
    }
}
