/*
 * Immutable pair of a name string and an integer count, both fixed when constructed.
 */
package unnamed;

public final class LabelCount {
        public final String name;
        public final int count;

        public LabelCount(String name, int count) {
            this.name = name;
            this.count = count;
        }
    }
