/*
 * isEnabled reads the ENABLED property of the item at the same index in the owner's presenter
 * list.
 */
package unnamed;

public final class ResultsAdapter extends ListItemsModel {
   public final TabListEditorDelegate owner;

   public ResultsAdapter(TabListEditorDelegate owner, ItemList8 list) {
      super(list);
      this.owner = owner;
   }

   @Override
   public final boolean isEnabled(int index) {
      return ((ListItem3)this.owner.presenter.items.get(index)).properties.getBoolean(FieldTypes2.ENABLED);
   }
}
