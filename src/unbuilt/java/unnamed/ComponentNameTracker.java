/*
 * Keeps a trail of component names in a ComponentContext2's ParamMap, stored under this class as
 * key, and turns it into a one-entry report map. appendComponentName creates the ParamMap and the
 * tracker on first use and then appends further names. buildComponentInfo returns what the shared
 * static builder builds when the context has no map or no tracker.
 */
package unnamed;

public final class ComponentNameTracker {

    public static final ImmutableMapBuilder builder = ErrorMap.newBuilder();

    public final StringBuffer names;

    public ComponentNameTracker(String componentName) {
        names = new StringBuffer(componentName);
    }

    public static rqm buildComponentInfo(ComponentContext2 c) {
        ParamMap paramMap = c.params;
        ImmutableMapBuilder empty = builder;
        if (paramMap == null) {
            return empty.buildInternal(true);
        }

        ComponentNameTracker tracker = (ComponentNameTracker) paramMap.map.get(ComponentNameTracker.class);
        if (tracker == null) {
            return empty.buildInternal(true);
        }

        // For example, appending A and then B yields Component name mapped to A|B.
        ImmutableMapBuilder infoBuilder = new ImmutableMapBuilder(4);
        String joinedNames = tracker.names.toString();
        infoBuilder.put("Component name", joinedNames);
        return infoBuilder.buildInternal(true);
    }

    /**
     * Synchronized on the class, so appends to any context are serialized. buildComponentInfo
     * reads the names without taking this lock.
     */
    public static synchronized void appendComponentName(ComponentContext2 c, String appendedName) {
        ParamMap paramMap = c.params;
        if (paramMap == null) {
            paramMap = new ParamMap();
            ComponentNameTracker tracker = new ComponentNameTracker(appendedName);
            paramMap.put(ComponentNameTracker.class, tracker);
            c.params = paramMap;
        } else {
            ComponentNameTracker existing = (ComponentNameTracker) paramMap.map.get(ComponentNameTracker.class);
            if (existing == null) {
                ComponentNameTracker creation = new ComponentNameTracker(appendedName);
                paramMap.put(ComponentNameTracker.class, creation);
            } else {
                // Appends in place to the existing buffer with a pipe separator; putting the same
                // tracker back leaves the map entry pointing at the same object.
                StringBuffer existingNames = existing.names;
                existingNames.append("|").append(appendedName);
                paramMap.put(ComponentNameTracker.class, existing);
            }
        }
    }
}
