/*
 * Keeps a list of RpcMethodDescriptor entries for each string key, with mKeys recording the order
 * in which keys were first seen. getOrCreateList registers a key and returns the stored list
 * itself, so callers fill it in place. findMatchingTypes scans the keys in that recorded order.
 * Both methods lock on the registry instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TypedRegistry {
    public ArrayList mKeys = new ArrayList();
    public HashMap mListsByKey = new HashMap();

    public synchronized List getOrCreateList(String str) {
        List list;
        if (!this.mKeys.contains(str)) {
            this.mKeys.add(str);
        }
        list = (List) this.mListsByKey.get(str);
        if (list == null) {
            list = new ArrayList();
            this.mListsByKey.put(str, list);
        }
        return list;
    }

    public synchronized ArrayList findMatchingTypes(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        int size = this.mKeys.size();
        for (int i = 0; i < size; i++) {
            List list = (List) this.mListsByKey.get((String) this.mKeys.get(i));
            if (list != null) {
                for (RpcMethodDescriptor rpcMethodDescriptor : (List<RpcMethodDescriptor>) list) {
                    // A descriptor matches when its request type accepts cls and its response type
                    // fits cls2; for example, a requestType of List accepts cls ArrayList. Each
                    // response type is added once, in first-match order.
                    if (rpcMethodDescriptor.requestType.isAssignableFrom(cls) && cls2.isAssignableFrom(rpcMethodDescriptor.responseType)) {
                        if (!arrayList.contains(rpcMethodDescriptor.responseType)) {
                            arrayList.add(rpcMethodDescriptor.responseType);
                        }
                    }
                }
            }
        }
        return arrayList;
    }
}
