/*
 * Returns whatever Random randomSupplier yields on each getRandom call, cast to Random.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSourceBase {
	public RandomThreadLocal2 randomSupplier;

	@Override
	public final Random getRandom() {
		return (Random) this.randomSupplier.get();
	}
}
