/*
 * Helpers for composition code that keep a state object in the composer's remembered slot and
 * rebuild it only when a key has changed or the slot is still empty. Two variants store a
 * KeyedState wrapping a function. Two store a NodeState wrapping a block together with the
 * composer's effect context. The remember helpers return nothing. The other helpers queue a style
 * operation and create a scope whose parent is the effect context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers2 {
    public static final ComposeEvent EMPTY_STATE;

    public static final void rememberTwoKeyed(Object key1, Object key2, Function1 calculation, Composer composer) {
        // The bitwise | evaluates changed() for both keys on every call, so the composer sees the
        // same sequence of calls whichever key changed.
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        Object value = composer.rememberedValue();
        // ComposerEmpty.instance marks a slot that was never filled, so the first composition
        // always builds and stores the state.
        if(invalid || value == ComposerEmpty.instance) {
            value = new KeyedState(calculation);
            composer.updateRememberedValue(value);
        }
    }

    public static final void rememberKeyed(Object key, Function1 calculation, Composer composer) {
        boolean invalid = composer.changed(key);
        Object value = composer.rememberedValue();
        if(invalid || value == ComposerEmpty.instance) {
            value = new KeyedState(calculation);
            composer.updateRememberedValue(value);
        }
    }

    public static final void rememberNodeKeyed(ComposeFunction2 block, Composer composer, Object key) {
        // Captures the composer's current effect context, which is handed to any NodeState built
        // below.
        CoroutineContext context = composer.effectContext;
        boolean invalid = composer.changed(key);
        Object value = composer.rememberedValue();
        if(invalid || value == ComposerEmpty.instance) {
            value = new NodeState(context, block);
            composer.updateRememberedValue(value);
        }
    }

    public static final void rememberTwoKeyedNode(Object key1, Object key2, ComposeFunction2 block, Composer composer) {
        CoroutineContext context = composer.effectContext;
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        Object value = composer.rememberedValue();
        if(invalid || value == ComposerEmpty.instance) {
            value = new NodeState(context, block);
            composer.updateRememberedValue(value);
        }
    }

    public static final void applyStyle(BrushInput style, Composer composer) {
        OpQueue queue = composer.changeWriter.changeList.operations;
        // The operation is pushed first and the style is then written into its local slot 0, so
        // these two calls must stay in this order.
        queue.push(CommandBindingStage.DEFAULT_INSTANCE);
        StackFrames.setLocal(queue, 0, style);
    }

    public static final CoroutineScope createNode(Composer composer) {
        CoroutineContext context = composer.effectContext;
        // The holder is its own lock object and takes the composer's effect context as its parent.
        CancellableContextHolder holder = new CancellableContextHolder();
        holder.parentContext = context;
        holder.lock = holder;
        return holder;
    }

    static {
        EMPTY_STATE = new ComposeEvent();
    }
}
