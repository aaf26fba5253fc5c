package unnamed;

public abstract class ComposeHelper {
    public static final NullableValueAdapter leadingIcon = new NullableValueAdapter(new ByteSupplier((byte) 0));
    public static final NullableValueAdapter trailingIcon = new NullableValueAdapter(new ByteSupplier((byte) 1));
    public static final NullableValueAdapter suffixIcon = new NullableValueAdapter(new ByteSupplier((byte) 2));
    public static final ProxyFuture defaultProvider = ComposeHelpers.createSource(new ByteSupplier((byte) 3));

    /**
     * Shows a numbered label when num is non-null; otherwise invokes the content directly.
     * Argument i carries the caller's change bits.
     */
    public static final void renderBadge(Integer num, ActionHandler3 actionHandler3, ComposeSession composer, int i) {
        int i2;
        composer.startRestartGroup(227941210);
        // Bits 1-2 record whether num changed (4 = changed, 2 = unchanged). They are computed only
        // when the caller left them unset.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(num) ? 4 : 2);
        } else {
            i2 = i;
        }
        // 432 (48 | 384) fills the two middle slots, which this function never compares.
        i2 |= 432;
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(actionHandler3) ? 2048 : 1024;
        }
        // (i2 & 1027) equals 1026 only when bit 0 is clear and both num and the content report
        // unchanged. Only that case skips the body.
        if (composer.shouldExecute(i2 & 1, (i2 & 1027) != 1026)) {
            if (num != null) {
                composer.startReplaceGroup(253488056);
                // 8190 keeps every parameter bit except bit 0. The defaults mask 0 means nothing
                // is omitted.
                ComposeHelper.renderBadgeLabel(num, null, actionHandler3, composer, i2 & 8190, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(253633880);
                ((ComposableContent) actionHandler3).invoke(new NoOpListener5(), composer, (i2 >> 6) & 112);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The scope's block keeps the original arguments and flags so the call can be repeated
        // later.
        ScopeUpdate s = composer.endRestartGroup();
        if (s != null) {
            ThemedComposable themedComposable = new ThemedComposable();
            themedComposable.value = num;
            themedComposable.content = actionHandler3;
            themedComposable.changed = i;
            s.block = themedComposable;
        }
    }

    /**
     * In i3, bit 2 means the second slot is omitted and bit 4 means l is omitted and reset to
     * null.
     */
    public static final void renderBadgeLabel(int i, Long l, ActionHandler3 actionHandler3, ComposeSession composer, int i2, int i3) {
        int i4;
        composer.startRestartGroup(1537636826);
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.changedInt(i) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 48) == 0) {
            i4 |= composer.changedInstance(null) ? 32 : 16;
        }
        int i5 = i3 & 4;
        if (i5 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= composer.changed(l) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.changedInstance(actionHandler3) ? 2048 : 1024;
        }
        // 1171 is 1024 | 128 | 16 | 2 | 1. The body is skipped only when bit 0 is clear and every
        // slot reports unchanged.
        if (composer.shouldExecute(i4 & 1, (i4 & 1171) != 1170)) {
            if (i5 != 0) {
                l = null;
            }
            Object j = composer.consume(ComposeHelper.defaultProvider);
            // Only an explicit Boolean.TRUE selects the label branch. Null or false shows plain
            // content.
            if (ObjectsUtil.equalsNullSafe(j, Boolean.TRUE)) {
                composer.startReplaceGroup(1912688218);
                KeyValuePair[] keyValuePairArr = new KeyValuePair[0];
                // With a timestamp, the extras hold one extension entry. Without one, the array
                // stays empty.
                if (l != null) {
                    long longValue = l.longValue();
                    MessageInfo messageInfo = ExtensionHolder.extension;
                    MessageBuilder6 builder = new ProtoMessageHolderBuilder(ProtoMessageHolder.DEFAULT_INSTANCE);
                    builder.copyOnWrite();
                    ProtoMessageHolder protoMessageHolder = (ProtoMessageHolder) builder.instance;
                    protoMessageHolder.count |= 1;
                    protoMessageHolder.timestamp = longValue;
                    ProtoMessageHolder protoMessageHolder2 = (ProtoMessageHolder) builder.build();
                    KeyValuePair keyValuePair = new KeyValuePair();
                    ExtensionDescriptor extensionDescriptor = messageInfo.descriptor;
                    keyValuePair.key = messageInfo;
                    keyValuePair.value = protoMessageHolder2;
                    keyValuePairArr = new KeyValuePair[]{keyValuePair};
                }
                ComposeHost composeHost = (ComposeHost) composer.consume(ComposeHelper.leadingIcon);
                ContentLambda contentLambda = new ContentLambda();
                contentLambda.content = actionHandler3;
                // (i4 & 14) forwards i's change bits. 12582912 is 3 << 22.
                composeHost.contentWithDefaults(i, keyValuePairArr, null, null, SubscriptionUtils.updateSubscription(-650211979, contentLambda, composer), composer, (i4 & 14) | 12582912, 124);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1913141097);
                ((ComposableContent) actionHandler3).invoke(new NoOpListener5(), composer, (i4 >> 6) & 112);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate s = composer.endRestartGroup();
        if (s != null) {
            ProtoFieldSetter protoFieldSetter = new ProtoFieldSetter();
            protoFieldSetter.count = i;
            protoFieldSetter.timestamp = l;
            protoFieldSetter.content = actionHandler3;
            protoFieldSetter.changed = i2;
            protoFieldSetter.defaults = (byte) i3;
            s.block = protoFieldSetter;
        }
    }

    public static final Supplier2 wrapModifier(VoidAction voidAction, Supplier2 supplier2) {
        ModifierSupplier modifierSupplier = new ModifierSupplier();
        modifierSupplier.action = voidAction;
        modifierSupplier.delegate = supplier2;
        return modifierSupplier;
    }
}
