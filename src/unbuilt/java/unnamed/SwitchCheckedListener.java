/*
 * Calls switchView.setChecked with the incoming Boolean only while switchView.h0.getValue() yields
 * true. Either way it returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.chromium.chrome.browser.bricks.switches.ComposeMaterialSwitchWithText;

public final class SwitchCheckedListener implements Function1 {
    public ComposeMaterialSwitchWithText switchView;

    @Override
    public final Object invoke(Object object) {
        boolean bl = (Boolean) object;
        Boolean bl2 = (Boolean) this.switchView.h0.getValue();
        if (bl2.booleanValue()) {
            this.switchView.setChecked(bl);
        }
        return UnitValue.INSTANCE;
    }

    
}
