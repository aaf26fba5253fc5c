/*
 * Holds a view's style values, with a bitmask recording which of them were set. copyTo merges this
 * state into another. For each bit set here, it sets the same bit there and copies the field tied
 * to that bit, if there is one. Some fields follow other rules, such as being non-null, non-zero
 * or copied every time. hasTransitions and hasExtras report whether certain animators or
 * transition values are present, and isEquivalent delegates comparison to ViewStateComparator.
 */
package unnamed;

import android.util.SparseArray;
import android.view.ViewOutlineProvider;

public final class StyleState implements StyleInterfaceExtra {
   /**
    * Bitmask of set properties; for example 8 marks translationAnimator and 16 marks
    * rotationAnimator.
    */
   public long flags;
   public StyleValue translationAnimator;
   public StyleValue rotationAnimator;
   public StyleValue alphaAnimator;
   public StyleValue pivotXAnimator;
   public StyleValue pivotYAnimator;
   public StyleValue scaleAnimator;
   public StyleValue elevationAnimator;
   public StyleValue colorAnimator;
   public StyleValue enterTransition;
   public StyleValue exitTransition;
   public String transitionName;
   public Object tag;
   public SparseArray sparseData;
   public ViewOutlineProvider outlineProvider;
   /**
    * Defaults that copyTo treats as unset: rotation 1.0 and translationX 0.0 clear their bits in
    * the target.
    */
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public float rotation = 1.0F;
   public float translationX = 0.0F;
   public float translationY = 0.0F;
   public float translationZ = 0.0F;
   public String hint;
   public String contentDescription;
   public String contentLabel;
   public boolean visible = true;
   public boolean enabled = true;
   public byte visibilityMode = 0;
   public byte clipMode = 0;
   public byte overflowMode = 0;
   public byte layoutMode = 0;
   public byte gravityMode = 0;
   public byte alignMode = 0;
   public boolean clipToOutline;

