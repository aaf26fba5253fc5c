/*
 * A message with no data fields of its own; d answers the XR0 base by returning the initialization
 * flag, fresh instances, a StyleRunExtensionsBuilder, the shared default or a parser built on
 * first request. The static block registers DEFAULT_INSTANCE in QR0.defaultInstanceMap as the
 * class loads.
 */
package com.google.protos.youtube.elements;

import unnamed.Pf2;
import unnamed.QR0;
import unnamed.StyleRunExtensionsBuilder;
import unnamed.TR0;
import unnamed.XR0;
import unnamed.dS0;
import unnamed.fW1;

public final class AttributedStringOuterClass$StyleRunExtensions extends XR0 {
    public static final AttributedStringOuterClass$StyleRunExtensions DEFAULT_INSTANCE;
    public static volatile fW1 PARSER;
    /**
     * This is the only instance field; it is 2 until case 1 of d stores 0 or 1.
     */
    public byte memoizedIsInitialized = 2;

    static {
        AttributedStringOuterClass$StyleRunExtensions instance = new AttributedStringOuterClass$StyleRunExtensions();
        DEFAULT_INSTANCE = instance;
        QR0.defaultInstanceMap.put(AttributedStringOuterClass$StyleRunExtensions.class, instance);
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
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // With no fields there are no names to list, so null is passed where other message
                // classes pass their array.
                return new Pf2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AttributedStringOuterClass$StyleRunExtensions();
            case 4:
                return new StyleRunExtensionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is read once from the volatile field; it is null only before the
                // first successful build.
                fW1 parser = PARSER;
                if (parser == null) {
                    synchronized (AttributedStringOuterClass$StyleRunExtensions.class) {
                        parser = PARSER;
                        // Re-reading inside the class lock ensures that only one TR0 is ever
                        // stored in PARSER.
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
