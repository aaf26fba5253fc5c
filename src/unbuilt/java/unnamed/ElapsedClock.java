/*
 * Captures a System.nanoTime start point. It then turns either the time elapsed since then or the
 * raw start value into a seconds-plus-nanos message.
 */
package unnamed;

public final class ElapsedClock {
    public long startNanos;

    public static ElapsedClock startNow() {
        ElapsedClock clock = new ElapsedClock();
        clock.startNanos = System.nanoTime();
        return clock;
    }

    public final LongIntMessage toDurationProto() {
        long nanoTime = System.nanoTime() - this.startNanos;
        LongIntMessageBuilder builder = new LongIntMessageBuilder(LongIntMessage.defaultInstance);
        // Elapsed time splits into whole seconds and remainder: 2,500,000,000 ns gives 2 s and
        // 500,000,000 ns.
        long seconds = nanoTime / 1000000000;
        builder.f();
        ((LongIntMessage) builder.V).version = seconds;
        long nanos = nanoTime % 1000000000;
        builder.f();
        ((LongIntMessage) builder.V).flags = (int) nanos;
        return (LongIntMessage) builder.b();
    }

    public final Duration2 toTimestampProto() {
        // The start comes from nanoTime, whose origin is arbitrary, so these seconds count from
        // that origin rather than from the epoch.
        long start = this.startNanos;
        ContentWrapper builder = new ContentWrapper(Duration2.a0);
        long seconds = start / 1000000000;
        builder.f();
        ((Duration2) builder.V).Y = seconds;
        long nanos = start % 1000000000;
        builder.f();
        ((Duration2) builder.V).Z = (int) nanos;
        return (Duration2) builder.b();
    }
}
