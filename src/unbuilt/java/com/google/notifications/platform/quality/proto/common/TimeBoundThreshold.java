/*
 * Message holding a repeated list of TimeBoundThreshold$Threshold entries in thresholds_. The
 * field starts out as the shared Dg0.B value. Every add, set and remove first goes through
 * ensureThresholdsIsMutable, and clearThresholds just restores Dg0.B. The static block registers
 * DEFAULT_INSTANCE, which the newBuilder, parse and parser methods all start from. dynamicMethod
 * returns the field layout, new instances, builders, the default instance and a lazily created
 * parser, selected by ordinal. Getters read the list field directly, and getThresholdsList hands
 * it out unwrapped.
 */
package com.google.notifications.platform.quality.proto.common;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.Dg0;
import unnamed.Eg0;
import unnamed.Mf0;
import unnamed.Mh0;
import unnamed.Vf0;
import unnamed.Wf0;
import unnamed.bg0;
import unnamed.bi0;
import unnamed.pg0;
import unnamed.vh0;
import unnamed.yg0;
import unnamed.yh0;

public final class TimeBoundThreshold extends Wf0 implements TimeBoundThresholdOrBuilder {
    public static final TimeBoundThreshold DEFAULT_INSTANCE = new TimeBoundThreshold();
    public static volatile vh0 PARSER;
    public static final int THRESHOLDS_FIELD_NUMBER = 1;
    /**
     * Shared starting value, also restored by clearThresholds; mutators must not write to it until
     * ensureThresholdsIsMutable has run.
     */
    public bg0 thresholds_ = Dg0.B;

    static {
        Wf0.defaultInstanceMap.put(TimeBoundThreshold.class, DEFAULT_INSTANCE);
    }

    public final void addAllThresholds(final Iterable values) {
        ensureThresholdsIsMutable();
        // Runs after the mutability check, the order every mutator here keeps, so the elements go
        // into the list this message now owns.
        yh0.a(values, thresholds_);
    }

    public final void addThresholds( final int index, final TimeBoundThreshold$Threshold value) {
        // Null is rejected before ensureThresholdsIsMutable, so a failed add leaves thresholds_
        // exactly as it was.
        value.getClass();
        ensureThresholdsIsMutable();
        // Follows List.add(int, E): with two elements, index 2 appends, while index 3 or a
        // negative index throws IndexOutOfBoundsException.
        thresholds_.add( index, value);
    }

    public final void addThresholds( final TimeBoundThreshold$Threshold value) {
        value.getClass();
        ensureThresholdsIsMutable();
        thresholds_.add( value);
    }

    public final void clearThresholds() {
        // Replaces the field rather than emptying it, so a list obtained earlier from
        // getThresholdsList keeps its old contents.
        thresholds_ = Dg0.B;
    }

    // Replaces the shared immutable list with a mutable copy before the first change.
    public final void ensureThresholdsIsMutable() {
        bg0 tmp = thresholds_;
        if (!((Mh0)tmp).A)
        {
            // Only the field is reassigned; references taken from getThresholdsList before this
            // point still refer to the old list.
            thresholds_ = Wf0.h(tmp);
        }
    }

