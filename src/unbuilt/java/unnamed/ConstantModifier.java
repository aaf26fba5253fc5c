/*
 * A pool spec with a shared default instance built from 0, 0 and 3. Its apply step only passes the
 * buffer and measure to the change-list applier and ignores the other arguments.
 */
package unnamed;

public final class ConstantModifier extends PoolSpec {
   public static final ConstantModifier DEFAULT = new ConstantModifier(0, 0, 3);

   public ConstantModifier(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(ActionContext2 context, LayoutContext layoutContext, LayoutBuffer buffer, NodeMeasure measure, ActionCallback callback) {
      ComposerSlotUtils.applyChangeList(buffer, measure);
   }
}
