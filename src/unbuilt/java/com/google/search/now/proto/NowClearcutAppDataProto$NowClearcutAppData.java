/*
 * Holds a content id, semantic properties, a surface code, a sequence number and a bit field, and
 * serves them through the ordinal dispatch in d. That dispatch gives a memo byte for ordinals 0
 * and 1, a Jq2 built from the field names for 2, a new instance for 3, a VV1 for 4, the shared
 * default for 5 and a cached WX0 parser for 6. Static initialization puts DEFAULT_INSTANCE into
 * TX0.defaultInstanceMap.
 */
package com.google.search.now.proto;

import com.google.geo.sidekick.SemanticPropertiesProto$SemanticProperties;

import unnamed.Jq2;
import unnamed.TX0;
import unnamed.VV1;
import unnamed.WX0;
import unnamed.a62;
import unnamed.aY0;
import unnamed.gY0;
import unnamed.m93;
import unnamed.u70;

public final class NowClearcutAppDataProto$NowClearcutAppData extends aY0 {
    public static final NowClearcutAppDataProto$NowClearcutAppData DEFAULT_INSTANCE = new NowClearcutAppDataProto$NowClearcutAppData();
    public static volatile a62 PARSER;
    public int bitField0_;
    public u70 contentId_;
    public byte memoizedIsInitialized;
    public SemanticPropertiesProto$SemanticProperties semanticProperties_;
    /**
     * The constructor sets only the memo byte, so the int fields start at 0 and the object fields
     * start at null.
     */
    public int sequenceNumber_;
    public int surface_;

    static {
        NowClearcutAppDataProto$NowClearcutAppData defaultInstance = DEFAULT_INSTANCE;
        TX0.defaultInstanceMap.put(defaultInstance.getClass(), defaultInstance);
    }

    public NowClearcutAppDataProto$NowClearcutAppData() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    public final Object d(gY0 methodToInvoke, Object obj, Object obj2) {
        int i = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // The array holds five field names plus m93.a, the only entry that is not a field
                // name, placed directly after "surface_".
                return new Jq2(DEFAULT_INSTANCE,  "", new Object[]{"bitField0_", "contentId_", "semanticProperties_", "surface_", m93.a, "sequenceNumber_"});
            case 3:
                return new NowClearcutAppDataProto$NowClearcutAppData();
            case 4:
                return new VV1(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first caller to find PARSER null under the lock builds it, and later callers
                // return the cached value without locking.
                a62 parser = PARSER;
                if (parser == null) {
                    synchronized (NowClearcutAppDataProto$NowClearcutAppData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WX0(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals above 6 are rejected.
                throw new UnsupportedOperationException();
        }
    }
}
