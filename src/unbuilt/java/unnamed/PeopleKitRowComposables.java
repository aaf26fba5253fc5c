/*
 * Composes one row for a group member. The row holds an avatar, a weighted column with a primary
 * line and optional secondary line, and a trailing owner label or favorites badge. The texts come
 * from the member's name, email and status. A non-blank name wins over the email, and the combined
 * text becomes the row's content description. Compose's restart protocol is followed: parameter
 * change bits are folded into a dirty mask, the body is skipped when no compared argument changed,
 * and every argument is stored in a CollaborationPersonRow set as the restart block.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.personrow.PeopleKitCollaborationsPersonRowUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.$AutoValue_GroupMember;
import com.google.android.libraries.social.populous.$AutoValue_PersonMetadata;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.core.$AutoValue_Email;
import com.google.android.libraries.social.populous.core.$AutoValue_Photo;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Photo;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Composable row showing a member of a collaboration group.
 */
public abstract class PeopleKitRowComposables {
    public static final void PersonRow(
            Account2 peopleKitAccount,
            PeopleKitConfig peopleKitConfig,
            PeopleKitCollaborationsPersonRowUiConfig personRowUiConfig,
            List orderedFavoriteEmailsList,
            GroupMember groupMember,
            boolean isSelected,
            Boolean isHoverable,
            Sink interactionLogger,
            float elevation,
            ComposerImpl composer,
            int changed,
            int changed1) {
        // No path returns early, so this group is always closed by the endRestartGroup at the end.
        composer.startRestartGroup(-400601222);
        int dirty;
        // Each parameter owns a 3-bit slot; when the caller left its slot at zero, the argument is
        // compared with the stored value and the slot gets its higher bit (changed) or lower bit
        // (same), e.g. 4 or 2 for the account, 32 or 16 for the config.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(peopleKitAccount) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(peopleKitConfig) ? 32 : 16;
        }
        // personRowUiConfig and isSelected are compared every time, whatever bits the caller
        // passed for their slots.
        dirty |= composer.changedInstance(personRowUiConfig) ? 256 : 128;
        // Flag 8 in changed1 marks the favorites list as omitted; its slot is filled with both
        // bits (3072), and the body substitutes Collections2.EMPTY.
        if ((changed1 & 8) != 0) {
            dirty |= 3072;
        } else {
            dirty |= composer.changed(orderedFavoriteEmailsList) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(groupMember) ? 16384 : 8192;
        }
        dirty |= composer.changedBoolean(isSelected) ? 131072 : 65536;
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(interactionLogger) ? 8388608 : 4194304;
        }
        // Flag 256 in changed1 likewise marks elevation as omitted; its slot gets both bits and
        // the body uses 0.
        if ((changed1 & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changedFloat(elevation) ? 67108864 : 33554432;
        }
        Boolean hoverable;
        // The mask keeps bit 0 and the lower ("same") bit of eight slots, leaving out
        // isHoverable's. It equals 37823634 only when all eight report same and bit 0 is clear.
        // Omitted arguments still count as unchanged, because their both-bits marks include the
        // "same" bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2412493) != 37823634)) {
            if ((changed1 & 8) != 0) {
                orderedFavoriteEmailsList = Collections2.EMPTY;
            }

            hoverable = isHoverable;
            // Flag 64 in changed1 nulls isHoverable; hoverable is otherwise only carried into the
            // restart block.
            if ((changed1 & 64) != 0) {
                hoverable = null;
            }

            elevation = (changed1 & 256) != 0 ? 0.0F : elevation;
            String name = (String) groupMember.f().f();
            ContactMethodField field = (ContactMethodField) groupMember.i().f();
            Email email;
            String emailString;
            // Any missing link in the field, its email or the email text leaves emailString as "",
            // so it is never null below.
            if (field == null
                    || (email = field.e()) == null
                    || (emailString = (($AutoValue_Email) email).V.toString()) == null) {
                emailString = "";
            }
            String primaryName;
            // primaryName falls back to the email text, which may be "", when the name is null or
            // blank; isNameEmpty is true exactly in that case.
            if (name != null && !StringHelper.isBlank(name)) {
                primaryName = name;
            } else {
                primaryName = null;
            }
            if (primaryName == null) {
                primaryName = emailString;
            }
            boolean isNameEmpty;
            if (name != null && !StringHelper.isBlank(name)) {
                isNameEmpty = false;
            } else {
                isNameEmpty = true;
            }

            $AutoValue_GroupMember member = ($AutoValue_GroupMember) groupMember;
            GroupMemberRelation memberRelation = member.V;
            String status;
            // The metadata flag takes precedence; the invitee status applies only when
            // personRowUiConfig.V is set and the relation is RELATION_INVITEE.
            if ((($AutoValue_PersonMetadata) member.Z.U).Z) {
                // Every branch, including those that emit nothing, opens and closes a replace
                // group with its own key, so the composer can tell which branch ran between
                // recompositions.
                composer.startReplaceGroup(1569305751);
                status = StringResources.getString(2132021225, composer);
                composer.endGroup(false);
            } else if (personRowUiConfig.V
                    && memberRelation == GroupMemberRelation.RELATION_INVITEE) {
                composer.startReplaceGroup(1569311034);
                status = StringResources.getString(2132021218, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1404078307);
                composer.endGroup(false);
                status = null;
            }

            // With a status, the secondary line is the status alone when the name is blank, else
            // the status formatted with the email. Without one, it is the email when a name
            // exists, else null. Example: blank name, email E, status S gives primary E, secondary
            // S.
            String displayName;
            if (status != null) {
                if (isNameEmpty) {
                    composer.startReplaceGroup(1569320356);
                    composer.endGroup(false);
                    displayName = status;
                } else {
                    composer.startReplaceGroup(1569316752);
                    displayName = StringResources.getFormattedString(2132021179, new Object[]{status, emailString}, composer);
                    composer.endGroup(false);
                }
            } else if (isNameEmpty) {
                composer.startReplaceGroup(1404345155);
                composer.endGroup(false);
                displayName = null;
            } else {
                composer.startReplaceGroup(1569321471);
                composer.endGroup(false);
                displayName = emailString;
            }

            String fullName;
            // fullName is used only as the accessibility description; with no secondary line it is
            // just primaryName.
            if (displayName != null) {
                composer.startReplaceGroup(1404475976);
                fullName = StringResources.getFormattedString(2132021168, new Object[]{primaryName, displayName}, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1404636463);
                composer.endGroup(false);
                fullName = primaryName;
            }

            Modifier rowModifier = ModifierUtils.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            boolean descriptionChanged = composer.changed(fullName);
            Object semantics = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The semantics lambda is rebuilt only on first composition (slot still EMPTY) or when
            // fullName changed; otherwise the remembered one is reused.
            if (descriptionChanged || semantics == empty) {
                ContentDescriptionSemantics accessibilityConfig = new ContentDescriptionSemantics();
                semantics = accessibilityConfig;
                accessibilityConfig.description = fullName;
                composer.updateRememberedValue(semantics);
            }

            Modifier semanticModifier = SemanticsModifiers.semantics(rowModifier, true, (Function1) semantics);
            BoxLayout rowLayout =
                    BoxMeasure.rowMeasurePolicy(RoundedCorners.HORIZONTAL, Arrangement.ROW_ALIGNMENT, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier composedRowModifier = RememberHelper.materializeModifier(composer, semanticModifier);
            // A new node is created while inserting and the existing one reused otherwise; the
            // setters that follow then write policy, locals, key hash and modifier in this order,
            // and the same sequence repeats for the text column.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.updateIfChanged(setMeasurePolicy, composer, rowLayout);
            NodeSetter setCompositionLocalMap = NodeSetters.SET_COMPOSITION_LOCAL_MAP;
            ComposeUtils.updateIfChanged(setCompositionLocalMap, composer, compositionLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeUtils.updateIfChanged(setCompositeKeyHash, composer, keyHash);
            ComposeUtils.initialize(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUtils.updateIfChanged(setModifier, composer, composedRowModifier);
            AvatarUiConfig avatarUiConfig =
                    new AvatarUiConfig(null);
            Photo photo = (Photo) groupMember.k().f();

            // The last argument rebuilds a change mask for the callee. dirty & 126 keeps the
            // account and config slots in place, and dirty >> 6 & 196608 moves interactionLogger's
            // slot from bits 22–23 down to 16–17 (e.g. 8388608 becomes 131072).
            PeopleKitComposables.showPeopleKit(
                    peopleKitAccount,
                    peopleKitConfig,
                    avatarUiConfig,
                    photo != null ? (($AutoValue_Photo) photo).V : null,
                    (String) groupMember.f().f(),
                    interactionLogger,
                    composer,
                    dirty & 126 | dirty >> 6 & 196608);
            SpacerLayout.spacer(composer, ModifierUtils.width(12.0F));
            // Weight 1 with fill lets the text column take the width left over after the avatar,
            // spacers and trailing element.
            WeightModifier weightedModifier = new WeightModifier(1.0F, true);
            MeasurePolicy textLayoutMeasurePolicy =
                    LayoutPolicy.columnMeasurePolicy(RoundedCorners.VERTICAL, Arrangement.COLUMN_ALIGNMENT, composer, 0);
            int textLayoutKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext textLayoutCompositionLocals = composer.currentCompositionLocalMap();
            Modifier composedWeightedModifier = RememberHelper.materializeModifier(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtils.updateIfChanged(setMeasurePolicy, composer, textLayoutMeasurePolicy);
            ComposeUtils.updateIfChanged(setCompositionLocalMap, composer, textLayoutCompositionLocals);
            ComposeUtils.updateIfChanged(setCompositeKeyHash, composer, textLayoutKeyHash);
            ComposeUtils.initialize(composer);
            ComposeUtils.updateIfChanged(setModifier, composer, composedWeightedModifier);
            ProvidableCompositionLocal themeLocal = LocalTheme.CURRENT;
            ComposeLayoutHelpers.renderTextField(
                    primaryName,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    ((ThemeValues) composer.consume(themeLocal)).typography.primaryTextStyle,
                    composer,
                    0,
                    24960,
                    110590);
            if (displayName != null) {
                composer.startReplaceGroup(-1223030944);
                ComposeLayoutHelpers.renderTextField(
                        displayName,
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        ((ThemeValues) composer.consume(themeLocal)).typography.secondaryTextStyle,
                        composer,
                        0,
                        24960,
                        110590);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1222867326);
                composer.endGroup(false);
            }

            // Closes the text column node; the row node stays open until the trailing element is
            // emitted.
            composer.endGroup(true);
            SpacerLayout.spacer(composer, ModifierUtils.width(12.0F));
            // Owners and agent creators with no favorites get a fixed label. Any member with
            // favorites gets the badge regardless of relation, and everyone else gets nothing.
            if (ArrayUtils.listOf(new GroupMemberRelation[]{
                                GroupMemberRelation.RELATION_OWNER, GroupMemberRelation.RELATION_AGENT_CREATOR
                            })
                            .contains(memberRelation)
                    && orderedFavoriteEmailsList.isEmpty()) {
                composer.startReplaceGroup(-1412482579);
                ComposeLayoutHelpers.renderTextField(
                        StringResources.getString(2132021217, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        ((ThemeValues) composer.consume(themeLocal)).typography.secondaryTextStyle,
                        composer,
                        0,
                        24576,
                        114686);
                composer.endGroup(false);
            } else if (!orderedFavoriteEmailsList.isEmpty()) {
                composer.startReplaceGroup(-1412241244);
                // The expanded flag is created once as mutable state holding false and kept across
                // recompositions through the remembered slot.
                Object expandedState = composer.rememberedValue();
                if (expandedState == empty) {
                    expandedState = StateHolders.createMutableState(Boolean.FALSE);
                    composer.updateRememberedValue(expandedState);
                }

                ValueHolder7 expanded = (ValueHolder7) expandedState;
                FavoritesBadgeContent badgeContent = new FavoritesBadgeContent();
                badgeContent.elevation = elevation;
                badgeContent.isSelected = isSelected;
                badgeContent.expandedState = expanded;
                badgeContent.primaryName = primaryName;
                badgeContent.peopleKitAccount = peopleKitAccount;
                badgeContent.orderedFavoriteEmailsList = orderedFavoriteEmailsList;
                ComposeHelper.renderBadgeLabel(234674, null, SubscriptionUtils.updateSubscription(-1271011990, badgeContent, composer), composer, 3078, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1410665204);
                composer.endGroup(false);
            }

            composer.endGroup(true);
        } else {
            // When the body is skipped, the incoming list, elevation and isHoverable are kept as
            // given, so the restart block receives the caller's arguments.
            composer.skipToGroupEnd();
            hoverable = isHoverable;
        }

        // A null scope means no restart block is needed; otherwise the block is given every
        // argument and both change masks.
        BaseComposer4 scope = composer.endRestartGroup();
        if (scope != null) {
            CollaborationPersonRow restart = new CollaborationPersonRow();
            restart.peopleKitAccount = peopleKitAccount;
            restart.peopleKitConfig = peopleKitConfig;
            restart.personRowUiConfig = personRowUiConfig;
            restart.orderedFavoriteEmailsList = orderedFavoriteEmailsList;
            restart.groupMember = groupMember;
            restart.isSelected = isSelected;
            restart.isHoverable = hoverable;
            restart.interactionLogger = interactionLogger;
            restart.elevation = elevation;
            restart.changed = changed;
            // changed1 is narrowed to short; the flags read here (8, 64, 256) fit in it.
            restart.changed1 = (short) changed1;
            scope.block = restart;
        }
    }
}
