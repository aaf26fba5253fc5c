/*
 * Guideline widget whose one anchor, chosen by orientation, fills every anchor slot. addToSolver
 * places that anchor at a fixed offset from the parent's start anchor (begin), back from its end
 * anchor (end), or at a fraction of the end anchor (percent), checked in that order.
 * applyConstraints then reads the solved value back into x or y and spans the parent's other
 * dimension. setAnchorValue sets dirty, so the next addToSolver pins the anchor to its preset
 * margin instead.
 */
package unnamed;

import java.util.ArrayList;

public final class GuidelineConstraint extends ConstraintWidgetBase {

    /**
     * Orientation 1 uses horizontalAnchor and positions along x. Any other value uses
     * verticalAnchor and positions along y.
     */
    public int orientation = 0;
    public ConstraintAnchor anchor = verticalAnchor;
    /**
     * -1 means unset. If several are set, begin wins over end, and end wins over percent.
     */
    public int begin = -1;
    public int end = -1;
    public float percent = -1.0f;
    /**
     * Set by setAnchorValue and reported by needsLayout and needsSolving. addToSolver clears it
     * only when the anchor is valid.
     */
    public boolean dirty;

    public GuidelineConstraint() {

        // Drops the inherited anchors so the list holds only the guideline anchor. Every
        // listAnchors slot also points at it, so any slot lookup returns the same anchor.
        anchors.clear();
        anchors.add(anchor);
        ConstraintAnchor[] array = listAnchors;
        int i = 0;
        int length = array.length;
        while (true) {
            int j = i;
            if (j >= length) {
                return;
            } else {
                array[j] = anchor;
                i = j + 1;
            }
        }
    }

    @Override
    public final void addToSolver(LinearSolver solver, boolean value) {
        ConstraintWidgetBase parent = this.parent;
        boolean isLinearSolver = false;
        if (parent == null) {
            return;
        }
        // Parent anchors 2 and 4 serve orientations other than 0, and orientation 0 swaps in 3 and
        // 5. When the parent's matchConstraints entry for the relevant axis is 2, extra
        // inequalities keep the guideline between anchor1 and anchor2.
        ConstraintAnchor anchor1 = parent.getAnchor(2);
        ConstraintAnchor anchor2 = parent.getAnchor(4);
        if (parent != null && parent.matchConstraints[0] == 2) {
            isLinearSolver = true;
        }

        int mode = this.orientation;
        if (mode == 0) {
            anchor1 = parent.getAnchor(3);
            anchor2 = parent.getAnchor(5);
            ConstraintWidgetBase widget = this.parent;
            if (widget != null && widget.matchConstraints[1] == 2) {
                isLinearSolver = true;
            } else {
                isLinearSolver = false;
            }
        }
        LinearVariable slotBegin;
        // In the dirty case the anchor variable is seeded from its margin, no equality is added,
        // and only the bounding inequalities follow. If the anchor is not valid, control falls
        // through to the normal path below.
        if (this.dirty) {
            ConstraintAnchor anchor = this.anchor;
            if (anchor.valid) {
                slotBegin = solver.createObjectVariable(anchor);
                solver.setVariableValue(slotBegin, this.anchor.getMargin());
                if (begin != -1) {
                    if (isLinearSolver != false) {
                        solver.addGreaterThan(solver.createObjectVariable(anchor2),
                                slotBegin, 0, 5);
                    }
                } else {
                    if (end != -1) {
                        if (isLinearSolver != false) {
                            LinearVariable slotEnd = solver.createObjectVariable(anchor2);
                            solver.addGreaterThan(slotBegin,
                                    solver.createObjectVariable(anchor1), 0, 5);
                            solver.addGreaterThan(slotEnd,
                                    slotBegin, 0, 5);
                        }
                    }
                }
                // Clearing dirty here means the next pass rebuilds the begin, end or percent
                // equality.
                dirty = false;
                return;
            }
        }
        if (begin != -1) {
            slotBegin = solver.createObjectVariable(anchor);
            // Ties the guideline to the parent's start anchor with begin as the offset at strength
            // 8. For example, begin 16 places it 16 past that anchor.
            solver.addEquality(slotBegin,
                    solver.createObjectVariable(anchor1), begin, 8);
            if (isLinearSolver != false) {
                solver.addGreaterThan(solver.createObjectVariable(anchor2),
                        slotBegin, 0, 5);
            }
        } else {
            if (end != -1) {
                slotBegin = solver.createObjectVariable(anchor);
                LinearVariable slotEnd = solver.createObjectVariable(anchor2);
                // The negated end makes the offset count back from anchor2. For example, end 24
                // places the guideline 24 before the parent's end anchor.
                solver.addEquality(slotBegin, slotEnd, -end,
                        8);
                if (isLinearSolver != false) {
                    solver.addGreaterThan(slotBegin,
                            solver.createObjectVariable(anchor1), 0, 5);
                    solver.addGreaterThan(slotEnd,
                            slotBegin, 0, 5);
                }

            } else {
                // Exact comparison with the -1 sentinel, so any other value, including 0, counts
                // as set.
                if (percent != -1f) {
                    slotBegin = solver.createObjectVariable(anchor);
                    LinearVariable slotEnd = solver.createObjectVariable(anchor2);
                    float percent = this.percent;
                    // begin * -1 + end * percent
                    LinearEquation row = solver.createRow();
                    // Solving the row for zero gives begin = percent × end. For example, percent
                    // 0.5 with the end anchor at 800 gives 400, so the fraction is measured from
                    // zero, not from anchor1.
                    row.row.setVariable(slotBegin, -1.0F);
                    row.row.setVariable(slotEnd, percent);
                    solver.addConstraint(row);
                }
            }
        }
    }

