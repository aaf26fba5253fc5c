/*
 * Binds one changed property of a card's PropertyModel to the card view. The caller passes the
 * model, the card's root view and the key that changed, and a chain of identity checks picks the
 * single branch that updates the button, a text view, the custom-view container or the secondary
 * action. Views are found by resource id on each call, so the card layout must contain every id
 * used, and the custom-view branch also reads TITLE to build its content description.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.WeakHashMap;

import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ButtonCompat;

/**
 * Binds a card's model properties to its button, texts and custom view.
 */
public final class ButtonBinder3 implements ThreeArgConsumer {
    @Override
    public final void accept(Object object, Object object2, Object object3) {
        // The arguments arrive untyped; the casts require the model first, the card's root view
        // second and the changed key third, or a ClassCastException is thrown.
        PropertyModel animationState = (PropertyModel) object;
        View state2 = (View) object2;
        PropertyKey shuffleMode = (PropertyKey) object3;
        int deleteUnusedRepeatedFiles = CardViewIds.CUSTOM_VIEW_ID;
        // The button and the secondary-action text view are looked up on every call, before the
        // key is known, because most branches use one of them.
        ButtonCompat remoteMetadataError = (ButtonCompat) state2.findViewById(2130774748);
        View cardModel = (TextView) state2.findViewById(2130774339);
        ObjectPropertyKey successListener = CardProperties.TITLE;
        // Keys are compared by identity with the CardProperties constants, so only those exact key
        // objects take effect and any other key changes nothing.
        if (successListener == shuffleMode) {
            ((TextView) state2.findViewById(2130774756)).setText((CharSequence) animationState.h(successListener));
        } else {
            ObjectPropertyKey onDownloadCompleteToken = CardProperties.BUTTON_TEXT;
            if (onDownloadCompleteToken == shuffleMode) {
                remoteMetadataError.setText((CharSequence) animationState.h(onDownloadCompleteToken));
            } else {
                IntPropertyKey STATE = CardProperties.BUTTON_ICON;
                if (STATE == shuffleMode) {
                    // The icon is a drawable resource id placed at the start edge at its intrinsic
                    // size; 0 for the other three edges leaves them empty, and a model value of 0
                    // removes the icon.
                    int m16m = animationState.e(STATE);
                    remoteMetadataError.setCompoundDrawablesRelativeWithIntrinsicBounds(m16m, 0, 0, 0);
                } else {
                    IntPropertyKey lem = CardProperties.BUTTON_TEXT_COLOR;
                    if (lem == shuffleMode) {
                        // The same color value tints both the label and the compound drawable, so
                        // the icon takes the text color.
                        remoteMetadataError.setTextColor(animationState.e(lem));
                        remoteMetadataError.setCompoundDrawableTintList(ColorStateList.valueOf(animationState.e(lem)));
                    } else {
                        IntPropertyKey setupListeners = CardProperties.BUTTON_BACKGROUND_COLOR;
                        if (setupListeners == shuffleMode) {
                            ColorStateList bindViewHolder = ColorStateList.valueOf(
                                    animationState.e(setupListeners));
                            WeakHashMap isDisposed = Accessibility.VIEW_MAP;
                            // The background color is applied as a single-color tint list over the
                            // button's existing background, not as a replacement background.
                            remoteMetadataError.setBackgroundTintList(bindViewHolder);
                        } else {
                            BooleanPropertyKey updateView = CardProperties.BUTTON_ENABLED;
                            if (updateView == shuffleMode) {
                                // The enabled state comes straight from the model's boolean, and
                                // nothing else on the card changes with it.
                                remoteMetadataError.setEnabled(animationState.i(updateView));
                            } else {
                                ObjectPropertyKey onClick = CardProperties.BUTTON_CLICK_LISTENER;
                                if (onClick == shuffleMode) {
                                    // Whatever listener the model holds, null included, replaces
                                    // the button's current listener.
                                    View.OnClickListener metadata = (View.OnClickListener) animationState
                                            .h(onClick);
                                    remoteMetadataError.setOnClickListener(metadata);
                                } else if (CardProperties.DESCRIPTION == shuffleMode) {
                                    ((TextView) state2.findViewById(2130774742))
                                            .setText((CharSequence) animationState
                                                    .h(CardProperties.DESCRIPTION));
                                } else {
                                    ObjectPropertyKey d = CardProperties.DETAIL_TEXT;
                                    // Detail text and description sit in separate text views, each
                                    // set only when its own key changes.
                                    if (d == shuffleMode) {
                                        ((TextView) state2.findViewById(2130774740))
                                                .setText(
                                                        (CharSequence) animationState.h(d));
                                    } else {
                                        ObjectPropertyKey message2 = CardProperties.CUSTOM_VIEW;
                                        if (message2 == shuffleMode) {
                                            // The container is cast to LinearLayout; any earlier
                                            // custom view carrying CUSTOM_VIEW_ID is removed
                                            // first, so rebinding replaces the old view instead of
                                            // stacking a second one.
                                            LinearLayout recyclerView = (LinearLayout) state2
                                                    .findViewById(2130774741);
                                            int l = CardViewIds.CUSTOM_VIEW_ID;
                                            View adapter = recyclerView.findViewById(l);
                                            if (adapter != null) {
                                                recyclerView.removeView(adapter);
                                            }
                                            View recyclerview = (View) animationState
                                                    .h(message2);
                                            // Giving the new view the same fixed id is what lets
                                            // the next rebind find and remove it.
                                            recyclerview.setId(l);
                                            Resources recyclerView2 = recyclerview.getContext()
                                                    .getResources();
                                            // The content description is a formatted string
                                            // resource filled with the model's current TITLE
                                            // value, read here even though the key that changed is
                                            // CUSTOM_VIEW.
                                            String errorMessage = recyclerView2.getString(2132021458,
                                                    animationState.h(successListener));
                                            recyclerview.setContentDescription(errorMessage);
                                            // Width matches the parent, and the height is a
                                            // dimension resource already converted to pixels.
                                            int pfd = recyclerView2.getDimensionPixelSize(
                                                    2131233999);
                                            ViewGroup.LayoutParams onSuccess = new ViewGroup.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT, pfd);
                                            recyclerview.setLayoutParams(onSuccess);
                                            // addView without an index appends, so the custom view
                                            // ends up after the container's other children.
                                            recyclerView.addView(recyclerview);
                                        } else {
                                            BooleanPropertyKey messageAnimationHelper = CardProperties.SECONDARY_ACTION_VISIBLE;
                                            if (messageAnimationHelper == shuffleMode) {
                                                // A hidden secondary action takes no layout space.
                                                cardModel.setVisibility(
                                                        animationState.i(messageAnimationHelper) ? View.VISIBLE : View.GONE);
                                            } else {
                                                ObjectPropertyKey scrollHelper = CardProperties.SECONDARY_ACTION_CLICK_LISTENER;
                                                if (scrollHelper == shuffleMode) {
                                                    // The secondary action has its own click listener,
                                                    // separate from the main button's.
                                                    cardModel.setOnClickListener(
                                                            (View.OnClickListener) animationState.h(
                                                                    scrollHelper));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
