/*
 * Finds cached data on disk for a list of source keys and starts loading it. startNext walks the
 * keys in order and looks each up in the disk cache under the key plus the helper's signature. On
 * a hit it tries that file's model loaders one at a time, until one builds load data whose data
 * class has a load path. It then starts that fetcher with this object as its callback and returns
 * true. onSuccess and onFailure forward the outcome to the ready listener with currentKey, the
 * fetcher and the code 3.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class SourceGenerator implements FetchGenerator, FetchCallback {
    public final FetchHelper callback;
    public DigestableKey currentKey;
    public File cacheFile;
    public final FetcherReadyListener helper;
    /**
     * Starts at -1 so the first advance in startNext lands on index 0.
     */
    public int sourceIndex = -1;
    public List modelLoaders;
    public int loaderIndex;
    /**
     * Marked volatile so that cancel and the fetch callbacks read the latest value written by
     * startNext.
     */
    public volatile MultiSelectBundle loadData;
    public final List sourceKeys;

    public SourceGenerator(List list, FetchHelper fetchHelper, FetcherReadyListener fetcherReadyListener) {
        this.sourceKeys = list;
        this.callback = fetchHelper;
        this.helper = fetcherReadyListener;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.helper.onDataFetcherFailed(this.currentKey, exc, this.loadData.fetcher, 3);
    }

    @Override
    public final boolean startNext() {
        while (true) {
            boolean z = false;
            // Loaders remain for the current cache file: loaderIndex is advanced before each
            // attempt, so a later call resumes after the loader just tried.
            if (this.modelLoaders != null && this.loaderIndex < this.modelLoaders.size()) {
                // Cleared so that no load data from an earlier loader survives when no loader
                // qualifies.
                this.loadData = null;
                while (!z && this.loaderIndex < this.modelLoaders.size()) {
                    List list = this.modelLoaders;
                    int i = this.loaderIndex;
                    this.loaderIndex = i + 1;
                    FileLoader fileLoader = (FileLoader) list.get(i);
                    File file = this.cacheFile;
                    FetchHelper fetchHelper = this.callback;
                    this.loadData = fileLoader.buildLoadData(file, fetchHelper.width, fetchHelper.height, fetchHelper.options);
                    // A loader counts only if it built data and a load path exists for its
                    // fetcher's data class; other loaders are skipped.
                    if (this.loadData != null && this.callback.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.callback.priority, this);
                        z = true;
                    }
                }
                return z;
            }
            // With no loaders left, move to the next source key, and return false once all keys
            // are used; with two keys, the third advance reaches index 2 and stops.
            this.sourceIndex++;
            if (this.sourceIndex >= this.sourceKeys.size()) {
                return false;
            }
            DigestableKey digestableKey = (DigestableKey) this.sourceKeys.get(this.sourceIndex);
            FetchHelper fetchHelper2 = this.callback;
            DataCacheKey dataCacheKey = new DataCacheKey(digestableKey, fetchHelper2.signature);
            File fileA = fetchHelper2.diskCacheProvider.getDiskCache().get(dataCacheKey);
            this.cacheFile = fileA;
            // A cache miss leaves modelLoaders as they were, already exhausted or null, so the
            // loop moves straight on to the next key.
            if (fileA != null) {
                this.currentKey = digestableKey;
                this.modelLoaders = this.callback.registryHolder.getRegistry().getModelLoaders(fileA);
                this.loaderIndex = 0;
            }
        }
    }

    /**
     * Cancels only the fetcher of the most recent load data, and does nothing before any load data
     * is built.
     */
    @Override
    public final void cancel() {
        MultiSelectBundle multiSelectBundle = this.loadData;
        if (multiSelectBundle != null) {
            multiSelectBundle.fetcher.cancel();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // currentKey is passed in two argument positions, both naming the cache entry that loaded.
        this.helper.onDataFetcherReady(this.currentKey, obj, this.loadData.fetcher, 3, this.currentKey);
    }
}
