/*
 * Declares a fixed set of static model keys and gathers all of them into the single allKeys array,
 * which is handed to PropertyModel.c together with SlotRegistry3.slots. Thirty-six keys are
 * declared, and each appears exactly once in the array. The class is abstract and holds no other
 * state.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class PropertyKeys12 {
    public static final NamedKey keyA = new NamedKey(null);
    public static final PropertyKey keyB = new PropertyKey();
    public static final PropertyKey keyC = new PropertyKey();
    public static final NamedKey keyD = new NamedKey(null);
    public static final ColorPropertyKey keyE = new ColorPropertyKey(null);
    public static final ColorPropertyKey keyF = new ColorPropertyKey(null);
    public static final ColorPropertyKey keyG = new ColorPropertyKey(null);
    public static final ColorPropertyKey keyH = new ColorPropertyKey(null);
    public static final PropertyKey keyI = new PropertyKey();
    public static final PropertyKey keyJ = new PropertyKey();
    public static final PropertyKey keyK = new PropertyKey();
    public static final PropertyKey keyL = new PropertyKey();
    public static final PropertyKey keyM = new PropertyKey();
    /**
     * keyN is the only key built with the two-argument constructor, and it passes true.
     */
    public static final PropertyKey keyN = new PropertyKey(null, true);
    public static final NamedKey keyO = new NamedKey(null);
    public static final NamedKey keyP = new NamedKey(null);
    public static final NamedKey keyQ = new NamedKey(null);
    public static final PropertyKey keyR = new PropertyKey();
    public static final PropertyKey keyS = new PropertyKey();
    public static final PropertyKey keyT = new PropertyKey();
    public static final PropertyKey keyU = new PropertyKey();
    public static final PropertyKey keyV = new PropertyKey();
    public static final PropertyKey keyW = new PropertyKey();
    public static final PropertyKey keyX = new PropertyKey();
    /**
     * keyY and keyJj are CodedMessageException instances built with code 3, and they go into the
     * TextHolder array with the other keys.
     */
    public static final CodedMessageException keyY = new CodedMessageException(3, null);
    public static final ColorPropertyKey keyZ = new ColorPropertyKey(null);
    public static final PropertyKey keyAa = new PropertyKey();
    public static final PropertyKey keyBb = new PropertyKey();
    public static final NamedKey keyCc = new NamedKey(null);
    public static final ColorPropertyKey keyDd = new ColorPropertyKey(null);
    public static final PropertyKey keyEe = new PropertyKey();
    public static final PropertyKey keyFf = new PropertyKey();
    public static final PropertyKey keyGg = new PropertyKey();
    public static final ColorPropertyKey keyHh = new ColorPropertyKey(null);
    public static final ColorPropertyKey keyIi = new ColorPropertyKey(null);
    public static final CodedMessageException keyJj = new CodedMessageException(3, null);
    /**
     * allKeys must stay below every key field, because static fields initialise in text order and
     * moving it up would put nulls in the array. The array order differs from declaration order at
     * keyAa, which sits between keyX and keyY.
     */
    public static final TextHolder[] allKeys = PropertyModel.c(SlotRegistry3.slots, new TextHolder[]{
        keyA, keyB, keyC, keyD, keyE, keyF, keyG, keyH, keyI, keyJ, keyK, keyL, keyM, keyN,
        keyO, keyP, keyQ, keyR, keyS, keyT, keyU, keyV, keyW, keyX, keyAa, keyY, keyZ, keyBb,
        keyCc, keyDd, keyEe, keyFf, keyGg, keyHh, keyIi, keyJj
    });
}
