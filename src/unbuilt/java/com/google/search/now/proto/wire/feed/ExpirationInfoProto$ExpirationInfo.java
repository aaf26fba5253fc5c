/*
 * Holds a boolean and a Uu0 value alongside a bit field, and exposes them through d. Its switch on
 * the gY0 ordinal returns or sets the initialization byte, describes the fields to Jq2, makes a
 * new instance or an sF0, and returns the shared default instance or a parser. The parser is built
 * at most once per class, on first request, and the default instance is registered in
 * TX0.defaultInstanceMap when the class loads.
 */
package com.google.search.now.proto.wire.feed;

import unnamed.Jq2;
import unnamed.TX0;
import unnamed.Uu0;
import unnamed.WX0;
import unnamed.a62;
import unnamed.aY0;
import unnamed.gY0;
import unnamed.sF0;

public final class ExpirationInfoProto$ExpirationInfo extends aY0 {
    public static final ExpirationInfoProto$ExpirationInfo DEFAULT_INSTANCE;
    public static volatile a62 PARSER;
    public int bitField0_;
    public Uu0 expirationDuration_;
    public boolean shouldExpire_;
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
                // Field names are passed as strings, with shouldExpire_ listed before
                // expirationDuration_ although the declarations run the other way; Jq2 receives
                // the order of this array, not the class order.
                return new Jq2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "shouldExpire_", "expirationDuration_"});
            case 3:
                return new ExpirationInfoProto$ExpirationInfo();
            case 4:
                return new sF0(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                a62 parser = PARSER;
                if (parser == null) {
                    synchronized (ExpirationInfoProto$ExpirationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WX0(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ExpirationInfoProto$ExpirationInfo defaultInstance = new ExpirationInfoProto$ExpirationInfo();
        DEFAULT_INSTANCE = defaultInstance;
        TX0.defaultInstanceMap.put(ExpirationInfoProto$ExpirationInfo.class, defaultInstance);
    }

}
