/*
 * Builds a fixed set of capability strings once, when the class loads, and exposes it through a
 * public static field. Every entry begins with the same path prefix.
 */
package unnamed;

import java.util.Set;

public abstract class AccountCapabilities2 {
    /**
     * Assigned only in the static initializer below. It holds the CapabilitySet built there.
     */
    public static final Set capabilities;

    static {
        // Twenty-two entries are added to this set.
        CapabilitySet set = new CapabilitySet();
        set.add("accountcapabilities/ge2dinbnmnqxa");
        set.add("accountcapabilities/haytqlldmfya");
        set.add("accountcapabilities/gmydknbnmnqxa");
        set.add("accountcapabilities/gi2tklldmfya");
        set.add("accountcapabilities/geztenjnmnqxa");
        set.add("accountcapabilities/gezdsmbnmnqxa");
        set.add("accountcapabilities/giytmnrnmnqxa");
        set.add("accountcapabilities/geytcnbnmnqxa");
        set.add("accountcapabilities/gezdcnbnmnqxa");
        set.add("accountcapabilities/ge2tknznmnqxa");
        set.add("accountcapabilities/g42tslldmfya");
        set.add("accountcapabilities/guzdslldmfya");
        set.add("accountcapabilities/ge4tgnznmnqxa");
        set.add("accountcapabilities/g44tilldmfya");
        set.add("accountcapabilities/guydolldmfya");
        set.add("accountcapabilities/gm2dgmjnmnqxa");
        set.add("accountcapabilities/gmydemrnmnqxa");
        set.add("accountcapabilities/gm3denjnmnqxa");
        set.add("accountcapabilities/ge3dsnbnmnqxa");
        set.add("accountcapabilities/ge3dsnjnmnqxa");
        set.add("accountcapabilities/ge3dsnrnmnqxa");
        set.add("accountcapabilities/gi3dknrnmnqxa");
        // The field is assigned only after every add has run. Once class initialization finishes,
        // readers never see a partly filled set.
        capabilities = set;
    }
}
