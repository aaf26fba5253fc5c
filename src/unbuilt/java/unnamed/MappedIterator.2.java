/*
 * Iterator type created by MappedSequence, which sets owner and sourceIterator on it; all of its
 * members come from ert.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator extends ert {
}
