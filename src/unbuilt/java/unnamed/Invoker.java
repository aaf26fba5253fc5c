/*
 * Calls owner.render with the stored argument, the given Composer and the spread flags with bit 0
 * set.
 */
package unnamed;

public final class Invoker implements Function2 {

	@Override // Function2
	public final Object invoke(Object obj, Object obj2) {
		this.owner.render(this.argument, (Composer) obj, BitSpreader.spreadBits(this.flags) | 1);
		return UnitValue.INSTANCE;
	}

	public ComposableFunction owner;
	public Object argument;
	public int flags;
}
