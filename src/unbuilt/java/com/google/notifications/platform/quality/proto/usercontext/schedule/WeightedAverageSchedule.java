/*
 * Holds up to seven optional sub-messages, a threshold plus week-time, battery, network,
 * user-activity, notification and interruption-filter entries, each paired with its own presence
 * bit in bitField0_. Set and merge methods store a value and raise its bit, clear methods null the
 * field and drop the bit, getters fall back to the type's default instance, and has-methods read
 * only the bit. WeightedAverageScheduleBuilder calls copyOnWrite() before it reaches any of these
 * mutators. Object creation, the parser and all static parse methods work from the shared
 * DEFAULT_INSTANCE, which the static block also registers with LiteMessage.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.InterruptionFilterWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteSource;
import unnamed.CodedInput;
import unnamed.DefaultInstanceParser;
import unnamed.ExtRegistry;
import unnamed.LiteMessage;
import unnamed.MessageBuilder;
import unnamed.MessageParser;
import unnamed.MethodKind;
import unnamed.RawInfo;

public final class WeightedAverageSchedule extends LiteMessage implements
        WeightedAverageScheduleOrBuilder {
    /**
     * Wire field numbers; each presence bit in bitField0_ equals 1 << (number - 1), so battery's 3
     * gives bit 4 and interruption filter's 7 gives 0x40.
     */
    public static final int BATTERY_FIELD_NUMBER = 3;
    public static final int INTERRUPTION_FILTER_FIELD_NUMBER = 7;
    public static final int NETWORK_FIELD_NUMBER = 4;
    public static final int NOTIFICATION_FIELD_NUMBER = 6;
    /**
     * Left null until dynamicMethod case 6 first runs; volatile so the double-checked locking
     * there publishes a fully built parser to other threads.
     */
    public static volatile MessageParser PARSER;
    public static final int THRESHOLD_FIELD_NUMBER = 1;
    public static final int USER_ACTIVITY_FIELD_NUMBER = 5;
    public static final int WEEK_TIME_FIELD_NUMBER = 2;
    /**
     * Static initializers run in textual order, so this is constructed before the static block
     * registers it; moving it below that block would pass null to the map.
     */
    public static final WeightedAverageSchedule DEFAULT_INSTANCE = new WeightedAverageSchedule();
    /**
     * Presence bits: 1 threshold, 2 weekTime, 4 battery, 8 network, 0x10 userActivity, 0x20
     * notification, 0x40 interruptionFilter; no method here sets any higher bit.
     */
    public int bitField0_;
    /**
     * The methods here keep each message field non-null exactly when its bit is set, since set and
     * merge reject null before writing and clear resets both together.
     */
    public WeightedAverageThreshold threshold_;
    public BatteryWeightedFeatureSet battery_;
    public NetworkWeightedFeatureSet network_;
    public UserActivityWeightedFeatureSet userActivity_;
    public NotificationWeightedFeatureSet notification_;
    public InterruptionFilterWeightedFeature interruptionFilter_;
    public WeekTimeWeightedFeature weekTime_;

    static {
        // Runs once at class load, after DEFAULT_INSTANCE above has been assigned.
        LiteMessage.defaultInstanceMap.put(WeightedAverageSchedule.class, DEFAULT_INSTANCE);
    }

    /**
     * Each clear method nulls its field and masks off only its own bit: with bitField0_ at 0x07,
     * clearBattery leaves 0x03 and the threshold and weekTime flags stay set.
     */
    public final void clearBattery() {
        battery_ = null;
        bitField0_ = bitField0_ & ~4;
    }

    /**
     * Drops bit 0x40; getInterruptionFilter() then falls back to the default instance.
     */
    public final void clearInterruptionFilter() {
        interruptionFilter_ = null;
        bitField0_ = bitField0_ & ~0x40;
    }

    public final void clearNetwork() {
        network_ = null;
        bitField0_ = bitField0_ & ~8;
    }

    public final void clearNotification() {
        notification_ = null;
        bitField0_ = bitField0_ & ~0x20;
    }

    public final void clearThreshold() {
        threshold_ = null;
        bitField0_ = bitField0_ & ~1;
    }

    public final void clearUserActivity() {
        userActivity_ = null;
        bitField0_ = bitField0_ & ~0x10;
    }

    public final void clearWeekTime() {
        weekTime_ = null;
        bitField0_ = bitField0_ & ~2;
    }

    /**
     * Falls back to BatteryWeightedFeatureSet's default instance instead of returning null, so
     * only hasBattery() tells an unset battery apart from a stored default.
     */
    public BatteryWeightedFeatureSet getBattery() {
        return battery_ == null ? BatteryWeightedFeatureSet.getDefaultInstance() : battery_;
    }

    public InterruptionFilterWeightedFeature getInterruptionFilter() {
        return interruptionFilter_ == null ? InterruptionFilterWeightedFeature.
                getDefaultInstance() : interruptionFilter_;
    }

    public NetworkWeightedFeatureSet getNetwork() {
        return network_ == null ? NetworkWeightedFeatureSet.getDefaultInstance() : network_;
    }

    public NotificationWeightedFeatureSet getNotification() {
        return notification_ == null ? NotificationWeightedFeatureSet.getDefaultInstance() :
                notification_;
    }

    /**
     * Same fallback as the other getters; callers that need to know whether a threshold was
     * supplied must check hasThreshold().
     */
    public WeightedAverageThreshold getThreshold() {
        return threshold_ == null ? WeightedAverageThreshold.getDefaultInstance() : threshold_;
    }

    public UserActivityWeightedFeatureSet getUserActivity() {
        return userActivity_ == null ? UserActivityWeightedFeatureSet.getDefaultInstance() :
                userActivity_;
    }

    public WeekTimeWeightedFeature getWeekTime() {
        return weekTime_ == null ? WeekTimeWeightedFeature.getDefaultInstance() : weekTime_;
    }

    /**
     * Reads only bit 4, so a battery set to the default instance still reports true.
     */
    public boolean hasBattery() {
        return (bitField0_ & 4) != 0;
    }

    public boolean hasInterruptionFilter() {
        return (bitField0_ & 0x40) != 0;
    }

    public boolean hasNetwork() {
        return (bitField0_ & 8) != 0;
    }

    public boolean hasNotification() {
        return (bitField0_ & 0x20) != 0;
    }

    public boolean hasThreshold() {
        return (bitField0_ & 1) != 0;
    }

    public boolean hasUserActivity() {
        return (bitField0_ & 0x10) != 0;
    }

    public boolean hasWeekTime() {
        return (bitField0_ & 2) != 0;
    }

    /**
     * value.getClass() throws NullPointerException on null before any state changes. With no
     * battery held, or the held one being the shared default (compared by identity), value is
     * stored as given; otherwise a builder seeded from the current battery merges value in and
     * buildPartial() gives the stored result. Either way bit 4 ends up set.
     */
    public final void mergeBattery(BatteryWeightedFeatureSet value) {
        value.getClass();
        BatteryWeightedFeatureSet value2 = battery_;
        if (value2 != null && value2 != BatteryWeightedFeatureSet.getDefaultInstance()) {
            MessageBuilder builder = BatteryWeightedFeatureSet.newBuilder(battery_);
            builder.mergeFrom(value);
            value = (BatteryWeightedFeatureSet) builder.buildPartial();
        }
        battery_ = value;
        bitField0_ |= 4;
    }

    /**
     * Same null check and merge-or-replace steps as mergeBattery, here for interruptionFilter_ and
     * bit 0x40.
     */
    public final void mergeInterruptionFilter(InterruptionFilterWeightedFeature value) {
        value.getClass();
        InterruptionFilterWeightedFeature value2 = interruptionFilter_;
        if (value2 != null && value2 != InterruptionFilterWeightedFeature.getDefaultInstance()) {
            MessageBuilder builder = InterruptionFilterWeightedFeature.newBuilder(interruptionFilter_);
            builder.mergeFrom(value);
            value = (InterruptionFilterWeightedFeature) builder.buildPartial();
        }
        interruptionFilter_ = value;
        bitField0_ |= 0x40;
    }

    /**
     * As mergeBattery, for network_ and bit 8.
     */
    public final void mergeNetwork(NetworkWeightedFeatureSet value) {
        value.getClass();
        NetworkWeightedFeatureSet value2 = network_;
        if (value2 != null && value2 != NetworkWeightedFeatureSet.getDefaultInstance()) {
            MessageBuilder builder = NetworkWeightedFeatureSet.newBuilder(network_);
            builder.mergeFrom(value);
            value = (NetworkWeightedFeatureSet) builder.buildPartial();
        }
        network_ = value;
        bitField0_ |= 8;
    }

    /**
     * As mergeBattery, for notification_ and bit 0x20.
     */
    public final void mergeNotification(NotificationWeightedFeatureSet value) {
        value.getClass();
        NotificationWeightedFeatureSet value2 = notification_;
        if (value2 != null && value2 != NotificationWeightedFeatureSet.getDefaultInstance()) {
            MessageBuilder builder = NotificationWeightedFeatureSet.newBuilder(notification_);
            builder.mergeFrom(value);
            value = (NotificationWeightedFeatureSet) builder.buildPartial();
        }
        notification_ = value;
        bitField0_ |= 0x20;
    }

    /**
     * As mergeBattery, for threshold_ and bit 1; a held default threshold is replaced rather than
     * merged into.
     */
    public final void mergeThreshold(WeightedAverageThreshold value) {
        value.getClass();
        WeightedAverageThreshold value2 = threshold_;
        if (value2 != null && value2 != WeightedAverageThreshold.getDefaultInstance()) {
            MessageBuilder builder = WeightedAverageThreshold.newBuilder(threshold_);
            builder.mergeFrom(value);
            value = (WeightedAverageThreshold) builder.buildPartial();
        }
        threshold_ = value;
        bitField0_ |= 1;
    }

    /**
     * As mergeBattery, for userActivity_ and bit 0x10.
     */
    public final void mergeUserActivity(UserActivityWeightedFeatureSet value) {
        value.getClass();
        UserActivityWeightedFeatureSet value2 = userActivity_;
        if (value2 != null && value2 != UserActivityWeightedFeatureSet.getDefaultInstance()) {
            MessageBuilder builder = UserActivityWeightedFeatureSet.newBuilder(userActivity_);
            builder.mergeFrom(value);
            value = (UserActivityWeightedFeatureSet) builder.buildPartial();
        }
        userActivity_ = value;
        bitField0_ |= 0x10;
    }

    /**
     * As mergeBattery, for weekTime_ and bit 2.
     */
    public final void mergeWeekTime(WeekTimeWeightedFeature value) {
        value.getClass();
        WeekTimeWeightedFeature value2 = weekTime_;
        if (value2 != null && value2 != WeekTimeWeightedFeature.getDefaultInstance()) {
            MessageBuilder builder = WeekTimeWeightedFeature.newBuilder(weekTime_);
            builder.mergeFrom(value);
            value = (WeekTimeWeightedFeature) builder.buildPartial();
        }
        weekTime_ = value;
        bitField0_ |= 2;
    }

    /**
     * Stores value as given, replacing any earlier battery without merging; null fails at
     * getClass() with NullPointerException, so clearBattery() is the only way to unset the field.
     */
    public final void setBattery(BatteryWeightedFeatureSet value) {
        value.getClass();
        battery_ = value;
        bitField0_ |= 4;
    }

    public final void setInterruptionFilter(InterruptionFilterWeightedFeature value) {
        value.getClass();
        interruptionFilter_ = value;
        bitField0_ |= 0x40;
    }

    public final void setNetwork(NetworkWeightedFeatureSet value) {
        value.getClass();
        network_ = value;
        bitField0_ |= 8;
    }

    public final void setNotification(NotificationWeightedFeatureSet value) {
        value.getClass();
        notification_ = value;
        bitField0_ |= 0x20;
    }

    /**
     * Follows setBattery: null check, plain replace, then raise the field's bit, here bit 1.
     */
    public final void setThreshold(WeightedAverageThreshold value) {
        value.getClass();
        threshold_ = value;
        bitField0_ |= 1;
    }

    public final void setUserActivity(UserActivityWeightedFeatureSet value) {
        value.getClass();
        userActivity_ = value;
        bitField0_ |= 0x10;
    }

    /**
     * Raises bit 2, matching WEEK_TIME_FIELD_NUMBER 2 under the 1 << (number - 1) rule.
     */
    public final void setWeekTime(WeekTimeWeightedFeature value) {
        value.getClass();
        weekTime_ = value;
        bitField0_ |= 2;
    }

    /**
     * Ordinal 0 yields the byte 1, 1 yields null, 2 the RawInfo built from the default instance
     * and field-name array, 3 and 4 a fresh empty message and builder, 5 the shared default, and 6
     * the lazily made parser; first and second are never read.
     */
    @Override
    public final Object dynamicMethod(MethodKind method, Object first, Object second) {
        // Dispatches on the position of the requested operation in MethodKind.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "threshold_",
                        "",
                        "battery_",
                        "network_",
                        "userActivity_",
                        "notification_",
                        "interruptionFilter_"
                };
                return new RawInfo(DEFAULT_INSTANCE, "",
                        objects);
            }
            case 3: {
                return new WeightedAverageSchedule();
            }
            case 4: {
                return new WeightedAverageScheduleBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field is read once without a lock and, only
                // when it is still null, rechecked under the class lock, so concurrent first calls
                // create and share a single DefaultInstanceParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (WeightedAverageSchedule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any ordinal outside 0 to 6 ends here.
        throw new UnsupportedOperationException();
    }

    public static WeightedAverageSchedule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts a builder from DEFAULT_INSTANCE through createBuilder() and casts it to this
     * message's builder type.
     */
    public static WeightedAverageScheduleBuilder newBuilder() {
        return (WeightedAverageScheduleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Same as newBuilder() but seeded with schedule via createBuilder(schedule).
     */
    public static WeightedAverageScheduleBuilder newBuilder(WeightedAverageSchedule schedule) {
        return (WeightedAverageScheduleBuilder) DEFAULT_INSTANCE.createBuilder(schedule);
    }

    /**
     * Every static parse overload passes DEFAULT_INSTANCE as the prototype to a LiteMessage helper
     * and casts the result; the ExtRegistry forms forward registry unchanged.
     */
    public static WeightedAverageSchedule parseDelimitedFrom(InputStream stream) {
        return (WeightedAverageSchedule) parseDelimited(DEFAULT_INSTANCE, stream);
    }

    public static WeightedAverageSchedule parseDelimitedFrom(InputStream stream, ExtRegistry registry) {
        return (WeightedAverageSchedule) parseDelimitedWith(DEFAULT_INSTANCE, stream, registry);
    }

    public static WeightedAverageSchedule parseFrom(CodedInput input) {
        return (WeightedAverageSchedule) parseFromCoded(DEFAULT_INSTANCE, input);
    }

    public static WeightedAverageSchedule parseFrom(CodedInput input, ExtRegistry registry) {
        return (WeightedAverageSchedule) parseFromCodedWith(DEFAULT_INSTANCE, input, registry);
    }

    public static WeightedAverageSchedule parseFrom(ByteSource source) {
        return (WeightedAverageSchedule) parseFromSource(DEFAULT_INSTANCE, source);
    }

    public static WeightedAverageSchedule parseFrom(ByteSource source, ExtRegistry registry) {
        return (WeightedAverageSchedule) parseFromSourceWith(DEFAULT_INSTANCE, source, registry);
    }

    public static WeightedAverageSchedule parseFrom(InputStream stream) {
        return (WeightedAverageSchedule) parseFromStream(DEFAULT_INSTANCE, stream);
    }

    public static WeightedAverageSchedule parseFrom(InputStream stream, ExtRegistry registry) {
        return (WeightedAverageSchedule) parseFromStreamWith(DEFAULT_INSTANCE, stream, registry);
    }

    public static WeightedAverageSchedule parseFrom(ByteBuffer buffer) {
        return (WeightedAverageSchedule) parseFromBuffer(DEFAULT_INSTANCE, buffer);
    }

    public static WeightedAverageSchedule parseFrom(ByteBuffer buffer, ExtRegistry registry) {
        return (WeightedAverageSchedule) parseFromBufferWith(DEFAULT_INSTANCE, buffer, registry);
    }

    public static WeightedAverageSchedule parseFrom(byte[] bytes) {
        return (WeightedAverageSchedule) parseFromBytes(DEFAULT_INSTANCE, bytes);
    }

    /**
     * Parses the full array, offset 0 through bytes.length, so a null array throws
     * NullPointerException before parsing starts, and checkInitialized runs on the result before
     * the cast.
     */
    public static WeightedAverageSchedule parseFrom(byte[] bytes, ExtRegistry registry) {
        LiteMessage msg = LiteMessage.parseBytes(DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
        LiteMessage.checkInitialized(msg);
        return (WeightedAverageSchedule) msg;
    }

    /**
     * Returns the parser that getParserForType() gives for the default instance.
     */
    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
