/*
 * Message holding an optional interval of type gd0 and an optional float value, with presence of
 * each kept as a bit in bitField0_. Setters and mergeInterval set the bit, clearers reset it, and
 * the has-methods test it, while getters return a default when unset. The static block registers
 * DEFAULT_INSTANCE in Wf0.defaultInstanceMap. The static newBuilder, parse and parser methods all
 * start from that shared instance. dynamicMethod answers requests by ordinal, supplying the field
 * list, new instances, builders, the default instance and a lazily created parser.
 */
package com.google.notifications.platform.quality.proto.common;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.Eg0;
import unnamed.Mf0;
import unnamed.Vf0;
import unnamed.Wf0;
import unnamed.bi0;
import unnamed.fd0;
import unnamed.gd0;
import unnamed.pg0;
import unnamed.vh0;
import unnamed.xg0;
import unnamed.yg0;

public final class TimeBoundThreshold$Threshold
extends Wf0
implements TimeBoundThreshold$ThresholdOrBuilder {
    public static final TimeBoundThreshold$Threshold DEFAULT_INSTANCE = new TimeBoundThreshold$Threshold();
    public static final int INTERVAL_FIELD_NUMBER = 1;
    public static volatile vh0 PARSER;
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Bit 0 (value 1) marks interval as set and bit 1 (value 2) marks value as set; e.g. after
     * setValue(0.5f) on a fresh message it is 2, so hasValue is true and hasInterval false.
     */
    public int bitField0_;
    public gd0 interval_;
    public float value_;

    static {
        Wf0.defaultInstanceMap.put(TimeBoundThreshold$Threshold.class, DEFAULT_INSTANCE);
    }

    public final void clearInterval() {
        this.interval_ = null;
        // The mask keeps every bit except bit 0: with both fields set, 3 & 0xFFFFFFFE = 2, leaving
        // value marked present.
        this.bitField0_ = 0xFFFFFFFE & this.bitField0_;
    }

    public final void clearValue() {
        // Clears only bit 1 (3 becomes 1); value_ is also reset so getValue returns 0.0f
        // afterwards.
        this.bitField0_ = 0xFFFFFFFD & this.bitField0_;
        this.value_ = 0.0f;
    }

    public final void mergeInterval(gd0 value) {
        // Calling getClass on null throws NullPointerException, so a null argument fails before
        // any field changes.
        value.getClass();
        // Merges only when a real interval is already held; when interval_ is null or is gd0.A,
        // the same fallback getInterval uses, the argument is stored as is.
        if (this.interval_ != null && this.interval_ != gd0.A) {
            // A builder seeded with the current interval takes the fields of value on top, and
            // buildPartial yields the combined interval.
            xg0 builder = (fd0)gd0.A.createBuilder(this.interval_);
            builder.mergeFrom(value);
            this.interval_ = (gd0)builder.buildPartial();
        } else {
            this.interval_ = value;
        }
        // Set on both branches, so after any merge hasInterval is true.
        this.bitField0_ |= 1;
    }

    public static TimeBoundThreshold$Threshold getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimeBoundThreshold$Threshold$Builder newBuilder() {
        return (TimeBoundThreshold$Threshold$Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static TimeBoundThreshold$Threshold$Builder newBuilder(TimeBoundThreshold$Threshold prototype) {
        return (TimeBoundThreshold$Threshold$Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TimeBoundThreshold$Threshold parseDelimitedFrom(InputStream input) {
        return (TimeBoundThreshold$Threshold)Wf0.j(DEFAULT_INSTANCE, input);
    }

    public static TimeBoundThreshold$Threshold parseDelimitedFrom(InputStream input, pg0 extensionRegistry) {
        return (TimeBoundThreshold$Threshold)Wf0.k(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeBoundThreshold$Threshold parseFrom(Mf0 data) {
        return (TimeBoundThreshold$Threshold)Wf0.l(DEFAULT_INSTANCE, data);
    }

    public static TimeBoundThreshold$Threshold parseFrom(Mf0 data, pg0 extensionRegistry) {
        return (TimeBoundThreshold$Threshold)Wf0.m(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeBoundThreshold$Threshold parseFrom(bi0 data) {
        return (TimeBoundThreshold$Threshold)Wf0.n(DEFAULT_INSTANCE, data);
    }

    public static TimeBoundThreshold$Threshold parseFrom(bi0 data, pg0 extensionRegistry) {
        return (TimeBoundThreshold$Threshold)Wf0.o(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeBoundThreshold$Threshold parseFrom(InputStream input) {
        return (TimeBoundThreshold$Threshold)Wf0.p(DEFAULT_INSTANCE, input);
    }

    public static TimeBoundThreshold$Threshold parseFrom(InputStream input, pg0 extensionRegistry) {
        return (TimeBoundThreshold$Threshold)Wf0.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeBoundThreshold$Threshold parseFrom(ByteBuffer data) {
        return (TimeBoundThreshold$Threshold)Wf0.r(DEFAULT_INSTANCE, data);
    }

    public static TimeBoundThreshold$Threshold parseFrom(ByteBuffer data, pg0 extensionRegistry) {
        return (TimeBoundThreshold$Threshold)Wf0.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeBoundThreshold$Threshold parseFrom(byte[] data) {
        return (TimeBoundThreshold$Threshold)Wf0.t(DEFAULT_INSTANCE, data);
    }

    public static TimeBoundThreshold$Threshold parseFrom(byte[] data, pg0 extensionRegistry) {
        // Parses the whole array, offset 0 through data.length, then passes the result to Wf0.c
        // before returning it.
        Wf0 message = Wf0.w(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
        Wf0.c(message);
        return (TimeBoundThreshold$Threshold)message;
    }

    public static vh0 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setInterval(gd0 value) {
        // Rejects null with NullPointerException; clearInterval is the way to unset the field.
        value.getClass();
        this.interval_ = value;
        this.bitField0_ |= 1;
    }

    public final void setValue(float value) {
        this.bitField0_ |= 2;
        this.value_ = value;
    }

    @Override
    public final Object dynamicMethod(Vf0 method, Object arg, Object arg2) {
        // Chooses the answer by the ordinal of method; any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2: {
                // Names the fields in declaration order: the presence word first, then interval_
                // and value_.
                Object[] objectArray = new Object[]{"bitField0_", "interval_", "value_"};
                return new Eg0(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3:
                return new TimeBoundThreshold$Threshold();
            case 4:
                return new TimeBoundThreshold$Threshold$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked creation: PARSER is volatile, and it is re-read inside the class
                // lock, so concurrent first callers assign one yg0 and every caller returns that
                // one.
                vh0 parser = PARSER;
                if (parser == null) {
                    synchronized (TimeBoundThreshold$Threshold.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new yg0(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public gd0 getInterval() {
        // Falls back to gd0.A so callers never get null, both before any set and after
        // clearInterval.
        gd0 result = this.interval_;
        if (result == null) {
            result = gd0.A;
        }
        return result;
    }

    @Override
    public float getValue() {
        return this.value_;
    }

    @Override
    public boolean hasInterval() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }
}
