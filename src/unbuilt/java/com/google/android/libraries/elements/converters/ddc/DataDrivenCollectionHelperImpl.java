/*
 * Builds collection data sources and drag helpers for data-driven collections, and acts as the
 * fetcher provider that native code calls back into. createCollectionDataSource checks its
 * prerequisites and serializes the config message. It then gets a delegate through
 * getDataSourceDelegate, which passes this instance to ElementsDataSourceDelegateFactory as the
 * fetcher provider. Finally it wraps the optional sub-messages and assembles a
 * CollectionDataSourceImpl. getFetcher caches fetchers by extension number in a copy-on-write map
 * and creates missing ones under the instance lock through createFetcher. createItemTouchHelper
 * picks drag flags from the drag config and builds an ItemTouchHelperImpl.
 */
package com.google.android.libraries.elements.converters.ddc;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.CollectionDataSource;
import com.google.android.libraries.elements.interfaces.DataSourceDelegate;
import com.google.android.libraries.elements.interfaces.DataSourceListener;
import com.google.android.libraries.elements.interfaces.ElementsDataSourceDelegateFactory;
import com.google.android.libraries.elements.interfaces.Fetcher;
import com.google.android.libraries.elements.interfaces.FetcherFactory;
import com.google.android.libraries.elements.interfaces.FetcherProvider;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DragConfig;
import unnamed.ListenerSchema;
import unnamed.ItemSchema;
import unnamed.DragHost;
import unnamed.ProcessorConfig;
import unnamed.MutableProtoList;
import unnamed.FieldJavaType;
import unnamed.FetcherFactoryModule;
import unnamed.ItemTouchHelperCallbackBuilder;
import unnamed.SwitchingProvider;
import unnamed.DataDrivenCollectionJni;
import unnamed.ItemTouchHelperCallbackFactory;
import unnamed.ErrorLogger;
import unnamed.DataSourceConfig;
import unnamed.ProtoMessage;
import unnamed.DataSourceConfigSource;
import unnamed.MessageSource;
import unnamed.PresentOptional;
import unnamed.CollectionDataSourceFactory;
import unnamed.FieldDescriptor;
import unnamed.LogType;
import unnamed.ItemTouchHelper;
import unnamed.FieldValueMap;
import unnamed.FieldReference;
import unnamed.EmptyOptional;
import unnamed.ItemTouchHelperImpl;
import unnamed.ComponentModel;
import unnamed.GeneratedMessageBase;
import unnamed.CommandExecutor;
import unnamed.ItemTouchFeature;
import unnamed.NativeObject;
import unnamed.DataSourceWrapper;
import unnamed.PresenceChecker;
import unnamed.StyleWrapper;
import unnamed.ValueProvider;
import unnamed.DataSourceSchema;
import unnamed.ExtraWrapper;
import unnamed.ItemWrapper;
import unnamed.StyleSchema;
import unnamed.OptionalValue;
import unnamed.FetcherConfig;

/**
 * Provides helpers for using data-driven collections.
 */
public class DataDrivenCollectionHelperImpl extends FetcherProvider {

  /**
   * Keyed by extension number and replaced only while holding the instance lock. An empty map
   * means factories have not been loaded, so getFetcher tries to load them again on every call
   * while it stays empty.
   */
  private volatile Map<Integer, FetcherFactory> fetcherFactories = new HashMap();
  // This map only grows; each write replaces it with an extended copy.
  private volatile Map<Integer, Fetcher> fetchers = new HashMap<>();

