/*
 * Turns a list item into a new button-style item whose model is freshly built. Only the label is
 * copied from the source model; the other properties are fixed values or come from the callback
 * and delegate.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

import org.chromium.ui.modelutil.PropertyModel;

public final class SuggestionModelBuilder implements ListItemTransformer {
    
    public SuggestionDelegate delegate;
    
    @Override
    public final ListItem3 transform(ListItem3 item, ActionCallback callback)
    {
        SuggestionDelegate delegate = this.delegate;
        Map map= PropertyModel.b(Arrays.asList(ButtonRegistry.buttonTypes));
        map.put(ListItemProperties.LABEL, (CharSequence) item.model.h(ListItemProperties.LABEL));
        map.put(ListItemProperties.ENABLED, true);
        // Both handlers wrap the same caller callback, so secondary and primary actions report to
        // the same place.
        SecondaryActionHandler secondaryHandler = new SecondaryActionHandler();
        secondaryHandler.callback = callback;
        map.put(RuleTable.SECONDARY_RULE, secondaryHandler);
        ItemActionHandler itemHandler = new ItemActionHandler();
        itemHandler.callback = callback;
        map.put(ListItemProperties.ACTION_HANDLER, itemHandler);
        map.put(ListItemProperties.RESOURCE_ID, 2130775440);
        // The placeholder flag captures delegate.isActive() at transform time. It is stored as a
        // Boolean, so later changes to the delegate do not update it.
        map.put(ButtonRegistry.placeholder, !delegate.isActive() ? Boolean.FALSE : Boolean.TRUE);
        return new ListItem3(new PropertyModel(map), 6);
    }
}
