/*
 * Typed view over a message held in native memory at address, with accessors that wrap nested
 * messages lazily. Each getter first returns its cached volatile wrapper. Otherwise it tests one
 * flag bit in the value UnsafeMemory.a gives for address + 8 or address + 9, and when the bit is
 * set it reads the nested message at an offset that depends on is64Bit. The wrapper built from
 * that message is cached for later calls. The is* methods report the same bits, answering true at
 * once when the matching wrapper is already cached, so getters and flags stay in step.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbBackedMessage extends UpbMessageBase implements ItemDescriptor2 {
    /**
     * Volatile caches, one per nested field. Two threads may both build a wrapper; the volatile
     * write makes the stored one visible, and later calls return it without touching native
     * memory.
     */
    public volatile TextItemBuilder textField;
    public volatile TextItemBuilder headerField;
    public volatile TextItemBuilder iconField;
    public volatile TextItemBuilder descriptionField;
    public volatile TextItemBuilder buttonField;
    public volatile MessageOneofField childrenField;
    public volatile MessageOneofField imageField;
    public volatile LazyBytes footerField;
    public volatile LazyBytes listField;

    /**
     * Both constructors only hand their argument to UpbMessageBase, which supplies address and
     * readMessageField.
     */
    public UpbBackedMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public UpbBackedMessage(UpbMiniTable miniTable) {
        super(miniTable);
    }

    /**
     * Empty override, so the cached wrapper fields are not cleared by this hook.
     */
    @Override
    public final void onReset() {}

    /**
     * Bit 4 of the byte at address + 9; the message sits at offset 72 on 64-bit or 48 otherwise.
     * The result is null when the bit is clear.
     */
    @Override
    public final MessageOneofFieldView getAccessory() {
        if (this.childrenField != null) {
            return this.childrenField;
        }
        int state = UpbRuntime.state;
        if ((UnsafeMemory.a(this.address + 9L) & 4) != 0) {
            MessageOneofField field = new MessageOneofField(this.readMessageField(UpbMessageBase.is64Bit ? 72 : 48, UpbMiniTableHolder2.MINI_TABLE));
            this.childrenField = field;
            return field;
        }
        return null;
    }

    /**
     * Maps the int from UnsafeMemory.c at offset 24 or 44 onto a count from 1 to 4. Raw 0, 1, 2
     * and 3 give 1, 2, 3 and 4; for example, raw 2 returns 3. Any other raw value, such as 7,
     * first becomes 0 and is then returned as 1.
     */
    @Override
    public final int getCount2() {
        int state = UpbRuntime.state;
        int n9;
        if ((n9 = UnsafeMemory.c(this.address + (UpbMessageBase.is64Bit ? 24L : 44L))) != 0) {
            if (n9 != 1) {
                if (n9 != 2) {
                    if (n9 != 3) {
                        n9 = 0;
                    } else {
                        n9 = 4;
                    }
                } else {
                    n9 = 3;
                }
            } else {
                n9 = 2;
            }
        } else {
            n9 = 1;
        }
        return n9 != 0 ? n9 : 1;
    }

    /**
     * Bit 64 at address + 8, cached in buttonField, with the message at offset 64 or 36.
     */
    @Override
    public final MaterializationInput getDetail() {
        if (this.buttonField != null) {
            return this.buttonField;
        }
        int state = UpbRuntime.state;
        if ((UnsafeMemory.a(this.address + 8L) & 64) != 0) {
            TextItemBuilder field = new TextItemBuilder(this.readMessageField(!UpbMessageBase.is64Bit ? 36 : 64, TextItemMiniTableHolder.MINI_TABLE));
            this.buttonField = field;
            return field;
        }
        return null;
    }

    /**
     * Bit 32 at address + 8, cached in descriptionField, with the message at offset 56 or 32.
     */
    @Override
    public final MaterializationInput getFooter() {
        if (this.descriptionField != null) {
            return this.descriptionField;
        }
        int state = UpbRuntime.state;
        if ((UnsafeMemory.a(this.address + 8L) & 32) != 0) {
            TextItemBuilder field = new TextItemBuilder(this.readMessageField(UpbMessageBase.is64Bit ? 56 : 32, TextItemMiniTableHolder.MINI_TABLE));
            this.descriptionField = field;
            return field;
        }
        return null;
    }

    /**
     * Bit 8 at address + 8, cached in iconField, with the message at offset 48 or 28.
     */
    @Override
    public final MaterializationInput getHint() {
        if (this.iconField != null) {
            return this.iconField;
        }
        int state = UpbRuntime.state;
        if ((UnsafeMemory.a(this.address + 8L) & 8) != 0) {
            TextItemBuilder field = new TextItemBuilder(this.readMessageField(UpbMessageBase.is64Bit ? 48 : 28, TextItemMiniTableHolder.MINI_TABLE));
            this.iconField = field;
            return field;
        }
        return null;
    }

    /**
     * Bit 4 at address + 8, cached in headerField, with the message at offset 40 or 24.
     */
    @Override
    public final MaterializationInput getSubtitle() {
        if (this.headerField != null) {
            return this.headerField;
        }
        int state = UpbRuntime.state;
        if ((UnsafeMemory.a(this.address + 8L) & 4) != 0) {
            TextItemBuilder field = new TextItemBuilder(this.readMessageField(UpbMessageBase.is64Bit ? 40 : 24, TextItemMiniTableHolder.MINI_TABLE));
            this.headerField = field;
            return field;
        }
        return null;
    }

    /**
     * Bit 1 at address + 8, cached in textField. The offset is 16 shifted left by one on 64-bit,
     * giving 32, and 16 otherwise.
     */
    @Override
    public final MaterializationInput getText() {
        if (this.textField != null) {
            return this.textField;
        }
        int state = UpbRuntime.state;
        if ((UnsafeMemory.a(this.address + 8L) & 1) != 0) {
            TextItemBuilder field = new TextItemBuilder(this.readMessageField(16 << (UpbMessageBase.is64Bit ? 1 : 0), TextItemMiniTableHolder.MINI_TABLE));
            this.textField = field;
            return field;
        }
        return null;
    }

    /**
     * Bit 8 at address + 9, cached in imageField, with the message at offset 80 or 52.
     */
    @Override
    public final MessageOneofFieldView getBadge() {
        if (this.imageField != null) {
            return this.imageField;
        }
        int state = UpbRuntime.state;
        if ((UnsafeMemory.a(this.address + 9L) & 8) != 0) {
            MessageOneofField field = new MessageOneofField(this.readMessageField(UpbMessageBase.is64Bit ? 80 : 52, UpbMiniTableHolder2.MINI_TABLE));
            this.imageField = field;
            return field;
        }
        return null;
    }

    /**
     * Returns the raw int from UnsafeMemory.c at offset 16 or 20, with no caching or remapping.
     */
    @Override
    public final int getPosition() {
        long l = this.address + (UpbMessageBase.is64Bit ? 16L : 20L);
        int state = UpbRuntime.state;
        return UnsafeMemory.c(l);
    }

    /**
     * Bit 32 at address + 9, cached in listField, with the message at offset 96 or 60 wrapped as
     * LazyBytes.
     */
    @Override
    public final LazyBytesView getIcon() {
        if (this.listField != null) {
            return this.listField;
        }
        int state = UpbRuntime.state;
        if ((UnsafeMemory.a(this.address + 9L) & 32) != 0) {
            LazyBytes field = new LazyBytes(this.readMessageField(UpbMessageBase.is64Bit ? 96 : 60, DefaultFactory.MINI_TABLE));
            this.listField = field;
            return field;
        }
        return null;
    }

    /**
     * Bit 16 at address + 9, cached in footerField, with the message at offset 88 or 56.
     */
    @Override
    public final LazyBytesView getTrailingIcon() {
        if (this.footerField != null) {
            return this.footerField;
        }
        int state = UpbRuntime.state;
        if ((UnsafeMemory.a(this.address + 9L) & 16) != 0) {
            LazyBytes field = new LazyBytes(this.readMessageField(UpbMessageBase.is64Bit ? 88 : 56, DefaultFactory.MINI_TABLE));
            this.footerField = field;
            return field;
        }
        return null;
    }

    /**
     * Same bit as getText. A cached textField short-circuits to true because it was only created
     * when the bit was set.
     */
    @Override
    public final boolean isPinned() {
        if (this.textField == null) {
            int state = UpbRuntime.state;
            return (UnsafeMemory.a(this.address + 8L) & 1) != 0;
        }
        return true;
    }

    /**
     * Same bit as getIcon, short-circuiting on listField.
     */
    @Override
    public final boolean isSelected() {
        if (this.listField == null) {
            int state = UpbRuntime.state;
            return (UnsafeMemory.a(this.address + 9L) & 32) != 0;
        }
        return true;
    }

    /**
     * Same bit as getFooter, short-circuiting on descriptionField.
     */
    @Override
    public final boolean isDismissible() {
        if (this.descriptionField == null) {
            int state = UpbRuntime.state;
            return (UnsafeMemory.a(this.address + 8L) & 32) != 0;
        }
        return true;
    }

    /**
     * Same bit as getDetail, short-circuiting on buttonField.
     */
    @Override
    public final boolean isExpanded() {
        if (this.buttonField == null) {
            int state = UpbRuntime.state;
            return (UnsafeMemory.a(this.address + 8L) & 64) != 0;
        }
        return true;
    }

    /**
     * Same bit as getAccessory, short-circuiting on childrenField.
     */
    @Override
    public final boolean isEnabled() {
        if (this.childrenField == null) {
            int state = UpbRuntime.state;
            return (UnsafeMemory.a(this.address + 9L) & 4) != 0;
        }
        return true;
    }

    /**
     * Same bit as getTrailingIcon, short-circuiting on footerField.
     */
    @Override
    public final boolean isHighlighted() {
        if (this.footerField == null) {
            int state = UpbRuntime.state;
            return (UnsafeMemory.a(this.address + 9L) & 16) != 0;
        }
        return true;
    }

    /**
     * Bit 128 at address + 8 has no cached field, so this always consults native memory.
     */
    @Override
    public final boolean isVisible() {
        long l = this.address;
        int state = UpbRuntime.state;
        return (UnsafeMemory.a(l + 8L) & 128) != 0;
    }

    /**
     * Same bit as getHint, short-circuiting on iconField.
     */
    @Override
    public final boolean isReadOnly() {
        if (this.iconField == null) {
            int state = UpbRuntime.state;
            return (UnsafeMemory.a(this.address + 8L) & 8) != 0;
        }
        return true;
    }

    /**
     * Same bit as getBadge, short-circuiting on imageField.
     */
    @Override
    public final boolean isLoading() {
        if (this.imageField == null) {
            int state = UpbRuntime.state;
            return (UnsafeMemory.a(this.address + 9L) & 8) != 0;
        }
        return true;
    }

    /**
     * Same bit as getSubtitle, short-circuiting on headerField.
     */
    @Override
    public final boolean isChecked() {
        if (this.headerField == null) {
            int state = UpbRuntime.state;
            return (UnsafeMemory.a(this.address + 8L) & 4) != 0;
        }
        return true;
    }
}
