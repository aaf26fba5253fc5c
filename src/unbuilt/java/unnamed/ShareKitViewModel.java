/*
 * View model for a share flow, holding screen state, a string queue, implementation bindings and
 * flags that are mirrored into a saved-state handle. The lifecycle callbacks forward resume and
 * pause to the queue. content supplies a per-key ParamsHolder to composed content, and
 * resolveImplementation finds a bound implementation for a key and checks its type. The two
 * setters record what to do on the next resume, both in fields and in savedState.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;
import com.google.android.libraries.sharing.sharekit.data.ShareKitResult;
import com.google.android.libraries.sharing.sharekit.data.queue.StringQueue;

import java.util.Iterator;
import java.util.Map;

public final class ShareKitViewModel extends BaseContainer2 implements LifecycleCallbacks {
    public static final ClassNameLogger LOGGER = ClassNameLogger.fromClassName("com/google/android/libraries/sharing/sharekit/engine/ShareKitViewModel");
    /**
     * Assigned in the static block to a fixed payload class name.
     */
    public static final String TARGET_SELECTOR_PAYLOAD;
    public ShareKitParams params;
    public SavedStateHandleWrapper savedState;
    public ResultSink2 resultSink;
    public ResultSink2 secondaryResultSink;
    public CoroutineScope2 scope;
    public CoroutineScope3 scope3;
    public RouteStack routeStack;
    public ShareSessionFactory sessionFactory;
    public KeySetMapHolder keySets;
    public SafeLazy stateLazy;
    public StateFlowHolder flowState;
    public StateFlowHolder bindingState;
    public StateFlowHolder resultState;
    public RuntimeConfiguration configuration;
    public boolean dismissOnResume;
    public ShareKitResult fragmentResult;
    public FlowHandle2 flowHandleA;
    public FlowHandle2 flowHandleB;
    public ParcelableSnapshotMutableState contentState;
    public FlowHandle2 flowHandleC;
    public CallStateHolder callState;
    public CallStateHolder pendingCallState;
    public ParcelableSnapshotMutableState selectionState;
    public StringQueue queue;
    /**
     * Cache of ParamsHolder objects by paramId, filled lazily by content; this class never removes
     * entries.
     */
    public Map paramsByKey;
    public ParcelableSnapshotMutableState title;
    public SafeLazy screenState;
    public CachedStateHolder2 cachedState;
    public ParcelableSnapshotMutableState dialogState;
    public ParcelableSnapshotMutableState overlayState;
    public boolean resumed;

    static {
        DurationsCompanion companion = Durations.COMPANION;
        TimeUnitKind seconds = TimeUnitKind.SECONDS;
        DurationConversions.toDuration(10, seconds);
        DurationConversions.toDuration(5, seconds);
        TARGET_SELECTOR_PAYLOAD = "com.google.android.libraries.sharing.sharekit.data.ShareKitPayload_TargetSelector";
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onResume() {
        this.queue.i();
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onPause() {
        this.queue.h();
    }

    public final void content(String paramId, ContentLambda content, ComposeContext composer, int changed) {
        composer.startRestartGroup(-938250249);
        // Shift binds tighter than OR, so this adds 4 when paramId changed or 2 when not, and 256
        // or 128 for this instance; e.g. changed 0 with neither changed gives 130.
        int dirty = changed | 2 << (composer.changed(paramId) ? 1 : 0) | 128 << (composer.changedInstance(this) ? 1 : 0);
        // With that 130, dirty & 1 is 0 and dirty & 0x83 equals 130, so shouldExecute gets 0 and
        // false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x83) != 130)) {
            Map map = this.paramsByKey;
            Object obj = map.get(paramId);
            // The first call for a key creates and stores a ParamsHolder, so later calls with the
            // same key get the same holder.
            if (obj == null) {
                obj = new ParamsHolder();
                map.put(paramId, obj);
            }
            ParamsHolder paramsHolder = (ParamsHolder) obj;
            ComposeHelpers.rememberStateFrom(SharedInstanceHolder7.Companion.provide(paramsHolder), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // When a restart scope is returned, its block gets an action holding this model, the key
        // and the content.
        if (endRestartGroup != null) {
            ContentRestartAction action = new ContentRestartAction();
            action.owner = this;
            action.key = paramId;
            action.content = content;
            endRestartGroup.block = action;
        }
    }

    public final String getTitle() {
        return (String) this.title.getValue();
    }

    public final ShareKitImplementation resolveImplementation(Class cls, String str) {
        KeySetMapHolder keySetMapHolder = this.keySets;
        // The binding map is read up front, though only a rule from keySets.values uses it.
        Map map = (Map) FlowUtils.collectState(this.bindingState).state.getValue();
        Iterator it = keySetMapHolder.keys.iterator();
        ImmutableMapWrapper immutableMapWrapper;
        // Takes the first wrapper in keySets.keys whose suppliers contain the key; later wrappers
        // are not checked.
        while (true) {
            if (it.hasNext()) {
                immutableMapWrapper = (ImmutableMapWrapper) it.next();
                if (immutableMapWrapper.suppliers.containsKey(str)) {
                    break;
                }
            } else {
                immutableMapWrapper = null;
                break;
            }
        }
        ShareKitImplementation found = null;
        if (immutableMapWrapper != null) {
            ValueSupplier2 supplier = (ValueSupplier2) immutableMapWrapper.suppliers.get(str);
            found = supplier != null ? (ShareKitImplementation) supplier.get() : null;
        }
        // Falls back to keySets.values when no wrapper matched or the matched supplier yielded
        // null; the rule builds the implementation from the binding map.
        if (found == null) {
            ValueSupplier2 valueSupplier = (ValueSupplier2) keySetMapHolder.values.get(str);
            if (valueSupplier != null) {
                ImplementationRule rule = (ImplementationRule) valueSupplier.get();
                found = rule != null ? rule.create(map) : null;
            } else {
                found = null;
            }
        }
        ShareKitImplementation matching;
        // A found object of another type counts as missing, so a wrong binding and no binding
        // reach the same failure call.
        if (found != null && cls.isInstance(found)) {
            matching = (ShareKitImplementation) cls.cast(found);
        } else {
            matching = null;
        }
        ShareKitImplementation result = null;
        if (matching != null) {
            result = matching;
        } else {
            // The message names the requested class and key; if this call returns, null is
            // returned.
            Failures.throwIllegalArgumentDetailed("No ", cls.getSimpleName(), " implementation bound to \"", str, "\".");
        }
        return result;
    }

    public final ShareKitState getScreenState() {
        return (ShareKitState) this.screenState.getValue();
    }

    public final void setDismissOnResume(boolean dismissOnResume) {
        SavedStateHandleWrapper savedStateHandleWrapper = this.savedState;
        this.dismissOnResume = dismissOnResume;
        // True is stored under the dismiss key; false removes the key, so an absent entry and
        // false mean the same.
        if (dismissOnResume) {
            ((LogBuilder) LOGGER.atDefaultLevel().withSourceLocation("com/google/android/libraries/sharing/sharekit/engine/ShareKitViewModel", 132, "setDismissOnResume", "java/com/google/android/libraries/sharing/sharekit/engine/ShareKitViewModel.kt")).log("Will dismiss when resumed.");
            savedStateHandleWrapper.set("com.google.android.libraries.sharing.sharekit.DISMISS_ON_RESUME", Boolean.TRUE);
            return;
        }
        savedStateHandleWrapper.remove("com.google.android.libraries.sharing.sharekit.DISMISS_ON_RESUME");
    }

    public final void setFragmentResultOnResume(ShareKitResult shareKitResult) {
        SavedStateHandleWrapper savedStateHandleWrapper = this.savedState;
        this.fragmentResult = shareKitResult;
        // A non-null result is stored in savedState; null removes the entry, keeping savedState in
        // step with the field.
        if (shareKitResult != null) {
            ((LogBuilder) LOGGER.atDefaultLevel().withSourceLocation("com/google/android/libraries/sharing/sharekit/engine/ShareKitViewModel", 145, "setFragmentResultOnResume", "java/com/google/android/libraries/sharing/sharekit/engine/ShareKitViewModel.kt")).log("Will set fragment result when resumed.");
            savedStateHandleWrapper.set("com.google.android.libraries.sharing.sharekit.FRAGMENT_RESULT_ON_RESUME", shareKitResult);
            return;
        }
        savedStateHandleWrapper.remove("com.google.android.libraries.sharing.sharekit.FRAGMENT_RESULT_ON_RESUME");
    }
}
