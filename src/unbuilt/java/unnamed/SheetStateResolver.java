/*
 * Computes bottom-sheet anchors and the position the sheet should settle at. invoke reads the
 * available height from the constraints and the item height from its packed size.
 * SheetAnchorsUpdater then fills a list of anchor values and weights. A target is picked from the
 * sheet's current SheetPosition, falling back towards Hidden when the preferred anchor is missing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class SheetStateResolver implements BinaryFunction {
   public SheetStateHolder sheet;

   @Override
   public final Object invoke(Object itemObject, Object constraintsObject) {
      SheetStateHolder state = this.sheet;
      MergeItem item = (MergeItem) itemObject;
      float maxHeight = ConstraintUtils.heightOf(((ConstraintUtils) constraintsObject).value);
      // The low 32 bits of packedSize give the height; for example, 0x00000064000000C8 yields 200,
      // which becomes 200.0f.
      float height = (float) ((int) (item.packedSize & 4294967295L));
      SheetAnchorsUpdater updater = new SheetAnchorsUpdater();
      updater.startY = maxHeight;
      updater.anchorState = state;
      updater.dragHeight = height;
      Function1 defaultFunction = AnchorFunctions.defaultFunction;
      ScoredValueList list = new ScoredValueList();
      list.values = new ArrayList();
      // Five weight slots start as NaN for the updater to fill; after it runs, only the first
      // values.size() slots are copied into the AnchorMap.
      float[] weights = new float[5];

      for (int i = 0; i < 5; ++i) {
         weights[i] = Float.NaN;
      }

      list.weights = weights;
      updater.invoke(list);
      ArrayList values = list.values;
      float[] allWeights = list.weights;
      int size = values.size();
      // copyOfRange would pad with zeros if size went past the five slots; the bounds check is
      // called with both lengths first.
      ArrayBounds.check(size, allWeights.length);
      float[] usedWeights = Arrays.copyOfRange(allWeights, 0, size);
      AnchorMap anchors = new AnchorMap(values, usedWeights);
      // Ordinal 0 always gives Hidden. Ordinal 1 gives Expanded if that anchor exists, else
      // Hidden. Ordinal 2 tries PartiallyExpanded, then Expanded, then Hidden. Any other ordinal
      // calls Checks.unreachable and returns null.
      int ordinal = ((SheetPosition) state.anchoredState.currentValue.getValue()).ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               Checks.unreachable();
               return null;
            }

            if (anchors.hasAnchor(SheetPosition.PartiallyExpanded)) {
               return new Pair3(anchors, SheetPosition.PartiallyExpanded);
            }
         }

         if (anchors.hasAnchor(SheetPosition.Expanded)) {
            return new Pair3(anchors, SheetPosition.Expanded);
         }
      }

      return new Pair3(anchors, SheetPosition.Hidden);
   }
}
