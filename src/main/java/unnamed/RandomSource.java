/*
 * Holds a Random and a seeded flag, defaulting to null and false.
 */
package unnamed;

import java.util.Random;

public final class RandomSource {
  public boolean seeded;
  public Random random;
}
