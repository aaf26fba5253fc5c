/*
 * Holds one optional NumericWeightedFeature, amountInTray, whose presence is tracked by bit 0 of
 * bitField0_. Within these methods, a set or merge stores a non-null value and sets the bit, and a
 * clear nulls the field and drops the bit, so the two stay in step. The getter never returns null.
 * Every parse and builder factory hands the shared DEFAULT_INSTANCE to static helpers on the base
 * class, and dynamicMethod supplies new instances, builders, the default instance and a lazily
 * created parser. The static block fills DEFAULT_INSTANCE when the class loads, before any static
 * method here can run.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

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

public final class NotificationWeightedFeatureSet extends Wf0 implements NotificationWeightedFeatureSetOrBuilder {
    /**
     * Presence bits; only bit 0 (value 1) is used, and it marks amountInTray as set.
     */
    public int bitField0_;
    public static final int AMOUNT_IN_TRAY_FIELD_NUMBER = 1;
    /**
     * Null until set or merged, and null again after clearAmountInTray; read it through
     * getAmountInTray, which substitutes the default instance.
     */
    public NumericWeightedFeature amountInTray_;
    public static final NotificationWeightedFeatureSet DEFAULT_INSTANCE;
    public static volatile vh0 PARSER;

    @Override
    public boolean hasAmountInTray() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public NumericWeightedFeature getAmountInTray() {
        // Substitutes the default instance for null, so only hasAmountInTray can tell an unset
        // field from one explicitly set to a default value.
        return this.amountInTray_ == null ? (NumericWeightedFeature)NumericWeightedFeature.getDefaultInstance() : this.amountInTray_;
    }

    public final void setAmountInTray(NumericWeightedFeature numericWeightedFeature) {
        // getClass() is called only so that a null argument throws NullPointerException before any
        // state changes.
        numericWeightedFeature.getClass();
        this.amountInTray_ = numericWeightedFeature;
        this.bitField0_ |= 1;
    }

    public final void mergeAmountInTray(NumericWeightedFeature value) {
        value.getClass();
        // If nothing real is stored yet (null or the shared default), the incoming value is stored
        // as is. Otherwise a builder copied from the current value has value merged into it, and
        // buildPartial gives the new field. Example: empty field plus V stores V itself; existing
        // A plus V stores A merged with V.
        if (this.amountInTray_ != null && this.amountInTray_ != NumericWeightedFeature.getDefaultInstance()) {
            xg0 builder = NumericWeightedFeature.newBuilder(this.amountInTray_);
            builder.mergeFrom(value);
            this.amountInTray_ = (NumericWeightedFeature)builder.buildPartial();
        } else {
            this.amountInTray_ = value;
        }
        this.bitField0_ |= 1;
    }

    public final void clearAmountInTray() {
        this.amountInTray_ = null;
        // -2 is ~1 in two's complement, so only bit 0 is cleared: 1 becomes 0, and 3 would become
        // 2.
        this.bitField0_ &= -2;
    }

    public static NotificationWeightedFeatureSet parseFrom(byte[] data) {
        return (NotificationWeightedFeatureSet)Wf0.t((Wf0)DEFAULT_INSTANCE, data);
    }

    public static NotificationWeightedFeatureSet parseFrom(byte[] data, pg0 extensionRegistry) {
        // Unlike the other overloads, this one passes the explicit range 0 to data.length and runs
        // the result through Wf0.c before returning it.
        Wf0 prototype = Wf0.w((Wf0)DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
        Wf0.c(prototype);
        return (NotificationWeightedFeatureSet)prototype;
    }

    public static NotificationWeightedFeatureSet parseFrom(ByteBuffer data) {
        return (NotificationWeightedFeatureSet)Wf0.r((Wf0)DEFAULT_INSTANCE, data);
    }

    public static NotificationWeightedFeatureSet parseFrom(ByteBuffer data, pg0 extensionRegistry) {
        return (NotificationWeightedFeatureSet)Wf0.s((Wf0)DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationWeightedFeatureSet parseFrom(Mf0 data) {
        return (NotificationWeightedFeatureSet)Wf0.l((Wf0)DEFAULT_INSTANCE, data);
    }

    public static NotificationWeightedFeatureSet parseFrom(Mf0 data, pg0 extensionRegistry) {
        return (NotificationWeightedFeatureSet)Wf0.m((Wf0)DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationWeightedFeatureSet parseFrom(InputStream input) {
        return (NotificationWeightedFeatureSet)Wf0.p((Wf0)DEFAULT_INSTANCE, input);
    }

    public static NotificationWeightedFeatureSet parseFrom(InputStream input, pg0 extensionRegistry) {
        return (NotificationWeightedFeatureSet)Wf0.q((Wf0)DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationWeightedFeatureSet parseDelimitedFrom(InputStream input) {
        return (NotificationWeightedFeatureSet)Wf0.j((Wf0)DEFAULT_INSTANCE, input);
    }

    public static NotificationWeightedFeatureSet parseDelimitedFrom(InputStream input, pg0 extensionRegistry) {
        return (NotificationWeightedFeatureSet)Wf0.k((Wf0)DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationWeightedFeatureSet parseFrom(bi0 input) {
        return (NotificationWeightedFeatureSet)Wf0.n((Wf0)DEFAULT_INSTANCE, input);
    }

    public static NotificationWeightedFeatureSet parseFrom(bi0 input, pg0 extensionRegistry) {
        return (NotificationWeightedFeatureSet)Wf0.o((Wf0)DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationWeightedFeatureSet$Builder newBuilder() {
        return (NotificationWeightedFeatureSet$Builder)((xg0)DEFAULT_INSTANCE.createBuilder());
    }

    public static NotificationWeightedFeatureSet$Builder newBuilder(NotificationWeightedFeatureSet prototype) {
        return (NotificationWeightedFeatureSet$Builder)((xg0)DEFAULT_INSTANCE.createBuilder((Wf0)prototype));
    }

    // Dispatches on the ordinal of the requested message operation.
    @Override
    public final Object dynamicMethod(Vf0 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                // Ordinal 0 yields the byte 1 and ordinal 1 yields null; any ordinal outside 0
                // through 6 reaches the UnsupportedOperationException below.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The strings spell this class's instance field names in declaration order, so
                // they have to be kept in step with those declarations.
                Object[] objects = new Object[]{"bitField0_", "amountInTray_"};
                return new Eg0(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new NotificationWeightedFeatureSet();
            }
            case 4: {
                return new NotificationWeightedFeatureSet$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read once into a local and
                // rechecked under the class lock, so concurrent first calls create a single
                // parser, and later calls skip the lock.
                vh0 parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationWeightedFeatureSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new yg0(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static NotificationWeightedFeatureSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static vh0 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new NotificationWeightedFeatureSet();
        // DEFAULT_INSTANCE is assigned before it is registered, so the map entry keyed by this
        // class is never null.
        Wf0.defaultInstanceMap.put(NotificationWeightedFeatureSet.class, DEFAULT_INSTANCE);
    }
}
