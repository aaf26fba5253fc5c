/*
 * Keeps per-context component caches under one shared lock. getComponent creates a context's map
 * on first use, unless the context's unwrapped base is in destroyedContexts. It also registers one
 * ActivityTracker with the application when a context outside ignoredContexts first needs a map.
 * Each map holds one component per component class, made by the factory or by a DefaultComponent
 * fallback. removeContextEntries drops an activity's entries from a given map, including wrappers
 * around the same base context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ContextComponentManager {
    public static final Object lock = new Object();
    public static final HashMap scopedComponents = new HashMap(4);
    public static final HashMap pendingComponents = new HashMap(4);
    
    /**
     * Weak keys let these entries vanish once their contexts are garbage collected, so listing a
     * context here does not keep it alive.
     */
    public static final WeakHashMap destroyedContexts = new WeakHashMap();
    public static final WeakHashMap ignoredContexts = new WeakHashMap();
    
    public static ActivityTracker activityCallbacks;
    
    
    /**
     * iterator.remove lets entries be dropped during the loop without a
     * ConcurrentModificationException.
     */
    public static void removeContextEntries(Activity activity, HashMap contextMap) {
        Map.Entry entry;
        Context newParam;
        
        contextMap.remove(activity);
        
        // drop every entry whose base context is the activity's base context
        Iterator iterator = contextMap.entrySet().iterator();
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            Context entryContext = (Context) entry.getKey();
            newParam = activity;
            // Both sides unwrap fully, past the Activity itself, because Activity is a
            // ContextWrapper. For example, a wrapper around the activity and the activity reduce
            // to the same base and match.
            for (; newParam instanceof ContextWrapper; newParam = ((ContextWrapper) newParam).getBaseContext()) {}
            for (; entryContext instanceof ContextWrapper; entryContext = ((ContextWrapper) entryContext).getBaseContext()) {}
            if (entryContext == newParam) {
                iterator.remove();
            }
        }
    }

    public static Component2 getComponent(Context context, ComponentFactory4 factory) {
        if (factory.isDisabled()) {
            return null;
        }
        synchronized (ContextComponentManager.lock) {
            Component2 component;
            HashMap componentMap = ContextComponentManager.scopedComponents;
            Map componentPairMap = (Map) componentMap.get(context); 
            if (componentPairMap == null) {
                Context context_contextBase = ContextComponentManager.unwrapContext(context);
                // The destroyed check applies only when no map exists yet for this context. A
                // context that already has a map is still served.
                if (ContextComponentManager.destroyedContexts.containsKey(context_contextBase)) {
                    return null;
                }
                // Registration happens only once, because activityCallbacks stays set afterwards.
                // The cast requires the application context to be an Application.
                if (!ContextComponentManager.ignoredContexts.containsKey(context) && activityCallbacks == null) {
                    activityCallbacks = new ActivityTracker();
                    Application application = (Application)context.getApplicationContext();
                    application.registerActivityLifecycleCallbacks(activityCallbacks);
                }
                componentPairMap = new HashMap();
                componentMap.put(context, componentPairMap);
            }
            Class componentClass = factory.getComponentClass();
            component = (Component2) componentPairMap.get(componentClass);
            if (component == null) {
                component = factory.create();
                // When the factory returns null, a DefaultComponent for this class with a new
                // ComponentSet(3) is cached instead. Later calls for the same class then get that
                // same object.
                if (component == null) {
                    DefaultComponent objContainer = new DefaultComponent();
                    component = objContainer;
                    objContainer.componentClass = componentClass;
                    objContainer.components = new ComponentSet(3);
                }
                componentPairMap.put(componentClass, component);
            }
            return component;
        }
    }
    
    public static Context unwrapContext(Context context) {
        // Stops at the first Activity, Application or Service, or at a context that is not a
        // ContextWrapper. Unlike removeContextEntries, it never unwraps past an Activity.
        for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) break;
            if (context instanceof Application) break;
            if (context instanceof Service) break;
        }
        return context;
    }
}
