/*
 * Queues and runs view transitions for fragments inside container. enqueue records a
 * TransitionOperation per fragment in activeOperations, reusing a live one when it can; both
 * enqueue and flushOperations hold the activeOperations lock. flushOperations refreshes final
 * states from view visibility, prepares views and attaches effects, then applies the pending and
 * then the active operations. executeOperations builds transition and animation infos and adds
 * animator or no-op effects. completeOperations detaches the effects, applies deferred visibility
 * and completes operations that have no effects.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class TransitionManager2
{
	public ViewGroup container;
	/**
	 * Also the lock object for enqueue and flushOperations.
	 */
	public ArrayList activeOperations;
	/**
	 * Searched by findPendingOperation and applied before the active list in flushOperations.
	 */
	public ArrayList pendingOperations;
	public boolean isDirty;
	public boolean isAwaitingOperations;
	
	/**
	 * Returns true only when the last operation has a non-empty effect list made entirely of
	 * AnimatorEffect instances. Example: [A with one AnimatorEffect, B with none] gives false,
	 * because B resets containsEffects. The final non-empty check matters only for an empty list,
	 * which leaves containsEffects true but collects no effects and so also gives false.
	 */
	public static boolean hasOnlyAnimatorEffects(ArrayList operationsList)
	{
		boolean isHandledBySpecial = false;
		// Only the last operation decides whether its effects are all animator effects
		boolean containsEffects = true;
		for (int i = 0, size = operationsList.size(); i < size; i++)
		{
			TransitionOperation currentOperation = (TransitionOperation) operationsList.get(i);
			containsEffects = !currentOperation.transitionEffects.isEmpty();
			ArrayList effects = currentOperation.transitionEffects;
			for (int j = 0, effectsSize = effects.size(); j < effectsSize && containsEffects; j++)
			{
				if (!(effects.get(j) instanceof AnimatorEffect))
				{
					containsEffects = false;
				}
			}
		}
		if (containsEffects)
		{
			ArrayList allEffects = new ArrayList();
			for (int i = 0, size = operationsList.size(); i < size; i++)
			{
				CollectionUtils2.addAllTo(allEffects, ((TransitionOperation) operationsList.get(i)).transitionEffects);
			}
			if (!allEffects.isEmpty())
			{
				isHandledBySpecial = true;
			}
		}
		return isHandledBySpecial;
	}
	
	/**
	 * Applies the final state to the fragment's animating view at most once; clearing the flag
	 * makes later calls do nothing until it is set again. executeOperations clears it beforehand
	 * for final-state-3 operations that receive an AnimatorEffect, which skips this step for them.
	 */
	public final void applyOperation(TransitionOperation operation)
	{
		if (operation.needsVisibilityUpdate)
		{
			ViewUtils.applyVisibility(operation.finalState, operation.fragment.getAnimatingView(), container);
			operation.needsVisibilityUpdate = false;
		}
	}
	
	/**
	 * isPop marks every TransitionInfo as reversed. The list needs a last element, because that
	 * operation's fragment supplies the animation fields for the whole batch.
	 */
	public final void executeOperations(ArrayList operations, boolean isPop)
	{
		// First operation whose view is visible and which leaves the visible state
		Object firstVisible = null;
		for (int i = 0, size = operations.size(); i < size; i++)
		{
			TransitionOperation nextOperation = (TransitionOperation) operations.get(i);
			View view = nextOperation.fragment.view;
			// A VISIBLE view with alpha 0 counts as not yet shown, so it is skipped like an
			// INVISIBLE (4) or GONE (8) one.
			if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE)
			{
				continue;
			}
			int visibility = view.getVisibility();
			// Any value other than VISIBLE (0), INVISIBLE (4) or GONE (8) is passed to
			// Logger2.throwIllegalArgument, and the method returns without building any effects.
			if (visibility != 0)
			{
				if (visibility != 4 && visibility != 8)
				{
					Logger2.throwIllegalArgument(StringFormat.concat(visibility, "Unknown visibility "));
					return;
				}
				continue;
			}
			if (nextOperation.finalState != 2)
			{
				firstVisible = nextOperation;
				break;
			}
		}
		// Last operation whose view is not visible and which becomes visible
		Object lastVisible = null;
		for (ListIterator op = operations.listIterator(operations.size()); op.hasPrevious();)
		{
			Object operation = op.previous();
			TransitionOperation nextOperation = (TransitionOperation) operation;
			View view = nextOperation.fragment.view;
			// In this pass an alpha-0 VISIBLE view goes straight to the final-state test, a plain
			// VISIBLE one is skipped, and INVISIBLE or GONE ones are tested too.
			if (view.getAlpha() != 0.0f || view.getVisibility() != View.VISIBLE)
			{
				int visibility = view.getVisibility();
				if (visibility == 0)
				{
					continue;
				}
				if (visibility != 4 && visibility != 8)
				{
					Logger2.throwIllegalArgument(StringFormat.concat(visibility, "Unknown visibility "));
					return;
				}
			}
			if (nextOperation.finalState == 2)
			{
				lastVisible = operation;
				break;
			}
		}
		ArrayList transitionInfos = new ArrayList();
		ArrayList specialEffectsInfos = new ArrayList();
		// Every operation's fragment state takes the four animation fields of the last operation's
		// fragment state, so the whole batch animates with one set.
		Fragment2 lastImpactfulFragment = ((TransitionOperation) CollectionAppenders.last(operations)).fragment;
		for (int i = 0, size = operations.size(); i < size; i++)
		{
			FragmentState2 fragmentState = ((TransitionOperation) operations.get(i)).fragment.state;
			FragmentState2 lastImpactfulFragmentState = lastImpactfulFragment.state;
			fragmentState.enterAnim = lastImpactfulFragmentState.enterAnim;
			fragmentState.exitAnim = lastImpactfulFragmentState.exitAnim;
			fragmentState.popEnterAnim = lastImpactfulFragmentState.popEnterAnim;
			fragmentState.popExitAnim = lastImpactfulFragmentState.popExitAnim;
		}
		for (int i = 0, size = operations.size(); i < size; i++)
		{
			TransitionOperation givenOperation2 = (TransitionOperation) operations.get(i);
			TransitionInfo operationTransitionInfo = new TransitionInfo(givenOperation2);
			operationTransitionInfo.reverse = isPop;
			transitionInfos.add(operationTransitionInfo);
			SpecialEffectsInfo operationSpecialEffectsInfo = new SpecialEffectsInfo(givenOperation2);
			specialEffectsInfos.add(operationSpecialEffectsInfo);
			// Each operation gets a CompletionSignal pointing back at this manager, appended after
			// any callbacks already in its list.
			CompletionSignal signal = new CompletionSignal();
			signal.target = this;
			signal.argument = givenOperation2;
			givenOperation2.completionCallbacks.add(signal);
		}
		ArrayList effectsToExecute = new ArrayList();
		for (int i = 0, size = specialEffectsInfos.size(); i < size; i++)
		{
			SpecialEffectsInfo specialEffectsInfo = (SpecialEffectsInfo) specialEffectsInfos.get(i);
			// Only non-empty SpecialEffectsInfo objects are kept for execution.
			if (!specialEffectsInfo.isEmpty())
			{
				effectsToExecute.add(specialEffectsInfo);
			}
		}
		ArrayList animationInfos = new ArrayList();
		ArrayList allEffects = new ArrayList();
		for (int i = 0, size = transitionInfos.size(); i < size; i++)
		{
			CollectionUtils2.addAllTo(allEffects, ((TransitionInfo) transitionInfos.get(i)).operation.transitionEffects);
		}
		// Taken before any AnimatorEffect is added below, so it reflects only the effects the
		// batch arrived with.
		boolean isMissingEffects = allEffects.isEmpty();
		boolean startedAnyAnimator = false;
		for (int i = 0, size = transitionInfos.size(); i < size; i++)
		{
			TransitionInfo transitionInfo = (TransitionInfo) transitionInfos.get(i);
			Context context = container.getContext();
			TransitionOperation operation = transitionInfo.operation;
			// A null animation leaves the operation untouched; an animation without an animatorSet
			// is deferred to the fallback list handled after this loop.
			AnimationInfo animationInfo = transitionInfo.resolveAnimation(context);
			if (animationInfo != null)
			{
				if (animationInfo.animatorSet == null)
				{
					animationInfos.add(transitionInfo);
					continue;
				}
				// Only operations with no effects get an AnimatorEffect. For operations created by
				// enqueue, pendingEffects and transitionEffects are the same list, so the new
				// effect also makes transitionEffects non-empty.
				if (operation.transitionEffects.isEmpty())
				{
					if (operation.finalState == 3)
					{
						operation.needsVisibilityUpdate = false;
					}
					AnimatorEffect animEffect = new AnimatorEffect();
					animEffect.transitionInfo = transitionInfo;
					operation.pendingEffects.add(animEffect);
					startedAnyAnimator = true;
				}
			}
		}
		for (int i = 0, size = animationInfos.size(); i < size; i++)
		{
			TransitionInfo transitionInfo = (TransitionInfo) animationInfos.get(i);
			TransitionOperation operation = transitionInfo.operation;
			// Deferred animations get a NoOpEffect only when the batch had no effects at all and
			// no AnimatorEffect was added. For example, two operations with empty effect lists
			// whose animations both lack an animatorSet each receive one.
			if (isMissingEffects && !startedAnyAnimator)
			{
				NoOpEffect effect = new NoOpEffect();
				effect.transitionInfo = transitionInfo;
				operation.pendingEffects.add(effect);
			}
		}
	}
	
	/**
	 * Detaches each distinct effect from container once, even when several operations share it. It
	 * then applies deferred visibility and completes the operations whose effect lists are empty.
	 */
	public final void completeOperations(ArrayList operationList)
	{
		ArrayList allEffects = new ArrayList();
		Iterator operation = operationList.iterator();
		while (operation.hasNext())
		{
			CollectionUtils2.addAllTo(allEffects, ((TransitionOperation)operation.next()).transitionEffects);
		}
		// Going through a set removes duplicates, so no effect is detached twice.
		List allEffectsList = CollectionAppenders.toList((Iterable)CollectionAppenders.toSet(allEffects));
		for (int i = 0, size = allEffectsList.size(); i < size; i++)
		{
			TransitionEffect effect = (TransitionEffect) allEffectsList.get(i);
			effect.detachFrom(container);
		}
		for (int i = 0, size = operationList.size(); i < size; i++)
		{
			applyOperation((TransitionOperation) operationList.get(i));
		}
		// Iterates a copy, so changes to operationList made while completing do not disturb the
		// loop.
		List operationListList = CollectionAppenders.toList(operationList);
		for (int i = 0, size = operationListList.size(); i < size; i++)
		{
			TransitionOperation givenOperation = (TransitionOperation) operationListList.get(i);
			if (givenOperation.transitionEffects.isEmpty())
			{
				givenOperation.complete();
			}
		}
	}
	
	/**
	 * An existing non-canceled active operation for the fragment is updated in place. A pending
	 * one is reused only when the fragment is removing or hidden. Otherwise a new operation is
	 * appended to activeOperations.
	 */
	public final void enqueue(int state, int lifecycleImpact, FragmentOperation fragmentStateManager)
	{
		synchronized (activeOperations)
		{
			TransitionOperation operation = findActiveOperation(fragmentStateManager.fragment);
			if (operation == null)
			{
				Fragment2 fragment = fragmentStateManager.fragment;
				if (!fragment.isRemoving && !fragment.isHidden)
				{
					operation = null;
				} else
				{
					operation = findPendingOperation(fragment);
				}
			}
			if (operation != null)
			{
				operation.update(state, lifecycleImpact);
			} else
			{
				Fragment2 fragment = fragmentStateManager.fragment;
				operation = new TransitionOperation();
				operation.finalState = state;
				operation.lifecycleImpact = lifecycleImpact;
				operation.fragment = fragment;
				operation.completionCallbacks = new ArrayList<>();
				operation.needsVisibilityUpdate = true;

				// Both effect fields share one list, so effects added to pendingEffects also
				// appear in transitionEffects.
				operation.transitionEffects = operation.pendingEffects = new ArrayList<>();

				operation.fragmentOperation = fragmentStateManager;

				activeOperations.add(operation);

				CompletionCallback callback = new CompletionCallback((byte) 0);
				callback.manager = this;
				callback.operation = operation;
				operation.completionCallbacks.add(callback);

				CompletionCallback completionCallback = new CompletionCallback((byte) 1);
				completionCallback.manager = this;
				completionCallback.operation = operation;
				operation.completionCallbacks.add(completionCallback);
			}
		}
	}
	
	/**
	 * Returns the first active operation whose fragment equals the given one (null-safe) and that
	 * is not canceled, or null when none matches. Canceled entries are skipped so that a live
	 * later entry can still be found.
	 */
	public final TransitionOperation findActiveOperation(Fragment2 fragment)
	{
		Iterator operation = activeOperations.iterator();
		TransitionOperation transitionOperation;
		do
		{
			if (!operation.hasNext())
			{
				return null;
			}
			transitionOperation = (TransitionOperation)operation.next();
		}
		while (!ObjectsUtil.equalsNullSafe(transitionOperation.fragment, fragment) ||
			transitionOperation.isCanceled);
		return transitionOperation;
	}
	
	/**
	 * Same matching rule as findActiveOperation, applied to pendingOperations.
	 */
	public final TransitionOperation findPendingOperation(Fragment2 fragment)
	{
		for (Object operation : pendingOperations)
		{
			TransitionOperation transitionOperation = (TransitionOperation)operation;
			if (!ObjectsUtil.equalsNullSafe(transitionOperation.fragment, fragment) ||
				transitionOperation.isCanceled)
			{
				continue;
			}
			return transitionOperation;
		}
		return null;
	}
	
	/**
	 * Final states are refreshed before preparing, so preparation and application see the states
	 * derived from current view visibility.
	 */
	public final void flushOperations()
	{
		container.isAttachedToWindow();
		synchronized (activeOperations)
		{
			updateFinalState();
			prepareOperations(activeOperations);
			// Works on snapshots. Every isStarted flag in a list is cleared before any of its
			// operations is applied, and pending operations are applied before active ones.
			ArrayList pendingOperationsList = new ArrayList(pendingOperations);
			Iterator pendingOperation = pendingOperationsList.iterator();
			
			while(pendingOperation.hasNext()) {
				((TransitionOperation)pendingOperation.next()).isStarted = false;
			}
			
			pendingOperation = pendingOperationsList.iterator();
			
			while(pendingOperation.hasNext()) {	
				((TransitionOperation)pendingOperation.next()).applyOperation(container);
			}
			ArrayList activeOperationsList = new ArrayList(activeOperations);
			Iterator activeOperation = activeOperationsList.iterator();
			
			while(activeOperation.hasNext()) {
				((TransitionOperation)activeOperation.next()).isStarted = false;
			}
			
			activeOperation = activeOperationsList.iterator();
			
			while(activeOperation.hasNext()) {
				((TransitionOperation)activeOperation.next()).applyOperation(container);
			}
		}
	}
	
	/**
	 * Readies each operation once, guarded by isPrepared, then attaches every distinct effect of
	 * the batch to container once, guarded by its attached flag.
	 */
	public final void prepareOperations(ArrayList operations)
	{
		for (int i = 0, size = operations.size(); i < size; i++)
		{
			TransitionOperation operation = (TransitionOperation) operations.get(i);
			FragmentOperation fragmentOperation = operation.fragmentOperation;
			if (!operation.isPrepared)
			{
				operation.isPrepared = true;
				// The focused child is saved, and a view with no parent gets ensureView and alpha
				// 0. A zero-alpha VISIBLE view becomes INVISIBLE, then alpha is restored from the
				// fragment state, or 1 when the state is null. For example, a parentless view with
				// state alpha 0.5 ends INVISIBLE at alpha 0.5.
				if (operation.lifecycleImpact == 2)
				{
					Fragment2 fragment = fragmentOperation.fragment;
					View focusedChild = fragment.view.findFocus();
					if (focusedChild != null)
					{
						fragment.getAnimationInfo().focusedView = focusedChild;
					}
					View view = operation.fragment.getAnimatingView();
					if (view.getParent() == null)
					{
						fragmentOperation.ensureView();
						view.setAlpha(0.0f);
					}
					if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE)
					{
						view.setVisibility(View.INVISIBLE);
					}
					FragmentState2 state = fragment.state;
					float alpha;
					if (state == null)
					{
						alpha = 1.0f;
					} else
					{
						alpha = state.alpha;
					}
					view.setAlpha(alpha);
				} else if (operation.lifecycleImpact == 3)
				{
					// Lifecycle impact 3 only clears the view's focus.
					View view = fragmentOperation.fragment.getAnimatingView();
					view.clearFocus();
				}
			}
		}
		ArrayList allEffects = new ArrayList();
		for (int i = 0, size = operations.size(); i < size; i++)
		{
			CollectionUtils2.addAllTo(allEffects, ((TransitionOperation) operations.get(i)).transitionEffects);
		}
		List allEffectsList = CollectionAppenders.toList((Iterable) CollectionAppenders.toSet(allEffects));
		for (int i = 0, effectsSize = allEffectsList.size(); i < effectsSize; i++)
		{
			TransitionEffect effect = (TransitionEffect) allEffectsList.get(i);
			if (!effect.attached)
			{
				effect.onAttachedView(container);
			}
			effect.attached = true;
		}
	}
	
	/**
	 * For active operations with lifecycle impact 2, maps the animating view's visibility to a
	 * final state: VISIBLE (0) to 2, INVISIBLE (4) to 4, GONE (8) to 3. It then calls update with
	 * impact 1. An unknown visibility stops the method, leaving later operations unchanged.
	 */
	public final void updateFinalState()
	{
		for (int i = 0, size = activeOperations.size(); i < size; i++)
		{
			TransitionOperation seekingOperation = (TransitionOperation) activeOperations.get(i);
			if (seekingOperation.lifecycleImpact == 2)
			{
				int state;
				int visibility = seekingOperation.fragment.getAnimatingView().getVisibility();
				if (visibility != 0)
				{
					if (visibility != 4)
					{
						if (visibility != 8)
						{
							Logger2.throwIllegalArgument(StringFormat.concat(visibility, "Unknown visibility "));
							return;
						}
						state = 3;
					} else
					{
						state = 4;
					}
				} else
				{
					state = 2;
				}
				seekingOperation.update(state, 1);
			}
		}
	}
}
