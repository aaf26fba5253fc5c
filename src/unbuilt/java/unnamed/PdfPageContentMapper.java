/*
 * Converts the content of one PDF page from a SessionData into local models, with mode choosing
 * the output. Mode 0 returns the page object, 1 the page's goto and URI links as PageLinks, 2 its
 * text and image contents as TextContents, and any other value the selection between
 * SelectionParams start and end. pageIndex is read on each invoke, so it must be set before
 * calling, while mode is fixed at construction. Link and image conversion is checked per item with
 * VersionCheck.isAtLeast(13); when that check fails, Failures.throwUnsupportedMessage is called
 * and invoke returns null.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.pdf.content.PdfPageGotoLinkContent;
import android.graphics.pdf.content.PdfPageImageContent;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.selection.PageSelection;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PdfPageContentMapper implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls through to the selection
     * branch.
     */
    public final byte mode;
    /**
     * The page queried by invoke; it is mutable, so one mapper can serve several pages.
     */
    public int pageIndex;

    public PdfPageContentMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object sessionData) {
        Object empty;
        int pageIndex = this.pageIndex;
        empty = null;
        switch (this.mode) {
            case 0: {
                SessionData session = (SessionData) sessionData;
                // Returns the session's object for this page with no conversion.
                return session.getPageObject(pageIndex);
            }
            case 1: {
                SessionData session = (SessionData) sessionData;
                Iterable localCollection = session.getGotoLinks(pageIndex);
                // A null collection from the session leaves the default yc9.U list in place rather
                // than null.
                List gotoLinks = yc9.U;
                if (localCollection != null) {
                    Iterable gotoLink = localCollection;
                    // The initial capacity comes from CollectionUtils2.sizeOrDefault, with 10 as
                    // its second argument.
                    List convertedGoto = new ArrayList(CollectionUtils2.sizeOrDefault(gotoLink, 10));
                    for (PdfPageGotoLinkContent item : (Iterable<PdfPageGotoLinkContent>) gotoLink) {
                        if (!VersionCheck.isAtLeast(13)) {
                            Failures.throwUnsupportedMessage("Operation supported above S");
                            return null;
                        }
                        List<RectF> bounds = item.getBounds();
                        PdfPageGotoLinkContent.Destination dest = item.getDestination();
                        
                        if (!VersionCheck.isAtLeast(13)) {
                            Failures.throwUnsupportedMessage("Operation supported above S");
                            return null;
                        }
                        
                        // The destination's page number, x, y and zoom are copied into a
                        // PageDestination, which is attached to a LinkRegion over the link bounds.
                        int pageNumber = dest.getPageNumber();
                        float x = dest.getXCoordinate();
                        float y = dest.getYCoordinate();
                        float zoom = dest.getZoom();
                        
                        PageDestination pd = new PageDestination();
                        pd.pageNumber = pageNumber;
                        pd.xCoordinate = x;
                        pd.yCoordinate = y;
                        pd.zoom = zoom;
                        
                        LinkRegion linkRegion = new LinkRegion(bounds);
                        linkRegion.destination = pd;
                        
                        convertedGoto.add(linkRegion);
                    }
                    gotoLinks = convertedGoto;
                }

                // URI links are converted separately, so a page can have goto links, URI links,
                // both or neither; each URI link becomes a FormRegion with its bounds and Uri.
                Iterable localCollection2 = session.getLinkContents(pageIndex);
                List uriLinks = yc9.U;
                if (localCollection2 != null) {
                    Iterable linkContent = localCollection2;
                    List link2 = new ArrayList(CollectionUtils2.sizeOrDefault(linkContent, 10));
                    for (PdfPageLinkContent item : (Iterable<PdfPageLinkContent>) linkContent) {
                        if (!VersionCheck.isAtLeast(13)) {
                            Failures.throwUnsupportedMessage("Operation supported above S");
                            return null;
                        }
                        List<RectF> bounds = item.getBounds();
                        Uri uri = item.getUri();
                        
                        FormRegion formRegion = new FormRegion(bounds);
                        formRegion.uri = uri;
                        link2.add(formRegion);
                    }
                    uriLinks = link2;
                }

                PageLinks pageLinks = new PageLinks();
                pageLinks.gotoLinks = gotoLinks;
                pageLinks.uriLinks = uriLinks;
                return pageLinks;
            }
            case 2: {
                SessionData session = (SessionData) sessionData;
                // Text items come first in the result and image items are appended after them, so
                // 3 text and 2 image contents give 5 entries with the text at indices 0 to 2.
                Iterable localCollection = session.getTextContents(pageIndex);
                List collection;
                if (localCollection != null) {
                    Iterable textContent = localCollection;
                    List converted = new ArrayList(CollectionUtils2.sizeOrDefault(textContent, 10));
                    for (PdfPageTextContent item : (Iterable<PdfPageTextContent>) textContent) {
                        TextItems textItem = PdfModelConverters.convertText(item);
                        converted.add(textItem);
                    }
                    collection = converted;
                } else {
                    collection = yc9.U;
                }

                localCollection = session.getImageContents(pageIndex);
                if (localCollection != null) {
                    Iterable imageContent = localCollection;
                    List converted = new ArrayList(CollectionUtils2.sizeOrDefault(imageContent, 10));
                    for (PdfPageImageContent item : (Iterable<PdfPageImageContent>) imageContent) {
                        if (VersionCheck.isAtLeast(13)) {
                            // Each image is passed to validateImage and is then represented by a
                            // new ImageItem built with no arguments.
                            PdfLinkSupport.validateImage(item);
                            ImageItem imageItem = new ImageItem();
                            converted.add(imageItem);
                        } else {
                            Failures.throwUnsupportedMessage("Operation supported above S");
                            return null;
                        }
                    }
                    // A new list is built, so the text list, which may be the default yc9.U, is
                    // not modified.
                    List merged = new ArrayList(collection);
                    merged.addAll(converted);
                    collection = merged;
                }

                TextContents textContents = new TextContents();
                textContents.contents = collection;
                return textContents;
            }
            default: {
                SessionData session = (SessionData) sessionData;
                PageSelection selection = session.getPageSelection(
                        pageIndex,
                        SelectionParams.getStart(),
                        SelectionParams.getEnd()
                );
                // A missing selection yields null rather than an empty model.
                if (selection != null) {
                    empty = PdfModelConverters.convertSelection(selection);
                }
                return empty;
            }
        }
    }
}
