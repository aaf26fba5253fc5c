/*
 * Converts a page-info message into an ArticleDocument by copying each field through a builder.
 * String fields are required to be non-null. The colour list is converted item by item and
 * appended. A missing status becomes the default instance, and the tag is wrapped in its own
 * ImageData. The numeric count is turned into a playback layout number. presenceBits records the
 * message fields that were set: 1 for status and 2 for image.
 */
package unnamed;

import java.util.Objects;
import java.util.stream.Stream;

public abstract class AudioDocProtoMapper {
    public static ArticleDocument fromAudioDocMetadata(PageInfoMessage pageInfoMessage) {
        ArticleDocument articleDocument = ArticleDocument.defaultInstance;
        MessageBuilder builder = new ArticleDocumentBuilder(articleDocument);
        String subtitle = pageInfoMessage.subtitle;
        // Every write follows the same pattern: copyOnWrite, then a fresh read of
        // builder.instance, then the assignment. New fields should keep that order.
        builder.copyOnWrite();
        ArticleDocument articleDocument2 = (ArticleDocument) builder.instance;
        // A null subtitle, like each string field below, throws NullPointerException rather than
        // being stored.
        Objects.requireNonNull(subtitle);
        articleDocument2.subtitle = subtitle;
        // Each colour entry goes through ListItemConverter, and the results are collected into a
        // list before being appended.
        Stream stream = pageInfoMessage.color.stream().map(new ListItemConverter());
        boolean assertionsOff = AssertionFlags.assertionsOff;
        Iterable iterable = (Iterable) stream.collect(ListCollectors.toList);
        builder.copyOnWrite();
        ArticleDocument articleDocument3 = (ArticleDocument) builder.instance;
        ProtoList colors = articleDocument3.colors;
        // An immutable colours list is swapped for a mutable copy with twice its size as capacity
        // before anything is added; for example, 3 entries give capacity 6.
        if (!((ProtoListBase) colors).mutable) {
            colors = colors.mutableCopyWithCapacity(colors.size() << 1);
            articleDocument3.colors = colors;
        }
        MessageBuilder.addAll(iterable, colors);
        String title = pageInfoMessage.title;
        builder.copyOnWrite();
        ArticleDocument articleDocument4 = (ArticleDocument) builder.instance;
        Objects.requireNonNull(title);
        articleDocument4.title = title;
        String url = pageInfoMessage.url;
        builder.copyOnWrite();
        ArticleDocument articleDocument5 = (ArticleDocument) builder.instance;
        Objects.requireNonNull(url);
        articleDocument5.url = url;
        String description = pageInfoMessage.description;
        builder.copyOnWrite();
        ArticleDocument articleDocument6 = (ArticleDocument) builder.instance;
        Objects.requireNonNull(description);
        articleDocument6.description = description;
        String iconUrl = pageInfoMessage.iconUrl;
        builder.copyOnWrite();
        ArticleDocument articleDocument7 = (ArticleDocument) builder.instance;
        Objects.requireNonNull(iconUrl);
        articleDocument7.iconUrl = iconUrl;
        String label = pageInfoMessage.label;
        builder.copyOnWrite();
        ArticleDocument articleDocument8 = (ArticleDocument) builder.instance;
        Objects.requireNonNull(label);
        articleDocument8.label = label;
        LongIntMessage longIntMessage = pageInfoMessage.status;
        // A null status is replaced by the default instance, so after this step the status field
        // is always set and bit 1 is raised.
        if (longIntMessage == null) {
            longIntMessage = LongIntMessage.defaultInstance;
        }
        builder.copyOnWrite();
        ArticleDocument articleDocument9 = (ArticleDocument) builder.instance;
        articleDocument9.status = longIntMessage;
        articleDocument9.presenceBits |= 1;
        ImageData imageData = ImageData.defaultInstance;
        // The tag goes into a separate ImageData builder, which is built and attached as the image
        // field, raising bit 2.
        MessageBuilder imageBuilder = new ImageDataBuilder(imageData);
        String tag = pageInfoMessage.tag;
        imageBuilder.copyOnWrite();
        ImageData imageData2 = (ImageData) imageBuilder.instance;
        Objects.requireNonNull(tag);
        imageData2.tag = tag;
        builder.copyOnWrite();
        ArticleDocument articleDocument10 = (ArticleDocument) builder.instance;
        ImageData imageData3 = (ImageData) imageBuilder.build();
        articleDocument10.image = imageData3;
        articleDocument10.presenceBits |= 2;
        boolean enabled = pageInfoMessage.enabled;
        builder.copyOnWrite();
        ((ArticleDocument) builder.instance).enabled = enabled;
        boolean visible = pageInfoMessage.visible;
        builder.copyOnWrite();
        ((ArticleDocument) builder.instance).visible = visible;
        int count = pageInfoMessage.count;
        AudioDocMode audioDocMode;
        // A count of 0, 1 or 2 selects unspecified, classic or overview; any other value leaves
        // the mode null.
        if (count != 0) {
            if (count != 1) {
                if (count != 2) {
                    audioDocMode = null;
                } else {
                    audioDocMode = AudioDocMode.AUDIO_DOC_MODE_OVERVIEW;
                }
            } else {
                audioDocMode = AudioDocMode.AUDIO_DOC_MODE_CLASSIC;
            }
        } else {
            audioDocMode = AudioDocMode.AUDIO_DOC_MODE_UNSPECIFIED;
        }
        // A null mode is replaced by UNRECOGNIZED before the test. Only a mode whose ordinal is 2
        // yields the overview layout; every other mode yields classic.
        PageLayout pageLayout = (audioDocMode == null ? AudioDocMode.UNRECOGNIZED : audioDocMode).ordinal() != 2
                ? PageLayout.PLAYBACK_MODE_CLASSIC
                : PageLayout.PLAYBACK_MODE_OVERVIEW;
        builder.copyOnWrite();
        ArticleDocument articleDocument13 = (ArticleDocument) builder.instance;
        // The layout is stored by its number, not as the enum.
        articleDocument13.playbackMode = pageLayout.getNumber();
        return (ArticleDocument) builder.build();
    }
}
