/*
 * Adds phone visuals to the sliding control container: after each base position update, a
 * transition gradient is stretched over the part of the control container that overlaps the
 * content, and the toolbar background fades with that overlap.
 */
package com.google.android.apps.chrome.widgetcontroller.fullscreen;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.apps.chrome.R;

public class FullscreenPhone extends Fullscreen {

    private View mToolbar;
    private View mTransitionGradient;

    public FullscreenPhone(Window window, ViewGroup controlContainer, ViewGroup contentContainer) {
        super(window, controlContainer, contentContainer);

        // updateOverlapVisuals dereferences the toolbar on every position change.
        mToolbar = controlContainer.findViewById(R.id.toolbar);
        assert mToolbar != null;

        mTransitionGradient = window.findViewById(R.id.control_content_transition);

    }

    @Override
    protected void setContentTop(float contentTop) {
        super.setContentTop(contentTop);
        updateOverlapVisuals();
    }

    @Override
    protected void setControlBottom(float controlBottom) {
        super.setControlBottom(controlBottom);
        updateOverlapVisuals();
    }

    private void updateOverlapVisuals() {
        float contentTop = getFinalContentTop();
        // The overlap is the control bottom below the content top, clamped at zero, so the
        // gradient collapses to zero scale when the two edges meet.
        float transitionHeight = Math.max(0, getFinalControlBottom() - contentTop);
        mTransitionGradient.setScaleY(transitionHeight / mControlContainerHeight);
        mTransitionGradient.setTranslationY(
                contentTop - (mControlContainerHeight - transitionHeight) / 2);
        if (mToolbar.getBackground() != null) {
            // A linear gap of 0 gives alpha 255, and a gap of a full container height gives 0.75 ×
            // 255 = 191.
            float alpha = (4 - (mLinearControlBottom - mLinearContentTop) / mControlContainerHeight)
                    * 0.25f;
            mToolbar.getBackground().setAlpha((int) (alpha * 255));
        }
    }
}
