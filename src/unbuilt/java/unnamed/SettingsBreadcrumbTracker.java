/*
 * Maintains the settings breadcrumb list as fragments change and notifies observers when it
 * changes. onFragmentChanged skips main settings, shown dialogs and any empty placeholder that is
 * not the newest fragment, resets the list at the root of the back stack, then appends the
 * fragment's breadcrumb or truncates the list back to it. getTitle supplies the custom title
 * stored with a new breadcrumb, using the provider's own title or, behind a feature flag, a
 * search-index or registry lookup.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.chrome.browser.settings.MultiColumnSettings;
import org.chromium.chrome.browser.settings.search.EmptyFragment;
import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

/** Keeps the breadcrumb history of settings fragments and notifies observers of changes. */
public final class SettingsBreadcrumbTracker extends ItemListener {
  /**
   * Breadcrumb entries ordered from the root to the current fragment; their keys are compared by
   * identity.
   */
  public ArrayList history;
  /**
   * Stays false until observers have been notified once, so the first tracked change notifies even
   * when the list is unchanged.
   */
  public boolean hasRecorded;
  public ObserverList2 fragmentManager;
  public Supplier profileSupplier;

  @Override
  public final void onFragmentChanged(BooleanTarget targetComponent, ComponentFragmentBase fragment) {
    ArrayList output = history;
    // Do not track MainSettings and dialog fragments.
    if (fragment instanceof MainSettings
        || ((fragment instanceof BaseDialogFragment)
            && ((BaseDialogFragment) fragment).showsDialog)) {
      return;
    }
    // An EmptyFragment is tracked only when it is the last fragment in the store.
    if (fragment.getClass() == EmptyFragment.class) {
      List fragments = targetComponent.fragmentStore.getFragments();
      if (fragment != fragments.get(fragments.size() - 1)) {
        return;
      }
    }
    int backStackEntryCount = targetComponent.getBackStackEntryCount();
    boolean changed = false;
    if (backStackEntryCount == 0) {
      // At the root, keep the history only if it already holds just this fragment.
      if (fragment instanceof BreadcrumbProvider) {
        BreadcrumbProvider breadcrumbProvider = (BreadcrumbProvider) fragment;
        // History [A] with fragment A at depth 0 is kept and changed stays false; history [A, B]
        // is cleared.
        if (output.size() != 1
            || ((Breadcrumb) output.get(0)).key != breadcrumbProvider.getBreadcrumbKey()) {
          changed = true;
          output.clear();
        }
      } else {
        // A fragment without a breadcrumb at the root always clears the list, and nothing is added
        // for it.
        changed = true;
        output.clear();
      }
    }
    if (fragment instanceof BreadcrumbProvider) {
      BreadcrumbProvider breadcrumbProvider = (BreadcrumbProvider) fragment;
      BooleanCell histogramSuffix = breadcrumbProvider.getBreadcrumbKey();
      String title = MultiColumnSettings.f2(fragment);
      // If the fragment is already in the history, remove all subsequent entries.
      int matchingIndex = -1;
      // Only the same key object counts as a match, since keys are compared with ==.
      for (int i = 0; i < output.size(); ++i) {
        if (((Breadcrumb) output.get(i)).key == histogramSuffix) {
          matchingIndex = i;
          break;
        }
      }
      // A new key appends a breadcrumb with the back stack depth and the getTitle result; a known
      // key drops every later entry, so history [A, B, C] with fragment B becomes [A, B].
      if (matchingIndex < 0) {
        changed = true;
        output.add(
            new Breadcrumb(
                title, histogramSuffix, backStackEntryCount, getTitle(breadcrumbProvider)));
      } else {
        for (int i = output.size() - 1; i > matchingIndex; --i) {
          changed = true;
          output.remove(i);
        }
      }

      // Reached when the key matched and nothing was removed; a changed title replaces the last
      // entry, keeping its depth with null in place of the getTitle result, and this replacement
      // alone does not notify observers.
      if (!changed) {
        // Same fragment as the last entry: update its title if it changed.
        int previousEntryIndex = output.size() - 1;
        Breadcrumb previousEntryValue =
            (Breadcrumb) output.get(previousEntryIndex);
        if (histogramSuffix == previousEntryValue.key
            && !TextUtils.equals(title, previousEntryValue.title)) {
          output.set(
              previousEntryIndex,
              new Breadcrumb(title, histogramSuffix, previousEntryValue.backStackDepth, null));
        }
      }
    }
    if (changed || !hasRecorded) {
      // Notify observers on a change, and at least once.
      ObserverList2 fragmentManagerListeners = fragmentManager;
      // getClass() only forces a NullPointerException when the observer list is null, before
      // iterating.
      fragmentManagerListeners.getClass();
      ObserverIterator iterator =
          new ObserverIterator(
              fragmentManagerListeners);
      while (iterator.hasNext()) {
        BreadcrumbObserver delegate =
            (BreadcrumbObserver) iterator.next();
        delegate.onBreadcrumbsChanged();
      }
      hasRecorded = true;
    }
  }

  /**
   * Returns the provider's custom title unless it is null, the lookup flag is on and the provider
   * is a fragment; then it uses the first search-index entry for the fragment class under
   * MainSettings, falling back to SettingsTitleRegistry and finally to getCustomTitle again, which
   * may still return null.
   */
  public final String getTitle(BreadcrumbProvider provider) {
    String customTitle = provider.getCustomTitle();
    if (FeatureFlags17.SETTINGS_TITLE_LOOKUP.isEnabled() && customTitle == null) {
      if (provider instanceof ComponentFragmentBase) {
        ComponentFragmentBase settingsFragment = (ComponentFragmentBase) provider;
        Context context = settingsFragment.V0();
        Profile profile = ((MultiColumnSettingsSupplier) profileSupplier).settings.g1;
        // Without a profile or a context the search index is not queried and only the registry is
        // consulted.
        if (profile == null || context == null) {
          Class fragmentClass = settingsFragment.getClass();
          customTitle = (String) SettingsTitleRegistry.TITLES.get(fragmentClass);
          if (customTitle == null) {
            customTitle = provider.getCustomTitle();
          }
        } else {
          Class fragmentClass = settingsFragment.getClass();
          String fragmentName = fragmentClass.getName();
          Bundle initialArguments = settingsFragment.arguments;
          List entries =
              SettingsFragment.getInstance(context, profile)
                  .findEntries(fragmentName, "org.chromium.chrome.browser.settings.MainSettings", initialArguments);
          if (entries == null || entries.isEmpty()) {
            fragmentClass = settingsFragment.getClass();
            customTitle = (String) SettingsTitleRegistry.TITLES.get(fragmentClass);
            if (customTitle == null) {
              customTitle = provider.getCustomTitle();
            }
          } else {
            // The first matching entry's V becomes the title.
            customTitle = ((SettingsIndexData$Entry) entries.get(0)).V;
          }
        }
      }
    }
    return customTitle;
  }
}
