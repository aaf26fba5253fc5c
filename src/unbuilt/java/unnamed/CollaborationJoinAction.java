/*
 * Renders the collaboration join content from the stored store, session, config, UI and event sink
 * plus the launcher passed in, then returns a fixed result.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;

public final class CollaborationJoinAction implements mbb {
    public CollaborationStore collabStore;
    public CollaborationSession collabSession;
    public PeopleKitCollaborationsJoinUiConfig joinConfig;
    public JoinUi ui;
    public EventSink eventSink;

    @Override
    public final Object q(Object launcher, Object token) {
        CollaborationStore collabStore = this.collabStore;
        CollaborationSession collabSession = this.collabSession;
        PeopleKitCollaborationsJoinUiConfig joinConfig = this.joinConfig;
        JoinUi ui = this.ui;
        EventSink eventSink = this.eventSink;
        // Only the first argument is used; the token is ignored.
        ehb launcherObj = (ehb) launcher;
        CollaborationJoinContent.render(collabStore, collabSession, joinConfig, ui, eventSink, launcherObj, mhm.a(1));
        return n7u.a;
    }
}
