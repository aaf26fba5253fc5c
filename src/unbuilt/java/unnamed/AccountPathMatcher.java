/*
 * Checks recursively whether a chain of named reference properties leads from a schema entity to
 * the one named builtin:Account, resolving each reference through the entity graph.
 */
package unnamed;

import java.util.List;

public abstract class AccountPathMatcher {

    /**
     * Returns whether the path segments from {@code index} on lead, through reference properties,
     * from {@code currentEntity} to the builtin account schema.
     */
    public static boolean matchesAccountPath(ArrayMapBase entityGraph, SchemaDescriptor currentEntity, AccountPath path, int index) {
        List<PathSegment> segments = path.segments;
        if (currentEntity == null) {
            return false;
        }
        // Base case: all segments are consumed, so the walk succeeds only if the entity reached is
        // the account schema; for an empty path that is the starting entity itself.
        if (index == segments.size()) {
            return currentEntity.name.equals("builtin:Account");
        } else {
            String segmentName = segments.get(index).name;
            BaseHolder4 property = null;
            List<BaseHolder4> properties = currentEntity.getProperties();
            for (int i = 0; i < properties.size(); i++) {
                BaseHolder4 possibleMatch = properties.get(i);
                if (possibleMatch.definition.name.equals(segmentName)) {
                    property = possibleMatch;
                    break;
                }
            }
            // Only the first property with the segment's name is tried, and only when its
            // definition type is 6, where it is treated as a ReferenceWrapper. For example,
            // segments [owner, account] follow owner, then account, then test the name at index 2.
            if (property != null && property.definition.type == 6) {
                SchemaDescriptor target = (SchemaDescriptor) entityGraph.get(((ReferenceWrapper) property).definition.referenceIndex);
                return matchesAccountPath(entityGraph, target, path, index + 1);
            } else {
                return false;
            }
        }
    }
}
