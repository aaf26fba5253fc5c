package unnamed;

/**
 * Layout size queries; the defaults give a 48 by 48 packed size and a maximum value of
 * Float.MAX_VALUE.
 */
public interface LayoutMetrics {

   default long getDefaultSize() {
      return PackedSize.of(48.0F, 48.0F);
   }

   float getAspectRatio();

   long getContentSize();

   default float getMaxValue() {
      return Float.MAX_VALUE;
   }

   long getMaxSize();

   long getMinSize();
}
