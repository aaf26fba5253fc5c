/*
 * Reacts to a choice in a home-module context menu. The item id read from the property model picks
 * the action: 0 disables the module's type in the module manager and 1 builds and shows module
 * settings from the controller's UI session; each records a metric with the module type, and the
 * callback, cast to MenuDismissRunnable, runs afterwards for every id.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.Objects;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.modelutil.PropertyModel;

public final class CustomizeMenuItemHandler implements ViewBinder4 {
    public HomeModulesController controller;
    public ContextMenuParams2 params;
    public Runnable callback;

    @Override
    public final void bind(View view, PropertyModel pm) {
        HomeModulesController homeModulesController = this.controller;
        ContextMenuParams2 contextMenuParams2 = this.params;
        Runnable runnable = this.callback;
        // Any id other than 0 or 1 does nothing except run the callback.
        int itemId = pm.e(TypeRegistry3.FIXED32_TYPE);
        int moduleType = 1;
        if (itemId != 0) {
            if (itemId == 1) {
                HomeUiSession uiSession = homeModulesController.uiSession;
                Activity activity = uiSession.activity;
                TipsDelegate tipsDelegate = uiSession.tipsDelegate;
                TabImpl tabImpl = uiSession.tab;
                // A null tab throws NullPointerException here, before any settings are created.
                Objects.requireNonNull(tabImpl);
                TabHolderSupplier tabSupplier = new TabHolderSupplier((byte) 0);
                tabSupplier.tab = tabImpl;
                ModuleSettingsFactory.INSTANCE.create(activity, tipsDelegate, tabSupplier, moduleType, uiSession.windowAndroid, (LoadingHost) uiSession.loadingHostSupplier.get(), uiSession.sheetController).show();
                HomeModulesMetrics.recordAction(contextMenuParams2.getModuleType(), ".ContextMenu.OpenCustomizeSettings");
            }
        } else {
            int moduleType2 = contextMenuParams2.getModuleType();
            homeModulesController.moduleManager.setEnabled(moduleType2, false);
            HomeModulesMetrics.recordAction(contextMenuParams2.getModuleType(), ".ContextMenu.RemoveModuleV2");
        }
        ((MenuDismissRunnable) runnable).run();
    }
}
