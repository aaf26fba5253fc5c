/*
 * Builds a people-picker configuration from a string, a context, a backend environment and a
 * client version. It first walks the context's wrapper chain as a check. It then lazily creates
 * the process-wide ServiceBinder and searches its parent chain for PathOverride and StateListener2
 * bindings, and finding either aborts with a class-cast failure. Otherwise it gathers a
 * visual-element path from the hosting activity's intent and fills a config with fixed defaults
 * plus the caller's inputs. A broken wrapper chain makes it return null after a failed assertion.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;

import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.BackendEnvironment;
import com.google.android.libraries.social.peoplekit.configs.ClientVersion;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class PeopleKitConfigFactory {
    public static PeopleKitConfigImpl buildConfig(
            String s,
            Context context,
            BackendEnvironment ci,
            ClientVersion clientVersion) {
        ArrayList veFind;
        ArrayList extraParams = new ArrayList<>();
        // Defaults shared by every config built here: an empty int list and a fixed client id.
        IntList intList = IntList.EMPTY;
        AppClientId clientId = AppClientId.CHROME;
        VisualElementPath visualElementPath = new VisualElementPath();
        // elements is the same list object the path holds, so additions made through elements
        // reach the path passed on below.
        ArrayList elements = visualElementPath.U;
        BinderKey rootKey = ServiceBinder.rootKey;
        Context rootContext = context.getApplicationContext();
        Context baseCtx = context;
        boolean hasRoot = false;
        // Walks the wrapper chain to its base, then visits the application context once.
        do {
            // hasRoot records whether the application context has already been met, so it is
            // visited at most once and the loop ends. For example, an activity is unwrapped to its
            // base, then the application context, then that context's base, then the loop stops.
            hasRoot |= baseCtx == rootContext;
            if (baseCtx instanceof ContextWrapper) {
                baseCtx = ((ContextWrapper) baseCtx).getBaseContext();
                // A wrapper with no base context fails the assertion, and the whole build returns
                // null.
                if (baseCtx == null) {
                    Assertions.fail("Invalid ContextWrapper -- If this is a Robolectric test, have you called ActivityController.create()?");
                    return null;
                }
            } else if (!hasRoot) {
                baseCtx = rootContext;
            } else {
                baseCtx = null;
            }
        } while (baseCtx != null);

        Context applicationContext = rootContext.getApplicationContext();
        BinderHolder holder = ServiceBinder.HOLDER;
        // Double-checked lazy creation: the instance is tested again under the lock so that
        // concurrent callers create only one binder. The initializer hook runs before the instance
        // is stored.
        if (holder.instance == null) {
            Object obj = holder.lock;
            synchronized (obj) {
                if (holder.instance == null) {
                    ServiceBinder newBinder = new ServiceBinder(applicationContext);
                    if (holder.initializer != null) {
                        BinderInitializer.initialize(applicationContext, newBinder);
                    }
                    holder.instance = newBinder;
                }
            }
        }
        ServiceBinder root = holder.instance;
        // markLookup is called once before each parent-chain search and once in finally after it.
        ServiceBinder.markLookup();
        try {
            veFind = new ArrayList<>();
            ServiceBinder binder = root;
            // Collects every PathOverride bound from the root binder up through all its parents.
            while (true) {
                Object tmp = binder.lookup(PathOverride.class);
                if (tmp != null) {
                    veFind.add(tmp);
                }
                binder = binder.parent;
                if (binder == null) {
                    break;
                }
            }
        } finally {
            ServiceBinder.markLookup();
        }
        Iterator iterator = veFind.iterator();
        // Only the case with no override builds a config. Any override reaches the class-cast
        // failure at the end.
        if (!iterator.hasNext()) {
            // The StateListener2 search is skipped when the path already ends in an element whose
            // tag is terminal. With an empty path the search always runs.
            if (elements.isEmpty() || !((VisualElementKey) EnumSetUtil.getLast(elements)).tag.terminal) {
                ServiceBinder.markLookup();
                Object pp = null;
                try {
                    ServiceBinder re = root;
                    while (true) {
                        Object found = re.lookup(StateListener2.class);
                        if (found != null) {
                            pp = found;
                            break;
                        }
                        re = re.parent;
                        if (re == null) {
                            break;
                        }
                    }
                } finally {
                    ServiceBinder.markLookup();
                }
                // Finding such a binding fails with a class-cast error, and no config is built.
                if (pp != null) {
                    Failures.throwClassCast();
                    return null;
                }
            }
            Intent intent = null;
            Context ctx = context;
            // Unwraps the context until an Activity is found. A context that is not a wrapper ends
            // the search with no intent; for example, an application context yields none.
            while (true) {
                if (ctx instanceof Activity) {
                    intent = ((Activity) ctx).getIntent();
                    break;
                } else if (!(ctx instanceof ContextWrapper)) {
                    break;
                }
                ctx = ((ContextWrapper) ctx).getBaseContext();
            }
            if (intent != null) {
                VisualElementPath visualElementPath2;
                // Any failure while reading the parceled path is logged at error level, when that
                // level is enabled, and is treated as no path.
                try {
                    visualElementPath2 = (VisualElementPath) intent.getParcelableExtra("analytics$VisualElementPath");
                } catch (Throwable t) {
                    if (Log.isLoggable("VisualElementPath", Log.ERROR)) {
                        Log.e("VisualElementPath", "Unable to deserialize path", t);
                    }
                    visualElementPath2 = null;
                }
                if (visualElementPath2 != null) {
                    // Elements from the launching intent are appended after any already in the
                    // list.
                    elements.addAll(visualElementPath2.U);
                }
            }
            PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
            peopleKitVisualElementPath.e(visualElementPath);
            // Apart from s, clientVersion, ci and the built path, every field set here is a
            // constant or a fresh empty list. Configs from this method therefore differ only in
            // those inputs.
            PeopleKitConfigImpl ci2 = new PeopleKitConfigImpl();
            ci2.U = s;
            ci2.V = null;
            ci2.W = clientId;
            ci2.X = clientVersion;
            ci2.Y = null;
            ci2.X0 = 94;
            ci2.Z = peopleKitVisualElementPath;
            ci2.a0 = null;
            ci2.b0 = Boolean.TRUE;
            ci2.c0 = null;
            ci2.d0 = null;
            ci2.f0 = 0;
            ci2.g0 = 0;
            ci2.h0 = true;
            ci2.i0 = false;
            ci2.j0 = true;
            ci2.k0 = true;
            ci2.l0 = false;
            ci2.m0 = false;
            ci2.n0 = false;
            ci2.o0 = false;
            ci2.p0 = false;
            ci2.q0 = false;
            ci2.r0 = false;
            ci2.s0 = false;
            ci2.t0 = true;
            ci2.u0 = false;
            ci2.v0 = null;
            ci2.w0 = extraParams;
            ci2.x0 = true;
            ci2.y0 = false;
            ci2.A0 = null;
            ci2.B0 = false;
            ci2.C0 = false;
            ci2.z0 = false;
            ci2.D0 = false;
            ci2.F0 = false;
            ci2.E0 = false;
            ci2.G0 = false;
            ci2.H0 = false;
            ci2.I0 = false;
            ci2.J0 = false;
            ci2.K0 = false;
            ci2.L0 = false;
            ci2.M0 = false;
            ci2.N0 = false;
            ci2.O0 = false;
            ci2.P0 = false;
            ci2.Q0 = true;
            ci2.R0 = null;
            ci2.S0 = null;
            ci2.T0 = 0;
            ci2.e0 = "";
            ci2.V0 = intList;
            ci2.U0 = false;
            ci2.W0 = ci;
            return ci2;
        }
        // An override was found, so the build aborts with a class-cast failure instead of
        // returning a config.
        iterator.next();
        Failures.throwClassCast();
        return null;
    }
}