   public final void copyTo(StyleState other) {
      // Each guarded block copies only when this state has the bit, so fields unset here keep the
      // target's values.
      if ((this.flags & 8L) != 0L) {
         StyleValue value = this.translationAnimator;
         other.flags |= 8L;
         other.translationAnimator = value;
      }

      if ((this.flags & 16L) != 0L) {
         StyleValue value = this.rotationAnimator;
         other.flags |= 16L;
         other.rotationAnimator = value;
      }

      if ((this.flags & 1073741824L) != 0L) {
         StyleValue value = this.alphaAnimator;
         other.flags |= 1073741824L;
         other.alphaAnimator = value;
      }

      if ((this.flags & 4294967296L) != 0L) {
         StyleValue value = this.pivotXAnimator;
         other.flags |= 4294967296L;
         other.pivotXAnimator = value;
      }

      if ((this.flags & 8589934592L) != 0L) {
         StyleValue value = this.pivotYAnimator;
         other.flags |= 8589934592L;
         other.pivotYAnimator = value;
      }

      if ((this.flags & 131072L) != 0L) {
         StyleValue value = this.scaleAnimator;
         other.flags |= 131072L;
         other.scaleAnimator = value;
      }

      if ((this.flags & 32L) != 0L) {
         StyleValue value = this.elevationAnimator;
         other.flags |= 32L;
         other.elevationAnimator = value;
      }

      if ((this.flags & 536870912L) != 0L) {
         StyleValue value = this.colorAnimator;
         other.flags |= 536870912L;
         other.colorAnimator = value;
      }

      // Bits like this one have no field of their own here, so only the flag moves to the target.
      if ((this.flags & 262144L) != 0L) {
         other.flags |= 262144L;
      }

      String transition = this.transitionName;
      if ((this.flags & 4194304L) != 0L) {
         other.flags |= 4194304L;
         other.transitionName = transition;
      }

      if ((this.flags & 16777216L) != 0L) {
         other.flags |= 16777216L;
      }

      if ((this.flags & 64L) != 0L) {
         other.flags |= 64L;
      }

      if ((this.flags & 128L) != 0L) {
         other.flags |= 128L;
      }

      if ((this.flags & 256L) != 0L) {
         StyleValue value = this.enterTransition;
         other.flags |= 256L;
         other.enterTransition = value;
      }

      if ((this.flags & 512L) != 0L) {
         other.flags |= 512L;
      }

      if ((this.flags & 1024L) != 0L) {
         other.flags |= 1024L;
      }

      if ((this.flags & 2048L) != 0L) {
         StyleValue value = this.exitTransition;
         other.flags |= 2048L;
         other.exitTransition = value;
      }

      if ((this.flags & 4096L) != 0L) {
         other.flags |= 4096L;
      }

      if ((this.flags & 8192L) != 0L) {
         other.flags |= 8192L;
      }

      if ((this.flags & 1L) != 0L) {
         String value = this.contentDescription;
         other.flags |= 1L;
         other.contentDescription = value;
      }

      if ((this.flags & 17179869184L) != 0L) {
         String value = this.contentLabel;
         other.flags |= 17179869184L;
         other.contentLabel = value;
      }

      if ((this.flags & 16384L) != 0L) {
         other.flags |= 16384L;
      }

      if ((this.flags & 134217728L) != 0L) {
         other.flags |= 134217728L;
      }

      if ((this.flags & 268435456L) != 0L) {
         other.flags |= 268435456L;
      }

      if ((this.flags & 32768L) != 0L) {
         ViewOutlineProvider value = this.outlineProvider;
         other.flags |= 32768L;
         other.outlineProvider = value;
      }

      if ((this.flags & 65536L) != 0L) {
         boolean value = this.clipToOutline;
         other.flags |= 65536L;
         other.clipToOutline = value;
      }

      // visible is copied every time without any bit.
      other.visible = this.visible;
      if ((this.flags & 8388608L) != 0L) {
         boolean value = this.enabled;
         other.flags |= 8388608L;
         other.enabled = value;
      }

      // tag and sparseData are copied whenever they are non-null, and they set bits 2 and 4 in the
      // target even if those bits are clear here.
      Object host = this.tag;
      if (host != null) {
         other.flags |= 2L;
         other.tag = host;
      }

      SparseArray views = this.sparseData;
      if (views != null) {
         other.flags |= 4L;
         other.sparseData = views;
      }

      // hint is copied whenever it is non-null and sets no bit.
      String hostString = this.hint;
      if (hostString != null) {
         other.hint = hostString;
      }

      // Each mode is copied only when non-zero. A value of 1 stays 1, and any other non-zero value
      // becomes 2, so 3 is stored as 2.
      if (this.visibilityMode != 0) {
         if (this.visibilityMode == 1) {
            other.visibilityMode = 1;
         } else {
            other.visibilityMode = 2;
         }
      }

      if (this.clipMode != 0) {
         if (this.clipMode == 1) {
            other.clipMode = 1;
         } else {
            other.clipMode = 2;
         }
      }

      if (this.overflowMode != 0) {
         if (this.overflowMode == 1) {
            other.overflowMode = 1;
         } else {
            other.overflowMode = 2;
         }
      }

      if (this.layoutMode != 0) {
         if (this.layoutMode == 1) {
            other.layoutMode = 1;
         } else {
            other.layoutMode = 2;
         }
      }

      if (this.gravityMode != 0) {
         if (this.gravityMode == 1) {
            other.gravityMode = 1;
         } else {
            other.gravityMode = 2;
         }
      }

      if (this.alignMode != 0) {
         if (this.alignMode == 1) {
            other.alignMode = 1;
         } else {
            other.alignMode = 2;
         }
      }

      // One bit covers both scale axes, so scaleX and scaleY are copied together.
      if ((this.flags & 524288L) != 0L) {
         float value = this.scaleX;
         other.scaleX = value;
         long original = other.flags;
         float innerValue = this.scaleY;
         other.scaleY = innerValue;
         other.flags = original | 524288L;
      }

      if ((this.flags & 1048576L) != 0L) {
         float value = this.rotation;
         other.rotation = value;
         long original = other.flags;
         // Copying a rotation of exactly 1.0 clears bit 1048576 in the target instead of setting
         // it; -1048577 is that bit inverted.
         if (value == 1.0F) {
            other.flags = original & -1048577L;
         } else {
            other.flags = original | 1048576L;
         }
      }

      if ((this.flags & 2097152L) != 0L) {
         float value = this.translationX;
         other.translationX = value;
         long original = other.flags;
         // A translationX of 0.0 clears bit 2097152 in the target in the same way.
         if (value == 0.0F) {
            other.flags = original & -2097153L;
         } else {
            other.flags = original | 2097152L;
         }
      }

      if ((this.flags & 33554432L) != 0L) {
         other.flags |= 33554432L;
      }

      if ((this.flags & 67108864L) != 0L) {
         other.flags |= 67108864L;
      }

      // translationY and translationZ are both copied under the same mask.
      if ((this.flags & -2147483648L) != 0L) {
         float value = this.translationY;
         other.translationY = value;
         other.flags |= -2147483648L;
      }

      if ((this.flags & -2147483648L) != 0L) {
         float value = this.translationZ;
         other.translationZ = value;
         other.flags |= -2147483648L;
      }
   }

   public final boolean hasTransitions() {
      // Checks only these five animators; pivot and scale animators do not count.
      return this.translationAnimator != null
         || this.rotationAnimator != null
         || this.alphaAnimator != null
         || this.elevationAnimator != null
         || this.colorAnimator != null;
   }

   public final boolean hasExtras() {
      return this.enterTransition != null || this.exitTransition != null || this.transitionName != null;
   }

   @Override
   public final boolean isEquivalent(Object other) {
      // Casts without a check, so an argument that is not a StyleState throws ClassCastException.
      return ViewStateComparator.statesEqual(this, (StyleState)other);
   }
}
