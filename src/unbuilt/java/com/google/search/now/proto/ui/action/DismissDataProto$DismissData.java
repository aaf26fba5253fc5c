/*
 * Holds two list fields of type rk1, dataOperations_ and vePropertiesHideGraft_, and serves them
 * through the ordinal dispatch in d. That dispatch reads or sets a memo byte, lists the fields,
 * creates instances or a wp0, returns the shared default, or builds a WX0 parser on first use.
 * Class loading registers DEFAULT_INSTANCE in TX0.defaultInstanceMap.
 */
package com.google.search.now.proto.ui.action;

import unnamed.Jq2;
import unnamed.TX0;
import unnamed.WX0;
import unnamed.YW;
import unnamed.a62;
import unnamed.aY0;
import unnamed.fg0;
import unnamed.gY0;
import unnamed.on2;
import unnamed.rk1;
import unnamed.wp0;

public final class DismissDataProto$DismissData extends aY0 {
    public static final DismissDataProto$DismissData DEFAULT_INSTANCE = new DismissDataProto$DismissData();
    public static volatile a62 PARSER;
    public rk1 dataOperations_;
    public byte memoizedIsInitialized;
    public rk1 vePropertiesHideGraft_;

    static {
        DismissDataProto$DismissData all = DEFAULT_INSTANCE;
        TX0.defaultInstanceMap.put(all.getClass(), all);
    }

    public DismissDataProto$DismissData() {
        this.memoizedIsInitialized = (byte) 2;
        // Both fields start out pointing at the same on2.L object, so neither is null on a new
        // instance.
        rk1 emptyList = on2.L;
        this.dataOperations_ = emptyList;
        this.vePropertiesHideGraft_ = emptyList;
    }

    @Override
    public final Object d(gY0 methodToInvoke, Object arg0, Object arg1) {
        int i = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 != null) {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // Each list name is followed by a class object, fg0 after dataOperations_ and YW
                // after vePropertiesHideGraft_, so the two fields take four entries in
                // name-then-class order.
                Object[] objects = new Object[4];
                objects[0] = "dataOperations_";
                objects[1] = fg0.class;
                objects[2] = "vePropertiesHideGraft_";
                objects[3] = YW.class;
                return new Jq2(DEFAULT_INSTANCE,  "", objects);
            case 3:
                return new DismissDataProto$DismissData();
            case 4:
                return new wp0(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Builds one WX0 for DEFAULT_INSTANCE on first use; the volatile field plus the
                // check repeated under the class lock stop concurrent first calls from storing two
                // parsers.
                a62 parser = PARSER;
                if (parser == null) {
                    synchronized (DismissDataProto$DismissData.class) {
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
}
