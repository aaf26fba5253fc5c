/*
 * Composes one keyed child of an animated transition, choosing enter and exit specs for this key
 * from the transition's pending, current and segment states. Each pass either skips the group or
 * runs a fixed sequence of cached steps: specs, exit spec, visibility flags, a key binder and a
 * spec binder, each rebuilt only when its inputs change. It then builds a modifier from the flags.
 * Everything goes to AnimatedChildKt.render, along with a content lambda carrying key, items,
 * scope and callbacks.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class TabRowLambda implements ComposeLambda {
   /**
    * When null, exitVisible stays false; otherwise it is compared to key after both pass through
    * keyMapper.
    */
   public Object previousKey;
   public ValueCombiner callbacks;
   public SnapshotStateList items;
   public PendingItem pendingItem;
   public Function1 mapper;
   public ComposeScope scope;
   public Function1 keyMapper;
   public Object key;
   public TransitionState stateHolder;
   public TransitionScopes colors;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = (ComposeContext)composerArg;
      int changed = (Integer)changedArg;
      // When the composer reports nothing to run, the whole group is skipped and only the Unit
      // value is returned.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ParcelableSnapshotMutableState pendingState = this.stateHolder.pendingState;
         ParcelableSnapshotMutableState currentState = this.stateHolder.currentState;
         // Tracks whether the key-is-pending result flipped; for example, pending moving from this
         // key to another turns true into false and forces the specs to be recomputed.
         boolean pendingChanged = composer.changed(RuntimeUtils.equalsNullSafe(this.key, pendingState.getValue()));
         Object specsValue = composer.rememberedValue();
         Object empty = SharedObjectHolder.sharedObject;
         // The rememberedValue calls below are read back in the same order each pass, so adding,
         // dropping or reordering one would give a step another step's cached value.
         if (pendingChanged || specsValue == empty) {
            if (RuntimeUtils.equalsNullSafe(this.key, pendingState.getValue()) && this.pendingItem != null) {
               specsValue = (EnterExitSpecs)this.mapper.invoke(this.pendingItem);
            } else if (!RuntimeUtils.equalsNullSafe(this.key, this.stateHolder.getCurrentSegment().getEnd()) && !RuntimeUtils.equalsNullSafe(this.key, this.stateHolder.getCurrentSegment().getStart())) {
               Object end = this.stateHolder.getCurrentSegment().getEnd();
               specsValue = (EnterExitSpecs)this.mapper.invoke(new PendingItem(this.scope, end, this.key));
            } else {
               specsValue = (EnterExitSpecs)this.mapper.invoke(this.scope);
            }

            composer.updateRememberedValue(specsValue);
         }

         EnterExitSpecs specs = (EnterExitSpecs)specsValue;
         boolean isSegmentStart = RuntimeUtils.equalsNullSafe(this.stateHolder.getCurrentSegment().getStart(), this.key);
         boolean isPending = RuntimeUtils.equalsNullSafe(this.key, pendingState.getValue());
         boolean exitInputsChanged = composer.changed(isSegmentStart) | composer.changed(isPending);
         Object exitValue = composer.rememberedValue();
         // No exit spec is used when the key is the segment start, or when it is pending with a
         // pendingItem. Otherwise the pair is built with key first and segment end second, the
         // reverse of the specs step.
         if (exitInputsChanged || exitValue == empty) {
            if (!RuntimeUtils.equalsNullSafe(this.stateHolder.getCurrentSegment().getStart(), this.key) && (!RuntimeUtils.equalsNullSafe(this.key, pendingState.getValue()) || this.pendingItem == null)) {
               if (!RuntimeUtils.equalsNullSafe(this.key, this.stateHolder.getCurrentSegment().getEnd()) && !RuntimeUtils.equalsNullSafe(this.key, this.stateHolder.getCurrentSegment().getStart())) {
                  Object end = this.stateHolder.getCurrentSegment().getEnd();
                  exitValue = ((EnterExitSpecs)this.mapper.invoke(new PendingItem(this.scope, this.key, end))).exit;
               } else {
                  exitValue = ((EnterExitSpecs)this.mapper.invoke(this.scope)).exit;
               }
            } else {
               exitValue = BrushTransitionSpec.none;
            }

            composer.updateRememberedValue(exitValue);
         }

         BrushTransitionSpec exit = (BrushTransitionSpec)exitValue;
         Object flagsValue = composer.rememberedValue();
         // Flags are created only once; both values are then overwritten on every pass below.
         if (flagsValue == empty) {
            boolean isCurrent = RuntimeUtils.equalsNullSafe(this.key, currentState.getValue());
            ChildFlagState newFlags = new ChildFlagState();
            flagsValue = newFlags;
            newFlags.enterVisible = StateHolders.createMutableState(isCurrent);
            newFlags.exitVisible = StateHolders.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(flagsValue);
         }

         ChildFlagState flags = (ChildFlagState)flagsValue;
         EnterSpec enter = specs.enter;
         float duration = specs.timing.getDuration();
         TransitionStateBuilder builder = new TransitionStateBuilder();
         builder.progress = duration;
         builder.targetState = this.key;
         boolean isCurrent = RuntimeUtils.equalsNullSafe(this.key, currentState.getValue());
         flags.enterVisible.setValue(isCurrent);
         Object mappedKey = this.keyMapper.invoke(this.key);
         // True only if previousKey is set and maps to the same value as key, while the current
         // value and the transition target both map to something else.
         boolean sharesPreviousKey = this.previousKey != null && RuntimeUtils.equalsNullSafe(mappedKey, this.keyMapper.invoke(this.previousKey)) && !RuntimeUtils.equalsNullSafe(mappedKey, this.keyMapper.invoke(currentState.getValue())) && !RuntimeUtils.equalsNullSafe(mappedKey, this.keyMapper.invoke(this.stateHolder.transitionTarget.getTarget()));
         flags.exitVisible.setValue(sharesPreviousKey);
         ElementModifier modifier = builder.build(flags);
         TransitionScope transitionScope = null;
         // transitionScope stays null without colors, or when key is neither pending nor current;
         // pending wins if both match.
         if (this.colors != null) {
            if (RuntimeUtils.equalsNullSafe(this.key, pendingState.getValue())) {
               transitionScope = this.colors.pendingScope;
            } else if (RuntimeUtils.equalsNullSafe(this.key, currentState.getValue())) {
               transitionScope = this.colors.currentScope;
            }
         }

         // True for one of the last three items of a child transition.
         int index;
         boolean nearEnd;
         // With five items, keys at indices 2, 3 and 4 qualify since size - 3 is 2; a key missing
         // from items gives -1 and fails.
         if (this.stateHolder instanceof ChildTransitionState && (index = this.items.indexOf(this.key)) >= 0 && index >= this.items.size() - 3) {
            nearEnd = true;
         } else {
            nearEnd = false;
         }

         boolean keyChanged = composer.changedKey(this.key);
         Object keyBinderValue = composer.rememberedValue();
         // The key binder is rebuilt only when key changes, and the spec binder below only when
         // exit changes, so render otherwise sees the same function objects.
         if (keyChanged || keyBinderValue == empty) {
            ArgumentBinder keyBinder = new ArgumentBinder();
            keyBinderValue = keyBinder;
            keyBinder.argument = this.key;
            composer.updateRememberedValue(keyBinderValue);
         }

         Function1 keyFunction = (Function1)keyBinderValue;
         boolean exitChanged = composer.changedItem(exit);
         Object specBinderValue = composer.rememberedValue();
         if (exitChanged || specBinderValue == empty) {
            SpecBinder specBinder = new SpecBinder();
            specBinderValue = specBinder;
            specBinder.spec = exit;
            composer.updateRememberedValue(specBinderValue);
         }

         ComposeLambda specFunction = (ComposeLambda)specBinderValue;
         ContentLambda content = new ContentLambda();
         content.key = this.key;
         content.items = this.items;
         content.scope = this.scope;
         content.callbacks = this.callbacks;
         AnimatedChildKt.render(this.stateHolder, keyFunction, modifier, enter, exit, specFunction, transitionScope, nearEnd, SubscriptionUtils.updateSubscription(-519005224, content, composer), composer, 822083584, 64);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.VALUE;
   }
}
