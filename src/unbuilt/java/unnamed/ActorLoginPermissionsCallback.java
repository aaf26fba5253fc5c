/*
 * Rebuilds the fragment's permission rows from a list of ActorLoginPermission results. It calls
 * k1.k0(), gives l1 the value 0 and adds it back through k1.g0. Then, only when
 * NetworkChangeNotifier.c() returned true, it builds one LoginRequest per permission, each with a
 * PermissionHandler, the permission's fields a and c, and a favicon fetch for its URL, and adds
 * each request to k1. Afterwards m1 is set up as an offline row or an empty-list row, n1 is added
 * only when one of three glic actuation prefs checks succeeds, and fragment.j2() runs last.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.glic.actor_login.ActorLoginPermission;
import org.chromium.chrome.browser.glic.actor_login.GlicActorLoginPermissionsFragment;
import org.chromium.components.prefs.PrefService;
import org.chromium.net.NetworkChangeNotifier;
import org.chromium.url.GURL;

public final class ActorLoginPermissionsCallback implements Callback
{
    public GlicActorLoginPermissionsFragment fragment;
    
    @Override
    public final void onResult(final Object o) {
        final GlicActorLoginPermissionsFragment fragment = this.fragment;
        final List list = (List)o;
        fragment.k1.k0();
        fragment.l1.U(0);
        fragment.k1.g0(fragment.l1);
        final boolean connected = NetworkChangeNotifier.c();
        // i numbers the rows after l1's 0. With two permissions the requests get 1 and 2, m1 gets
        // 3 and n1 gets 4. With none, or offline, m1 gets 1 and n1 gets 2.
        int i = 1;
        if (connected) {
            for (final ActorLoginPermission actorLoginPermission : (List<ActorLoginPermission>)list) {
                final Context context = fragment.V0();
                final FaviconCache faviconCache = fragment.o1;
                final PermissionHandler handler = new PermissionHandler();
                handler.fragment = fragment;
                handler.permission = actorLoginPermission;
                final LoginRequest loginRequest = new LoginRequest(context);
                loginRequest.permission = actorLoginPermission;
                loginRequest.handler = handler;
                loginRequest.a0(actorLoginPermission.a);
                loginRequest.Y(actorLoginPermission.c);
                loginRequest.B0 = 2131624811;
                loginRequest.V();
                final GURL url = actorLoginPermission.d;
                // Each request gets its own DrawableResultCallback2 whose target is that request.
                final DrawableResultCallback2 callback = new DrawableResultCallback2();
                callback.target = loginRequest;
                FaviconFetcher3.fetch(context, faviconCache, url, callback);
                loginRequest.U(i);
                fragment.k1.g0(loginRequest);
                ++i;
            }
        }
        fragment.m1.U(i);
        fragment.n1.U(i + 1);
        final PrefService prefs = cgu.b(fragment.g1);
        int policySet = 0;
        // Any one of the three prefs checks is enough to add n1.
        if (prefs.e("glic.actuation_on_web") || prefs.e("glic.actuation_on_web_allowed_for_urls") || prefs.e("glic.actuation_on_web_blocked_for_urls")) {
            policySet = 1;
        }
        // The offline case comes before the empty-list case: m1 gets the first string and a tinted
        // icon even though the loop built no requests.
        if (!connected) {
            fragment.m1.W0 = fragment.a1(2132022092);
            final Drawable icon = ResourceUtils.getDrawable(fragment.V0(), 2131297255);
            // The tint and the X0 assignment happen only when the drawable was found.
            if (icon != null) {
                icon.setTint(ofo.getDefaultIconColor(fragment.V0()));
                fragment.m1.X0 = icon;
            }
            fragment.m1.b0(true);
            fragment.k1.g0(fragment.m1);
        }
        else {
            if (list.isEmpty()) {
                fragment.m1.W0 = fragment.a1(2132022091);
                fragment.m1.X0 = ResourceUtils.getDrawable(fragment.V0(), 2131297328);
                fragment.m1.b0(true);
                fragment.k1.g0(fragment.m1);
            }
            else {
                // With at least one permission, m1 gets b0(false) and is not passed to k1.g0.
                fragment.m1.b0(false);
            }
        }
        if (policySet != 0) {
            fragment.n1.b0(true);
            fragment.k1.g0(fragment.n1);
        }
        else {
            fragment.n1.b0(false);
        }
        fragment.j2();
    }
}
