/*
 * Writes Unit.a to the painter's offsetState on each reset, then returns Unit.a.
 */
package unnamed;

public final class StateResetAction implements BrushInput {
   public MirroredAnimatedPainter painter;

   @Override
   public final Object reset() {
      this.painter.offsetState.setValue(Unit.a);
      return Unit.a;
   }
}
