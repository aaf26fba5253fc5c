/*
 * Base item animator. The animate methods return false, updated holders may be reused, and
 * isRunning is false unless a subclass overrides it. runOrDefer starts a finisher at once or
 * queues it until runPendingFinishers. removeViewIfHidden runs pending animations and then removes
 * a holder's view from the RecyclerView only when the child helper has it marked hidden, recycling
 * it when it is removed.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAnimatorBase {
  public RecyclerScrollAdapter owner = null;
  public final ArrayList pendingFinishers = new ArrayList<>();

  public short removeDuration = 120;
  public short addDuration = 120;
  public short moveDuration = 250;
  public short changeDuration = 250;

  /**
   * Clears the old position only when isRemoved is false and flag value 4 is clear.
   */
  public static void resetHolderIfValid(ViewHolderBase holder) {
    int flags = holder.flags;
    if (!holder.isRemoved() && (flags & 4) == 0) {
      holder.clearOldPosition();
    }
  }

  public boolean animateAppearance(ViewHolderBase viewHolder, ItemInfo info, ItemInfo postLayoutInfo) {
    return false;
  }

  public boolean animateChange(ViewHolderBase oldHolder,
                               ViewHolderBase newHolder, ItemInfo preLayoutInfo, ItemInfo postLayoutInfo) {
    return false;
  }

  public boolean animateDisappearance(ViewHolderBase viewHolder, ItemInfo info, ItemInfo postLayoutInfo) {
    return false;
  }

  public boolean animatePersistence(ViewHolderBase viewHolder, ItemInfo preLayoutInfo, ItemInfo postLayoutInfo) {
    return false;
  }

  public boolean canReuseUpdatedViewHolder(ViewHolderBase viewHolder) {
    return true;
  }

  /**
   * Ignores payloads and defers to the single-argument overload, which returns true here.
   */
  public boolean canReuseUpdatedViewHolder(ViewHolderBase viewHolder, List payloads) {
    return canReuseUpdatedViewHolder(viewHolder);
  }

  /**
   * Does nothing when owner is null or flag 0x10 is set on the holder.
   */
  public final void removeViewIfHidden(ViewHolderBase holder) {
    runPendingAnimations();
    RecyclerScrollAdapter scrollOwner = this.owner;
    if (scrollOwner != null) {
      RecyclerView recyclerView = scrollOwner.recyclerView;
      boolean removed = true;
      holder.setIsRecyclable(true);
      View view = holder.itemView;
      // A holder with a shadowedHolder but no shadowingHolder loses that link; shadowingHolder is
      // cleared in every case.
      if (holder.shadowedHolder != null && holder.shadowingHolder == null) {
        holder.shadowedHolder = null;
      }
      holder.shadowingHolder = null;
      if ((holder.flags & 0x10) == 0) {
        RecyclerCache recycler = recyclerView.a0;
        recyclerView.H0();
        ChildHelper helper = recyclerView.d0;
        ExtendedBitSet extendedBitSet = helper.hiddenBits;
        RecyclerScrollAdapter helperOwner = helper.owner;
        byte state = helper.state;
        // State 1 means a removal is already running for helper.removingView. Only that same view
        // is accepted, and it is treated as not removed. State 2 means this method is already
        // running, which is reported as an error.
        if (state != 1) {
          if (state == 2) {
            Errors.reportIllegalState("Cannot call removeViewIfHidden within removeViewIfHidden");
            return;
          }
          removal: {
            try {
              // State 2 makes a nested call report an error; the finally block resets it to 0 even
              // if a call inside throws.
              helper.state = 2;
              int indexOfChild = helperOwner.recyclerView.indexOfChild(view);
              // A view that is no longer a child is restored and still counts as removed, so it is
              // recycled below.
              if (indexOfChild == -1) {
                helper.restoreView(view);
                break removal;
              }
              if (extendedBitSet.getBit(indexOfChild)) {
                extendedBitSet.clearBit(indexOfChild);
                helper.restoreView(view);
                helperOwner.removeChildAt(indexOfChild);
                break removal;
              }
            } finally {
              helper.state = 0;
            }
            // Reached only when the child is present and its hidden bit is clear, so a visible
            // view is left in place.
            removed = false;
          }
        } else {
          if (helper.removingView != view) {
            Errors.reportIllegalState("Cannot call removeViewIfHidden within removeView(At) for a different view");
            return;
          }
          removed = false;
        }
        if (removed) {
          ViewHolderBase removedHolder = RecyclerView.R(view);
          recycler.unscrapView(removedHolder);
          recycler.recycleHolder(removedHolder);
        }
        recyclerView.J0(!removed);
        // A view that stayed attached is detached here if its holder is temporarily detached.
        if (!removed && holder.isTmpDetached()) {
          recyclerView.removeDetachedView(view, false);
        }
      }
    }
  }

  /**
   * Starts each queued finisher in insertion order, then empties the list.
   */
  public final void runPendingFinishers() {
    ArrayList pendingFinisher = this.pendingFinishers;
    int a = pendingFinisher.size();
    for (int i = 0; i < a; i++) {
      ((PendingFinisher) pendingFinisher.get(i)).runStart();
    }
    pendingFinisher.clear();
  }

  public void onRemoveFinished(ViewHolderBase holder) {
    // NO OP
  }

  public void endAnimations() {
    // NO OP
  }

  /**
   * Because isRunning returns false in this class, the finisher starts at once unless a subclass
   * reports running animations.
   */
  public final void runOrDefer(PendingFinisher finisher) {
    if (!isRunning()) {
      finisher.runStart();
    } else {
      this.pendingFinishers.add(finisher);
    }
  }

  public boolean isRunning() {
    return false;
  }

  public void runPendingAnimations() {
    // NO OP
  }

  public void onAnimationsFinished() {
    // NO OP
  }
}
