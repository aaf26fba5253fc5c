/*
 * Keeps topOffset equal to an optional extra height plus the controls height minus a reserved
 * amount, with the controls part clamped at zero. The constructor builds the two callback objects,
 * registers them with the card observer and the tips delegate, and computes a first value.
 * onUpdate computes the value again on every frame update.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.function.Supplier;

import org.chromium.base.Callback;

public final class ScrollOffsetController implements FrameUpdateListener {
    public final Activity activity;
    public final CardObserver contentOffset;
    public final Supplier heightSupplier;
    public boolean isActive;
    public ViewGroup container;
    public ActorCoordinator overlayDelegate;
    public final Callback offsetChangeObserver;
    public ThemeColorProvider scrollState;
    public final CardObserver topOffset;
    public final CardObserver bottomOffset;
    public final TipsDelegate browserControls;
    public final ControlsObserver layoutObserver;

    public ScrollOffsetController(Activity activity, CardObserver cardObserver, TipsDelegate tipsDelegate, Supplier heightSupplier) {
        Integer zero = 0;
        this.topOffset = Flows.create(zero);
        this.bottomOffset = Flows.create(zero);
        OffsetChangeCallback offsetCallback = new OffsetChangeCallback();
        offsetCallback.owner = this;
        this.offsetChangeObserver = offsetCallback;
        ControlsObserver controlsObserver = new ControlsObserver();
        controlsObserver.owner = this;
        this.layoutObserver = controlsObserver;
        this.activity = activity;
        this.contentOffset = cardObserver;
        this.browserControls = tipsDelegate;
        this.heightSupplier = heightSupplier;
        // Registration comes after all fields are assigned, because the callbacks hold this as
        // owner and updateOffset reads browserControls and heightSupplier.
        cardObserver.observe(this.offsetChangeObserver, 1);
        tipsDelegate.addObserver(this.layoutObserver);
        updateOffset();
    }

    /**
     * scrollState may be null, which makes the extra height 0; a null value from the supplier
     * makes the reserved amount 0.
     */
    public final void updateOffset() {
        int i;
        ThemeColorProvider themeColorProvider = this.scrollState;
        if (themeColorProvider != null) {
            int extraHeight = themeColorProvider.getExtraHeight();
            i = extraHeight;
        } else {
            i = 0;
        }
        int controlsHeight = this.browserControls.getControlsHeight();
        SelectedContentSupplier selectedContentSupplier = (SelectedContentSupplier) this.heightSupplier;
        OptionalIdSource optionalIdSource = (OptionalIdSource) selectedContentSupplier.get();
        int reserved = optionalIdSource != null ? optionalIdSource.count() : 0;
        // Example: extra 10, controls 56, reserved 20 gives 10 + 36 = 46; with reserved 70 the
        // clamp gives 10 + 0 = 10.
        this.topOffset.set(i + Math.max(controlsHeight - reserved, 0));
    }

    /**
     * Ignores its arguments and just recomputes the top offset.
     */
    @Override
    public final void onUpdate(int position, boolean finished, boolean isScrollInProgress) {
        updateOffset();
    }
}
