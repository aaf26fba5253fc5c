/*
 * Implements ValueConsumer for four kinds of value chosen by the kind byte given at construction;
 * accept casts its argument to that kind's type and acts on target only while target reports it is
 * attached.
 */
package unnamed;

import android.content.res.Configuration;

/* Forwards configuration, trim-memory and mode change callbacks to the target while it is attached. */
public final class ConfigurationDispatcher implements ValueConsumer
{
    /**
     * 0 takes a Configuration, 1 an Integer trim level, 2 a ModeState, any other value a
     * ConfigState; a value of another type throws ClassCastException.
     */
    public final byte kind;
    /**
     * Must be set before accept, which dereferences it in every branch.
     */
    public BooleanTarget target;

    public ConfigurationDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                BooleanTarget configTarget = this.target;
                if (configTarget.isAttached()) {
                    configTarget.apply(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                BooleanTarget memoryTarget = this.target;
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (memoryTarget.isAttached() && num.intValue() == 80) {
                    // Other trim levels, or a detached target, leave the flag unchanged.
                    memoryTarget.setFlag(false);
                    return;
                }
                return;
            case 2:
                ModeState modeState = (ModeState) obj;
                BooleanTarget modeTarget = this.target;
                if (modeTarget.isAttached()) {
                    boolean enabled = modeState.enabled;
                    modeTarget.setState(false);
                    return;
                }
                return;
            default:
                ConfigState configState = (ConfigState) obj;
                BooleanTarget stateTarget = this.target;
                if (stateTarget.isAttached()) {
                    boolean darkMode = configState.darkMode;
                    stateTarget.setDarkMode(false);
                    return;
                }
                return;
        }
    }
}
