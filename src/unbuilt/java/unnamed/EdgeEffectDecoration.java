/*
 * Fades the start and end edges of a RecyclerView along one axis as content extends past them.
 * onDraw tracks the attached view and resolves edge sizes from edgeConfig for the available
 * extent. It then turns the scroll position and the first and last laid-out children into start
 * and end fade amounts. On API 33 and above the effect applier may handle the fade itself;
 * otherwise onDraw saves a canvas layer, and onDrawOver draws the fades with the drawer and
 * restores it. resetEffects detaches from views and clears all cached state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class EdgeEffectDecoration extends DecorationBase {

   public Rect bounds;
   public boolean horizontal;
   /**
    * Canvas save count returned by saveLayer in onDraw and consumed by onDrawOver; -1 means no
    * layer is pending.
    */
   public int saveLayerId;
   /**
    * Available extent the edge sizes were last resolved for; -1 forces the next onDraw to
    * recompute them.
    */
   public int lastSize;
   /**
    * Weak reference to the view the attach listener is registered on, so the decoration does not
    * keep that view alive.
    */
   public WeakReference viewRef;
   public SizeSpec edgeConfig;
   /**
    * Two-slot scratch array that receives the resolved start and end sizes.
    */
   public int[] edgeSizes;
   /**
    * Start and end fade amounts written by onDraw and read by onDrawOver.
    */
   public float[] edgeAmounts;
   public View.OnAttachStateChangeListener attachListener;
   public EdgeEffectDrawer drawer;
   public FadeEffectApplier edgeEffect;
   public int startEdgeSize;
   public int endEdgeSize;

   /**
    * Equality uses only the axis and edgeConfig, matching hashCode, so decorations attached to
    * different views can still be equal.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof EdgeEffectDecoration) {
            EdgeEffectDecoration decoration = (EdgeEffectDecoration)other;
            boolean same = this.horizontal;
            SizeSpec config = this.edgeConfig;
            if(decoration.horizontal == same) {
               same = decoration.edgeConfig.equals(config);
            } else {
               same = false;
            }

            if(same) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final void onDraw(Canvas canvas, RecyclerView view, RecyclerState state) {
      Rect bounds = this.bounds;
      EdgeEffectDrawer drawer = this.drawer;
      View.OnAttachStateChangeListener attachListener = this.attachListener;
      float[] amounts = this.edgeAmounts;
      FadeEffectApplier effect = this.edgeEffect;
      boolean horizontal = this.horizontal;
      int width = view.getWidth();
      int height = view.getHeight();
      // A zero-sized view draws nothing and leaves no layer pending.
      if(width > 0 && height > 0) {
         View previous;
         if(this.viewRef != null) {
            previous = (RecyclerView)this.viewRef.get();
         } else {
            previous = null;
         }

         // When the view differs from the remembered one, the old view is detached and every
         // cached size is reset, so sizes are recomputed for the new view.
         if(!Objects.equals(previous, view)) {
            if(previous != null) {
               previous.removeOnAttachStateChangeListener(attachListener);
               effect.clear(previous);

               try {
                  e50.u(previous);
               } catch (RuntimeException | LinkageError ignored) {
                  // best effort cleanup of the previously attached view
               }
            }

            this.saveLayerId = -1;
            this.lastSize = -1;
            this.startEdgeSize = 0;
            this.endEdgeSize = 0;
            view.addOnAttachStateChangeListener(attachListener);
            this.viewRef = new WeakReference(view);
         }

         // clipsPadding is true only when f0 is set and there is padding on the scroll axis; in
         // that case the effect applier is not used.
         boolean clipsPadding = view.f0 && (horizontal ? view.getPaddingLeft() > 0 || view.getPaddingRight() > 0
               : view.getPaddingTop() > 0 || view.getPaddingBottom() > 0);
         // the effect applier is only used on API 33+ when padding is not clipped
         boolean useEffect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !clipsPadding;
         boolean rtl = horizontal && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
         int extent;
         if(horizontal) {
            extent = width;
         } else {
            extent = height;
         }

         // When f0 is set, the padding at both ends of the axis is taken out of the extent, and
         // the max below keeps the result from going negative.
         if(view.f0) {
            int startPadding;
            int endPadding;
            if(horizontal) {
               startPadding = view.getPaddingLeft();
               endPadding = view.getPaddingRight();
            } else {
               startPadding = view.getPaddingTop();
               endPadding = view.getPaddingBottom();
            }

            extent -= startPadding + endPadding;
         }

         int available = Math.max(0, extent);
         int[] sizes = this.edgeSizes;
         // Sizes are resolved only when the available extent changes. The start size uses minValue
         // with sizeUnit and the end size uses maxValue with maxUnit. fitPairWithin then adjusts
         // both so they fit in the extent, writing back into sizes.
         if(available != this.lastSize) {
            this.lastSize = available;
            SizeSpec spec = this.edgeConfig;
            int sizeUnit = spec.sizeUnit;
            float minValue = spec.minValue;
            float sizeValue = spec.sizeValue;
            sizes[0] = SizeSpec.resolveSize(minValue, sizeUnit, sizeValue, available);
            int maxUnit = spec.maxUnit;
            int endSize = sizes[1] = SizeSpec.resolveSize(spec.maxValue, maxUnit, sizeValue, available);
            MathUtils4.fitPairWithin(sizes[0], endSize, available, sizes);
            this.startEdgeSize = sizes[0];
            this.endEdgeSize = sizes[1];
         }

         // With no edge to fade, any applied effect is cleared and no layer is saved.
         if(this.startEdgeSize <= 0 && this.endEdgeSize <= 0) {
            if(effect.effectApplied) {
               effect.clear(view);
            }

            drawer.reset();
            this.saveLayerId = -1;
            return;
         }

         int viewportSize;
         int scrollRange;
         int scrollOffset;
         if(horizontal) {
            scrollOffset = view.computeHorizontalScrollOffset();
            scrollRange = view.computeHorizontalScrollRange();
            viewportSize = width;
         } else {
            scrollOffset = view.computeVerticalScrollOffset();
            scrollRange = view.computeVerticalScrollRange();
            viewportSize = height;
         }

         int startSize = this.startEdgeSize;
         int endSize = this.endEdgeSize;
         // Amounts are computed only when the array has room for both; otherwise the previous
         // values stay.
         if(amounts.length >= 2) {
            int childCount = view.getChildCount();
            if(childCount == 0) {
               amounts[0] = 0.0F;
               amounts[1] = 0.0F;
            } else {
               ListAdapterBase adapter = view.M();
               int itemCount;
               if(adapter != null) {
                  itemCount = adapter.getItemCount();
               } else {
                  itemCount = 0;
               }

               // Scans the children for the lowest and highest layout positions, skipping children
               // with no holder or with position -1; on a tie for the highest, the later child
               // wins because of the >= test.
               int firstPosition = Integer.MAX_VALUE;
               int lastPosition = Integer.MIN_VALUE;
               View firstChild = null;
               View lastChild = null;

               for(int index = 0; index < childCount; ++index) {
                  View child = view.getChildAt(index);
                  ViewHolderBase holder = RecyclerView.R(child);
                  int position;
                  if(holder != null) {
                     position = holder.getLayoutPosition();
                  } else {
                     position = -1;
                  }

                  if(position != -1) {
                     if(position < firstPosition) {
                        firstPosition = position;
                        firstChild = child;
                     }

                     if(position >= lastPosition) {
                        lastPosition = position;
                        lastChild = child;
                     }
                  }
               }

               int size;
               if(horizontal) {
                  size = view.getWidth();
               } else {
                  size = view.getHeight();
               }

               if(size <= 0) {
                  amounts[0] = 0.0F;
                  amounts[1] = 0.0F;
               } else {
                  // Example: a scroll range of 1000 in a 400-tall view gives maxScroll 600; an
                  // offset of 150 leaves startScroll at 150 and, after the next step, 450 to the
                  // end.
                  int maxScroll = Math.max(0, scrollRange - size);
                  int startScroll;
                  if(horizontal && rtl && maxScroll > 0) {
                     startScroll = Math.max(0, maxScroll - scrollOffset);
                  } else {
                     startScroll = scrollOffset;
                  }

                  // After this step scrollOffset holds the distance left to the end edge; in the
                  // scrollable RTL case the raw offset already measures that.
                  if(!horizontal || !rtl || maxScroll <= 0) {
                     scrollOffset = Math.max(0, maxScroll - scrollOffset);
                  }

                  float startAmount;
                  // The start amount is 0 when there is no start edge. With item 0 laid out, it is
                  // how far that child reaches past the start edge (inside the padding when f0 is
                  // set) over startSize. For example, a top of -24 with startSize 48 gives 0.5
                  // before clamp01.
                  if(startSize <= 0) {
                     startAmount = 0.0F;
                  } else if(firstPosition == 0 && firstChild != null) {
                     boolean clip = view.f0;
                     int overflow;
                     if(horizontal) {
                        if(rtl) {
                           overflow = firstChild.getRight() - (size - (clip ? view.getPaddingRight() : 0));
                        } else {
                           overflow = (clip ? view.getPaddingLeft() : 0) - firstChild.getLeft();
                        }
                     } else {
                        overflow = (clip ? view.getPaddingTop() : 0) - firstChild.getTop();
                     }

                     startAmount = MathUtils4.clamp01((float)overflow / startSize);
                  } else if(firstPosition > 0 && firstPosition < Integer.MAX_VALUE) {
                     if(startScroll > 0) {
                        startAmount = MathUtils4.clamp01((float)startScroll / startSize);
                     } else {
                        startAmount = 1.0F;
                     }
                  } else {
                     startAmount = MathUtils4.clamp01((float)startScroll / startSize);
                  }

                  amounts[0] = startAmount;
                  float endAmount;
                  if(endSize > 0) {
                     // The end amount mirrors the start: the last adapter item's overflow past the
                     // end edge; a full fade or a scroll ratio when items remain after it; a
                     // scroll ratio when the view can still scroll; and 0 otherwise.
                     if(itemCount > 0 && lastPosition == itemCount - 1 && lastChild != null) {
                        boolean clip = view.f0;
                        int overflow;
                        if(horizontal) {
                           if(rtl) {
                              overflow = (clip ? view.getPaddingLeft() : 0) - lastChild.getLeft();
                           } else {
                              overflow = lastChild.getRight() + (clip ? view.getPaddingRight() : 0) - size;
                           }
                        } else {
                           overflow = lastChild.getBottom() + (clip ? view.getPaddingBottom() : 0) - size;
                        }

                        endAmount = MathUtils4.clamp01((float)overflow / endSize);
                     } else if(itemCount > 0 && lastPosition < itemCount - 1 && lastPosition != Integer.MIN_VALUE) {
                        if(scrollOffset > 0) {
                           endAmount = MathUtils4.clamp01((float)scrollOffset / endSize);
                        } else {
                           endAmount = 1.0F;
                        }
                     } else if(maxScroll > 0) {
                        endAmount = MathUtils4.clamp01((float)scrollOffset / endSize);
                     } else {
                        endAmount = 0.0F;
                     }
                  } else {
                     endAmount = 0.0F;
                  }

                  amounts[1] = endAmount;
               }
            }
         }

         // If the applier takes over the fade, the drawer is reset and no layer is saved, so
         // onDrawOver draws nothing.
         if(useEffect && effect.apply(view, this.horizontal, rtl, viewportSize, this.startEdgeSize, this.endEdgeSize, amounts[0], amounts[1])) {
            drawer.reset();
            this.saveLayerId = -1;
            return;
         }

         // Otherwise any effect applied in an earlier frame is removed before falling back to the
         // layer.
         if(effect.effectApplied) {
            effect.clear(view);
         }

         this.saveLayerId = -1;
         // A layer is saved only when some edge needs fading and bounds could be computed; its
         // save count lets onDrawOver restore exactly this layer.
         if((amounts[0] > 0.0F || amounts[1] > 0.0F) && EdgeEffectDrawer.computeBounds(view, width, height, bounds)) {
            this.saveLayerId = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, null);
         }
      } else {
         this.saveLayerId = -1;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{Boolean.valueOf(this.horizontal), this.edgeConfig});
   }

   /**
    * Draws the fades into the layer saved by onDraw and then restores it; the id is cleared first
    * so a stale count is never reused in a later frame.
    */
   @Override
   public final void onDrawOver(Canvas canvas, RecyclerView view) {
      Rect bounds = this.bounds;
      int saveCount = this.saveLayerId;
      if(saveCount > 0) {
         this.saveLayerId = -1;
         // A save count not above the stored one means the layer is already gone, so nothing is
         // drawn or restored.
         if(canvas.getSaveCount() > saveCount) {
            int width = view.getWidth();
            int height = view.getHeight();
            if(width > 0 && height > 0 && EdgeEffectDrawer.computeBounds(view, width, height, bounds)) {
               boolean rtl;
               if(this.horizontal && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                  rtl = true;
               } else {
                  rtl = false;
               }

               EdgeEffectDrawer drawer = this.drawer;
               boolean horizontal = this.horizontal;
               int startSize = this.startEdgeSize;
               int endSize = this.endEdgeSize;
               float[] amounts = this.edgeAmounts;
               float startAmount = amounts[0];
               float endAmount = amounts[1];
               if(saveCount > 0 && canvas.getSaveCount() > saveCount) {
                  try {
                     canvas.translate(bounds.left, bounds.top);
                     drawer.draw(canvas, bounds.width(), bounds.height(), horizontal, rtl, startSize, endSize, startAmount, endAmount);
                  } finally {
                     if(canvas.getSaveCount() > saveCount) {
                        canvas.restoreToCount(saveCount);
                     }

                  }

                  return;
               }

               return;
            }

            // When bounds cannot be computed, the layer is still restored to keep the canvas
            // balanced.
            canvas.restoreToCount(saveCount);
         }
      }

   }

   /**
    * Detaches from the remembered view and from the given view, then clears the drawer and every
    * cached size. Off the main thread, the work is posted to the main looper through a
    * ResetEffectsTask carrying this decoration and the view.
    */
   public final void resetEffects(RecyclerView view) {
      FadeEffectApplier effect = this.edgeEffect;
      View.OnAttachStateChangeListener attachListener = this.attachListener;
      if(Looper.myLooper() != Looper.getMainLooper()) {
         Handler handler = new Handler(Looper.getMainLooper());
         ResetEffectsTask task = new ResetEffectsTask();
         task.decoration = this;
         task.view = view;
         handler.post(task);
      } else {
         View previous;
         if(this.viewRef != null) {
            previous = (RecyclerView)this.viewRef.get();
         } else {
            previous = null;
         }

         label72: {
            if(previous != null) {
               previous.removeOnAttachStateChangeListener(attachListener);
               effect.clear(previous);

               try {
                  e50.u(previous);
               } catch (RuntimeException | LinkageError ignored) {
                  // best effort cleanup of the previously attached view
               }

               this.viewRef = null;
            }

            if(view != null) {
               // A view equal to the remembered one was already cleaned up above, so the second
               // cleanup is skipped.
               if(view.equals(previous)) {
                  break label72;
               }

               view.removeOnAttachStateChangeListener(attachListener);
               effect.clear(view);

               try {
                  e50.u(view);
               } catch (RuntimeException | LinkageError ignored) {
                  // best effort cleanup of the given view
               }
            }
         }

         this.drawer.reset();
         this.saveLayerId = -1;
         this.lastSize = -1;
         this.startEdgeSize = 0;
         this.endEdgeSize = 0;
      }
   }
}
