/*
 * A single composable body class whose contentType selects its work. Type 0 collects tab effects
 * from the two stored lists. Any other type runs a hosted composable handler for a tab. Each
 * branch casts first and second to the types it needs and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ComposableContent2 implements mbb {
    public final byte contentType;

    public Object first;
    public Object second;

    public ComposableContent2(byte contentType) {
        this.contentType = contentType;
    }

    @Override
    public final Object q(Object p1, Object p2) {
        switch (contentType) {

            case 0:
                List tabsList = (List) first;
                List tabIndexesList = (List) second;
                ehb composer = (ehb) p1;
                int composerChanged = (Integer) p2;
                // The mask passed on comes from spreadBits(1), not from the caller's p2 value.
                int updated = ComposeIntrinsicsNode.spreadBits(1);
                TabListComposables.collectTabEffects(tabsList, tabIndexesList, composer, updated);
                return UnitValue.INSTANCE;

            default:
                ComposableHost composableLambda = (ComposableHost) first;
                ShareOwner tab = (ShareOwner) second;
                ehb composer1 = (ehb) p1;
                int composerChanged1 = (Integer) p2;
                // changed1 is true unless the low two bits of p2 equal 2; it goes to composer1.P
                // together with bit 0, and a false answer calls S instead of invoking the handler.
                boolean changed1 = (composerChanged1 & 0b11) != 2;
                if (!composer1.P(composerChanged1 & 0b1, changed1)) {
                    composer1.S();
                } else {
                    // The handler always receives a changed mask of 0.
                    Integer changed2 = 0;
                    ((ComposableFunction) composableLambda.handler).invoke(tab, composer1, changed2);
                }
                return UnitValue.INSTANCE;
        }
    }
}
