/*
 * Pushes PropertyModel values onto a ViewLookupCachingFrameLayout holding an image button and an
 * indicator. bindToView handles one key at a time: the selected key sets foreground and click
 * listener, the icon-source key loads the button icon directly or through an asynchronous source,
 * and the shared key toggles the indicator. The selected and shared branches both end in
 * updateContentDescription, and setButtonIcon applies background, tint and drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.WeakHashMap;

import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ViewLookupCachingFrameLayout;

public abstract class ReadAloudButtonBinder {

    public static void bindToView(
            PropertyModel model, ViewGroup view, TextHolder propertyKey) {
        ViewLookupCachingFrameLayout adapted = (ViewLookupCachingFrameLayout) view;

        // A null key means a full bind: each key in ItemIdUtil.ALL_KEYS is bound in array order
        // through recursion, and keys matching none of the branches below change nothing.
        if (propertyKey == null) {
            TextHolder[] propertyKeys = ItemIdUtil.ALL_KEYS;
            int length = propertyKeys.length;
            int index = 0;
            while (index < length) {
                bindToView(model, adapted, propertyKeys[index]);
                index++;
            }
        } else {
            NamedKey namedKey = ItemIdUtil.IS_SELECTED;

            // Keys are compared by identity, so only the exact key instance matches.
            if (namedKey == propertyKey) {
                ImageButton historyButton =
                        (ImageButton) adapted.i(2130775631);
                // The incognito flag picks between two foreground drawables, and an unselected
                // item gets a null foreground, clearing any earlier one.
                int foregroundDrawableId =
                        model.i(ItemIdUtil.IS_INCOGNITO)
                                ? 2131298468
                                : 2131298467;
                Boolean enabled = model.i(namedKey);
                Drawable foregroundDrawable = null;
                Drawable foreground = enabled
                        ? ResourceUtils.getDrawable(adapted.getContext(), foregroundDrawableId)
                        : foregroundDrawable;
                adapted.setForeground(foreground);

                // Listener variant 0 is installed for a selected item and variant 1 otherwise,
                // each holding the model for later clicks.
                if (model.i(namedKey)) {
                    ButtonClickListener listener = new ButtonClickListener((byte) 0);
                    listener.model = model;
                    historyButton.setOnClickListener(listener);
                } else {
                    ButtonClickListener listener = new ButtonClickListener((byte) 1);
                    listener.model = model;
                    historyButton.setOnClickListener(listener);
                }

                // The description depends on selection, so it is rebuilt whenever this key
                // changes.
                updateContentDescription(adapted, model);
            } else {
                ModelSlotKey textHolder = ItemIdUtil.ICON_SOURCE;

                if (textHolder == propertyKey) {
                    NamedKey checkbox = ItemIdUtil.ICON_READY;
                    // ICON_READY is cleared before loading; with no source the button gets a null
                    // drawable and the flag is set back at once, while the asynchronous path
                    // returns with the flag still false.
                    model.o(checkbox, false);
                    Callbackable promiseOrNull =
                            (Callbackable) model.h(textHolder);

                    if (promiseOrNull == null) {
                        setButtonIcon(adapted, model, null);
                        model.o(checkbox, true);
                    } else {
                        // The callback receives the source itself as expectedToken, plus the model
                        // and layout, before execute starts the load.
                        ModelResultCallback linearLayout2LineWrapper =
                                new ModelResultCallback();
                        linearLayout2LineWrapper.expectedToken = promiseOrNull;
                        linearLayout2LineWrapper.model = model;
                        linearLayout2LineWrapper.layout = adapted;
                        promiseOrNull.execute(linearLayout2LineWrapper);
                    }
                } else {
                    namedKey = ItemIdUtil.IS_SHARED;
                    if (namedKey == propertyKey) {
                        ImageView groupIndicatorHolder =
                                (ImageView) adapted.i(2130775632);
                        // With data sharing disabled the indicator stays GONE whatever IS_SHARED
                        // holds; when enabled, true gives 0 (VISIBLE) and false gives 8 (GONE).
                        if (TabGroupUtils2.isDataSharingEnabled()) {
                            int visibility = model.i(namedKey) ? 0 : 8;
                            groupIndicatorHolder.setVisibility(visibility);
                        } else {
                            groupIndicatorHolder.setVisibility(View.GONE);
                        }

                        updateContentDescription(adapted, model);
                    }
                }
            }
        }
    }

    public static void updateContentDescription(
            ViewLookupCachingFrameLayout view, PropertyModel model) {
        // Picks one of three strings, each formatted with the model's title: selection wins, then
        // sharing when data sharing is enabled, then the default; a selected shared item thus gets
        // the selected string.
        Context context = view.getContext();
        ImageButton historyButton =
                (ImageButton) view.i(2130775631);
        String playbackTitle = (String) model.h(ItemIdUtil.TITLE);

        boolean title =
                model.i(ItemIdUtil.IS_SELECTED);
        String description;
        if (title) {
            description = context.getString(2132017829, playbackTitle);
        } else if (TabGroupUtils2.isDataSharingEnabled() && model.i(ItemIdUtil.IS_SHARED)) {
            description = context.getString(2132017870, playbackTitle);
        } else {
            description = context.getString(2132017840, playbackTitle);
        }

        historyButton.setContentDescription(description);
    }

    public static boolean setButtonIcon(
            ViewLookupCachingFrameLayout view, PropertyModel model, Drawable drawable) {
        ImageButton historyButton =
                (ImageButton) view.i(2130775631);
        boolean result;

        // Returns false and changes nothing when the layout has no button under that id; otherwise
        // it applies background, tint and drawable and returns true.
        if (historyButton == null) {
            result = false;
        } else {
            historyButton.setBackgroundResource(2131298473);

            Boolean state =
                    model.i(ItemIdUtil.IS_INCOGNITO);
            ColorStateList state2;

            // Incognito takes a color list from resources; otherwise one default background color
            // is used for every state.
            if (state) {
                state2 =
                        view.getContext()
                                .getColorStateList(2131169055);
            } else {
                Context context = historyButton.getContext();
                int backgroundColor = ButtonColors.getDefaultBackground(context);
                state2 = ColorStateList.valueOf(backgroundColor);
            }

            WeakHashMap viewMap = ViewStateCache.views;
            historyButton.setBackgroundTintList(state2);
            historyButton.setImageDrawable(drawable);
            result = true;
        }

        return result;
    }
}
