/*
 * Message with three optional sub-message fields, isCharging_, isPowerSaving_ and level_, whose
 * presence is tracked by bits 1, 2 and 4 of bitField0_. BatteryWeightedFeatureSet$Builder calls
 * the field mutators. Getters substitute each type's default instance for null, and merges combine
 * new input with existing contents through the sub-message's builder. The static parseFrom and
 * parseDelimitedFrom overloads all pass DEFAULT_INSTANCE and the input to static helpers of Wf0.
 * dynamicMethod answers requests for new instances, builders, the field layout and a lazily
 * created shared parser. The static initializer must run before any of this, since every path
 * starts from DEFAULT_INSTANCE.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.NumericWeightedFeature;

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

public final class BatteryWeightedFeatureSet extends Wf0 implements BatteryWeightedFeatureSetOrBuilder {
    /**
     * Presence bits are 1 for isCharging_, 2 for isPowerSaving_ and 4 for level_; for example,
     * setLevel then setIsCharging gives 4 | 1 = 5, and clearIsCharging then gives 5 & ~1 = 4.
     */
    public int bitField0_;
    public static final int IS_CHARGING_FIELD_NUMBER = 1;
    /**
     * Null until set or merged; hasIsCharging() reads bit 1, not this reference.
     */
    public BooleanWeightedFeature isCharging_;

    @Override
    public boolean hasIsCharging() {
        return ((bitField0_ & 1) != 0);
    }

    @Override
    public BooleanWeightedFeature getIsCharging() {
        // Never returns null: an unset field reads as the default instance, so only
        // hasIsCharging() tells an unset field from one set to the default.
        return isCharging_ == null ? BooleanWeightedFeature.getDefaultInstance() : isCharging_;
    }

    public final void setIsCharging(BooleanWeightedFeature value) {
        // Throws NullPointerException on a null value before the field or bit changes; the same
        // guard opens every setter and merger in this class.
        value.getClass();
        isCharging_ = value;
        bitField0_ |= 1;
    }

    public final void mergeIsCharging(BooleanWeightedFeature value) {
        value.getClass();
        // Contents are merged only when there is real existing content; a null field or one
        // holding the shared default instance is simply replaced by value.
        if (isCharging_ != null
                && isCharging_ != BooleanWeightedFeature.getDefaultInstance()) {
            // Loads the current message into a builder, overlays value's fields, and replaces the
            // isCharging_ reference with buildPartial()'s result.
            xg0 builder = BooleanWeightedFeature.newBuilder(isCharging_);
            builder.mergeFrom(value);
            isCharging_ = (BooleanWeightedFeature) builder.buildPartial();
        } else {
            isCharging_ = value;
        }
        // Set in both branches, so merging even an empty value marks the field present.
        bitField0_ |= 1;
    }

    public final void clearIsCharging() {
        // Nulling the reference and masking off bit 1 together restore the unset state; bits 2 and
        // 4 are untouched.
        isCharging_ = null;
        bitField0_ = (bitField0_ & (~1));
    }

    public static final int IS_POWER_SAVING_FIELD_NUMBER = 2;
    public BooleanWeightedFeature isPowerSaving_;

    @Override
    public boolean hasIsPowerSaving() {
        return ((bitField0_ & 2) != 0);
    }

    @Override
    public BooleanWeightedFeature getIsPowerSaving() {
        return isPowerSaving_ == null ? BooleanWeightedFeature.getDefaultInstance() : isPowerSaving_;
    }

    public final void setIsPowerSaving(BooleanWeightedFeature value) {
        value.getClass();
        isPowerSaving_ = value;
        bitField0_ |= 2;
    }

    public final void mergeIsPowerSaving(BooleanWeightedFeature value) {
        // Same null guard, merge rule and unconditional bit setting as mergeIsCharging, here for
        // bit 2.
        value.getClass();
        if (isPowerSaving_ != null
                && isPowerSaving_ != BooleanWeightedFeature.getDefaultInstance()) {
            xg0 builder = BooleanWeightedFeature.newBuilder(isPowerSaving_);
            builder.mergeFrom(value);
            isPowerSaving_ = (BooleanWeightedFeature) builder.buildPartial();
        } else {
            isPowerSaving_ = value;
        }
        bitField0_ |= 2;
    }

    public final void clearIsPowerSaving() {
        isPowerSaving_ = null;
        bitField0_ = (bitField0_ & (~2));
    }

    public static final int LEVEL_FIELD_NUMBER = 3;
    public NumericWeightedFeature level_;

    @Override
    public boolean hasLevel() {
        return ((bitField0_ & 4) != 0);
    }

    @Override
    public NumericWeightedFeature getLevel() {
        return level_ == null ? NumericWeightedFeature.getDefaultInstance() : level_;
    }

    public final void setLevel(NumericWeightedFeature value) {
        value.getClass();
        level_ = value;
        bitField0_ |= 4;
    }

    public final void mergeLevel(NumericWeightedFeature value) {
        // Same merge rule as mergeIsCharging: a null or default level_ is replaced by value,
        // otherwise the contents are merged, and bit 4 is set either way.
        value.getClass();
        if (level_ != null
                && level_ != NumericWeightedFeature.getDefaultInstance()) {
            xg0 builder = NumericWeightedFeature.newBuilder(level_);
            builder.mergeFrom(value);
            level_ = (NumericWeightedFeature) builder.buildPartial();
        } else {
            level_ = value;
        }
        bitField0_ |= 4;
    }

    public final void clearLevel() {
        // Clearing level leaves bits 1 and 2 as they were; for example, 7 & ~4 = 3.
        level_ = null;
        bitField0_ = (bitField0_ & (~4));
    }

    public static BatteryWeightedFeatureSet parseFrom(byte[] data,
                                                      pg0 extensionRegistry)
            {
        // Parses the whole array, offset 0 through data.length, with the given registry, then
        // passes the result to Wf0.c before the cast; each other overload makes a single Wf0 call
        // instead.
        Wf0 message = Wf0.w(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
        Wf0.c(message);
        return (BatteryWeightedFeatureSet) message;
    }

    public static BatteryWeightedFeatureSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatteryWeightedFeatureSet$Builder newBuilder() {
        // Both newBuilder forms get the builder from DEFAULT_INSTANCE.createBuilder and cast it;
        // the second form passes prototype along.
        return (BatteryWeightedFeatureSet$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BatteryWeightedFeatureSet$Builder newBuilder(BatteryWeightedFeatureSet prototype) {
        return (BatteryWeightedFeatureSet$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BatteryWeightedFeatureSet parseDelimitedFrom(InputStream input)
            {
        // Every parse overload supplies DEFAULT_INSTANCE as the template and casts the returned
        // Wf0 back to BatteryWeightedFeatureSet.
        return (BatteryWeightedFeatureSet) Wf0.j(DEFAULT_INSTANCE, input);
    }

    public static BatteryWeightedFeatureSet parseDelimitedFrom(
            InputStream input, pg0 extensionRegistry)
            {
        return (BatteryWeightedFeatureSet) Wf0.k(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatteryWeightedFeatureSet parseFrom(Mf0 data)
            {
        return (BatteryWeightedFeatureSet) Wf0.l(DEFAULT_INSTANCE, data);
    }

    public static BatteryWeightedFeatureSet parseFrom(
            Mf0 data,
            pg0 extensionRegistry)
            {
        return (BatteryWeightedFeatureSet) Wf0.m(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryWeightedFeatureSet parseFrom(bi0 input)
            {
        return (BatteryWeightedFeatureSet) Wf0.n(DEFAULT_INSTANCE, input);
    }

    public static BatteryWeightedFeatureSet parseFrom(
            bi0 input, pg0 extensionRegistry)
            {
        return (BatteryWeightedFeatureSet) Wf0.o(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatteryWeightedFeatureSet parseFrom(InputStream input)
            {
        return (BatteryWeightedFeatureSet) Wf0.p(DEFAULT_INSTANCE, input);
    }

    public static BatteryWeightedFeatureSet parseFrom(
            InputStream input, pg0 extensionRegistry)
            {
        return (BatteryWeightedFeatureSet) Wf0.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatteryWeightedFeatureSet parseFrom(ByteBuffer data)
            {
        return (BatteryWeightedFeatureSet) Wf0.r(DEFAULT_INSTANCE, data);
    }

    public static BatteryWeightedFeatureSet parseFrom(
            ByteBuffer data, pg0 extensionRegistry)
            {
        return (BatteryWeightedFeatureSet) Wf0.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryWeightedFeatureSet parseFrom(byte[] data)
            {
        return (BatteryWeightedFeatureSet) Wf0.t(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(
            Vf0 method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of method; any ordinal without a case below ends in
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 3: // new mutable instance
                return new BatteryWeightedFeatureSet();
            case 4: // new builder
                return new BatteryWeightedFeatureSet$Builder();
            case 2: // build message info
                {
                    // Names this class's fields as strings: bitField0_ first, then the three
                    // message fields in field-number order 1, 2, 3.
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "isCharging_",
                            "isPowerSaving_",
                            "level_"
                    };
                    String info = "";
                    return new Eg0(DEFAULT_INSTANCE, info, objects);
                }
            case 5: // get default instance
                return DEFAULT_INSTANCE;
            case 6: // get parser
                {
                    // Double-checked lazy creation: the unlocked read returns the cached parser
                    // once it exists, and the second read under the class lock ensures that racing
                    // threads create only one yg0; PARSER being volatile makes the write visible
                    // to later unlocked reads.
                    vh0 parser = PARSER;
                    if (parser == null) {
                        synchronized (BatteryWeightedFeatureSet.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new yg0(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            case 0: // get memoized is-initialized
                // Returns the same value whatever the fields hold, with no check of sub-message
                // contents; case 1 likewise stores nothing.
                return (byte) 1;
            case 1: // set memoized is-initialized
                return null;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Assigned once in the static block below; getDefaultInstance, both newBuilder forms, the
     * Builder constructor and every parse overload use this one object.
     */
    public static final BatteryWeightedFeatureSet DEFAULT_INSTANCE;

    public static volatile vh0 PARSER;

    public static vh0 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Creates the default instance and registers it in Wf0.defaultInstanceMap, keyed by this
        // class.
        BatteryWeightedFeatureSet defaultInstance = new BatteryWeightedFeatureSet();
        DEFAULT_INSTANCE = defaultInstance;
        Wf0.defaultInstanceMap.put(
                BatteryWeightedFeatureSet.class, defaultInstance);
    }
}
