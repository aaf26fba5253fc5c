/*
 * Builds DocumentSnapshot values from mutable fields and lets the builder keep changing
 * afterwards. build hands the current lists and bundle to the snapshot and sets built.
 * ensureMutable, called first by mutators such as putAllStringLists, then replaces them with new
 * lists and a BundleUtils.copy of the bundle, so later edits work on fresh objects instead of
 * those given to the snapshot.
 */
package unnamed;

import android.os.Bundle;

import androidx.appsearch.safeparcel.GenericDocumentParcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GenericDocumentBuilder {
    public DocumentSource builderMeta;
    public ArrayList children;
    public String id;
    public ArrayList parentTypes;
    public Bundle propertiesBundle;
    public ArrayList properties;
    public String namespace;
    public double score;
    /**
     * True between build and the next ensureMutable; while set, the lists and bundle are shared
     * with the last snapshot.
     */
    public boolean built;

    public final DocumentSnapshot build() {
        built = true;
        GenericDocumentParcel genericDocumentParcel = builderMeta.parcel;
        ArrayList propertyList = properties;
        String documentNamespace = namespace;
        String documentId = id;
        double documentScore = score;
        ArrayList childList = children;
        ArrayList parentList = parentTypes;
        Bundle bundle = propertiesBundle;
        DocumentSnapshot document = new DocumentSnapshot();
        document.sourceParcel = genericDocumentParcel;
        // properties is passed as the same list object, not wrapped, while children and
        // parentTypes get unmodifiable views.
        document.properties = propertyList;
        document.namespace = documentNamespace;
        document.id = documentId;
        document.score = documentScore;
        // Collections.unmodifiableList throws NullPointerException on null, so children must be
        // set before build.
        document.children = Collections.unmodifiableList(childList);
        // A null parentTypes or propertiesBundle becomes an empty list or Bundle.EMPTY in the
        // snapshot only; the builder field stays null.
        if (parentList != null) {
            document.parentTypes = Collections.unmodifiableList(parentList);
        } else {
            document.parentTypes = Collections.EMPTY_LIST;
        }
        if (bundle != null) {
            document.extras = bundle;
        } else {
            document.extras = Bundle.EMPTY;
        }
        return document;
    }

    /**
     * Copy-on-write after build(). The copies require properties and children to be non-null at
     * this point; a null parentTypes list stays null.
     */
    public final void ensureMutable() {
        if (this.built) {
            this.properties = new ArrayList<>(this.properties);
            this.children = new ArrayList<>(this.children);
            if (this.parentTypes != null) {
                this.parentTypes = new ArrayList<>(this.parentTypes);
            }
            this.propertiesBundle = BundleUtils.copy(this.propertiesBundle);
            this.built = false;
        }
    }

    public final void putAllStringLists(Map map) {
        ensureMutable();
        // Clearing first means the map replaces every earlier entry in the bundle rather than
        // merging with it.
        this.propertiesBundle.clear();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            // Each value is copied into a new ArrayList of the same size, so later changes to the
            // caller's lists do not reach the bundle; a non-String element fails the cast.
            ArrayList<String> arrayList = new ArrayList<>(((List) entry.getValue()).size());
            for (int i = 0; i < ((List) entry.getValue()).size(); i++) {
                arrayList.add((String) ((List) entry.getValue()).get(i));
            }
            this.propertiesBundle.putStringArrayList((String) entry.getKey(), arrayList);
        }
    }
}
