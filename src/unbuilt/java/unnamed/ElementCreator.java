/*
 * Builds a ComponentResult from a context, a model and an element getter.
 */
package unnamed;

public interface ElementCreator {
    ComponentResult create(ComponentContext componentContext, ComponentModel clc, ElementGetter elementGetterImpl);
}
