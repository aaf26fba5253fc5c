/*
 * View binder that, on bind, reads an integer from the item's model and passes it as a
 * context-menu item id to the text view of the controller's editor.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ContextMenuItemClickListener implements ViewBinder4
{
    public ContextMenuController controller;

    @Override
    public final void bind(View view, PropertyModel contextmenuitemmodel)
    {
        ContextMenuController contextmenucontroller = controller;
        int i = contextmenuitemmodel.e(TypeRegistry3.FIXED32_TYPE);
        contextmenucontroller.owner.editor.textView.onTextContextMenuItem(i);
    }
}
