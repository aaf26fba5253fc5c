/*
 * Shows a bar model's items as a row of child chip holders inside a ChipRowLayout, reusing
 * children where it can. bindChip compares the stored childTypes with the items' types. A change
 * in count or in any type rebuilds the row through KeyboardAccessoryChildFactory; otherwise each
 * existing child is rebound in place. children and childTypes stay in step index by index, and
 * onShow also serves as the reset that empties both.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.chrome.browser.keyboard_accessory.bar_component.KeyboardAccessoryView;

public final class KeyboardAccessoryViewGroup extends ChipViewHolder2 {
   public KeyboardAccessoryView accessoryView;
   public FunctionHolder viewBinder;
   public ViewGroup parentView;
   public ArrayList children;
   public ArrayList childTypes;

   public KeyboardAccessoryViewGroup(View view, Supplier model) {
      super(view, model);
   }

   @Override
   public final void bindChip(KeyboardAccessoryItem model, View chip) {
      KeyboardAccessoryModel barModel = (KeyboardAccessoryModel)model;
      ChipRowLayout layout = (ChipRowLayout)chip;
      ArrayList itemTypes = this.childTypes;
      List<ActionItem3> barItems = Collections.unmodifiableList(barModel.items);
      ArrayList children = this.children;
      // For example, three children typed [1, 2, 1] against items typed [1, 2, 2] match in size
      // but fail at index 2, so the row is rebuilt.
      boolean resetNeeded = children.size() != barItems.size();
      if (!resetNeeded) {
         for (int i = 0; i < barItems.size(); ++i) {
            if (((Integer)itemTypes.get(i)).intValue() != ((ActionItem3)barItems.get(i)).type) {
               resetNeeded = true;
               break;
            }
         }
      }

      if (resetNeeded) {
         // onShow empties both lists before the loop refills them, and removeAllViews drops the
         // old chip views.
         this.onShow();
         layout.removeAllViews();

         for (ActionItem3 item : barItems) {
            ChipViewHolder2 chipViewHolder = KeyboardAccessoryChildFactory.create(this.accessoryView, this.viewBinder, this.parentView, item.type);
            children.add(chipViewHolder);
            itemTypes.add(item.type);
            chipViewHolder.bind((KeyboardAccessoryItem)item);
            layout.addView(chipViewHolder.itemView);
         }
      } else {
         for (int i = 0; i < barItems.size(); ++i) {
            ((ChipViewHolder2)children.get(i)).bind((KeyboardAccessoryItem)barItems.get(i));
         }
      }
   }

   @Override
   public final void onShow() {
      ArrayList<ChipViewHolder2> children = this.children;

      for (ChipViewHolder2 child : children) {
         child.onShow();
      }

      children.clear();
      this.childTypes.clear();
   }

   @Override
   public final void onHide() {
      ArrayList<ChipViewHolder2> children = this.children;

      for (ChipViewHolder2 child : children) {
         child.onHide();
      }
   }
}
