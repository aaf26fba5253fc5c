/*
 * Shows an overlay by adding its view to the container with the view's layout params and binding
 * the model, properties and owner to it. It returns a disposer that holds the view, so the overlay
 * can be removed later.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShowSheetFunction implements Function1 {

    @Override
	public final Object invoke(Object obj) {
        OverlayView view = sheet;
        OverlayModel overlayModel = model;
        OverlayProperties properties = sheetProperties;
        OverlayOwner overlayOwner = owner;
        // The effect scope is cast but otherwise unused; the disposer is what ties the overlay's
        // lifetime to the scope.
        EffectScope effectScope = (EffectScope)obj;
        view.container.addView(view, view.layoutParams);
        view.update(overlayModel, properties, overlayOwner);
        OverlayDisposer disposer = new OverlayDisposer();
        disposer.view = view;
        return disposer;
    }

    public OverlayModel model;
    public OverlayOwner owner;
    public OverlayView sheet;
    public OverlayProperties sheetProperties;
    public OverlayParent parent;
}
