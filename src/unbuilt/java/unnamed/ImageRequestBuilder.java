/*
 * Builds a ProgressiveSource for each media request. Every source shares the same data source
 * factory, extractor provider, DRM manager provider and load error policy. create first picks a
 * DRM manager for the request, then copies the builder's current allowHardware and listener into
 * the new source. Those two fields stay mutable, so changing them affects only sources created
 * afterwards.
 */
package unnamed;

public final class ImageRequestBuilder implements SourceFactory {

   public final ExtractorProvider cacheKeyProvider;
   public final DrmManagerProvider keyCache;
   public boolean allowHardware;
   public final DataSourceFactory context;
   public final LoadErrorPolicy lazyList;
   public SourceListener listener;


   public ImageRequestBuilder(DataSourceFactory context, ExtractorSetFactory extractors) {
      ExtractorProvider provider = new ExtractorProvider();
      provider.extractors = extractors;
      DrmManagerProvider drmProvider = new DrmManagerProvider();
      // This lock guards the cached DRM configuration and manager, so they are always read and
      // replaced together.
      drmProvider.lock = new Object();
      LoadErrorPolicy errorPolicy = new LoadErrorPolicy();
      this.context = context;
      this.cacheKeyProvider = provider;
      this.keyCache = drmProvider;
      this.lazyList = errorPolicy;
      // Hardware use is allowed unless a caller turns it off before calling create.
      this.allowHardware = true;
   }

   @Override
   public final ProgressiveSource create(MediaRequest request) {
      PlaybackProperties playback = request.playback;
      DataSourceFactory dataSourceFactory = this.context;
      ExtractorProvider provider = this.cacheKeyProvider;
      DrmManagerProvider drmProvider = this.keyCache;
      DrmConfiguration configuration = request.playback.drmConfiguration;
      DrmManager drmManager;
      // Requests with no DRM configuration get DrmManager.UNSUPPORTED and never touch the cache or
      // its lock.
      if (configuration == null) {
         drmManager = DrmManager.UNSUPPORTED;
      } else {
         synchronized(drmProvider.lock) {
            // Recreate the manager only when the configuration changes.
            if (!configuration.equals(drmProvider.currentConfiguration)) {
               drmProvider.currentConfiguration = configuration;
               drmProvider.manager = DrmManagerProvider.createManager(configuration);
            }

            // A request whose configuration equals the previous one gets the same manager
            // instance; a different configuration replaces the cached manager for later requests
            // as well.
            drmManager = drmProvider.manager;
         }
      }

      LoadErrorPolicy errorPolicy = this.lazyList;
      boolean hardware = this.allowHardware;
      SourceListener sourceListener = this.listener;
      ProgressiveSource source = new ProgressiveSource();
      source.request = request;
      source.dataSourceFactory = dataSourceFactory;
      source.extractorProvider = provider;
      source.drmManager = drmManager;
      source.errorPolicy = errorPolicy;
      // Every source starts with the same fixed check interval of 1,048,576 bytes (1 MiB) and is
      // marked as a placeholder.
      source.checkIntervalBytes = 1048576;
      source.allowHardware = hardware;
      source.listener = sourceListener;
      source.placeholder = true;
      source.durationUs = -9223372036854775807L;
      return source;
   }
}
