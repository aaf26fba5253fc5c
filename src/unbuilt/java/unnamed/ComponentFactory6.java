/*
 * Builds and binds a SidePanelView. The modal flag adds a controller handle around an app-modal
 * presenter, and the content type depends on whether the context resolves to a window.
 */
package unnamed;

import android.content.Context;

public abstract class ComponentFactory6 {
    public static SidePanelView create(Context context, TabSnapshot2 tabSnapshot2, PanelDelegate panelDelegate, boolean z) {
        SidePanelView sidePanelView = new SidePanelView(context);
        sidePanelView.modal = z;
        Context context2;
        if (z) {
            context2 = context;
            sidePanelView.modalHandle = new ControllerHandle(new AppModalPresenter(context2));
        } else {
            context2 = context;
        }
        // A context with a window gets content that also receives the panel delegate; otherwise
        // the delegate goes unused.
        if (AppContextHolder.getWindow(context) != null) {
            sidePanelView.view = new WindowSidePanelContent(sidePanelView, context, panelDelegate);
        } else {
            sidePanelView.view = new PlainSidePanelContent(sidePanelView, context2);
        }
        // ready and the hidden flag copied from the snapshot are both set before bind runs.
        sidePanelView.ready = true;
        sidePanelView.hidden = tabSnapshot2.hidden;
        sidePanelView.bind(context2, tabSnapshot2);
        return sidePanelView;
    }
}
