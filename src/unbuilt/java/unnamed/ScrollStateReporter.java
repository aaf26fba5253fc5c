/*
 * Scroll listener and params modifier that snapshots a recycler view's scroll state into the
 * element params' sender state. onScrolled keeps only the latest scroll delta. apply reads the
 * view's offsets, ranges, sizes, first visible item and item count, divides each pixel value by
 * scale, and packs them into an ElementMessage and a ViewportMessage. Both are set as extensions
 * on the sender state, which starts from an existing one or from a new builder. When the provider
 * returns no view, params pass through untouched.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class ScrollStateReporter extends ScrollListenerBase implements ParamsModifier {
    /**
     * Divisor for every pixel value reported. Example: offset 300 with scale 2 reports 150. Since
     * this is float division, 0 gives Infinity or NaN, not an exception.
     */
    public float scale;
    /**
     * Flips how the start offset is measured and, for horizontal layouts, which visible-item
     * accessor is used.
     */
    public boolean rtl;
    /**
     * 2 picks the item under the view's centre; any other value asks the layout manager.
     */
    public int mode;
    public ScrollController2 provider;
    /**
     * Overwritten by each onScrolled call, never summed, so apply reports only the most recent
     * delta, or 0 before any scroll.
     */
    public int scrollX;
    public int scrollY;

    @Override
    public final void onScrolled(RecyclerView view, int scrollX, int scrollY) {
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public final ElementParamsBuilder apply(ElementParamsBuilder params) {
        boolean rtl = this.rtl;
        float scale = this.scale;
        // The provider may have no recycler view yet; that case skips all work below.
        RecyclerView view = this.provider.getRecyclerView();
        if (view != null) {
            // The int results are widened to float so the later divisions by scale keep their
            // fractions.
            float offsetX = view.computeHorizontalScrollOffset();
            float offsetY = view.computeVerticalScrollOffset();
            float rangeX = view.computeHorizontalScrollRange();
            float rangeY = view.computeVerticalScrollRange();
            float viewWidth = view.getMeasuredWidth();
            float viewHeight = view.getMeasuredHeight();
            ListAdapterBase adapter = view.M();
            // A view with no adapter reports 0 items.
            int itemCount = adapter != null ? adapter.getItemCount() : 0;
            // In RTL the offset is measured from the right end of the content. Example: range
            // 2000, width 500, offset 300, scale 2 gives 150 in LTR and (2000 - 500 - 300) / 2 =
            // 600 in RTL.
            float startFraction = rtl ? (rangeX - viewWidth - offsetX) / scale : offsetX / scale;
            ElementMessage elementDefault = ElementMessage.DEFAULT_INSTANCE;
            MessageBuilder6 elementBuilder = new ElementMessageBuilder(elementDefault);
            ProtoFloatMessage pointDefault = ProtoFloatMessage.DEFAULT_INSTANCE;
            MessageBuilder6 pointBuilder = new BrowserWrapper(pointDefault);
            // Each write to a builder's instance is preceded by copyOnWrite and paired with
            // setting that field's bit in bitField0; bits 1 and 2 mark the horizontal and vertical
            // offsets.
            pointBuilder.copyOnWrite();
            ProtoFloatMessage point1 = (ProtoFloatMessage) pointBuilder.instance;
            point1.bitField0 |= 1;
            point1.startValue = offsetX / scale;
            pointBuilder.copyOnWrite();
            ProtoFloatMessage point2 = (ProtoFloatMessage) pointBuilder.instance;
            point2.bitField0 |= 2;
            point2.endValue = offsetY / scale;
            elementBuilder.copyOnWrite();
            ElementMessage element = (ElementMessage) elementBuilder.instance;
            // The offset point is built and attached under bit 1 before the visible index is
            // worked out.
            ProtoFloatMessage pointMessage = (ProtoFloatMessage) pointBuilder.build();
            // getClass only forces a NullPointerException if the builder's instance is null; the
            // same pattern repeats for the other nested messages.
            element.getClass();
            element.scrollOffset = pointMessage;
            element.bitField0 |= 1;
            int mode = this.mode;
            // Stays -1 when centre mode finds no child or the layout manager is neither linear nor
            // flow.
            int visibleIndex = -1;
            if (mode == 2) {
                // Integer halves of the view's width and height give the centre; a null result
                // leaves the index at -1.
                View centerView = view.D(view.getWidth() / 2, view.getHeight() / 2);
                if (centerView != null) {
                    visibleIndex = RecyclerView.P(centerView);
                }
            } else {
                fmm layoutManager = view.m0;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    // The RTL accessor is chosen only when manager.p is 0; otherwise RTL uses the
                    // same accessor as LTR.
                    visibleIndex = (rtl && manager.p == 0) ? manager.g1() : manager.e1();
                } else if (layoutManager instanceof FlowLayoutManager) {
                    FlowLayoutManager manager = (FlowLayoutManager) layoutManager;
                    // Flow layouts follow the same rule as linear ones, with their own accessors.
                    visibleIndex = (rtl && manager.p == 0) ? manager.Z0() : manager.Y0();
                }
            }
            elementBuilder.copyOnWrite();
            ElementMessage element1 = (ElementMessage) elementBuilder.instance;
            // First visible index, item count and start offset go under bits 4, 8 and 32 of the
            // element.
            element1.bitField0 |= 4;
            element1.firstVisibleIndex = visibleIndex;
            elementBuilder.copyOnWrite();
            ElementMessage element2 = (ElementMessage) elementBuilder.instance;
            element2.bitField0 |= 8;
            element2.itemCount = itemCount;
            elementBuilder.copyOnWrite();
            ElementMessage element3 = (ElementMessage) elementBuilder.instance;
            element3.bitField0 |= 32;
            // Holds the LTR or RTL value computed above, while the offset point keeps the raw
            // left-based offset.
            element3.startScroll = startFraction;
            ProtoRecord3 sizeDefault = ProtoRecord3.DEFAULT_INSTANCE;
            MessageBuilder6 sizeBuilder = new ProtoScrollBuilder(sizeDefault);
            sizeBuilder.copyOnWrite();
            ProtoRecord3 size1 = (ProtoRecord3) sizeBuilder.instance;
            // The content size is written Y first (bit 2) and then X (bit 1); since the bits are
            // OR-ed, the order has no effect.
            size1.flags |= 2;
            size1.scaleY = rangeY / scale;
            sizeBuilder.copyOnWrite();
            ProtoRecord3 size2 = (ProtoRecord3) sizeBuilder.instance;
            size2.flags |= 1;
            size2.scaleX = rangeX / scale;
            ProtoRecord3 sizeMessage3 = (ProtoRecord3) sizeBuilder.build();
            elementBuilder.copyOnWrite();
            ElementMessage element4 = (ElementMessage) elementBuilder.instance;
            element4.getClass();
            // Content size is attached under bit 16, after the scroll fields.
            element4.contentSize = sizeMessage3;
            element4.bitField0 |= 16;
            // A separate point builder from the same default carries the last onScrolled delta.
            // Example: scrollY 40 with scale 2 reports 20.
            MessageBuilder6 pointBuilder2 = new BrowserWrapper(pointDefault);
            float pointX = this.scrollX / scale;
            pointBuilder2.copyOnWrite();
            ProtoFloatMessage point3 = (ProtoFloatMessage) pointBuilder2.instance;
            point3.bitField0 |= 1;
            point3.startValue = pointX;
            float pointY = this.scrollY / scale;
            pointBuilder2.copyOnWrite();
            ProtoFloatMessage point4 = (ProtoFloatMessage) pointBuilder2.instance;
            point4.bitField0 |= 2;
            point4.endValue = pointY;
            elementBuilder.copyOnWrite();
            ElementMessage element6 = (ElementMessage) elementBuilder.instance;
            ProtoFloatMessage pointMessage2 = (ProtoFloatMessage) pointBuilder2.build();
            element6.getClass();
            element6.scrollDelta = pointMessage2;
            // The delta point takes bit 2 of the element, next to the offset point's bit 1.
            element6.bitField0 |= 2;
            ViewParent parent = view.getParent();
            float parentWidth;
            float parentHeight;
            // A parent that is not a View, or no parent, reports a parent size of 0 by 0.
            if (parent instanceof View) {
                View parentView = (View) parent;
                parentWidth = (float) parentView.getWidth();
                parentHeight = (float) parentView.getHeight();
            } else {
                parentWidth = 0.0F;
                parentHeight = 0.0F;
            }
            Rect rect = new Rect();
            // Fills rect with the window's visible display frame; only its width and height are
            // used.
            view.getWindowVisibleDisplayFrame(rect);
            ViewportMessage vpDefault = ViewportMessage.DEFAULT_INSTANCE;
            // The viewport holds three dimension messages, each built with fresh builders: view
            // size under bit 1, parent size under bit 2 and window size under bit 4.
            MessageBuilder6 viewportBuilder = new DefaultMessageBuilder(vpDefault);
            DimensionsMessage dimDefault = DimensionsMessage.DEFAULT_INSTANCE;
            MessageBuilder6 dimBuilder = new DefaultMessageBuilder(dimDefault);
            MessageBuilder6 sizeBuilder1 = new ProtoScrollBuilder(sizeDefault);
            sizeBuilder1.copyOnWrite();
            ProtoRecord3 size4 = (ProtoRecord3) sizeBuilder1.instance;
            size4.flags |= 1;
            // Uses the measured size, which may differ from the laid-out size if a layout is still
            // pending.
            size4.scaleX = viewWidth / scale;
            sizeBuilder1.copyOnWrite();
            ProtoRecord3 size5 = (ProtoRecord3) sizeBuilder1.instance;
            size5.flags |= 2;
            size5.scaleY = viewHeight / scale;
            ProtoRecord3 size6 = (ProtoRecord3) sizeBuilder1.build();
            dimBuilder.copyOnWrite();
            DimensionsMessage dims1 = (DimensionsMessage) dimBuilder.instance;
            dims1.getClass();
            dims1.size = size6;
            dims1.bitField0 |= 1;
            DimensionsMessage dims2 = (DimensionsMessage) dimBuilder.build();
            viewportBuilder.copyOnWrite();
            ViewportMessage viewport1 = (ViewportMessage) viewportBuilder.instance;
            viewport1.getClass();
            viewport1.viewSize = dims2;
            viewport1.bitField0 |= 1;
            MessageBuilder6 dimBuilder2 = new DefaultMessageBuilder(dimDefault);
            MessageBuilder6 sizeBuilder2 = new ProtoScrollBuilder(sizeDefault);
            sizeBuilder2.copyOnWrite();
            ProtoRecord3 size7 = (ProtoRecord3) sizeBuilder2.instance;
            size7.flags |= 1;
            // Parent sizes of 0 stay 0 after scaling, for any non-zero scale.
            size7.scaleX = parentWidth / scale;
            sizeBuilder2.copyOnWrite();
            ProtoRecord3 size8 = (ProtoRecord3) sizeBuilder2.instance;
            size8.flags |= 2;
            size8.scaleY = parentHeight / scale;
            ProtoRecord3 size9 = (ProtoRecord3) sizeBuilder2.build();
            dimBuilder2.copyOnWrite();
            DimensionsMessage dims3 = (DimensionsMessage) dimBuilder2.instance;
            dims3.getClass();
            dims3.size = size9;
            dims3.bitField0 |= 1;
            DimensionsMessage dims4 = (DimensionsMessage) dimBuilder2.build();
            viewportBuilder.copyOnWrite();
            ViewportMessage viewport2 = (ViewportMessage) viewportBuilder.instance;
            viewport2.getClass();
            viewport2.parentSize = dims4;
            viewport2.bitField0 |= 2;
            MessageBuilder6 dimBuilder3 = new DefaultMessageBuilder(dimDefault);
            MessageBuilder6 sizeBuilder3 = new ProtoScrollBuilder(sizeDefault);
            // The window frame is scaled the same way as the other sizes, so all three viewport
            // sizes share one unit.
            float rectWidth = rect.width() / scale;
            sizeBuilder3.copyOnWrite();
            ProtoRecord3 size10 = (ProtoRecord3) sizeBuilder3.instance;
            size10.flags |= 1;
            size10.scaleX = rectWidth;
            float rectHeight = rect.height() / scale;
            sizeBuilder3.copyOnWrite();
            ProtoRecord3 size11 = (ProtoRecord3) sizeBuilder3.instance;
            size11.flags |= 2;
            size11.scaleY = rectHeight;
            ProtoRecord3 size12 = (ProtoRecord3) sizeBuilder3.build();
            dimBuilder3.copyOnWrite();
            DimensionsMessage dims5 = (DimensionsMessage) dimBuilder3.instance;
            dims5.getClass();
            dims5.size = size12;
            dims5.bitField0 |= 1;
            DimensionsMessage dims6 = (DimensionsMessage) dimBuilder3.build();
            viewportBuilder.copyOnWrite();
            ViewportMessage viewport3 = (ViewportMessage) viewportBuilder.instance;
            viewport3.getClass();
            viewport3.windowSize = dims6;
            viewport3.bitField0 |= 4;
            ViewportMessage viewportMessage = (ViewportMessage) viewportBuilder.build();
            // An existing sender state is the starting point for the builder, so only the two
            // extensions below change; without one, a builder comes from the SenderState default's
            // NEW_BUILDER operation.
            dib existing = params.senderState;
            ProtoBuilder3 senderBuilder;
            if (existing != null) {
                senderBuilder = (ProtoBuilder3) existing.w();
            } else {
                senderBuilder = (ProtoBuilder3) SenderStateOuterClass$SenderState.a0.c(cib.NEW_BUILDER, null, null);
            }
            // Both extensions go on the same builder before one build, and the result replaces
            // params.senderState in place.
            senderBuilder.setExtension(ElementMessage.EXTENSION, (ElementMessage) elementBuilder.build());
            senderBuilder.setExtension(ViewportMessage.EXTENSION, viewportMessage);
            params.senderState = (SenderStateOuterClass$SenderState) senderBuilder.build();
        }
        // The same params object is returned, changed in place or untouched when there was no
        // view.
        return params;
    }
}
