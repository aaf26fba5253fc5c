/*
 * Defines another field-less message-style class whose d method uses the same ordinal dispatch as
 * TransformEntityCommandArgs; apart from the class itself, the object built for ordinal 4, an sD3,
 * is what differs. The static block adds DEFAULT_INSTANCE to TX0.defaultInstanceMap, keyed by
 * getClass().
 */
package com.google.protos.youtube.elements;

import unnamed.Jq2;
import unnamed.TX0;
import unnamed.WX0;
import unnamed.a62;
import unnamed.aY0;
import unnamed.gY0;
import unnamed.sD3;

public final class TypeOuterClass$Type extends aY0 {
    public static final TypeOuterClass$Type DEFAULT_INSTANCE = new TypeOuterClass$Type();
    public static volatile a62 PARSER;
    public byte memoizedIsInitialized;

    static {
        TX0.defaultInstanceMap.put(DEFAULT_INSTANCE.getClass(), DEFAULT_INSTANCE);
    }

    public TypeOuterClass$Type() {
        // Ordinal 0 reports 2 until ordinal 1 first stores 0 or 1.
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    public final Object d(gY0 methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean z = arg0 != null;
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            case 2:
                return new Jq2(DEFAULT_INSTANCE,  "", null);
            case 3:
                // Ordinal 3 always yields a new instance, while ordinal 5 returns the one shared
                // DEFAULT_INSTANCE.
                return new TypeOuterClass$Type();
            case 4:
                return new sD3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                a62 p = PARSER;
                if (p == null) {
                    synchronized (TypeOuterClass$Type.class) {
                        // Read again under the class lock, so only the first thread to reach this
                        // point creates the WX0.
                        p = PARSER;
                        if (p == null) {
                            p = new WX0(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
