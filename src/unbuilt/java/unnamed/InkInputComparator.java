/*
 * Decides whether two ink input points are identical, comparing both position components from a()
 * and b(), elapsed time, pressure, tilt and orientation.
 */
package unnamed;

import androidx.ink.geometry.Vec;

public abstract class InkInputComparator {
    public static boolean equalInputs(InkInputPoint input1, InkInputPoint input2) {
        Vec position1 = input1.getPosition();
        Vec position2 = input2.getPosition();
        // Every field must match exactly with ==, with no tolerance, so any single difference
        // makes the inputs unequal.
        if (position1.a() == position2.a()
                && position1.b() == position2.b()
                && input1.getElapsedTime() == input2.getElapsedTime()
                && input1.getPressure() == input2.getPressure()
                && input1.getTilt() == input2.getTilt()
                && input1.getOrientation() == input2.getOrientation()) {
            return true;
        }
        return false;
    }
}
