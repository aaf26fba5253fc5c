/*
 * Builds ProtoDefaultMessage5 events, each stamped with the next value of a process-wide counter
 * and with one timestamp message made once in the static initializer. The counter is atomic, so
 * concurrent callers get distinct numbers, while every event shares the same timestamp instance.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds event messages that carry a sequence number and a timestamp taken when this class was
 * loaded.
 */
public abstract class ClockEventFactory {
    /**
     * Starts at zero; getAndIncrement gives the first event 0, the next 1, and so on.
     */
    public static final AtomicInteger idCounter = new AtomicInteger();

    /**
     * Builds a new {@link ProtoDefaultMessage5} instance with a unique ID.
     */
    public static ProtoDefaultMessage5 buildEvent() {
        SequencedEventMessageBuilder builder = new SequencedEventMessageBuilder(
                ProtoDefaultMessage5.DEFAULT_INSTANCE);
        long incrementedId = idCounter.getAndIncrement();
        // ensureMutable runs before each write to builder.instance; bit 2 of bitField0 is set with
        // version here, and bit 1 with stateConfig below.
        builder.ensureMutable();
        ((ProtoDefaultMessage5) builder.instance).bitField0 |= 2;
        ((ProtoDefaultMessage5) builder.instance).version = incrementedId;
        GeneratedLiteFlagMessage messageTimestamp = defaultTimestamp;
        builder.ensureMutable();
        ProtoDefaultMessage5 message = (ProtoDefaultMessage5) builder.instance;
        // A null timestamp throws here instead of being stored.
        Objects.requireNonNull(messageTimestamp);
        message.stateConfig = messageTimestamp;
        message.bitField0 |= 1;
        return (ProtoDefaultMessage5) builder.build();
    }

    public static final GeneratedLiteFlagMessage defaultTimestamp;

    static {
        // Milliseconds times 1000, so 1,500 ms becomes 1,500,000; this value goes into delayMillis
        // below.
        long currentWallMicros = System.currentTimeMillis() * 1000L;
        SystemClock.elapsedRealtime();
        // mode and level are set to 0 with flag bits 2 and 4, then the wall-clock value with bit
        // 1.
        ClockMessageBuilder builder = new ClockMessageBuilder(GeneratedLiteFlagMessage.defaultInstance);
        builder.ensureMutable();
        ((GeneratedLiteFlagMessage) builder.instance).flags |= 2;
        ((GeneratedLiteFlagMessage) builder.instance).mode = 0;
        builder.ensureMutable();
        ((GeneratedLiteFlagMessage) builder.instance).flags |= 4;
        ((GeneratedLiteFlagMessage) builder.instance).level = 0;
        builder.ensureMutable();
        ((GeneratedLiteFlagMessage) builder.instance).flags |= 1;
        ((GeneratedLiteFlagMessage) builder.instance).delayMillis = currentWallMicros;
        // Built once at class load, so every event carries this same instant rather than its own.
        defaultTimestamp = (GeneratedLiteFlagMessage) builder.build();
    }
}