    public static TimeBoundThreshold getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimeBoundThreshold$Builder newBuilder() {
        return (TimeBoundThreshold$Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static TimeBoundThreshold$Builder newBuilder( final TimeBoundThreshold prototype ) {
        return (TimeBoundThreshold$Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TimeBoundThreshold parseDelimitedFrom( InputStream input ) {
        return (TimeBoundThreshold)Wf0.j(DEFAULT_INSTANCE, input);
    }

    public static TimeBoundThreshold parseDelimitedFrom( InputStream input, pg0 extensionRegistry ) {
        return (TimeBoundThreshold)Wf0.k(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeBoundThreshold parseFrom( Mf0 data ) {
        return (TimeBoundThreshold)Wf0.l(DEFAULT_INSTANCE, data);
    }

    public static TimeBoundThreshold parseFrom( Mf0 data, pg0 extensionRegistry ) {
        return (TimeBoundThreshold)Wf0.m(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeBoundThreshold parseFrom( bi0 data ) {
        return (TimeBoundThreshold)Wf0.n(DEFAULT_INSTANCE, data);
    }

    public static TimeBoundThreshold parseFrom( bi0 data, pg0 extensionRegistry ) {
        return (TimeBoundThreshold)Wf0.o(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeBoundThreshold parseFrom( InputStream input ) {
        return (TimeBoundThreshold)Wf0.p(DEFAULT_INSTANCE, input);
    }

    public static TimeBoundThreshold parseFrom( InputStream input, pg0 extensionRegistry ) {
        return (TimeBoundThreshold)Wf0.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeBoundThreshold parseFrom( ByteBuffer data ) {
        return (TimeBoundThreshold)Wf0.r(DEFAULT_INSTANCE, data);
    }

    public static TimeBoundThreshold parseFrom( ByteBuffer data, pg0 extensionRegistry ) {
        return (TimeBoundThreshold)Wf0.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeBoundThreshold parseFrom( byte[] data ) {
        return (TimeBoundThreshold)Wf0.t(DEFAULT_INSTANCE, data);
    }

    public static TimeBoundThreshold parseFrom(  byte[] data,  pg0 extensionRegistry ) {
        Wf0 message = Wf0.w(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
        Wf0.c(message);
        return (TimeBoundThreshold)message;
    }

    public static vh0 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void removeThresholds( final int index ) {
        ensureThresholdsIsMutable();
        // The int parameter selects List.remove(int), so this removes by position and shifts later
        // elements down.
        thresholds_.remove(index);
    }

    public final  void setThresholds(final int index, final TimeBoundThreshold$Threshold value) {
        // Null is rejected before the list is touched, as in addThresholds.
        value.getClass();
        ensureThresholdsIsMutable();
        thresholds_.set(index, value);
    }

    @Override
    public final Object dynamicMethod( final  Vf0 method,  Object arg1,  Object arg2 ) {
        switch (method.ordinal())
        {
       case 0:
       {
           return (byte)1;
       }
       case 1:
       {
           return null;
       }
       case 2:
       {
           // Pairs the field name with the element class so the layout names which message type
           // the list holds.
           Object[] objArray = {"thresholds_", TimeBoundThreshold$Threshold.class};
           return new Eg0(DEFAULT_INSTANCE, "", objArray);
       }
       case 3:
       {
           return new TimeBoundThreshold();
       }
       case 4:
       {
           return new TimeBoundThreshold$Builder();
       }
       case 5:
       {
           return DEFAULT_INSTANCE;
       }
       case 6:
       {
           vh0 parser = PARSER;
           // Fast path that skips the lock once the parser exists; the re-read at the lock keeps
           // creation to one yg0.
           if (parser != null) return parser;
           synchronized ( TimeBoundThreshold.class )
           {
               if ((parser = PARSER) == (null))
               {
                   parser = (PARSER = (new yg0(DEFAULT_INSTANCE)));
               }
           }
           return parser;
       }
       default: throw new UnsupportedOperationException();
       }
    }

    @Override
    public TimeBoundThreshold$Threshold getThresholds( final int index ) {
        return (TimeBoundThreshold$Threshold)thresholds_.get(index);
    }

    @Override
    public  int getThresholdsCount() {
        return thresholds_.size();
    }

    @Override
    public List getThresholdsList() {
        // Returns the field itself, not a copy or read-only view; the builder wraps it in
        // Collections.unmodifiableList.
        return thresholds_;
    }

    public TimeBoundThreshold$ThresholdOrBuilder getThresholdsOrBuilder(  final int index ) {
        // Returns the same stored element as getThresholds, cast to the read interface.
        return (TimeBoundThreshold$ThresholdOrBuilder) thresholds_.get(index);
    }

    public List getThresholdsOrBuilderList() {
        return thresholds_;
    }
}
