/*
 * Presents a TextTable as an ItemDescriptor2 by reading its records lazily. Each ensure method
 * looks up one record the first time it is needed and caches it in a field: a ByteArrayOptional
 * around a SemanticTreeWrapper, NestedRecord or CachedPolicyState, or AccountNames.ABSENT when the
 * lookup returns null. A getter and one is-method share each cached field, the getter returning
 * the wrapper or null and the is-method returning whether it is present. The buffer must be set
 * before any accessor runs, and equality and hashing follow its ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatbufferText extends UnserializableMessage implements ItemDescriptor2 {
    /**
     * The CallStateHolder fields start null, meaning not yet read; once filled they are never read
     * again, so a later change to buffer is not reflected in them.
     */
    public CallStateHolder annotatedText;
    /**
     * Table that every accessor reads; getPosition, isVisible and getCount2 read it directly on
     * each call instead of through a cache.
     */
    public TextTable buffer;
    public CallStateHolder htmlText;
    public CallStateHolder paragraphSpans;
    public CallStateHolder paragraphs;
    public CallStateHolder styleEntities;
    public CallStateHolder styleSpans;
    public CallStateHolder text;
    public CallStateHolder textSpan;
    public CallStateHolder translatedText;

    /**
     * Caching ABSENT instead of leaving null stops a missing record from being looked up again on
     * every call, and each other ensure method follows this same shape; this one feeds getDetail
     * and isExpanded.
     */
    public final void ensureAnnotatedText() {
        if (this.annotatedText == null) {
            FlatText textRecord = this.buffer.getAnnotatedTextRecord(new FlatText());
            CallStateHolder absent;
            if (textRecord == null) {
                absent = AccountNames.ABSENT;
            } else {
                SemanticTreeWrapper semanticTreeWrapper = new SemanticTreeWrapper(textRecord);
                absent = new ByteArrayOptional(semanticTreeWrapper);
            }
            this.annotatedText = absent;
        }
    }

    /**
     * Wraps the record in a SemanticTreeWrapper and feeds getHint and isReadOnly.
     */
    public final void ensureHtmlText() {
        if (this.htmlText == null) {
            FlatText htmlTextRecord = this.buffer.getHtmlTextRecord(new FlatText());
            CallStateHolder absent;
            if (htmlTextRecord == null) {
                absent = AccountNames.ABSENT;
            } else {
                SemanticTreeWrapper semanticTreeWrapper = new SemanticTreeWrapper(htmlTextRecord);
                absent = new ByteArrayOptional(semanticTreeWrapper);
            }
            this.htmlText = absent;
        }
    }

    /**
     * Wraps the record in a NestedRecord and feeds getIcon and isSelected.
     */
    public final void ensureParagraphSpans() {
        if (this.paragraphSpans == null) {
            FlatRecord paragraphSpansRecord = this.buffer.getParagraphSpansRecord(new FlatRecord());
            CallStateHolder absent;
            if (paragraphSpansRecord == null) {
                absent = AccountNames.ABSENT;
            } else {
                NestedRecord nestedRecord = new NestedRecord(paragraphSpansRecord);
                absent = new ByteArrayOptional(nestedRecord);
            }
            this.paragraphSpans = absent;
        }
    }

    /**
     * Wraps the record in a NestedRecord and feeds getTrailingIcon and isHighlighted.
     */
    public final void ensureParagraphs() {
        if (this.paragraphs == null) {
            FlatRecord paragraphsRecord = this.buffer.getParagraphsRecord(new FlatRecord());
            CallStateHolder absent;
            if (paragraphsRecord == null) {
                absent = AccountNames.ABSENT;
            } else {
                NestedRecord nestedRecord = new NestedRecord(paragraphsRecord);
                absent = new ByteArrayOptional(nestedRecord);
            }
            this.paragraphs = absent;
        }
    }

    /**
     * Wraps the record in a CachedPolicyState and feeds getAccessory and isEnabled.
     */
    public final void ensureStyleEntities() {
        if (this.styleEntities == null) {
            MetadataTable styleEntitiesRecord = this.buffer.getStyleEntitiesRecord(new MetadataTable());
            CallStateHolder absent;
            if (styleEntitiesRecord == null) {
                absent = AccountNames.ABSENT;
            } else {
                CachedPolicyState cachedPolicyState = new CachedPolicyState(styleEntitiesRecord);
                absent = new ByteArrayOptional(cachedPolicyState);
            }
            this.styleEntities = absent;
        }
    }

    /**
     * Wraps the record in a CachedPolicyState and feeds getBadge and isLoading.
     */
    public final void ensureStyleSpans() {
        if (this.styleSpans == null) {
            MetadataTable styleSpansRecord = this.buffer.getStyleSpansRecord(new MetadataTable());
            CallStateHolder absent;
            if (styleSpansRecord == null) {
                absent = AccountNames.ABSENT;
            } else {
                CachedPolicyState cachedPolicyState = new CachedPolicyState(styleSpansRecord);
                absent = new ByteArrayOptional(cachedPolicyState);
            }
            this.styleSpans = absent;
        }
    }

    /**
     * Wraps the record in a SemanticTreeWrapper and feeds getText and isPinned.
     */
    public final void ensureText() {
        if (this.text == null) {
            FlatText textRecord = this.buffer.getTextRecord(new FlatText());
            CallStateHolder absent;
            if (textRecord == null) {
                absent = AccountNames.ABSENT;
            } else {
                SemanticTreeWrapper semanticTreeWrapper = new SemanticTreeWrapper(textRecord);
                absent = new ByteArrayOptional(semanticTreeWrapper);
            }
            this.text = absent;
        }
    }

    /**
     * Wraps the record in a SemanticTreeWrapper and feeds getSubtitle and isChecked.
     */
    public final void ensureTextSpan() {
        if (this.textSpan == null) {
            FlatText textSpanRecord = this.buffer.getTextSpanRecord(new FlatText());
            CallStateHolder absent;
            if (textSpanRecord == null) {
                absent = AccountNames.ABSENT;
            } else {
                SemanticTreeWrapper semanticTreeWrapper = new SemanticTreeWrapper(textSpanRecord);
                absent = new ByteArrayOptional(semanticTreeWrapper);
            }
            this.textSpan = absent;
        }
    }

    /**
     * Wraps the record in a SemanticTreeWrapper and feeds getFooter and isDismissible.
     */
    public final void ensureTranslatedText() {
        if (this.translatedText == null) {
            FlatText translatedTextRecord = this.buffer.getTranslatedTextRecord(new FlatText());
            CallStateHolder absent;
            if (translatedTextRecord == null) {
                absent = AccountNames.ABSENT;
            } else {
                SemanticTreeWrapper semanticTreeWrapper = new SemanticTreeWrapper(translatedTextRecord);
                absent = new ByteArrayOptional(semanticTreeWrapper);
            }
            this.translatedText = absent;
        }
    }

    @Override
    public final ItemDecoration getAccessory() {
        ensureStyleEntities();
        // Each getter's cast must match the wrapper its ensure method stores, CachedPolicyState
        // here; changing the wrapper type in one place without the other causes a
        // ClassCastException.
        return this.styleEntities.isPresent() ? (CachedPolicyState) this.styleEntities.get() : null;
    }

    @Override
    public final ItemDecoration getBadge() {
        ensureStyleSpans();
        return this.styleSpans.isPresent() ? (CachedPolicyState) this.styleSpans.get() : null;
    }

    @Override
    public final MaterializationInput getDetail() {
        ensureAnnotatedText();
        return this.annotatedText.isPresent() ? (SemanticTreeWrapper) this.annotatedText.get() : null;
    }

    @Override
    public final MaterializationInput getFooter() {
        ensureTranslatedText();
        return this.translatedText.isPresent() ? (SemanticTreeWrapper) this.translatedText.get() : null;
    }

    @Override
    public final MaterializationInput getHint() {
        ensureHtmlText();
        return this.htmlText.isPresent() ? (SemanticTreeWrapper) this.htmlText.get() : null;
    }

    @Override
    public final LazyBytesView getIcon() {
        ensureParagraphSpans();
        return this.paragraphSpans.isPresent() ? (NestedRecord) this.paragraphSpans.get() : null;
    }

    @Override
    public final int getPosition() {
        return (int) this.buffer.getOffset();
    }

    @Override
    public final MaterializationInput getSubtitle() {
        ensureTextSpan();
        return this.textSpan.isPresent() ? (SemanticTreeWrapper) this.textSpan.get() : null;
    }

    @Override
    public final MaterializationInput getText() {
        ensureText();
        return this.text.isPresent() ? (SemanticTreeWrapper) this.text.get() : null;
    }

    @Override
    public final LazyBytesView getTrailingIcon() {
        ensureParagraphs();
        return this.paragraphs.isPresent() ? (NestedRecord) this.paragraphs.get() : null;
    }

    /**
     * The is-methods only fill and test the cache and never unwrap the record, so true here means
     * getSubtitle returns non-null.
     */
    @Override
    public final boolean isChecked() {
        ensureTextSpan();
        return this.textSpan.isPresent();
    }

    @Override
    public final boolean isDismissible() {
        ensureTranslatedText();
        return this.translatedText.isPresent();
    }

    @Override
    public final boolean isEnabled() {
        ensureStyleEntities();
        return this.styleEntities.isPresent();
    }

    @Override
    public final boolean isExpanded() {
        ensureAnnotatedText();
        return this.annotatedText.isPresent();
    }

    @Override
    public final boolean isHighlighted() {
        ensureParagraphs();
        return this.paragraphs.isPresent();
    }

    @Override
    public final boolean isLoading() {
        ensureStyleSpans();
        return this.styleSpans.isPresent();
    }

    @Override
    public final boolean isPinned() {
        ensureText();
        return this.text.isPresent();
    }

    @Override
    public final boolean isReadOnly() {
        ensureHtmlText();
        return this.htmlText.isPresent();
    }

    @Override
    public final boolean isSelected() {
        ensureParagraphSpans();
        return this.paragraphSpans.isPresent();
    }

    @Override
    public final boolean isVisible() {
        // Tests field 18 of the table directly through TableFields, with no cached holder, unlike
        // the other is-methods.
        return TableFields.isFieldPresent(this.buffer, 18);
    }

    @Override
    public final int getCount2() {
        int kind = this.buffer.getKind();
        // Kinds 0, 1, 2 and 3 become 1, 2, 3 and 4, and any other kind becomes 0 here and then 1
        // on the next line, so kind 7 returns 1 just like kind 0.
        int mapped = kind != 0 ? kind != 1 ? kind != 2 ? kind != 3 ? 0 : 4 : 3 : 2 : 1;
        return mapped != 0 ? mapped : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only exact FlatbufferText instances compare, because getClass is checked rather than
            // instanceof.
            if (obj != null && FlatbufferText.class == obj.getClass()) {
                TextTable textTable2 = ((FlatbufferText) obj).buffer;
                TextTable textTable = this.buffer;
                // Two instances sharing one TextTable are equal without their buffers being
                // examined.
                if (textTable == textTable2) {
                    return true;
                }
                ByteBuffer byteBuffer = textTable.getByteBuffer();
                ByteBuffer byteBuffer2 = textTable2.getByteBuffer();
                // Two null buffers are equal; when only one side is null the result is false, with
                // the case of a non-null buffer here falling through to the final return.
                if (byteBuffer == null) {
                    return byteBuffer2 == null;
                }
                if (byteBuffer2 != null) {
                    // Same backing array, offset, capacity, position and remaining length mean the
                    // same remaining bytes, so this agrees with ByteBuffer.equals and therefore
                    // with hashCode.
                    if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
                        return true;
                    }
                    // Compares only the bytes between position and limit, so buffers whose data
                    // sits at different positions can still be equal.
                    return byteBuffer.equals(byteBuffer2);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the remaining bytes, so views that are equal through ByteBuffer.equals hash
        // alike.
        ByteBuffer byteBuffer = this.buffer.getByteBuffer();
        // A null buffer hashes to 0, which matches two null buffers being equal.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }
}
