/*
 * Composable lambda that, when composer.P allows, calls body with the stored CompositeKey, the
 * live composer and flag 0. Otherwise it calls composer.S, and in both cases it returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeSlotLambda implements mbb {
    public ActionHandler3 body;
    public CompositeKey composer;

    @Override
    public final Object q(Object p1, Object p2) {
        ActionHandler3 innerBody = this.body;
        CompositeKey innerComposer = this.composer;
        ehb composer = (ehb) p1;
        int changed = (Integer) p2;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            innerBody.invoke(innerComposer, composer, 0);
        } else {
            composer.S();
        }
        return UnitValue.INSTANCE;
    }
}
