/*
 * Turns a ParamsHolder into an immutable map. Each params entry becomes a String key mapped to the
 * value unwrapped from its ParamValue. Entries go into an ImmutableMaps builder that is built once
 * the iterator is exhausted.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ParamsTransformer implements mbb {
    @Override
    public Object transform(Object contextParam, Object paramsArg) {
        ObjectFilter contextFilter = (ObjectFilter)contextParam;
        ParamsHolder props =  (ParamsHolder)paramsArg;
        MapBackingStore map = ImmutableMaps.newBuilder();
        Set entrySetProps = props.params.entrySet();
        Iterator iter = entrySetProps.iterator();
        Object obj_fold_produceStat;
        while(true) {
            if(!iter.hasNext()) {
                break;
            }
            else {
                Map.Entry entry = (Map.Entry) iter.next();
                // A non-String key fails this cast with a ClassCastException. Entries are added in
                // the params set's iteration order.
                String key = (String) entry.getKey();
                Object obj_unwrapValue = ((ParamValue) entry.getValue()).value;
                if(obj_unwrapValue==null){
                    obj_unwrapValue = null;
                }
                map.put(key, obj_unwrapValue);
            }
        }
        obj_fold_produceStat = (Object) ImmutableMaps.build(map);
        return obj_fold_produceStat;
    }
}
