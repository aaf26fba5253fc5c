/*
 * Each invoke launches an ExecuteBlockContinuation coroutine in the fragment's lifecycle scope and
 * returns whatever Coroutines.launch returns.
 */
package unnamed;

public final class DeferredValueProvider implements Supplier2 {
    public PdfFragment fragment;

    @Override
    public final Object invoke() {
        Fragment2 pdfFragment = fragment;

        return Coroutines.launch(LifecycleScopeUtils.getOrCreateLifecycleScope(pdfFragment.getLifecycleOwner()), null, 0, new ExecuteBlockContinuation(pdfFragment, null, (byte) 0), 3);
    }
}
