/*
 * Describes one Lottie animation as a mountable component: three boolean flags plus data, point
 * and name props that a renderer compares and binds to a LottieAnimationView. onPrepare preloads a
 * composition from pathData and stores it in context.scope.metadata. onMount later reads that
 * composition from the same scope and passes it with every prop to the binder, so prepare must run
 * before mount. onUnmount needs only gradientData and hasAnimatedRoot. isEquivalentTo compares all
 * props, while shouldUpdate looks only at pathData and layerName.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

public final class LottieShapeLayer extends NamedFunctionExpression {
   @CompareBy(
      type = 3
   )
   @PropField(
      resType = ResType.NONE
   )
   public boolean hasMatte;
   @CompareBy(
      type = 3
   )
   @PropField(
      resType = ResType.NONE
   )
   public boolean hasMask;
   /**
    * Also passed to unbindAnimation, so both the mount and the unmount paths depend on it.
    */
   @CompareBy(
      type = 3
   )
   @PropField(
      resType = ResType.NONE
   )
   public boolean hasAnimatedRoot;
   /**
    * Compared with equals in isEquivalentTo; a change here alone never makes shouldUpdate return
    * true, and the same holds for every prop except pathData and layerName.
    */
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public LogStateStoreHolder transformData;
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public ActionSource contentsData;
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public ClickTarget strokeData;
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public FontProvider fillData;
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public CallStateHolder dashData;
   /**
    * startPoint, endPoint and both control points are compared by identity, so two equal but
    * distinct objects make layers non-equivalent.
    */
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public ClickAction startPoint;
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public ClickAction endPoint;
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public ClickAction controlPointA;
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public ClickAction controlPointB;
   /**
    * The only prop onPrepare reads to preload the composition; any change to it makes shouldUpdate
    * return true.
    */
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public ChartDataSource pathData;
   /**
    * Compared with String.equals; this and pathData are the only fields shouldUpdate checks.
    */
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public String layerName;
   /**
    * Compared by identity in isEquivalentTo, and passed to unbindAnimation as well as
    * bindAnimation.
    */
   @CompareBy(
      type = 13
   )
   @PropField(
      resType = ResType.NONE
   )
   public ComponentCallbacks3 gradientData;

   public LottieShapeLayer(String name) {
      super(name);
   }

   /**
    * The target receives the same value reference as the source, not a copy.
    */
   @Override
   public final void copyInterStageState(ShapeState target, ShapeState source) {
      target.value = source.value;
   }

   /**
    * Returns true for the same instance, and false for null or another class. Otherwise it returns
    * true only when the three flags match and each object field is null on both sides or matches.
    * Most fields match by equals; gradientData and the four points match only by identity.
    * Example: two layers differing only in layerName "a" versus null return false at the last
    * check.
    */
   @Override
   public final boolean isEquivalentTo(BuiltMessage other) {
      boolean equal = true;
      boolean result = equal;
      if(this != other) {
         if(other == null || this.getClass() != other.getClass()) {
            result = false;
            return result;
         }

         LottieShapeLayer layer = (LottieShapeLayer)other;
         if(this.hasMatte != layer.hasMatte) {
            result = false;
            return result;
         }

         if(this.hasMask != layer.hasMask) {
            result = false;
            return result;
         }

         if(this.hasAnimatedRoot != layer.hasAnimatedRoot) {
            result = false;
            return result;
         }

         ActionSource contents = this.contentsData;
         ActionSource otherContents = layer.contentsData;
         // A null field matches only another null; a non-null field calls its own equals, so its
         // class decides what counts as equal.
         if(contents != null) {
            if(!contents.equals(otherContents)) {
               result = false;
               return result;
            }
         } else if(otherContents != null) {
            result = false;
            return result;
         }

         ClickTarget stroke = this.strokeData;
         ClickTarget otherStroke = layer.strokeData;
         if(stroke != null) {
            if(!stroke.equals(otherStroke)) {
               result = false;
               return result;
            }
         } else if(otherStroke != null) {
            result = false;
            return result;
         }

         ComponentCallbacks3 gradient = this.gradientData;
         ComponentCallbacks3 otherGradient = layer.gradientData;
         if(gradient != null) {
            if(gradient != otherGradient) {
               result = false;
               return result;
            }
         } else if(otherGradient != null) {
            result = false;
            return result;
         }

         FontProvider fill = this.fillData;
         FontProvider otherFill = layer.fillData;
         if(fill != null) {
            if(!fill.equals(otherFill)) {
               result = false;
               return result;
            }
         } else if(otherFill != null) {
            result = false;
            return result;
         }

         LogStateStoreHolder transform = this.transformData;
         LogStateStoreHolder otherTransform = layer.transformData;
         if(transform != null) {
            if(!transform.equals(otherTransform)) {
               result = false;
               return result;
            }
         } else if(otherTransform != null) {
            result = false;
            return result;
         }

         ChartDataSource path = this.pathData;
         ChartDataSource otherPath = layer.pathData;
         if(path != null) {
            if(!path.equals(otherPath)) {
               result = false;
               return result;
            }
         } else if(otherPath != null) {
            result = false;
            return result;
         }

         CallStateHolder dash = this.dashData;
         CallStateHolder otherDash = layer.dashData;
         if(dash != null) {
            if(!dash.equals(otherDash)) {
               result = false;
               return result;
            }
         } else if(otherDash != null) {
            result = false;
            return result;
         }

         ClickAction start = this.startPoint;
         ClickAction otherStart = layer.startPoint;
         if(start != null) {
            if(start != otherStart) {
               result = false;
               return result;
            }
         } else if(otherStart != null) {
            result = false;
            return result;
         }

         ClickAction controlB = this.controlPointB;
         ClickAction otherControlB = layer.controlPointB;
         if(controlB != null) {
            if(controlB != otherControlB) {
               result = false;
               return result;
            }
         } else if(otherControlB != null) {
            result = false;
            return result;
         }

         ClickAction end = this.endPoint;
         ClickAction otherEnd = layer.endPoint;
         if(end != null) {
            if(end != otherEnd) {
               result = false;
               return result;
            }
         } else if(otherEnd != null) {
            result = false;
            return result;
         }

         ClickAction controlA = this.controlPointA;
         ClickAction otherControlA = layer.controlPointA;
         if(controlA != null) {
            if(controlA != otherControlA) {
               result = false;
               return result;
            }
         } else if(otherControlA != null) {
            result = false;
            return result;
         }

         String name = this.layerName;
         String otherName = layer.layerName;
         if(name != null) {
            if(!name.equals(otherName)) {
               result = false;
               return result;
            }
         } else if(otherName != null) {
            result = false;
            return result;
         }
      }

      return result;
   }

   @Override
   public final Object createMountContent(Context context) {
      return LottieAnimationBinder.createAnimationView(context);
   }

   @Override
   public final void onMount(RenderContext context, Object content, DialogModel interStage) {
      // metadata.composition is read without a check, so whatever value was last stored there,
      // normally by onPrepare, is what gets bound.
      ViewTokenMetadata metadata = context.scope.metadata;
      AnimationComposition composition = metadata.composition;
      LottieAnimationBinder.bindAnimation(context, (LottieAnimationView)content, composition, this.contentsData, this.strokeData, this.fillData, this.transformData, this.gradientData, this.pathData, this.startPoint, this.controlPointB, this.endPoint, this.controlPointA, this.hasAnimatedRoot, this.hasMatte, this.hasMask, this.dashData);
   }

   @Override
   public final void onUnmount(RenderContext context, Object content) {
      LottieAnimationBinder.unbindAnimation((LottieAnimationView)content, this.gradientData, this.hasAnimatedRoot);
   }

   @Override
   public final void onPrepare(RenderContext context) {
      // holder goes to preloadAnimation, and its value is read straight after, cast to
      // AnimationComposition and stored for onMount.
      CompositionHolder holder = new CompositionHolder();
      LottieAnimationBinder.preloadAnimation(context, this.pathData, holder);
      context.scope.metadata.composition = (AnimationComposition)holder.value;
   }

   @Override
   public final boolean shouldUpdate(BuiltMessage previous, CloneableBase previousState, BuiltMessage next, CloneableBase nextState) {
      ChartDataSource previousPath;
      if(previous == null) {
         previousPath = null;
      } else {
         previousPath = ((LottieShapeLayer)previous).pathData;
      }

      ChartDataSource nextPath;
      if(next == null) {
         nextPath = null;
      } else {
         nextPath = ((LottieShapeLayer)next).pathData;
      }

      String previousName;
      if(previous == null) {
         previousName = null;
      } else {
         previousName = ((LottieShapeLayer)previous).layerName;
      }

      String nextName;
      if(next == null) {
         nextName = null;
      } else {
         nextName = ((LottieShapeLayer)next).layerName;
      }

      FloatSize unitRange = LottieAnimationBinder.unitRange;
      boolean pathCheck = Objects.equals(previousPath, nextPath);
      boolean result = true;
      boolean sameName = result;
      // Two null names count as the same; one null and one non-null name count as different.
      if(previousName != null) {
         if(nextName != null) {
            sameName = previousName.equals(nextName);
         } else {
            sameName = false;
         }
      } else if(nextName != null) {
         sameName = false;
      }

      // Update when either the path data or the layer name changed.
      pathCheck = pathCheck ^ result;
      // XOR with true negates, so result becomes true exactly when the names differ.
      result = sameName ^ result;
      // Example: same path with names "a" and "b" gives pathCheck false and result true, so the
      // method returns true; same path with both names null returns false.
      if(pathCheck || result) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int poolSize() {
      return 3;
   }

   @Override
   public final int getContentType() {
      return 3;
   }

   @Override
   public final boolean hasShouldUpdate() {
      return true;
   }

   @Override
   public final ShapeState createInterStageState() {
      return new ShapeState();
   }

   @Override
   public final boolean isPureRender() {
      return true;
   }
}
