package com.google.android.apps.chrome.glui.layouts;

import android.content.Context;

import com.google.android.apps.chrome.glui.GLLayoutHost;
import com.google.android.apps.chrome.glui.GLLayoutRenderer;
import com.google.android.apps.chrome.glui.GLTab;
import com.google.android.apps.chrome.glui.GLTabModel;
import com.google.android.apps.chrome.glui.GLTabsLayout;
import com.google.android.apps.chrome.utilities.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The overview: the tabs of the current model as a vertical stack of overlapping cards, each with
 * its title and close button. Dragging scrolls the stack, tapping a card switches to its tab and
 * tapping a close button closes the tab. The current tab's card grows out of and back into the
 * full screen when the overview is shown and hidden.
 */
public class GLTabStackLayout extends GLTabsLayout {
    /** Size of a card relative to the layout. */
    static final float CARD_SCALE = 0.8f;
    /** Distance between the tops of two cards, relative to a card's height. */
    static final float CARD_SPACING = 0.35f;
    /** Space above the first card, relative to the layout's height. */
    static final float TOP_MARGIN = 0.1f;
    /** How long a fling keeps scrolling at its start speed, in seconds. */
    private static final float FLING_TIME_S = 0.25f;
    static final long ZOOM_DURATION_MS = 300;
    static final long CLOSE_DURATION_MS = 200;

    /** The cards, in tab order. */
    private final List<GLTab> mCards = new ArrayList<GLTab>();
    /** Cards still fading out after their tab was closed. */
    private final List<GLTab> mClosingCards = new ArrayList<GLTab>();
    private float mScrollOffset;
    /** The card that grows to full screen while the overview hides. */
    private GLTab mSelectingCard;

    public GLTabStackLayout(Context context, GLLayoutHost host) {
        super(context, host);
    }

    @Override
    public void show(boolean animate) {
        super.show(animate);
        mSelectingCard = null;
        buildCards();
        GLTabModel model = mGLTabModelSelector.getCurrentModel();
        int current = model.getCurrentTabIndex();
        // The current tab's card is scrolled to the top, or as near as the stack allows.
        mScrollOffset = MathUtils.clamp(Math.max(current, 0) * getSpacing(), 0, getMaxScroll());
        layoutCards();
        if (animate && current >= 0) {
            GLTab card = mCards.get(current);
            addToAnimation(card, GLTab.Property.X, 0, card.getX(), ZOOM_DURATION_MS, 0);
            addToAnimation(card, GLTab.Property.Y, 0, card.getY(), ZOOM_DURATION_MS, 0);
            addToAnimation(card, GLTab.Property.SCALE, 1, CARD_SCALE, ZOOM_DURATION_MS, 0);
        }
        requestRender();
    }

    /** (Re)creates a card for every tab of the current model. */
    private void buildCards() {
        GLTabModel model = mGLTabModelSelector.getCurrentModel();
        mCards.clear();
        List<Integer> visibleIds = new ArrayList<Integer>();
        for (int i = 0; i < model.getCount(); i++) {
            int id = model.getTabId(i);
            GLTab card = createGLTabFromTabId(id, model.isIncognito(), SHOW_CLOSE_BUTTON,
                    NEED_TITLE);
            card.updateTexture(getFreezeTextureSource());
            mCards.add(card);
            visibleIds.add(id);
        }
        // The current tab's thumbnail is the most wanted one.
        int currentId = model.getCurrentTabId();
        if (visibleIds.remove(Integer.valueOf(currentId))) visibleIds.add(0, currentId);
        getGLThumbnailCache().updateVisibleIds(visibleIds);
    }

    private float getSpacing() {
        return mHeight * CARD_SCALE * CARD_SPACING;
    }

    private float getMaxScroll() {
        return Math.max(0, (mCards.size() - 1) * getSpacing());
    }

    /** Puts every card at its place in the stack for the current scroll offset. */
    private void layoutCards() {
        float x = (mWidth - mWidth * CARD_SCALE) / 2;
        for (int i = 0; i < mCards.size(); i++) {
            GLTab card = mCards.get(i);
            card.setScale(CARD_SCALE);
            card.setToFullCard(0);
            card.setX(x);
            card.setY(mHeight * TOP_MARGIN + i * getSpacing() - mScrollOffset);
        }
    }

    @Override
    protected void notifySizeChanged(int width, int height, int orientation) {
        mScrollOffset = MathUtils.clamp(mScrollOffset, 0, getMaxScroll());
        if (!mCards.isEmpty()) layoutCards();
    }

    /**
     * @return The card on top at (x, y), or null. Later cards lie over earlier ones.
     */
    GLTab getCardAt(float x, float y) {
        for (int i = mCards.size() - 1; i >= 0; i--) {
            if (mCards.get(i).isOnCard(x, y)) return mCards.get(i);
        }
        return null;
    }