    @Override
    public final void applyConstraints(LinearSolver solver, boolean value) {
        if (parent == null) {
            return;
        }
        ConstraintAnchor anchor = this.anchor;
        // Throws if solver is null before the static lookup of the solved anchor value.
        solver.getClass();
        int solverValue = LinearSolver.getAnchorValue(anchor);
        // Orientation 1 places the guideline at x with the parent's height and zero width.
        // Otherwise it goes at y with the parent's width and zero height.
        if (orientation == 1) {
            x = solverValue;
            y = 0;
            setHeight(parent.getHeight());
            setWidth(0);
        } else {
            x = 0;
            y = solverValue;
            setWidth(parent.getWidth());
            setHeight(0);
        }
    }

    @Override
    public final ConstraintAnchor getAnchor(int anchorType) {
        // Only the axis matching the orientation yields the anchor: types 1 and 3 for orientation
        // 1, types 2 and 4 for orientation 0. Every other case returns null.
        int type = BehaviorUtils.getAnchorType(anchorType);
        switch (type) {
            case 1:
            case 3:
                return orientation == 1 ? this.anchor : null;
            case 2:
            case 4:
                return orientation == 0 ? this.anchor : null;
        }
        return null;
    }

    @Override
    public final boolean isGuideline() {
        return true;
    }

    /**
     * Marking dirty makes the next addToSolver use this preset value instead of begin, end or
     * percent.
     */
    public final void setAnchorValue(int value) {
        anchor.setValue(value);
        dirty = true;
    }

    /**
     * Does nothing if the orientation is unchanged. Otherwise it rebuilds the anchor list and
     * slots the same way the constructor does.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            anchors.clear();
            if (this.orientation == 1) {
                anchor = horizontalAnchor;
            } else {
                anchor = verticalAnchor;
            }
            anchors.add(anchor);
            ConstraintAnchor[] anchors = listAnchors;
            int i = 0;
            int length = anchors.length;
            for (; i < length; i++)
                anchors[i] = anchor;
        }
    }

    /**
     * needsLayout and needsSolving both mirror dirty.
     */
    @Override
    public final boolean needsLayout() {
        return dirty;
    }

    @Override
    public final boolean needsSolving() {
        return dirty;
    }
}
