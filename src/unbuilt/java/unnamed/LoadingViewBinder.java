/*
 * Binds a PropertyModel to a LoadingViewHolder. A change to the loading state sets the content
 * visibility and calls one of two loadingView methods. A change to the text resource key sets the
 * message text.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class LoadingViewBinder implements ThreeArgConsumer {

    @Override
    public void accept(Object o, Object o1, Object o2) {
        PropertyModel propertyModel = (PropertyModel) o;
        LoadingViewHolder viewHolder = (LoadingViewHolder) o1;
        TextHolder textKey = (TextHolder) o2;

        if (textKey == LoadingProperties.LOADING_STATE)
        {
            int visibility = propertyModel.f(LoadingProperties.LOADING_STATE);

            // Content is visible only at state 1; state 0 or any other value hides it with
            // INVISIBLE, which keeps its layout space.
            boolean v = visibility == 1;
            viewHolder.contentView.setVisibility(v ? View.VISIBLE : View.INVISIBLE);

            // State 0 calls d(false); every other value, including 1, calls b(false).
            if (visibility == 0)
            {
                viewHolder.loadingView.d(false);
            }
            else
            {
                viewHolder.loadingView.b(false);
            }
        }
        else
        {
            ColorPropertyKey intKey = LoadingProperties.TEXT_RES_ID;

            if (textKey == intKey)
            {
                int loadingTextStringId = propertyModel.e(intKey);

                viewHolder.messageView.setText(loadingTextStringId);
            }
        }
    }

}
