/*
 * Function that reads one value from a TabActivityComponent, chosen by the kind byte: 0 returns
 * firstValue, 1 returns secondValue, and any other kind returns the nested component's value.
 */
package unnamed;

import java.util.function.Function;

public final class ComponentValueSelector implements Function
{
    public final byte kind;
    
    public ComponentValueSelector(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object apply(final Object o) {
        final byte kind = this.kind;
        // The input must be a TabActivityComponent; any other type throws ClassCastException.
        final TabActivityComponent tabActivityComponent = (TabActivityComponent)o;
        switch (kind) {
            case 0: {
                return tabActivityComponent.firstValue;
            }
            case 1: {
                return tabActivityComponent.secondValue;
            }
            default: {
                return tabActivityComponent.nestedComponent.value;
            }
        }
    }
}
