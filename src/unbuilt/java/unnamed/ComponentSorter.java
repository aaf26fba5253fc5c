/*
 * Checks that component descriptors can be ordered by their dependencies and throws on a cycle.
 * Each descriptor becomes a node indexed under every interface it provides, paired with its eager
 * flag. Dependencies are then linked both ways through that index. Kahn's algorithm repeatedly
 * removes nodes that nothing depends on. The list is not reordered; only the count of removed
 * nodes is checked.
 */
package unnamed;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public abstract class ComponentSorter {
    public static void sortByDependencies(ArrayList<ComponentDescriptor> components) {
        HashMap<CacheKey4, Set<ComponentNode>> graph = new HashMap<>(components.size());
        for (ComponentDescriptor descriptor : components) {
            ComponentNode node = new ComponentNode();
            node.dependencies = new HashSet<>();
            node.dependents = new HashSet<>();
            node.component = descriptor;
            for (ComponentInterface iface : (Set<ComponentInterface>) descriptor.interfaces) {
                // Providers are keyed by interface plus eager flag, so a dependency finds them
                // only when its own type yields the same flag.
                CacheKey4 key = new CacheKey4(iface, descriptor.eager);
                if (!graph.containsKey(key)) {
                    graph.put(key, new HashSet<>());
                }
                Set<ComponentNode> nodes = graph.get(key);
                // Several providers per key are allowed only for eager descriptors; a non-eager
                // duplicate goes to Assertions.failJoined and the method returns before any edges
                // are built.
                if (!nodes.isEmpty() && !descriptor.eager) {
                    Assertions.failJoined("Multiple components provide ", iface, ".");
                    return;
                }
                nodes.add(node);
            }
        }
        for (Set<ComponentNode> nodes : graph.values()) {
            for (ComponentNode node : nodes) {
                for (ComponentDependency dependency : (Set<ComponentDependency>) node.component.dependencies) {
                    // Injection dependencies add no edges; type 2 looks up eager providers, any
                    // other type looks up non-eager ones, and a key with no provider is skipped.
                    if (!dependency.injection) {
                        boolean eager = dependency.type == 2;
                        CacheKey4 key = new CacheKey4(dependency.key, eager);
                        Set<ComponentNode> depNodes = graph.get(key);
                        if (depNodes != null) {
                            for (ComponentNode depNode : depNodes) {
                                node.dependencies.add(depNode);
                                depNode.dependents.add(node);
                            }
                        }
                    }
                }
            }
        }
        HashSet<ComponentNode> allNodes = new HashSet<>();
        for (Set<ComponentNode> nodes : graph.values()) {
            allNodes.addAll(nodes);
        }
        // Removing a node from its dependencies' dependents sets can leave them empty, which
        // queues them in turn.
        HashSet<ComponentNode> ready = new HashSet<>();
        for (ComponentNode node : allNodes) {
            if (node.dependents.isEmpty()) {
                ready.add(node);
            }
        }
        int visitedCount = 0;
        while (!ready.isEmpty()) {
            ComponentNode current = ready.iterator().next();
            ready.remove(current);
            visitedCount++;
            for (ComponentNode dependent : (Set<ComponentNode>) current.dependencies) {
                dependent.dependents.remove(current);
                if (dependent.dependents.isEmpty()) {
                    ready.add(dependent);
                }
            }
        }
        // Example: A depends on B and B on A; both keep a dependent, ready starts empty,
        // visitedCount stays 0 against 2, and both are listed.
        if (visitedCount != components.size()) {
            ArrayList<ComponentDescriptor> unordered = new ArrayList<>();
            for (ComponentNode node : allNodes) {
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    unordered.add(node.component);
                }
            }
            throw new DependencyCycleException(
                    StringConcatenator.join("Dependency cycle detected: ", Arrays.toString(unordered.toArray())));
        }
    }
}
