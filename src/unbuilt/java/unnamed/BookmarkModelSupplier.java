/*
 * Supplies one of three values chosen by the kind byte fixed at construction. get reads the owner
 * field, which must be set to the type that kind casts to before get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;

public final class BookmarkModelSupplier implements Supplier {
    public Object owner;
    /**
     * 0 selects the lazily built resource provider, 1 a holder's value, and any other value the
     * BookmarkModel lookup for a Profile.
     */
    public final byte kind;

    public BookmarkModelSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object owner = this.owner;
        Object result;
        if (kind != 0) {
            result = kind != 1 ? BookmarkModel.z((Profile) owner) : ((SuppliedValueHolder) owner).value;
        } else {
            ComponentBuilder5 builder = (ComponentBuilder5) owner;
            // Created lazily on first request.
            if (builder.resourceProvider == null) {
                TabOrchestrator windowTracker = builder.windowTracker;
                (builder.resourceProvider = new ResourceProviderHolder()).provider = new OrchestratorBackedProvider(windowTracker);
            }
            // Later kind 0 calls return this same holder, because it is cached on the builder
            // rather than here.
            result = builder.resourceProvider;
        }
        return result;
    }
}
