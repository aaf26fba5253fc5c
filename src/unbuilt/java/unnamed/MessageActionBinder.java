/*
 * Binds a message action row to a PropertyModel. An integer state read from the model chooses the
 * title and subtitle text, which of the subtitle and image views are shown, and which click
 * listener, if any, both clickable views receive. States 0 to 4 set up the views and then share
 * one listener assignment at the end, while any other state only clears both listeners.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class MessageActionBinder {
    public static void bindView(PropertyModel model, ViewHolder11 viewHolder) {
        TextView viewById = viewHolder.view.findViewById(2130774373);
        TextView viewById2 = viewHolder.view.findViewById(2130774374);
        ImageView viewById3 = viewHolder.view.findViewById(2130772294);
        // Stays null for states 0 and 3, so clicks on both views are cleared in those states.
        View.OnClickListener onClickListener = null;
        boolean z = true;
        switch (model.e(SharedTypeFactories.nullAdapter)) {
            case 0:
                viewById.setText(2132021547);
                viewById2.setText(2132021544);
                viewById2.setVisibility(View.VISIBLE);
                viewById3.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewById.setText(2132021546);
                viewById2.setText(2132021550);
                viewById2.setVisibility(View.VISIBLE);
                viewById3.setVisibility(View.VISIBLE);
                onClickListener = (View.OnClickListener) model.h(SharedTypeFactories.doubleAdapter);
                break;
            case 2:
            case 4:
                // States 2 and 4 share this branch, and z stays true only for 4, which picks the
                // other title; state 2 gets the same title as states 0 and 3.
                if (model.e(SharedTypeFactories.nullAdapter) != 4) {
                    z = false;
                }
                viewById.setText(z ? 2132021549 : 2132021547);
                // The subtitle is only hidden here, so any text it had from an earlier bind stays
                // on it.
                viewById2.setVisibility(View.GONE);
                viewById3.setVisibility(View.VISIBLE);
                onClickListener = (View.OnClickListener) model.h(SharedTypeFactories.intAdapter);
                break;
            case 3:
                viewById.setText(2132021547);
                viewById2.setText(2132021548);
                viewById2.setVisibility(View.VISIBLE);
                viewById3.setVisibility(View.GONE);
                break;
            // Unknown states leave texts and visibility as an earlier bind set them and only
            // remove the listeners.
            default:
                viewHolder.view.findViewById(2130772294).setOnClickListener(null);
                viewHolder.view.findViewById(2130774371).setOnClickListener(null);
                return;
        }
        // The image view and the second clickable view receive the same listener, which may be
        // null.
        viewHolder.view.findViewById(2130772294).setOnClickListener(onClickListener);
        viewHolder.view.findViewById(2130774371).setOnClickListener(onClickListener);
    }
}
