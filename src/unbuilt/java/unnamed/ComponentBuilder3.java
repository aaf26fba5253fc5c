/*
 * Builder that produces a MenuItemModel from a required component and an optional scope.
 */
package unnamed;

public final class ComponentBuilder3 extends AttributeHolder {
    public BuiltMessage component;
    public CellLogExtras scope;

    public final MenuItemModel build() {
        MenuItemModel menuItemModel = new MenuItemModel(this);
        BuiltMessage builtMessage = this.component;
        if (builtMessage != null) {
            menuItemModel.model = builtMessage;
            menuItemModel.resolver = this.scope;
            return menuItemModel;
        }
        // Without a component no model is produced, so the error is logged and callers receive
        // null.
        Logger4.logError("Component must be provided.");
        return null;
    }
}
