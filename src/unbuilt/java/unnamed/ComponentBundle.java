/*
 * Plain mutable holder with four public component fields and no behavior.
 */
package unnamed;

public final class ComponentBundle {
    public ListModelAdapter header;
    public InsetsPaddingListener actions;
    public TabFaviconThemer content;
    public TabGroupSyncService footer;

}
