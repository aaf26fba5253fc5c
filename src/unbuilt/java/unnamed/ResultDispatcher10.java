/*
 * One callback class serving seven roles chosen by classId. Each role feeds a supplier result into
 * the shared SelectionActionController owner, which must be set before onResult runs. Most roles
 * update a state flag on owner: a flag turning true calls evaluator.forceEvaluate(), and a flag
 * turning false calls owner.evaluate(). The other roles rewire observers when a view, an
 * orchestrator or a supplier handle arrives.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class ResultDispatcher10 implements Callback {
   public final byte classId;
   public SelectionActionController owner;

   public ResultDispatcher10(byte classId) {
      this.classId = classId;
   }

   @Override
   public final void onResult(Object result) {
      switch (this.classId) {
         case 0:
            // Any non-null tab sets currentTabIsReaderMode and forces evaluation, even if the flag
            // was already true; null clears the flag and re-evaluates.
            Tab currentTab = (Tab)result;
            if (currentTab != null) {
               this.owner.currentTabIsReaderMode = true;
               this.owner.evaluator.forceEvaluate();
            } else {
               this.owner.currentTabIsReaderMode = false;
               this.owner.evaluate();
            }
            break;
         case 1:
            SelectionActionController repository = this.owner;
            AccessoryView coordinatorView = (AccessoryView)result;
            Callback currentViewObserver = repository.updateRecentImages;
            AccessoryView currentViewCoordinator = repository.persistedContentSelection;
            // The same view as before is ignored. A new view first takes the observer off the old
            // container, so only one container holds it.
            if (currentViewCoordinator != coordinatorView) {
               if (currentViewCoordinator != null) {
                  currentViewCoordinator.container.observers.removeObserver(currentViewObserver);
               }

               repository.persistedContentSelection = coordinatorView;
               // result must be non-null here, because its container is dereferenced.
               coordinatorView.container.observers.addObserver(currentViewObserver, 1);
            }
            break;
         case 2:
            SelectionActionController errorStateOwner = this.owner;
            // Unboxing throws on a null Boolean. Evaluation runs only when inErrorState actually
            // flips, so repeated true results do nothing.
            if ((Boolean)result) {
               if (!errorStateOwner.inErrorState) {
                  errorStateOwner.inErrorState = true;
                  errorStateOwner.evaluator.forceEvaluate();
               }
            } else if (errorStateOwner.inErrorState) {
               errorStateOwner.inErrorState = false;
               errorStateOwner.evaluate();
            }
            break;
         case 3:
            // Stored on every call without a change check, so each result triggers one evaluation.
            this.owner.isReloading = (Boolean)result;
            if (this.owner.isReloading) {
               this.owner.evaluator.forceEvaluate();
            } else {
               this.owner.evaluate();
            }
            break;
         case 4:
            SelectionActionController orchestratorOwner = this.owner;
            TabModelOrchestrator tabModelOrchestrator = (TabModelOrchestrator)result;
            // A null orchestrator is ignored; otherwise the weak callback is registered and
            // weakCallbackHolder is replaced by a new handle.
            if (tabModelOrchestrator != null) {
               tabModelOrchestrator.activeModelHolder.addObserver(orchestratorOwner.weakCallback, 0);
               orchestratorOwner.weakCallbackHolder = new TabObservationHandle(tabModelOrchestrator.tabCreatorSupplier, orchestratorOwner.adaptCallback, null);
            }
            break;
         case 5:
            SupplierHandle handle = (SupplierHandle)result;
            ((ObservableSupplierHandle)handle).attach(this.owner.onResultHandler);
            break;
         default:
            SelectionActionController incognitoOwner = this.owner;
            TabModel tabModel = (TabModel)result;
            // A null model leaves incognitoSelected unchanged. Otherwise the flag is evaluated
            // only on a flip: an incognito model arriving while the flag is false sets it true and
            // forces evaluation.
            if (tabModel != null) {
               if (tabModel.isIncognito()) {
                  if (!incognitoOwner.incognitoSelected) {
                     incognitoOwner.incognitoSelected = true;
                     incognitoOwner.evaluator.forceEvaluate();
                  }
               } else if (incognitoOwner.incognitoSelected) {
                  incognitoOwner.incognitoSelected = false;
                  incognitoOwner.evaluate();
               }
            }
      }
   }
}
