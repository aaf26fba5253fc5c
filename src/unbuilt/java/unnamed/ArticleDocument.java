/*
 * Holds one article as a message: language, title, publisher, credits, full text, a list of
 * PartInfo paragraphs, nested document info and image, a source id, a partial flag and a numeric
 * playback mode. A shared default instance, built in the static block and passed to dib.u, is what
 * c returns for ordinal 5. Getters read fields directly, except that getImage and getPlaybackMode
 * put defaults in place of absent or unknown values.
 */
package unnamed;

public final class ArticleDocument extends dib implements c2h {
    public static final ArticleDocument DEFAULT_INSTANCE;
    public int bitField0_;
    public String languageCode_;
    public String title_;
    public String publisher_;
    public String credits_;
    public String fullText_;
    public q2e paragraphs_;
    public DocumentInfo documentInfo_;
    public ImageData image_;
    public String sourceId_;
    public boolean hasFlag;
    public boolean isPartial_;
    public int playbackMode_;

    static {
        // Strings start empty rather than null and paragraphs_ starts as hxl.Y, so the getters for
        // these fields return non-null values on the default instance; documentInfo_ and image_
        // stay null.
        ArticleDocument listenLaterDocument = new ArticleDocument();
        listenLaterDocument.languageCode_ = "";
        listenLaterDocument.title_ = "";
        listenLaterDocument.publisher_ = "";
        listenLaterDocument.credits_ = "";
        listenLaterDocument.fullText_ = "";
        listenLaterDocument.paragraphs_ = hxl.Y;
        listenLaterDocument.sourceId_ = "";
        DEFAULT_INSTANCE = listenLaterDocument;
        // Runs once, when the class initializes, after every default above is set.
        dib.u(ArticleDocument.class, DEFAULT_INSTANCE);
    }

    public static ArticleDocument getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests, selected by the ordinal of the requested operation.
    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        ArticleDocument instance = ArticleDocument.DEFAULT_INSTANCE;
        Object newMessageInfo = instance;
        // Ordinal 5 skips every branch and returns the shared default instance; ordinals 0, 1 and
        // any above 6 return null.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        newMessageInfo = ordinal != 6 ? null : dib.f(ArticleDocument.class);
                    }
                } else {
                    newMessageInfo = new SettingsProtoA(instance);
                }
            } else {
                // Ordinal 3 builds a fresh instance with the same defaults as the static block, so
                // a new message and DEFAULT_INSTANCE start out with equal field values.
                instance = new ArticleDocument();
                newMessageInfo = instance;
                instance.languageCode_ = "";
                instance.title_ = "";
                instance.publisher_ = "";
                instance.credits_ = "";
                instance.fullText_ = "";
                instance.paragraphs_ = hxl.Y;
                instance.sourceId_ = "";
            }
        } else {
            // Ordinal 2 hands t6m the default instance and an array that names PartInfo, the
            // element type that getParagraphs casts to.
            Object[] objArr = {"", "", "", "", "", "", "", PartInfo.class, "", "", "", "", "", ""};
            newMessageInfo = new t6m(instance, "", objArr);
        }
        return newMessageInfo;
    }

    public final String getFullText() {
        return this.fullText_;
    }

    public final ImageData getImage() {
        ImageData image = this.image_;
        // A missing image yields ImageData.DEFAULT_INSTANCE, so this getter never returns null.
        if (image == null) {
            return ImageData.DEFAULT_INSTANCE;
        }
        return image;
    }

    public final boolean getIsPartial() {
        return this.isPartial_;
    }

    public final String getLanguageCode() {
        return this.languageCode_;
    }

    public final PartInfo getParagraphs(int i) {
        // Indexes straight into paragraphs_ and casts to PartInfo, with no bounds check in this
        // method.
        return (PartInfo) this.paragraphs_.get(i);
    }

    public final int getParagraphsCount() {
        return this.paragraphs_.size();
    }

    public final q2e getParagraphsList() {
        return this.paragraphs_;
    }

    public final PageLayout getPlaybackMode() {
        // forNumber gives null for a number with no PageLayout constant; that case becomes
        // UNRECOGNIZED, so the result is never null.
        PageLayout listenLaterDocument_PlaybackMode = PageLayout.forNumber(this.playbackMode_);
        if (listenLaterDocument_PlaybackMode == null) {
            return PageLayout.UNRECOGNIZED;
        }
        return listenLaterDocument_PlaybackMode;
    }

    public final String getPublisher() {
        return this.publisher_;
    }

    public final String getTitle() {
        return this.title_;
    }
}
