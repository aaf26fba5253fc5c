/*
 * Turns each nested-scroll change into a logging call: the two scroll values and the first child's
 * measured height and width are divided by scale, packed into two proto messages through builders,
 * and passed with the command and client context to ScrollLogger.logScroll.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class ScrollMetricsListener implements NestedScrollListener
{
    public ActionSource owner;
    public ClickAction logger;
    public ClickTarget command;
    public float scale;

    public ScrollMetricsListener() {
    }

    @Override // unnamed.NestedScrollListener
    public final void onScrollChanged(NestedScrollView nestedScrollView, int a, int b)
    {
        ActionSource logService = this.owner;
        ClickAction clickable = this.logger;
        ClickTarget touchable = this.command;
        float unitSize = this.scale;

        // Only child 0 is measured; with no children getChildAt returns null and the size reads
        // below throw.
        View targetView = nestedScrollView.getChildAt(0);
        CommandOuterClass$Command defaultInstance = clickable.getCommand();
        // command must be a ClientContext3, since both context fields are read through that cast.
        TextSpan elementsConfig = ((ClientContext3) touchable).elementsConfigInternal;
        RenderState2 elementBuilder = ((ClientContext3) touchable).decoratingElementBuilder;
        final ProtoFloatMessage floatDescriptor4 = ProtoFloatMessage.DEFAULT_INSTANCE;

        MessageBuilder6 offsetBuilder = new ScrollOffsetBuilder(floatDescriptor4);
        offsetBuilder.ensureMutable();
        ProtoFloatMessage startOffset = (ProtoFloatMessage) offsetBuilder.instance;
        startOffset.bitField0 |= 1;
        // a = 300 with scale 2.0 stores 150.0; as float division, scale 0 gives Infinity, or NaN
        // when the value is 0.
        startOffset.startValue = a / unitSize;
        offsetBuilder.ensureMutable();
        ProtoFloatMessage endOffset = (ProtoFloatMessage) offsetBuilder.instance;
        endOffset.bitField0 |= 2;
        endOffset.endValue = b / unitSize;
        ProtoFloatMessage scrollOffset = (ProtoFloatMessage) offsetBuilder.build();

        final ProtoRecord3 baseMessage = ProtoRecord3.DEFAULT_INSTANCE;
        MessageBuilder6 baseMessage2 = new ProtoScrollBuilder(baseMessage);
        
        float mMeasuredHeight = (float) targetView.getMeasuredHeight();
        baseMessage2.ensureMutable();
        ProtoRecord3 heightRecord = (ProtoRecord3) baseMessage2.instance;
        // Height goes in scaleY with bit 2 and width in scaleX with bit 1.
        heightRecord.bitField0 |= 2;
        heightRecord.scaleY = mMeasuredHeight / unitSize;
        float mMeasuredWidth = (float) targetView.getMeasuredWidth();
        baseMessage2.ensureMutable();
        ProtoRecord3 widthRecord = (ProtoRecord3) baseMessage2.instance;
        widthRecord.bitField0 |= 1;
        widthRecord.scaleX = mMeasuredWidth / unitSize;

        ScrollLogger.logScroll(nestedScrollView, logService, defaultInstance, elementsConfig, elementBuilder, scrollOffset, (ProtoRecord3) baseMessage2.build(), unitSize);
    }
}
