/*
 * Orders nodes so each dependency comes before the nodes that need it, using depth-first search.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class TopologicalSorter {
    public lap dependencies;
    public ArrayList sorted;
    public v4l graph;
    public HashSet visiting;
    
    /**
     * visiting holds the current path, so meeting a node already on it reports a cycle. A node is
     * appended only after all its dependencies, so if A depends on B, B is added first.
     */
    public final void visit(Object node, ArrayList sorted, HashSet visiting) {
        if (sorted.contains(node)) return;
        if (visiting.contains(node)) {
            ErrorLog.failState("This graph contains cyclic dependencies");
            return;
        }
        
        visiting.add(node);
        
        ArrayList deps = (ArrayList) this.dependencies.get(node);
        if (deps != null) {
            for (int i = 0; i < deps.size(); i++) {
                visit(deps.get(i), sorted, visiting);
            }
        }
        
        visiting.remove(node);
        sorted.add(node);
    }
}
