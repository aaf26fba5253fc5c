/*
 * Creates ClientState hosts by casting untyped arguments to their concrete types, and lists the
 * tags of PdfFragment instances found among the elements of fragmentActivity.k0().c.f().
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.TabImpl;

public final class HubTabFactory implements WebViewHostFactory {
    @Override
    public final WebViewHost create(Object obj, Object obj2, Activity activity, String str, String str2, String str3, Object obj3, HostCallback hostCallback) {
        // The string arguments are reordered: str becomes ClientState's seventh argument, while
        // str2 and str3 fill the fourth and fifth.
        return new ClientState((TabActionsImpl) obj, (Profile) obj2, activity, str2, str3, (TabImpl) obj3, str, hostCallback);
    }

    @Override
    public final ArrayList collectTabs(FragmentActivity fragmentActivity) {
        ArrayList arrayList = new ArrayList();
        Iterator it = fragmentActivity.k0().c.f().iterator();
        while (it.hasNext()) {
            // Every element is cast to BaseFragment first, so an element of another type throws
            // ClassCastException; with no PdfFragment present, the list comes back empty.
            BaseFragment fragment = (BaseFragment) it.next();
            if (fragment instanceof PdfFragment) {
                arrayList.add(fragment.tag);
            }
        }
        return arrayList;
    }
}
