/*
 * List adapter over PropertyModel view holders, whose view type is chosen from a separate sections
 * list. Binding and holder creation are forwarded to helpers in the base class.
 */
package unnamed;

import android.view.ViewGroup;

import org.chromium.ui.modelutil.PropertyModel;

public final class SectionAdapter extends ListModelAdapter {
   public final ItemList sectionsModel;

   public SectionAdapter(ItemList8 model, ItemList sectionsModel) {
      super(model);
      this.sectionsModel = sectionsModel;
   }

   public final void A(ViewHolderBase viewHolder, int position) {
      this.bindViewHolder((PropertyModelViewHolder)viewHolder, position);
   }

   /**
    * Items of type 0 are tested for large first (view type 10) and then for compact (view type 2);
    * any other item gets the base type, so an item that is both large and compact gets 10.
    */
   public final int s(int position) {
      // The position is looked up in sectionsModel, not in the model passed to the superclass.
      ListItem3 item = (ListItem3)this.sectionsModel.items.get(position);
      int viewType;
      if (item.type == 0) {
         if (ItemIdUtil.isLargeItem(item.model)) {
            viewType = 10;
            return viewType;
         }

         if (ItemIdUtil.isCompactItem(item.model)) {
            viewType = 2;
            return viewType;
         }
      }

      viewType = super.s(position);
      return viewType;
   }

   public final ViewHolderBase C(ViewGroup parent, int viewType) {
      return this.createViewHolder(parent, viewType);
   }

   /**
    * On recycling, the holder is bound to a null model so it lets go of its previous one.
    */
   @Override
   public final void H(ViewHolderBase viewHolder) {
      ((PropertyModelViewHolder)viewHolder).bindModel((PropertyModel)null);
   }
}
