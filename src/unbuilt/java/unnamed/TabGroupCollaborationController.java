package unnamed;

import java.util.Objects;

import org.chromium.base.Token;
import org.chromium.components.collaboration.CollaborationServiceImpl;
import org.chromium.components.data_sharing.DataSharingServiceImpl;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

/**
 * Keeps one TabGroupState for the current local tab group token inside a state flow, and exposes
 * three suppliers derived from that flow through FieldSelector 0, 1 and 2. setTabGroupToken
 * ignores a token equal to the current one. Otherwise it builds a new state wired to the sync,
 * data sharing and collaboration services, seeds its flows from the saved group, registers its two
 * observers, then destroys the old state and publishes the new one. A null token or destroy()
 * leaves null in the flow.
 */
public final class TabGroupCollaborationController implements Disposable4 {
    public final CollaborationServiceImpl collaborationService;
    public final DataSharingServiceImpl dataSharingService;
    public final ResultSupplier collaborationObserver;
    public final ResultSupplier sharingObserver;
    public final ResultSupplier groupObserver;
    public final CardObserver stateHolder;
    public final TabGroupSyncServiceImpl tabGroupSyncService;
    /**
     * The token last accepted by setTabGroupToken; it is null before the first call and after
     * destroy.
     */
    public Token localTabGroupToken;

    public TabGroupCollaborationController(TabGroupSyncServiceImpl tabGroupSyncService, DataSharingServiceImpl dataSharingService, CollaborationServiceImpl collaborationService) {
        this.stateHolder = Flows.createStateFlow();
        this.tabGroupSyncService = tabGroupSyncService;
        this.dataSharingService = dataSharingService;
        this.collaborationService = collaborationService;
        // The three suppliers are created once from the same state flow, so they follow each state
        // that gets published.
        this.groupObserver = this.stateHolder.createSupplier(new FieldSelector((byte) 0));
        this.collaborationObserver = this.stateHolder.createSupplier(new FieldSelector((byte) 1));
        this.sharingObserver = this.stateHolder.createSupplier(new FieldSelector((byte) 2));
    }

    public final void setTabGroupToken(Token tabGroupToken) {
        // Objects.equals accepts null, so setting null while nothing is tracked, or the same token
        // twice, changes nothing.
        if (!Objects.equals(tabGroupToken, this.localTabGroupToken)) {
            this.localTabGroupToken = tabGroupToken;
            TabGroupState state = null;
            if (tabGroupToken != null) {
                state = new TabGroupState();
                SharingObserver sharingObserver = new SharingObserver();
                sharingObserver.state = state;
                state.sharingObserver = sharingObserver;
                TabGroupSyncObserver groupObserver = new TabGroupSyncObserver();
                groupObserver.host = state;
                state.groupObserver = groupObserver;
                // The count flow starts at 0 for every new state.
                state.countFlow = Flows.createStateFlowOf(0);
                CardObserver collaborationFlow = Flows.createStateFlow();
                state.collaborationFlow = collaborationFlow;
                CardObserver sharedGroupFlow = Flows.createStateFlow();
                state.sharedGroupFlow = sharedGroupFlow;
                TabGroupSyncServiceImpl syncService = this.tabGroupSyncService;
                state.syncService = syncService;
                DataSharingServiceImpl sharingService = this.dataSharingService;
                state.sharingService = sharingService;
                CollaborationServiceImpl collabService = this.collaborationService;
                state.collaborationService = collabService;
                LocalTabGroupId groupId = new LocalTabGroupId(tabGroupToken);
                state.localTabGroupId = groupId;
                SavedTabGroup savedGroup = syncService.d(groupId);
                // Without a saved group, or when savedGroup.g fails SharedGroupUtils.isShared,
                // only the collaboration flow is set, to null, and the shared group flow is left
                // unset.
                if (savedGroup == null || !SharedGroupUtils.isShared(savedGroup.g)) {
                    collaborationFlow.set(null);
                } else {
                    sharedGroupFlow.set(savedGroup.g);
                    // For a shared group, the shared group flow gets savedGroup.g and the state's
                    // collaboration comes from collabService.a for that same value.
                    state.setCollaboration(collabService.a(savedGroup.g));
                }
                // Observers are added only after the flows are seeded, so the state already holds
                // its first values when callbacks start.
                this.tabGroupSyncService.a(groupObserver);
                this.dataSharingService.c.a.a(sharingObserver);
            }
            CardObserver container = this.stateHolder;
            TabGroupState currentState = (TabGroupState) container.value;
            // The previous state is destroyed before it is replaced, so a token change never
            // leaves two live states.
            if (currentState != null) {
                currentState.destroy();
            }
            container.set(state);
        }
    }

    @Override
    public final void destroy() {
        // The token is cleared first, so a later setTabGroupToken with the old token builds a
        // fresh state.
        this.localTabGroupToken = null;
        CardObserver container = this.stateHolder;
        TabGroupState currentState = (TabGroupState) container.value;
        if (currentState != null) {
            currentState.destroy();
        }
        container.set(null);
    }
}