    @Override
    public void click(float x, float y) {
        if (mSelectingCard != null || animationIsRunning()) return;
        // A close button sits above the card's content, so it is checked on every card first.
        for (int i = mCards.size() - 1; i >= 0; i--) {
            if (mCards.get(i).isOnCloseButton(x, y)) {
                closeCard(mCards.get(i), true);
                return;
            }
        }
        GLTab card = getCardAt(x, y);
        if (card != null) tabSelecting(card.getId());
    }

    /**
     * Closes the card's tab: its card fades out, the cards below move up, and the close reaches
     * the tab model unless closeTab is false because the model has closed the tab already.
     */
    private void closeCard(GLTab card, boolean closeTab) {
        int index = mCards.indexOf(card);
        mCards.remove(index);
        addToAnimation(card, GLTab.Property.ALPHA, 1, 0, CLOSE_DURATION_MS, 0);
        mClosingCards.add(card);
        if (closeTab) {
            mGLTabModelSelector.closeTab(card.getId(), -1);
            propagateTabClosing();
        }
        mScrollOffset = MathUtils.clamp(mScrollOffset, 0, getMaxScroll());
        float[] startY = new float[mCards.size()];
        for (int i = 0; i < mCards.size(); i++) startY[i] = mCards.get(i).getY();
        layoutCards();
        for (int i = index; i < mCards.size(); i++) {
            GLTab moving = mCards.get(i);
            addToAnimation(moving, GLTab.Property.Y, startY[i], moving.getY(), CLOSE_DURATION_MS,
                    0);
        }
    }

    @Override
    protected void onAnimationFinished() {
        mClosingCards.clear();
    }

    @Override
    public void tabSelecting(int id) {
        GLTab card = null;
        for (GLTab c : mCards) {
            if (c.getId() == id) card = c;
        }
        if (card != null) {
            // The card grows back to the full screen while the layout hides.
            mSelectingCard = card;
            forceAnimationToFinish();
            addToAnimation(card, GLTab.Property.X, card.getX(), 0, ZOOM_DURATION_MS, 0);
            addToAnimation(card, GLTab.Property.Y, card.getY(), 0, ZOOM_DURATION_MS, 0);
            addToAnimation(card, GLTab.Property.SCALE, card.getScale(), 1, ZOOM_DURATION_MS, 0);
        }
        super.tabSelecting(id);
    }

    /**
     * A tab opened in the foreground from the overview is shown at once: it gets a card, which
     * grows to the full screen as the overview hides.
     */
    @Override
    public void tabCreated(int tabId, int tabIndex, int sourceId, boolean incognito,
            boolean background) {
        super.tabCreated(tabId, tabIndex, sourceId, incognito, background);
        if (background || mSelectingCard != null) return;
        buildCards();
        layoutCards();
        tabSelecting(tabId);
    }

    @Override
    public void tabClosed(int tabId, int nextTabId) {
        super.tabClosed(tabId, nextTabId);
        // A tab closed elsewhere (menu, keyboard) loses its card too.
        for (GLTab card : mCards) {
            if (card.getId() == tabId) {
                closeCard(card, false);
                break;
            }
        }
    }

    @Override
    public void drag(long time, float x, float y, float dx, float dy) {
        scrollBy(-dy);
    }

    @Override
    public void fling(long time, float x, float y, float velocityX, float velocityY) {
        scrollBy(-velocityY * FLING_TIME_S);
    }

    @Override
    public void onTiltScroll(float tiltValue) {
        scrollBy(tiltValue);
    }

    @Override
    public boolean isListeningTiltScroll() {
        return mSelectingCard == null;
    }

    private void scrollBy(float distance) {
        if (mSelectingCard != null) return;
        mScrollOffset = MathUtils.clamp(mScrollOffset + distance, 0, getMaxScroll());
        layoutCards();
        requestRender();
    }

    /** @return The cards in stack order. */
    List<GLTab> getCards() {
        return mCards;
    }

    @Override
    protected void drawLayout(GLLayoutRenderer renderer) {
        drawBackground(renderer);
        if (renderer.shouldCancelDraw()) return;
        for (GLTab card : mClosingCards) drawCard(renderer, card);
        for (GLTab card : mCards) {
            if (card != mSelectingCard) drawCard(renderer, card);
        }
        // The selected card grows over all the others.
        if (mSelectingCard != null) drawCard(renderer, mSelectingCard);
    }

    private void drawCard(GLLayoutRenderer renderer, GLTab card) {
        card.updateSnap();
        card.updateTexture(getFreezeTextureSource());
        card.draw(renderer, GLTab.RenderMode.ALL);
    }

    @Override
    public void deleteInstanceTexturesAndScheduleReload() {
        super.deleteInstanceTexturesAndScheduleReload();
        for (GLTab card : mCards) deleteGLTabTexturesAndScheduleReload(card);
    }

    @Override
    public void cleanupInstanceData() {
        super.cleanupInstanceData();
        mCards.clear();
        mClosingCards.clear();
        mSelectingCard = null;
    }
}
