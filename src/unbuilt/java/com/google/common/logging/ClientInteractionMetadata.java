/*
 * Builds one default ClientInteractionMetadata when the class loads and registers it in QR0's
 * shared map under its class. A single dispatch method, d, then serves each operation by the
 * ordinal of its dS0 argument: it reads or sets a cached flag, returns a Pf2, a new instance, a
 * builder or the default instance, or creates the parser on first use. Any ordinal above 6 throws.
 */
package com.google.common.logging;

import unnamed.InteractionMetadataBuilder;
import unnamed.Pf2;
import unnamed.QR0;
import unnamed.TR0;
import unnamed.XR0;
import unnamed.dS0;
import unnamed.fW1;

public final class ClientInteractionMetadata extends XR0 {
    public static final ClientInteractionMetadata DEFAULT_INSTANCE;
    public static volatile fW1 PARSER;
    /**
     * Holds 2 until case 1 stores 0 or 1, so the value 2 marks an instance whose flag has never
     * been set.
     */
    public byte memoizedIsInitialized = 2;

    static {
        ClientInteractionMetadata defaultInstance = new ClientInteractionMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        QR0.defaultInstanceMap.put(ClientInteractionMetadata.class, defaultInstance);
    }

    @Override
    public final Object d(dS0 method, Object value, Object extra) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Only whether value is null matters here. Null stores 0 and any other object
                // stores 1.
                this.memoizedIsInitialized = value == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new Pf2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientInteractionMetadata();
            case 4:
                return new InteractionMetadataBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                fW1 parser = PARSER;
                if (parser == null) {
                    // This is double-checked locking. Because PARSER is volatile, a thread that
                    // sees it non-null also sees a fully built TR0, and the lock keeps racing
                    // threads from building two.
                    synchronized (ClientInteractionMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new TR0(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Ordinals 7 and above have no case and fail here.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
