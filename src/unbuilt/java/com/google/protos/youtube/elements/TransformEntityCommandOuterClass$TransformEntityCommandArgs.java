/*
 * Defines a message-style class with no data fields, whose d method branches on the ordinal of a
 * gY0 value. Ordinals 0 and 1 read and set a memo byte. Ordinals 2 through 5 return a Jq2, a new
 * instance, a Cz3 or the shared default. Ordinal 6 returns a parser that is built once and cached
 * in PARSER. The static block registers the default instance in TX0.defaultInstanceMap under its
 * own class.
 */
package com.google.protos.youtube.elements;

import unnamed.Cz3;
import unnamed.Jq2;
import unnamed.TX0;
import unnamed.WX0;
import unnamed.a62;
import unnamed.aY0;
import unnamed.gY0;

public final class TransformEntityCommandOuterClass$TransformEntityCommandArgs extends aY0 {
    public static final TransformEntityCommandOuterClass$TransformEntityCommandArgs DEFAULT_INSTANCE = new TransformEntityCommandOuterClass$TransformEntityCommandArgs();
    public static volatile a62 PARSER;
    public byte memoizedIsInitialized;

    static {
        TX0.defaultInstanceMap.put(DEFAULT_INSTANCE.getClass(), DEFAULT_INSTANCE);
    }

    public TransformEntityCommandOuterClass$TransformEntityCommandArgs() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    public final Object d(gY0 methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null arg0 stores 1 and a null one stores 0, replacing the starting value
                // 2.
                boolean z = arg0 != null;
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            case 2:
                // No array of field names is passed, which matches a class that declares no data
                // fields.
                return new Jq2(DEFAULT_INSTANCE,  "", null);
            case 3:
                return new TransformEntityCommandOuterClass$TransformEntityCommandArgs();
            case 4:
                return new Cz3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while PARSER is still null, and PARSER is read again
                // under the lock so that only one WX0 is ever stored.
                a62 p = PARSER;
                if (p == null) {
                    synchronized (TransformEntityCommandOuterClass$TransformEntityCommandArgs.class) {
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
