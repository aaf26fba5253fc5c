/*
 * Builds the observable pipeline for a shared component from the captured config, data source,
 * flags message, resolver holder and observer. The config's store provider must hold a
 * ByteStoreImpl; otherwise Assertions.fail is called and null is returned if that call returns.
 * With a store, it creates a SubscriptionProcessorResolver from the store, an optional environment
 * data source and an observer config. It then wraps a SubscriptionTask in a CallableSource and
 * chains two EventDispatcher3 layers around it, with a ResultForwarder between them. The outer
 * dispatcher is returned.
 */
package unnamed;

import com.google.android.libraries.elements.converters.EnvironmentEntitiesDataSource;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.SubscriptionObserverConfig;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class SharedComponentCallable implements Callable {
   public SharedComponentFactory componentConfig;
   public ComponentContext2 storeHolder;
   public ClickTarget dataSourceHolder;
   public ProtoMessage37 featureFlags;
   public MarkerMessage resolverHolder;
   public SubscriptionObserver executor;

   @Override
   public final Object call() {
      SharedComponentFactory componentConfig = this.componentConfig;
      ComponentContext2 storeHolder = this.storeHolder;
      ClickTarget dataSourceHolder = this.dataSourceHolder;
      ProtoMessage37 featureFlags = this.featureFlags;
      MarkerMessage resolverHolder = this.resolverHolder;
      SubscriptionObserver executor = this.executor;
      boolean debuggerEnabled = componentConfig.elementsConfig.debuggerEnabled();
      Integer clientId = null;
      Object result = null;
      // The debug label is built only when the elements debugger is enabled; otherwise it stays
      // null and is passed to the task that way.
      String debugLabel = debuggerEnabled ? ViewSnapshotUtil.toDebugString(resolverHolder) : null;
      boolean hasName = featureFlags.hasName();
      ByteStoreImpl storeImpl = (ByteStoreImpl)componentConfig.storeProvider.value;
      if (storeImpl != null) {
         ByteStore byteStore = (ByteStore)storeImpl.get();
         EnvironmentEntitiesDataSource environmentEntitiesDataSource;
         // Only messages with a name get an environment data source. Their entity ids are copied
         // one by one from the message entries into an EntityIdList for the state subscription.
         if (hasName) {
            ScreenMetricsHelper metricsHelper = componentConfig.metricsHelper;
            metricsHelper.getClass();
            ArrayList entries = new ArrayList<>();

            for(int i = 0; i < featureFlags.getCount3(); ++i) {
               entries.add(Integer.valueOf(featureFlags.getEntryAt(i)));
            }

            StateSubscription subscription = metricsHelper.buildStateSubscription(dataSourceHolder, new EntityIdList(entries));
            environmentEntitiesDataSource = new EnvironmentEntitiesDataSource(subscription);
         } else {
            environmentEntitiesDataSource = null;
         }

         boolean observerEnabled = componentConfig.observerEnabled;
         // With passIdentifier set, the data source's clientId goes into the observer config;
         // otherwise the config receives null.
         if (componentConfig.passIdentifier) {
            clientId = ((ConversionContext3)dataSourceHolder).clientId;
            result = clientId;
         }

         // Payload support requires both a payload on the message and the config's allowPayload
         // setting.
         boolean payloadEnabled = featureFlags.hasPayload() && componentConfig.allowPayload;
         boolean secondaryOption = componentConfig.secondaryOption;
         boolean tertiaryOption = componentConfig.tertiaryOption;
         SubscriptionObserverConfig observerConfig = new SubscriptionObserverConfig(observerEnabled, clientId, false, payloadEnabled, secondaryOption, tertiaryOption);
         // The resolver combines the store, the optional environment source, the client data
         // observable and the observer config, and is then passed through d together with a kind-0
         // ResolverCallback.
         SubscriptionProcessorResolver resolver = (SubscriptionProcessorResolver)SubscriptionProcessorResolver.create(byteStore, environmentEntitiesDataSource, ((ConversionContext3)dataSourceHolder).clientDataObservableInternal, observerConfig).d(new ResolverCallback((byte)0));
         // The task carries every captured value plus the resolver, and dataSourceHolder fills
         // both clickTarget and context.
         SubscriptionTask task = new SubscriptionTask();
         task.factory = componentConfig;
         task.componentContext = storeHolder;
         task.clickTarget = dataSourceHolder;
         task.message = featureFlags;
         task.resolver = resolver;
         task.debugLabel = debugLabel;
         task.observer = executor;
         task.context = dataSourceHolder;
         CallableSource source = new CallableSource();
         source.callable = task;
         // Inner dispatcher: events from the task source go to a kind-0 ObserverCallback on the
         // executor, under the default controller.
         ObserverCallback subscribeCallback = new ObserverCallback((byte)0);
         subscribeCallback.observer = executor;
         EventDispatcher3 dispatcher = new EventDispatcher3(source);
         dispatcher.handler = subscribeCallback;
         dispatcher.controller = DispatchDefaults.DEFAULT_CONTROLLER;
         // A kind-1 ObserverCallback on the same executor sits inside the TaskFactory2 that serves
         // as the forwarder's converter for the inner dispatcher's output.
         ObserverCallback resultCallback = new ObserverCallback((byte)1);
         resultCallback.observer = executor;
         TaskFactory2 taskFactory = new TaskFactory2();
         taskFactory.cacheHolder = resultCallback;
         ResultForwarder forwarder = new ResultForwarder(dispatcher);
         forwarder.converter = taskFactory;
         // Throws NullPointerException if no observer was captured, before the observer is wired
         // in as the outer controller.
         Objects.requireNonNull(executor);
         ObserverAction observerAction = new ObserverAction((byte)2);
         observerAction.observer = executor;
         // The outer dispatcher wraps the forwarder with the default handler and a kind-2
         // ObserverAction as controller.
         EventDispatcher3 outerDispatcher = new EventDispatcher3(forwarder);
         result = outerDispatcher;
         outerDispatcher.handler = DispatchDefaults.DEFAULT_HANDLER;
         outerDispatcher.controller = observerAction;
      } else {
         Assertions.fail("Cannot use SharedComponentType without a Store provided.");
      }

      return result;
   }
}
