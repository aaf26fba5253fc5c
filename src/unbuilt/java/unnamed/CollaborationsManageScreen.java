/*
 * Holds the arguments captured for one composable call. When q runs with a composer, it passes
 * them in a fixed order to CollaborationsManageComposables.renderGroupHeader and returns n7u.a.
 * The fields are read into locals first, so the call uses the values they held at that moment.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;

public final class CollaborationsManageScreen implements mbb {
    public CollaborationsManageViewModel accountState;
    public SharingStringBuilder collaborationState;
    public PermissionsGroupBuilder sessionState;
    public CollaborationsManageUiState navigator;
    public PeopleKitCollaborationsManageUiConfig config;
    public String collaborationId;
    public int changedFlags;

    @Override
    public final Object q(Object composer, Object ignoredInt) {
        CollaborationsManageViewModel localAccount = accountState;
        SharingStringBuilder localCollab = collaborationState;
        PermissionsGroupBuilder localSession = sessionState;
        CollaborationsManageUiState localNavigator = navigator;
        PeopleKitCollaborationsManageUiConfig localConfig = config;
        String localCollabId = collaborationId;
        int localChanged = changedFlags;
        ehb comp = (ehb) composer;

        CollaborationsManageComposables.renderGroupHeader(
                localAccount,
                localCollab,
                localSession,
                localNavigator,
                localConfig,
                localCollabId,
                comp,
                mhm.a(localChanged | 1)
        );
        return n7u.a;
    }
}
