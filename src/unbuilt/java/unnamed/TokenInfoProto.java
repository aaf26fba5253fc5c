/*
 * Holds string fields for group, session and access token, two ItemList4 fields and flags, and
 * passes its static DEFAULT_INSTANCE to dib.u. Its c method dispatches on the cib ordinal to a t6m
 * built from fixed arguments, a fresh default-valued instance, a GroupMessageBuilder, the default
 * instance or the result of dib.f. newBuilder calls c with cib.NEW_BUILDER, and the getters return
 * the stored strings directly.
 */
package unnamed;

public final class TokenInfoProto extends dib implements c2h {
    public static final TokenInfoProto DEFAULT_INSTANCE;
    public String groupId;
    public String sessionId;
    public ItemList4 scope;
    public String accessToken;
    public ItemList4 policy;
    public int flags;

    static {
        TokenInfoProto defaultInstance = new TokenInfoProto();
        defaultInstance.groupId = "";
        defaultInstance.sessionId = "";
        // Both ItemList4 fields start as ProtoDefaults3.EMPTY rather than null, in the default
        // instance and in the case 3 instance alike.
        defaultInstance.scope = ProtoDefaults3.EMPTY;
        defaultInstance.accessToken = "";
        defaultInstance.policy = ProtoDefaults3.EMPTY;
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(TokenInfoProto.class, DEFAULT_INSTANCE);
    }

    public static GroupMessageBuilder newBuilder() {
        // The result is cast to GroupMessageBuilder, which is the type only case 4 returns.
        return (GroupMessageBuilder)((MessageBuilder6)DEFAULT_INSTANCE.c(cib.NEW_BUILDER, null, null));
    }

    @Override
    public final Object c(cib method, Object object1, Object object2) {
        GroupMessageBuilder builder;
        t6m result;
        switch (method.ordinal()) {
            // Ordinals 0 and 1, and any above 6, yield null.
            case 0:
            default:
                return null;
            case 2: {
                result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", SettingsMessage.class, "", "", SettingsMessage.class});
                return result;
            }
            case 3: {
                TokenInfoProto defaultTokenInfo = new TokenInfoProto();
                defaultTokenInfo.groupId = "";
                defaultTokenInfo.sessionId = "";
                defaultTokenInfo.scope = ProtoDefaults3.EMPTY;
                defaultTokenInfo.accessToken = "";
                defaultTokenInfo.policy = ProtoDefaults3.EMPTY;
                return defaultTokenInfo;
            }
            case 4: {
                builder = new GroupMessageBuilder(DEFAULT_INSTANCE);
                return builder;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return dib.f(TokenInfoProto.class);
            }
        }
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getGroupId() {
        return this.groupId;
    }
}
