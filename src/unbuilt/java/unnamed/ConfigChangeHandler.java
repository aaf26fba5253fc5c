/*
 * Function invoked with a new configuration, cast to BaseOption; dismisses the owner dialog when
 * its config is enabled and returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigChangeHandler implements Function1 {
    public SheetDialog owner;

    @Override
    public final Object invoke(Object newConfig) {
        SheetDialog owner = this.owner;
        BaseOption option = (BaseOption) newConfig;
        if (owner.config.enabled) {
            owner.dismissListener.dismiss();
        }
        return UnitValue.INSTANCE;
    }
}
