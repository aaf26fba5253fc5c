/*
 * Mutable holder for a fling's position, size, velocity, friction, activity flag and time, along
 * with its start and end points, coordinate arrays, per-axis spring values and per-axis decay path
 * measures.
 */
package unnamed;

public final class FlingState {

   public float x;
   public float y;
   public float width;
   public float height;
   public float velocityX;
   public float velocityY;
   public float friction;
   public boolean isActive;
   public long timeMillis;
   public ArcPaint startPoint;
   public ArcPaint endPoint;
   public float scale;
   public float[] startCoords;
   public float[] endCoords;
   public AnimatedValue xSpring;
   public AnimatedValue ySpring;
   public AnimatedValue xVelocitySpring;
   public AnimatedValue yVelocitySpring;
   public PathMeasureWrapper xDecay;
   public PathMeasureWrapper yDecay;
}
