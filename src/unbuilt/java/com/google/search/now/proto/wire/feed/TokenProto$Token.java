/*
 * Holds a single u70 value, parentId_, with its bit field. Its d method dispatches on the gY0
 * ordinal to report or record the initialization byte, give Jq2 the two field names, construct a
 * new instance or a Vt3, or return DEFAULT_INSTANCE. It can also return the shared WX0 parser,
 * creating it on first request. DEFAULT_INSTANCE is made and registered in TX0.defaultInstanceMap
 * when the class is initialized.
 */
package com.google.search.now.proto.wire.feed;

import unnamed.Jq2;
import unnamed.TX0;
import unnamed.Vt3;
import unnamed.WX0;
import unnamed.a62;
import unnamed.aY0;
import unnamed.gY0;
import unnamed.u70;

public final class TokenProto$Token extends aY0 {
    public static final TokenProto$Token DEFAULT_INSTANCE;
    /**
     * Volatile so that a thread taking the unlocked fast path in case 6 sees a fully constructed
     * WX0 rather than a partly published one.
     */
    public static volatile a62 PARSER;
    public int bitField0_;
    public u70 parentId_;
    public byte memoizedIsInitialized = 2;

    @Override public final Object d(gY0 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                boolean z;
                if (arg0 == null) {
                    z = false;
                } else {
                    z = true;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            case 2:
                return new Jq2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "parentId_"});
            case 3:
                return new TokenProto$Token();
            case 4:
                return new Vt3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                a62 parser = PARSER;
                if (parser == null) {
                    synchronized (TokenProto$Token.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WX0(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Ordinals 7 and above have no case and throw here.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        TokenProto$Token defaultInstance = new TokenProto$Token();
        DEFAULT_INSTANCE = defaultInstance;
        TX0.defaultInstanceMap.put(TokenProto$Token.class, defaultInstance);
    }

}
