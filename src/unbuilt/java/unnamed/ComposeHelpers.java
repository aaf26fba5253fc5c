/*
 * Installs composition-local values for a content lambda in the slot-table composer, and offers
 * small state and holder factories. Both provider methods follow one order: open a restart group
 * and provider group 201, work out the scope map content should see, decide whether it counts as
 * changed (invalid), save providersInvalid on its stack, run content inside group 202 carrying the
 * map, close both groups, restore the flag, clear providerCache, and attach a ScopeRestartAction
 * to the restart scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {

    /**
     * Single entry: the holder remembered from the previous composition is passed to
     * updatedStateOf, and the slot is rewritten only when the new holder is not equal to it.
     */
    public static final void rememberStateFrom(ContextEntry value, ComposableContent content, SlotComposer composer, int changed) {
        composer.startRestartGroup(-149765515);
        IntValueStack invalidStack = composer.providersInvalidStack;
        LocalValueMap parentScope = composer.currentLocalMap();
        composer.startGroup(201, ComposerKeys.provider);
        Object remembered = composer.rememberedValue();
        LocalValueHolder previous;
        // EmptySlot.VALUE marks a slot never written, as on first composition, so there is no
        // previous holder.
        if (Equality.areEqual(remembered, EmptySlot.VALUE)) {
            previous = null;
        } else {
            previous = (LocalValueHolder) remembered;
        }
        CompositionLocalKey local = value.key;
        LocalValueHolder state = CompositionLocalKey.updatedStateOf(value, previous);
        boolean unchanged = state.equals(previous);
        if (!unchanged) {
            composer.updateRememberedValue(state);
        }
        boolean inserting = composer.inserting;
        boolean restoredInvalid = true;
        boolean invalid;
        if (inserting) {
            // When inserting, the entry is added only if it overrides or the parent lacks its key;
            // otherwise the parent's value stays visible.
            if (value.override || !parentScope.containsKey(local)) {
                parentScope = parentScope.putValue(local, state);
            }
            composer.writerHasProvider = true;
            invalid = false;
        } else {
            SlotTableReader reader = composer.reader;
            int currentGroup = reader.currentGroup;
            LocalValueMap oldScope = (LocalValueMap) reader.groupAux(reader.groups, currentGroup);
            // The old scope is reused when a skipped group has an unchanged holder, or when a
            // non-overriding entry meets an existing key. The inner test holds exactly when
            // providersInvalid is false; otherwise the parent map is kept.
            if (composer.isSkipping() && unchanged || !value.override && parentScope.containsKey(local)) {
                if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                    parentScope = oldScope;
                }
            } else {
                parentScope = parentScope.putValue(local, state);
            }
            // Compares map references, so any newly built map marks the scope invalid.
            if (composer.reusing || oldScope != parentScope) {
                invalid = true;
            } else {
                invalid = false;
            }
        }
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(parentScope);
        }
        // The flag is saved as 1 or 0 and popped after content runs, so a nested provider cannot
        // leave its flag set for the caller; here a popped 1 restores true.
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = invalid;
        composer.providerCache = parentScope;
        composer.start(202, 0, ComposerKeys.compositionLocalMap, parentScope);
        // Passes the caller's change bits shifted down for content: changed 0x38 becomes 7 after
        // the shift and 6 after masking with 0xe.
        content.invoke(composer, changed >> 3 & 0xe);
        composer.end(false);
        composer.end(false);
        composer.providersInvalid = invalidStack.pop() == 0 ? false : restoredInvalid;
        composer.providerCache = null;

        RestartScope scope = composer.endRestartGroup();
        // Null when no restart scope was recorded; otherwise the action keeps these arguments with
        // byte 0, while the array form below uses byte 1.
        if (scope != null) {
            ScopeRestartAction action = new ScopeRestartAction((byte) 0);
            action.value = value;
            action.content = content;
            action.changed = changed;
            scope.block = action;
        }
    }

    public static final void rememberStatesFrom(ContextEntry[] values, ComposableContent content, SlotComposer composer, int changed) {
        composer.startRestartGroup(415205898);
        IntValueStack invalidStack = composer.providersInvalidStack;
        LocalValueMap parentScope = composer.currentLocalMap();
        composer.startGroup(201, ComposerKeys.provider);
        boolean inserting = composer.inserting;
        Object providerMapsKey = ComposerKeys.providerMaps;
        boolean restoredInvalid = false;
        LocalValueMap providers;
        boolean invalid;
        if (inserting) {
            // On insert there are no earlier provided values, so EMPTY is passed as the previous
            // map.
            LocalValueMap currentProviders = ContextParams.resolveValues(values, parentScope, LocalValueMap.EMPTY);
            LocalValueMapBuilder builder = new LocalValueMapBuilder(parentScope);
            builder.source = parentScope;
            builder.putAll(currentProviders);
            // Seeded with the parent scope, then overwritten by the provided entries, so a key
            // given here shadows the parent's.
            providers = builder.build();
            // Group 204 stores the merged scope followed by the values provided here
            composer.startGroup(204, providerMapsKey);
            composer.nextSlot();
            composer.updateValue(providers);
            composer.nextSlot();
            composer.updateValue(currentProviders);
            composer.end(false);
            composer.writerHasProvider = true;
            invalid = false;
        } else {
            SlotTableReader reader = composer.reader;
            // Reads slots 0 and 1 in the order they were written: first the merged map, then the
            // provided values.
            LocalValueMap oldScope = (LocalValueMap) reader.groupGet(reader.currentGroup, 0);
            SlotTableReader valuesReader = composer.reader;
            LocalValueMap oldValues = (LocalValueMap) valuesReader.groupGet(valuesReader.currentGroup, 1);
            LocalValueMap currentProviders = ContextParams.resolveValues(values, parentScope, oldValues);
            // When skipping, not reusing and the provided values compare equal, group 204 is
            // skipped whole, its node count is added, and the old merged map is reused.
            if (composer.isSkipping() && !composer.reusing && Equality.areEqual(oldValues, currentProviders)) {
                composer.groupNodeCount += composer.reader.skipGroup();
                providers = oldScope;
                invalid = false;
            } else {
                LocalValueMapBuilder builder = new LocalValueMapBuilder(parentScope);
                builder.source = parentScope;
                builder.putAll(currentProviders);
                providers = builder.build();
                composer.startGroup(204, providerMapsKey);
                composer.nextSlot();
                composer.updateValue(providers);
                composer.nextSlot();
                composer.updateValue(currentProviders);
                composer.end(false);
                // Unlike the single form, this compares map contents, not references.
                if (composer.reusing || !Equality.areEqual(providers, oldScope)) {
                    invalid = true;
                } else {
                    invalid = false;
                }
            }
        }
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(providers);
        }
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = invalid;
        composer.providerCache = providers;
        composer.start(202, 0, ComposerKeys.compositionLocalMap, providers);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.end(false);
        composer.end(false);
        // restoredInvalid is false here, so a popped 0 restores false and a popped 1 restores
        // true, matching the single form.
        composer.providersInvalid = invalidStack.pop() != 0 ? true : restoredInvalid;
        composer.providerCache = null;

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ScopeRestartAction action = new ScopeRestartAction((byte) 1);
            action.value = values;
            action.content = content;
            action.changed = changed;
            scope.block = action;
        }
    }

    public static StructuralState createSource(Supplier2 value) {
        StructuralState state = new StructuralState(value);
        state.policy = StatePolicy.DEFAULT;
        return state;
    }

    /**
     * Both factories wrap the function in a ComputedValueHolder; they differ only in the holder
     * and consumer types.
     */
    public static final ComputeHolder2 createTransformer(Function1 function) {
        ComputeHolder2 holder = new ComputeHolder2(new CompositionConsumer());
        holder.valueHolder = new ComputedValueHolder(function);
        return holder;
    }

    public static final PipelineHolder createPipeline(Function1 function) {
        PipelineHolder holder = new PipelineHolder(new PipelineConsumer());
        holder.valueHolder = new ComputedValueHolder(function);
        return holder;
    }
}
