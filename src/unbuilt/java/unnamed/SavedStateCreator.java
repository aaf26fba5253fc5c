/*
 * Parcelable.Creator serving two StaggeredGridLayoutManager types by classId: 0 rebuilds a
 * FullSpanItem, and any other value rebuilds a SavedState. Both read their values in a fixed order
 * that must match how they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem;
import androidx.recyclerview.widget.StaggeredGridLayoutManager$SavedState;

public final class SavedStateCreator implements Parcelable.Creator {
   public final byte classId;

   public SavedStateCreator(byte classId) {
      this.classId = classId;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      if (this.classId != 0) {
         // Reads two ints, a counted int array, a second counted array, three boolean ints and a
         // FullSpanItem list, in that order.
         StaggeredGridLayoutManager$SavedState state = new StaggeredGridLayoutManager$SavedState(0);
         state.U = parcel.readInt();
         state.V = parcel.readInt();
         int firstSize = parcel.readInt();
         state.W = firstSize;
         // A size of zero or less skips the array read and leaves the array unassigned, while the
         // size field still records the count.
         if (firstSize > 0) {
            state.X = new int[firstSize];
            parcel.readIntArray(state.X);
         }

         int secondSize = parcel.readInt();
         state.Y = secondSize;
         if (secondSize > 0) {
            state.Z = new int[secondSize];
            parcel.readIntArray(state.Z);
         }

         // Booleans are stored as ints, and only 1 reads as true, so 0 or any other value gives
         // false.
         state.b0 = parcel.readInt() == 1;
         state.c0 = parcel.readInt() == 1;
         state.d0 = parcel.readInt() == 1;
         state.a0 = parcel.readArrayList(StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem.class.getClassLoader());
         return state;
      } else {
         StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem item = new StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem();
         item.U = parcel.readInt();
         item.V = parcel.readInt();
         item.X = parcel.readInt() == 1;
         // Item arrays follow the same rule: no array is allocated or read for a size of zero or
         // less.
         int size = parcel.readInt();
         if (size > 0) {
            item.W = new int[size];
            parcel.readIntArray(item.W);
         }

         return item;
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.classId) {
         case 0:
            return new StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem[size];
         default:
            return new StaggeredGridLayoutManager$SavedState[size];
      }
   }
}
