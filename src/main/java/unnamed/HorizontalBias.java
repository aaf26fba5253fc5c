/*
 * Immutable holder for one float bias. Equality uses Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f, matching Float.hashCode.
 */
package unnamed;

public final class HorizontalBias {
  public final float bias;

  public HorizontalBias(float bias) {
    this.bias = bias;
  }

  @Override
  public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other instanceof HorizontalBias otherBias) {
			return Float.compare(this.bias, otherBias.bias) == 0;
		}
		return false;
	}

  @Override
  public final int hashCode() {
		return Float.hashCode(this.bias);
	}

  @Override
  public final String toString() {
		return "Horizontal(bias=" + this.bias + ")";
	}
}