  /**
   * Every failure path in this class reports here before it returns null or an error status.
   */
  private final ProcessorConfig elementsErrorLogger;
  /**
   * Queried once per createCollectionDataSource call. The one listener it returns goes both to the
   * delegate and to the CollectionDataSourceImpl.
   */
  private final ValueProvider<CompositeDataSourceListener> listenerProvider;
  private final CollectionDataSourceFactory collectionDataSourceFactory;
  /**
   * Its presence is checked in createCollectionDataSource. getDataSourceDelegate calls provider()
   * without checking, so it depends on that earlier return.
   */
  private final OptionalValue<ValueProvider<ByteStore>> optionalStoreProvider;
  /**
   * When this set yields any element, getDataSourceDelegate reports unsupported and returns null.
   * Only an empty set reaches the JNI delegate path.
   */
  private final Set<?> dataSourceDelegateFactorySet;
  private final DataDrivenCollectionJni dataDrivenCollectionJniProxy;

  private final ExtensionRegistryLite extensionRegistry;
  private final ItemTouchHelperCallbackFactory itemTouchHelperCallbackFactory;
  /**
   * Read lazily on the first fetcher request that finds no factories, not at construction.
   */
  private final ValueProvider<Set<?>> fetcherFactoriesProvider;

  /**
   * Only stores its dependencies. No provider is queried until a public method runs.
   */
  public DataDrivenCollectionHelperImpl(
      ValueProvider<CompositeDataSourceListener> listenerProvider,
      DataDrivenCollectionJni dataDrivenCollectionJniProxy,
      ProcessorConfig elementsErrorLogger,
      CollectionDataSourceFactory collectionDataSourceFactory,
      ItemTouchHelperCallbackFactory itemTouchHelperCallbackFactory,
      OptionalValue<ValueProvider<ByteStore>> optionalStoreProvider,
      Set<?> dataSourceDelegateFactorySet,
      ExtensionRegistryLite extensionRegistry,
      ValueProvider<Set<?>> fetcherFactorySetProvider) {
    this.listenerProvider = listenerProvider;
    this.dataDrivenCollectionJniProxy = dataDrivenCollectionJniProxy;
    this.elementsErrorLogger = elementsErrorLogger;
    this.collectionDataSourceFactory = collectionDataSourceFactory;
    this.itemTouchHelperCallbackFactory = itemTouchHelperCallbackFactory;
    this.optionalStoreProvider = optionalStoreProvider;
    this.dataSourceDelegateFactorySet = dataSourceDelegateFactorySet;
    this.extensionRegistry = extensionRegistry;
    this.fetcherFactoriesProvider = fetcherFactorySetProvider;
  }

  /**
   * Validates the field reference against the config proto and reads that field's value. It
   * coerces each element of a repeated enum field into a new list, or coerces the single value
   * otherwise, then returns the result of dataSourceConfig.build().
   */
  private static StatusOr<CollectionDataSource> createDataSourceDelegate(
      DataSourceConfigSource dataSourceConfig,
      DataSourceConfig dataSourceConfigProto,
      DataSourceListener dataSourceListener,
      String collectionKey,
      ComponentModel traceInfo) {
    FieldReference<?> reference = dataSourceConfig.getReference();
    // getClass() on each argument acts as a null check, so a null argument throws
    // NullPointerException before validate or any map read.
    dataSourceConfigProto.getClass();
    reference.getClass();
    dataSourceConfigProto.validate(reference);
    FieldValueMap map = dataSourceConfigProto.fieldValues;
    FieldDescriptor fieldDescriptor = reference.descriptor;
    Object obj = map.get(fieldDescriptor);
    // An absent field skips coercion entirely, and build still runs.
    if (obj != null) {
      // Repeated fields are coerced element by element only when their Java type is ENUM. Other
      // repeated fields skip coercion.
      if (fieldDescriptor.repeated) {
        if (fieldDescriptor.fieldType.javaType == FieldJavaType.ENUM) {
          MutableProtoList<Object> newMutableList = new MutableProtoList<>();
          List<Object> list = (List) obj;
          // Pre-sizing to the source size avoids regrowth while elements are added one by one.
          newMutableList.ensureCapacity(list.size());
          Iterator<Object> it = list.iterator();
          while (it.hasNext()) {
            newMutableList.add(reference.coerce(it.next()));
          }
          // Frozen only after every element has been added.
          newMutableList.freeze();
        }
      } else {
        reference.coerce(obj);
      }
    }
    return dataSourceConfig.build();
  }

