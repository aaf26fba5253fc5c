/*
 * Single context element whose key-based lookup, removal and combining all go through
 * CoroutineContextUtil.
 */
package unnamed;

/**
 * Context element whose scale factor is always 1.
 */
public final class UnitScaleProvider implements ScaleFactorProvider
{
    @Override
    public final float getScaleFactor()
    {
        return 1.0F;
    }

    @Override
    public final CoroutineScope2 minusKey(ElementKey key)
    {
        return CoroutineContextUtil.minusKey(this, key);
    }

    @Override
    public final CoroutineScope2 plus(CoroutineScope2 grid7FrameCoroutineContext)
    {
        return CoroutineContextUtil.plus(this, grid7FrameCoroutineContext);
    }

    @Override
    public final Listener get(ElementKey key)
    {
        return CoroutineContextUtil.get(this, key);
    }

    @Override
    public final Object fold(FoldOperation operation, Object initial)
    {
        // As a single element, folding applies operation exactly once, to initial and this
        // element.
        return operation.invoke(initial, this);
    }
}
