/*
 * Controller for the permissions module of a safety hub screen. The count of PermissionsData
 * entries returned by N.OOO for the data source's profile drives every value written into a
 * PropertyModel bound to an expandable preference. setUpModule must run first, because it creates
 * and binds the model, registers this object as an observer and takes the first count.
 * updateModule recounts and rewrites the title, summary, button texts, button actions, order and
 * icon. onPermissionsChanged goes through updateModule before calling the fragment, and destroy
 * removes the observer.
 */
package unnamed;

import J.N;

import java.util.Arrays;
import java.util.Map;

import org.chromium.chrome.browser.safety_hub.PermissionsData;
import org.chromium.chrome.browser.safety_hub.SafetyHubExpandablePreference;
import org.chromium.chrome.browser.safety_hub.SafetyHubFragment;
import org.chromium.ui.modelutil.PropertyModel;

public final class SafetyHubPermissionsController implements PermissionsDataObserver, SafetyHubModuleController {
  public SafetyHubExpandablePreference expandablePreference;
  public int permissionCount;
  public ObserverNotifier2 dataSource;
  public PropertyModel model;
  public SafetyHubFragment fragment;

  @Override
  public final int getModuleState() {
    // A positive count gives state 2 and zero gives state 4, so the state follows the count from
    // the last setup or update.
    return this.permissionCount > 0 ? 2 : 4;
  }

  @Override
  public final void updateModule() {
    // The count is recomputed on every update, so the values written below always reflect the
    // latest data.
    this.permissionCount = ((PermissionsData[])N.OOO(10, this.dataSource.profile, PermissionsData.class)).length;
    // Zero uses a fixed string; otherwise a quantity string chooses the plural form for the count
    // and substitutes it, so a count of 3 gets the form for three.
    this.model.s(SafetyHubModuleProperties.TITLE, this.permissionCount == 0 ? this.expandablePreference.U.getString(2132021898) : this.expandablePreference.U.getResources().getQuantityString(2131886222, this.permissionCount, new Object[]{this.permissionCount}));
    this.model.s(SafetyHubModuleProperties.SUMMARY, this.permissionCount == 0 ? this.expandablePreference.U.getString(2132021897) : this.expandablePreference.U.getString(2132021900));
    this.model.s(SafetyHubModuleProperties.PRIMARY_BUTTON_TEXT, this.permissionCount == 0 ? null : this.expandablePreference.U.getString(2132019752));
    this.model.s(SafetyHubModuleProperties.SECONDARY_BUTTON_TEXT, this.permissionCount == 0 ? this.expandablePreference.U.getString(2132021872) : this.expandablePreference.U.getString(2132021938));
    // With zero permissions there is no primary button: both its text and its listener are null.
    PermissionsModuleAction primaryAction = null;
    if (this.permissionCount != 0) {
      primaryAction = new PermissionsModuleAction((byte) 0);
      primaryAction.controller = this;
    }
    this.model.s(SafetyHubModuleProperties.PRIMARY_BUTTON_LISTENER, primaryAction);
    // The secondary action is kind 1 when the count is zero and kind 2 otherwise; the primary
    // action is always kind 0.
    PermissionsModuleAction secondaryAction;
    if (this.permissionCount == 0) {
      secondaryAction = new PermissionsModuleAction((byte) 1);
      secondaryAction.controller = this;
    } else {
      secondaryAction = new PermissionsModuleAction((byte) 2);
      secondaryAction.controller = this;
    }
    this.model.s(SafetyHubModuleProperties.SECONDARY_BUTTON_LISTENER, secondaryAction);
    this.model.q(SafetyHubModuleProperties.ORDER, this.getOrder());
    this.model.s(SafetyHubModuleProperties.ICON, this.getIcon(this.expandablePreference.U));
  }

  @Override
  public final void destroy() {
    this.dataSource.observers.removeObserver(this);
  }

  @Override
  public final int getModuleType() {
    return 5;
  }

  @Override
  public final void setUpModule() {
    Map map = PropertyModel.b(Arrays.asList(SafetyHubModuleProperties.ALL_KEYS));
    // All keys start from their defaults, with the module marked visible.
    map.put(SafetyHubModuleProperties.IS_VISIBLE, Boolean.TRUE);
    this.model = new PropertyModel(map);
    PropertyBinding.bind(this.model, this.expandablePreference, new PreferenceViewBinder(), true);
    ObserverNotifier2 dataSource = this.dataSource;
    dataSource.observers.addObserver(this);
    // The initial count is taken here so getModuleState is meaningful before the first
    // updateModule, while the model's text is filled only by updateModule.
    this.permissionCount = ((PermissionsData[])N.OOO(10, dataSource.profile, PermissionsData.class)).length;
  }

  @Override
  public final boolean isManaged() {
    return false;
  }

  @Override
  public final void setExpanded(boolean expanded) {
    this.model.o(SafetyHubModuleProperties.IS_EXPANDED, expanded);
  }

  @Override
  public final void onPermissionsChanged() {
    this.updateModule();
    this.fragment.l2();
  }
}
