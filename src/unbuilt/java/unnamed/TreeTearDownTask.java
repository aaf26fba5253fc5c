/*
 * Back-press handler for a fragment-style manager. scheduleRestart prepares a back transition and
 * queues a BackStackState action. notifyEvent sends each event to the distinct attachments of the
 * pending transaction's transition operations. runTeardown runs pending actions, then either
 * finishes the pending transaction's transitions, pops the back stack, or hands the press to the
 * back dispatcher. cancel asks the host to cancel the back transition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TreeTearDownTask extends BaseOption {
    public final BundleHolder host;
    public TreeTearDownTask(BundleHolder bundleHolder) {
        super(false);
        this.host = bundleHolder;
    }
    @Override
    public final void cancel() {
        BundleHolder host = this.host;
        host.cancelBackTransition();
    }
    @Override
    public final void runTeardown() {
        BundleHolder bundleHolder = host;
        ArrayList arrayList = bundleHolder.backStackListeners;
        bundleHolder.handlingBackPressed = true;
        // Pending actions run before pendingTransaction is read, so the branch below is chosen on
        // the state those actions leave.
        bundleHolder.runPendingActions(true);
        bundleHolder.handlingBackPressed = false;
        if (bundleHolder.pendingTransaction != null) {
            if (!arrayList.isEmpty()) {
                // A LinkedHashSet keeps each fragment once, in the order fragmentsOf returns them,
                // for every listener pass.
                Set fragments = new LinkedHashSet<>(BundleHolder.fragmentsOf(bundleHolder.pendingTransaction));
                int listenerCount = arrayList.size();
                for (int i = 0; i < listenerCount; i++) {
                    BackStackListener listener = (BackStackListener) arrayList.get(i);
                    for (Fragment2 fragment : (Set<Fragment2>) fragments) {
                        // the listener is only null-checked for each fragment
                        listener.getClass();
                    }
                }
            }
            ArrayList ops = bundleHolder.pendingTransaction.ops;
            int opCount = ops.size();
            // Every op's fragment has transitioning cleared before the controllers run; ops
            // without a fragment are skipped.
            for (int i = 0; i < opCount; i++) {
                Fragment2 fragment2 = ((ActivityState) ops.get(i)).owner;
                if (fragment2 != null) {
                    fragment2.transitioning = false;
                }
            }
            ArrayList arrayList2 = new ArrayList<>(Collections.singletonList(bundleHolder.pendingTransaction));
            // Each controller found for the single-transaction list runs its operations list and
            // then completes that same list.
            for (TransitionManager2 transitionManager2 : (HashSet<TransitionManager2>) bundleHolder.collectControllers(arrayList2, 0, 1)) {
                ArrayList arrayList3 = transitionManager2.operations;
                transitionManager2.runOperations(arrayList3);
                transitionManager2.completeOperations(arrayList3);
            }
            ArrayList ops2 = bundleHolder.pendingTransaction.ops;
            int opCount2 = ops2.size();
            for (int i = 0; i < opCount2; i++) {
                Fragment2 fragment22 = ((ActivityState) ops2.get(i)).owner;
                // Only fragments with no container view have their state manager refreshed after
                // the transitions.
                if (fragment22 != null && fragment22.containerView == null) {
                    bundleHolder.stateManagerOf(fragment22).refreshState();
                }
            }
            // pendingTransaction is cleared before updateBackCallback, so that call sees it as
            // null.
            bundleHolder.pendingTransaction = null;
            bundleHolder.updateBackCallback();
        } else if (bundleHolder.backCallback.enabled) {
            bundleHolder.popBackStack();
        } else {
            bundleHolder.backDispatcher.onBackPressed();
        }
    }
    @Override
    public final void notifyEvent(LifecycleEvent lifecycleEvent) {
        BundleHolder bundleHolder = host;
        FragmentTransaction2 fragmentTransaction2 = bundleHolder.pendingTransaction;
        // notifyEvent does nothing when no transaction is pending.
        if (fragmentTransaction2 != null) {
            ArrayList arrayList = new ArrayList<>(Collections.singletonList(fragmentTransaction2));
            for (TransitionManager2 transitionManager2 : (HashSet<TransitionManager2>) bundleHolder.collectControllers(arrayList, 0, 1)) {
                ArrayList operations = transitionManager2.operations;
                ArrayList arrayList2 = new ArrayList<>();
                int operationCount = operations.size();
                for (int i = 0; i < operationCount; i++) {
                    ListUtilsKt.addAllTo(arrayList2, ((TransitionOperation) operations.get(i)).effects);
                }
                // Effects from all of a controller's operations are merged and deduplicated, so an
                // attachment shared by several operations gets the event once.
                List attachments = CollectionUtils.toListCopy((Iterable) CollectionUtils.distinctValues(arrayList2));
                int attachmentCount = attachments.size();
                for (int i = 0; i < attachmentCount; i++) {
                    ((ViewGroupAttachment) attachments.get(i)).onConfigure(lifecycleEvent);
                }
            }
            ArrayList arrayList3 = bundleHolder.backStackListeners;
            int listenerCount = arrayList3.size();
            for (int i = 0; i < listenerCount; i++) {
                ((BackStackListener) arrayList3.get(i)).getClass();
            }
        }
    }
    @Override
    public final void scheduleRestart(LifecycleEvent lifecycleEvent) {
        BundleHolder bundleHolder = host;
        // The back transition is prepared before the BackStackState action is queued, and that
        // action carries the manager it works on.
        bundleHolder.prepareBackTransition();
        BackStackState backStackState = new BackStackState();
        backStackState.manager = bundleHolder;
        bundleHolder.enqueueAction(backStackState, false);
    }
}
