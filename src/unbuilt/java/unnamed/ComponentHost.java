/*
 * Wraps a RenderSource together with its render state and two ordered extension registries, and
 * hands component class, creation, readiness and handle lookup to that source. create builds the
 * RenderState from its arguments, sets the host fields, then adds a FIRST entry to the first
 * registry and a LATE entry to the late registry. Each registry pairs a HashMap keyed by the
 * extension's class with an ArrayList that keeps insertion order. addToMapAndList keeps the list
 * holding at most one entry per class.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ComponentHost implements ComponentProvider {
    public ExceptionHandler logger;
    public long createdAt;
    public int kind;
    public RenderState state;
    public ArrayList firstExtensionList;
    public HashMap firstExtensionMap;
    public ArrayList lateExtensionList;
    public HashMap lateExtensionMap;

    /**
     * Adding an entry whose class is already mapped removes the older entry from the list,
     * searching backwards from the tail, so the new entry moves to the end rather than taking the
     * old position.
     */
    public static void addToMapAndList(HashMap map, ArrayList list, ExtensionEntry entry) {
        if (((ExtensionEntry) map.put(entry.extension.getClass(), entry)) != null) {
            int index = list.size() - 1;
            while (true) {
                // The map held an entry of this class but the list has none, so the error is
                // logged and the new entry is left in the map only.
                if (index < 0) {
                    Diagnostics.logError("Extension Map and Extension List out of sync!");
                    return;
                } else if (((ExtensionEntry) list.get(index)).extension.getClass() == entry.extension.getClass()) {
                    list.remove(index);
                    break;
                } else {
                    index--;
                }
            }
        }
        list.add(entry);
    }

    public static ComponentHost create(long createdAt, RenderSource component, ExceptionHandler logger, ContextHolder runner, ScopeProvider2 children, int count, int writeFlag, int rendererType) {
        RenderState state = new RenderState();
        state.contextHolder = runner;
        state.scopeProvider = children;
        state.source = component;
        state.count = count;
        // A writeFlag of 8 is stored as 1; every other value is kept as given.
        state.writeFlag = writeFlag == 8 ? 1 : writeFlag;
        // The narrowing cast means values outside -128..127 wrap around.
        state.rendererType = (byte) rendererType;
        // kind becomes 1 only when the source reports mode 2; every other mode gives 2.
        int kind = component.getMode() != 2 ? 2 : 1;
        ComponentHost host = new ComponentHost();
        host.kind = kind;
        List list = Collections.EMPTY_LIST;
        Iterator<ExtensionEntry> iterator = list.iterator();
        while (iterator.hasNext()) {
            ExtensionEntry entry = iterator.next();
            host.addExtension(entry);
        }
        Iterator<ExtensionEntry> iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            host.addLateExtension(iterator2.next());
        }
        host.logger = logger;
        host.state = state;
        host.createdAt = createdAt;
        // Each entry's owner points back to this host, and the entry is added to the registry that
        // matches its type.
        ExtensionType type = ExtensionType.FIRST;
        ExtensionEntry entry3 = new ExtensionEntry();
        entry3.owner = host;
        entry3.extension = type;
        host.addExtension(entry3);
        ExtensionType type2 = ExtensionType.LATE;
        ExtensionEntry entry4 = new ExtensionEntry();
        entry4.owner = host;
        entry4.extension = type2;
        host.addLateExtension(entry4);
        return host;
    }

    @Override
    public final Class getComponentClass() {
        return getObjectClass();
    }

    @Override
    public final Object createComponent(Context context) {
        return createObject(context);
    }

    /**
     * Creates the late list and map together on first use. If the map already exists without its
     * list, the error is logged and this entry is dropped, although the list now exists for later
     * calls.
     */
    public final void addLateExtension(ExtensionEntry extension) {
        if (this.lateExtensionList == null) {
            this.lateExtensionList = new ArrayList();
            if (this.lateExtensionMap != null) {
                Diagnostics.logError("Extension Map and Extension List out of sync!");
                return;
            } else {
                this.lateExtensionMap = new HashMap();
            }
        }
        addToMapAndList(this.lateExtensionMap, this.lateExtensionList, extension);
    }

    /**
     * Uses the same lazy creation and sync check as addLateExtension, but for the first registry.
     */
    public final void addExtension(ExtensionEntry extension) {
        if (this.firstExtensionList == null) {
            this.firstExtensionList = new ArrayList();
            if (this.firstExtensionMap != null) {
                Diagnostics.logError("Extension Map and Extension List out of sync!");
                return;
            } else {
                this.firstExtensionMap = new HashMap();
            }
        }
        addToMapAndList(this.firstExtensionMap, this.firstExtensionList, extension);
    }

    public final Object createObject(Context context) {
        RenderSource component = this.state.source;
        boolean enabled = ConfigFlags.enabled;
        return component.create(context);
    }

    /**
     * Returns the runtime class of the wrapped source, which getComponentClass also reports.
     */
    public final Class getObjectClass() {
        return this.state.source.getClass();
    }

    @Override
    public final boolean isReady() {
        return this.state.source.isReady();
    }

    /**
     * An exception from the source gives a null handle, so callers must accept null. The exception
     * goes to ErrorReporting only when a logger was supplied.
     */
    @Override
    public final Handle resolveHandle() {
        Exception er;
        try {
            return this.state.source.resolveHandle();
        } catch (Exception ex) {
            er = ex;
            if (this.logger != null) {
                ErrorReporting.report(this.logger, er);
            }
            return null;
        }
    }
}
