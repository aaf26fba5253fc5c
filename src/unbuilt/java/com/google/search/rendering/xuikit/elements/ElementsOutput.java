/*
 * Carries five values (a pb element tree, an LA0, a bh0, a Wm1 and an int veId_) with a bit field.
 * Its d method switches on the gY0 ordinal to return or set the initialization byte, list the
 * fields for Jq2, create a new instance or an Sz0, return DEFAULT_INSTANCE, or lazily build one
 * shared WX0 parser. The static block creates the default instance and registers it in
 * TX0.defaultInstanceMap.
 */
package com.google.search.rendering.xuikit.elements;

import unnamed.Jq2;
import unnamed.LA0;
import unnamed.Sz0;
import unnamed.TX0;
import unnamed.WX0;
import unnamed.Wm1;
import unnamed.a62;
import unnamed.aY0;
import unnamed.bh0;
import unnamed.gY0;
import unnamed.pb;

public final class ElementsOutput extends aY0 {
    public static final ElementsOutput DEFAULT_INSTANCE;
    /**
     * Explicitly null, which is already the default for a static reference; case 6 replaces it on
     * first use.
     */
    public static volatile a62 PARSER = null;
    public int bitField0_;
    public bh0 dataStoreBatchUpdate_;
    public pb elementTree_;
    public Wm1 jsModuleSetUpdate_;
    public LA0 templateParcel_;
    public int veId_;
    public byte memoizedIsInitialized = 2;

    @Override // unnamed.aY0
    public final Object d(gY0 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                // After bitField0_, the names run elementTree_, templateParcel_,
                // dataStoreBatchUpdate_, jsModuleSetUpdate_, which differs from the order the
                // fields are declared in.
                return new Jq2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "elementTree_", "templateParcel_", "dataStoreBatchUpdate_", "", "jsModuleSetUpdate_"});
            case 3:
                return new ElementsOutput();
            case 4:
                return new Sz0(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                a62 parser = PARSER;
                if (parser == null) {
                    synchronized (ElementsOutput.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WX0(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ElementsOutput defaultInstance = new ElementsOutput();
        DEFAULT_INSTANCE = defaultInstance;
        TX0.defaultInstanceMap.put(ElementsOutput.class, defaultInstance);
    }
}
