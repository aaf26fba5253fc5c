/*
 * Drives the session behind a ShareKitDialog fragment, keeping its state in the ShareKitViewModel
 * reached through getSession. onCreate attaches any share handle registered for the session id,
 * flushes values buffered by setValues before the fragment reached CREATED, makes the dialog
 * non-cancelable, chooses the initial route from the configured steps, starts metric logging and
 * registers event handlers on the event bus. Results go through finishWithResult, which marks the
 * session closed, then reportAndDeliver for metrics, then deliverResult, and finally a dismissal
 * task; tasks run at once on the main thread and are otherwise launched on scope. onResume replays
 * a result or dismissal left on the session, and reset sets finished, which stops both lifecycle
 * callbacks.
 */
package unnamed;

import android.app.Dialog;
import android.content.ComponentName;
import android.os.Build;
import android.os.flagging.AconfigPackage;
import android.util.Log;

import com.google.android.libraries.sharing.sharekit.data.ParcelableMap;
import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;
import com.google.android.libraries.sharing.sharekit.data.ShareKitPayload;
import com.google.android.libraries.sharing.sharekit.data.ShareKitResult;
import com.google.android.libraries.sharing.sharekit.data.TargetSelectConfig;
import com.google.android.libraries.sharing.sharekit.data.payload.MutableShareKitPayloadImpl;
import com.google.android.libraries.sharing.sharekit.data.payload.PayloadItem;
import com.google.android.libraries.sharing.sharekit.data.payload.PayloadItemType;
import com.google.android.libraries.sharing.sharekit.data.payload.UrlPayloadItemType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShareKitFragmentPeer implements PeerLifecycleObserver, ValuesReceiver {
    public static final LogSite LOG = LogSite.fromClassName("com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer");
    public EventRegistry eventBus;
    /**
     * Maps route keys to ShareStep objects; routes are chosen from its keys by StepKind and
     * reported to metrics as positions via StepMaps.indexOf.
     */
    public Map steps;
    public TaskScope scope;
    public ShareLauncher launcher;
    public Optional2 resultState;
    public Optional2 routeState;
    public Optional2 sessionState;
    public Holder handleProvider;
    public Holder launcherProvider;
    public ShareKitDialog fragment;
    /**
     * Lazily yields the ShareKitViewModel that getSession returns.
     */
    public LazyValue viewModel;
    /**
     * Assigned in onCreate only once a route is resolved; getMetricLogger throws until then, which
     * is why reset tests the field directly.
     */
    public ModeResult metricLogger;
    public String requestKey;
    public ShareFragment sessionHandle;
    /**
     * Set by reset; once true, onCreate and onResume do nothing.
     */
    public transient boolean finished;
    /**
     * Holds values received by setValues before the fragment reached CREATED; onCreate merges them
     * into the session and clears it.
     */
    public LinkedHashMap pendingState;

    /**
     * Applies defaultsMask bits first: bit 2 drops the payload, bit 8 drops the extras, bit 0x20
     * forces logging, and a clear 0x40 bit makes metrics end-only. For example 126 (cancel) drops
     * payload and extras, logs, and logs a full result; 68 (complete) keeps both and leaves
     * logging to logMetrics; 62 (finishOk) drops both, logs, and takes the end-only path.
     */
    public static void finishWithResult(ShareKitFragmentPeer peer, ResultCode resultCode, ShareKitPayload shareKitPayload, ParcelableMap parcelableMap, boolean logMetrics, int defaultsMask) {
        ShareKitPayload payload = (defaultsMask & 2) != 0 ? null : shareKitPayload;
        ParcelableMap extras = (defaultsMask & 8) != 0 ? null : parcelableMap;
        boolean shouldLog = (defaultsMask & 0x20) != 0 ? true : logMetrics;
        boolean endOnly = (defaultsMask & 0x40) == 0;
        ShareKitViewModel session = peer.getSession();
        boolean closed;
        synchronized (session) {
            closed = session.sessionClosed;
        }
        // A finish on an already closed session only logs a warning with a short stack trace; the
        // result is still reported, delivered and followed by a dismissal.
        if (closed) {
            ((LogMessage) ((LogMessage) LOG.atWarning()).withStackTrace(StackSize.SMALL)
                    .atLocation("com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer", 583,
                    "finishWithResult",
                    "java/com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer.kt"))
                    .log("Called finishWithResult after session closed.");
        }
        // The session is marked closed before anything is delivered, so any finish that follows
        // takes the warning branch above.
        ShareKitViewModel closingSession = peer.getSession();
        synchronized (closingSession) {
            closingSession.sessionClosed = true;
        }
        peer.reportAndDeliver(resultCode, payload, 0, extras, shouldLog, endOnly);
        DismissWhenResumedTask dismissWhenResumedTask = new DismissWhenResumedTask();
        dismissWhenResumedTask.peer = peer;
        // Dismissal runs immediately on the main thread; from other threads it is launched as a
        // coroutine on scope.
        if (MainThreadUtil.isMainThread()) {
            dismissWhenResumedTask.execute();
        } else {
            Coroutines.launch(peer.scope, null, 3, new TaskBlock(dismissWhenResumedTask, null), 1);
        }
    }

    @Override
    public final void setValues(Map values) {
        // Once the fragment's lifecycle is at least CREATED the values go straight into the
        // session's stepValues; earlier they wait in pendingState for onCreate.
        if (this.fragment.lifecycleRegistry.currentState.isAtLeast(LifecycleState.CREATED)) {
            StateCell stepValues = getSession().stepValues;
            Object value;
            // Retries until the merged map is stored atomically.
            while (!stepValues.compareAndSet(value = stepValues.getValue(), MapUtils.plus((Map) value, values))) {}
        } else {
            this.pendingState.putAll(values);
        }
    }

    @Override
    public final void onCreate() {
        if (!this.finished) {
            Optional2 sessionState = this.sessionState;
            // The handle is looked up under runtimeConfig.V; a missing handle or one that is not a
            // ShareFragment leaves sessionHandle null, is logged as severe, and the rest of
            // onCreate still runs.
            if (sessionState.isPresent()) {
                ShareSession shareSession = (ShareSession) sessionState.get();
                String sessionId = getSession().runtimeConfig.V;
                Object handle = shareSession.handles.get(sessionId);
                if (!(handle instanceof ShareFragment)) {
                    handle = null;
                }
                this.sessionHandle = (ShareFragment) handle;
                if (handle == null) {
                    ((LogMessage) LOG.atSevere()
                            .atLocation("com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer", 136,
                            "onCreate$<anonymous>",
                            "java/com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer.kt"))
                            .log("Launcher enabled, but no handle registered for session.");
                }
                ShareFragment shareFragment = this.sessionHandle;
                if (shareFragment != null) {
                    getSession().attachHandle(shareFragment);
                }
            }
            ShareFragment shareFragment2 = this.sessionHandle;
            if (shareFragment2 != null) {
                Fragment2 dialogFragment = this.fragment;
                // A handle needs the fragment to act as its ValuesReceiver; otherwise Checks.fail
                // is called and onCreate stops.
                if (!(dialogFragment instanceof ValuesReceiver)) {
                    Checks.fail("Failed requirement.");
                    return;
                }
                // The handle is prepared, observes the fragment's lifecycle and gets the fragment
                // as its receiver, and receiverState is told about the new receiver.
                shareFragment2.prepare();
                dialogFragment.lifecycleRegistry.addObserver(shareFragment2.lifecycleObserver);
                ValuesReceiver valuesReceiver = shareFragment2.valuesReceiver = (ValuesReceiver) dialogFragment;
                shareFragment2.receiverState.update(valuesReceiver);
            }
            if (!this.finished) {
                if (!this.pendingState.isEmpty()) {
                    ShareKitViewModel session = getSession();
                    LinkedHashMap pending = this.pendingState;
                    StateCell stepValues = session.stepValues;
                    Object value;
                    // Retries until the merged map is stored atomically.
                    while (!stepValues.compareAndSet(value = stepValues.getValue(), MapUtils.plus((Map) value, pending))) {}
                    // Clearing after the merge keeps a later onCreate from applying the same
                    // values twice.
                    this.pendingState.clear();
                }
                ShareKitDialog shareKitDialog = this.fragment;
                // Cancelation is turned off on the fragment flag and, when a Dialog already
                // exists, on that instance too.
                shareKitDialog.cancelable = false;
                Dialog dialog = shareKitDialog.dialog;
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                ShareKitDialog styledDialog = this.fragment;
                styledDialog.style = 2;
                styledDialog.theme = android.R.style.Theme_Panel;
                styledDialog.theme = 2132084798;
                // The session observes the dialog fragment's lifecycle from here on.
                styledDialog.lifecycleRegistry.addObserver(getSession());
                if (!this.steps.isEmpty()) {
                    // A missing request key argument ends in Nulls.throwNull; an empty steps map
                    // ends in Checks.fail below.
                    String string = this.fragment.requireArguments()
                            .getString("com.google.android.libraries.sharing.sharekit.EXTRA_REQUEST_KEY");
                    if (string != null) {
                        this.requestKey = string;
                        RuntimeConfiguration runtimeConfiguration = getSession().runtimeConfig;
                        // Each resolveRoute call may write the active route into its config when
                        // exactly one step of that kind exists.
                        String fallbackRoute = resolveRoute(runtimeConfiguration.n0, StepKind.FALLBACK_STEP);
                        String preferredRoute = resolveRoute(runtimeConfiguration.o0, StepKind.PREFERRED_STEP);
                        LinkedHashMap seamlessSteps = StepMaps.filter(this.steps, StepKind.SEAMLESS_TARGET_SELECT);
                        String targetRoute;
                        // The seamless target-select route is considered only when
                        // runtimeConfig.m0 is set and at least one such step exists; in every
                        // other case the ordinary TARGET_SELECT route is used.
                        if (runtimeConfiguration.m0 && !seamlessSteps.isEmpty()) {
                            int sdk = Build.VERSION.SDK_INT;
                            boolean seamlessEnabled;
                            // When this platform version check passes, the feature counts as
                            // enabled without reading any flag.
                            if (sdk >= 36 && (sdk < 36 ? 100000 * sdk : Build.VERSION.SDK_INT_FULL) >= 3600001) {
                                seamlessEnabled = true;
                            } else {
                                // The aconfig flag is read at most once on SDK above 35:
                                // ExportedFlags.loaded is set even after an Exception (logged as
                                // error) or LinkageError (logged as warning), so a failed read
                                // leaves seamlessTargetSelectEnabled at its earlier value without
                                // retrying.
                                if (!ExportedFlags.loaded && sdk > 35) {
                                    try {
                                        AconfigPackage aconfigPackage = AconfigLoader.load();
                                        AconfigFlagReads.warmUp(aconfigPackage);
                                        AconfigFlagChecks.check(aconfigPackage);
                                        AconfigFlagChecks.probe(aconfigPackage);
                                        AconfigFlagValues.touch(aconfigPackage);
                                        AconfigFlagValues.peek(aconfigPackage);
                                        ExportedFlags.seamlessTargetSelectEnabled = AconfigFlagValues.read(aconfigPackage);
                                        AconfigFlagValues.inspect(aconfigPackage);
                                        AconfigFlagValues.query(aconfigPackage);
                                    } catch (Exception e) {
                                        Log.e("ExportedFlags", e.toString());
                                    } catch (LinkageError e) {
                                        Log.w("ExportedFlags", e.toString());
                                    }
                                    ExportedFlags.loaded = true;
                                }
                                seamlessEnabled = ExportedFlags.seamlessTargetSelectEnabled;
                            }
                            if (seamlessEnabled) {
                                int size = seamlessSteps.size();
                                TargetSelectConfig targetSelectConfig = runtimeConfiguration.p0;
                                // A single seamless step becomes the active route; with several,
                                // the config must already name one, otherwise Checks.fail is
                                // called and onCreate stops.
                                if (size == 1) {
                                    targetSelectConfig.U = (String) IterableUtils.first((Iterable) seamlessSteps.keySet());
                                } else if (targetSelectConfig.U.length() <= 0) {
                                    Checks.fail("Multiple SeamlessTargetSelect steps available, but no active route specified.");
                                    return;
                                }
                                targetRoute = runtimeConfiguration.p0.U;
                            } else {
                                targetRoute = resolveRoute(runtimeConfiguration.p0, StepKind.TARGET_SELECT);
                            }
                        } else {
                            targetRoute = resolveRoute(runtimeConfiguration.p0, StepKind.TARGET_SELECT);
                        }
                        // An initial route already set in runtimeConfig.Y is kept. Otherwise the
                        // first match wins: Z with a target route, a0 with a fallback route, a
                        // preferred route, a fallback route, then a target route; Z and a0 both
                        // set in the first two branches is a failure. For example with Z and a0
                        // false, no preferred route and fallback "x", Y becomes "x".
                        if (runtimeConfiguration.Y.length() == 0) {
                            if (runtimeConfiguration.Z && targetRoute != null && targetRoute.length() != 0) {
                                if (runtimeConfiguration.a0) {
                                    Checks.fail("Failed requirement.");
                                    return;
                                }
                                runtimeConfiguration.Y = targetRoute;
                            } else if (runtimeConfiguration.a0 && fallbackRoute != null && fallbackRoute.length() != 0) {
                                if (runtimeConfiguration.Z) {
                                    Checks.fail("Failed requirement.");
                                    return;
                                }
                                runtimeConfiguration.Y = fallbackRoute;
                            } else if (preferredRoute != null && preferredRoute.length() != 0) {
                                runtimeConfiguration.Y = preferredRoute;
                            } else if (fallbackRoute != null && fallbackRoute.length() != 0) {
                                runtimeConfiguration.Y = fallbackRoute;
                            } else {
                                if (targetRoute == null || targetRoute.length() == 0) {
                                    Checks.fail("Unable to determine initial route.");
                                    return;
                                }
                                runtimeConfiguration.Y = targetRoute;
                            }
                        }
                        this.metricLogger = getSession().getState();
                        for (ShareStep shareStep : (Collection<ShareStep>) this.steps.values()) {
                        }
                        // Session start is logged once per metric logger, with the position of the
                        // initial route in steps; when the session's routeState is present a
                        // coroutine is also launched with the session.
                        if (!getMetricLogger().sessionStarted) {
                            getMetricLogger().logSessionStart(StepMaps.indexOf(this.steps, getSession().runtimeConfig.Y));
                            ShareKitViewModel session = getSession();
                            if (session.routeState.isPresent()) {
                                Coroutines.launch(session.sessionState, session.resultState, 0, new CoroutineContinuation4(session, null), 2);
                            }
                        }
                        EventRegistry eventBus = this.eventBus;
                        ShareKitDialog host = this.fragment;
                        // The three PeerEventHandler instances differ only by their byte tag and
                        // all hold this peer, while the DefaultEventHandler instances get no peer;
                        // each is registered for one event class with the fragment as host.
                        PeerEventHandler peerEventHandler = new PeerEventHandler((byte) 0);
                        peerEventHandler.peer = this;
                        eventBus.register(ClassReferences.of(DefaultInstanceHolder.class), host, peerEventHandler);
                        PeerEventHandler peerEventHandler2 = new PeerEventHandler((byte) 1);
                        peerEventHandler2.peer = this;
                        eventBus.register(ClassReferences.of(StepEvent.class), host, peerEventHandler2);
                        PeerEventHandler peerEventHandler3 = new PeerEventHandler((byte) 2);
                        peerEventHandler3.peer = this;
                        eventBus.register(ClassReferences.of(SharingOptions.class), host, peerEventHandler3);
                        DefaultEventHandler defaultEventHandler = new DefaultEventHandler((byte) 0);
                        eventBus.register(ClassReferences.of(AbstractFeatureHost.class), host, defaultEventHandler);
                        DefaultEventHandler defaultEventHandler2 = new DefaultEventHandler((byte) 1);
                        eventBus.register(ClassReferences.of(ResultEvent.class), host, defaultEventHandler2);
                        DefaultEventHandler defaultEventHandler3 = new DefaultEventHandler((byte) 2);
                        eventBus.register(ClassReferences.of(CloseEvent.class), host, defaultEventHandler3);
                    } else {
                        Nulls.throwNull();
                    }
                } else {
                    Checks.fail("No steps available.");
                }
            }
        }
    }

    /**
     * Returns null when no step of the kind exists. With exactly one, its key is written into the
     * config as the active route and returned; with several, the config's existing active route is
     * returned and must be non-empty, otherwise Checks.failWith runs and null is returned if it
     * comes back. For example two TARGET_SELECT steps with active route "b" give "b".
     */
    public final String resolveRoute(ShareConfig shareConfig, StepKind kind) {
        LinkedHashMap matchingSteps = StepMaps.filter(this.steps, kind);
        int size = matchingSteps.size();
        String route = null;
        if (size != 0) {
            if (size != 1) {
                if (shareConfig.getActiveRoute().length() <= 0) {
                    Checks.failWith(kind.displayName, "Multiple ", " steps available, but no active route specified.");
                    return route;
                }
            } else {
                shareConfig.setActiveRoute((String) IterableUtils.first((Iterable) matchingSteps.keySet()));
            }
            route = shareConfig.getActiveRoute();
        }
        return route;
    }

    @Override
    public final void onResume() {
        if (!this.finished) {
            BaseLogger logger = ShareKitFragmentPeer.LOG;
            ((LogMessage) logger.atInfo()
                    .atLocation("com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer", 228, "onResume",
                    "java/com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer.kt"))
                    .log("onResume");
            // A result stored on the session is handed to deliverResult here, and a pending
            // dismissal runs the same way finishWithResult runs it.
            ShareKitResult shareKitResult = getSession().fragmentResult;
            if (shareKitResult != null) {
                ((LogMessage) logger.atFine()
                        .atLocation("com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer", 230,
                        "onResume$<anonymous>",
                        "java/com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer.kt"))
                        .log("Triggering delayed setFragmentResult().");
                deliverResult(shareKitResult);
            }
            if (getSession().dismissOnResume) {
                ((LogMessage) logger.atFine()
                        .atLocation("com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer", 234,
                        "onResume",
                        "java/com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer.kt"))
                        .log("Triggering delayed dismiss().");
                DismissWhenResumedTask dismissWhenResumedTask = new DismissWhenResumedTask();
                dismissWhenResumedTask.peer = this;
                if (MainThreadUtil.isMainThread()) {
                    dismissWhenResumedTask.execute();
                } else {
                    Coroutines.launch(this.scope, null, 3, new TaskBlock(dismissWhenResumedTask, null), 1);
                }
            }
        }
    }

    /**
     * Reading this before onCreate has assigned metricLogger throws through LateInit.
     */
    public final ModeResult getMetricLogger() {
        ModeResult modeResult = this.metricLogger;
        if (modeResult == null) {
            LateInit.throwUninitialized("metricLogger");
            throw null;
        }
        return modeResult;
    }

    public final ShareKitViewModel getSession() {
        return (ShareKitViewModel) this.viewModel.getValue();
    }

    public final void onSessionCanceled() {
        ((LogMessage) LOG.atInfo()
                .atLocation("com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer", 484,
                "onSessionCanceled",
                "java/com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer.kt"))
                .log("Sharing session canceled.");
        finishWithResult(this, ResultCode.CANCELLED, null, null, false, 126);
    }

    public final void onSessionComplete(ParcelableMap parcelableMap, boolean logMetrics) {
        ((LogMessage) LOG.atInfo()
                .atLocation("com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer", 441,
                "onSessionComplete",
                "java/com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer.kt"))
                .log("Sharing session complete.");
        // This read only picks what finishWithResult receives; the payload actually delivered is
        // read again from the session inside deliverResult.
        ShareKitPayload shareKitPayload = (ShareKitPayload) getSession().payloadHolder.state.getValue();
        getSession();
        finishWithResult(this, ResultCode.OK, shareKitPayload, parcelableMap, logMetrics, 68);
    }

    public final void finishOk() {
        finishWithResult(this, ResultCode.OK, null, null, false, 62);
    }

    public final void deliverResult(ShareKitResult shareKitResult) {
        ResultCode resultCode = shareKitResult.U;
        // The delivered copy swaps the payload: CANCELLED results carry none, all others carry the
        // session's current payload; every other field is copied unchanged.
        ShareKitPayload shareKitPayload = resultCode == ResultCode.CANCELLED ? null : (ShareKitPayload) getSession().payloadHolder.state.getValue();
        ComponentName component = shareKitResult.W;
        int copyTarget = shareKitResult.X;
        Boolean shortcutShare = shareKitResult.Y;
        boolean yieldingToClient = shareKitResult.Z;
        ParcelableMap resultData = shareKitResult.a0;
        ShareKitResult shareKitResult2 = new ShareKitResult(resultCode, shareKitPayload, component, copyTarget, shortcutShare, yieldingToClient, resultData);
        ShareResultTask shareResultTask = new ShareResultTask();
        shareResultTask.presenter = this;
        shareResultTask.result = shareKitResult2;
        // The task keeps both the rebuilt result and the original one.
        shareResultTask.cancelledResult = shareKitResult;
        if (MainThreadUtil.isMainThread()) {
            shareResultTask.execute();
        } else {
            Coroutines.launch(this.scope, null, 3, new TaskBlock(shareResultTask, null), 1);
        }
    }

    /**
     * Metrics are written only when logMetrics is set: endOnly logs just the session end at the
     * current title's step position, otherwise a result is logged with COPY as target type when
     * copyTarget is non-zero. The shareKitPayload argument feeds only these metrics; the delivered
     * payload comes from the session via deliverResult.
     */
    public final void reportAndDeliver(ResultCode resultCode, ShareKitPayload shareKitPayload, int copyTarget, ParcelableMap parcelableMap, boolean logMetrics, boolean endOnly) {
        Map map = this.steps;
        if (logMetrics) {
            if (endOnly) {
                ModeResult metricLogger = getMetricLogger();
                int stepIndex = StepMaps.indexOf(map, getSession().getTitle());
                LogSite logSite = ModeResult.LOG;
                metricLogger.logSessionEnd(stepIndex, 3, null, true);
            } else {
                ModeResult metricLogger = getMetricLogger();
                int stepIndex = StepMaps.indexOf(map, getSession().getTitle());
                ShareTargetType shareTargetType = copyTarget != 0 ? ShareTargetType.COPY : null;
                ArrayList listG;
                // Per-type counts are sent only for OK results that have a payload; other results
                // log a null list.
                if (shareKitPayload != null && resultCode == ResultCode.OK) {
                    List items = ((MutableShareKitPayloadImpl) shareKitPayload).V.e();
                    ArrayList types = new ArrayList<>(IterableSizes.sizeOrDefault(items, 10));
                    ArrayList itemList = (ArrayList) items;
                    int itemCount = itemList.size();
                    int itemIndex = 0;
                    while (itemIndex < itemCount) {
                        Object item = itemList.get(itemIndex);
                        itemIndex++;
                        types.add(((PayloadItem) item).getType());
                    }
                    // Item types are counted in first-seen order, so types [A, B, A] end as A=2,
                    // B=1; afterwards each IntValueHolder2 is replaced in place by its int count.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    int typeCount = types.size();
                    int typeIndex = 0;
                    while (typeIndex < typeCount) {
                        Object obj = types.get(typeIndex);
                        typeIndex++;
                        PayloadItemType type = (PayloadItemType) obj;
                        Object existing = linkedHashMap.get(type);
                        if (existing == null && !linkedHashMap.containsKey(type)) {
                            existing = new IntValueHolder2();
                        }
                        IntValueHolder2 intValueHolder2 = (IntValueHolder2) existing;
                        intValueHolder2.value++;
                        linkedHashMap.put(type, intValueHolder2);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        entry.setValue(((IntValueHolder2) entry.getValue()).value);
                    }
                    Map mapA = TypeChecks.asMutableMap(linkedHashMap);
                    listG = new ArrayList<>(mapA.size());
                    for (Map.Entry entry : (Set<Map.Entry>) mapA.entrySet()) {
                        PayloadItemType key = (PayloadItemType) entry.getKey();
                        int count = ((Number) entry.getValue()).intValue();
                        // Each type becomes one PayloadIdOffset built from the type's U value with
                        // offset 1, and its count stored in level with bit 1 of bitField set.
                        UrlPayloadItemType urlType = (UrlPayloadItemType) key;
                        PayloadIdOffset payloadIdOffset = PayloadIdOffset.DEFAULT_INSTANCE;
                        MessageBuilder2 protoB = new SettingsProtoB(payloadIdOffset);
                        TextMessage2 textMessage2 = urlType.U;
                        protoB.copyOnWrite();
                        PayloadIdOffset payloadIdOffset2 = (PayloadIdOffset) protoB.instance;
                        payloadIdOffset2.payload = textMessage2;
                        payloadIdOffset2.offset = 1;
                        protoB.copyOnWrite();
                        PayloadIdOffset payloadIdOffset3 = (PayloadIdOffset) protoB.instance;
                        payloadIdOffset3.bitField |= 1;
                        payloadIdOffset3.level = count;
                        listG.add((PayloadIdOffset) protoB.build());
                    }
                } else {
                    listG = null;
                }
                metricLogger.logResult(stepIndex, shareTargetType, resultCode, null, listG);
            }
        }
        // A null extras map is replaced by an empty ParcelableMap before delivery.
        deliverResult(new ShareKitResult(resultCode, copyTarget == 0 ? 0 : copyTarget, null, endOnly, parcelableMap == null ? new ParcelableMap() : parcelableMap, 2));
    }

    @Override
    public final void reset() {
        // finished is set first so later onCreate and onResume calls do nothing; the handler
        // receives a null metric logger when onCreate never assigned one.
        this.finished = true;
        ((ShareKitHandler) ((InstanceProvider) this.launcherProvider).get()).onShareResponse(this.fragment, getSession().runtimeConfig, StepMaps.indexOf(this.steps, getSession().getTitle()), this.metricLogger != null ? getMetricLogger() : null);
    }
}
