/*
 * Pushes property-model changes onto an archived-tabs card view. Each call receives the model, the
 * view and the key that changed, and only the branch for that key runs. Keys are compared by
 * identity, and a key matching none of the six branches does nothing. Values are read from the
 * model at bind time, so the binder keeps no state of its own.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.tasks.tab_management.ArchivedTabsCardView;
import org.chromium.ui.modelutil.PropertyModel;

public final class ArchivedTabsViewBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object model, Object view, Object propertyKey) {
        PropertyModel pm = (PropertyModel)model;
        View v = (View)view;
        TextHolder key = (TextHolder)propertyKey;
        ArchivedTabsCardView notificationItemView = (ArchivedTabsCardView)v;
        if(key == ArchivedTabsProperties.typeA) {
            int count = pm.e(ArchivedTabsProperties.typeA);
            // The integer under typeA both picks the plural form and fills the format argument, so
            // a count of 1 and a count of 5 can yield different wording.
            notificationItemView.W.setText(notificationItemView.getResources().getQuantityString(2131886123, count, new Object[]{count}));
            return;
        }

        if(key == ArchivedTabsProperties.typeB) {
            if(pm.i(ArchivedTabsProperties.typeB)) {
                // A true value shows the highlight with optionFlag cleared, and a false value
                // hides it.
                HighlightParams highlightParams = new HighlightParams(0);
                highlightParams.optionFlag = false;
                HighlightUtils.show(notificationItemView.a0, highlightParams);
                return;
            }

            HighlightUtils.hide(notificationItemView.a0);
            return;
        }

        if(key == ArchivedTabsProperties.typeC) {
            Runnable runnable = (Runnable)pm.h(ArchivedTabsProperties.typeC);
            // Each bind wraps the current Runnable in a new listener, which replaces any listener
            // set earlier.
            ClickRunnable clickListener = new ClickRunnable();
            clickListener.runnable = runnable;
            notificationItemView.setOnClickListener(clickListener);
            return;
        }

        if(key == ArchivedTabsProperties.typeD) {
            int width = pm.e(ArchivedTabsProperties.typeD);
            ViewGroup.LayoutParams layoutParams = notificationItemView.V.getLayoutParams();
            layoutParams.width = width;
            // Setting the params again is what makes the new width take effect in layout.
            notificationItemView.V.setLayoutParams(layoutParams);
            return;
        }

        if(key == ContextKeys.DEFAULT_KEY) {
            notificationItemView.setAlpha(pm.d(ContextKeys.DEFAULT_KEY));
            return;
        }

        if(key == ContextKeys.NONE_KEY) {
            int state = pm.e(ContextKeys.NONE_KEY);
            boolean shrink = state == 4;
            // States 3 and 4 animate the card back to full size or shrink it.
            if(state == 3 || shrink) {
                // For example, state 4 scales both axes to 0.8 over 218 ms and state 3 returns
                // them to 1. Any other state leaves the scale alone.
                float scale = shrink ? 0.8f : 1f;
                AnimatorSet animatorSet = new AnimatorSet();
                Animator objectAnimator = ObjectAnimator.ofFloat(notificationItemView, View.SCALE_X, new float[]{scale});
                Animator objectAnimator1 = ObjectAnimator.ofFloat(notificationItemView, View.SCALE_Y, new float[]{scale});
                objectAnimator.setDuration(218L);
                objectAnimator1.setDuration(218L);
                animatorSet.playTogether(new Animator[]{objectAnimator, objectAnimator1});
                notificationItemView.U.b(animatorSet);
            }
        }
    }
}
