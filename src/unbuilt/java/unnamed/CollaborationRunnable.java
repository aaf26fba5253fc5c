/*
 * Starts a join flow for a URL. It first validates the join-flow state with 1, then creates a
 * controller delegate from the stored callback and stores it on the owner. Finally it passes the
 * service's nativePointer, the delegate's f field and the URL to N.VJJO with 9.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.collaboration.CollaborationControllerDelegateImpl;
import org.chromium.url.GURL;

public final class CollaborationRunnable implements Runnable {
    public CollaborationFlow owner;
    public GURL url;
    public Callback callback;

    @Override
    public final void run() {
        CollaborationFlow owner = this.owner;
        GURL url = this.url;
        Callback callback = this.callback;
        DataSharingFlowValidator.validateJoinFlowState(1);
        CollaborationControllerDelegateImpl delegate = owner.delegateFactory.create(callback, 0);
        owner.delegate = delegate;
        N.VJJO(9,
                owner.service.nativePointer,
                delegate.f,
                url);
    }
}
