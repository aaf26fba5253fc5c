/*
 * Holds one pb value in payload_ together with a bit field. Its d method switches on the gY0
 * ordinal to return or set the initialization byte, describe bitField0_ and payload_ to Jq2,
 * create a new instance or an hh0, or return the default instance. It can also return a WX0 parser
 * that is built on the first request and reused. Loading the class creates DEFAULT_INSTANCE and
 * adds it to TX0.defaultInstanceMap.
 */
package com.google.search.rendering.xuikit.elements;

import unnamed.Jq2;
import unnamed.TX0;
import unnamed.WX0;
import unnamed.a62;
import unnamed.aY0;
import unnamed.gY0;
import unnamed.hh0;
import unnamed.pb;

public final class DataStoreMutationPayload extends aY0 {
    /**
     * Assigned once in the static block and passed to both Jq2 and WX0, so they share one
     * instance.
     */
    public static final DataStoreMutationPayload DEFAULT_INSTANCE;
    public static volatile a62 PARSER;
    public int bitField0_;
    public pb payload_;
    public byte memoizedIsInitialized = 2;

    @Override
    public final Object d(gY0 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // A non-null arg0 stores 1 and null stores 0; for example, after passing any
                // object, case 0 returns 1.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return new Jq2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "payload_"});
            case 3:
                return new DataStoreMutationPayload();
            case 4:
                return new hh0(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                a62 parser = PARSER;
                if (parser == null) {
                    synchronized (DataStoreMutationPayload.class) {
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
        DataStoreMutationPayload defaultInstance = new DataStoreMutationPayload();
        DEFAULT_INSTANCE = defaultInstance;
        TX0.defaultInstanceMap.put(DataStoreMutationPayload.class, defaultInstance);
    }
}
