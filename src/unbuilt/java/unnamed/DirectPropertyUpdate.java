/*
 * Wraps a child component and keeps one DirectUpdateParams per component scope, held in the
 * AtomicReference of a DirectUpdateState. createInitialState resets and posts the configured
 * params and stores them. resolveWithoutIndex either copies new property values into the stored
 * params or, if none are stored, adopts the configured ones, then applies the stored dynamic
 * values to the built child. onDetached disposes the processor and marks the state disposed, and
 * onAttached resets and reposts a disposed state. transferState passes the same reference object
 * to a new state container, so the stored params outlive a single container.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DirectUpdateProcessor;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

import java.util.BitSet;
import java.util.EnumMap;
import java.util.concurrent.atomic.AtomicReference;

public final class DirectPropertyUpdate extends NamedFunctionExpression {
    /**
     * When true, resolve resets a stored state that was disposed before feeding it new values.
     */
    @PropInfo(resType = ResType.NONE)
    @CompareType(type = 3)
    public boolean enableCheckDirectUpdateStateDisposed;

    /**
     * The component that the built output wraps; makeShallowCopy copies it along with this
     * component.
     */
    @PropInfo(resType = ResType.NONE)
    @CompareType(type = 10)
    public BuiltMessage child;

    /**
     * Configured params: stored as the state on first creation, and later only the source of fresh
     * property values.
     */
    @PropInfo(resType = ResType.NONE)
    @CompareType(type = 13)
    public DirectUpdateParams directUpdateProcessorWrapper;

    @Override // unnamed.BuiltMessage
    public final boolean canResolve() {
        return true;
    }

    @Override // unnamed.BuiltMessage
    public final void onAttached(ComponentContext2 componentContext2) {
        // Expects processorRef to be set already, by createInitialState or transferState, before
        // attach runs.
        DirectUpdateParams currentState = (DirectUpdateParams) ((DirectUpdateState) componentContext2.scopedInfo.stateContainer).processorRef.get();
        // A state disposed on detach is set up again before it is used.
        if (currentState != null && currentState.disposed) {
            currentState.reset();
            // The UpdateMessage targets the state itself and is posted only after the reset.
            UpdateMessage updateMessage = new UpdateMessage();
            updateMessage.target = currentState;
            currentState.post(updateMessage);
        }
    }

    @Override // unnamed.BuiltMessage
    public final boolean hasAttachDetachCallbacks() {
        return true;
    }

    @Override // unnamed.BuiltMessage
    public final void onDetached(ComponentContext2 componentContext2) {
        // Disposes the processor and nulls the field, so a second detach finds no processor to
        // dispose again.
        DirectUpdateParams currentState = (DirectUpdateParams) ((DirectUpdateState) componentContext2.scopedInfo.stateContainer).processorRef.get();
        if (currentState != null) {
            DirectUpdateProcessor directUpdateProcessor = currentState.processor;
            if (directUpdateProcessor != null) {
                directUpdateProcessor.dispose();
                currentState.processor = null;
            }
            // Set even when no processor existed, so the next attach still resets and reposts the
            // state.
            currentState.disposed = true;
        }
    }

    @Override // unnamed.NamedFunctionExpression, unnamed.BuiltMessage
    public final BuiltMessage makeShallowCopy() {
        DirectPropertyUpdate directPropertyUpdate = (DirectPropertyUpdate) super.makeShallowCopy();
        BuiltMessage builtMessage = directPropertyUpdate.child;
        // A null child stays null; otherwise the copy gets its own shallow copy of the child.
        directPropertyUpdate.child = builtMessage != null ? builtMessage.makeShallowCopy() : null;
        return directPropertyUpdate;
    }

    @Override // unnamed.BuiltMessage
    public final void createInitialState(ComponentContext2 componentContext2) {
        DirectUpdateState directUpdateState = (DirectUpdateState) componentContext2.scopedInfo.stateContainer;
        DirectUpdateParams directUpdateProcessorWrapper = this.directUpdateProcessorWrapper;
        // Reset and post happen before the params are published, so the stored state starts from a
        // fresh setup.
        directUpdateProcessorWrapper.reset();
        UpdateMessage updateMessage = new UpdateMessage();
        updateMessage.target = directUpdateProcessorWrapper;
        directUpdateProcessorWrapper.post(updateMessage);
        // One new AtomicReference per scope; transferState later hands this same object to other
        // containers.
        directUpdateState.processorRef = new AtomicReference(directUpdateProcessorWrapper);
    }

    @Override // unnamed.BuiltMessage
    public final CloneableBase createStateContainer() {
        return new DirectUpdateState();
    }

    @Override // unnamed.BuiltMessage
    public final void transferState(CloneableBase cloneableBase, CloneableBase cloneableBase2) {
        ((DirectUpdateState) cloneableBase2).processorRef = ((DirectUpdateState) cloneableBase).processorRef;
    }

    @Override // unnamed.BuiltMessage
    public final BuiltMessage resolveWithoutIndex(ComponentContext2 componentContext2) {
        EnumMap enumMap;
        DirectUpdateState directUpdateState = (DirectUpdateState) componentContext2.scopedInfo.stateContainer;
        BuiltMessage builtMessage = this.child;
        DirectUpdateParams params = this.directUpdateProcessorWrapper;
        boolean z = this.enableCheckDirectUpdateStateDisposed;
        AtomicReference atomicReference = directUpdateState.processorRef;
        // The builder wraps the child, and the stored state's dynamic values are applied to it
        // before build.
        PropertyBuilder builder = PropertyBuilderFactory.create(componentContext2);
        builder.child(builtMessage);
        DirectUpdateParams state2 = (DirectUpdateParams) atomicReference.get();
        // A stored state exists: it is kept and fed the new values, and the configured params
        // object is not stored.
        if (state2 != null) {
            // With the flag off, a disposed state is left as is here and is reset only by
            // onAttached.
            if (z && state2.disposed) {
                state2.reset();
            }
            // Fails fast with a NullPointerException when no params were configured.
            params.getClass();
            // Carry the new property values over to the existing state.
            enumMap = new EnumMap(DirectUpdateKey.class);
            enumMap.put(DirectUpdateKey.DYNAMIC_PROP_TYPE_ALPHA, params.alpha);
            enumMap.put(DirectUpdateKey.DYNAMIC_PROP_TYPE_SCALE_X, params.scaleX);
            enumMap.put(DirectUpdateKey.DYNAMIC_PROP_TYPE_SCALE_Y, params.scaleY);
            enumMap.put(DirectUpdateKey.DYNAMIC_PROP_TYPE_ROTATION, params.rotation);
            enumMap.put(DirectUpdateKey.DYNAMIC_PROP_TYPE_TRANSLATION_X, params.translationX);
            enumMap.put(DirectUpdateKey.DYNAMIC_PROP_TYPE_TRANSLATION_Y, params.translationY);
            state2.applyProperties(enumMap);
            DirectUpdatePropertiesOuterClass$DirectUpdateProperties directUpdatePropertiesOuterClass$DirectUpdateProperties = params.properties;
            // Posts only when new properties exist and the state is uninitialized or holds
            // different ones; equal properties on an initialized state skip the post.
            if (directUpdatePropertiesOuterClass$DirectUpdateProperties != null && (!state2.initialized || !directUpdatePropertiesOuterClass$DirectUpdateProperties.equals(state2.properties))) {
                state2.properties = directUpdatePropertiesOuterClass$DirectUpdateProperties;
                UpdateMessage updateMessage = new UpdateMessage();
                updateMessage.target = state2;
                state2.post(updateMessage);
            }
            // Both branches end by applying the stored state's dynamic values to the builder.
            DynamicPropsApplier.applyDynamicProps(builder, state2.dynamicValues);
        } else {
            // First resolve with nothing stored: the configured params are reset, stored and
            // posted, and become the state.
            params.reset();
            atomicReference.set(params);
            state2 = params;
            UpdateMessage updateMessage2 = new UpdateMessage();
            updateMessage2.target = state2;
            state2.post(updateMessage2);
            DynamicPropsApplier.applyDynamicProps(builder, params.dynamicValues);
        }
        return builder.build();
    }

    public DirectPropertyUpdate(String str) {
        super(str);
    }

    /**
     * Builds a spec for a fresh component with three named props.
     */
    public static StructBuilder createPropertySpec(ComponentContext2 componentContext2) {
        DirectPropertyUpdate directPropertyUpdate = new DirectPropertyUpdate("DirectPropertyUpdate");
        StructBuilder structBuilder = new StructBuilder(componentContext2, 0, 0, directPropertyUpdate);
        structBuilder.names = new String[]{"child", "directUpdateProcessorWrapper", "enableCheckDirectUpdateStateDisposed"};
        // The BitSet is sized for the three names and cleared, so every bit starts unset.
        structBuilder.flags = new BitSet(3);
        structBuilder.builder = directPropertyUpdate;
        structBuilder.flags.clear();
        return structBuilder;
    }
}
