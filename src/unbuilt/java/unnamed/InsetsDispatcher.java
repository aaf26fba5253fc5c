/*
 * Window-insets listener that tracks the bottom inset of inset type 2 on a ViewPortRenderer. When
 * that value changes, it stores the new value and notifies both observer lists. It always returns
 * insets with that type's bottom edge set to zero.
 */
package unnamed;

import android.view.View;

public final class InsetsDispatcher implements CredentialRequestListener {
    public ViewPortRenderer owner;

    @Override
    public final WindowInsetsCompat2 onApplyInsets(View view, WindowInsetsCompat2 insets) {
        ViewPortRenderer renderer = this.owner;
        Insets2 typeInsets = insets.impl.getInsets(2);
        int v = typeInsets.bottom;
        // Observers are called only when the bottom value differs from the stored count, so
        // repeated identical insets cause no callbacks.
        if(renderer.count != v) {
            renderer.count = v;
            ObserverList2 observerList0 = renderer.bindingTarget;
            ObserverIterator iterator0 = new ObserverIterator(observerList0);
            while(iterator0.hasNext()) {
                ((InsetObserver) iterator0.next()).onInsetChanged(renderer.count, renderer.hasItems(), renderer.hasItems());
            }
            ObserverList2 observerList1 = renderer.unbindingTarget;
            ObserverIterator iterator1 = new ObserverIterator(observerList1);
            while(iterator1.hasNext()) {
                BottomInsetObserver observer = (BottomInsetObserver) iterator1.next();
                observer.onBottomInsetChanged(renderer.count);
            }
        }
        // Pass the insets on with the bottom of this type consumed.
        InsetsBuilder builder = new InsetsBuilder(insets);
        // Left, top and right are kept; for example, insets (0, 24, 0, 48) become (0, 24, 0, 0).
        Insets2 adjusted = Insets2.of(typeInsets.left, typeInsets.top, typeInsets.right, 0);
        builder.impl.setInsets(2, adjusted);
        return builder.build();
    }
}
