/*
 * Sends its two settings either to the current tab's settings target or to the tab strip,
 * re-routing whenever either setting changes. Value changes go straight to the tab strip with
 * false as the second argument.
 */
package unnamed;

public final class TabSwitchHandler extends DualSettingsBase {
    public TabStripSettings tabStrip;
    public BookmarkLogger currentTabSupplier;

    @Override
    public final void onFirstSettingChanged() {
        applyTabSelection();
    }

    @Override
    public final void onSecondSettingChanged() {
        applyTabSelection();
    }

    @Override
    public final void onValueChanged() {
        this.tabStrip.setValueAndImmediate(super.value, false);
    }

    @Override
    public final void destroy() {
    }

    public final void applyTabSelection() {
        DualSettingsBase tabStripSettings = this.tabStrip;
        // The cast throws ClassCastException if the supplier returns something that is not a
        // SettingsTarget.
        SettingsTarget tabSettings = (SettingsTarget) this.currentTabSupplier.get();
        int firstSetting = super.firstSetting;
        // Example: with firstSetting 5 and a current tab, the tab gets 5 and the strip's settings
        // are set to 0. With no tab, the strip gets 5.
        if (tabSettings != null) {
            tabSettings.setFirstSetting(firstSetting);
            tabSettings.setSecondSetting(super.secondSetting);
            tabStripSettings.setFirstSetting(0);
            tabStripSettings.setSecondSetting(0);
            return;
        }
        tabStripSettings.setFirstSetting(firstSetting);
        tabStripSettings.setSecondSetting(super.secondSetting);
    }
}
