/*
 * View model holding a logger, a config, a repository, an executor, state and event flows, and two
 * LinkedHashMaps of selected and pending members, which keep insertion order. The shown behavior
 * is logVisualElement, which records an element id under parentVisualElementPath through
 * visualElementLogger and the given dispatcher.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;

public final class CollaborationsCreateViewModel extends BaseContainer2 {

    public static final ClassNameLogger LOGGER = ClassNameLogger.fromClassName("com/google/android/libraries/social/peoplekit/collaborations/create/PeopleKitCollaborationsCreateViewModel");
    public Context context;
    public PeopleKitLogger visualElementLogger;
    public PeopleKitConfig config;
    public GroupsDataLayerFactory repository;
    public ExecutorService executor;
    public StateFlowHolder stateFlow;
    public FlowHandle2 eventFlow;
    public LinkedHashMap selectedMembers;
    public LinkedHashMap pendingMembers;
    public PeopleKitVisualElementPath parentVisualElementPath;

    /**
     * parentVisualElementPath must be set before this is called; while it is null, the call goes
     * to throwUninitializedProperty instead of recording anything.
     */
    public final void logVisualElement(final int elementId, final Dispatcher2 dispatcher2) {
        final PeopleKitLogger visualElementLogger = this.visualElementLogger;
        final PeopleKitVisualElementPath parentVisualElementPath = this.parentVisualElementPath;
        if (parentVisualElementPath != null) {
            CollaborationsExtensionsKt.recordVisualElement(visualElementLogger, parentVisualElementPath, elementId, dispatcher2);
            return;
        }
        RuntimeUtils.throwUninitializedProperty("parentVisualElementPath");
        // If the call above returns normally, throw null raises a NullPointerException, so the
        // method never finishes without the path.
        throw null;
    }
}
