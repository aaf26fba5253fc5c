/*
 * Copies the component descriptors of a Firebase ComponentRegistrar into a new list in their
 * original order. Each named component is rebuilt so that a TraceSectionTask, holding the name and
 * the original descriptor, takes the sixth constructor slot.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseComponentWrapper {
    public static List wrapComponents(ComponentRegistrar componentRegistrar) {
        List arrayList = new ArrayList();
        for (ComponentDescriptor componentDescriptor : (List<ComponentDescriptor>) componentRegistrar.getComponents()) {
            String str = componentDescriptor.name;
            // Unnamed descriptors are added unchanged. Named ones keep their interfaces,
            // dependencies, exports and flags, with the singleton and eager booleans passed as 1
            // or 0.
            if (str != null) {
                TraceSectionTask traceSectionTask = new TraceSectionTask();
                traceSectionTask.traceName = str;
                traceSectionTask.delegate = componentDescriptor;
                componentDescriptor = new ComponentDescriptor(str, componentDescriptor.interfaces, componentDescriptor.dependencies, componentDescriptor.singleton ? 1 : 0, componentDescriptor.eager ? 1 : 0, traceSectionTask, componentDescriptor.exports);
            }
            arrayList.add(componentDescriptor);
        }
        return arrayList;
    }
}
