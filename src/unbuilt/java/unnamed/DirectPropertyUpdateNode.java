/*
 * Render node that wraps a child and binds it to a direct-update processor kept in a
 * DirectUpdateProcessorWrapper. Copies of the node share that wrapper through an AtomicReference
 * in their state, which copyState hands from old state to new. The first generate stores the
 * node's own wrapper in that reference. Later generates keep the stored wrapper and copy only the
 * new values into it. pause disposes the processor and marks the wrapper disposed, and attach and
 * detach reinitialize a wrapper and post a ProcessorUpdateTask.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DirectUpdateProcessor;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

import java.util.BitSet;
import java.util.EnumMap;
import java.util.concurrent.atomic.AtomicReference;

public final class DirectPropertyUpdateNode extends BaseRenderSource {

    /**
     * Child rendered inside the WrapperNode that generate builds; copy gives each node copy its
     * own copy of this child.
     */
    @CompareType(type = 10)
    @PropField(resType = ResourceType.NONE)
    public RenderSource child;

    /**
     * Wrapper supplied on this render. After the first render, only its values are read and moved
     * into the shared wrapper.
     */
    @CompareType(type = 13)
    @PropField(resType = ResourceType.NONE)
    public DirectUpdateProcessorWrapper directUpdateState;

    /**
     * When true, generate reinitializes a shared wrapper that pause marked disposed before pushing
     * new values into it.
     */
    @CompareType(type = 3)
    @PropField(resType = ResourceType.NONE)
    public boolean enableCheckDirectUpdateStateDisposed;

    public DirectPropertyUpdateNode(String str) {
        super(str);
    }

    public static DirectPropertyUpdateBuilder create(ExceptionHandler exceptionHandler) {
        DirectPropertyUpdateNode node = new DirectPropertyUpdateNode("DirectPropertyUpdate");
        DirectPropertyUpdateBuilder builder = new DirectPropertyUpdateBuilder(exceptionHandler, 0, 0, node);
        // Three required props are named, with one bit for each in the BitSet. The set is cleared
        // so that no prop counts as supplied yet.
        builder.requiredPropNames = new String[]{"child", "directUpdateProcessorWrapper", "enableCheckDirectUpdateStateDisposed"};
        BitSet requiredProps = builder.requiredProps = new BitSet(3);
        builder.node = node;
        requiredProps.clear();
        return builder;
    }

    @Override
    public final StateContainer createState() {
        return new DirectPropertyUpdateState();
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final boolean isRecyclable() {
        return true;
    }

    @Override
    public final RenderSource copy() {
        DirectPropertyUpdateNode directPropertyUpdateNode = (DirectPropertyUpdateNode) super.copy();
        RenderSource renderSource = directPropertyUpdateNode.child;
        // Replaces the shallow-copied child reference with child.copy(), so the node copy does not
        // hold the same child instance; a null child stays null.
        directPropertyUpdateNode.child = renderSource != null ? renderSource.copy() : null;
        return directPropertyUpdateNode;
    }

    @Override
    public final void detach(ExceptionHandler exceptionHandler) {
        // Acts only when the shared wrapper exists and is marked disposed. It then reinitializes
        // the wrapper and posts an update task; with no wrapper, or a live one, it does nothing.
        DirectUpdateProcessorWrapper wrapper = (DirectUpdateProcessorWrapper) ((DirectPropertyUpdateState) exceptionHandler.scopedInfo.stateContainer).wrapperReference.get();
        if (wrapper == null || !wrapper.disposed) {
            return;
        }
        wrapper.initialize();
        ProcessorUpdateTask task = new ProcessorUpdateTask();
        task.wrapper = wrapper;
        wrapper.post(task);
    }

    @Override
    public final void pause(ExceptionHandler exceptionHandler) {
        // Disposes the processor at most once, since it is nulled afterwards. The disposed flag is
        // set even when no processor was present, so detach or generate can bring it back.
        DirectUpdateProcessorWrapper wrapper = (DirectUpdateProcessorWrapper) ((DirectPropertyUpdateState) exceptionHandler.scopedInfo.stateContainer).wrapperReference.get();
        if (wrapper != null) {
            DirectUpdateProcessor directUpdateProcessor = wrapper.processor;
            if (directUpdateProcessor != null) {
                directUpdateProcessor.dispose();
                wrapper.processor = null;
            }
            wrapper.disposed = true;
        }
    }

    @Override
    public final void attach(ExceptionHandler exceptionHandler) {
        // Initializes this node's wrapper and posts its update. It then puts a fresh
        // AtomicReference in the state, so this state no longer shares the old reference object
        // with earlier states.
        DirectPropertyUpdateState state = (DirectPropertyUpdateState) exceptionHandler.scopedInfo.stateContainer;
        DirectUpdateProcessorWrapper wrapper = this.directUpdateState;
        wrapper.initialize();
        ProcessorUpdateTask task = new ProcessorUpdateTask();
        task.wrapper = wrapper;
        wrapper.post(task);
        state.wrapperReference = new AtomicReference<>(wrapper);
    }

    @Override
    public final void copyState(StateContainer previous, StateContainer next) {
        DirectPropertyUpdateState previousState = (DirectPropertyUpdateState) previous;
        ((DirectPropertyUpdateState) next).wrapperReference = previousState.wrapperReference;
    }

    @Override
    public final RenderSource generate(ExceptionHandler exceptionHandler) {
        DirectPropertyUpdateState state = (DirectPropertyUpdateState) exceptionHandler.scopedInfo.stateContainer;
        RenderSource renderSource = this.child;
        DirectUpdateProcessorWrapper wrapper = this.directUpdateState;
        boolean checkDisposed = this.enableCheckDirectUpdateStateDisposed;
        AtomicReference reference = state.wrapperReference;
        WrapperNodeBuilder builder = WrapperNode.create(exceptionHandler);
        builder.delegate(renderSource);
        // A null entry means no earlier render stored a wrapper, so this render's wrapper becomes
        // the shared one.
        DirectUpdateProcessorWrapper current = (DirectUpdateProcessorWrapper) reference.get();
        if (current == null) {
            // First render: the new wrapper becomes the shared one
            wrapper.initialize();
            reference.set(wrapper);
            ProcessorUpdateTask task = new ProcessorUpdateTask();
            task.wrapper = wrapper;
            wrapper.post(task);
            // The view binds to the handle of whichever wrapper is shared. It stays bound to the
            // same processor across renders.
            DirectUpdateBinder.bind(builder, wrapper.handle);
        } else {
            if (checkDisposed && current.disposed) {
                current.initialize();
            }
            // Alpha, both scales, rotation and both translations are moved from the new wrapper
            // into the shared one in a single call.
            EnumMap map = new EnumMap<>(DynamicPropType.class);
            map.put(DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA, wrapper.alpha);
            map.put(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X, wrapper.scaleX);
            map.put(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y, wrapper.scaleY);
            map.put(DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION, wrapper.rotation);
            map.put(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X, wrapper.translationX);
            map.put(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y, wrapper.translationY);
            current.updateDynamicProperties(map);
            DirectUpdatePropertiesOuterClass$DirectUpdateProperties properties = wrapper.properties;
            // Posts an update only when new properties exist and either the shared wrapper has
            // none set yet or they differ by equals. Unchanged properties post nothing.
            if (properties != null && (!current.propertiesSet || !properties.equals(current.properties))) {
                current.properties = properties;
                ProcessorUpdateTask task = new ProcessorUpdateTask();
                task.wrapper = current;
                current.post(task);
            }
            DirectUpdateBinder.bind(builder, current.handle);
        }
        return builder.build();
    }
}
