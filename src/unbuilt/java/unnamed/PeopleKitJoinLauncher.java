/*
 * mbb implementation that holds every input of the collaboration join landing page. Each call of q
 * renders JoinLandingComposables.JoinLandingPage with these fields, the ehb passed in and a spread
 * value of 1. All fields are public and are read on each call, so a change takes effect at the
 * next render.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

public final class PeopleKitJoinLauncher implements mbb {
    public keh settings;
    public uhk accountInfo;
    public JoinUiState services;
    public Account2 imageLoader;
    public PeopleKitConfig peopleKitConfig;
    public PeopleKitCollaborationsJoinUiConfig joinUiConfig;
    public ScrollState5 sessionState;
    public String joinToken;
    public PermissionsGroupPreviewProvider clientHolder;
    public SharingStringBuilder sharingStrings;
    public xck outputHandle;
    public boolean enabled;
    public Supplier2 supplier;

    @Override
    public final Object q(Object obj, Object obj2) {
        // The second argument must be an Integer for the unboxing to succeed, but its value is not
        // passed on.
        int intValue = ((Integer) obj2).intValue();
        JoinLandingComposables.JoinLandingPage(
                settings,
                accountInfo,
                services,
                imageLoader,
                peopleKitConfig,
                joinUiConfig,
                sessionState,
                joinToken,
                clientHolder,
                sharingStrings,
                outputHandle,
                enabled,
                supplier,
                (ehb) obj,
                BitSpreader.spreadBits(1));

        // Always returns UnitValue.INSTANCE, so the caller gets no value back from the page.
        return UnitValue.INSTANCE;
    }
}
