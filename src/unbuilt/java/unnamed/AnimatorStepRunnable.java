/*
 * Starts one pending batch of item animations for animator: type 0 plays moves, 1 plays changes,
 * and any other value plays additions, with durations taken from animator. Every holder it
 * animates is added to the animator's matching tracking list before its animation starts, with a
 * listener built from the animator and that entry. Once the batch is started, items is cleared and
 * then passed to remove on the matching pending collection. animator and items are dereferenced
 * without checks, so both must be set before run.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/**
 * Runnable for the individual animator steps.
 */
public final class AnimatorStepRunnable implements Runnable {
  public final byte type;
  public ItemAnimatorImpl animator;
  public ArrayList items;

  public AnimatorStepRunnable(byte b) {
    type = b;
  }

  @Override
  public final void run() {
    // One loop index serves whichever branch runs, and each branch starts it at 0.
    int i = 0;
    switch (type) {
      case 0:
        ItemAnimatorImpl itemAnimatorImpl = animator;
        ArrayList arrayList = items;
        int size = arrayList.size();
        while (i < size) {
          Margins move = (Margins) arrayList.get(i);
          i++;
          ViewHolderBase view = move.anchor;
          int left = move.top;
          int top = move.left;
          int right = move.bottom;
          int bottom = move.right;
          View rowView = view.itemView;
          // deltaX comes from move.bottom minus move.top and deltaY from move.right minus
          // move.left; with top 10 and bottom 40, deltaX is 30, so translationX is animated back
          // to 0, while an axis with a zero delta is left untouched.
          int deltaX = right - left;
          int deltaY = bottom - top;
          if (deltaX != 0) {
            rowView.animate().translationX(0.0f);
          }
          if (deltaY != 0) {
            rowView.animate().translationY(0.0f);
          }
          ViewPropertyAnimator animate = rowView.animate();
          itemAnimatorImpl.movingHolders.add(view);
          animate
              .setDuration(itemAnimatorImpl.moveDuration)
              .setListener(new ViewAnimationListener3(itemAnimatorImpl, view, deltaX, rowView, deltaY, animate))
              .start();
        }
        arrayList.clear();
        itemAnimatorImpl.movesPending.remove(arrayList);
        break;
      case 1:
        ItemAnimatorImpl itemAnimatorImpl2 = animator;
        ArrayList arrayList2 = items;
        int size2 = arrayList2.size();
        while (i < size2) {
          ChangeInfo change = (ChangeInfo) arrayList2.get(i);
          i++;
          ArrayList arrayList3 = itemAnimatorImpl2.changingHolders;
          ViewHolderBase viewHolderBase = change.oldHolder;
          View view2 = viewHolderBase == null ? null : viewHolderBase.itemView;
          ViewHolderBase viewHolderBase2 = change.newHolder;
          View view3 = viewHolderBase2 == null ? null : viewHolderBase2.itemView;
          // Null holders are skipped, so a change may animate only the old view or only the new
          // view.
          if (view2 != null) {
            ViewPropertyAnimator duration =
                view2.animate().setDuration(itemAnimatorImpl2.changeDuration);
            arrayList3.add(change.oldHolder);
            // The old view slides by the change offset while fading out; fromX 0 and toX 50 end it
            // at translationX 50 and alpha 0.
            duration.translationX(change.toX - change.fromX);
            duration.translationY(change.toY - change.fromY);
            duration
                .alpha(0.0f)
                .setListener(
                    new ItemAnimationListener(itemAnimatorImpl2, change, duration, view2, (byte) 0))
                .start();
          }
          if (view3 != null) {
            ViewPropertyAnimator animate2 = view3.animate();
            arrayList3.add(change.newHolder);
            // The new view returns to zero translation and full alpha, and its listener is built
            // with byte 1 where the old view's used byte 0.
            animate2
                .translationX(0.0f)
                .translationY(0.0f)
                .setDuration(itemAnimatorImpl2.changeDuration)
                .alpha(1.0f)
                .setListener(
                    new ItemAnimationListener(itemAnimatorImpl2, change, animate2, view3, (byte) 1))
                .start();
          }
        }
        arrayList2.clear();
        itemAnimatorImpl2.changesPending.remove(arrayList2);
        break;
      // Any type other than 0 or 1 lands here: added holders fade in to alpha 1 over addDuration.
      default:
        ItemAnimatorImpl itemAnimatorImpl3 = animator;
        ArrayList arrayList4 = items;
        int size3 = arrayList4.size();
        while (i < size3) {
          Object obj = arrayList4.get(i);
          i++;
          ViewHolderBase view4 = (ViewHolderBase) obj;
          View view5 = view4.itemView;
          ViewPropertyAnimator animate3 = view5.animate();
          itemAnimatorImpl3.addingHolders.add(view4);
          animate3
              .alpha(1.0f)
              .setDuration(itemAnimatorImpl3.addDuration)
              .setListener(new ItemAnimatorListener(itemAnimatorImpl3, animate3, view4, view5, (byte) 1))
              .start();
        }
        arrayList4.clear();
        itemAnimatorImpl3.additionsPending.remove(arrayList4);
        break;
    }
  }
}
