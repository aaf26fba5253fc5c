package unnamed;

public abstract class JitteredClock {
    public JitteredClock() {
    }

    public long now() {
        return DeviceCompat.implementation.nextLong();
    }

    // Uniform value in [100, 800), rejecting samples that would bias the modulo.
    public long randomJitter() {
        long value;
        do {
            // The unsigned shift clears the sign bit, so value and value % 700 are never negative.
            value = now() >>> 1;
        } while ((value + 699) - (value % 700) < 0);
        return (value % 700) + 100;
    }

    public JitteredClock(int i) {
    }
}
