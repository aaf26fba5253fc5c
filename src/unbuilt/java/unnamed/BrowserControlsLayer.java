/*
 * Drives one bottom-controls layer whose state lives in a PropertyModel, which the constructor
 * registers with a BottomControlsStacker. Height changes reported through onBottomHeightChanged
 * and setLimit mark the layer as changing until resetState clears the flag. When the bottom
 * controls reach their minimum height, layer state 3 hides the layer and state 1 triggers a show.
 * setLayerHeight and resetState both ask the stacker for a layer update. getSize and getLimit
 * report the layer's size and limit back to the stacker.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

import org.chromium.base.task.PostTask;
import org.chromium.ui.modelutil.PropertyModel;

public final class BrowserControlsLayer implements OptionalIdSource {
    public final BottomControlsStacker stacker;
    public final PropertyModel model;
    public boolean heightChanging;
    public int pendingHeight;
    public int count;
    public LayerDelegate delegate;

    public BrowserControlsLayer(BottomControlsStacker bottomControlsStacker) {
        // The observer keeps a back-reference so that its callbacks reach this layer.
        LayerControlsObserver observer = new LayerControlsObserver();
        observer.layer = this;
        Map map = PropertyModel.b(Arrays.asList(BottomControlsProperties.ALL_KEYS));
        Integer initialState = 0;
        map.put(BottomControlsProperties.LAYER_STATE, initialState);
        Integer initialVisibility = 8;
        map.put(BottomControlsProperties.VISIBILITY, initialVisibility);
        map.put(BottomControlsProperties.SHOWING, Boolean.FALSE);
        map.put(BottomControlsProperties.LAYER, this);
        this.model = new PropertyModel(map);
        this.stacker = bottomControlsStacker;
        // Registration happens only after model and stacker are assigned, so callbacks started by
        // registering already find both set.
        bottomControlsStacker.getBrowserControls$2().addObserver(observer);
        bottomControlsStacker.addLayer(this);
    }

    @Override
    public final Integer findOptionalId() {
        return this.model.e(BottomControlsProperties.OPTIONAL_ID);
    }

    public final BrowserControlsOffsets getBrowserControls() {
        return this.stacker.getBrowserControls$2();
    }

    @Override
    public final int count() {
        return this.count;
    }

    public final int getBrowserControlsState() {
        return this.model.f(BottomControlsProperties.LAYER_STATE);
    }

    public final void updateLayerVisibility() {
        // Shows only when the state is 1, no height change is in progress, and the controls height
        // is positive.
        if (getBrowserControlsState() == 1 && !this.heightChanging && getBrowserControls().getBottomControlsHeight() > 0) {
            this.model.o(BottomControlsProperties.TRIGGER_SHOW, true);
        }
    }

    @Override
    public final int getLimit() {
        return 1;
    }

    @Override
    public final int getType() {
        return 2;
    }

    public final void scheduleShow() {
        if (getBrowserControlsState() == 1 && getBrowserControls().getBottomControlsHeight() > 0) {
            ShowLayerTask task = new ShowLayerTask();
            task.layer = this;
            // The state and height checks run when the task is scheduled, not when it runs 200 ms
            // later.
            PostTask.postDelayedTask(7, task, 200L);
        }
    }

    public final void onBottomHeightChanged(int i) {
        // The flag stays true until resetState clears it, and meanwhile updateLayerVisibility does
        // nothing.
        if (!this.heightChanging) {
            this.heightChanging = true;
        }
        // Acts only when the new height equals the minimum height; states other than 1 and 3 are
        // left unchanged.
        if (getBrowserControls().getBottomControlsMinHeight() == i) {
            if (getBrowserControlsState() == 3) {
                this.model.o(BottomControlsProperties.SHOWING, false);
                setLayerHeight(0);
            } else if (getBrowserControlsState() == 1) {
                this.model.o(BottomControlsProperties.TRIGGER_SHOW, true);
            }
        }
    }

    public final void setLayerHeight(int i) {
        // The argument is written into LAYER_STATE, so setLayerHeight(0) resets the state to 0;
        // the update is never animated.
        this.model.p(BottomControlsProperties.LAYER_STATE, i);
        this.stacker.requestLayerUpdate(false);
    }

    public final void resetState() {
        this.heightChanging = false;
        // Whether the update animates comes from the ANIMATE property.
        this.stacker.requestLayerUpdate(this.model.i(BottomControlsProperties.ANIMATE));
    }

    @Override
    public final void setLimit(int i) {
        // Clamps the Y offset to zero or below: 25 becomes 0, and -40 stays -40.
        this.model.q(BottomControlsProperties.Y_OFFSET, Math.min(0, i));
        onBottomHeightChanged(getBrowserControls().getBottomControlsMinHeightOffset());
    }

    @Override
    public final int getSize() {
        // Maps the layer state (1..3) to the size reported to the stacker.
        int browserControlsState = getBrowserControlsState();
        if (browserControlsState == 2) {
            return 0;
        }
        if (browserControlsState == 1) {
            return 2;
        }
        // Any other state, including the initial 0, reports 1, while state 3 reports 3.
        return browserControlsState != 3 ? 1 : 3;
    }
}
