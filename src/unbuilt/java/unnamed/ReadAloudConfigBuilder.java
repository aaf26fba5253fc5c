/*
 * Builder that checks four required parts and copies them, along with two optional helpers, into a
 * new ProfileHandle. build succeeds only when readAloudParams, metadataWorkflow, audioWorkflow and
 * readAloudPlayerConfiguration are all non-null; sentenceTranslationHelper and
 * translateSnackbarManager may be null. Otherwise it reports every missing required name in one
 * message.
 */
package unnamed;

public final class ReadAloudConfigBuilder {
    public ReadAloudParams readAloudParams;
    public MetadataWorkflow metadataWorkflow;
    public Decider audioWorkflow;
    public CallStateHolder sentenceTranslationHelper;
    public PlayerConfiguration readAloudPlayerConfiguration;
    public CallStateHolder translateSnackbarManager;

    public final ProfileHandle build() {
        ReadAloudParams params = this.readAloudParams;
        // The nested checks send the first null required field straight to error reporting, which
        // then checks all four again.
        if (params != null) {
            MetadataWorkflow metadata = this.metadataWorkflow;
            if (metadata != null) {
                Decider decider = this.audioWorkflow;
                if (decider != null) {
                    PlayerConfiguration playerConfiguration = this.readAloudPlayerConfiguration;
                    if (playerConfiguration != null) {
                        CallStateHolder callStateHolder = this.sentenceTranslationHelper;
                        CallStateHolder callStateHolder2 = this.translateSnackbarManager;
                        ProfileHandle profileHandle = new ProfileHandle();
                        profileHandle.readAloudParams = params;
                        profileHandle.metadataWorkflow = metadata;
                        profileHandle.audioWorkflow = decider;
                        profileHandle.sentenceTranslationHelper = callStateHolder;
                        profileHandle.readAloudPlayerConfiguration = playerConfiguration;
                        profileHandle.translateSnackbarManager = callStateHolder2;
                        return profileHandle;
                    }
                }
            }
        }
        // Example: with only metadataWorkflow and audioWorkflow null, the message is "Missing
        // required properties: metadataWorkflow audioWorkflow", with each name carrying its own
        // leading space.
        StringBuilder sb = new StringBuilder();
        if (this.readAloudParams == null) {
            sb.append(" readAloudParams");
        }
        if (this.metadataWorkflow == null) {
            sb.append(" metadataWorkflow");
        }
        if (this.audioWorkflow == null) {
            sb.append(" audioWorkflow");
        }
        if (this.readAloudPlayerConfiguration == null) {
            sb.append(" readAloudPlayerConfiguration");
        }
        Assertions.throwIllegalState("Missing required properties:".concat(String.valueOf(sb)));
        return null;
    }
}
