/*
 * Page-info subpage controller for connection details. createViewForSubpage wires a
 * ConnectionInfoView to this controller, the web contents and a certificate viewer, gives it a
 * padded vertical layout and a native counterpart, and returns a fresh, initially empty frame
 * container. onSubpageRemoved drops that container and destroys the native counterpart, and d()
 * decides from the shared permission info whether the section applies.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.chromium.components.page_info.ConnectionInfoView;
import org.chromium.components.page_info.PageInfoController;
import org.chromium.components.page_info.PageInfoRowView;
import org.chromium.content_public.browser.WebContents;
import org.solvitra.JniUniquePtr;

public final class ConnectionInfoSection implements PageInfoSubpageController {

    public PageInfoController pageInfoController;
    public WebContents webContents;
    public PageInfoRowView rowView;
    public PageInfoController2 permissionInfo;
    public String errorMessage;
    public boolean isIgnored;
    public String title;
    public ConnectionInfoView connectionInfoView;
    public FrameLayout containerView;

    @Override
    public String getSubpageTitle() {
        return title;
    }

    @Override
    public void clearData() {}

    @Override
    public View createViewForSubpage() {
        PageInfoRowView rowView = this.rowView;
        // Both the container and the view take their context from the row view, so rowView must be
        // set before the subpage opens.
        this.containerView = new FrameLayout(rowView.getContext());
        Context context = rowView.getContext();
        WebContents webContents = this.webContents;
        ConnectionInfoView view = new ConnectionInfoView();
        view.U = context;
        view.V = this;
        view.X = webContents;
        view.b0 = new CertificateViewer(context);
        LinearLayout layout = new LinearLayout(context);
        view.W = layout;
        layout.setOrientation(LinearLayout.VERTICAL);
        // Horizontal padding is stored in Y and used on both sides, top padding is stored in Z,
        // and the bottom padding stays 0.
        int horizontalPadding = context.getResources().getDimensionPixelSize(2131233738);
        view.Y = horizontalPadding;
        layout.setPadding(horizontalPadding, view.Z = context.getResources().getDimensionPixelSize(2131233739),
                horizontalPadding, 0);
        // Creates the native counterpart of the view.
        view.a0 = (JniUniquePtr) N.OOO(21, view, webContents);
        this.connectionInfoView = view;
        return containerView;
    }

    public boolean d() {
        // True only with no error message, page type 1, not offline, PDF type 0 and not ignored;
        // any failing check gives false.
        if (errorMessage != null || permissionInfo.pageType != 1 || permissionInfo.isOffline() || permissionInfo.getPdfType() != 0 || isIgnored) {
            return false;
        }
        return true;
    }

    @Override
    public void onSubpageRemoved() {
        this.containerView = null;
        if (this.connectionInfoView != null) {
            JniUniquePtr nativePtr = this.connectionInfoView.a0;
            if (nativePtr != null) {
                // The field is cleared before destroy, so a repeated removal finds null and never
                // destroys the same native object twice.
                this.connectionInfoView.a0 = null;
                nativePtr.destroy();
            }
            this.connectionInfoView = null;
        }
    }

    @Override
    public void updateRowIfNeeded() {}

    @Override
    public View getCurrentSubpageView() {
        return containerView;
    }
}
