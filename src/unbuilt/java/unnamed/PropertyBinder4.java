/*
 * Binding callback that attaches the owner's button group to the container view passed as the
 * second argument.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyBinder4 implements ThreeArgConsumer
{
    public ContainerCoordinator owner;

    @Override
    public final void bind(Object model, Object containerView, Object spinner)
    {
        ContainerCoordinator scrollableContainerDelegate = this.owner;

        // The casts still require the first argument to be a PropertyModel and the third a
        // TextHolder; otherwise a ClassCastException is thrown.
        PropertyModel propertyModel = (PropertyModel) model;
        View scrollableContainer2 = (View) containerView;
        TextHolder textHolder = (TextHolder) spinner;
        ButtonGroup buttons = scrollableContainerDelegate.buttonGroup;

        buttons.attach(scrollableContainer2);
    }
}
