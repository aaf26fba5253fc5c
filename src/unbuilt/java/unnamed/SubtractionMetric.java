/*
 * Dimension source equal to one ContentStyle minus another, floored at zero. Each width and height
 * method queries both operands with the same arguments and subtracts. equals, hashCode and
 * toString work from the same two operands.
 */
package unnamed;

public final class SubtractionMetric implements ContentStyle {
	public ContentStyle minuend;
	public ContentStyle subtrahend;
	
	@Override
	public final int getWidth(Density density) {
		// Example: a minuend of 10 and a subtrahend of 14 give -4, which is clamped to 0; 14 minus
		// 10 stays 4.
		int value = this.minuend.getWidth(density) - this.subtrahend.getWidth(density);
		if (value < 0) {
			value = 0;
		}

		return value;
	}

	@Override
	public final int getWidthWithConstraints(Density density, TextDirection direction) {
		int value = this.minuend.getWidthWithConstraints(density, direction) - this.subtrahend.getWidthWithConstraints(density, direction);
		if (value < 0) {
			value = 0;
		}

		return value;
	}

	@Override
	public final int getHeight(Density density) {
		int value = this.minuend.getHeight(density) - this.subtrahend.getHeight(density);
		if (value < 0) {
			value = 0;
		}

		return value;
	}

	@Override
	public final int getHeightWithConstraints(Density density, TextDirection direction) {
		int value = this.minuend.getHeightWithConstraints(density, direction) - this.subtrahend.getHeightWithConstraints(density, direction);
		if (value < 0) {
			value = 0;
		}

		return value;
	}
	
	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if (this != other) {
			if (!(other instanceof SubtractionMetric)) {
				return false;
			}

			SubtractionMetric metric = (SubtractionMetric) other;
			// Operands are compared null-safely and by position, so a - b does not equal b - a.
			if (!RuntimeUtils.equalsNullSafe(metric.minuend, this.minuend) || !RuntimeUtils.equalsNullSafe(metric.subtrahend, this.subtrahend)) {
				return false;
			}
		}

		return result;
	}

	@Override
	public final int hashCode() {
		// The combination is order-sensitive, matching equals, which treats swapped operands as
		// different.
		return this.minuend.hashCode() * 31 + this.subtrahend.hashCode();
	}

	@Override
	public final String toString() {
		// Prints as "(minuend - subtrahend)" using each operand's own string form.
		StringBuilder b = new StringBuilder("(");
		b.append(this.minuend);
		b.append(" - ");
		b.append(this.subtrahend);
		b.append(")");
		return b.toString();
	}
}
