/*
 * Adapts a vuf coordinator to the zre interface for converting positions between layout coordinate
 * spaces. s does the core work: when the target is another NodeLayoutCoordinates, it goes through
 * the node that N0 returns for both sides, and otherwise it converts to this side's top-level
 * coordinator from xuf.a and hands the rest to the wrapped cci objects. q forwards to s,
 * offsetInAncestor is built from two s calls, and v and G apply that offset before delegating. e
 * and the non-NodeLayoutCoordinates branch of s throw when their attachment check fails.
 */
package unnamed;

public final class NodeLayoutCoordinates implements zre {

    public vuf nodeCoordinator;

    @Override
    public final zre e() {
        if (k()) {
            vuf lookaheadDelegate = this.nodeCoordinator;
            cci parent = lookaheadDelegate.o0.o0.x0.d.q0;
            // The assignment inside the condition reuses lookaheadDelegate, so the next line reads
            // r0 from the parent's P0 result, not from the original coordinator; a missing q0 or a
            // null P0 gives null.
            if (parent == null || (lookaheadDelegate = parent.P0()) == null) {
                return null;
            }

            return lookaheadDelegate.r0;
        } else {
            nsd.b("LayoutCoordinate operations are only valid when isAttached is true");
            throw null;
        }
    }

    @Override
    public final boolean k() {
        // The attachment test that e relies on, read from the wrapped node's R0().h0.
        return this.nodeCoordinator.o0.R0().h0;
    }

    @Override
    public final long q(zre relativeTo, long relativeToLocal) {
        return s(relativeTo, relativeToLocal);
    }

    @Override
    public final long s(zre relativeTo, long relativeToLocal) {
        vuf coordinator = nodeCoordinator;

        // Same-type target: both coordinators are measured against the P0 result of the node that
        // N0 finds for this wrapper and the other wrapper, with the local point folded in between.
        if (relativeTo instanceof NodeLayoutCoordinates nodeLayoutCoordinates) {
            vuf delegate = nodeLayoutCoordinates.nodeCoordinator;
            cci wrappedNode = delegate.o0;
            // d1 runs on the other wrapper before N0 is asked for the shared node.
            wrappedNode.d1();

            cci lookaheadDelegate = coordinator.o0.N0(wrappedNode);
            vuf lookaheadDelegate2 = lookaheadDelegate.P0();
            if (lookaheadDelegate2 != null) {
                long c = hzd.c(
                        hzd.d(delegate.I0(lookaheadDelegate2, false), izd.b(relativeToLocal)),
                        coordinator.I0(lookaheadDelegate2, false)
                );
                // Converts the float offset to its integer-packed form
                return (long) Float.floatToRawIntBits((int) (c >> 32)) << 32 | Float.floatToRawIntBits((int) (c & 0xFFFFFFFFL)) & 4294967295L;
            }

            // When the shared node has no P0 result, each side is measured against its own
            // top-level coordinator, and the other side's wrapped q0 does the final conversion
            // through its own s.
            vuf otherTopLevel = xuf.a(delegate);
            long l = hzd.d(delegate.I0(otherTopLevel, false), otherTopLevel.p0);
            long point = izd.b(relativeToLocal);
            vuf thisTopLevel = xuf.a(coordinator);
            long c = hzd.c(hzd.d(l, point),
                    hzd.d(coordinator.I0(thisTopLevel, false), thisTopLevel.p0));
            return thisTopLevel.o0.q0.s(otherTopLevel.o0.q0,
                    (long) Float.floatToRawIntBits((int) (c >> 32)) << 32 | Float.floatToRawIntBits((int) (c & 0xFFFFFFFFL)) & 4294967295L);
        } else {
            // Other target types: the point is first converted relative to this side's top-level
            // r0 by recursion, which takes the first branch when r0 is a NodeLayoutCoordinates,
            // then adjusted by that coordinator's p0.
            vuf topLevelCoordinatorWithLookaheadDelegate = xuf.a(coordinator);
            long g = s(topLevelCoordinatorWithLookaheadDelegate.r0, relativeToLocal);
            long offset = topLevelCoordinatorWithLookaheadDelegate.p0;
            long h = fui.e(g, (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32 | Float.floatToRawIntBits((int) (offset & 0xFFFFFFFF)) & 4294967295L);
            cci otherWrapper = topLevelCoordinatorWithLookaheadDelegate.o0;
            if (!otherWrapper.R0().h0) {
                nsd.b("LayoutCoordinate operations are only valid when isAttached is true");
                throw null;
            }
            otherWrapper.d1();
            cci rootWrapper = otherWrapper.q0;
            // A null q0 means otherWrapper itself serves as the root that converts toward
            // relativeTo from origin 0L.
            if (rootWrapper == null) {
                rootWrapper = otherWrapper;
            }

            return fui.f(h, rootWrapper.s(relativeTo, 0L));
        }
    }

    @Override
    public final long v(long dst) {
        // v and G both combine the input with offsetInAncestor() through fui.f before delegating
        // to the wrapped node's method of the same name.
        return nodeCoordinator.o0.v(fui.f(dst, offsetInAncestor()));
    }

    @Override
    public final long G(long src) {
        return nodeCoordinator.o0.G(fui.f(src, offsetInAncestor()));
    }

    @Override
    public final oim t(zre relativeTo, boolean clipBounds) {
        return nodeCoordinator.o0.t(relativeTo, clipBounds);
    }

    @Override
    public final long h() {
        m2l coordinator = nodeCoordinator;
        // U fills the high 32 bits and V the low 32 bits; the mask stops a negative V from setting
        // the high half, so U=3, V=5 gives 0x0000000300000005.
        return (long) coordinator.U << 32 | coordinator.V & 4294967295L;
    }

    /**
     * Combines, through fui.e, this node's top-left relative to the top-level r0 and the wrapped
     * node's top-left relative to the top-level o0, both taken from origin 0L.
     */
    public final long offsetInAncestor() {
        vuf thisCoordinatorWithLookaheadDelegate = this.nodeCoordinator;
        vuf topLevelCoordinatorWithLookaheadDelegate = xuf.a(thisCoordinatorWithLookaheadDelegate);
        long thisTopLeft = s(topLevelCoordinatorWithLookaheadDelegate.r0, 0L);
        cci topLevelCoordinator = topLevelCoordinatorWithLookaheadDelegate.o0;
        long topLevelCoordinatorTopLeft = thisCoordinatorWithLookaheadDelegate.o0.s(topLevelCoordinator, 0L);
        return fui.e(thisTopLeft, topLevelCoordinatorTopLeft);
    }
}
