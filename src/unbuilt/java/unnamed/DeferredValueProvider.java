package unnamed;

public final class DeferredValueProvider implements Supplier2 {
    public PdfFragment fragment;

    @Override
    public final Object invoke() {
        Fragment2 f2 = fragment;

        return Coroutines.launch(LifecycleScopeUtils.getOrCreateLifecycleScope(f2.getLifecycleOwner()), null, 0, new ExecuteBlockContinuation(f2, null, (byte) 0), 3);
    }
}
