/*
 * Builds a TipsDelegate and wires up its helpers, each holding a back reference to it: page
 * transition state, toggle callback, window insets updater and back-press handler. The delegate
 * starts with its shown state false and joins activityInsetsHandler's observers when that handler
 * is given.
 */
package unnamed;

import android.view.Window;

import java.util.ArrayList;
import java.util.function.Supplier;

public abstract class SheetControllerFactory {
    /**
     * supplier becomes the content supplier, supplier2 goes to the insets updater, supplier3
     * becomes the layout supplier, and z sets enabled.
     */
    public static TipsDelegate create(Supplier supplier, Window window, ToolbarSizing toolbarSizing, Supplier supplier2, Supplier supplier3, ActivityInsetsHandler activityInsetsHandler, InsetObserver insetObserver, boolean z) {
        TipsDelegate tipsDelegate = new TipsDelegate();
        PageTransitionState pageTransitionState = new PageTransitionState();
        pageTransitionState.navigationEvent = tipsDelegate;
        transitionHelper transitionhelper = new transitionHelper((byte) 1);
        transitionhelper.delegate = tipsDelegate;
        pageTransitionState.transitionData = new TabModel2(transitionhelper);
        tipsDelegate.transitionState = pageTransitionState;
        tipsDelegate.shownState = Flows.create(Boolean.FALSE);
        ToggleCallback toggleCallback = new ToggleCallback((byte) 0);
        toggleCallback.target = tipsDelegate;
        tipsDelegate.toggleCallback = toggleCallback;
        tipsDelegate.contentSupplier = supplier;
        tipsDelegate.observers = new ArrayList();
        tipsDelegate.layoutSupplier = supplier3;
        tipsDelegate.toolbarSizing = toolbarSizing;
        tipsDelegate.insetsHandler = activityInsetsHandler;
        // A null handler is allowed and simply skips registration.
        if (activityInsetsHandler != null) {
            // Registration happens before enabled, insetsUpdater and backPressHandler are set, so
            // a callback made during addObserver would see them unset.
            activityInsetsHandler.addObserver(tipsDelegate);
        }
        tipsDelegate.enabled = z;
        WindowInsetsUpdater insetsUpdater = new WindowInsetsUpdater();
        insetsUpdater.owner = tipsDelegate;
        insetsUpdater.window = window;
        insetsUpdater.toolbarSizing = toolbarSizing;
        insetsUpdater.supplier = supplier2;
        insetsUpdater.insetObserver = insetObserver;
        tipsDelegate.insetsUpdater = insetsUpdater;
        BackPressHandler backPressHandler = new BackPressHandler();
        backPressHandler.owner = tipsDelegate;
        tipsDelegate.backPressHandler = backPressHandler;
        return tipsDelegate;
    }
}
