/*
 * Builds and caches an Android Path for a star or a regular polygon from animated keyframe values:
 * point count, rotation, position, radii and roundedness. invalidate clears the cache flag and
 * asks the drawable to redraw, so the next getPath call rebuilds the outline. The outline is built
 * around the origin, then moved to the animated position, closed and passed through the trim
 * helper. setContents collects trim paths from earlier contents, and addValueCallback routes a
 * property callback to the matching animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolyShapeContent implements ContentElement, InvalidateListener, KeyPathTarget {
   public ShapeContext drawable;
   public Path path;
   public Path tempPath;
   public float[] tempPosition;
   public PathMeasure pathMeasure;
   public String name;
   public KeyframeValue pointsAnimation;
   public KeyframeBase positionAnimation;
   public KeyframeValue rotationAnimation;
   public KeyframeValue innerRadiusAnimation;
   public KeyframeValue outerRadiusAnimation;
   public KeyframeValue innerRoundednessAnimation;
   public KeyframeValue outerRoundednessAnimation;
   public boolean hidden;
   public int shapeType;
   public boolean reversed;
   public PathTransformer trimPathHelper;
   /**
    * Cache flag: getPath rebuilds only while this is false and sets it once the path is finished.
    */
   public boolean pathValid;

   @Override
   public final void invalidate() {
      this.pathValid = false;
      this.drawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      int i = 0;

      // Only contentsBefore is scanned. Each CompositeListener of type 1 joins the trim list, and
      // this object registers as its listener.
      for(int size = ((ArrayList)contentsBefore).size(); i < size; ++i) {
         NamedListChangeListener content = (NamedListChangeListener)((ArrayList)contentsBefore).get(i);
         if (content instanceof CompositeListener) {
            CompositeListener trimPath = (CompositeListener)content;
            if (trimPath.type == 1) {
               this.trimPathHelper.trimPaths.add(trimPath);
               trimPath.addListener(this);
            }
         }
      }
   }

   @Override
   public final void resolveKeyPath(ElementKeyPath keyPath, int depth, ArrayList accumulator, ElementKeyPath currentPartialKeyPath) {
      KeyPathUtils.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public final Path getPath() {
      KeyframeBase position = this.positionAnimation;
      KeyframeBase outerRadius = this.outerRadiusAnimation;
      KeyframeBase outerRoundedness = this.outerRoundednessAnimation;
      KeyframeBase rotation = this.rotationAnimation;
      KeyframeBase points = this.pointsAnimation;
      boolean valid = this.pathValid;
      Path path = this.path;
      if (!valid) {
         path.reset();
         // A hidden shape yields an empty path that still counts as valid, so it is not rebuilt
         // until the next invalidate.
         if (this.hidden) {
            this.pathValid = true;
            return path;
         }

         // Ordinal 0 draws a star and 1 a polygon. Any other type leaves the path empty apart from
         // close and trimming.
         int type = BehaviorUtils.ordinalOf(this.shapeType);
         double defaultRotation = 0.0;
         if (type == 0) {
            // Star: the points alternate between the outer and the inner radius.
            int longSegment = 0;
            float numPoints = (Float)points.getValue();
            // Subtracting 90 degrees puts the first point straight above the centre when rotation
            // is 0, because y grows downward.
            double currentAngle = Math.toRadians((rotation != null ? ((Float)rotation.getValue()).floatValue() : defaultRotation) - 90.0);
            double pointsCount = numPoints;
            // With 5 points each point spans 72 degrees and half of that is 36. When reversed is
            // set, the angle is negated so the outline runs the other way.
            float anglePerPoint = (float)(6.283185307179586 / pointsCount);
            if (this.reversed) {
               anglePerPoint *= -1.0F;
            }

            float halfAnglePerPoint = anglePerPoint / 2.0F;
            // Fractional part of the point count; for 5.4 this is 0.4, and the start angle moves
            // forward by 0.6 times the half angle.
            float partialPointAmount = numPoints - (int)numPoints;
            if (partialPointAmount != 0.0F) {
               currentAngle += (double)((1.0F - partialPointAmount) * halfAnglePerPoint);
            }

            float outerRadiusValue = (Float)outerRadius.getValue();
            float innerRadiusValue = (Float)this.innerRadiusAnimation.getValue();
            KeyframeBase innerRoundedness = this.innerRoundednessAnimation;
            float innerRoundednessValue;
            if (innerRoundedness != null) {
               innerRoundednessValue = (Float)innerRoundedness.getValue() / 100.0F;
            } else {
               innerRoundednessValue = 0.0F;
            }

            // Roundedness values are percentages, so 50 becomes 0.5; a missing animation counts as
            // 0.
            float outerRoundednessValue = outerRoundedness != null ? ((Float)outerRoundedness.getValue()).floatValue() / 100.0F : 0.0F;
            float x;
            float y;
            float partialPointRadius;
            double angle;
            if (partialPointAmount != 0.0F) {
               // A partial point starts at a radius between the two radii. With inner 20, outer 50
               // and fraction 0.4, the radius is 32, and the next angle advances only by
               // anglePerPoint times 0.4 over 2.
               partialPointRadius = innerRadiusValue + (outerRadiusValue - innerRadiusValue) * partialPointAmount;
               double radius = partialPointRadius;
               x = (float)(radius * Math.cos(currentAngle));
               y = (float)(radius * Math.sin(currentAngle));
               path.moveTo(x, y);
               angle = currentAngle + anglePerPoint * partialPointAmount / 2.0F;
            } else {
               double radius = outerRadiusValue;
               x = (float)(Math.cos(currentAngle) * radius);
               y = (float)(radius * Math.sin(currentAngle));
               path.moveTo(x, y);
               angle = currentAngle + halfAnglePerPoint;
               partialPointRadius = 0.0F;
            }

            // Two vertices per whole point, rounded up: 5.4 points gives 12 segments. Because the
            // first vertex sits on the outer radius, the loop starts on the inner one.
            double segmentCount = Math.ceil(pointsCount) * 2.0;
            int i = 0;

            while(true) {
               double index = i;
               if (!(index < segmentCount)) {
                  break;
               }

               float radius = longSegment != 0 ? outerRadiusValue : innerRadiusValue;
               float angleStep;
               // For a partial point, the next-to-last step uses a shorter angle and the last
               // vertex returns to the partial radius, so the outline ends where it began.
               if (partialPointRadius != 0.0F && index == segmentCount - 2.0) {
                  angleStep = anglePerPoint * partialPointAmount / 2.0F;
               } else {
                  angleStep = halfAnglePerPoint;
               }

               if (partialPointRadius != 0.0F && index == segmentCount - 1.0) {
                  radius = partialPointRadius;
               }

               double radiusValue = radius;
               float nextX = (float)(radiusValue * Math.cos(angle));
               float nextY = (float)(Math.sin(angle) * radiusValue);
               // With no roundedness on either radius, vertices are joined by straight lines.
               if (innerRoundednessValue == 0.0F && outerRoundednessValue == 0.0F) {
                  path.lineTo(nextX, nextY);
               } else {
                  // Subtracting 90 degrees from each vertex's polar angle gives the tangent
                  // direction at that vertex for its control handle.
                  double previousAngle = (float)(Math.atan2(y, x) - 1.5707963267948966);
                  float previousCos = (float)Math.cos(previousAngle);
                  float previousSin = (float)Math.sin(previousAngle);
                  double nextAngle = (float)(Math.atan2(nextY, nextX) - 1.5707963267948966);
                  float nextCos = (float)Math.cos(nextAngle);
                  float nextSin = (float)Math.sin(nextAngle);
                  float previousRadius;
                  float previousRoundedness;
                  float nextRadius;
                  float nextRoundedness;
                  // longSegment tells whether this segment runs from the inner to the outer radius
                  // or the reverse, so each end takes its own radius and roundedness.
                  if (longSegment != 0) {
                     previousRadius = innerRadiusValue;
                     previousRoundedness = innerRoundednessValue;
                     nextRadius = outerRadiusValue;
                     nextRoundedness = outerRoundednessValue;
                  } else {
                     nextRadius = innerRadiusValue;
                     nextRoundedness = innerRoundednessValue;
                     previousRadius = outerRadiusValue;
                     previousRoundedness = outerRoundednessValue;
                  }

                  // Handle length scales with radius and roundedness: outer 50 and roundedness 0.5
                  // give about 11.96.
                  float previousControlLength = previousRadius * previousRoundedness * 0.47829F;
                  float controlX1 = previousCos * previousControlLength;
                  float controlY1 = previousControlLength * previousSin;
                  float nextControlLength = nextRadius * nextRoundedness * 0.47829F;
                  float controlX2 = nextCos * nextControlLength;
                  float controlY2 = nextControlLength * nextSin;
                  // For a partial point, the handles that touch the partial vertex, at the start
                  // of the first segment and the end of the last, shrink by the fraction.
                  if (partialPointAmount != 0.0F) {
                     if (i == 0) {
                        controlX1 *= partialPointAmount;
                        controlY1 *= partialPointAmount;
                     } else if (index == segmentCount - 1.0) {
                        controlX2 *= partialPointAmount;
                        controlY2 *= partialPointAmount;
                     }
                  }

                  path.cubicTo(x - controlX1, y - controlY1, nextX + controlX2, nextY + controlY2, nextX, nextY);
               }

               angle += (double)angleStep;
               // Toggles between inner and outer radius; the current vertex becomes the previous
               // one for the next segment.
               longSegment ^= 1;
               i++;
               y = nextY;
               x = nextX;
            }

            // Vertices are computed around the origin, then the whole path moves to the animated
            // position.
            PointF positionValue = (PointF)position.getValue();
            path.offset(positionValue.x, positionValue.y);
            path.close();
         } else if (type == 1) {
            // Polygon: every point lies on the outer radius.
            float[] tempPosition = this.tempPosition;
            PathMeasure pathMeasure = this.pathMeasure;
            Path tempPath = this.tempPath;
            // The polygon ignores fractions: 5.7 points draws 5 sides.
            int numPoints = (int)Math.floor(((Float)points.getValue()).floatValue());
            double currentAngle = Math.toRadians((rotation != null ? ((Float)rotation.getValue()).floatValue() : defaultRotation) - 90.0);
            double pointsCount = numPoints;
            // Roundedness is read without a null check, and handle length is radius times
            // roundedness times 0.25; radius 40 and roundedness 0.5 give 5.
            float roundedness = (Float)outerRoundedness.getValue() / 100.0F;
            float radius = (Float)outerRadius.getValue();
            double radiusValue = radius;
            float x = (float)(radiusValue * Math.cos(currentAngle));
            float y = (float)(radiusValue * Math.sin(currentAngle));
            path.moveTo(x, y);
            double anglePerPoint = (float)(6.283185307179586 / pointsCount);
            double ceil = Math.ceil(pointsCount);
            double angle = currentAngle + anglePerPoint;
            int i = 0;

            while(true) {
               double index = i;
               if (!(index < ceil)) {
                  break;
               }

               float nextX = (float)(radiusValue * Math.cos(angle));
               float nextY = (float)(radiusValue * Math.sin(angle));
               // Without roundedness the last iteration draws nothing, and close supplies the
               // final edge back to the first vertex.
               if (roundedness != 0.0F) {
                  double previousAngle = (float)(Math.atan2(y, x) - 1.5707963267948966);
                  float previousCos = (float)Math.cos(previousAngle);
                  float previousSin = (float)Math.sin(previousAngle);
                  double nextAngle = (float)(Math.atan2(nextY, nextX) - 1.5707963267948966);
                  float nextCos = (float)Math.cos(nextAngle);
                  float nextSin = (float)Math.sin(nextAngle);
                  float controlLength = radius * roundedness * 0.25F;
                  float controlX1 = controlLength * previousCos;
                  float controlY1 = previousSin * controlLength;
                  float controlX2 = nextCos * controlLength;
                  float controlY2 = controlLength * nextSin;
                  if (index == ceil - 1.0) {
                     // Stop the closing curve just short of the start point.
                     tempPath.reset();
                     tempPath.moveTo(x, y);
                     float cp1x = x - controlX1;
                     float cp1y = y - controlY1;
                     float cp2x = nextX + controlX2;
                     float cp2y = nextY + controlY2;
                     tempPath.cubicTo(cp1x, cp1y, cp2x, cp2y, nextX, nextY);
                     pathMeasure.setPath(tempPath, false);
                     pathMeasure.getPosTan(pathMeasure.getLength() * 0.9999F, tempPosition, null);
                     path.cubicTo(cp1x, cp1y, cp2x, cp2y, tempPosition[0], tempPosition[1]);
                  } else {
                     path.cubicTo(x - controlX1, y - controlY1, nextX + controlX2, nextY + controlY2, nextX, nextY);
                  }

                  angle += anglePerPoint;
               } else if (index != ceil - 1.0) {
                  path.lineTo(nextX, nextY);
                  angle += anglePerPoint;
               }

               i++;
               x = nextX;
               y = nextY;
            }

            PointF positionValue = (PointF)position.getValue();
            path.offset(positionValue.x, positionValue.y);
            path.close();
         }

         // Every branch ends here: the path is closed again, trimmed, and marked valid until the
         // next invalidate.
         path.close();
         this.trimPathHelper.apply(path);
         this.pathValid = true;
      }

      return path;
   }

   @Override
   public final void addValueCallback(PropertyCallback callback, Object property) {
      // Properties are matched by reference. Inner radius and inner roundedness are set only when
      // those animations exist; otherwise the later checks do not match and nothing is set.
      if (property == PropertyKeys.POINTS) {
         KeyframeValue points = this.pointsAnimation;
         points.setValueCallback(callback);
      } else if (property == PropertyKeys.ROTATION) {
         KeyframeValue rotation = this.rotationAnimation;
         rotation.setValueCallback(callback);
      } else if (property == PropertyKeys.POSITION) {
         KeyframeBase position = this.positionAnimation;
         position.setValueCallback(callback);
      } else {
         KeyframeValue radius;
         if (property == PropertyKeys.INNER_RADIUS) {
            radius = this.innerRadiusAnimation;
            if (radius != null) {
               radius.setValueCallback(callback);
               return;
            }
         }

         if (property == PropertyKeys.OUTER_RADIUS) {
            radius = this.outerRadiusAnimation;
            radius.setValueCallback(callback);
         } else {
            KeyframeValue roundedness;
            if (property == PropertyKeys.INNER_ROUNDEDNESS) {
               roundedness = this.innerRoundednessAnimation;
               if (roundedness != null) {
                  roundedness.setValueCallback(callback);
                  return;
               }
            }

            if (property == PropertyKeys.OUTER_ROUNDEDNESS) {
               roundedness = this.outerRoundednessAnimation;
               roundedness.setValueCallback(callback);
            }
         }
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
