/*
 * Collects a context, API entries and listeners, then assembles a fully wired ApiClientImpl in
 * build. build takes the sign-in options from requestStates when SignInApis.api is present,
 * creates client settings, and builds one client per requested API, noting whether each API has an
 * entry in the settings' API map. It then sets up the client's lock, its connection dispatcher and
 * handler on the context's main looper, and its weak result store. Finally it registers the
 * collected lifecycle and result listeners and adds the client to the shared ApiClient.allClients
 * set under that set's lock.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class TabModelBuilder {

  public final Context context;

  /**
   * Passed to ClientSettings2 as its second argument in build.
   */
  public final HashSet connectionCallbacks = new HashSet();

  public final HashSet disconnectionCallbacks = new HashSet();

  /**
   * Passed to ClientSettings2 as its third argument in build.
   */
  public final ArrayMapBase pendingRequests = new ArrayMapBase(0);

  /**
   * Maps each API key to its options, and build creates one client per key.
   */
  public final ArrayMapBase requestStates = new ArrayMapBase(0);

  public final Looper looper;

  public final String packageName;

  public final String className;

  /**
   * Each entry must be a ConnectionCallbacks2, because build casts it when registering.
   */
  public final ArrayList lifecycleListeners = new ArrayList();

  /**
   * Each entry must be a ComponentMarker, because build registers it as a failed-connection
   * listener.
   */
  public final ArrayList resultListeners = new ArrayList();

  public TabModelBuilder(Context context) {
    Object prefsValue = ParentAuthPrefs.initialValue;
    this.context = context;
    // Looper, package name and class name are captured once, so every build reuses the values from
    // construction time.
    looper = context.getMainLooper();
    packageName = context.getPackageName();
    className = context.getClass().getName();
  }

  public final ApiClientImpl build() {
    final EmptyFlagSet defaultFlags = EmptyFlagSet.INSTANCE;
    EmptyFlagSet flags = defaultFlags;

    // Without a SignInApis.api entry the flags stay at the EmptyFlagSet.INSTANCE default; with
    // one, the stored options are cast to EmptyFlagSet.
    if (((ArraySet2) this.requestStates).containsKey(SignInApis.api)) {
      ArraySet2 requestStates = this.requestStates;
      NamedPair flagKey = SignInApis.api;
      flags = (EmptyFlagSet) requestStates.get(flagKey);
    }

    HashSet connectionCountCounter = this.connectionCallbacks;
    ArrayMapBase flagSet = this.pendingRequests;
    ClientSettings2 clientSettings = new ClientSettings2(null, connectionCountCounter, flagSet, this.packageName, this.className, flags);
    Map flagMap = clientSettings.apiSettings;
    ArrayMapBase proxies = new ArrayMapBase(0);
    ArrayMapBase buildersByClient = new ArrayMapBase(0);
    ArrayList proxyAccessory = new ArrayList();

    Context level = this.context;
    ArrayMapBase pairs = this.requestStates;
    // Iterates requestStates in its key order, and each NamedPair yields one callbacks object and
    // one client.
    for (Object key : pairs.keySet()) {
      NamedPair pair = (NamedPair) key;
      Object options = pairs.get(pair);

      boolean contains;
      // contains is true when the settings' API map has an entry for this pair. It is stored both
      // in the optional-API map and as callbacks.retry.
      if (flagMap.get(pair) != null) {
        contains = true;
      } else {
        contains = false;
      }
      proxies.put(pair, contains);
      ConnectionCallbacks4 callbacks = new ConnectionCallbacks4();
      callbacks.client = pair;
      callbacks.retry = contains;

      proxyAccessory.add(callbacks);
      // The same callbacks object fills both callback parameters, and the client is keyed by
      // pair.second; the getClass call below throws NullPointerException if buildClient returned
      // null.
      com.google.android.gms.common.internal.a client = pair.first.buildClient(level, looper, clientSettings, options, callbacks, callbacks);
      buildersByClient.put(pair.second, client);
      client.getClass();
    }
    // getSignInMode runs over all built clients, and its return value is not kept.
    ApiClientImpl.getSignInMode(buildersByClient.values());

    ReentrantLock lock = new ReentrantLock();
    Looper childContext = looper;
    ParentAuthPrefs authPrefs = ParentAuthPrefs.instance;
    SignInClientBuilder authConfig = SignInApis.clientBuilder;
    ArrayList lifecycleListeners = this.lifecycleListeners;
    ArrayList resultListeners = this.resultListeners;

    ApiClientImpl builder = new ApiClientImpl();
    builder.connection = null;
    builder.pendingCalls = new LinkedList();
    // In milliseconds, 120000 is two minutes and 5000 is five seconds.
    builder.longTimeoutMs = 120000;
    builder.shortTimeoutMs = 5000;
    builder.registeredKeys = new HashSet();

    ListenerHolders lefHolder = new ListenerHolders();
    // A set backed by a WeakHashMap holds the listener holders without keeping them reachable.
    Set weakHashSet = Collections.newSetFromMap(new WeakHashMap());
    lefHolder.holders = weakHashSet;
    builder.listenerHolders = lefHolder;

    builder.lastResult = null;

    ClientCallbacks rxbHolder = new ClientCallbacks();
    rxbHolder.client = builder;
    builder.context = level;
    builder.lock = lock;

    ConnectionDispatcher dispatcher = new ConnectionDispatcher();
    dispatcher.connectionCallbacks = new ArrayList();
    dispatcher.pendingConnectionCallbacks = new ArrayList();
    dispatcher.failedListeners = new ArrayList();
    dispatcher.enabled = false;
    dispatcher.disconnectCount = new AtomicInteger(0);
    dispatcher.dispatching = false;
    dispatcher.lock = new Object();

    Looper looper2 = childContext;
    dispatcher.callbacks = rxbHolder;
    // The dispatch handler runs on the main looper captured in the constructor, and the client
    // handler below shares it.
    dispatcher.handler = new DispatchHandler(looper2, dispatcher);

    builder.dispatcher = dispatcher;
    builder.looper = childContext;

    ClientHandler preApiHandler = new ClientHandler(builder, looper2);
    builder.handler = preApiHandler;

    builder.authPrefs = authPrefs;
    builder.clientId = -1;

    builder.optionalApis = proxies;
    builder.clients = buildersByClient;
    builder.callbacks = proxyAccessory;

    ResultStore resultStore = new ResultStore();
    // Results go into a synchronized weak set, so several threads can use it while results that
    // are no longer referenced can still be collected.
    Set synchMap = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    resultStore.results = synchMap;
    // The store and its release callback refer to each other.
    ReleaseCallback releaseCallback = new ReleaseCallback();
    releaseCallback.store = resultStore;
    resultStore.releaseCallback = releaseCallback;
    builder.resultStore = resultStore;

    // Listeners are registered in list order, and an element of the wrong type throws
    // ClassCastException at the cast.
    int i = 0;
    int listenerCount = lifecycleListeners.size();
    while (i < listenerCount) {
      Object listener = lifecycleListeners.get(i);
      ++i;
      ConnectionCallbacks2 callback = (ConnectionCallbacks2) listener;
      builder.dispatcher.registerConnectionCallbacks(callback);
    }

    int j = 0;
    int resultCount = resultListeners.size();
    while (j < resultCount) {
      Object listener = resultListeners.get(j);
      ++j;
      ComponentMarker marker = (ComponentMarker) listener;
      builder.dispatcher.registerFailedListener(marker);
    }

    builder.clientSettings = clientSettings;
    builder.signInClientBuilder = authConfig;
    Set apiSet = ApiClient.allClients;
    // allClients is shared by every builder, so the addition synchronizes on the set itself.
    synchronized (apiSet) {
      apiSet.add(builder);
    }

    return builder;
  }
}
