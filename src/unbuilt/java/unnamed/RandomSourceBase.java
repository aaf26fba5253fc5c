package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Produces values from the current thread's random generator.
 */
public abstract class RandomSourceBase extends JitteredClock {
    /**
     * Returns a random long, not a time. Subclasses can override random() to change the source.
     */
    @Override public final long now() { return random().nextLong(); }
    public Random random() { return ThreadLocalRandom.current(); }
    public RandomSourceBase() { super(0); }
}
