package unnamed;

public final class RandomIdGenerator implements xab {
    // Returns a random id of at least 65536.
    @Override
    public final Object b() {
        // The largest result is 2147418111 + 65536 = Integer.MAX_VALUE, so the sum never
        // overflows.
        return Integer.valueOf(j4l.a.c().nextInt(2147418112) + 65536);
    }
}
