/*
 * Callback that binds the stored property model through its handler whenever a result arrives. The
 * three mode branches do the same work, so mode 0, mode 1 and any other value behave alike. The
 * result is cast to String but not otherwise used, so a non-String result throws
 * ClassCastException before binding.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyCallback2 implements org.chromium.base.Callback {
    public PropertyCallback2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object object) {
        byte mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                ModelBinder handler = this.handler;
                PropertyModel model = this.model;
                String value = (String) object;
                handler.bind(model);
                return;
            }
            ModelBinder handler = this.handler;
            PropertyModel model = this.model;
            String value = (String) object;
            handler.bind(model);
            return;
        }
        ModelBinder handler = this.handler;
        PropertyModel model = this.model;
        String value = (String) object;
        handler.bind(model);
    }

    public ModelBinder handler;
    public PropertyModel model;
    public final byte mode;
}
