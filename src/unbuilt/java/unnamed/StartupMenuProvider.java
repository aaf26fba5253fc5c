/*
 * Builds a basic list menu from menuBuilder, using the Context in preference.U, with a click
 * handler that carries the preference, selectedIndex and label. The label is stored as the
 * handler's url. The fields are read when getPresenter runs, so they must be set first.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.settings.startup.RadioButtonGroupOnStartupPreference;

public final class StartupMenuProvider implements ViewAdapterFactory {
  public RadioButtonGroupOnStartupPreference preference;
  public ItemList8 menuBuilder;
  public int selectedIndex;
  public String label;

  @Override
  public final ScrollHost getPresenter() {
    RadioButtonGroupOnStartupPreference preference = this.preference;
    ItemList8 matchGroupIterable = this.menuBuilder;
    int i = this.selectedIndex;
    String str = this.label;
    Context context = preference.U;
    StartupPageRadioClickHandler onMenuItemClickListener =
        new StartupPageRadioClickHandler();
    onMenuItemClickListener.preference = preference;
    onMenuItemClickListener.index = i;
    onMenuItemClickListener.url = str;
    return ListMenus.getBasicListMenu(context, matchGroupIterable, onMenuItemClickListener);
  }
}
