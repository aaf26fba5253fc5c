/*
 * Holds an int key, a node key string and an InteractionConfig message, and answers the XR0 base
 * through d. The static block registers the shared DEFAULT_INSTANCE in QR0.defaultInstanceMap at
 * class load. Calls to d return the flag, a four-name field table, new instances, a builder, the
 * default or a parser that is built once and cached in PARSER.
 */
package com.google.protos.youtube.elements;

import unnamed.InteractionConfig;
import unnamed.LoggingPropertiesBuilder;
import unnamed.Pf2;
import unnamed.QR0;
import unnamed.TR0;
import unnamed.XR0;
import unnamed.dS0;
import unnamed.fW1;

public final class LoggingPropertiesOuterClass$LoggingProperties extends XR0 {
    public static final LoggingPropertiesOuterClass$LoggingProperties DEFAULT_INSTANCE;
    public static volatile fW1 PARSER;
    public int bitField0_;
    /**
     * This field is null on a fresh instance until it is assigned.
     */
    public InteractionConfig interactionConfig_;
    public int key_;
    public byte memoizedIsInitialized = 2;
    /**
     * It starts empty rather than null, so a fresh instance has a non-null node key.
     */
    public String nodeKey_ = "";

    static {
        LoggingPropertiesOuterClass$LoggingProperties instance = new LoggingPropertiesOuterClass$LoggingProperties();
        DEFAULT_INSTANCE = instance;
        QR0.defaultInstanceMap.put(LoggingPropertiesOuterClass$LoggingProperties.class, instance);
    }

    // Dispatches the generated-message operations by the ordinal of the requested operation.
    @Override
    public final Object d(dS0 methodToInvoke, Object obj, Object obj2) {
        byte b = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    // A non-null obj records 1 and a null one records 0; this case then returns
                    // null.
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // The table lists bitField0_ first and then key_, nodeKey_ and interactionConfig_
                // in that order.
                return new Pf2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "key_", "nodeKey_", "interactionConfig_"});
            case 3:
                return new LoggingPropertiesOuterClass$LoggingProperties();
            case 4:
                return new LoggingPropertiesBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile field to a local lets later calls return without taking the
                // lock.
                fW1 parser = PARSER;
                if (parser == null) {
                    synchronized (LoggingPropertiesOuterClass$LoggingProperties.class) {
                        parser = PARSER;
                        // Re-reading under the class lock means a parser published by another
                        // thread is reused rather than replaced.
                        if (parser == null) {
                            parser = new TR0(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
