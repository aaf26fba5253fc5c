/*
 * Holds one timed event with its position, size, scroll extent, idle time, index, exit type, flags
 * and two strings. It also keeps one alternative value as an Object beside an int case tag, and
 * serves the XR0 base through d. The static block builds DEFAULT_INSTANCE and registers it in
 * QR0.defaultInstanceMap before d can return it, and PARSER is filled on the first request for a
 * parser.
 */
package com.google.protos.logs.attention;

import unnamed.AttentionEventBuilder;
import unnamed.EventTypeVerifier;
import unnamed.ExitTypeVerifier;
import unnamed.HoverEventType;
import unnamed.IndeterminismReason;
import unnamed.Pf2;
import unnamed.QR0;
import unnamed.TR0;
import unnamed.XR0;
import unnamed.dS0;
import unnamed.fW1;

public final class Attention$AttentionLog$Event extends XR0 {
    public static final Attention$AttentionLog$Event DEFAULT_INSTANCE;
    public static volatile fW1 PARSER;
    public int bitField0_;
    public long eventTimeMs_;
    public int height_;
    public long idleTimeMs_;
    public int index_;
    public boolean isIndeterministic_;
    public boolean isOn_;
    public int left_;
    public int scrolledHeight_;
    public int scrolledWidth_;
    public int top_;
    public int type_;
    /**
     * Typed as Object so it can hold any alternative, and paired with visualElementIndexTypeCase_,
     * which starts at 0.
     */
    public Object visualElementIndexType_;
    public int width_;
    public int visualElementIndexTypeCase_ = 0;
    public byte memoizedIsInitialized = 2;
    /**
     * A fresh instance starts with exitType_ at 1 rather than the int default of 0.
     */
    public int exitType_ = 1;
    /**
     * The strings start empty rather than null, so a fresh instance holds no null strings.
     */
    public String ei_ = "";
    public String hoverEventType_ = "";

    static {
        // The instance is built into a local so that the field and the map entry both refer to
        // this same object.
        Attention$AttentionLog$Event instance = new Attention$AttentionLog$Event();
        DEFAULT_INSTANCE = instance;
        QR0.defaultInstanceMap.put(Attention$AttentionLog$Event.class, instance);
    }

    // Dispatches the generated-message operations by the ordinal of the requested operation.
    @Override
    public final Object d(dS0 methodToInvoke, Object obj, Object obj2) {
        byte b = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null obj stores 1; a null obj stores 0.
                if (obj != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // The alternative's value name and its case name open the table, followed by
                // bitField0_ and the plain fields, with EventTypeVerifier after type_ and
                // ExitTypeVerifier after exitType_.
                return new Pf2(DEFAULT_INSTANCE, "", new Object[]{"visualElementIndexType_", "visualElementIndexTypeCase_", "bitField0_", "eventTimeMs_", "type_", EventTypeVerifier.INSTANCE, "top_", "left_", "height_", "width_", "scrolledHeight_", "scrolledWidth_", "idleTimeMs_", "exitType_", ExitTypeVerifier.INSTANCE, "index_", "", "", "hoverEventType_", HoverEventType.class, "isIndeterministic_", IndeterminismReason.class});
            case 3:
                return new Attention$AttentionLog$Event();
            case 4:
                return new AttentionEventBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A single volatile read serves every call made after the parser exists.
                fW1 parser = PARSER;
                if (parser == null) {
                    synchronized (Attention$AttentionLog$Event.class) {
                        parser = PARSER;
                        // This re-check inside the class lock stops a racing thread from replacing
                        // a parser that another thread has already published.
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
