/*
 * Binds a PropertyModel to a message card view. For PADDING_WIDTH it sets one child view's width
 * from the model; every other key is handed to MessageCardViewBinder along with a different child
 * view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelBinder2 implements ThreeArgConsumer {
    @Override
    public final void bind(Object modelObject, Object viewObject, Object keyObject) {
        PropertyModel model = (PropertyModel)modelObject;
        ViewGroup view = (ViewGroup)viewObject;
        TextHolder key = (TextHolder)keyObject;
        if(MessageCardProperties.PADDING_WIDTH != key) {
            MessageCardViewBinder.bind(key, view.findViewById(2130775542), model);
        }
        else {
            View paddingView = view.findViewById(2130774958);
            ViewGroup.LayoutParams params = paddingView.getLayoutParams();
            params.width = model.e(MessageCardProperties.PADDING_WIDTH);
            // The edited params are set back on the view, because changing the width field alone
            // does not request a new layout.
            paddingView.setLayoutParams(params);
        }
    }
}
