/*
 * Declares no fields beyond the initialization byte, so its d method mostly hands out shared
 * objects. Switching on the gY0 ordinal, it returns the initialization byte, a Jq2 with no field
 * names, a new instance, an lX, DEFAULT_INSTANCE, or a WX0 parser built once on demand. Static
 * initialization creates the default instance and registers it in TX0.defaultInstanceMap, keyed by
 * this class.
 */
package com.google.search.rendering.xuikit.elements;

import unnamed.Jq2;
import unnamed.TX0;
import unnamed.WX0;
import unnamed.a62;
import unnamed.aY0;
import unnamed.gY0;
import unnamed.lX;

public final class ClientSpecificLoggingDataOuterClass$ClientSpecificLoggingData extends aY0 {
    public static final ClientSpecificLoggingDataOuterClass$ClientSpecificLoggingData DEFAULT_INSTANCE;
    public static volatile a62 PARSER;
    public byte memoizedIsInitialized = 2;

    @Override // unnamed.aY0
    public final Object d(gY0 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returns the byte boxed; until case 1 runs it is still the initial 2.
                return this.memoizedIsInitialized;
            case 1:
                // z starts true and is cleared only when arg0 is null, so any non-null value
                // stores 1 and null stores 0; the content of arg0 is never examined.
                boolean z = true;
                if (arg0 == null) {
                    z = false;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            case 2:
                return new Jq2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientSpecificLoggingDataOuterClass$ClientSpecificLoggingData();
            case 4:
                return new lX(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                a62 parser = PARSER;
                if (parser == null) {
                    synchronized (ClientSpecificLoggingDataOuterClass$ClientSpecificLoggingData.class) {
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
        ClientSpecificLoggingDataOuterClass$ClientSpecificLoggingData defaultInstance = new ClientSpecificLoggingDataOuterClass$ClientSpecificLoggingData();
        DEFAULT_INSTANCE = defaultInstance;
        TX0.defaultInstanceMap.put(ClientSpecificLoggingDataOuterClass$ClientSpecificLoggingData.class, defaultInstance);
    }
}
