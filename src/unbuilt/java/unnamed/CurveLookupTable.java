/*
 * Builds motion data for a keyframed path, with one ArcMotionState per coordinate pair in each
 * segment. The path type of each segment decides whether motion is a straight line or a
 * quarter-ellipse arc, and which way the arc bends. For arcs it samples 90 angles, sums chord
 * lengths and normalizes them. It then inverts that table into 101 progress values, so that motion
 * can be spread evenly by arc length.
 */
package unnamed;

import java.util.Arrays;

public final class CurveLookupTable {

    public final ArcMotionState[][] segments;

    public CurveLookupTable(int[] pathTypes, float[] pathKeyTimes, float[][] pathPoints) {
        // Each gap between key times is one segment, so n times give n-1 segments, and pathPoints
        // needs at least n rows.
        int numSegments = pathKeyTimes.length - 1;
        segments = new ArcMotionState[numSegments][];
        // Cap types carry over from earlier segments. Types 0, 4 and 5 change only the end cap,
        // and unknown types change neither cap.
        int startCapType = 1;
        int endCapType = 1;

        for (int i = 0; i < numSegments; i++) {
            int type = pathTypes[i];
            switch (type) {
                case 2:
                    endCapType = 2;
                    startCapType = endCapType;
                    break;

                case 1:
                    endCapType = 1;
                    startCapType = endCapType;
                    break;

                // Toggles the start cap from its prior value. From the initial 1, two type-3
                // segments in a row get 2 and then 1.
                case 3:
                    if (startCapType != 1) {
                        startCapType = 1;
                    } else {
                        startCapType = 2;
                    }
                    endCapType = startCapType;
                    break;

                case 0:
                    endCapType = 3;
                    break;

                case 4:
                    endCapType = 4;
                    break;

                case 5:
                    endCapType = 5;
                    break;
            }

            float[] startPoints = pathPoints[i];
            float[] endPoints = pathPoints[i + 1];
            float startTime = pathKeyTimes[i];
            float endTime = pathKeyTimes[i + 1];

            // Pair count is length/2 rounded up; for example, 4 floats give 2 pairs.
            int numPairs = (startPoints.length / 2) + (startPoints.length % 2);
            ArcMotionState[] segmentData = new ArcMotionState[numPairs];
            for (int j = 0; j < numPairs; j++) {
                int idx = j * 2;
                float startX = startPoints[idx];
                float startY = startPoints[idx + 1];
                float endX = endPoints[idx];
                float endY = endPoints[idx + 1];

                ArcMotionState motionState = new ArcMotionState();
                motionState.startTime = startTime;
                motionState.endTime = endTime;
                motionState.startX = startX;
                motionState.startY = startY;
                motionState.endX = endX;
                motionState.endY = endY;

                float dx = endX - startX;
                float dy = endY - startY;
                // Cap 1 always reverses, cap 4 reverses when dy is positive, and cap 5 reverses
                // when dy is negative. All other caps keep the forward direction.
                boolean reverse = (endCapType == 1) || (endCapType == 4 ? dy > 0.f : endCapType == 5 && dy < 0f);

                motionState.direction = reverse ? -1f : 1f;
                float duration = endTime - startTime;
                // A zero time span makes this infinite.
                motionState.inverseDuration = 1f / duration;

                motionState.lookupTable = new float[101];

                float[] progressArray = motionState.lookupTable;
                boolean linear = endCapType == 3;

                // Cap 3, or a displacement under 0.001 on either axis, falls back to a straight
                // line.
                if (linear || Math.abs(dx) < 1e-3f || Math.abs(dy) < 1e-3f) {
                    motionState.arcLength = (float) Math.hypot(dy, dx);
                    motionState.velocity = motionState.arcLength * motionState.inverseDuration;
                    linear = true;
                    // In linear mode the center fields hold velocity components per unit of time,
                    // and NaN arc sizes mark that there is no arc.
                    motionState.centerX = dx * motionState.inverseDuration;
                    motionState.centerY = dy * motionState.inverseDuration;
                    motionState.arcWidth = Float.NaN;
                    motionState.arcHeight = Float.NaN;
                } else {
                    // Reverse moves the arc center to the opposite corner of the bounding box and
                    // flips the signs of both radii.
                    motionState.arcWidth = dx * (reverse ? -1f : 1f);
                    motionState.arcHeight = dy * (reverse ? 1f : -1f);
                    motionState.centerX = reverse ? endX : startX;
                    motionState.centerY = reverse ? startY : endY;
                    
                    // Samples x = dx·sin θ, y = dY1·cos θ at each whole degree and accumulates
                    // chord lengths into the shared static ANGLE_TABLE, which is overwritten for
                    // every arc; entry 0 is not written here.
                    float dY1 = startY - endY;
                    float prevAngleX = 0f;
                    float prevAngleY = dY1;
                    float totalArcLength = 0f;
                    
                    for (int k = 1; k <= 90; k++) {
                        // k degrees, in radians
                        double currentAngle = (float) (k * 90.0 / 90.0 * 0.017453292519943295);
                        
                        float currentAngleX = (float) Math.sin(currentAngle) * dx;
                        float currentAngleY = (float) Math.cos(currentAngle) * dY1;
                        
                        float segLen = (float) Math.hypot(currentAngleX - prevAngleX, currentAngleY - prevAngleY);
                        totalArcLength += segLen;
                        
                        AngleTable.ANGLE_TABLE[k] = totalArcLength;
                        
                        prevAngleX = currentAngleX;
                        prevAngleY = currentAngleY;
                    }
                    
                    motionState.arcLength = totalArcLength;
                    
                    // Dividing by the total turns the cumulative lengths into fractions that reach
                    // 1 at 90 degrees.
                    for (int k = 1; k <= 90; k++) {
                        AngleTable.ANGLE_TABLE[k] /= motionState.arcLength;
                    }
                    
                    // For each arc fraction l/100, finds the angle fraction with that cumulative
                    // length. For example, a value one third of the way between entries 44 and 45
                    // gives (44 + 1/3)/90.
                    for (int l = 0; l < 101; l++) {
                        float interpolation = l / 100f;
                        int index = Arrays.binarySearch(AngleTable.ANGLE_TABLE, 0, 91, interpolation);
                        
                        if (index >= 0) {
                            progressArray[l] = (float) index / 90f;
                        } else if (index == -1) {
                            progressArray[l] = 0f;
                        } else {
                            // binarySearch returns -(insertion point) - 1, so -index - 2 is the
                            // entry just below the target.
                            index = -index - 2;
                            float lowerValue = AngleTable.ANGLE_TABLE[index];
                            float upperValue = AngleTable.ANGLE_TABLE[index + 1];
                            progressArray[l] = (index + (interpolation - lowerValue) / (upperValue - lowerValue)) / 90f;
                        }
                    }
                    
                    motionState.velocity = motionState.arcLength * motionState.inverseDuration;
                }

                motionState.linear = linear;
                segmentData[j] = motionState;
            }
            segments[i] = segmentData;
        }
    }
}
