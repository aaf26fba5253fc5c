/*
 * Places the stored placeable within the given scope at its owner's offset and returns the unit
 * value. The argument must be a ChunkUtils instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultCallbackAdapter implements Function1 {

    public Placeable session;
    public LayoutOwner owner;

   @Override
  public final Object invoke(Object scope) {
    Placeable placeable = this.session;
      LayoutOwner layoutOwner = this.owner;
      ChunkUtils.place((ChunkUtils) scope, placeable, layoutOwner.offset);
      return UnitValue.INSTANCE;
   }
}
