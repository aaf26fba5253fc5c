/*
 * Turns a pixel Rect into a BoundsProto in dp: in RTL layouts start and end are measured from the
 * view's right edge, then each of top, start, bottom and end is converted with pixelsToDp, wrapped
 * in its own ProtoMessageImpl6 and set on the bounds builder with its presence bit.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.function.Function;

/** Converts a rect in pixels into a bounds message in dp, mirrored horizontally in RTL layouts. */
public final class RectToInsetsFunction implements Function {
   /**
    * Supplies the resources used for the RTL check and the display metrics for dp conversion.
    */
   public FoldFeatureMapper mapper;
   /**
    * Its width is the mirror axis in RTL layouts.
    */
   public View view;

   @Override
   public final Object apply(Object input) {
      FoldFeatureMapper mapper = this.mapper;
      View view = this.view;
      Rect rect = (Rect)input;
      DisplayMetrics metrics = mapper.displayMetrics;
      int start;
      int end;
      if (RtlHelper.isRtl(mapper.context.getResources())) {
         // Mirroring swaps the edges: with width 1000, left 100 and right 300, start becomes 700
         // and end 900.
         start = view.getWidth() - rect.right;
         end = view.getWidth() - rect.left;
      } else {
         start = rect.left;
         end = rect.right;
      }

      SecondaryItemHolder boundsBuilder = new SecondaryItemHolder(BoundsProto.DEFAULT_INSTANCE);
      ProtoMessageImpl6 defaultValue = ProtoMessageImpl6.DEFAULT_INSTANCE;
      MessageBuilder6 topBuilder = new MessageBuilder6(defaultValue);
      // Vertical edges are never mirrored, only converted.
      float top = ScreenMetricsHelper.pixelsToDp(rect.top, metrics);
      topBuilder.ensureMutable();
      ProtoMessageImpl6 topValue = (ProtoMessageImpl6)topBuilder.instance;
      // Each wrapper marks its single value present with bit 1 before the value is set.
      topValue.presenceBits |= 1;
      topValue.value = top;
      ProtoMessageImpl6 topMessage = (ProtoMessageImpl6)topBuilder.buildMessage();
      boundsBuilder.ensureMutable();
      // The instance is fetched again after each ensureMutable so the write goes to the builder's
      // current message.
      BoundsProto bounds = (BoundsProto)boundsBuilder.instance;
      bounds.top = topMessage;
      // Presence bits per edge are 1 for top, 16 for start, 4 for bottom and 32 for end.
      bounds.presenceBits |= 1;
      MessageBuilder6 startBuilder = new MessageBuilder6(defaultValue);
      float startDp = ScreenMetricsHelper.pixelsToDp(start, metrics);
      startBuilder.ensureMutable();
      ProtoMessageImpl6 startValue = (ProtoMessageImpl6)startBuilder.instance;
      startValue.presenceBits |= 1;
      startValue.value = startDp;
      ProtoMessageImpl6 startMessage = (ProtoMessageImpl6)startBuilder.buildMessage();
      boundsBuilder.ensureMutable();
      bounds = (BoundsProto)boundsBuilder.instance;
      bounds.start = startMessage;
      bounds.presenceBits |= 16;
      MessageBuilder6 bottomBuilder = new MessageBuilder6(defaultValue);
      float bottom = ScreenMetricsHelper.pixelsToDp(rect.bottom, metrics);
      bottomBuilder.ensureMutable();
      ProtoMessageImpl6 bottomValue = (ProtoMessageImpl6)bottomBuilder.instance;
      bottomValue.presenceBits |= 1;
      bottomValue.value = bottom;
      ProtoMessageImpl6 bottomMessage = (ProtoMessageImpl6)bottomBuilder.buildMessage();
      boundsBuilder.ensureMutable();
      bounds = (BoundsProto)boundsBuilder.instance;
      bounds.bottom = bottomMessage;
      bounds.presenceBits |= 4;
      MessageBuilder6 endBuilder = new MessageBuilder6(defaultValue);
      float endDp = ScreenMetricsHelper.pixelsToDp(end, metrics);
      endBuilder.ensureMutable();
      ProtoMessageImpl6 endValue = (ProtoMessageImpl6)endBuilder.instance;
      endValue.presenceBits |= 1;
      endValue.value = endDp;
      ProtoMessageImpl6 endMessage = (ProtoMessageImpl6)endBuilder.buildMessage();
      boundsBuilder.ensureMutable();
      bounds = (BoundsProto)boundsBuilder.instance;
      bounds.end = endMessage;
      bounds.presenceBits |= 32;
      return (BoundsProto)boundsBuilder.buildMessage();
   }
}
