/*
 * Function whose tag decides how the argument updates target. Tag 0 writes the selected side of a
 * ChoicePair; any other tag writes a List.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateCollector2 implements Function1 {
    public ValueHolder7 target;
    public final byte tag;

    public StateCollector2(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object arg) {
        ValueHolder7 target = this.target;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (this.tag == 0) {
            ChoicePair pair = (ChoicePair) arg;
            // useAlternate true selects alternate and false selects primary. This branch
            // dereferences target with no null check.
            target.setValue(pair.useAlternate ? pair.alternate : pair.primary);
            return unitValue;
        } else {
            List list = (List) arg;
            // In the list branch, a null target is skipped and UnitValue is still returned.
            if (target != null) {
                target.setValue(list);
            }
            return unitValue;
        }
    }
}
