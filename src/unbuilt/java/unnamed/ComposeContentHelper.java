/*
 * Two render helpers share one pattern: open a keyed group, compute change bits with a three-bit
 * slot per argument starting at bit 1, render or skip, then store the arguments on the scope that
 * endGroup returns. A queried slot gets 4 (shifted up three bits per slot) when the composer
 * reports a change and 2 otherwise, and slots a caller pre-fills in flags are not queried.
 * renderWithDefaults supplies fixed optional arguments and delegates to renderWithState, which
 * renders through ComposeHelper.renderBadge.
 */
package unnamed;

public abstract class ComposeContentHelper {
    public static final void renderWithDefaults(String subtitle, String title, String actionLabel, Supplier2 actionContent, Supplier2 leadingContent, boolean isCompact, Composer composer, int flags) {
        composer.startGroup(-337990263);
        // Subtitle, title and actionLabel are queried regardless of flags and ORed over them into
        // the slots at bits 1, 4 and 7.
        int changedBits = (composer.hasChanged(subtitle) ? 4 : 2) | flags | (composer.hasChanged(title) ? 32 : 16) | (composer.hasChanged(actionLabel) ? 256 : 128);
        if ((flags & 0x6000) == 0) {
            changedBits |= composer.hasInstanceChanged(actionContent) ? 16384 : 8192;
        }
        // 0x36d80000 sets the two low bits of the badgeIcon, badgeCount, count and isEnabled
        // slots, matching the constants passed below, so renderWithState does not query them.
        int changedBits2 = ((flags & 0x30000) == 0 ? changedBits | (composer.hasInstanceChanged(leadingContent) ? 131072 : 65536) : changedBits) | 0x36d80000;
        int changedBits3 = composer.hasBooleanChanged(isCompact) ? 4 : 2;
        // Example: flags 0 and nothing changed give 2|16|128|8192|65536 = 73874, which equals the
        // target with bit 0 clear, so the group is skipped unless isCompact changed.
        if (composer.shouldRun(changedBits2 & 1, (changedBits2 & 0x12093) != 73874 || (changedBits3 & 2) != 2)) {
            TitleContent titleContent = new TitleContent((byte) 0);
            titleContent.title = title;
            // The title goes in through a TitleContent subscription, so the title argument is null
            // and the content and title slots get both low bits set (0x30, 0xc00); the other slots
            // are copied.
            renderWithState(subtitle, SubscriptionUtils.updateSubscription(1534368600, titleContent, composer), actionLabel, null, actionContent, leadingContent, null, null, null, false, isCompact, composer, (changedBits2 & 6) | 0x30 | (changedBits2 & 0x180) | 0xc00 | (changedBits2 & 0x6000) | (changedBits2 & 0x30000) | 0x36d80000, changedBits3);
        } else {
            composer.skipGroup();
        }
        // The caller's original flags, not the computed bits, are stored with the arguments.
        ScopeUpdate s = composer.endGroup();
        if (s != null) {
            RenderFilledArgs renderFilledArgs = new RenderFilledArgs();
            renderFilledArgs.subtitle = subtitle;
            renderFilledArgs.title = title;
            renderFilledArgs.actionLabel = actionLabel;
            renderFilledArgs.actionContent = actionContent;
            renderFilledArgs.leadingContent = leadingContent;
            renderFilledArgs.isCompact = isCompact;
            renderFilledArgs.flags = flags;
            s.params = renderFilledArgs;
        }
    }

    public static final void renderWithState(String subtitle, ComposableContent content, String actionLabel, String title, Supplier2 actionContent, Supplier2 leadingContent, Integer badgeIcon, Integer badgeCount, Integer count, boolean isEnabled, boolean isCompact, Composer composer, int flags, int flags2) {
        composer.startGroup(877282771);
        // Every slot, and isCompact's slot in flags2, is queried only when the caller left it
        // zero.
        int changedBits = (flags & 6) == 0 ? (composer.hasChanged(subtitle) ? 4 : 2) | flags : flags;
        if ((flags & 0x30) == 0) {
            changedBits |= composer.hasInstanceChanged(content) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changedBits |= composer.hasChanged(actionLabel) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changedBits |= composer.hasChanged(title) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            changedBits |= composer.hasInstanceChanged(actionContent) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            changedBits |= composer.hasInstanceChanged(leadingContent) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            changedBits |= composer.hasChanged(badgeIcon) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            changedBits |= composer.hasChanged(badgeCount) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            changedBits |= composer.hasChanged(count) ? 67108864 : 33554432;
        }
        int changedBits2 = (flags & 0x30000000) == 0 ? changedBits | (composer.hasBooleanChanged(isEnabled) ? 536870912 : 268435456) : changedBits;
        int changedBits3 = (flags2 & 6) == 0 ? (composer.hasBooleanChanged(isCompact) ? 4 : 2) | flags2 : flags2;
        // Rendering is skipped only when bit 0 is clear, each of the ten slots has its lowest bit
        // set, and flags2's low two bits equal 2.
        if (composer.shouldRun(changedBits2 & 1, (changedBits2 & 0x12492493) != 306783378 || (changedBits3 & 3) != 2)) {
            ToolbarComposable toolbarComposable = new ToolbarComposable();
            toolbarComposable.isCompact = isCompact;
            toolbarComposable.title = title;
            toolbarComposable.leadingContent = leadingContent;
            toolbarComposable.snackbarHostState = content;
            toolbarComposable.count = count;
            toolbarComposable.isEnabled = isEnabled;
            toolbarComposable.badgeCount = badgeCount;
            toolbarComposable.actionContent = actionContent;
            toolbarComposable.actionLabel = actionLabel;
            toolbarComposable.subtitle = subtitle;
            // Shifting by 18 and masking with 14 moves the badgeIcon slot from bits 19 to 21 into
            // renderBadge's first slot; 3072 sets both low bits of another slot.
            ComposeHelper.renderBadge(badgeIcon, SubscriptionUtils.updateSubscription(1711564923, toolbarComposable, composer), composer, ((changedBits2 >> 18) & 14) | 3072);
        } else {
            composer.skipGroup();
        }
        ScopeUpdate s = composer.endGroup();
        if (s != null) {
            RenderContentParams renderContentParams = new RenderContentParams();
            renderContentParams.subtitle = subtitle;
            renderContentParams.snackbarHostState = content;
            renderContentParams.actionLabel = actionLabel;
            renderContentParams.title = title;
            renderContentParams.actionContent = actionContent;
            renderContentParams.leadingContent = leadingContent;
            renderContentParams.badgeIcon = badgeIcon;
            renderContentParams.badgeCount = badgeCount;
            renderContentParams.count = count;
            renderContentParams.isEnabled = isEnabled;
            renderContentParams.isCompact = isCompact;
            renderContentParams.flags = flags;
            renderContentParams.flags2 = flags2;
            s.params = renderContentParams;
        }
    }
}
