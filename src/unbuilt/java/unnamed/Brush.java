/*
 * Value wrapper over a native brush handle. Size and epsilon are read through BrushNative from the
 * handle's pointer on every call, while family and color live in Java fields. equals, hashCode and
 * toString all combine the same four values: family, color, size and epsilon. Two Brush objects
 * with distinct native handles therefore compare equal when those four match.
 */
package unnamed;

import androidx.ink.brush.BrushNative;

public final class Brush {
   
   public static final PropertyHandle[] PROPERTIES;
   
   
   public NativeHandle nativeHandle;
   
   public BrushFamily family;
   
   public long color;
   
   public static final BrushHelper DEFAULT_HELPER;
   
   
   public final float getSize()
   {
      return BrushNative.a.getSize(this.nativeHandle.pointer);
   }
   
   @Override
   public final boolean equals(
         Object other)
   {
      
      if ( this == other) 
      {
         return true;
      }
      if ( !( other instanceof Brush)) 
      {
         return false;
      }
      Brush brush = (Brush) other;
      
      // Family compares null-safely and color goes through ColorMatcher, while size and epsilon
      // use primitive float ==, so a NaN size or epsilon never matches, not even against itself.
      return RuntimeUtils.equalsNullSafe( family,  brush.family) && ColorMatcher.areEqual( color,  brush.color) && getSize() ==  brush.getSize() && BrushNative.a.getEpsilon(this.nativeHandle.pointer) ==  BrushNative.a.getEpsilon(brush.nativeHandle.pointer);
   }
   
   @Override
   public final int hashCode()
   {
      // Standard 31-multiplier hash over the same four values that equals compares, so equal
      // brushes hash alike.
      return ((family.hashCode() * 31 + Long.hashCode( color)) * 31 + Float.hashCode(this.getSize())) * 31 + Float.hashCode(BrushNative.a.getEpsilon(this.nativeHandle.pointer));
   }
   
   @Override
   public final String toString()
   {
      
      StringBuilder sb = new StringBuilder( "Brush(family=");
      
      sb.append( family);
      sb.append(", color=");
      sb.append( ColorConstants.toString( color));
      sb.append(", size=");
      sb.append(this.getSize());
      sb.append(", epsilon=");
      sb.append( BrushNative.a.getEpsilon(this.nativeHandle.pointer));
      sb.append(')');
      return sb.toString();
   }
   
   
   static
   
   {
      // reference used to resolve the delegated native pointer property
      PROPERTIES = new PropertyHandle[] {
         new PropertyHandleImpl(Brush.class, "getNativePointer()J")
      };
      
      DEFAULT_HELPER = new BrushHelper();
   }
}
