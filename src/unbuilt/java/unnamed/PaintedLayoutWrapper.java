/*
 * Layout coordinator that hands measuring and intrinsic sizes to an IntrinsicSizeMeasurer
 * modifier, passing itself and the wrapped coordinator each time. It holds an optional draw node,
 * created in the constructor when the layout node has a drawNodeHolder, or later by
 * ensureDrawModifier. Alignment lines are read from that node when it is present. Both place paths
 * run placeCommon and then placeSelf. draw paints the wrapped content and then adds an outline
 * when this coordinator's bounds differ from the wrapped one's.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PaintedLayoutWrapper extends OffsetProvider {
    public IntrinsicSizeMeasurer modifier;
    public ite drawModifierNode;

    /**
     * Shared paint for the bounds outline in draw, built once when the class loads.
     */
    public static final OutlinePaint OUTLINE_PAINT;

    static {
        OutlinePaint paint = PaintFactory.create();
        paint.setColor(-72056498821267456L);
        paint.nativePaint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        OUTLINE_PAINT = paint;
    }

    public PaintedLayoutWrapper(ComposeConstants2 node, IntrinsicSizeMeasurer modifier) {
        super(node);
        this.modifier = modifier;
        ite lookahead = null;
        if (node.drawNodeHolder != null) {
            lookahead = new ite(this);
        }

        this.drawModifierNode = lookahead;
        // The constructor returns normally only when bit 0x200 of the modifier's link mask is
        // clear. Otherwise it ends in Failures.throwClassCast, with throw null after it.
        if ((((ModifierNode) modifier).link.mask & 0x200) == 0) {
            return;
        }

        Failures.throwClassCast();
        throw null;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return this.modifier.minIntrinsicWidth(this, this.wrapped, height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return this.modifier.maxIntrinsicWidth(this, this.wrapped, height);
    }

    @Override
    public final m2l measure(long constraints) {
        // Constraints are stored before the modifier measures, and commitMeasure runs after the
        // size is set. The coordinator itself is returned as the measure result.
        this.setConstraints(constraints);
        this.setMeasuredSize(this.modifier.measure(this, this.wrapped, constraints));
        this.commitMeasure();
        return this;
    }

    @Override
    public final void ensureDrawModifier() {
        // The draw node is created at most once; later calls keep the existing instance.
        if (this.drawModifierNode == null) {
            this.drawModifierNode = new ite(this);
        }
    }

    @Override
    public final vuf getDrawModifier() {
        return this.drawModifierNode;
    }

    @Override
    public final ModifierNode getModifierNode() {
        return ((ModifierNode) this.modifier).link;
    }

    @Override
    public final void placeInternal(long position, float zIndex, Function1 layerBlock) {
        this.placeCommon(position, zIndex, layerBlock, null);
        this.placeSelf();
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return this.modifier.minIntrinsicHeight(this, this.wrapped, width);
    }

    @Override
    public final int getAlignmentLine(gx line) {
        vuf lookahead = this.drawModifierNode;
        int result;
        // With a draw node, the value comes from its t0 table, and a negative index from d yields
        // Integer.MIN_VALUE. Without one, LineCalculator computes the value from this coordinator.
        if (lookahead != null) {
            irh lines = lookahead.t0;
            int index = lines.d(line);
            result = index >= 0 ? lines.c[index] : Integer.MIN_VALUE;
        }
        else {
            result = LineCalculator.calculateLine(this, line);
        }

        return result;
    }

    @Override
    public final void draw(pz3 canvas, Anchor layer) {
        this.wrapped.drawWrapped(canvas, layer);
        // The outline is skipped when the layout node's owner is not attached or nothing is
        // wrapped. The wrapped content has already been drawn in either case.
        if (!LayoutNodeUtils.getOwner(this.layoutNode).isAttached()) {
            return;
        }

        OffsetProvider wrapped = this.wrapped;
        if (wrapped == null) {
            return;
        }

        // Outline the bounds when they differ from the wrapped coordinator's.
        if (!MergeItem.sameSize(this.packedSize, wrapped.packedSize) || !ColorToLong.equalsValue(wrapped.offset, 0L)) {
            // packedSize holds the width in its high 32 bits and the height in its low 32. For a
            // 100 by 40 size, the outline rectangle is 0.5, 0.5, 99.5, 39.5.
            long size = this.packedSize;
            canvas.p(0.5F, 0.5F, (int) (size >> 32) - 0.5F, (int) (size & 0xffffffffL) - 0.5F, OUTLINE_PAINT);
        }
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, Anchor layer) {
        this.placeCommon(position, zIndex, null, layer);
        this.placeSelf();
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return this.modifier.maxIntrinsicHeight(this, this.wrapped, width);
    }

    public final void placeSelf() {
        // A coordinator that is already placed skips this step. While the layer holder commits,
        // the wrapped coordinator takes this coordinator's layerEnabled value, and afterwards it
        // gets its own value back.
        if (!this.placed) {
            this.updateLayerState();
            Tab2 wrapped = this.wrapped;
            boolean layerEnabled = wrapped.layerEnabled;
            wrapped.layerEnabled = this.layerEnabled;
            this.getLayerHolder().commit();
            wrapped.layerEnabled = layerEnabled;
        }
    }

    public final void setModifier(IntrinsicSizeMeasurer modifier) {
        // A different modifier whose link mask has bit 0x200 set goes to Failures.throwClassCast
        // instead of being assigned. An equal modifier is always accepted.
        if (!modifier.equals(this.modifier) && (((ModifierNode) modifier).link.mask & 0x200) != 0) {
            Failures.throwClassCast();
        }
        else {
            this.modifier = modifier;
        }
    }
}
