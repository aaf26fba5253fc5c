/*
 * Renders a row of size offsetX by offsetY into the composer when its P check passes for the int
 * flags, calls S otherwise, and always returns the unit value.
 */
package unnamed;

public final class IconRenderer implements mbb {
      public float offsetX;
      public float offsetY;

      @Override
      public final Object q(Object obj, Object obj2) {
          float width = offsetX;
          float height = offsetY;
          ehb composer = (ehb) obj;
          int intValue = (Integer) obj2;
          // P receives the low bit of the flags and whether the two low bits differ from 2: flags
          // 2 give 0 and false, while flags 3 give 1 and true.
          if (composer.P(intValue & 1, (intValue & 3) != 2)) {
              RowLayouts.render(ModifierUtils.size(ModifierCompanion.DEFAULT, width, height), composer, 0);
          } else {
              composer.S();
          }
          return UnitValue.VALUE;
      }
  }
