/*
 * Builds one overflow menu entry for a numeric menu type. Types 1 to 8 each set a title, start
 * icon and end icon resource on a ListMenuItemBuilder. Some of them are disabled or get a
 * different end icon depending on IncognitoUtils.a, the N.ZO result for the profile, or whether
 * incognito opens as a window. Type 5 picks its title by whether the current tab is in a group,
 * and any other type builds a PropertyModel directly instead of using the builder.
 */
package unnamed;

import J.N;

import java.util.Arrays;
import java.util.Map;

import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public final class OverflowMenuItemFactory {

   public CardObserver tabModel;
   public Profile profile;
   public ToolbarHolder toolbar;

   public final ListItem3 buildMenuItem(int menuType) {

      Profile profile = this.profile;
      // Both profile checks run first for every type, including types that never use them.
      boolean isMonetaryPoint = N.ZO(35, profile);
      boolean isIncognitoNtp = IncognitoUtils.a(profile);
      ListMenuItemBuilder builder;
      // Cases 2 to 8 break to the shared build() at the end, case 1 builds and returns at once,
      // and the default case returns a ListItem3 built without the builder.
      switch (menuType) {
         case 1:
            builder = new ListMenuItemBuilder();
            builder.titleRes = 2132018880;
            builder.iconRes = 2130772739;
            builder.endIconRes = 2131296635;
            return builder.build();
         case 2:
            builder = new ListMenuItemBuilder();
            builder.titleRes = 2132020381;
            builder.iconRes = 2130774235;
            // When IncognitoUtils.a reports true, the item is disabled with its own end icon;
            // otherwise the end icon depends on whether incognito opens as a window.
            if (isIncognitoNtp) {
               builder.enabled = false;
               builder.endIconRes = 2131297230;
            } else {
               int iconRes;
               if (IncognitoUtils.shouldOpenIncognitoAsWindow()) {
                  iconRes = 2131297137;
               } else {
                  iconRes = 2131297941;
               }

               builder.endIconRes = iconRes;
            }
            break;
         case 3:
            builder = new ListMenuItemBuilder();
            builder.titleRes = 2132020379;
            builder.iconRes = 2130774222;
            builder.endIconRes = IncognitoUtils.shouldOpenIncognitoAsWindow() ? 2131297137 : 2131297312;
            // Enabled follows the N.ZO result; case 8 uses the same rule with a fixed end icon.
            builder.enabled = isMonetaryPoint;
            break;
         case 4:
            builder = new ListMenuItemBuilder();
            builder.titleRes = 2132020338;
            builder.iconRes = 2130772726;
            builder.endIconRes = 2131297192;
            break;
         case 5:
            builder = new ListMenuItemBuilder();
            TabModelOrchestrator orchestrator = (TabModelOrchestrator) tabModel.value;
            Tab currentTab;
            int titleRes;
            // A missing orchestrator or current tab gives the same title as a tab without a group
            // id, and only a grouped current tab picks the first title.
            if (orchestrator != null && (currentTab = (Tab) orchestrator.currentTabSupplier.get()) != null
                  && currentTab.getTabGroupId() != null) {
               titleRes = 2132020375;
            } else {
               titleRes = 2132020322;
            }

            builder.titleRes = titleRes;
            builder.iconRes = 2130772180;
            builder.endIconRes = 2131297637;
            break;
         case 6:
            builder = new ListMenuItemBuilder();
            builder.titleRes = 2132020323;
            builder.iconRes = 2130772181;
            builder.endIconRes = 2131297637;
            break;
         case 7:
            builder = new ListMenuItemBuilder();
            builder.titleRes = 2132020383;
            builder.iconRes = 2130774238;
            // Same disabled rule as case 2, but here the enabled end icon does not depend on
            // window mode.
            if (isIncognitoNtp) {
               builder.enabled = false;
               builder.endIconRes = 2131297230;
            } else {
               builder.endIconRes = 2131297498;
            }
            break;
         case 8:
            builder = new ListMenuItemBuilder();
            builder.titleRes = 2132020380;
            builder.iconRes = 2130774223;
            builder.endIconRes = 2131297312;
            builder.enabled = isMonetaryPoint;
            break;
         default:
            Integer iconRes = 2131232369;
            // PropertyModel.b seeds the map with every key in MenuItemProperties.ALL_KEYS before
            // any values are set.
            Map properties = PropertyModel.b(Arrays.asList(MenuItemProperties.ALL_KEYS));
            // The extra icon is added only when profile.f() is true, while the start and end icons
            // always share one resource.
            if (profile.f()) {
               properties.put(MenuItemProperties.EXTRA_ICON, 2131165681);
            }
            properties.put(MenuItemProperties.START_ICON, iconRes);
            properties.put(MenuItemProperties.END_ICON, iconRes);
            return new ListItem3(new PropertyModel(properties), 0);
      }

      return builder.build();
   }
}
