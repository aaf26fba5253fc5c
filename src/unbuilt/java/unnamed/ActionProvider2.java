/*
 * Supplies a required primary action and an optional secondary one, which is null unless an
 * implementer overrides it.
 */
package unnamed;

public interface ActionProvider2 {
    MessageInfo getPrimaryAction();
    
    default DiscoverMessage getSecondaryAction() {
        return null;
    }
}
