/*
 * For each axis where the constraint's o0 entry is 4 and the layout's is not 2, gets variables for
 * the two edge anchors from ls.k. It passes them to ls.d with the near edge's g and with
 * layout.n() (or layout.k() vertically) minus the far edge's g. The start and the span between
 * these values go back on the constraint, with the span raised to its minimum.
 */
package unnamed;

public abstract class ConstraintSolver {
    public static final boolean[] flags = new boolean[3];

    /**
     * Needs every bit of mask: flags 6 with mask 2 is true, with mask 3 false.
     */
    public static final boolean hasFlag(int flags, int mask) {
        return (flags & mask) == mask;
    }

    public static void applyConstraints(ab6 layout, y7f ls, za6 constraint) {
        // n and o start at -1 and become 2 only for the axes handled below.
        constraint.n = -1;
        ia6 baseline = constraint.L;
        int[] types = constraint.o0;
        ia6 topBound = constraint.K;
        ia6 top = constraint.I;
        ia6 bottom = constraint.J;
        ia6 right = constraint.H;
        constraint.o = -1;

        int[] layoutHeightFixed = layout.o0;

        if (layoutHeightFixed[0] != 2) {
            if (types[0] == 4) {
                int left = right.g;
                int linearDelta = layout.n() - bottom.g;
                right.i = ls.k(right);
                bottom.i = ls.k(bottom);
                ls.d(right.i, left);
                ls.d(bottom.i, linearDelta);
                constraint.n = 2;
                constraint.X = left;
                // Example: H.g 10, layout.n() 300 and J.g 20 give values 10 and 280, so T is 270;
                // an a0 of 300 would raise T to 300.
                int widthMax = linearDelta - left;
                constraint.T = widthMax;
                int minWidth = constraint.a0;
                if (widthMax < minWidth) {
                    constraint.T = minWidth;
                }
            }
        }
        if (layoutHeightFixed[1] != 2) {
            if (types[1] == 4) {
                int linearDelta = top.g;
                int right2 = layout.k() - topBound.g;
                top.i = ls.k(top);
                topBound.i = ls.k(topBound);
                ls.d(top.i, linearDelta);
                ls.d(topBound.i, right2);
                // The baseline anchor L is passed too when Z is positive or f0 is 8, at Z past the
                // top value.
                if (constraint.Z > 0 || constraint.f0 == 8) {
                    baseline.i = ls.k(baseline);
                    ls.d(baseline.i, constraint.Z + linearDelta);
                }
                constraint.o = 2;
                constraint.Y = linearDelta;
                int height = right2 - linearDelta;
                constraint.U = height;
                int minHeight = constraint.b0;
                if (height < minHeight) {
                    constraint.U = minHeight;
                }
            }
        }
    }
}