  @Override
  public StatusOr<Fetcher> getFetcher(int param, byte[] configBytes) {
    Fetcher result = fetchers.get(param);

    if (result != null) {
      return StatusOr.fromValue(result);
    }

    // Double-checked lookup; fetchers are only created while holding the lock.
    synchronized (this) {
      // Checked again because another thread may have cached this fetcher between the first lookup
      // and taking the lock.
      result = fetchers.get(param);
      if (result != null) {
        return StatusOr.fromValue(result);
      }

      // Create fetcher factories.
      if (fetcherFactories.isEmpty()) {
        Set<?> fetcherFactorySet = fetcherFactoriesProvider.get();

        // A null or empty set yields an error status. fetcherFactories stays empty, so the next
        // call asks the provider again.
        if (fetcherFactorySet == null || fetcherFactorySet.isEmpty()) {
          return StatusOr.fromStatus(
              io.grpc.Status.n.withDescription("No fetcher factory provided."));
        }

        Map<Integer, FetcherFactory> map = new HashMap<>();
        Iterator<?> iterator = fetcherFactorySet.iterator();
        if (iterator.hasNext()) {
          // Entries of the provided set cannot be used as fetcher factory modules.
          if (iterator.next() == null) {
            throw new NullPointerException();
          }
          throw new ClassCastException();
        }

        // Published before createFetcher reads it under the same lock.
        fetcherFactories = map;
      }

      // Create fetcher.
      return createFetcher(param, configBytes);
    }
  }

  // Note: this method is only called within a synchronized block.
  private StatusOr<Fetcher> createFetcher(int param, byte[] configBytes) {
    // An unknown number yields an error naming it, for example "Fetcher factory not found for
    // extension number: 7". Nothing is cached, so a later call tries again.
    if (!fetcherFactories.containsKey(param)) {
      return StatusOr.fromStatus(
          io.grpc.Status.n.withDescription(
              "Fetcher factory not found for extension number: " + param));
    }

    StatusOr<Fetcher> fetcherStatusOr =
        fetcherFactories.get(param).create(param, configBytes);
    // Only successful, non-null results are cached. A failed creation is returned but not stored,
    // so the next request for that number calls the factory again.
    if (fetcherStatusOr.a() && fetcherStatusOr.c() != null) {
      // The map is copied, extended and then swapped, because lock-free readers in getFetcher must
      // never see a HashMap being changed.
      HashMap<Integer, Fetcher> fhm = new HashMap<>(fetchers);
      fhm.put(param, fetcherStatusOr.c());
      fetchers = fhm;
    }

    // The factory's result is returned whether or not it was cached.
    return fetcherStatusOr;
  }

  /**
   * Returns a factory whose create first parses the config bytes as a FetcherConfig. A parse
   * failure is logged as a configuration error against the default component and turned into an
   * error status.
   */
  private FetcherFactory createFetcherFactory(FetcherFactoryModule module) {

    return new FetcherFactory() {
      @Override
      public StatusOr<Fetcher> create(int unusedParam, byte[] configBytes) {
        try {
          // Uses the generated registry, not the injected extensionRegistry.
          ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
          FetcherConfig message =
              (FetcherConfig)
                  GeneratedMessageBase.parseFrom(
                      FetcherConfig.DEFAULT_INSTANCE, configBytes, registry);
        } catch (InvalidProtocolBufferException e) {
          DataDrivenCollectionHelperImpl.this.elementsErrorLogger.logWithCause(
              LogType.LOG_TYPE_CONFIGURATION_ERROR,
              ComponentModel.DEFAULT,
              e,
              null,
              "Error parsing Fetcher configuration",
              new Object[0]);
          // The status is derived from the parse exception, so its cause is kept.
          return StatusOr.fromStatus(io.grpc.Status.fromThrowable(e));
        }
        throw null;
      }
    };
  }

