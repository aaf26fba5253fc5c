package unnamed;

public final class IconRenderer implements mbb {
      public float offsetX;
      public float offsetY;

      @Override
      public final Object q(Object obj, Object obj2) {
          float f = offsetX;
          float f2 = offsetY;
          ehb composer = (ehb) obj;
          int intValue = (Integer) obj2;
          if (composer.P(intValue & 1, (intValue & 3) != 2)) {
              RowLayouts.render(ModifierUtils.size(ModifierCompanion.DEFAULT, f, f2), composer, 0);
          } else {
              composer.S();
          }
          return UnitValue.VALUE;
      }
  }
