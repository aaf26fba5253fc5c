/*
 * Compose function that renders JoinUiKt.JoinPage from the stored account repository, session
 * store, UI config, token provider, PeopleKit config, event logger, client dependencies and
 * completion callback, then returns the unit value.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import kotlin.jvm.functions.Function1;

public final class JoinCollaborationAction implements Function2 {
   public PeopleKitCollaborationsJoinUiConfig joinUiConfig;
   public FlowCollector accountRepository;
   public JoinUiState sessionStore;
   public Account2 tokenProvider;
   public Sink clientDependencies;
   public Function1 onComplete;
   public PermissionsGroupBuilder eventLogger;
   public PeopleKitConfig peopleKitConfig;

   @Override
   public final Object invoke(Object link, Object link2) {
      Composer composer = (Composer) link;
      ((Integer) link2).intValue();

      // The arguments follow JoinPage's parameter order, not the field order; for example,
      // joinUiConfig goes third.
      JoinUiKt.JoinPage(this.accountRepository, this.sessionStore, this.joinUiConfig, this.tokenProvider, this.peopleKitConfig, this.eventLogger, this.clientDependencies, this.onComplete, composer, BitSpreader.spreadBits(1));
      return UnitValue.INSTANCE;
   }
}
