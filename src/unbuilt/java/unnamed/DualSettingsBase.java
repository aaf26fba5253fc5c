/*
 * Holds an integer value with an immediate flag and two integer settings, all starting at zero,
 * and calls an abstract hook only when a setter really changes something. Subclasses react through
 * onFirstSettingChanged, onSecondSettingChanged and onValueChanged. The setters compare against
 * the getters, which are overridable, so a subclass getter decides what counts as a change.
 */
package unnamed;

public abstract class DualSettingsBase implements ValueSettings {
    public boolean immediate;
    public int value = 0;
    public int firstSetting = 0;
    public int secondSetting = 0;

    @Override
    public final void setFirstSetting(int firstSetting) {
        if (firstSetting != getFirstSetting()) {
            this.firstSetting = firstSetting;
            onFirstSettingChanged();
        }
    }

    @Override
    public final void setSecondSetting(int secondSetting) {
        if (secondSetting != getSecondSetting()) {
            this.secondSetting = secondSetting;
            onSecondSettingChanged();
        }
    }

    public int getFirstSetting() {
        return firstSetting;
    }

    public int getSecondSetting() {
        return secondSetting;
    }

    @Override
    public final void setValue(int value) {
        // A plain setValue also clears the immediate flag, so it still fires onValueChanged for an
        // unchanged value if the previous set was immediate.
        setValueAndImmediate(value, false);
    }

    public int getValue() {
        return value;
    }

    public final void setValueAndImmediate(int value, boolean immediate) {
        if (value != getValue() || this.immediate != immediate) {
            this.value = value;
            this.immediate = immediate;
            onValueChanged();
        }
    }

    public abstract void onFirstSettingChanged();

    public abstract void onSecondSettingChanged();

    public abstract void onValueChanged();
}