  /**
   * Parses the bytes as a DataSourceConfig with the injected registry. A parse failure is logged
   * as an internal error and yields null. After a successful parse, the raw bytes, not the parsed
   * message, are passed on.
   */
  private DataSourceDelegate getDataSourceDelegate(
      ComponentModel component,
      String collectionKey,
      byte[] bytes,
      DataSourceListener dataSourceListener) {
    DataSourceConfig dataSourceConfig;

    // Used for the parse failure and for a null delegate. A failed JNI status is logged as a
    // configuration error instead.
    LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
    try {
      dataSourceConfig =
          (DataSourceConfig)
              GeneratedMessageBase.parseFrom(
                  DataSourceConfig.DEFAULT_INSTANCE, bytes, extensionRegistry);
    } catch (InvalidProtocolBufferException unused) {
      elementsErrorLogger.log(logType, component, "Error parsing DataSourceConfig bytes.");
      return null;
    }

    Iterator<?> iter = dataSourceDelegateFactorySet.iterator();
    // Any element in the factory set ends the call with null after reporting unsupported.
    if (iter.hasNext()) {
      iter.next().getClass();
      ErrorLogger.reportUnsupported();
      return null;
    } else {
      ByteStore store = optionalStoreProvider.provider().get();
      // Passing this helper as the FetcherProvider means fetcher lookups from native code come
      // back to getFetcher.
      StatusOr<DataSourceDelegate> delegateOr =
          ElementsDataSourceDelegateFactory.getDelegate(
              bytes,
              dataSourceListener,
              store,
              collectionKey,
              this,
              true);

      // A failed status is logged with the status converted to an exception as its cause.
      if (!delegateOr.a()) {
        elementsErrorLogger.logWithCause(
            LogType.LOG_TYPE_CONFIGURATION_ERROR,
            component,
            delegateOr.b().asException(),
            null,
            "Error getting DataSourceDelegate from JNI",
            new Object[0]);
        return null;
      } else if (delegateOr.c() == null) {
        // A successful status can still carry a null value, and that case is rejected separately.
        elementsErrorLogger.log(logType, component, "Received null DataSourceDelegate from JNI.");
        return null;
      }
      return delegateOr.c();
    }
  }

