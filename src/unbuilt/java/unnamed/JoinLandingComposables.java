/*
 * Builds a join landing screen: JoinLandingPage lays out a scrolling column and, depending on
 * JoinUiState flags, calls the methods here for the join panel, title, subtitle and actions, the
 * error and empty texts, plus a member avatar row. Each method starts with composer.Z and a fixed
 * key, and ends by storing a restarter holding its arguments into the d field when composer.s()
 * returns a ScopeUpdate. In between, most methods fold per-argument change flags into a dirty int
 * and pass it to composer.P, which leads to either the body or composer.S. Callers pass a packed
 * flag int whose slots follow the callee's parameter order, so JoinLandingPage shifts its own
 * flags into each child's slots. Title and subtitle text come from SharingStringBuilder first and
 * fall back to string resources built from the first group member.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.core.$AutoValue_Email;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Email;

public abstract class JoinLandingComposables {
    public static final void ShowJoinContent(ModifierCompanion modifierCompanion, PeopleKitCollaborationsJoinUiConfig peopleKitCollaborationsJoinUiConfig, Composer composer, int i) {
        composer.Z(1928681873);
        // Slot bits 48 hold the config's state; only when the caller left that slot at zero does
        // composer.h fill it, with 32 if it reports a change and 16 if not; modifierCompanion gets
        // no slot check.
        int dirty = i;
        if ((i & 48) == 0) {
            dirty |= composer.h(peopleKitCollaborationsJoinUiConfig) ? 32 : 16;
        }
        // With i = 0 and no change, dirty is 16, 16 & 17 is 16 and the second argument is false; a
        // change gives 32, 32 & 17 is 0, so it is true; bit 0 of dirty is passed through as the
        // first argument.
        if (composer.P(dirty & 1, (dirty & 17) != 16)) {
            // The body is handed off as a CollaborationsJoinComposable carrying both arguments,
            // wrapped by SubscriptionUtils.b under its own key before rendering.
            CollaborationsJoinComposable content = new CollaborationsJoinComposable();
            content.modifierCompanion = modifierCompanion;
            content.config = peopleKitCollaborationsJoinUiConfig;
            ComposeHelper.renderBadgeLabel(234382, null, SubscriptionUtils.b(-686733463, content, composer), composer, 3078, 6);
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            // The byte differs per method sharing ScopeRestarter: 2 here, 1 in ShowSubtitle and 0
            // in ShowGroupTitle.
            ScopeRestarter restarter = new ScopeRestarter((byte) 2);
            restarter.first = modifierCompanion;
            restarter.second = peopleKitCollaborationsJoinUiConfig;
            // The restarter keeps the caller's original i, not dirty; the byte cast keeps the 6
            // and 48 slots this method reads.
            restarter.changed = (byte) i;
            s.d = restarter;
        }
    }

    public static final void ShowSubtitle(final JoinUiState joinUiState, final SharingStringBuilder sharing, Composer composer, int i) {
        composer.Z(-939623444);
        // Two slots: 6 for joinUiState (4 changed, 2 unchanged) and 48 for sharing (32 or 16);
        // sharing is tested with composer.f where joinUiState uses composer.h.
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= composer.h(joinUiState) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composer.f(sharing) ? 32 : 16;
        }
        // 19 masks bit 0 and the low bit of each slot; 18 means both slots read unchanged, e.g.
        // dirty 2 | 16 = 18, which makes the second argument false.
        if (composer.P(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.j(ContextLocal.b);
            // A non-null PendingValue from createShareAction is shown as is; only null leads to
            // the fallback text below. The summary built from joinUiState.a and joinUiState.e()
            // gets null for its last two arguments.
            PendingValue subtitle = sharing.createShareAction((Context) composer.j(ContextLocal.b), 2, GroupSummaryFactory.buildSummary(joinUiState.a, joinUiState.e(), null, null));
            if (subtitle == null) {
                // Every composer.Y in this method is closed by a later composer.q(false) on the
                // same path; these two are closed by the two q(false) calls after the fallback, so
                // a new branch needs its own key and a matching close.
                composer.Y(-1034953833);
                composer.Y(71754488);
                String str = "";
                // No members: resource 2132021187 is used directly and no member lookup happens.
                if (joinUiState.l.isEmpty()) {
                    composer.Y(-1255649581);
                    str = StringResources.a(2132021187, composer);
                    composer.q(false);
                } else {
                    composer.Y(-1255565974);
                    composer.q(false);
                    // Only the first member of joinUiState.l is used; a null name becomes empty so
                    // the isEmpty checks below treat null and empty alike.
                    GroupMember groupMember = (GroupMember) joinUiState.l.get(0);
                    String memberName = (String) groupMember.f().f();
                    if (memberName == null) {
                        memberName = "";
                    }
                    // The email string stays empty unless each step of the chain, contact method,
                    // Email and its V field's string, is non-null.
                    ContactMethodField contactMethodField = (ContactMethodField) groupMember.i().f();
                    if (contactMethodField != null) {
                        Email asEmail = contactMethodField.e();
                        if (asEmail != null) {
                            String email = (($AutoValue_Email) asEmail).V.toString();
                            if (email != null) {
                                str = email;
                            }
                        }
                    }
                    // Four cases pick the inner string: name and email both set are joined through
                    // resource 2132021196, a name alone or an email alone is used as is, and
                    // neither leaves null.
                    if (!TextUtils.isEmpty(memberName) && !TextUtils.isEmpty(str)) {
                        composer.Y(236601898);
                        str = StringResources.b(2132021196, new Object[]{memberName, str}, composer);
                        composer.q(false);
                    } else if (!TextUtils.isEmpty(memberName)) {
                        composer.Y(236605628);
                        composer.q(false);
                        str = memberName;
                    } else if (!TextUtils.isEmpty(str)) {
                        composer.Y(236606973);
                        composer.q(false);
                    } else {
                        composer.Y(-1255096635);
                        composer.q(false);
                        str = null;
                    }
                    // A non-null result becomes the single argument of 2132021188, so for a member
                    // with both name and email the 2132021196 text ends up inside 2132021188; null
                    // falls back to the same 2132021187 text as an empty member list.
                    if (str != null) {
                        composer.Y(-1255041950);
                        str = StringResources.b(2132021188, new Object[]{str}, composer);
                        composer.q(false);
                    } else {
                        composer.Y(-1254902822);
                        str = StringResources.a(2132021187, composer);
                        composer.q(false);
                    }
                }
                composer.q(false);
                subtitle = new PendingValue(str);
            } else {
                composer.Y(-1034961087);
            }
            composer.q(false);
            Modifier c = ModifierUtils.c(ModifierCompanion.a, 1.0f);
            // ThemeValues comes from composer.j(LocalThemeKey.b); its typography's k entry styles
            // this text, the same entry ShowEmptyState uses.
            TypeAheadDataProvider typeAheadDataProvider = ((ThemeValues) composer.j(LocalThemeKey.b)).typography;
            ComposeLayoutHelpers.renderTextField(subtitle, c, ShapeFactory.a(3), typeAheadDataProvider.k, joinUiState.f(), composer, 48, 0);
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            ScopeRestarter restarter = new ScopeRestarter((byte) 1);
            restarter.first = joinUiState;
            restarter.second = sharing;
            restarter.changed = (byte) i;
            s.d = restarter;
        }
    }

    public static final void ShowGroupTitle(final JoinUiState joinUiState, final SharingStringBuilder sharing, Composer composer, int i) {
        composer.Z(1272387152);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= composer.h(joinUiState) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composer.f(sharing) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 19) != 18)) {
            Modifier c = ModifierUtils.c(ModifierCompanion.a, 1.0f);
            Context context = (Context) composer.j(ContextLocal.b);
            // getDescriptionText gets the same summary as ShowSubtitle's createShareAction call; a
            // non-null result skips all fallback formatting.
            String descriptionText = sharing.getDescriptionText((Context) composer.j(ContextLocal.b), 2, GroupSummaryFactory.buildSummary(joinUiState.a, joinUiState.e(), null, null));
            if (descriptionText == null) {
                composer.Y(-1301581332);
                composer.Y(1265824358);
                // An empty member list and a first member with an empty or null name both give
                // resource 2132021193.
                if (joinUiState.l.isEmpty()) {
                    composer.Y(360699234);
                    descriptionText = StringResources.a(2132021193, composer);
                    composer.q(false);
                } else {
                    composer.Y(360785724);
                    composer.q(false);
                    GroupMember groupMember = (GroupMember) joinUiState.l.get(0);
                    int size = joinUiState.l.size();
                    String str = (String) groupMember.f().f();
                    if (str == null) {
                        str = "";
                    }
                    if (TextUtils.isEmpty(str)) {
                        composer.Y(360936322);
                        descriptionText = StringResources.a(2132021193, composer);
                        composer.q(false);
                    } else {
                        composer.Y(361022812);
                        composer.q(false);
                        // Member count picks the format: one member shows the bare name, two use
                        // 2132021197 and three or more use 2132021198, both with size - 1, e.g.
                        // five members pass the name and 4.
                        if (size != 1) {
                            if (size != 2) {
                                composer.Y(981485812);
                                str = StringResources.b(2132021198, new Object[]{str, Integer.valueOf(size - 1)}, composer);
                                composer.q(false);
                            } else {
                                composer.Y(981480311);
                                str = StringResources.b(2132021197, new Object[]{str, Integer.valueOf(size - 1)}, composer);
                                composer.q(false);
                            }
                        } else {
                            composer.Y(981479274);
                            composer.q(false);
                        }
                        // Each named case then wraps the bare or formatted name in 2132021194.
                        descriptionText = StringResources.b(2132021194, new Object[]{str}, composer);
                    }
                }
                composer.q(false);
            } else {
                composer.Y(-1301588896);
            }
            composer.q(false);
            TypeAheadDataProvider typeAheadDataProvider = ((ThemeValues) composer.j(LocalThemeKey.b)).typography;
            TextComposables.a(descriptionText, c, 0L, 0L, 0L, ShapeFactory.a(3), 0L, 0, false, 0, 0, null, typeAheadDataProvider.g, composer, 48, 0, 130044);
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            ScopeRestarter restarter = new ScopeRestarter((byte) 0);
            restarter.first = joinUiState;
            restarter.second = sharing;
            restarter.changed = (byte) i;
            s.d = restarter;
        }
    }

    public static final void ShowActions(JoinController controller, JoinUiState joinUiState, SharingStringBuilder sharing, PermissionsGroupPreviewProvider permissionsGroupPreviewProvider, Supplier2 supplier2, Composer composer, int i) {
        composer.Z(-240609363);
        int dirty = i;
        // Five slots in parameter order, 6, 48, 384, 3072 and 24576; each gets its change bit (4,
        // 32, 256, 2048, 16384) or unchanged bit (2, 16, 128, 1024, 8192) only when the caller
        // left it zero.
        if ((i & 6) == 0) {
            dirty |= composer.h(controller) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(joinUiState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.f(sharing) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.h(permissionsGroupPreviewProvider) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.h(supplier2) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the five unchanged bits, and 9362 = 2 + 16 + 128 + 1024 + 8192, so
        // the second argument is false only when all five arguments read unchanged.
        if (composer.P(dirty & 1, (dirty & 9363) != 9362)) {
            Context context = (Context) composer.j(ContextLocal.b);
            // The content object gets the Context read through ContextLocal.b along with all five
            // arguments, and SubscriptionUtils.b wraps it under key -1350802043.
            CollaborationPreviewContent content = new CollaborationPreviewContent();
            content.controller = controller;
            content.uiState = joinUiState;
            content.supplier = supplier2;
            content.previewProvider = permissionsGroupPreviewProvider;
            content.context = context;
            content.sharing = sharing;
            ComposeHelper.renderBadgeLabel(234386, null, SubscriptionUtils.b(-1350802043, content, composer), composer, 3078, 6);
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            PreviewRestarter restarter = new PreviewRestarter();
            restarter.controller = controller;
            restarter.uiState = joinUiState;
            restarter.sharing = sharing;
            restarter.previewProvider = permissionsGroupPreviewProvider;
            restarter.supplier = supplier2;
            // A char cast is used because the flags reach 16384 and 24576, past a byte; char keeps
            // the low 16 bits.
            restarter.changed = (char) i;
            s.d = restarter;
        }
    }

    public static final void ShowEmptyState(int i, Composer composer) {
        composer.Z(2015173431);
        // Only the caller's flag decides: with i = 0 the second argument is false and composer.S
        // runs, any nonzero i runs the body.
        if (composer.P(i, i != 0)) {
            Modifier c = ModifierUtils.c(ModifierCompanion.a, 1.0f);
            PendingValue pendingValue = new PendingValue(StringResources.a(2132021231, composer));
            TypeAheadDataProvider typeAheadDataProvider = ((ThemeValues) composer.j(LocalThemeKey.b)).typography;
            ComposeLayoutHelpers.renderTextField(pendingValue, c, ShapeFactory.a(3), typeAheadDataProvider.k, false, composer, 48, 16);
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            // No arguments need keeping, so the restarter carries just a selector byte: 0 here and
            // 1 in ShowErrorState.
            s.d = new PlaceholderRestarter((byte) 0);
        }
    }

    public static final void ShowErrorState(int i, Composer composer) {
        composer.Z(-1086503697);
        if (composer.P(i, i != 0)) {
            Modifier c = ModifierUtils.c(ModifierCompanion.a, 1.0f);
            // Error text from resource 2132021232 goes through TextComposables.a with typography
            // g, while the empty state uses renderTextField with k.
            String text = StringResources.a(2132021232, composer);
            TypeAheadDataProvider typeAheadDataProvider = ((ThemeValues) composer.j(LocalThemeKey.b)).typography;
            TextComposables.a(text, c, 0L, 0L, 0L, ShapeFactory.a(3), 0L, 0, false, 0, 0, null, typeAheadDataProvider.g, composer, 48, 0, 130044);
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            s.d = new PlaceholderRestarter((byte) 1);
        }
    }

    // Emits no content; only registers its restart scope.
    public static final void ShowMembersHeader(JoinUiState joinUiState, Composer composer, int i) {
        composer.Z(-1054236337);
        if (!composer.P(i, i != 0)) {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            // Only joinUiState is kept for the restart; the flag i is not stored.
            MembersHeaderRestarter restarter = new MembersHeaderRestarter();
            restarter.uiState = joinUiState;
            s.d = restarter;
        }
    }

    public static final void JoinLandingPage(Modifier modifier, JoinController controller, JoinUiState joinUiState,
            MemberAvatarDependencies avatarDependencies, PeopleKitConfig config,
            PeopleKitCollaborationsJoinUiConfig joinUiConfig, ScrollStateHolder scrollState, String effectKey,
            PermissionsGroupPreviewProvider previewProvider, SharingStringBuilder sharing,
            MemberListOptions memberOptions, boolean contentShown, Supplier2 supplier, Composer composer, int i) {
        composer.Z(2130211483);
        // Here every slot is filled from composer answers and ORed with i unconditionally: ten
        // slots in parameter order, from modifier (4 or 2) to sharing (536870912 or 268435456);
        // modifier, scrollState, effectKey and sharing use composer.f, the rest composer.h.
        int dirty = i | (composer.f(modifier) ? 4 : 2) | (composer.h(controller) ? 32 : 16)
                | (composer.h(joinUiState) ? 256 : 128) | (composer.h(avatarDependencies) ? 2048 : 1024)
                | (composer.h(config) ? 16384 : 8192) | (composer.h(joinUiConfig) ? 131072 : 65536)
                | (composer.f(scrollState) ? 1048576 : 524288) | (composer.f(effectKey) ? 8388608 : 4194304)
                | (composer.h(previewProvider) ? 67108864 : 33554432) | (composer.f(sharing) ? 536870912 : 268435456);
        // dirty1 holds the last three parameters: memberOptions in slot 6, a fixed 48 for
        // contentShown with no composer check, and supplier in slot 384 (256 or 128).
        int dirty1 = (composer.h(memberOptions) ? 4 : 2) | 48 | (composer.h(supplier) ? 256 : 128);
        // 306783378 is the sum of the ten unchanged bits, 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304 + 33554432 + 268435456, and the mask adds bit 0; 130 is dirty1's
        // unchanged bits 2 and 128, so the second argument is false only when all twelve checked
        // arguments read unchanged.
        if (composer.P(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 130) != 130)) {
            boolean controllerChanged = composer.h(controller);
            Object effect = composer.M();
            // A new JoinEffect is built and passed to composer.h0 when controller reads changed or
            // composer.M() returns the ComposerCompanion.a marker; otherwise the object from
            // composer.M() is reused.
            if (controllerChanged || effect == ComposerCompanion.a) {
                effect = new JoinEffect(controller, null, (byte) 1);
                composer.h0(effect);
            }
            BinaryCallback effectBlock = (BinaryCallback) effect;
            // Shifting right by 21 moves sharing's 268435456 and 536870912 to 128 and 256,
            // ShowActions' third slot.
            int dirtyShifted = dirty >> 21;
            EffectsHelper.c(effectBlock, composer, effectKey);
            Modifier taggedModifier = TestTags.a(modifier, "peoplekit_collaborations_join_landing_page_column");
            Boolean wideLayout = joinUiConfig.U;
            Modifier paddedModifier = PaddingModifiers.f(taggedModifier,
                    20.0f + ((wideLayout != null ? wideLayout.booleanValue() : false) ? 6.0f : 0.0f) + 0.0f, 0.0f, 2);
            FillSizeModifier fillMaxSize = ModifierUtils.c;
            Modifier scrollModifier = ScrollModifiers.b(paddedModifier.c(fillMaxSize), scrollState, true);
            // joinUiState.c() picks this arrangement and, as loaded below, which content the
            // column shows.
            VerticalArrangement arrangement = joinUiState.c() ? Arrangements.e : Arrangements.d;
            HorizontalAlignment alignment = Alignments.n;
            ColumnPolicy columnPolicy = ColumnPolicies.a(arrangement, alignment, composer, 48);
            // The same sequence repeats for the inner column: hash of composer.T, locals map,
            // materialized modifier, composer.b0, then composer.l with LayoutNodeFactory.L0 when
            // composer.S is true or composer.k0() otherwise.
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalsMap localMap = composer.m();
            Modifier materialized = ModifierMaterializer.b(composer, scrollModifier);
            composer.b0();
            boolean inserting = composer.S;
            Supplier2 nodeFactory = LayoutNodeFactory.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            // Setters run in a fixed order: measure policy, locals map, composite key,
            // NodeUpdater.a, then the modifier; the inner column repeats this order.
            BinaryCallback setMeasurePolicy = UiNodeSetters.e;
            NodeUpdater.b(setMeasurePolicy, composer, columnPolicy);
            BinaryCallback setLocalMap = UiNodeSetters.d;
            NodeUpdater.b(setLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            BinaryCallback setCompositeKey = UiNodeSetters.f;
            NodeUpdater.b(setCompositeKey, composer, compositeKey);
            NodeUpdater.a(composer);
            BinaryCallback setModifier = UiNodeSetters.c;
            NodeUpdater.b(setModifier, composer, materialized);
            boolean loaded = joinUiState.c();
            ModifierCompanion companion = ModifierCompanion.a;
            if (loaded) {
                composer.Y(-1464897696);
                // Inner column: spacing 28.0f through Arrangements.e, filling the size, with flags
                // 54 instead of the outer 48.
                ColumnPolicy innerPolicy = ColumnPolicies.a(Arrangements.e(28.0f), alignment, composer, 54);
                int innerHashCode = Long.hashCode(composer.T);
                CompositionLocalsMap innerLocalMap = composer.m();
                Modifier innerModifier = ModifierMaterializer.b(composer, fillMaxSize);
                composer.b0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                NodeUpdater.b(setMeasurePolicy, composer, innerPolicy);
                NodeUpdater.b(setLocalMap, composer, innerLocalMap);
                NodeUpdater.b(setCompositeKey, composer, innerHashCode);
                NodeUpdater.a(composer);
                NodeUpdater.b(setModifier, composer, innerModifier);
                // With joinUiConfig.V set and joinUiState.b() true, the error and empty texts
                // replace all member content.
                if (joinUiConfig.V && joinUiState.b()) {
                    composer.Y(933714514);
                    ShowErrorState(0, composer);
                    ShowEmptyState(0, composer);
                    composer.q(false);
                } else {
                    composer.Y(933850170);
                    Spacers.a(composer, ModifierUtils.d(companion, 16.0f));
                    // The join panel is drawn only when joinUiState.d() is true; the false branch
                    // still opens and closes its own composer.Y key.
                    if (joinUiState.d()) {
                        composer.Y(933925841);
                        // dirty >> 12 & 48 moves joinUiConfig's 131072 or 65536 to 32 or 16, the
                        // child's second slot, and 6 fills the first slot for the constant
                        // companion.
                        ShowJoinContent(companion, joinUiConfig, composer, dirty >> 12 & 48 | 6);
                        composer.q(false);
                    } else {
                        composer.Y(934001760);
                        composer.q(false);
                    }
                    // dirty >> 9 & 54 moves avatarDependencies (2048 or 1024 to 4 or 2) and config
                    // (16384 or 8192 to 32 or 16); dirty1 << 15 & 196608 moves memberOptions' 4 or
                    // 2 to 131072 or 65536.
                    MemberAvatarRow.d(avatarDependencies, config, joinUiState.l, 0.0f, 0.0f, memberOptions, composer,
                            dirty >> 9 & 54 | dirty1 << 15 & 196608);
                    // Title and subtitle share one flags value: joinUiState's 256 or 128 shifted
                    // by 6 gives 4 or 2, and sharing's 536870912 or 268435456 shifted by 24 gives
                    // 32 or 16.
                    int childFlags = dirty >> 6 & 6 | dirty >> 24 & 48;
                    ShowGroupTitle(joinUiState, sharing, composer, childFlags);
                    ShowSubtitle(joinUiState, sharing, composer, childFlags);
                    // dirty >> 3 & 54 brings controller to 4 or 2 and joinUiState to 32 or 16,
                    // dirtyShifted & 384 brings sharing, dirty >> 15 & 3072 turns
                    // previewProvider's 67108864 into 2048, and dirty1 << 6 & 24576 turns
                    // supplier's 256 into 16384.
                    ShowActions(controller, joinUiState, sharing, previewProvider, supplier, composer,
                            dirty1 << 6 & 24576 | (dirty >> 3 & 54 | dirtyShifted & 384 | dirty >> 15 & 3072));
                    Spacers.a(composer, ModifierUtils.d(companion, 16.0f));
                    composer.q(false);
                }
                // This composer.q(true) follows the inner column's children and precedes the
                // branch's closing q(false); the outer column gets its own q(true) after all
                // branches.
                composer.q(true);
                composer.q(false);
            } else if (joinUiState.i) {
                composer.Y(-1463607073);
                Spacers.a(composer, ModifierUtils.d(companion, 32.0f));
                ProgressIndicator.a(null, 0.0f, joinUiState.m, composer, 0, 3);
                Spacers.a(composer, ModifierUtils.d(companion, 16.0f));
                composer.q(false);
            } else {
                composer.Y(-1463436015);
                composer.q(false);
            }
            // Set only on the path where the body runs, so the restarter stores true after that
            // pass and the caller's value after composer.S.
            contentShown = true;
            composer.q(true);
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            // This restarter stores every argument but not i.
            LandingPageRestarter restarter = new LandingPageRestarter();
            restarter.modifier = modifier;
            restarter.controller = controller;
            restarter.uiState = joinUiState;
            restarter.avatarDependencies = avatarDependencies;
            restarter.config = config;
            restarter.joinUiConfig = joinUiConfig;
            restarter.scrollState = scrollState;
            restarter.effectKey = effectKey;
            restarter.previewProvider = previewProvider;
            restarter.sharing = sharing;
            restarter.memberOptions = memberOptions;
            restarter.contentShown = contentShown;
            restarter.supplier = supplier;
            s.d = restarter;
        }
    }
}
