/*
 * Answers a host's requests from fields stored on the object. Context, dark mode and the
 * persistent cache are returned as stored. Header offset observers are added to and removed from a
 * shared observer list, and a selected position is ignored. All fields must be assigned before
 * use, since none is null-checked.
 */
package unnamed;

import J.N;

import android.content.Context;

public final class HostDelegate2 implements HeaderOffsetHost, PositionCallback {
    public ObserverList2 headerOffsets;
    public CacheStore persistentCache;
    public Context context;
    public boolean darkMode;

    @Override
    public final void addHeaderOffsetObserver(HeaderOffsetObserver observer) {
        this.headerOffsets.add(observer);
    }

    @Override
    public final Context getActivityContext() {
        return this.context;
    }

    @Override
    public final ContentFetcher getAsyncDataFetcher() {
        // A new fetcher is created on every call; none is kept.
        return new TaskPostingFetcher();
    }

    @Override
    public final ByteKeyCache getPersistentKeyValueCache() {
        return this.persistentCache;
    }

    @Override
    public final boolean isDarkModeEnabled() {
        return this.darkMode;
    }

    @Override
    public final void onPositionSelected(int result) {
    }

    @Override
    public final void processViewAction(byte[] bytes, LoggingSettings info) {
        N.VOO(19, bytes, LoggingSettingsProtos.toProto(info).toByteArray());
    }

    @Override
    public final void removeHeaderOffsetObserver(HeaderOffsetObserver observer) {
        this.headerOffsets.remove(observer);
    }
}