  /**
   * Returns a new Elements {@link CollectionDataSource}, built according to the data source config
   * message and the unique collection key. Returns null if a {@link ByteStore} cannot be retrieved,
   * no unique collection key is provided, or the data source fails to build correctly.
   */
  public CollectionDataSource createCollectionDataSource(
      MessageSource dataSourceConfig, ComponentModel model, String collectionKey) {
    // Checks run in order: store presence, collection key, required config, then serialization.
    // Each failure logs and returns null before any listener or delegate is created.
    if (!optionalStoreProvider.isPresent()) {
      elementsErrorLogger.log(
          LogType.LOG_TYPE_CONFIGURATION_ERROR, model, "Error getting ByteStore");
      return null;
    }

    // Only null is rejected, so an empty key passes this check.
    if (collectionKey == null) {
      elementsErrorLogger.log(
          LogType.LOG_TYPE_CONFIGURATION_ERROR,
          model,
          "Unique collection key is required");
      return null;
    }

    // The required field counts as set when cached or when its presence bit is set natively.
    ProtoMessage message = (ProtoMessage) dataSourceConfig;
    // Bit 1 of the word at nativePointer + 8 marks the required field. A cached requiredConfig
    // object also counts as present.
    boolean hasRequiredConfig =
        message.requiredConfig != null
            || (UnsafeMemory.a(message.nativePointer + 8L) & 1) != 0;
    if (!hasRequiredConfig) {
      elementsErrorLogger.log(
          LogType.LOG_TYPE_INTERNAL_ERROR, model, "Failed to write data source config to byte arra.");
      return null;
    }

    // Write data source config to byte array.
    byte[] bytes;
    try {
      // Serialization failures of either listed type are logged and turn into a null result.
      bytes = ((ProtoMessage) dataSourceConfig).serializer().toByteArray();
    } catch (UnsupportedOperationException | IllegalStateException unused) {
      elementsErrorLogger.log(
          LogType.LOG_TYPE_INTERNAL_ERROR,
          model,
          "Failed to write data source config to byte array.");
      return null;
    }

    // Create the delegate.
    CompositeDataSourceListener compositeDataSourceListener = (CompositeDataSourceListener) listenerProvider.get();
    // The same listener instance is later given to CollectionDataSourceImpl, so the delegate and
    // the data source share it.
    DataSourceDelegate delegate = getDataSourceDelegate(model, collectionKey, bytes, compositeDataSourceListener);
    // A null delegate was already logged inside getDataSourceDelegate, so the method simply
    // returns null at the end.
    if (delegate != null) {
      // One shared empty instance stands for every absent sub-message.
      OptionalValue emptyOr = EmptyOptional.INSTANCE;

      // Optional sub-messages are wrapped lazily and cached on the message.
      OptionalValue dataSourceOr;
      // A sub-message is absent only when no wrapper is cached and its presence bit is clear.
      // dataSource uses bit 2, extra bit 4, item bit 8 and style bit 0x10. Example: a word of 0x15
      // means required, extra and style are present, while dataSource and item are absent.
      if (message.dataSource == null
          && (UnsafeMemory.a(message.nativePointer + 8L) & 2) == 0) {
        dataSourceOr = emptyOr;
      } else {
        DataSourceWrapper dataSource;
        if (message.dataSource == null) {
          if ((UnsafeMemory.a(message.nativePointer + 8L) & 2) != 0) {
            // The offset is chosen by NativeObject.is64Bit. The wrapper is stored on the message,
            // so later calls reuse it instead of wrapping again.
            UpbMessage upbMessage =
                message.getSubmessage(NativeObject.is64Bit ? 24 : 16, DataSourceSchema.INSTANCE);
            dataSource = new DataSourceWrapper(upbMessage);
            message.dataSource = dataSource;
          } else {
            dataSource = null;
          }
        } else {
          dataSource = message.dataSource;
        }
        dataSourceOr = new PresentOptional(dataSource);
      }

      OptionalValue extraOr;
      if (message.extra == null
          && (UnsafeMemory.a(message.nativePointer + 8L) & 4) == 0) {
        extraOr = emptyOr;
      } else {
        ExtraWrapper extra;
        if (message.extra == null) {
          if ((UnsafeMemory.a(message.nativePointer + 8L) & 4) != 0) {
            // Same lazy wrap-and-cache pattern as dataSource, using ListenerSchema for the extra
            // sub-message.
            UpbMessage upbMessage =
                message.getSubmessage(NativeObject.is64Bit ? 32 : 20, ListenerSchema.INSTANCE);
            extra = new ExtraWrapper(upbMessage);
            message.extra = extra;
          } else {
            extra = null;
          }
        } else {
          extra = message.extra;
        }
        extraOr = new PresentOptional(extra);
      }

      OptionalValue itemOr;
      if (message.item == null
          && (UnsafeMemory.a(message.nativePointer + 8L) & 8) == 0) {
        itemOr = emptyOr;
      } else {
        ItemWrapper item;
        if (message.item == null) {
          if ((UnsafeMemory.a(message.nativePointer + 8L) & 8) != 0) {
            // Same pattern for item, with ItemSchema.
            UpbMessage upbMessage =
                message.getSubmessage(NativeObject.is64Bit ? 40 : 24, ItemSchema.INSTANCE);
            item = new ItemWrapper(upbMessage);
            message.item = item;
          } else {
            item = null;
          }
        } else {
          item = message.item;
        }
        itemOr = new PresentOptional(item);
      }

      OptionalValue styleOr;
      if (message.style == null
          && (UnsafeMemory.a(message.nativePointer + 8L) & 0x10) == 0) {
        styleOr = emptyOr;
      } else {
        StyleWrapper style;
        if (message.style == null) {
          if ((UnsafeMemory.a(message.nativePointer + 8L) & 0x10) != 0) {
            // Same pattern for style, with StyleSchema.
            UpbMessage upbMessage =
                message.getSubmessage(NativeObject.is64Bit ? 48 : 28, StyleSchema.INSTANCE);
            style = new StyleWrapper(upbMessage);
            message.style = style;
          } else {
            style = null;
          }
        } else {
          style = message.style;
        }
        styleOr = new PresentOptional(style);
      }

      // The presence checker comes from the data source factory's provider, not from this class.
      PresenceChecker presenceChecker =
          (PresenceChecker)
              ((SwitchingProvider) collectionDataSourceFactory.presenceCheckerProvider).get();
      CollectionDataSourceFactory.checkNotNull(1, 8, presenceChecker);
      CollectionDataSourceFactory.checkNotNull(2, 8, model);
      CollectionDataSourceFactory.checkNotNull(4, 8, compositeDataSourceListener);
      // All four optionals are passed whether present or empty.
      return new CollectionDataSourceImpl(
          presenceChecker, model, delegate, compositeDataSourceListener, dataSourceOr, extraOr, itemOr, styleOr);
    }

    return null;
  }

