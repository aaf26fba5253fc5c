/*
 * Carries a long hash, two int category codes, two boolean flags and a Db1 value, and answers
 * requests from the XR0 base through d, keyed by the ordinal of a dS0. When the class loads, it
 * builds one shared DEFAULT_INSTANCE and registers it in QR0.defaultInstanceMap. Calls to d then
 * hand out that instance, fresh instances, a builder, a field-name table, or a parser that is
 * created on first request and reused afterwards.
 */
package com.google.geo.sidekick;

import unnamed.CardCategory;
import unnamed.CardCategoryVerifier;
import unnamed.Db1;
import unnamed.NotificationCategory;
import unnamed.NotificationCategoryVerifier;
import unnamed.Pf2;
import unnamed.QR0;
import unnamed.SemanticPropertiesBuilder;
import unnamed.TR0;
import unnamed.XR0;
import unnamed.Zp1;
import unnamed.dS0;
import unnamed.fW1;

public final class SemanticPropertiesProto$SemanticProperties extends XR0 {
    /**
     * This initializer runs before the static block at the end of the class, because static
     * initializers run in textual order, so the map entry registered there is already non-null.
     */
    public static final SemanticPropertiesProto$SemanticProperties DEFAULT_INSTANCE = new SemanticPropertiesProto$SemanticProperties();
    public static volatile fW1 PARSER;
    public int bitField0_;
    public long changeDetectionHash_;
    public boolean docIsPersonalized_;
    public boolean isPaid_;
    public int notificationCategory_;
    /**
     * The value 2 is left until case 1 first runs, since case 1 only ever writes 0 or 1.
     */
    public byte memoizedIsInitialized = 2;
    public int cardCategory_ = 48;
    public Db1 broadTopicMid_ = Zp1.H;

    // Dispatches the generated-message operations by the ordinal of the requested operation.
    @Override
    public final Object d(dS0 methodToInvoke, Object obj, Object obj2) {
        byte b = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null obj records 1 and a null obj records 0; either way this case returns
                // null.
                if (obj != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2: {
                // The names come in a fixed order, with a verifier object placed right after
                // cardCategory_ and after notificationCategory_; the whole table goes to Pf2
                // together with DEFAULT_INSTANCE.
                Object[] objects = new Object[9];
                objects[0] = "bitField0_";
                objects[1] = "changeDetectionHash_";
                objects[2] = "cardCategory_";
                CardCategory cardCategory = CardCategory.UNKNOWN_CARD_CATEGORY;
                objects[3] = CardCategoryVerifier.INSTANCE;
                objects[4] = "notificationCategory_";
                NotificationCategory notificationCategory = NotificationCategory.REGULAR;
                objects[5] = NotificationCategoryVerifier.INSTANCE;
                objects[6] = "isPaid_";
                objects[7] = "docIsPersonalized_";
                objects[8] = "broadTopicMid_";
                return new Pf2(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SemanticPropertiesProto$SemanticProperties();
            case 4:
                return new SemanticPropertiesBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile field into a local means that once PARSER is set, the fast
                // path costs one read and takes no lock.
                fW1 parser = PARSER;
                if (parser == null) {
                    synchronized (SemanticPropertiesProto$SemanticProperties.class) {
                        parser = PARSER;
                        // This second check, made under the class lock, catches a parser that
                        // another thread published between the first read and taking the lock, so
                        // no second TR0 is built.
                        if (parser == null) {
                            parser = new TR0(DEFAULT_INSTANCE);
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
        QR0.defaultInstanceMap.put(SemanticPropertiesProto$SemanticProperties.class, DEFAULT_INSTANCE);
    }
}
