/*
 * A navigation graph node that is itself a Destination and keeps its child destinations in a
 * NavGraphNodes map keyed by int id. A lookup first matches against the graph itself through the
 * superclass, then hands that match and the request to the nodes' resolveMatch. Equality, hashing
 * and iteration all work over the id-to-destination map plus the start id.
 */
package unnamed;

import java.util.Iterator;

public class NavGraph extends Destination implements Iterable, ReadOnlyIterator3 {
    public final NavGraphNodes nodes;

    public NavGraph(GraphNavigator navigator) {
        super(navigator);
        NavGraphNodes graphNodes = new NavGraphNodes();
        // The nodes keep a back-reference to this graph, and findNode passes it to resolveMatch as
        // the owner.
        graphNodes.owner = this;
        graphNodes.destinations = new IntObjectMap();
        this.nodes = graphNodes;
    }

    @Override // unnamed.Destination
    public final NavMatch findNode(NavRequest request) {
        NavMatch match = super.findNode(request);
        NavGraphNodes graphNodes = this.nodes;
        // The two lookups differ only here: findNode passes false with the owner, while
        // findNodeInGraph passes true with a caller-given destination.
        return graphNodes.resolveMatch(match, request, false, graphNodes.owner);
    }

    public final NavMatch findNodeInGraph(NavRequest request, Destination destination) {
        NavMatch match = super.findNode(request);
        return this.nodes.resolveMatch(match, request, true, destination);
    }

    @Override // unnamed.Destination
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof NavGraph) || !super.equals(obj)) {
            return false;
        }
        NavGraphNodes graphNodes = this.nodes;
        int size = graphNodes.destinations.size();
        NavGraph navGraph = (NavGraph) obj;
        NavGraphNodes otherNodes = navGraph.nodes;
        // Cheap checks come first: a different child count or start id makes the graphs unequal
        // without comparing any children.
        if (size != otherNodes.destinations.size() || graphNodes.startId != otherNodes.startId) {
            return false;
        }
        IntObjectMap destinations = graphNodes.destinations;
        MapValuesSource valuesSource = new MapValuesSource((byte) 1);
        valuesSource.map = destinations;
        Iterator it = ((IterableSequence) FlowUtils2.fromIterator(valuesSource)).iterator();
        while (it.hasNext()) {
            Destination destination = (Destination) it.next();
            IntObjectMap otherDestinations = otherNodes.destinations;
            destination.key.getClass();
            otherDestinations.getClass();
            // Each child must equal the other graph's child stored under the same id; an id
            // missing from the other map gives null to compare against.
            if (!destination.equals(childWithSameKey(destinations, destination, otherDestinations))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds the key under which child sits in own and looks that key up in other; if child is not
     * in own, it returns null.
     */
    private static Object childWithSameKey(IntObjectMap own, Object child, IntObjectMap other) {
        int index = own.indexOfValue(child);
        return index < 0 ? null : ArrayMapUtil.get(other, own.keyAt(index));
    }

    @Override // unnamed.Destination
    public final int hashCode() {
        NavGraphNodes graphNodes = this.nodes;
        int hashValue = graphNodes.startId;
        IntObjectMap destinations = graphNodes.destinations;
        int size = destinations.size();
        for (int i = 0; i < size; i++) {
            // Folds in the start id, then each key and child hash in map order, using multiplier
            // 31. For example, start id 5 with one child of key 2 and hash 7 gives (5*31+2)*31+7 =
            // 4874.
            hashValue = (((hashValue * 31) + destinations.keyAt(i)) * 31) + ((Destination) destinations.valueAt(i)).hashCode();
        }
        return hashValue;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        NavGraphNodes graphNodes = this.nodes;
        graphNodes.getClass();
        NavGraphIterator graphIterator = new NavGraphIterator();
        graphIterator.nodes = graphNodes;
        graphIterator.index = -1;
        return graphIterator;
    }

    @Override // unnamed.Destination
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        NavGraphNodes graphNodes = this.nodes;
        String startRouteName = graphNodes.startRoute;
        graphNodes.getClass();
        // A non-blank start route is resolved first, and the start id is looked up only when that
        // finds nothing.
        Destination start = (startRouteName == null || StringHelper.isBlank(startRouteName)) ? null : graphNodes.findByRoute(startRouteName, true);
        if (start == null) {
            start = graphNodes.findById(graphNodes.startId);
        }
        sb.append(" startDestination=");
        // When no child matches, this prints the raw route, else the id name, else the id in hex,
        // so id 255 prints 0xff.
        if (start == null) {
            String fallbackRoute = graphNodes.startRoute;
            if (fallbackRoute != null) {
                sb.append(fallbackRoute);
            } else {
                String idName = graphNodes.startIdName;
                if (idName != null) {
                    sb.append(idName);
                } else {
                    sb.append("0x".concat(Integer.toHexString(graphNodes.startId)));
                }
            }
        } else {
            sb.append("{");
            sb.append(start.toString());
            sb.append("}");
        }
        return sb.toString();
    }
}
