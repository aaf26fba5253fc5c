/*
 * Defines a message-style class holding an identifier string, an arguments object and a bit field.
 * Its single method d picks an action by the ordinal of its gY0 argument: it reads or sets a memo
 * byte, lists its fields, creates instances, or hands out a shared default instance and a parser
 * that is built on first use. Class loading registers the default instance in
 * TX0.defaultInstanceMap and then builds transformEntityCommand from it.
 */
package com.google.protos.youtube.elements;

import unnamed.Bz3;
import unnamed.Jq2;
import unnamed.TX0;
import unnamed.W14;
import unnamed.WX0;
import unnamed.a62;
import unnamed.aY0;
import unnamed.eY0;
import unnamed.gY0;

public final class TransformEntityCommandOuterClass$TransformEntityCommand extends aY0 {
    /**
     * Static initializers run in textual order, so this instance already exists when the static
     * block below reads it.
     */
    public static final TransformEntityCommandOuterClass$TransformEntityCommand DEFAULT_INSTANCE = new TransformEntityCommandOuterClass$TransformEntityCommand();
    public static volatile a62 PARSER;
    public static final eY0 transformEntityCommand;
    public TransformEntityCommandOuterClass$TransformEntityCommandArgs arguments_;
    public int bitField0_;
    public String identifier_;
    public byte memoizedIsInitialized;

    static {
        TransformEntityCommandOuterClass$TransformEntityCommand all = DEFAULT_INSTANCE;
        TX0.defaultInstanceMap.put(all.getClass(), all);
        // CommandOuterClass$Command.DEFAULT_INSTANCE is read first, so that class is initialized
        // before this value is built; the numeric argument is passed on unchanged.
        transformEntityCommand = TX0.i(
                CommandOuterClass$Command.DEFAULT_INSTANCE,
                all,
                all,
                null,
                194114827,
                W14.MESSAGE,
                all.getClass()
        );
    }

    public TransformEntityCommandOuterClass$TransformEntityCommand() {
        // Starts at 2, a value ordinal 1 never writes, so ordinal 0 reports 2 until ordinal 1 has
        // been called once.
        this.memoizedIsInitialized = (byte) 2;
        // identifier_ starts non-null, while arguments_ stays null and bitField0_ stays 0 until
        // they are assigned.
        this.identifier_ = "";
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
                // The names are given as strings in the order bitField0_, identifier_, arguments_,
                // which is not the order the fields are declared in.
                Object[] objects = new Object[3];
                objects[0] = "bitField0_";
                objects[1] = "identifier_";
                objects[2] = "arguments_";
                return new Jq2(DEFAULT_INSTANCE,  "", objects);
            case 3:
                return new TransformEntityCommandOuterClass$TransformEntityCommand();
            case 4:
                return new Bz3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two racing threads from each storing their
                // own WX0.
                a62 p = PARSER;
                if (p == null) {
                    synchronized (TransformEntityCommandOuterClass$TransformEntityCommand.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new WX0(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                // Any ordinal above 6 has no case here.
                throw new UnsupportedOperationException();
        }
    }
}
