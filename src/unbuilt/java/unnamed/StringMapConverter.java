package unnamed;

import java.util.Map;
import java.util.Set;

/* Resolves every value of a string-keyed map against the given filter and builds a new map from the results. */
public final class StringMapConverter implements mbb {
    @Override
    public final Object q(Object obj, Object obj2) {
        ObjectFilter filter = (ObjectFilter) obj;
        Map map = (Map) obj2;
        FlowResult flowResult = FlowBridge.createFlowFromCallback(new ParamsTransformer(), new ParamsCallback());
        MapBackingStore builder = ImmutableMaps.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            ParamsHolder value = (ParamsHolder) entry.getValue();
            builder.put(key, flowResult.resolver.q(filter, value));
        }
        return ImmutableMaps.build(builder);
    }
}
