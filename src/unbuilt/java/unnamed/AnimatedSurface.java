/*
 * Records in param which arguments changed and fills in defaults for semanticsRange and brush when
 * flag marks them absent. It then passes the resolved arguments to SurfaceRenderer.render. When
 * endRestartGroup returns a scope, it stores every argument, along with the original param and
 * flag, in a DelegateInvoker on that scope.
 */
package unnamed;

public abstract class AnimatedSurface {
  public static final void render(ComposeState composeState,
                                   SemanticsRange semanticsRange,
                                   d34 brush,
                                   FloatQuintuple floatQuintuple,
                                   CancellationHandler cancellationHandler,
                                   Composer composer,
                                   int param,
                                   int flag) {
    int newParam = param;
    composer.Z(1536405658);
    // If neither bit 2 nor bit 4 is set, composeState is compared: 4 means it changed and 2 means
    // it did not.
    if ((newParam & 6) == 0) {
      int result;
      if (composer.changed(composeState))
        result = 4;
      else
        result = 2;
      newParam |= result;
    }
    // Flag bit 2 marks semanticsRange as defaulted and records it as unchanged (16); otherwise it
    // is compared, giving 32 or 16. Flag bit 4 does the same for brush with 256 and 128.
    if ((flag & 2) == 0) {
      int result1;
      if (composer.changed(semanticsRange))
        result1 = 32;
      else
        result1 = 16;
      newParam |= result1;
    }
    else
      newParam |= 16;
    if ((flag & 4) == 0) {
      int result2;
      if (composer.changed(brush))
        result2 = 256;
      else
        result2 = 128;
      newParam |= result2;
    }
    else
      newParam |= 128;

    newParam |= 25600;
    int mask = newParam & 1;
    if (composer.P(mask, (newParam & 147) != 146)) {
      composer.startDefaults();

      SemanticsRange semanticsRange1;
      d34 tmpBrush;
      FloatQuintuple tmpFloat;
      // With param's low bit set and y() false, the caller's values are kept; otherwise defaults
      // are built.
      if ((param & 1) != 0 && !composer.y()) {
        composer.S();
        // -113 is ~112, which clears bits 16, 32 and 64 written for semanticsRange; -897 is ~896,
        // which clears 128, 256 and 512 for brush.
        if ((flag & 2) != 0)
          newParam &= -113;
        if ((flag & 4) != 0)
          newParam &= -897;
        tmpBrush = brush;
        tmpFloat = floatQuintuple;
        semanticsRange1 = semanticsRange;
      }
      else {
        if ((flag & 2) != 0) {
          semanticsRange1 = MotionSpecs.getSpecAt(12, composer);
          newParam &= -113;
        }
        else
          semanticsRange1 = semanticsRange;
        if ((flag & 4) != 0) {
          d34 brush1 = DefaultBrushes.rememberBrush(0L, composer, 15);
          newParam &= -897;
          tmpBrush = brush1;
        }
        else {
          tmpBrush = brush;
        }
        // In this branch floatQuintuple is always replaced by (0, 0, 0, 1, 0), whatever the caller
        // passed.
        FloatQuintuple quintuple = new FloatQuintuple();

        quintuple.first = 0.0f;
        quintuple.second = 0.0f;
        quintuple.third = 0.0f;
        quintuple.fourth = 1.0f;
        quintuple.fifth = 0.0f;

        tmpFloat = quintuple;
      }
      int layoutFlags = newParam;
      d34 tmpBrushFin = tmpBrush;
      SemanticsRange semanticsRangeFin = semanticsRange1;
      FloatQuintuple tmpFloatFin = tmpFloat;

      composer.endDefaults();
      SurfaceRenderer.render(composeState,
              semanticsRangeFin,
              tmpBrushFin,
              tmpFloatFin,
              cancellationHandler,
              composer,
              layoutFlags & -7169 & 221622);
      // These are reassigned so the invoker below captures the resolved values rather than the
      // originals.
      semanticsRange = semanticsRangeFin;
      brush = tmpBrushFin;
      floatQuintuple = tmpFloatFin;
    }
    else
      composer.S();

    lhm recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      DelegateInvoker delegateInvoker = new DelegateInvoker();

      delegateInvoker.session = composeState;
      delegateInvoker.renderer = semanticsRange;
      delegateInvoker.layout = brush;
      delegateInvoker.options = floatQuintuple;
      delegateInvoker.listener = cancellationHandler;
      delegateInvoker.flags = param;
      delegateInvoker.mode = (byte) flag;
      recomposeScope.d = delegateInvoker;
    }
  }
}
