/*
 * Singleton function reference that exposes ChannelSegments.createSegment as a two-argument
 * function. Given a numeric id and the previous segment, it builds a new ChannelSegmentNode linked
 * to that previous node and sharing its owner. A null previous segment throws
 * NullPointerException.
 */
package unnamed;

public final class SegmentCreatorReference extends FunctionRefBase implements TwoArgFunction {
    public static final SegmentCreatorReference CREATE_SEGMENT = new SegmentCreatorReference(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        long newDismissIds = ((Number) id).longValue();
        ChannelSegmentNode previous = (ChannelSegmentNode) prev;
        ChannelSegmentNode defaultSegment = ChannelSegments.defaultSegment;
        return new ChannelSegmentNode(newDismissIds, previous, previous.owner, 0);
    }

    public SegmentCreatorReference(int arity, Class id, String containsId, String globalId, int newDismissIds) {
        super(arity, id, containsId, globalId, newDismissIds);
    }
}
