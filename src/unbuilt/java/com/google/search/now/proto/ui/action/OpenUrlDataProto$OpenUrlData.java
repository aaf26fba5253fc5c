/*
 * Holds a URL string, an open mode, two flags, two metadata objects and a bit field, and answers
 * the same ordinal dispatch in d as the other message classes here. It gives a memo byte for 0 and
 * 1, a Jq2 for 2, a fresh instance for 3, a b22 for 4, the shared default for 5 and a cached WX0
 * parser for 6. Static initialization registers DEFAULT_INSTANCE in TX0.defaultInstanceMap.
 */
package com.google.search.now.proto.ui.action;

import unnamed.Jq2;
import unnamed.TX0;
import unnamed.WX0;
import unnamed.a22;
import unnamed.a62;
import unnamed.aY0;
import unnamed.b22;
import unnamed.c22;
import unnamed.e22;
import unnamed.gY0;

public final class OpenUrlDataProto$OpenUrlData extends aY0 {
    public static final OpenUrlDataProto$OpenUrlData DEFAULT_INSTANCE = new OpenUrlDataProto$OpenUrlData();
    public static volatile a62 PARSER;
    public int bitField0_;
    public a22 garamondMetadata_;
    public boolean isAdUrl_;
    public boolean isAmpUrl_;
    public byte memoizedIsInitialized;
    public int openMode_;
    public e22 urlMetadata_;
    public String url_;

    static {
        OpenUrlDataProto$OpenUrlData all = DEFAULT_INSTANCE;
        TX0.defaultInstanceMap.put(all.getClass(), all);
    }

    public OpenUrlDataProto$OpenUrlData() {
        this.memoizedIsInitialized = (byte) 2;
        this.url_ = "";
        // openMode_ starts at 1 rather than the int default 0, and url_ starts non-null; the other
        // fields keep their Java defaults.
        this.openMode_ = 1;
    }

    @Override
    public final Object d(gY0 methodToInvoke, Object arg0, Object arg1) {
        int i = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 != null) {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // Eight entries: two literal entries sit between "url_" and "openMode_", and c22.a
                // follows "openMode_" directly.
                Object[] objects = new Object[8];
                objects[0] = "bitField0_";
                objects[1] = "url_";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "openMode_";
                objects[5] = c22.a;
                objects[6] = "urlMetadata_";
                objects[7] = "garamondMetadata_";
                return new Jq2(DEFAULT_INSTANCE,  "", objects);
            case 3:
                return new OpenUrlDataProto$OpenUrlData();
            case 4:
                return new b22(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Without the second read inside the lock, two threads arriving together could
                // each assign a different WX0 to PARSER.
                a62 parser = PARSER;
                if (parser == null) {
                    synchronized (OpenUrlDataProto$OpenUrlData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WX0(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals beyond 6 end up at this exception.
                throw new UnsupportedOperationException();
        }
    }
}