  /**
   * Returns null when drag-and-drop is disabled. Otherwise it gets a command executor and an item
   * touch feature from the callback factory's providers, picks the drag flags and builds an
   * ItemTouchHelperImpl.
   */
  public ItemTouchHelper createItemTouchHelper(
      ComponentModel model, CollectionDataSource collectionDataSource, DragHost dragConfig) {
    if (collectionDataSource.isDragAndDropEnabled()) {
      ItemTouchHelperCallbackFactory.checkNotNull(1, 5, model);
      // Defaults to 3, meaning bits 1 and 2.
      int dragFlags = 3;
      ItemTouchHelperCallbackFactory.checkNotNull(3, 5, dragConfig);
      CommandExecutor commandExecutor =
          (CommandExecutor) itemTouchHelperCallbackFactory.commandExecutorProvider.get();
      ItemTouchHelperCallbackFactory.checkNotNull(4, 5, commandExecutor);
      ItemTouchFeature itemTouchFeature =
          (ItemTouchFeature)
              ((SwitchingProvider) itemTouchHelperCallbackFactory.itemTouchFeatureProvider).get();
      ItemTouchHelperCallbackFactory.checkNotNull(5, 5, itemTouchFeature);

      // Either flag widens the allowed directions; layout type 2 uses the other axis.
      DragConfig config = (DragConfig) dragConfig;
      // hasConfig is checked before getConfig is read. Either enabled flag sets 15, all four low
      // bits, and that wins even when the orientation is 2. Otherwise orientation 2 sets 12, bits
      // 4 and 8, and any other orientation keeps 3.
      if (config.hasConfig()
          && (config.getConfig().flags.isEnabled(405782140)
              || config.getConfig().flags.isEnabled(505142249))) {
        dragFlags = 15;
      } else if (config.getLayoutOrientation() == 2) {
        dragFlags = 12;
      }

      ItemTouchHelperCallbackBuilder builder = new ItemTouchHelperCallbackBuilder();
      // Every value chosen above is at most 15, so the byte cast loses nothing.
      builder.dragFlags = (byte) dragFlags;
      // Starts at -1 rather than at any index of 0 or above.
      builder.selectedPosition = -1;
      builder.model = model;
      builder.dataSource = collectionDataSource;
      builder.commandExecutor = commandExecutor;
      builder.itemTouchFeature = itemTouchFeature;
      builder.pendingItems = new ArrayList<>();
      ItemTouchHelperImpl helper = new ItemTouchHelperImpl(builder);
      // The builder link is set after construction, so the helper holds the same builder it was
      // built from.
      helper.callbackBuilder = builder;
      return helper;
    }

    // When drag-and-drop is disabled, no provider is queried.
    return null;
  }
}
