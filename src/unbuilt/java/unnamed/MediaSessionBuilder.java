/*
 * Builds a media session from the public fields set on this builder. It first wraps poolFactory in
 * a chain of artwork loaders and registers a new ControllerInfo in the shared session registry. It
 * then creates the HandlerOwner session core, with its binder stub and its handlers on the
 * player's application looper. Next it builds a ScaleOwner around a platform legacy session,
 * choosing media-button routing by API level, and makes it the session's legacy stub. Player setup
 * and a state runnable are posted to the application looper, and the ControllerInfo, linked to the
 * session last, is returned.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.session.legacy.MediaSessionCompat$Token;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaSessionBuilder {
    /**
     * A process-wide cache for the SizeLimits measured on API 29; once set, every later builder
     * reuses it instead of measuring the display again.
     */
    public static final AtomicReference instanceRegistry = new AtomicReference(null);
    public Context context;
    public SeekablePlayerWrapper player;
    public SessionCallbacks sessionConfig;
    public Bundle sessionBundle;
    public Bundle extras;
    /**
     * An optional decoder from the caller. createSession replaces it with the wrapped chain, so
     * after a call it holds the DigestCachingResolver, and a second call wraps that chain again.
     */
    public ArtworkDecoder poolFactory;
    public boolean flagG;
    public SessionItemList sessionCallback;
    public SessionItemList customActions;
    public SessionItemList availableCommands;
    public boolean flagK;

    /**
     * context, player and customActions must be set beforehand, since each is dereferenced here.
     * The registry key is the same on every call, so a second call throws while the first
     * session's entry is still registered.
     */
    public final ControllerInfo createSession() {
        Context context = this.context;
        // The same value feeds both loader layers: the default decoder gets (n << 1) - 1 and the
        // TransformingLoader gets n. So n = 4 gives flags 7 and 4.
        int intValue = ((Integer) HandlerOwner.concurrencyLimit.get()).intValue();
        ArtworkDecoder artworkDecoder = this.poolFactory;
        if (artworkDecoder == null) {
            ImageDataLoader imageDataLoader = new ImageDataLoader();
            imageDataLoader.sourceFactory = new FileSourceFactory(context);
            imageDataLoader.delegate = (DecodeDelegate) ImageDataLoader.factory.get();
            imageDataLoader.flags = (intValue << 1) - 1;
            this.poolFactory = imageDataLoader;
            artworkDecoder = imageDataLoader;
        }
        TransformingLoader transformingLoader = new TransformingLoader();
        ArtworkDecoder artworkLoader = transformingLoader;
        transformingLoader.delegate = artworkDecoder;
        transformingLoader.flags = intValue;
        this.poolFactory = artworkLoader;
        int i = Build.VERSION.SDK_INT;
        // Only on API 29 is a SizeAwareLoader added, with limits measured from the default
        // display.
        if (i == Build.VERSION_CODES.Q) {
            AtomicReference atomicReference = instanceRegistry;
            SizeLimits sizeLimits = (SizeLimits) atomicReference.get();
            if (sizeLimits == null) {
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                Point point2 = new Point();
                defaultDisplay.getRealSize(point2);
                // Usable size with the system bars moved to the other axis, as after a rotation.
                Point rotated = new Point(point2.y - (point2.x - point.x), point2.x - (point2.y - point.y));
                // Each limit is the larger side divided by 6. A 1080x2200 usable size and a
                // 1080x2340 real size give rotated 2340x940, so the limits are 366 and 390.
                int max = Math.max(point.x / 6, point.y / 6);
                int max2 = Math.max(rotated.x / 6, rotated.y / 6);
                Object emptyLimits = SizeLimits.EMPTY;
                sizeLimits = new SizeLimits(new int[]{max, max2});
                atomicReference.set(sizeLimits);
            }
            SizeAwareLoader sizeAwareLoader = new SizeAwareLoader();
            sizeAwareLoader.delegate = transformingLoader;
            sizeAwareLoader.sizes = sizeLimits;
            this.poolFactory = sizeAwareLoader;
            artworkLoader = sizeAwareLoader;
        }
        // The digest-caching layer is always outermost, and it is the loader handed to the session
        // below.
        DigestCachingResolver cachingResolver = new DigestCachingResolver(artworkLoader);
        this.poolFactory = cachingResolver;
        Object registryLock = ControllerInfo.registryLock;
        Context context2 = this.context;
        PlayerWrapper playerWrapper = this.player;
        SessionItemList intList = this.sessionCallback;
        SessionItemList intList2 = this.customActions;
        SessionItemList intList3 = this.availableCommands;
        SessionCallbacks sessionCallbacks = this.sessionConfig;
        Bundle bundle = this.sessionBundle;
        Bundle bundle2 = this.extras;
        boolean z = this.flagG;
        boolean z2 = this.flagK;
        ControllerInfo controllerInfo = new ControllerInfo();
        // The check and the insert share the lock, so two concurrent builds cannot both register.
        // The second build throws before its HandlerOwner is created, but after poolFactory has
        // already been rewrapped.
        synchronized (registryLock) {
            HashMap sessionRegistry = ControllerInfo.sessionRegistry;
            if (sessionRegistry.containsKey("")) {
                throw new IllegalStateException("Session ID must be unique. ID=");
            }
            sessionRegistry.put("", controllerInfo);
        }
        // HandlerOwner is the session core and receives the field values read from this builder at
        // the start of the call.
        HandlerOwner handlerOwner = new HandlerOwner();
        handlerOwner.stateLock = new Object();
        MediaLog.info("MediaSessionImpl",
                "Init " + Integer.toHexString(System.identityHashCode(handlerOwner)) + " [AndroidXMedia3/1.12.0-alpha02] ["
                + AdConstants.deviceDebugInfo + "] " + CanaryFlags.toDebugString());
        handlerOwner.controllerInfo = controllerInfo;
        handlerOwner.context = context2;
        handlerOwner.sessionId = "";
        handlerOwner.sessionCallback = intList;
        handlerOwner.customActions = intList2;
        handlerOwner.availableCommands = intList3;
        handlerOwner.sessionConfig = sessionCallbacks;
        handlerOwner.extras = bundle2;
        handlerOwner.artworkLoader = cachingResolver;
        handlerOwner.flagG = z;
        handlerOwner.flagK = z2;
        // The stub refers to the session only through a WeakReference, so it does not keep the
        // HandlerOwner reachable. It starts with no controllers, no commands and request id 0.
        SessionBinderStub sessionStub = new SessionBinderStub();
        sessionStub.attachInterface(sessionStub, "androidx.media3.session.IMediaSession");
        sessionStub.sessionRef = new WeakReference(handlerOwner);
        sessionStub.requestRegistry = new RequestRegistry(handlerOwner);
        sessionStub.listeners = new CopyOnWriteArraySet();
        ImmutableEmptyMap immutableEmptyMap = ImmutableEmptyMap.EMPTY;
        sessionStub.controllers = immutableEmptyMap;
        sessionStub.commands = SimpleImmutableList.EMPTY;
        sessionStub.pendingControllers = immutableEmptyMap;
        sessionStub.pendingCommands = immutableEmptyMap;
        sessionStub.nextRequestId = 0;
        handlerOwner.stub = sessionStub;
        // mainHandler posts to the main thread, while handler, used for all session work, posts to
        // the player's application looper.
        Looper mainLooper = Looper.getMainLooper();
        handlerOwner.mainHandler = new Handler(mainLooper);
        // Session work runs on the player's application looper, not on the caller's thread.
        Looper applicationLooper = playerWrapper.exoPlayer.getApplicationLooper();
        handlerOwner.handler = new Handler(applicationLooper);
        handlerOwner.options = DataObject.DEFAULT;
        handlerOwner.sessionHandler = new MediaSessionHandler(handlerOwner, applicationLooper);
        handlerOwner.callbackHandler = new CallbackHandler(handlerOwner, applicationLooper);
        // This session URI is also the data of the pre-API-31 media-button intent, and its scheme
        // filters the receiver registered for that intent.
        Uri build = new Uri.Builder().scheme("androidx").authority("media3.session").appendPath("").build();
        handlerOwner.uri = build;
        SelectionSet selectionSet = SharingFilterState.PRIMARY_FILTER;
        IntegerSet integerSet = SharingFilterState.DEFAULT_CONFIG;
        String str = Build.MANUFACTURER;
        ScaleOwner scaleOwner = new ScaleOwner();
        scaleOwner.session = handlerOwner;
        scaleOwner.flagG = z;
        scaleOwner.sessionCallback = intList;
        scaleOwner.customActions = intList2;
        scaleOwner.primaryFilter = selectionSet;
        scaleOwner.defaultConfig = integerSet;
        // A new Bundle with the same mappings, so later puts on the builder's extras do not reach
        // this one.
        scaleOwner.extras = new Bundle(bundle2);
        scaleOwner.requestQueue = new ArrayMapBase(0);
        scaleOwner.commandQueue = new ArrayMapBase(0);
        scaleOwner.listenerChecker = NotificationListenerChecker.getInstance(context2);
        PlaybackStateBuilder playbackStateBuilder = new PlaybackStateBuilder();
        playbackStateBuilder.owner = scaleOwner;
        playbackStateBuilder.metadata = TrackFormat.EMPTY;
        playbackStateBuilder.name = "";
        playbackStateBuilder.position = -9223372036854775807L;
        playbackStateBuilder.queue = new ArrayMapBase(0);
        scaleOwner.playbackState = playbackStateBuilder;
        scaleOwner.requestRegistry = new RequestRegistry(handlerOwner);
        scaleOwner.reconnectDelayMs = 300000;
        // Uses the application looper, the same thread as the session handlers.
        DisconnectHandler disconnectHandler = new DisconnectHandler(handlerOwner.handler.getLooper());
        disconnectHandler.connectionManager = scaleOwner.requestRegistry;
        scaleOwner.disconnectHandler = disconnectHandler;
        // Legacy routing is chosen only on API 33 and higher, off automotive devices, and for a
        // fixed list of six Build.MANUFACTURER strings. It decides below whether a BackgroundTask
        // is started.
        scaleOwner.useLegacyRouting = i >= 33 && !context2.getPackageManager().hasSystemFeature("android.hardware.type.automotive") && (str.equals("Google") || str.equals("motorola") || str.equals("vivo") || str.equals("Sony") || str.equals("Nothing") || str.equals("unknown"));
        if (!intList2.isEmpty()) {
            scaleOwner.refreshActions();
        }
        String join = TextUtils.join(".", new String[]{"androidx.media3.session.id", ""});
        LegacySessionHolder legacySessionHolder = new LegacySessionHolder();
        if (TextUtils.isEmpty(join)) {
            Failures.throwIllegalArgument("tag must not be null or empty");
            controllerInfo = null;
        } else {
            // From API 37 the LegacySessionApi37 subclass is used; both take the joined tag and
            // the session bundle.
            LegacySession legacySession = i >= 37 ? new LegacySessionApi37(context2, join, bundle) : new LegacySession(context2, join, bundle);
            legacySessionHolder.legacySession = legacySession;
            // The temporary callback's handler uses the calling thread's looper, or the main
            // looper when that thread has none.
            Looper myLooper = Looper.myLooper();
            if (myLooper == null) {
                myLooper = Looper.getMainLooper();
            }
            Handler handler = new Handler(myLooper);
            // Temporary callback. It is replaced further down by scaleOwner on the session
            // handler once setup is done.
            legacySessionHolder.setCallback(new SimpleChildPolicy(), handler);
            MediaSessionCompat$Token compatToken = legacySession.token;
            legacySessionHolder.controllerBridge = new MediaControllerBridge(context2, compatToken);
            scaleOwner.legacyHolder = legacySessionHolder;
            PackageManager packageManager = context2.getPackageManager();
            Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
            intent.setPackage(context2.getPackageName());
            List<ResolveInfo> queryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent, 0);
            ComponentName componentName = null;
            // Exactly one matching receiver in this package becomes the media-button component.
            // None leaves it null, and two or more throw, with a message ending in "found 2" for
            // two.
            if (queryBroadcastReceivers.size() == 1) {
                ActivityInfo activityInfo = queryBroadcastReceivers.get(0).activityInfo;
                componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
            } else if (!queryBroadcastReceivers.isEmpty()) {
                throw new IllegalStateException("Expected 1 broadcast receiver that handles android.intent.action.MEDIA_BUTTON, found " + queryBroadcastReceivers.size());
            }
            scaleOwner.mediaButtonReceiver = componentName;
            int pendingFlags = ScaleOwner.PENDING_FLAGS;
            ButtonEventReceiver buttonEventReceiver = null;
            // Below API 31 a PendingIntent is used. A MediaLibraryService is preferred, then a
            // MediaSessionService, and without either the intent is sent as a broadcast to this
            // package.
            if (i < 31) {
                ComponentName findService = ScaleOwner.findService(context2, "androidx.media3.session.MediaLibraryService");
                if (findService == null) {
                    findService = ScaleOwner.findService(context2, "androidx.media3.session.MediaSessionService");
                }
                Intent intent2 = new Intent("android.intent.action.MEDIA_BUTTON", build);
                try {
                    if (findService == null) {
                        intent2.setPackage(context2.getPackageName());
                        // With no service, the button intent is broadcast to this package.
                        // Otherwise it starts the service, in the foreground from API 26.
                        legacySession.mediaSession.setMediaButtonReceiver(PendingIntent.getBroadcast(context2, 0, intent2, pendingFlags));
                    } else {
                        intent2.setComponent(findService);
                        legacySession.mediaSession.setMediaButtonReceiver(i >= 26 ? PendingIntent.getForegroundService(context2, 0, intent2, pendingFlags) : PendingIntent.getService(context2, 0, intent2, pendingFlags));
                    }
                    // The in-process receiver is registered only in the broadcast case. Its filter
                    // matches the action plus the session URI's scheme, which the intent built
                    // above carries.
                    if (findService == null) {
                        buttonEventReceiver = new ButtonEventReceiver(scaleOwner);
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.MEDIA_BUTTON");
                        intentFilter.addDataScheme(build.getScheme());
                        if (i < 33) {
                            context2.registerReceiver(buttonEventReceiver, intentFilter);
                        } else {
                            context2.registerReceiver(buttonEventReceiver, intentFilter, 4);
                        }
                    }
                } catch (SecurityException e) {
                    // A SecurityException does not stop session creation; it is logged and no
                    // receiver is kept.
                    MediaLog.error("MediaSessionLegacyStub", "Failed to set media button receiver PendingIntent; media button events may not be delivered after releasing the session.", e);
                    buttonEventReceiver = null;
                }
            } else if (componentName != null) {
                try {
                    legacySession.mediaSession.setMediaButtonBroadcastReceiver(componentName);
                } catch (IllegalArgumentException e2) {
                    // The exception is logged and swallowed only when Build.MANUFACTURER matches
                    // the one string checked. On any other device it propagates and session
                    // creation fails.
                    if (!str.equals("motorola")) {
                        throw e2;
                    }
                    MediaLog.warn("MediaSessionLegacyStub", "caught IllegalArgumentException on a motorola device when attempting to set the media button broadcast receiver. See https://github.com/androidx/media/issues/1730 for details.", e2);
                }
            }
            // This is non-null only when the receiver was registered above without a
            // SecurityException.
            scaleOwner.buttonReceiver = buttonEventReceiver;
            // Extras reach the platform session only when the copied bundle has entries.
            if (!scaleOwner.extras.isEmpty()) {
                scaleOwner.legacyHolder.legacySession.mediaSession.setExtras(scaleOwner.extras);
            }
            // From here, platform session callbacks go to scaleOwner on the application thread.
            scaleOwner.legacyHolder.setCallback(scaleOwner, handlerOwner.handler);
            BackgroundTask backgroundTask;
            // A BackgroundTask with a RoutingCallback bound to scaleOwner exists only with legacy
            // routing. Its first step goes to the background executor immediately; otherwise the
            // field stays null.
            if (scaleOwner.useLegacyRouting) {
                Object taskLock = BackgroundTask.lock;
                RoutingCallback routingCallback = new RoutingCallback((byte) 0);
                routingCallback.owner = scaleOwner;
                backgroundTask = new BackgroundTask();
                backgroundTask.context = context2.getApplicationContext();
                backgroundTask.callback = routingCallback;
                Executor executor = backgroundTask.executor = BackgroundExecutors.get();
                backgroundTask.runner = new BackgroundTaskRunner(backgroundTask);
                backgroundTask.started = new AtomicBoolean();
                backgroundTask.done = new AtomicBoolean();
                BackgroundTaskStep backgroundTaskStep = new BackgroundTaskStep((byte) 1);
                backgroundTaskStep.task = backgroundTask;
                executor.execute(backgroundTaskStep);
            } else {
                backgroundTask = null;
            }
            scaleOwner.backgroundTask = backgroundTask;
            handlerOwner.legacyStub = scaleOwner;
            // The platform MediaSession.Token is taken from the legacy session's token. It is
            // stored in the session identity with the process uid, package name, binder stub and
            // session bundle.
            MediaSession.Token sessionToken = scaleOwner.legacyHolder.legacySession.token.V;
            handlerOwner.identity = new SessionIdentity(android.os.Process.myUid(), 1012000002, 10, context2.getPackageName(), handlerOwner.stub, bundle, sessionToken, null);
            // The player is wrapped in a ThreadCheckingPlayer, stored on the session now and
            // passed to the runnable posted below.
            ThreadCheckingPlayer threadCheckingPlayer = new ThreadCheckingPlayer(playerWrapper);
            handlerOwner.threadChecker = threadCheckingPlayer;
            Handler handler2 = handlerOwner.handler;
            MediaSessionRunnable mediaSessionRunnable = new MediaSessionRunnable((byte) 9);
            mediaSessionRunnable.session = handlerOwner;
            mediaSessionRunnable.item = threadCheckingPlayer;
            // Player setup runs later on the application looper, not during this call.
            AdConstants.postOnHandler(handler2, mediaSessionRunnable);
            // The mode-1 runnable is only stored on the session here, while a separate mode-2
            // runnable is posted now to the application looper.
            handlerOwner.timeoutMs = 3000;
            StateRunnable stateRunnable = new StateRunnable((byte) 1);
            stateRunnable.target = handlerOwner;
            handlerOwner.stateRunnable = stateRunnable;
            Handler handler3 = handlerOwner.handler;
            StateRunnable stateRunnable2 = new StateRunnable((byte) 2);
            stateRunnable2.target = handlerOwner;
            AdConstants.postOnHandler(handler3, stateRunnable2);
            // The session is linked last, so the ControllerInfo placed in the registry earlier has
            // no session until this line.
            controllerInfo.session = handlerOwner;
        }
        return controllerInfo;
    }
}
