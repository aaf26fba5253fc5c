/*
 * Renders a numeric badge around caller content in a composer-driven UI. renderBadge runs
 * renderBadgeLabel when num is set and otherwise just invokes the content. renderBadgeLabel wraps
 * the content through the host read from leadingIcon when defaultProvider holds Boolean.TRUE,
 * adding a timestamp extension if one is given. Both follow the same sequence: open a restart
 * group, build dirty change bits, run or skip the body, close the group, then attach a block
 * holding the arguments.
 */
package unnamed;

public abstract class ComposeHelper {
    /**
     * Built once at class load; renderBadgeLabel reads leadingIcon and defaultProvider through
     * composer.consume.
     */
    public static final NullableValueAdapter leadingIcon = new NullableValueAdapter(new ByteSupplier((byte) 0));
    public static final NullableValueAdapter trailingIcon = new NullableValueAdapter(new ByteSupplier((byte) 1));
    public static final NullableValueAdapter suffixIcon = new NullableValueAdapter(new ByteSupplier((byte) 2));
    public static final ProxyFuture defaultProvider = ComposeHelpers.createSource(new ByteSupplier((byte) 3));

    /**
     * Shows a numbered label when num is non-null; otherwise invokes the content directly.
     * Argument changed carries the caller's change bits.
     */
    public static final void renderBadge(Integer num, ActionHandler3 actionHandler3, ComposeSession composer, int changed) {
        int dirty;
        composer.startRestartGroup(227941210);
        // Each parameter owns a slot in changed: 6 for num, 48 and 384 for two middle slots, 3072
        // for the content. The low bit of a slot means unchanged and the high bit means changed.
        // The composer is asked only when the caller left the slot at zero.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(num) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 432 is 48 | 384, which fills both middle slots so they read as unchanged and need no
        // check.
        dirty |= 432;
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(actionHandler3) ? 2048 : 1024;
        }
        // (dirty & 1027) equals 1026 only when bit 0 is clear and both num and the content report
        // unchanged. Only that case skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 1027) != 1026)) {
            if (num != null) {
                composer.startReplaceGroup(253488056);
                // 8190 clears bit 0 and forwards every slot bit, so renderBadgeLabel skips its own
                // checks for the filled middle slots.
                ComposeHelper.renderBadgeLabel(num, null, actionHandler3, composer, dirty & 8190, 0);
                composer.endGroup(false);
            } else {
                // In this branch, (dirty >> 6) & 112 moves the content bits 1024 or 2048 down to
                // 16 or 32, which is invoke's second slot.
                composer.startReplaceGroup(253633880);
                ((ComposableContent) actionHandler3).invoke(new NoOpListener5(), composer, (dirty >> 6) & 112);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores the original changed, not dirty, together with num and the
        // content.
        ScopeUpdate s = composer.endRestartGroup();
        if (s != null) {
            ThemedComposable themedComposable = new ThemedComposable();
            themedComposable.value = num;
            themedComposable.content = actionHandler3;
            themedComposable.changed = changed;
            s.block = themedComposable;
        }
    }

    /**
     * In defaults, bit 2 means the second slot is omitted and bit 4 means timestamp is omitted
     * and reset to null.
     */
    public static final void renderBadgeLabel(int count, Long timestamp, ActionHandler3 actionHandler3, ComposeSession composer, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(1537636826);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInt(count) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Marking an omitted slot with both bits keeps it out of change checks.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        int timestampOmitted = defaults & 4;
        if (timestampOmitted != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(timestamp) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(actionHandler3) ? 2048 : 1024;
        }
        // Skipping needs 2, 16, 128 and 1024 all set with bit 0 clear. Example: a changed count
        // sets 4 instead of 2, so the masked value cannot equal 1170 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if (timestampOmitted != 0) {
                timestamp = null;
            }
            // Any value other than Boolean.TRUE, null included, takes the plain content branch
            // below.
            Object labelEnabled = composer.consume(ComposeHelper.defaultProvider);
            if (ObjectsUtil.equalsNullSafe(labelEnabled, Boolean.TRUE)) {
                composer.startReplaceGroup(1912688218);
                // Stays empty without a timestamp; otherwise it holds one pair mapping the
                // extension info to the built holder.
                KeyValuePair[] keyValuePairArr = new KeyValuePair[0];
                if (timestamp != null) {
                    long longValue = timestamp.longValue();
                    MessageInfo messageInfo = ExtensionHolder.extension;
                    MessageBuilder6 builder = new ProtoMessageHolderBuilder(ProtoMessageHolder.DEFAULT_INSTANCE);
                    // copyOnWrite comes before the direct field writes on builder.instance, whose
                    // builder started from the shared DEFAULT_INSTANCE.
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
                // (dirty & 14) forwards count's change bits. 12582912 is 3 << 22.
                composeHost.contentWithDefaults(count, keyValuePairArr, null, null, SubscriptionUtils.updateSubscription(-650211979, contentLambda, composer), composer, (dirty & 14) | 12582912, 124);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1913141097);
                ((ComposableContent) actionHandler3).invoke(new NoOpListener5(), composer, (dirty >> 6) & 112);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate s = composer.endRestartGroup();
        if (s != null) {
            ProtoFieldSetter protoFieldSetter = new ProtoFieldSetter();
            protoFieldSetter.count = count;
            protoFieldSetter.timestamp = timestamp;
            protoFieldSetter.content = actionHandler3;
            protoFieldSetter.changed = changed;
            // defaults is narrowed to a byte, which keeps bits 2 and 4 intact.
            protoFieldSetter.defaults = (byte) defaults;
            s.block = protoFieldSetter;
        }
    }

    /**
     * Each call returns a new ModifierSupplier pairing voidAction with supplier2.
     */
    public static final Supplier2 wrapModifier(VoidAction voidAction, Supplier2 supplier2) {
        ModifierSupplier modifierSupplier = new ModifierSupplier();
        modifierSupplier.action = voidAction;
        modifierSupplier.delegate = supplier2;
        return modifierSupplier;
    }
}
