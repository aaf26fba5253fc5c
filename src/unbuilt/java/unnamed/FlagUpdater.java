/*
 * Function object that reapplies the alpha animation to its captured target with its captured time
 * and flags, setting the lowest flag bit before updating them, and returns the unit value.
 */
package unnamed;

public final class FlagUpdater implements TwoArgFunction {
   public int $flags;
   public long $time;
   public ModifierChain $target;

   @Override
   public final Object invoke(Object composer, Object changed) {
      ModifierChain target = this.$target;
      long time = this.$time;
      int flags = this.$flags;
      AnimatedAlphaComposable.applyAlphaAnimation(target, time, (ComposerHandle)composer, ChangedFlags.update(flags | 1));
      return UnitValue.INSTANCE;
   }
}
