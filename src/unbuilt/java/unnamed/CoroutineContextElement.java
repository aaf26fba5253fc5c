/*
 * Coroutine context element keyed by the shared static KEY. Combining, lookup and key removal
 * delegate to CoroutineContextUtil. Fold applies the operation exactly once, to the initial value
 * and this element.
 */
package unnamed;

public final class CoroutineContextElement implements Listener {

    public static final EmptyCallback2 KEY = new EmptyCallback2();

    @Override
    public final CoroutineScope2 combine(CoroutineScope2 context) {
        return CoroutineContextUtil.combine(this, context);
    }

    @Override
    public final Listener getElement(ElementKey key) {
        return CoroutineContextUtil.getElement(this, key);
    }

    @Override
    public final ElementKey getKey() {
        return KEY;
    }

    @Override
    public final Object fold(FoldOperation operation, Object initial) {
        return operation.apply(initial, this);
    }

    @Override
    public final CoroutineScope2 removeKey(ElementKey key) {
        return CoroutineContextUtil.removeKey(this, key);
    }
}
