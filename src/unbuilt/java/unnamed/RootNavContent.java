/*
 * Composable body for the root screen. It emits a box built with root_main. While the navigator's
 * backStackState is true, it also emits an inner root_nav_box that renders NavigationHost for the
 * pending route, with top padding equal to the content padding minus an inset. The modal stack is
 * drawn after that in every case. Callbacks are cached in composer slots and rebuilt only when
 * their inputs change.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RootNavContent implements ActionHandler3 {
    public ShareKitNavigator navState;
    public ShareKitViewModel navHost;
    public Map routeMap;
    public ResultSink2 navAction;
    public SessionFactory3 navBox;
    public Map titleMap;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SessionFactory3 sessionFactory3 = this.navBox;
        ShareKitNavigator shareKitNavigator = this.navState;
        ShareKitViewModel shareKitViewModel = this.navHost;
        Map map = this.titleMap;
        Map map2 = this.routeMap;
        ResultSink2 resultSink2 = this.navAction;
        laj contentPadding = (laj) obj;
        ehb composer = (ehb) obj2;
        int changed = ((Integer) obj3).intValue();
        // If the low bits of changed say nothing about contentPadding (changed & 6 is 0), the
        // composer is asked. It records 4 when f reports a difference and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.f(contentPadding) ? 4 : 2;
        }
        // When P returns false the whole body is skipped and S is called instead. For example,
        // changed = 18 gives 18 & 19 = 18, so the second argument to P is false.
        if (!composer.P(changed & 1, (changed & 19) != 18)) {
            composer.S();
        } else {
            jha rootModifier = csp.c;
            keh rootMainModifier = sms.a(rootModifier, "root_main");
            nt2 alignment = fx.a;
            c9g measurePolicy = ej3.d(alignment, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            atk localMap = composer.m();
            keh materializedModifier = i16.b(composer, rootMainModifier);
            // composer.S chooses between l(wte.L0) and k0. After that, the measure policy, local
            // map, key hash and modifier are written through zau in this fixed order.
            composer.b0();
            if (composer.S) {
                composer.l(wte.L0);
            } else {
                composer.k0();
            }
            zau.b(d06.e, composer, measurePolicy);
            zau.b(d06.d, composer, localMap);
            zau.b(d06.f, composer, Integer.valueOf(compositeKeyHash));
            zau.a(composer);
            zau.b(d06.c, composer, materializedModifier);
            if (((Boolean) shareKitNavigator.backStackState.getValue()).booleanValue()) {
                composer.Y(1773120761);
                eu7 density = (eu7) composer.j(k36.e);
                composer.Y(-1737069353);
                // The inset is f from emv.a, taken with 16 and converted through density. The top
                // padding is contentPadding.d() minus it; for example, 80 minus 24 gives 56.
                float topInset = density.Y(gmv.a(emv.a(composer).f, 16).a(density));
                composer.q(false);
                naj padding = haj.b(0.0f, (contentPadding.d() - topInset) + 0.0f, 0.0f, 0.0f, 13);
                keh navBoxModifier = sms.a(rootModifier, "root_nav_box");
                boolean viewModelChanged = composer.h(shareKitViewModel);
                Object semanticsCallback = composer.M();
                // A new semantics callback is created only when the view model changed or the slot
                // still holds q16.a. Otherwise the stored instance is reused.
                if (viewModelChanged || semanticsCallback == q16.a) {
                    semanticsCallback = new RootNavCallbacks((byte) 1);
                    ((RootNavCallbacks) semanticsCallback).target = shareKitViewModel;
                    composer.h0(semanticsCallback);
                }
                keh semanticsModifier = vfo.a(navBoxModifier, false, (Function1) semanticsCallback);
                c9g navBoxMeasurePolicy = ej3.d(alignment, false);
                int navBoxKeyHash = Long.hashCode(composer.T);
                atk navBoxLocalMap = composer.m();
                keh navBoxMaterializedModifier = i16.b(composer, semanticsModifier);
                composer.b0();
                if (composer.S) {
                    composer.l(wte.L0);
                } else {
                    composer.k0();
                }
                zau.b(d06.e, composer, navBoxMeasurePolicy);
                zau.b(d06.d, composer, navBoxLocalMap);
                zau.b(d06.f, composer, Integer.valueOf(navBoxKeyHash));
                zau.a(composer);
                zau.b(d06.c, composer, navBoxMaterializedModifier);
                String str = (String) shareKitNavigator.pendingRouteState.getValue();
                // Bitwise | is used instead of ||, so every h and f call runs. Any change among
                // the five inputs forces a new route callback.
                boolean inputsChanged = composer.h(map) | composer.h(sessionFactory3) | composer.h(shareKitViewModel) | composer.h(resultSink2) | composer.f(padding);
                Object routeCallback = composer.M();
                if (inputsChanged || routeCallback == q16.a) {
                    routeCallback = new RootNavCallbacks((byte) 2);
                    ((RootNavCallbacks) routeCallback).target = map;
                    composer.h0(routeCallback);
                }
                NavigationHost.render(sessionFactory3, str, null, null, null, null, null, null, null, null, (Function1) routeCallback, composer, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.Y(1774091371);
                composer.q(false);
            }
            // Runs in both branches, so the modal stack is shown whether or not the navigation box
            // is present.
            ModalStackUi.showModalStack(map2, shareKitViewModel, resultSink2, rootModifier, composer, 3136);
            composer.q(true);
        }
        return n7u.a;
    }
}
