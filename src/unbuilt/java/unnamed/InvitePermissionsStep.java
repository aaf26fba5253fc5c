/*
 * Step in a sharing flow. Its overridden getters return stored fields, and drawContent composes an
 * invite modal from the view model's permissions config. drawContent needs a people-kit config, an
 * invite config, a group string provider and a group action handler; if any of these is missing,
 * it logs a severe error and calls moveToPage instead of showing the modal. Providers and the
 * image fetcher are remembered across recompositions. On every exit where endRestartGroup returns
 * a scope, a DrawContentRestarter holding the step and its arguments is attached to that scope.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.chrome.datasharing.configs.ChromeGroupActionHandler;
import com.google.android.libraries.chrome.datasharing.configs.ChromeGroupStringProvider;
import com.google.android.libraries.sharing.sharekit.config.PeopleKitConfigKey;
import com.google.android.libraries.sharing.sharekit.config.PermissionsInviteConfig;
import com.google.android.libraries.sharing.sharekit.config.PermissionsInviteConfigKey;
import com.google.android.libraries.sharing.sharekit.data.PermissionsConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import java.util.Map;

public final class InvitePermissionsStep implements StyleSpec {
   public CoroutineScope3 state;
   public NavigationAlignment navigator;
   public String title;
   public StepIcon content;
   /**
    * Returned by isAnimated.
    */
   public boolean completed;
   /**
    * Returned by isSelectable.
    */
   public boolean visible;
   /**
    * Returned by isEnabled.
    */
   public boolean skippable;
   /**
    * Logger keyed by this class's path, used for the severe messages written when drawContent
    * cannot build the modal.
    */
   public static final ClassNameLogger LOGGER = ClassNameLogger.forClassName(
      "com/google/android/libraries/sharing/sharekit/control/permissions/invite/InvitePermissionsStep");

   @Override
   public final boolean isEnabled() {
      return this.skippable;
   }

   @Override
   public final boolean isSelectable() {
      return this.visible;
   }

   @Override
   public final String getLabel() {
      return this.title;
   }

   @Override
   public final StepIcon getColors() {
      return this.content;
   }

   @Override
   public final void drawContent(ShareKitViewModel appRepository, ResultSink2 goBack, Supplier2 moveToPage, UiComposer composer, int i) {
      // Opens a restart group under a fixed key; every path below ends it with exactly one
      // endRestartGroup call before it returns.
      composer.startRestartGroup(-1882282224);
      // Adds one change bit per argument to the caller's flags: 2 or 4 for appRepository, 16 or 32
      // for goBack, 128 or 256 for moveToPage, and 1024 or 2048 for this. The higher value is used
      // when the composer reports a change.
      int flags = i | 2 << (composer.changedInstance(appRepository) ? 1 : 0) | 16 << (composer.changed(goBack) ? 1 : 0)
         | 128 << (composer.changedInstance(moveToPage) ? 1 : 0)
         | 1024 << (composer.changedInstance(this) ? 1 : 0);
      ScopeUpdate scopeUpdate;
      DrawContentRestarter restarter;
      render: {
         // 0x493 is 1 + 2 + 16 + 128 + 1024, and 1170 is the same sum without the 1. So the second
         // argument is false only when bits 2, 16, 128 and 1024 are all set and bit 0 is clear.
         if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // The config is read from the view model's share state on every run and is not
            // remembered.
            PermissionsConfig config = appRepository.shareState.permissionsConfig;
            Object peopleKitConfigValue = config.getConfig(PeopleKitConfigKey.INSTANCE);
            String groupActionHandlerId = config.groupActionHandlerId;
            String groupStringProviderId = config.groupStringProviderId;
            PeopleKitConfig peopleKitConfig = (PeopleKitConfig) peopleKitConfigValue;
            LoggerBase logger = LOGGER;
            // Without a people-kit config the modal cannot be built, so the step logs the problem,
            // calls moveToPage and ends the group early.
            if (peopleKitConfig == null) {
               ((LogBuilder) logger.severe()
                  .withLogSite(
                     "com/google/android/libraries/sharing/sharekit/control/permissions/invite/InvitePermissionsStep",
                     82,
                     "ComposeModal",
                     "java/com/google/android/libraries/sharing/sharekit/control/permissions/invite/InvitePermissionsStep.kt"
                  ))
                  .log("PermissionsConfig[PeopleKitConfigKey] is required.");
               moveToPage.invoke();
               scopeUpdate = composer.endRestartGroup();
               if (scopeUpdate != null) {
                  // Each early exit passes its own byte to the restarter: 0 to 3 for the failures
                  // and 4 for the normal or skipped path. The other fields are filled in after the
                  // labeled block.
                  restarter = new DrawContentRestarter((byte) 0);
                  // Leaves the render block so that the shared code after it fills in the
                  // restarter and attaches it.
                  break render;
               }
               // With a null scope update no restarter is created, and the method simply returns.
               return;
            }

            PermissionsInviteConfig inviteConfig = (PermissionsInviteConfig) config.getConfig(PermissionsInviteConfigKey.INSTANCE);
            if (inviteConfig == null) {
               ((LogBuilder) logger.severe()
                  .withLogSite(
                     "com/google/android/libraries/sharing/sharekit/control/permissions/invite/InvitePermissionsStep",
                     88,
                     "ComposeModal",
                     "java/com/google/android/libraries/sharing/sharekit/control/permissions/invite/InvitePermissionsStep.kt"
                  ))
                  .log("PermissionsConfig[PermissionsInviteConfigKey] is required.");
               moveToPage.invoke();
               scopeUpdate = composer.endRestartGroup();
               if (scopeUpdate != null) {
                  restarter = new DrawContentRestarter((byte) 1);
                  break render;
               }
               return;
            }

            // The providers below are resolved again whenever the config map changes.
            ValueState configState = StateCollectors.collectAsState(FlowUtils.ofSeq(appRepository.configFlow), composer);
            // Both the changed check and the remembered value must pass through the composer on
            // every run, even when the cached provider is reused.
            boolean configChanged = composer.changed((Map) configState.getValue());
            Object stringProviderValue = composer.rememberedValue();
            Object empty = SharedObjectHolder.sharedObject;
            // The shared sentinel marks an empty slot, so resolution also happens on the first
            // composition when the map has not changed.
            if (configChanged || stringProviderValue == empty) {
               if (groupStringProviderId != null) {
                  // Looks up the implementation registered under the configured id. A null id
                  // stores null, which leads to the error path below.
                  stringProviderValue = (ChromeGroupStringProvider) appRepository.resolveImplementation(ChromeGroupStringProvider.class, groupStringProviderId);
               } else {
                  stringProviderValue = null;
               }

               // The result is remembered even when it is null, so the lookup is not repeated
               // until the config map changes.
               composer.updateRememberedValue(stringProviderValue);
            }

            ChromeGroupStringProvider groupStringProvider = (ChromeGroupStringProvider) stringProviderValue;
            // The log message includes the id, which may itself be null.
            if (groupStringProvider == null) {
               ((LogBuilder) logger.severe()
                  .withLogSite(
                     "com/google/android/libraries/sharing/sharekit/control/permissions/invite/InvitePermissionsStep",
                     105,
                     "ComposeModal",
                     "java/com/google/android/libraries/sharing/sharekit/control/permissions/invite/InvitePermissionsStep.kt"
                  ))
                  .logFormat("GroupStringProvider not found: %s", groupStringProviderId);
               moveToPage.invoke();
               scopeUpdate = composer.endRestartGroup();
               if (scopeUpdate != null) {
                  restarter = new DrawContentRestarter((byte) 2);
                  break render;
               }
               return;
            }

            // Wraps the provider in mutable state, and that state holder is what the modal content
            // receives.
            ValueHolder7 reactiveStringProvider = StateHolders.rememberMutableState(groupStringProvider, composer);
            boolean previewConfigChanged = composer.changed((Map) configState.getValue());
            Object previewProviderValue = composer.rememberedValue();
            if (previewConfigChanged || previewProviderValue == empty) {
               // This id comes from the invite config, while the other provider ids come from the
               // permissions config.
               String groupPreviewProviderId = inviteConfig.groupPreviewProviderId;
               if (groupPreviewProviderId != null) {
                  previewProviderValue = (ValueMapHolder) appRepository.resolveImplementation(ValueMapHolder.class, groupPreviewProviderId);
               } else {
                  previewProviderValue = null;
               }

               composer.updateRememberedValue(previewProviderValue);
            }

            // Unlike the other providers, a null preview provider is not an error; it is passed to
            // the modal unchanged.
            ValueMapHolder previewProvider = (ValueMapHolder) previewProviderValue;
            boolean handlerConfigChanged = composer.changed((Map) configState.getValue());
            Object actionHandlerValue = composer.rememberedValue();
            if (handlerConfigChanged || actionHandlerValue == empty) {
               if (groupActionHandlerId != null) {
                  actionHandlerValue = (ChromeGroupActionHandler) appRepository.resolveImplementation(ChromeGroupActionHandler.class, groupActionHandlerId);
               } else {
                  actionHandlerValue = null;
               }

               composer.updateRememberedValue(actionHandlerValue);
            }

            ChromeGroupActionHandler groupActionHandler = (ChromeGroupActionHandler) actionHandlerValue;
            // An action handler is required, in the same way as the string provider.
            if (groupActionHandler == null) {
               ((LogBuilder) logger.severe()
                  .withLogSite(
                     "com/google/android/libraries/sharing/sharekit/control/permissions/invite/InvitePermissionsStep",
                     129,
                     "ComposeModal",
                     "java/com/google/android/libraries/sharing/sharekit/control/permissions/invite/InvitePermissionsStep.kt"
                  ))
                  .logFormat("GroupActionHandler not found: %s", groupActionHandlerId);
               moveToPage.invoke();
               scopeUpdate = composer.endRestartGroup();
               if (scopeUpdate != null) {
                  restarter = new DrawContentRestarter((byte) 3);
                  break render;
               }
               return;
            }

            // The context read here is captured in a new fetcher only when the fetcher is rebuilt,
            // that is, on first composition or when the map changes.
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            String groupImageFetchingProviderId = config.groupImageFetchingProviderId;
            boolean fetcherConfigChanged = composer.changed((Map) configState.getValue());
            Object imageFetcherValue = composer.rememberedValue();
            // A fetcher is built only when an image-fetching provider id is configured. Otherwise
            // null is remembered and handed to the modal.
            if (fetcherConfigChanged || imageFetcherValue == empty) {
               PeopleKitFetcher peopleKitFetcher;
               if (groupImageFetchingProviderId != null) {
                  peopleKitFetcher = new PeopleKitFetcher();
                  peopleKitFetcher.step = this;
                  peopleKitFetcher.viewModel = appRepository;
                  peopleKitFetcher.providerId = groupImageFetchingProviderId;
                  peopleKitFetcher.context = context;
                  peopleKitFetcher.peopleKitConfig = peopleKitConfig;
               } else {
                  peopleKitFetcher = null;
               }

               composer.updateRememberedValue(peopleKitFetcher);
               imageFetcherValue = peopleKitFetcher;
            }

            GroupImageFetcher imageFetcher = (GroupImageFetcher) imageFetcherValue;
            // Gathers every value resolved above into the lambda that draws the modal body.
            InviteModalContent modalContent = new InviteModalContent((byte) 0);
            modalContent.permissionsConfig = config;
            modalContent.viewModel = appRepository;
            modalContent.peopleKitConfig = peopleKitConfig;
            modalContent.previewProvider = previewProvider;
            modalContent.actionHandler = groupActionHandler;
            modalContent.goBack = goBack;
            modalContent.inviteConfig = inviteConfig;
            modalContent.imageFetcher = imageFetcher;
            modalContent.moveToPage = moveToPage;
            modalContent.stringProviderState = reactiveStringProvider;
            // Passes the body lambda, wrapped by ComposableLambdas.remember under a fixed key, to
            // ModalHost. The numeric arguments are constants.
            ModalHost.show(250370, null, ComposableLambdas.remember(-1355779016, modalContent, composer), composer, 3078, 6);
         } else {
            // No run is needed, so the earlier output of this group is kept.
            composer.skipToGroupEnd();
         }

         scopeUpdate = composer.endRestartGroup();
         if (scopeUpdate == null) {
            return;
         }

         // Both the normal path and the skipped path reach this point, marked with byte 4.
         restarter = new DrawContentRestarter((byte) 4);
      }

      // Runs for every path that broke out of render. The restarter captures this step and the
      // three arguments drawContent was called with.
      restarter.step = this;
      restarter.viewModel = appRepository;
      restarter.goBack = goBack;
      restarter.moveToPage = moveToPage;
      scopeUpdate.block = restarter;
   }

   @Override
   public final boolean isAnimated() {
      return this.completed;
   }

   @Override
   public final NavigationAlignment getTheme() {
      return this.navigator;
   }
}
