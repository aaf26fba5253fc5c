/*
 * Runs one of eleven bookmark operations on a single bookmark when accept is given a Profile and a
 * BookmarkModel, with the action byte fixed at construction choosing which. Before accept is
 * called, context must supply the activity, the suppliers, the opener and the delegate, and
 * bookmarkId must be set. The editing cases go through BookmarkEditUtils or a new
 * BookmarkTitleEditor. The opening cases go through the context's BookmarkOpener, either with the
 * bookmark alone or with the ids that getOpenableIds returns for it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.function.BiConsumer;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;

public final class BookmarkActionConsumer implements BiConsumer {
    /**
     * Selects the switch branch in accept; 0 to 9 each have a case and every other value,
     * negatives included, runs the default branch.
     */
    public final byte action;

    public BookmarkActionConsumer(byte action) {
        this.action = action;
    }

    /**
     * Must be assigned before accept runs; every branch reads it.
     */
    public BookmarkSortHelper context;
    /**
     * The single bookmark that every branch acts on; the cases that build a list call
     * requireNonNull on it.
     */
    public BookmarkId bookmarkId;

    @Override
    public void accept(Object p1, Object p2) {
        switch (action) {
            case 0: {
                BookmarkSortHelper context = this.context;
                BookmarkId bookmarkId = this.bookmarkId;
                Profile profile = (Profile) p1;
                BookmarkModel bookmarkModel = (BookmarkModel) p2;
                // Reads the editor utility straight from the supplier's value field, so the
                // supplier must already hold one when the action runs.
                BookmarkEditUtils bookmarkEditUtils = (BookmarkEditUtils) context.editUtilsSupplier.value;
                Activity activity = context.activity;
                Tab currentTab = (Tab) context.tabSupplier.value;
                // getClass throws NullPointerException if the supplier held no editor, so a
                // missing editor fails here and not inside the static call.
                bookmarkEditUtils.getClass();
                BookmarkEditUtils.openEditor(activity, currentTab, profile, bookmarkId);
                break;
            }
            case 1: {
                BookmarkSortHelper context = this.context;
                BookmarkId bookmarkId = this.bookmarkId;
                Profile profile = (Profile) p1;
                BookmarkModel bookmarkModel = (BookmarkModel) p2;
                // A new title editor is built for each call, from the activity, the controller
                // handle that is current at that moment, and the model passed to accept.
                BookmarkTitleEditor bookmarkTitleEditor =
                        new BookmarkTitleEditor(
                                context.activity,
                                (ControllerHandle) context.controllerHandleSupplier.get(),
                                bookmarkModel);
                bookmarkTitleEditor.showTitleEditor(bookmarkId);
                break;
            }
            case 2: {
                BookmarkSortHelper context = this.context;
                BookmarkId bookmarkId = this.bookmarkId;
                Profile profile = (Profile) p1;
                BookmarkModel bookmarkModel = (BookmarkModel) p2;
                BookmarkEditUtils bookmarkEditUtils = (BookmarkEditUtils) context.editUtilsSupplier.value;
                Activity activity = context.activity;
                bookmarkEditUtils.getClass();
                BookmarkEditUtils.openFolderEditor(activity, profile, bookmarkId);
                break;
            }
            case 3: {
                BookmarkSortHelper context = this.context;
                // The folder picker takes an array, so the one id is wrapped in a one-element
                // array.
                BookmarkId[] bookmarkIds = {this.bookmarkId};
                Profile profile = (Profile) p1;
                BookmarkModel bookmarkModel = (BookmarkModel) p2;
                BookmarkEditUtils bookmarkEditUtils = (BookmarkEditUtils) context.editUtilsSupplier.value;
                Activity activity = context.activity;
                bookmarkEditUtils.getClass();
                BookmarkEditUtils.openFolderPicker(activity, profile, bookmarkIds);
                break;
            }
            case 4: {
                BookmarkSortHelper context = this.context;
                BookmarkId[] bookmarkIds = {this.bookmarkId};
                Profile profile = (Profile) p1;
                BookmarkModel bookmarkModel = (BookmarkModel) p2;
                // Passes the one id, wrapped in an array, to the model's x together with the
                // context's bookmark delegate.
                bookmarkModel.x(context.bookmarkDelegate, bookmarkIds);
                break;
            }
            case 5: {
                BookmarkSortHelper context = this.context;
                BookmarkId bookmarkId = this.bookmarkId;
                Profile profile = (Profile) p1;
                BookmarkModel bookmarkModel = (BookmarkModel) p2;
                BookmarkOpener opener = context.opener;
                // Expands the bookmark into the ids the opener can open; if the list is empty,
                // nothing is opened and no call is made.
                ArrayList list = opener.getOpenableIds(bookmarkId);
                if (!list.isEmpty()) {
                    // Case 7 repeats this step with the flag false; the two cases differ only in
                    // that flag.
                    opener.openInTabs(list, true, null);
                }
                break;
            }
            case 6: {
                BookmarkSortHelper context = this.context;
                BookmarkId bookmarkId = this.bookmarkId;
                Profile profile = (Profile) p1;
                BookmarkModel bookmarkModel = (BookmarkModel) p2;
                BookmarkOpener opener = context.opener;
                // Opens only the bookmark itself, as an unmodifiable one-element list; case 9 does
                // the same with the flag false.
                ArrayList list = new ArrayList<>(1);
                list.add(Objects.requireNonNull(bookmarkId));
                opener.openInTabs(Collections.unmodifiableList(list), true, null);
                break;
            }
            case 7: {
                BookmarkSortHelper context = this.context;
                BookmarkId bookmarkId = this.bookmarkId;
                Profile profile = (Profile) p1;
                BookmarkModel bookmarkModel = (BookmarkModel) p2;
                BookmarkOpener opener = context.opener;
                ArrayList list = opener.getOpenableIds(bookmarkId);
                if (!list.isEmpty()) {
                    opener.openInTabs(list, false, null);
                }
                break;
            }
            case 8: {
                BookmarkSortHelper context = this.context;
                BookmarkId bookmarkId = this.bookmarkId;
                Profile profile = (Profile) p1;
                BookmarkModel bookmarkModel = (BookmarkModel) p2;
                BookmarkOpener opener = context.opener;
                ArrayList list = new ArrayList<>(1);
                list.add(Objects.requireNonNull(bookmarkId));
                // Passes the profile's off-the-record state and the fixed value 26 to
                // openWithSource for the single bookmark.
                opener.openWithSource(Collections.unmodifiableList(list), profile.isOffTheRecord(), 26, null);
                break;
            }
            case 9: {
                BookmarkSortHelper context = this.context;
                BookmarkId bookmarkId = this.bookmarkId;
                Profile profile = (Profile) p1;
                BookmarkModel bookmarkModel = (BookmarkModel) p2;
                BookmarkOpener opener = context.opener;
                ArrayList list = new ArrayList<>(1);
                list.add(Objects.requireNonNull(bookmarkId));
                opener.openInTabs(Collections.unmodifiableList(list), false, null);
                break;
            }
            // Like case 8, but it opens the expanded list of openable ids, skips an empty list,
            // and sends an options Bundle.
            default:
                BookmarkSortHelper context = this.context;
                BookmarkId bookmarkId = this.bookmarkId;
                Profile profile = (Profile) p1;
                BookmarkModel bookmarkModel = (BookmarkModel) p2;
                BookmarkOpener opener = context.opener;
                boolean isOffTheRecord = profile.isOffTheRecord();
                Integer bookmarkManagerSource = 26;
                ArrayList list = opener.getOpenableIds(bookmarkId);
                if (!list.isEmpty()) {
                    Bundle options = new Bundle();
                    // The options Bundle carries this one boolean extra set to true, and it is
                    // built only when there is something to open.
                    options.putBoolean("org.chromium.chrome.browser.disable_initialize_renderer", true);
                    opener.openWithSource(list, isOffTheRecord, bookmarkManagerSource, options);
                }
        }
    }
}
