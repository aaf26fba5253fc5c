/*
 * Merges two MergeItem values by always returning the shared EmptyResult instance, whatever the
 * inputs hold.
 */
package unnamed;

public final class MergeFunction implements Merger {
	@Override
	public final Object merge(Object obj, Object obj2) {
		// These casts throw ClassCastException unless each argument is a MergeItem or null.
		MergeItem mergeItem = (MergeItem) obj;
		MergeItem mergeItem2 = (MergeItem) obj2;
		return EmptyResult.INSTANCE;
	}
}
