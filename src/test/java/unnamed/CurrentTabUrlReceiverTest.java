/*
 * Checks how the tracker handles package changes. A package-added broadcast makes it look up an
 * app for the current tab's page. Only once the shadow package manager resolves a browsable VIEW
 * intent for that page is the tracker's observer set, and it is cleared again when the page no
 * longer resolves. The tab's URL comes from a lambda over a one-element array, so the test can
 * change the page between broadcasts without a new tab.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.url.GURL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A package change makes the tab tracker look again for an app that opens the current page. */
@RunWith(RobolectricTestRunner.class)
public class CurrentTabUrlReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void packageAdded() {
        // Package broadcasts carry the package in a package: data URI; idling the main looper then
        // delivers it.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.maps")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void packageAddedOffersTheNewAppForTheCurrentPage() {
        ActionListener tabs = new ActionListener();
        PackageAwareTabBase tracker = new PackageAwareTabBase(tabs, context) {};
        TabImpl tab = new TabImpl();
        String[] page = {"https://maps.example.org/place"};
        tab.j = () -> new GURL(page[0]);
        tabs.set(tab);
        packageAdded();
        // Nothing resolves the page yet, so the tracker has no observer.
        assertNull(tracker.observer);

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(page[0]));
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.maps";
        app.activityInfo.name = "org.example.maps.Open";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = "org.example.maps";
        app.nonLocalizedLabel = "Maps";
        // The resolve info is registered for a VIEW intent with the page URI and the browsable
        // category; only an intent matching these resolves to the app.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(view, app);
        packageAdded();
        // The offer's title is the app's nonLocalizedLabel, and the same observer is handed to the
        // current item as its delegate.
        assertEquals("Maps", tracker.observer.title.toString());
        assertEquals(tracker.observer, tracker.currentItem.delegate);

        // A page that no app opens drops the offer.
        page[0] = "about:blank";
        packageAdded();
        assertNull(tracker.observer);
    }
}
