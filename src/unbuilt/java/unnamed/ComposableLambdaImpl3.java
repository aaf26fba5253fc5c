/*
 * Compose lambda bodies, chosen by a kind byte, that share one ShareStepState. Kind 0 places a new
 * kind 1 instance carrying the same state inside a keyed composable group. Kinds 1 and 2 each
 * remember a ModifierLambda tied to that state, wrap the incoming context with it, and render
 * content with a different option entry. Every kind returns the unit value and skips its group
 * when P returns false.
 */
package unnamed;

public final class ComposableLambdaImpl3 implements ActionHandler3 {
  public ShareStepState state;
  public final byte kind;

  public ComposableLambdaImpl3(byte kind) {
    this.kind  = kind;
  }

  @Override
  public final Object invoke(Object rowScope, Object composer, Object flags) {
    switch (kind) {
      case 0:
        RowScope rowScope1 = (RowScope) rowScope;
        Composer composer1 = (Composer) composer;
        int int2 = (Integer) flags;
        // When P returns false nothing is emitted, so the nested lambda is built only on runs that
        // compose.
        if (!composer1.P(int2 & 1, (int2 & 0x11) != 16)) {
          composer1.skipToGroupEnd();
        } else {
          // A fresh inner lambda is made on each run, and it holds the same state reference as
          // this instance.
          ComposableLambdaImpl3 inner = new ComposableLambdaImpl3((byte) 1);
          inner.state = state;

          ComposableKt.keyedGroup(195087, null, ComposableLambdas.composableLambda(-1142717191, inner, composer1), composer1, 3078, 6);
        }

        return UnitValue.INSTANCE;
      case 1:
        Object sharedObject = SharedObjectHolder.sharedObject;
        ComposeContext composeContext = (ComposeContext) rowScope;
        Composer composer2 = (Composer) composer;
        int int3 = (Integer) flags;
        // If bits 6 are clear, the caller supplied no change information for the context, so it is
        // computed here; bit 8 set selects instance comparison over equality.
        if ((int3 & 6) == 0) {
          // Marks the parameter as changed (4) or unchanged (2).
          int i = ((int3 & 8) == 0 ? composer2.changed(composeContext) : composer2.changedInstance(composeContext)) ? 1 : 0;
          int3 |= 0x2 << i;
        }
        // Example: flags 0x10 marked unchanged become 0x12, and masked with 0x13 that makes the
        // second argument false.
        if (!composer2.P(int3 & 1, (int3 & 0x13) != 0x12)) {
          composer2.skipToGroupEnd();
          return UnitValue.INSTANCE;
        }

        boolean bool;
        // A new ModifierLambda is built and remembered when the state instance changed or the slot
        // still holds the shared holder object; otherwise the remembered one is reused, so the
        // modifier object stays the same across recompositions.
        bool = composer2.changedInstance(state);
        Object object = composer2.rememberedValue();
        if (!bool && object != sharedObject) {
        } else {
          ModifierLambda modifierLambda = new ModifierLambda((byte) 0);
          modifierLambda.state = state;
          object = modifierLambda;
          composer2.updateRememberedValue(modifierLambda);
        }

        ComposeHelper.renderContent(
                ComposableKt.wrapModifier(composeContext, (Supplier2) object),
                null,
                false,
                null,
                null,
                OptionTable.optionA23,
                composer2,
                0x180000,
                62
        );

        return UnitValue.INSTANCE;
      default:
        Object sharedObject2 = SharedObjectHolder.sharedObject;
        ComposeContext composeContext2 = (ComposeContext) rowScope;
        Composer composer3 = (Composer) composer;
        int int4 = (Integer) flags;
        // Change marking works as in kind 1; this branch differs only in the ModifierLambda kind
        // and the option entry.
        if ((int4 & 6) == 0) {
          // Marks the parameter as changed (4) or unchanged (2).
          int i = ((int4 & 8) == 0 ? composer3.changed(composeContext2) : composer3.changedInstance(composeContext2)) ? 1 : 0;
          int4 |= 0x2 << i;
        }
        if (!composer3.P(int4 & 1, (int4 & 0x13) != 0x12)) {
          composer3.skipToGroupEnd();

          return UnitValue.INSTANCE;
        }

        boolean object2 = composer3.changedInstance(state);
        Object object3 = composer3.rememberedValue();
        if (!object2 && object3 != sharedObject2) {
        } else {
          ModifierLambda lambda = new ModifierLambda((byte) 1);
          lambda.state = state;
          object3 = lambda;
          composer3.updateRememberedValue(lambda);
        }

        ComposeHelper.renderContent(
                ComposableKt.wrapModifier(composeContext2, (Supplier2) object3),
                null,
                false,
                null,
                null,
                OptionTable.optionA22,
                composer3,
                0x180000,
                62
        );
        return UnitValue.INSTANCE;
    }
  }
}
