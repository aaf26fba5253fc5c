/*
 * One provider class whose kind byte, fixed at construction, selects which of six objects get
 * builds from the shared AppServicesModule and ElementBundle. Kinds 1 to 5 build single helpers: a
 * three-provider holder, a log record factory, a client session wrapper, an expiring store and a
 * client builder factory. Kind 0 assembles a storage pipeline. It expects bundle.children and
 * bundle.actions to be ComponentFactory8 instances of kinds 1 and 2, and then starts a reload
 * coroutine.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory8 implements InstanceProvider {

	public final AppServicesModule component;
	public final ElementBundle dependencies;
	public final byte kind;

	public ComponentFactory8(AppServicesModule component, ElementBundle dependencies, int kind) {
		this.component = component;
		this.dependencies = dependencies;
		// Narrowed to a byte, so 256 wraps to kind 0. get accepts 0 to 5 and throws AssertionError
		// for anything else, such as 6.
		this.kind = (byte) kind;
	}

	@Override
	public Object get() {
		byte kind = this.kind;
		if (kind != 0) {
			if (kind != 1) {
				if (kind != 2) {
					if (kind != 3) {
						if (kind != 4) {
							if (kind != 5) {
								throw new AssertionError(kind);
							}

							TabStateApplier applier = (TabStateApplier) this.component.tabStateApplierProvider.get();
							Context context = ContextProviders.provideContext(this.component.application);

							TaskRunnerHolder holder = (TaskRunnerHolder) applier.source.value;
							// When the holder is disabled, returns a plain factory and leaves the
							// applier unused. Otherwise it builds a target, lets the applier
							// configure it, and returns what the target creates.
							if (!holder.isEnabled()) {
								return new ClientBuilderFactory(context, "XUIKIT", null);
							}

							StateTarget target = ClientBuilderFactory.newTarget(context, "XUIKIT");
							applier.applyTo(target);
							return target.create();
						}

						ClientBuilderFactory factory = (ClientBuilderFactory) this.dependencies.props.get();
						ScheduledTaskExecutor executor = (ScheduledTaskExecutor) this.component.executorProvider.get();
						ExpiringStore store = new ExpiringStore(factory);
						// The executor and TTL are set together under the write lock, so a reader
						// that takes the same lock never sees one without the other.
						store.lock.writeLock().lock();
						try {
							store.executor = executor;
							if (executor != null) {
								// With an executor present, entries last 300000 ms (five minutes)
								// and refresh is called at once. Without one, the TTL is 0.
								store.ttlMillis = 300000;
								store.refresh();
							} else {
								store.ttlMillis = 0;
							}
						} finally {
							store.lock.writeLock().unlock();
						}
						return store;
					}

					InstanceProvider events = this.dependencies.events;
					ChannelCache channelCache = (ChannelCache) this.component.channelCacheProvider.get();
					Context context = ContextProviders.provideContext(this.component.application);

					TabInfoProto defaultInstance = TabInfoProto.DEFAULT_INSTANCE;
					defaultInstance.getClass();
					MessageBuilder6 builder = new ProfileWrapper(defaultInstance);
					String packageName = context.getPackageName();
					// copyOnWrite must run before builder.instance is changed, so that the shared
					// default instance stays unmodified.
					builder.copyOnWrite();

					TabInfoProto proto = (TabInfoProto) builder.instance;
					proto.getClass();
					// Sets the presence bit for name alongside the value, so the built message
					// reports the field as set.
					proto.bitField0 |= 2;
					proto.name = packageName;

					TabInfoProto built = (TabInfoProto) builder.build();
					return new ClientSessionWrapper(events, channelCache, built);
				}

				Object logger = LogRecordFactory.LOGGER;
				MetricsRecorder metrics = (MetricsRecorder) this.dependencies.bindings.get();
				// The same default AccountNames fills both name arguments.
				AccountNames names = AccountNames.DEFAULT;

				this.component.getClass();

				ChannelCache channelCache = (ChannelCache) this.component.channelCacheProvider.get();
				Context context = ContextProviders.provideContext(this.component.application);

				return new LogRecordFactory(metrics, names, names, channelCache, context);
			}

			return new TripleHolder(
					this.component.scopeSupplier,
					this.component.bindingProvider,
					this.dependencies.actions
			);
		}

		AppContextModule taskRunner = this.component.application;
		ElementBundle bundle = this.dependencies;
		CacheStore cache = bundle.element;
		InstanceProvider eventsProvider = bundle.children;
		AppServicesModule module = bundle.layout;
		ValueSupplier2 supplier = module.scopeSupplier;
		ValueSupplier2 supplier2 = module.backgroundScopeSupplier;
		InstanceProvider loggerProvider = bundle.actions;
		ScopeRegistry.register(1, 4, eventsProvider);
		ScopeRegistry.register(2, 4, supplier);
		ScopeRegistry.register(3, 4, supplier2);
		ScopeRegistry.register(4, 4, loggerProvider);

		// Without a cache, returns a bare ByteStoreBackedStorage and skips the pipeline and the
		// reload launch.
		if (cache == null) {
			return new ByteStoreBackedStorage();
		}

		CacheRequestHandler requestHandler = new CacheRequestHandler();
		requestHandler.cache = cache;
		requestHandler.taskRunner = taskRunner;

		Object pipelineLogger = PipelineBuilder.LOGGER;

		InstanceProvider componentFactory = eventsProvider;
		// bundle.children must be a kind-1 ComponentFactory8, and any other provider fails this
		// cast.
		TripleHolder holder = (TripleHolder) ((ComponentFactory8) componentFactory).get();
		ScopeRegistry.register(4, 7, holder);
		CoroutineScope3 scopeA = (CoroutineScope3) supplier.get();
		ScopeRegistry.register(5, 7, scopeA);

		CoroutineScope3 scopeB = (CoroutineScope3) supplier2.get();
		ScopeRegistry.register(6, 7, scopeB);

		// bundle.actions must likewise be of kind 2 for it to yield a LogRecordFactory.
		LogRecordFactory loggerA = (LogRecordFactory) ((ComponentFactory8) loggerProvider).get();
		ScopeRegistry.register(7, 7, loggerA);

		PipelineBuilder builder = new PipelineBuilder();
		builder.cacheHandler = requestHandler;
		builder.logs = loggerA;

		builder.storage = new ByteStoreBackedStorage();

		Object logger = PersistentByteStoreSubscriber.LOGGER;
		// Each part of the holder is resolved now, and requireNonNullArg is applied to the scope,
		// the binding and the logs in turn.
		CoroutineScope3 scope = (CoroutineScope3) holder.first.get();
		TripleHolder.requireNonNullArg(3, 5, scope);

		ComponentProvider storeBindingFactory = (ComponentProvider) holder.second;
		ContentBinding binding = (ContentBinding) storeBindingFactory.get();
		TripleHolder.requireNonNullArg(4, 5, binding);

		LogRecordFactory logs = (LogRecordFactory) holder.third.get();
		TripleHolder.requireNonNullArg(5, 5, logs);

		PersistentByteStoreSubscriber subscriber = new PersistentByteStoreSubscriber();
		subscriber.scope = scope;
		subscriber.storeProvider = binding;
		subscriber.executor = logs;
		// The subscriber is given the builder's own storage instance, so both work on one store.
		subscriber.byteStoreProvider = builder.storage;

		builder.subscriber = subscriber;
		builder.lock = new Object();

		// Launches on the background scope only after every builder field is set, so the reload
		// sees a fully wired pipeline.
		Coroutines.launch(scopeB, null, 2, new ReloadContinuation(builder, null), 1);

		return builder;
	}
}
