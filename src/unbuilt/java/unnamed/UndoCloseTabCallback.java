/*
 * For type 1 only, dispatches a hidden snapshot built from the model's pending tab queue to the
 * restore service. It then processes the stored tab ids and runs onComplete. Every call returns 0.
 */
package unnamed;

import java.util.List;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class UndoCloseTabCallback implements ChunkReader2 {
    public TabModelBridge tabManager;
    public List tabIds;
    public Runnable onComplete;

    @Override
    public final int readChunk(CompoundButtonController result, int type, boolean state) {
        TabModelBridge host = tabManager;
        List requests = tabIds;
        Runnable callback = onComplete;

        TabModel model = host.tabModel;
        if (type == 1) {
            TabRestoreService service = model.K3();
            PendingTransfer pending = PendingTabQueue.from(model);
            TabSnapshotState builder = TabSnapshot.builder(pending);
            builder.isVisible = false;
            service.onDispatch(builder.createSnapshot(), false, null);

            host.processTabs(requests);
            // The callback runs only on this path, so other types never signal completion.
            callback.run();
        }
        return 0;
    }
}
