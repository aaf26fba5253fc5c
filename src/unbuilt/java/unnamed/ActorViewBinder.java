/*
 * Applies one changed property of a PropertyModel to an actor LinearLayout, matching the key by
 * reference against four ActorModelKeys entries and ignoring any other key. The content view key
 * moves the model's view into an inner FrameLayout. The two title keys set the text and the
 * visibility of one TextView. The padding key either clears the elements container's padding or
 * sets all four sides to a dimension resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class ActorViewBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object model, Object view, Object key) {
        PropertyModel propertyModel = (PropertyModel) model;
        ViewGroup content = (LinearLayout)view;
        TextHolder propertyKey = (TextHolder)key;
        TextHolder contentKey = ActorModelKeys.CONTENT_VIEW;
        if (propertyKey == contentKey) {
            View displayTask = (View)propertyModel.h(contentKey);
            // A View can have only one parent and addView throws IllegalStateException for a child
            // that still has one, so the content view is detached first.
            ViewGroup parentView = (ViewGroup)displayTask.getParent();
            if (parentView != null) {
                parentView.removeView(displayTask);
            }
            ((FrameLayout)content.findViewById(2130772814)).addView(displayTask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            TextHolder titleKey = ActorModelKeys.TITLE;
            if (propertyKey == titleKey) {
                TextView titleView = (TextView)content.findViewById(2130775764);
                CharSequence title = (CharSequence)propertyModel.h(titleKey);
                titleView.setText(title);
            } else {
                TextHolder titleVisibleKey = ActorModelKeys.TITLE_VISIBLE;
                if (propertyKey == titleVisibleKey) {
                    TextView titleView = (TextView)content.findViewById(2130775764);
                    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden title takes no layout
                    // space.
                    int visible = propertyModel.i(titleVisibleKey) ? 0 : 8;
                    titleView.setVisibility(visible);
                } else {
                    TextHolder paddingKey = ActorModelKeys.REMOVE_PADDING;
                    if (propertyKey == paddingKey) {
                        LinearLayout elementsContainer = (LinearLayout)content.findViewById(2130773801);
                        // True removes all padding; false sets the same resource size on every
                        // side, so toggling the key back restores the earlier padding.
                        if (propertyModel.i(paddingKey)) {
                            elementsContainer.setPadding(0, 0, 0, 0);
                        } else {
                            Context context = elementsContainer.getContext();
                            Resources res = context.getResources();
                            int padding = res.getDimensionPixelSize(2131231263);
                            elementsContainer.setPadding(padding, padding, padding, padding);
                        }
                    }
                }
            }
        }
    }
}
