/*
 * Builds a PresenterImpl for its host from the given GlobalDeps and wires it together. It creates
 * a metrics logger, a cache index, and an event pipeline whose message bus is backed by a
 * multimap. It registers handlers for event codes, attaches message and view-state sinks, and
 * listens for layout changes on the content view. The presenter is registered with the host and
 * starts active only if the host's display is visible.
 */
package unnamed;

import android.view.View;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class PresenterFactory3 implements Function {
   public PresenterHost parent;

   @Override
   public final Object apply(Object globalDeps) {
      PresenterHost host = this.parent;
      GlobalDeps deps = (GlobalDeps)globalDeps;
      // Visibility is read once; it sets presenter.active and decides whether reportSurfaceSize
      // runs at the end.
      boolean isVisible = host.settings.state.display.visible;
      PresenterImpl presenter = new PresenterImpl();
      View contentView = host.contentView;
      presenter.host = host;
      MetricsEventLogger metricsRenderer = new MetricsEventLogger();
      // The event counter starts at 1, and the session index is any int, negatives included, drawn
      // from the logger's own Random.
      metricsRenderer.eventCount = 1;
      metricsRenderer.pendingEvents = new ArrayList<>();
      metricsRenderer.eventCounts = new ConcurrentHashMap<>();
      Random random = metricsRenderer.random = new Random();
      metricsRenderer.enabled = true;
      metricsRenderer.sessionIndex = random.nextInt();
      presenter.renderer = metricsRenderer;
      CacheIndex layoutState = new CacheIndex();
      // The cache index starts empty with zero entry and byte limits and shares the metrics logger
      // as its handle.
      layoutState.count = 0;
      layoutState.maxEntries = 0;
      layoutState.maxBytes = 0;
      layoutState.primaryIndex = NestedMapHolder.create();
      layoutState.secondaryIndex = NestedMapHolder.create();
      layoutState.cacheHandle = metricsRenderer;
      presenter.cacheIndex = layoutState;
      CacheIndex cacheIndex = presenter.cacheIndex;
      EventPipeline pipeline = new EventPipeline();
      MessageBus messageBus = new MessageBus();
      // The multimap is set up for 8 expected keys and 2 values per key, and both constants pass
      // the non-negative checks.
      MapPreconditions.checkNonNegative(8, "expectedKeys");
      MapPreconditions.checkNonNegative(2, "expectedValuesPerKey");
      KeyIndex keyIndex = new KeyIndex();
      keyIndex.expectedKeys = 8;
      ByteTypedSupplier supplier = new ByteTypedSupplier((byte)1);
      MapPreconditions.checkNonNegative(2, "expectedValuesPerKey");
      WrappedMultimap multimap = new WrappedMultimap();
      keyIndex.isEmpty();
      multimap.keyIndex = keyIndex;
      multimap.delegate = supplier;
      messageBus.multimap = multimap;
      pipeline.messageBus = messageBus;
      pipeline.handlers = new HashMap<>();
      pipeline.cacheIndex = cacheIndex;
      presenter.pipeline = pipeline;
      HashMap viewStates = presenter.viewStates = new HashMap<>();
      presenter.scheduled = false;
      presenter.initialized = false;
      presenter.globalDeps = deps;
      presenter.active = isVisible;
      HostEventHandler hostHandler = new HostEventHandler();
      hostHandler.host = host;
      EventPipeline eventPipeline = presenter.pipeline;
      if (eventPipeline != null) {
         // Host events go to HostEventHandler. Event 4 is decoded as PayloadMessage through the
         // cache index, and events 5, 3, 8 and 7 go to TypedSampleSink with sink codes 2, 0, 3 and
         // 1.
         eventPipeline.messageBus.handler = hostHandler;
         Event2 event = Event2.of(4);
         CacheIndex registry = eventPipeline.cacheIndex;
         eventPipeline.register(event, new TypedMessageAdapter(registry, 4, PayloadMessage.class));
         eventPipeline.register(Event2.of(5), new TypedSampleSink(eventPipeline, (byte)2));
         eventPipeline.register(Event2.of(3), new TypedSampleSink(eventPipeline, (byte)0));
         eventPipeline.register(Event2.of(8), new TypedSampleSink(eventPipeline, (byte)3));
         eventPipeline.register(Event2.of(7), new TypedSampleSink(eventPipeline, (byte)1));
      }

      // MessageSink becomes the logger's output, linking metrics events back to this presenter and
      // its deps.
      MessageSink sink = new MessageSink();
      sink.deps = deps;
      sink.presenter = presenter;
      MetricsEventLogger renderer = presenter.renderer;
      if (renderer != null) {
         renderer.logger = sink;
      }

      // The content view is held through a SoftReference, so the sink does not keep it reachable;
      // the sink shares the presenter's viewStates map.
      ViewStateSink stateSink = new ViewStateSink();
      stateSink.handlers = new HashMap<>();
      stateSink.viewRef = new SoftReference<>(contentView);
      stateSink.states = viewStates;
      stateSink.cacheIndex = presenter.cacheIndex;
      EventPipeline statePipeline = presenter.pipeline;
      // A state sink is installed only if none is set yet; events 2 and 6 then both go to the same
      // CacheEventHandler.
      if (statePipeline != null && statePipeline.stateSink == null) {
         statePipeline.stateSink = stateSink;
         CacheIndex stateIndex = statePipeline.cacheIndex;
         CacheEventHandler cacheHandler = new CacheEventHandler(stateIndex, 0, null);
         cacheHandler.cacheIndex = stateIndex;
         cacheHandler.stateSink = stateSink;
         statePipeline.cacheHandler = cacheHandler;
         statePipeline.register(Event2.of(2), statePipeline.cacheHandler);
         statePipeline.register(Event2.of(6), statePipeline.cacheHandler);
      }

      EventPipeline layoutPipeline = presenter.pipeline;
      // No layout listener is added when the host has no content view.
      if (layoutPipeline != null && contentView != null) {
         LayoutSizeChangeListener layoutListener = new LayoutSizeChangeListener();
         layoutListener.owner = layoutPipeline;
         contentView.addOnLayoutChangeListener(layoutListener);
      }

      // The presenter is added to the host's registry before it reports its surface size.
      host.registry.presenters.add(presenter);
      if (isVisible) {
         presenter.reportSurfaceSize();
      }

      return presenter;
   }
}
