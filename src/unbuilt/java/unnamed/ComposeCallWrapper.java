/*
 * Adapts a four-argument composable call to a two-argument invoke by supplying the stored
 * arguments, then returns the unit value.
 */
package unnamed;

/**
 * The changed argument is not used. The stored flags go through BitSpreader.spreadBits and then
 * have bit 0 set.
 */
public final class ComposeCallWrapper implements ComposeFunction2{public ComposableFunction delegate;public int flags;public Object first;public Object fourth;public Object second;public Object third;public ComposeCallWrapper(){super();}@Override
public final Object invoke(Object composer,Object changed){this.delegate.invoke(this.first,this.second,this.third,this.fourth,((ehb)composer),BitSpreader.spreadBits(this.flags)|1);return UnitValue.INSTANCE;}
}
