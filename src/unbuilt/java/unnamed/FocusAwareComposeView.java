/*
 * Compose modifier node that bridges a host Android view. It turns key presses into focus-move
 * commands, reports a size taken from the measured child, and asks the host to scroll a requested
 * rectangle onto the screen. Key handling first tries focus inside the host's children, then a
 * focus search in the focus owner, and finally Android's FocusFinder with wrap-around. The
 * constructor builds a size listener and a measure block that point back to this node and are
 * reused on every measure.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class FocusAwareComposeView extends ModifierNode implements PointerInputNode, LayoutModifierNode, RotaryInputNode, IntrinsicSizeMeasurer, ValueProvider {
  public final HostView androidView;
  public final TwoArgCallback sizeListener;
  public LayoutOwner layoutOwner;
  public final Function1 measureBlock;

  
  public FocusAwareComposeView(HostView hostView) {
    this.androidView = hostView;

    RectLayoutUpdater sizeListener = new RectLayoutUpdater();
    sizeListener.layout = this;
    this.sizeListener = sizeListener;
    ScopedLambda scopedLambda = new ScopedLambda((byte) 3);
    scopedLambda.owner = this;
    this.measureBlock = scopedLambda;
  }

  @Override
  public final boolean onPreKeyEvent(KeyEvent keyEvent) {
    return false;
  }

  @Override
  public final boolean onKeyEvent(KeyEvent keyEvent) {
    KeyCommand keyCommand;

    int[] array = KeyCodeMap.mapping;

    // Key codes are compared in packed form, with the key code in the upper 32 bits.
    long keyCode = ((long) keyEvent.getKeyCode()) << 32;

    // Each branch maps a fixed packed key value to a command number; a key outside the table
    // leaves the command null, and the method returns false.
    boolean navigatePrevious = KeyMask.keyEquals(keyCode, 1116691496960L);
    if (navigatePrevious) {
      keyCommand = KeyCommand.of(2);
    } else {
      boolean navigateNext = KeyMask.keyEquals(keyCode, 1120986464256L);
      if (navigateNext) {
        keyCommand = KeyCommand.of(1);
      } else {
        boolean tab = KeyMask.keyEquals(keyCode, 261993005056L);
        if (tab) {
          // Tab gives command 1, or 2 with shift held, because the shift flag becomes the shift
          // amount: 1 << 1 = 2.
          keyCommand = KeyCommand.of(1 << (keyEvent.isShiftPressed() ? 1 : 0));
        } else {
          boolean dpadRight = KeyMask.keyEquals(keyCode, 94489280512L);
          if (!dpadRight) {
            boolean dpadLeft = KeyMask.keyEquals(keyCode, 90194313216L);
            if (!dpadLeft) {
              if (KeyMask.keyEquals(keyCode,81604378624L) || KeyMask.keyEquals(keyCode, 395136991232L)) {
                keyCommand = KeyCommand.of(5);
              } else if (!KeyMask.keyEquals(keyCode, 85899345920L) && !KeyMask.keyEquals(keyCode, 399431958528L)) {
                if (KeyMask.keyEquals(keyCode, 98784247808L) || KeyMask.keyEquals(keyCode, 283467841536L) || KeyMask.keyEquals(keyCode, 687194767360L)) {
                  keyCommand = KeyCommand.of(7);
                } else if (KeyMask.keyEquals(keyCode, 17179869184L) || KeyMask.keyEquals(keyCode, 476741369856L)) {
                  keyCommand = KeyCommand.of(8);
                } else {
                  keyCommand = null;
                }
              } else {
                keyCommand = KeyCommand.of(6);
              }
            } else {
              keyCommand = KeyCommand.of(3);
            }
          } else {
            keyCommand = KeyCommand.of(4);
          }
        }
      }
    }

    boolean t = false;
    if (keyCommand != null) {
      byte type = keyCommand.value;
      // Only events whose type is 2 are acted on; any other type returns false without moving
      // focus.
      if (KeyEventUtils.getType(keyEvent) == 0x2) {
      } else {
        return t;
      }

      HostView hostView = this.androidView;
      FocusOwner focusOwner = hostView.focusOwner;
      FocusOwner focusOwner2 = hostView.focusOwner;

      Flags flags = focusOwner.getActiveFocusTarget();

      // moveFocusInChildren runs only when an active focus target exists and is attached. If it
      // succeeds, the event is consumed with a sound; otherwise a focus search in the owner
      // follows.
      if (flags == null || !flags.isAttached || !hostView.moveFocusInChildren(type)) {
        FloatRect rect = hostView.getFocusedRect();

        ScopedLambda lambda = new ScopedLambda((byte) 2);
        lambda.owner = keyCommand;

        Boolean result = focusOwner2.focusSearch(type, rect, lambda);

        // A null search result still consumes the event but plays no sound.
        if (result == null) {
          t = true;
        } else if (result) {
          t = true;
          TwoArgCallback actionHandler3 = hostView.soundEffectPlayer;

          // The sound player is created on first use and cached on the host for later events.
          if (actionHandler3 == null) {
            actionHandler3 = new SoundEffectPlayer();
            ((SoundEffectPlayer) actionHandler3).view = hostView;
            hostView.soundEffectPlayer = actionHandler3;
          }

          Boolean cyclic = null;
          // Events with a repeat count above 0 pass true to the sound player.
          if (keyEvent.getRepeatCount() > 0) {
            cyclic = true;
          } else {
            cyclic = false;
          }

          ((SoundEffectPlayer) actionHandler3).play(keyCommand, cyclic);
        } else if (type != 1 && type != 2) {
        } else {
          // FocusFinder is consulted only when the search returned false and the command is 1 or
          // 2; a null direction mapping falls back to direction 2.
          Integer num = KeyCodeMap.toAndroidFocusDirection(type);

          int nextFocusDirection = num != null ? num.intValue() : 2;

          FocusFinder finder = FocusFinder.getInstance();

          View v = (View) hostView.getRootView();

          View nextFocus = finder.findNextFocus((ViewGroup) v, (View) hostView, nextFocusDirection);

          // If FocusFinder finds no other view, the owner's wrap-around result decides whether the
          // event is consumed; otherwise false is returned.
          if (nextFocus == null || nextFocus.equals(hostView)) {
            t = focusOwner2.wrapAroundFocus(type);
          }
        }
      } else {
        t = true;

        TwoArgCallback actionHandler3 = hostView.soundEffectPlayer;

        Boolean cyclic = null;
        if (actionHandler3 == null) {
          actionHandler3 = new SoundEffectPlayer();
          ((SoundEffectPlayer) actionHandler3).view = hostView;
          hostView.soundEffectPlayer = actionHandler3;
        }

        if (keyEvent.getRepeatCount() > 0) {
          cyclic = true;
        } else {
          cyclic = false;
        }

        ((SoundEffectPlayer) actionHandler3).play(keyCommand, cyclic);
      }
    }
    return t;
  }

  @Override
  public final MeasureResult measure(BitmapRequestFactory bitmapRequestFactory, ValueAccessor valueAccessor, long value) {
        // The child is measured with the incoming value, and its U and V go as the size to
        // createSizedRequest along with the shared measure block and size listener.
        Placeable placeable = valueAccessor.getValueAt(value);
        int width = placeable.U;
        int height = placeable.V;

        ScopedLambda lambda = new ScopedLambda((byte) 1);
        lambda.owner = placeable;

        MeasureResult result = bitmapRequestFactory.createSizedRequest(width, height, this.measureBlock, this.sizeListener, lambda);

        return result;
    }

    @Override
    public final void onFocusEvent(FocusEventState focusEventState) {
  }

  @Override
  public final Object bringIntoView(OffsetProvider offsetProvider, Supplier2 supplier, Continuation continuation) {
    // The node's root offset is added to the local rectangle so the host receives root
    // coordinates; a null rectangle requests nothing.
    long vec = offsetProvider.localToRoot(0L);

    FloatRect localRect = (FloatRect) ((ModifierNodeHolder) supplier).compute();
    FloatRect globalRect = null;

    if (localRect != null) {
      globalRect = localRect.translatePacked(vec);
    }
    if (globalRect == null) {

    } else {
      double left = globalRect.left;
      double top = globalRect.top;
      double right = globalRect.right;
      double bottom = globalRect.bottom;
      // Coordinates are truncated to ints, so 10.7 becomes 10, and the request passes false for
      // immediate scrolling.
      Rect rect = new Rect((int) left, (int) top, (int) right, (int) bottom);
      HostView hostView = this.androidView;
      hostView.requestRectangleOnScreen(rect, false);
    }
    return UnitValue.INSTANCE;
  }

  @Override
  public final Object getValue() {
    return "androidx.compose.ui.layout.WindowInsetsRulers";
  }
}
