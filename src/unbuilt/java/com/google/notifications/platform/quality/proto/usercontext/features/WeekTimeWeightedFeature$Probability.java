/*
 * Holds one probability entry: an optional WeekTimeRange plus a float value, each with its own
 * presence bit in bitField0_ (0x1 for range, 0x2 for value). Fields change only through the
 * setters, clearers and mergeRange, which the builder calls. Builder creation and parsing start
 * from DEFAULT_INSTANCE, which the static block creates once and registers in
 * Wf0.defaultInstanceMap. dynamicMethod answers the generic operations by ordinal and lazily
 * creates the shared PARSER.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import com.google.notifications.platform.quality.proto.common.WeekTimeRange;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.Eg0;
import unnamed.Mf0;
import unnamed.Vf0;
import unnamed.Wf0;
import unnamed.bi0;
import unnamed.pg0;
import unnamed.vh0;
import unnamed.xg0;
import unnamed.yg0;

/**
 * Represents probability with range.
 *
 * <p>Protobuf type {@code
 * com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature.Probability}
 */
public final class WeekTimeWeightedFeature$Probability extends Wf0 implements WeekTimeWeightedFeature$ProbabilityOrBuilder {
    /**
     * Tag numbers for range and value; they identify the fields in the protobuf wire format, so
     * they must not be swapped or reused.
     */
    public static final int RANGE_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Performs the generated-message operation selected by the method ordinal.
     */
    @Override
    public final Object dynamicMethod(Vf0 method, Object arg0, Object arg1) {
        // Switches on method.ordinal(), so each case number must match the declaration position of
        // a Vf0 constant; any ordinal not listed throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 3: { // NEW_MUTABLE_INSTANCE
                return new WeekTimeWeightedFeature$Probability();
            }
            case 4: { // NEW_BUILDER
                return new WeekTimeWeightedFeature$Probability$Builder();
            }
            case 2: { // BUILD_MESSAGE_INFO
                // The strings spell the fields declared below: bitField0_ first, then range_ and
                // value_ in field-number order. Renaming a field without updating this array
                // leaves the two out of step.
                Object[] objects =
                        new Object[]
                                {
                                        "bitField0_",
                                        "range_",
                                        "value_",
                                };
                String info = "";
                return new Eg0(DEFAULT_INSTANCE, info, objects);
            }
            case 5: { // GET_DEFAULT_INSTANCE
                return DEFAULT_INSTANCE;
            }
            case 6: { // GET_PARSER
                // Double-checked locking: the volatile PARSER is read once into a local, and only
                // while it is still null is the class lock taken and the field rechecked.
                // Concurrent first calls therefore create a single yg0, and later calls skip the
                // lock.
                vh0 parser = PARSER;
                if (parser == null) {
                    synchronized (WeekTimeWeightedFeature$Probability.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new yg0(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case 0: { // GET_MEMOIZED_IS_INITIALIZED
                // Returns the byte 1 for every instance without inspecting any field.
                return (byte) 1;
            }
            case 1: { // SET_MEMOIZED_IS_INITIALIZED
                // Ignores arg0 and arg1 and stores nothing.
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a new builder.
     */
    public static WeekTimeWeightedFeature$Probability$Builder newBuilder() {
        return (WeekTimeWeightedFeature$Probability$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns a new builder initialized with the given message.
     */
    public static WeekTimeWeightedFeature$Probability$Builder newBuilder(WeekTimeWeightedFeature$Probability prototype) {
        return (WeekTimeWeightedFeature$Probability$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Returns the range.
     */
    @Override
    public WeekTimeRange getRange() {
        // Returns the shared WeekTimeRange default rather than null when nothing is held, for
        // example after clearRange, so absence can only be detected with hasRange.
        return range_ == null ? WeekTimeRange.getDefaultInstance() : range_;
    }

    public final void setRange(WeekTimeRange value) {
        // A null value throws NullPointerException here, before anything is stored, so bit 0x1 is
        // never set without a range.
        value.getClass();
        this.range_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * Merges the given range into the current one, or takes it as is when no range is set.
     */
    public final void mergeRange(WeekTimeRange value) {
        value.getClass();
        // Identity check: if range_ is null or is the very default instance, value simply replaces
        // it. Otherwise a builder seeded with the current range merges value in, and buildPartial
        // gives the new range_. Example: with no range set, mergeRange(r) leaves range_ == r; with
        // range_ holding r0, range_ becomes a new message merging r into r0.
        if (range_ != null && range_ != WeekTimeRange.getDefaultInstance()) {
            xg0 builder = WeekTimeRange.newBuilder(range_);
            builder.mergeFrom(value);
            range_ = (WeekTimeRange) builder.buildPartial();
        } else {
            range_ = value;
        }
        // Both branches mark the range present, even when value is the default instance.
        bitField0_ |= 0x00000001;
    }

    /**
     * Returns whether the range field is set.
     */
    @Override
    public boolean hasRange() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * Returns the value.
     */
    @Override
    public float getValue() {
        return value_;
    }

    public final void setValue(float value) {
        // The bit is set even for 0, so setValue(0f) gives hasValue() true and getValue() 0.
        bitField0_ |= 0x00000002;
        value_ = value;
    }

    /**
     * Returns whether the value field is set.
     */
    @Override
    public boolean hasValue() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * Parses and returns a new instance.
     */
    public static WeekTimeWeightedFeature$Probability parseFrom(byte[] data, pg0 registry) {
        // Parses the whole array from offset 0 to data.length and passes the result through Wf0.c
        // before the cast; a null array throws NullPointerException at data.length.
        Wf0 message = Wf0.w(DEFAULT_INSTANCE, data, 0, data.length, registry);
        Wf0.c(message);
        return (WeekTimeWeightedFeature$Probability) message;
    }

    /**
     * This and each following parse overload hands DEFAULT_INSTANCE and its input to one static
     * Wf0 helper and casts the result.
     */
    public static WeekTimeWeightedFeature$Probability parseDelimitedFrom(InputStream stream) {
        return (WeekTimeWeightedFeature$Probability) Wf0.j(DEFAULT_INSTANCE, stream);
    }

    public static WeekTimeWeightedFeature$Probability parseDelimitedFrom(InputStream stream, pg0 registry) {
        return (WeekTimeWeightedFeature$Probability) Wf0.k(DEFAULT_INSTANCE, stream, registry);
    }

    public static WeekTimeWeightedFeature$Probability parseFrom(Mf0 data) {
        return (WeekTimeWeightedFeature$Probability) Wf0.l(DEFAULT_INSTANCE, data);
    }

    public static WeekTimeWeightedFeature$Probability parseFrom(Mf0 data, pg0 registry) {
        return (WeekTimeWeightedFeature$Probability) Wf0.m(DEFAULT_INSTANCE, data, registry);
    }

    public static WeekTimeWeightedFeature$Probability parseFrom(bi0 input) {
        return (WeekTimeWeightedFeature$Probability) Wf0.n(DEFAULT_INSTANCE, input);
    }

    public static WeekTimeWeightedFeature$Probability parseFrom(bi0 input, pg0 registry) {
        return (WeekTimeWeightedFeature$Probability) Wf0.o(DEFAULT_INSTANCE, input, registry);
    }

    public static WeekTimeWeightedFeature$Probability parseFrom(InputStream stream) {
        return (WeekTimeWeightedFeature$Probability) Wf0.p(DEFAULT_INSTANCE, stream);
    }

    public static WeekTimeWeightedFeature$Probability parseFrom(InputStream stream, pg0 registry) {
        return (WeekTimeWeightedFeature$Probability) Wf0.q(DEFAULT_INSTANCE, stream, registry);
    }

    public static WeekTimeWeightedFeature$Probability parseFrom(ByteBuffer data) {
        return (WeekTimeWeightedFeature$Probability) Wf0.r(DEFAULT_INSTANCE, data);
    }

    public static WeekTimeWeightedFeature$Probability parseFrom(ByteBuffer data, pg0 registry) {
        return (WeekTimeWeightedFeature$Probability) Wf0.s(DEFAULT_INSTANCE, data, registry);
    }

    public static WeekTimeWeightedFeature$Probability parseFrom(byte[] data) {
        return (WeekTimeWeightedFeature$Probability) Wf0.t(DEFAULT_INSTANCE, data);
    }

    public static vh0 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the default instance.
     */
    public static WeekTimeWeightedFeature$Probability getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request in dynamicMethod creates it; it is volatile for the
     * double-checked read there.
     */
    public static volatile vh0 PARSER;
    public final static WeekTimeWeightedFeature$Probability DEFAULT_INSTANCE;

    /**
     * Bit 0x1 tracks range_ and 0x2 tracks value_; no other bits are used.
     */
    public int bitField0_;
    /**
     * Null when unset; read it through getRange, which substitutes the default instance.
     */
    public WeekTimeRange range_;
    public float value_;

    static {
        // Created and registered under this class when the class is initialized, which happens
        // before any static builder or parse method can run.
        DEFAULT_INSTANCE = new WeekTimeWeightedFeature$Probability();
        Wf0.defaultInstanceMap.put(WeekTimeWeightedFeature$Probability.class, DEFAULT_INSTANCE);
    }

    public final void clearRange() {
        // Nulls the reference as well as clearing bit 0x1, so getRange falls back to the default
        // instance and a later mergeRange takes its replace branch.
        range_ = null;
        bitField0_ &= ~0x00000001;
    }

    public final void clearValue() {
        // Clears bit 0x2 and zeroes the field, so hasValue() becomes false while getValue() still
        // reads 0.
        bitField0_ &= ~0x00000002;
        value_ = 0F;
    }
    // @@protoc_insertion_point(class_scope:com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature.Probability)
}
