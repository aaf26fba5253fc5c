/*
 * Carries a single y coordinate on top of the flags handed to SwitchFlags.
 */
package unnamed;

/**
 * Equality and hash use only y, and the flags play no part. Float.compare makes NaN equal to NaN
 * and keeps 0.0 apart from -0.0.
 */
public final class VerticalTo extends SwitchFlags{public float y;public VerticalTo(int flags){super(flags);}@Override
public final boolean equals(Object other){if(this!=other){if((other instanceof VerticalTo)&&(Float.compare(this.y,((VerticalTo)other).y)==0)){return true;}return false;}return true;}@Override
public final int hashCode(){return Float.hashCode(this.y);}@Override
public final String toString(){return "VerticalTo(y=" + this.y + ")";}
}
