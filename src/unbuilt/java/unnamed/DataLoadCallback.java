/*
 * Callbacks for an asynchronous headers lookup that feeds a retrying fetcher. On success it builds
 * the model source and load data from the fetcher's options. If the loader returns no LoadData, it
 * reports a failure. Otherwise it installs the returned fetcher as delegate and starts loading
 * with the retrying fetcher as callback. On failure it wraps the cause and passes it to the error
 * reporter. Both paths do nothing once the fetcher is cancelled.
 */
package unnamed;

public final class DataLoadCallback implements LoadCallback {
  public RetryingFetcher loader;
  public ResultCallback5 errorReporter;

  @Override
  public final void onSuccess(Object object) {
    HeadersProvider headersProvider = (HeadersProvider) object;
    if (!this.loader.cancelled) {
      RetryingFetcher retryingFetcher = this.loader;
      ResourceSource source = retryingFetcher.options.buildModel(retryingFetcher.modelKey, retryingFetcher.attempt, retryingFetcher.maxAttempts, true, headersProvider);
      LoadData loadData = retryingFetcher.options.modelLoader.buildLoadData(source, retryingFetcher.attempt, retryingFetcher.maxAttempts, retryingFetcher.request);
      if (loadData == null) {
        String loaderName = String.valueOf(retryingFetcher.options.modelLoader);
        String sourceName = String.valueOf(source);
        // The message names both the loader and the source so the failure identifies which pairing
        // returned nothing.
        String message = new StringBuilder(loaderName).append(" returned null LoadData for ").append(sourceName).toString();
        retryingFetcher.onLoadFailed(new RuntimeException(message));
      } else {
        retryingFetcher.delegate = loadData.fetcher;
        loadData.fetcher.loadData(retryingFetcher.priority, retryingFetcher);
        // Cancellation may have been set while loadData ran, so it is checked again and applied.
        if (retryingFetcher.cancelled) {
          retryingFetcher.cancel();
        }
      }
    }
  }


    @Override
    public final void onFailure(Throwable th) {
        if (this.loader.cancelled) {
            return;
        }
        // getClass() fails fast if the options have no listener.
        this.loader.options.listener.getClass();
        this.errorReporter.onFailure(new RuntimeException(th));
    }
}
