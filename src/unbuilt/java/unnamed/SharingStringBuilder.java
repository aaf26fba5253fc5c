/*
 * Builds share-related text for a group from a type and PermissionsGroupStringValues. Both public
 * methods first map the type's ordinal to a kind and treat any unlisted ordinal as unreachable.
 * They then turn the values into a GroupStringModel and look up a GroupStringConfig by the group
 * id held in stringProvider.a. A second switch picks string resource ids through
 * ChromeGroupStringProvider.a or b and formats them with fields of the model, the config or the
 * session registry; a missing id or required field gives null instead of text. createShareAction
 * also wraps its result with groupStore into a PendingValue.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.chrome.datasharing.configs.ChromeGroupStringProvider;

public final class SharingStringBuilder {
    /**
     * Its field a is the group id used for every config and session lookup.
     */
    public ChromeGroupStringProvider stringProvider;
    /**
     * Handed to each ShareActionHolder that createShareAction builds.
     */
    public ShareKitViewModel groupStore;

    public final PendingValue createShareAction(Context context, int type, PermissionsGroupStringValues values) {
        ChromeGroupStringProvider provider = this.stringProvider;
        // Ordinals 0 to 7 map to kinds 1 to 8, and ordinal 8 keeps the default 9; the second
        // switch then branches on BehaviorUtils.ordinal of that kind.
        int ordinal = BehaviorUtils.ordinal(type);
        byte kind = 9;
        switch (ordinal) {
            case 0:
                kind = 1;
                break;
            case 1:
                kind = 2;
                break;
            case 2:
                kind = 3;
                break;
            case 3:
                kind = 4;
                break;
            case 4:
                kind = 5;
                break;
            case 5:
                kind = 6;
                break;
            case 6:
                kind = 7;
                break;
            case 7:
                kind = 8;
                break;
            case 8:
                break;
            default:
                // If Assertions.unreachable returns, the caller gets null.
                Assertions.unreachable();
                return null;
        }

        // Fields are copied out once; each case below checks only the ones it formats with.
        GroupStringModel model = GroupActions.toModel(values);
        String actorName = model.actorName;
        String itemDetail = model.itemDetail;
        String subjectName = model.subjectName;
        String itemTitle = model.itemTitle;
        String groupId = provider.a;
        GroupStringConfig config = TypefaceLookup.lookupTypeface(groupId);
        // Looked up for every kind; cases 3 and 4 use its linkTarget, and the others use the
        // config's.
        GroupLinkInfo link = SessionRegistry.INSTANCE.get(groupId).link;
        ShareLabel label;
        // Cases 0 to 4 use a resource pair from ChromeGroupStringProvider.b, the first for the
        // message and the second for the action, plus a clickable-text handler class name. Cases
        // 5, 7 and 8 use one resource id from ChromeGroupStringProvider.a and build a label with
        // no action, link or handler. Case 6 and any other value fall to default with no label.
        switch (BehaviorUtils.ordinal(kind)) {
            case 0: {
                ObjectPair4 pair = ChromeGroupStringProvider.b(config, 2, 19);
                if (pair == null) {
                    label = null;
                    break;
                }
                String text = context.getString(((Integer) pair.first).intValue());
                String actionText = context.getString(((Integer) pair.second).intValue());
                String linkTarget = config.linkTarget;
                label = new ShareLabel(text, actionText, linkTarget, "com.google.android.libraries.chrome.datasharing.configs.ChromeShareKitClickableTextHandler");
                break;
            }
            case 1: {
                ObjectPair4 pair = ChromeGroupStringProvider.b(config, 4, 19);
                if (pair != null) {
                    String actorDetail = model.actorDetail;
                    // The message needs actorName as its first format argument, with actorDetail
                    // second; a null actorName gives no label even when the pair exists.
                    if (actorName != null) {
                        String text = context.getString(((Integer) pair.first).intValue(), actorName, actorDetail);
                        String actionText = context.getString(((Integer) pair.second).intValue());
                        String linkTarget = config.linkTarget;
                        label = new ShareLabel(text, actionText, linkTarget, "com.google.android.libraries.chrome.datasharing.configs.ChromeShareKitClickableTextHandler");
                        break;
                    }
                }
                label = null;
                break;
            }
            case 2: {
                ObjectPair4 pair = ChromeGroupStringProvider.b(config, 9, 19);
                if (pair != null) {
                    String text = context.getString(((Integer) pair.first).intValue());
                    String actionText = context.getString(((Integer) pair.second).intValue());
                    String linkTarget = config.linkTarget;
                    label = new ShareLabel(text, actionText, linkTarget, "com.google.android.libraries.chrome.datasharing.configs.ChromeShareKitClickableTextHandler");
                    break;
                }
                label = null;
                break;
            }
            case 3: {
                ObjectPair4 pair = ChromeGroupStringProvider.b(config, 11, 20);
                // Item labels need itemTitle; the arguments here are itemTitle, itemDetail and
                // config.title, in that order.
                if (pair != null && itemTitle != null) {
                    String text = context.getString(((Integer) pair.first).intValue(), itemTitle, itemDetail, config.title);
                    String actionText = context.getString(((Integer) pair.second).intValue());
                    String linkTarget = link.linkTarget;
                    label = new ShareLabel(text, actionText, linkTarget, "com.google.android.libraries.chrome.datasharing.configs.ChromeShareKitClickableTextHandler");
                    break;
                }
                label = null;
                break;
            }
            case 4: {
                ObjectPair4 pair = ChromeGroupStringProvider.b(config, 12, 20);
                if (pair != null && itemTitle != null) {
                    // Same checks as case 3, but config.title comes first, then itemTitle and
                    // itemDetail.
                    String text = context.getString(((Integer) pair.first).intValue(), config.title, itemTitle, itemDetail);
                    String actionText = context.getString(((Integer) pair.second).intValue());
                    String linkTarget = link.linkTarget;
                    label = new ShareLabel(text, actionText, linkTarget, "com.google.android.libraries.chrome.datasharing.configs.ChromeShareKitClickableTextHandler");
                    break;
                }
                label = null;
                break;
            }
            case 5: {
                Integer id = ChromeGroupStringProvider.a(config, 13);
                if (id != null) {
                    String subjectDetail = model.subjectDetail;
                    // Only subjectName is required; subjectDetail and config.title are passed
                    // unchecked.
                    if (subjectName != null) {
                        String text = context.getString(id.intValue(), subjectName, subjectDetail, config.title);
                        label = new ShareLabel(text, null, null, null);
                        break;
                    }
                }
                label = null;
                break;
            }
            case 7: {
                Integer id = ChromeGroupStringProvider.a(config, 15);
                if (id != null) {
                    // The format takes only config.title.
                    String text = context.getString(id.intValue(), config.title);
                    label = new ShareLabel(text, null, null, null);
                    break;
                }
                label = null;
                break;
            }
            case 8: {
                Integer id = ChromeGroupStringProvider.a(config, 16);
                if (id != null) {
                    String text = context.getString(id.intValue(), config.title);
                    label = new ShareLabel(text, null, null, null);
                    break;
                }
                label = null;
                break;
            }
            default:
                label = null;
                break;
        }

        PendingValue result = null;
        // A null label gives a null result. Otherwise the label's text and action text become the
        // PendingValue's, and the holder keeps the label, context and groupStore for the action.
        if (label != null) {
            ShareKitViewModel viewModel = this.groupStore;
            String text = label.text;
            String actionText = label.actionText;
            ShareActionHolder shareActionHolder = new ShareActionHolder();
            shareActionHolder.label = label;
            shareActionHolder.context = context;
            shareActionHolder.viewModel = viewModel;
            result = new PendingValue(text, actionText, shareActionHolder);
        }
        return result;
    }

    /**
     * Same two-switch shape as createShareAction, with ordinals 0 to 12 mapped to kinds 1 to 13
     * and ordinal 13 keeping 14. Returns null when the chosen case lacks a resource id or a
     * required field, and for cases 8, 9 or any other value outside the listed cases of the second
     * switch.
     */
    public final String getDescriptionText(Context context, int type, PermissionsGroupStringValues values) {
        ChromeGroupStringProvider provider = this.stringProvider;
        int ordinal = BehaviorUtils.ordinal(type);
        byte kind = 14;
        switch (ordinal) {
            case 0:
                kind = 1;
                break;
            case 1:
                kind = 2;
                break;
            case 2:
                kind = 3;
                break;
            case 3:
                kind = 4;
                break;
            case 4:
                kind = 5;
                break;
            case 5:
                kind = 6;
                break;
            case 6:
                kind = 7;
                break;
            case 7:
                kind = 8;
                break;
            case 8:
                kind = 9;
                break;
            case 9:
                kind = 10;
                break;
            case 10:
                kind = 11;
                break;
            case 11:
                kind = 12;
                break;
            case 12:
                kind = 13;
                break;
            case 13:
                break;
            default:
                Assertions.unreachable();
                return null;
        }

        GroupStringModel model = GroupActions.toModel(values);
        Integer memberCount = model.memberCount;
        String groupId = provider.a;
        GroupStringConfig config = TypefaceLookup.lookupTypeface(groupId);
        String description = null;
        switch (BehaviorUtils.ordinal(kind)) {
            case 0: {
                Integer id = ChromeGroupStringProvider.a(config, 1);
                if (id != null) {
                    description = context.getString(id.intValue(), config.title);
                }
                break;
            }
            case 1: {
                Integer id = ChromeGroupStringProvider.a(config, 3);
                String actorName = model.actorName;
                // A group of exactly one member switches to the resource chosen with constant 17.
                if (memberCount != null && memberCount.intValue() == 1) {
                    id = ChromeGroupStringProvider.a(config, 17);
                }

                if (id != null && memberCount != null && actorName != null) {
                    int others = memberCount.intValue() - 1;
                    // With memberCount 1 there are no others, so the plain string takes only
                    // actorName; with memberCount 3, others is 2 and the quantity string gets
                    // actorName and 2.
                    if (others == 0) {
                        description = context.getString(id.intValue(), actorName);
                    } else {
                        description = context.getResources().getQuantityString(id.intValue(), others, actorName, Integer.valueOf(others));
                    }
                }
                break;
            }
            case 2:
                // The config title itself is the description, or null when config is null.
                if (config != null) {
                    description = config.title;
                }
                break;
            case 3: {
                Integer id = ChromeGroupStringProvider.a(config, 18);
                GroupDetails details = SessionRegistry.INSTANCE.get(groupId).details;
                int count;
                // A missing details entry counts as 0, which is still passed to the quantity
                // string; count 4 formats with quantity 4 and argument 4.
                if (details != null) {
                    count = details.count;
                } else {
                    count = 0;
                }

                if (id != null) {
                    description = context.getResources().getQuantityString(id.intValue(), count, Integer.valueOf(count));
                }
                break;
            }
            case 4: {
                Integer id = ChromeGroupStringProvider.a(config, 5);
                if (id != null) {
                    // Plain-string cases return straight away; when the id is missing they break
                    // and return the still-null description.
                    return context.getString(id.intValue());
                }
                break;
            }
            case 5: {
                Integer id = ChromeGroupStringProvider.a(config, 6);
                if (id != null) {
                    return context.getString(id.intValue());
                }
                break;
            }
            case 6: {
                Integer id = ChromeGroupStringProvider.a(config, 21);
                if (id != null) {
                    return context.getString(id.intValue());
                }
                break;
            }
            case 7: {
                Integer id = ChromeGroupStringProvider.a(config, 22);
                if (id != null) {
                    return context.getString(id.intValue());
                }
                break;
            }
            case 10: {
                Integer id = ChromeGroupStringProvider.a(config, 25);
                if (id != null) {
                    return context.getString(id.intValue());
                }
                break;
            }
            case 11: {
                Integer id = ChromeGroupStringProvider.a(config, 23);
                if (id != null) {
                    return context.getString(id.intValue());
                }
                break;
            }
            case 12: {
                Integer id = ChromeGroupStringProvider.a(config, 10);
                if (id != null) {
                    return context.getString(id.intValue());
                }
                break;
            }
            case 13: {
                Integer id = ChromeGroupStringProvider.a(config, 24);
                if (id != null) {
                    return context.getString(id.intValue());
                }
                break;
            }
            default:
                return null;
        }

        // Null unless one of cases 0 to 3 set a text.
        return description;
    }
}
