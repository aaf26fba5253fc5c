/*
 * enterThreadContext and restoreThreadContext work as a pair: the state returned by the first is
 * later passed to the second as oldState. Entering folds the context with STATE_ZERO from 0 when
 * no count is given; 0 yields the sentinel, another Integer yields a ThreadState folded with
 * STATE_TWO, and an element passed in is updated directly. Restoring does nothing for the
 * sentinel, walks a ThreadState backwards, and otherwise restores the element found by folding
 * with STATE_ONE.
 */
package unnamed;

// Abstract helper for managing temporary thread-context swaps during coroutine execution.
public abstract class ThreadContextUtils {
    public static final TypedOperation STATE_ZERO = new TypedOperation((byte) 0);
    public static final TypedOperation STATE_ONE = new TypedOperation((byte) 1);
    public static final TypedOperation STATE_TWO = new TypedOperation((byte) 2);
    public static final BracketedString NO_THREAD_ELEMENTS_SENTINEL = new BracketedString("NO_THREAD_ELEMENTS");

    /** Prepare thread-local context configuration: captures updates for thread-bound context elements during coroutine execution. */
    public static final Object enterThreadContext(CoroutineScope2 context, Object countOrUpdate) {
        Integer zero = 0;
        Object state;
        Object result;
        // A null second argument means the value is worked out here by folding from 0.
        if (countOrUpdate == null) {
            countOrUpdate = context.fold(STATE_ZERO, zero);
        }
        if (countOrUpdate == zero) {
            result = NO_THREAD_ELEMENTS_SENTINEL;
            state = result;
        } else if (countOrUpdate instanceof Integer) {
            // At least one ThreadContextElement is in the context.
            // Allocate an array-based data structure for storing thread context elements.
            ThreadState threadState = new ThreadState();
            threadState.context = context;
            // Both arrays are sized by the count, e.g. a count of 2 gives two slots in each,
            // before the context is folded into the state with STATE_TWO.
            threadState.values = new Object[((Number) countOrUpdate).intValue()];
            threadState.elements = new ContextElement[((Number) countOrUpdate).intValue()];
            result = context.fold(STATE_TWO, threadState);
            state = result;
        } else {
            // We have updates
            ((ContextElement) countOrUpdate).update();
            // An element passed in is updated in place, and Unit is returned as its state.
            return UnitValue.INSTANCE;
        }
        return state;
    }

    public static final void restoreThreadContext(CoroutineScope2 context, Object oldState) {
        // The sentinel returned by enterThreadContext needs no restore.
        if (oldState != NO_THREAD_ELEMENTS_SENTINEL) {
            if (!(oldState instanceof ThreadState)) {
                ((ContextElement) context.fold(STATE_ONE, null)).restore();
                return;
            }

            ThreadState array = (ThreadState) oldState;
            ContextElement[] threadElements = array.elements;
            // Restores in reverse of array order, last element first.
            for (int i = threadElements.length - 1; i >= 0; --i) {
                ContextElement element = threadElements[i];
                Object oldValue = array.values[i];
                element.restore();
            }
        }
    }
}
