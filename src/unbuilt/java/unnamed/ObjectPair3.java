/*
 * Pair of two Populated values with value equality: equals needs both members to be equal, and
 * hashCode mixes both through Objects.hash, so equal pairs hash alike.
 */
package unnamed;

import java.util.Objects;

public final class ObjectPair3 {
	public Populated first;
	public Populated second;
	
	@Override
	public final boolean equals(Object obj) {
		boolean result;
		if(this == obj) {
			result = true;
		} else {
			if((obj instanceof ObjectPair3)) {
				// This pair's first and second must not be null, because equals is called on them.
				if((first.equals(((ObjectPair3)obj).first)) && (second.equals(((ObjectPair3)obj).second))) {
					result = true;
				} else {
					result = false;
				}
			} else {
				result = false;
			}
		}
		
		return result;
	}
	
	@Override
	public final int hashCode() {
		return Objects.hash(new Object[]{first, second});
	}
}
