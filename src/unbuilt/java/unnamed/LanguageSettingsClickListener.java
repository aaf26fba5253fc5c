/*
 * On click, calls e2() on the host fragment, takes a Class from its Z1(), and opens that class
 * through SettingsNavigationFactory. When SelectLanguageFragment.a2(host) is false, it first
 * registers a LanguageSelectionResultListener bound to the host on host.o0 under the key
 * "SelectLanguageFragment", and only then navigates.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.language.settings.LanguageItemListFragment;
import org.chromium.chrome.browser.language.settings.SelectLanguageFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class LanguageSettingsClickListener implements View.OnClickListener {
  public LanguageItemListFragment fragment;
  @Override
  public final void onClick(View view) {
        LanguageItemListFragment host = this.fragment;
        host.e2();
        Class fragmentClass = host.Z1();
        if(SelectLanguageFragment.a2(host)) {
            SettingsNavigationFactory.a(host.V0()).f(host.getActivity(), fragmentClass, null, true);
        } else {
            FragmentHost fragmentManager = host.o0;
            LanguageSelectionResultListener listener = new LanguageSelectionResultListener((byte) 1);
            listener.fragment = host;
            fragmentManager.setResultListener("SelectLanguageFragment", host, listener);
            SettingsNavigationFactory.a.k(host.getActivity(), fragmentClass, null, true);
        }
    }
}
