/*
 * Turns a two-argument function call into one render of the stored state, modifier and handler,
 * with the composer taken from the first argument.
 */
package unnamed;

public final class LayoutInvoker implements Function2 {
  public int flags;
  public LayoutState state;
  public ndh modifier;
  public ComposableContent handler;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer)obj;
    // The lowest bit is set on the saved flags before updateChangedFlags adjusts them for this
    // call.
    int i = RecomposeScopeImplKt.updateChangedFlags(flags | 0x01);
    CompositionHelper.render(state, modifier, handler, composer, i);
    return Unit.INSTANCE;
  }
}
