package com.google.android.apps.chrome.glui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.ChromeViewHolder;
import com.google.android.apps.chrome.OverviewLayout;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.glui.GLLayoutHost;
import com.google.android.apps.chrome.glui.GLTabBorder;
import com.google.android.apps.chrome.glui.TiltScrollAdapter;
import com.google.android.apps.chrome.glui.TiltScrollListener;
import com.google.android.apps.chrome.glui.layouts.GLSideSwitchLayout;
import com.google.android.apps.chrome.glui.layouts.GLTabOpenLayout;
import com.google.android.apps.chrome.glui.layouts.GLTabStackLayout;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;
import com.google.android.apps.chrome.tabmodel.TabModelUtils;

/**
 * LayoutManager for phones: the stack of cards is the overview, side swipes switch tabs, and
 * tabs opened or closed outside the overview are animated by the open layout.
 */
public class LayoutManagerPhone extends LayoutManager implements OverviewLayout,
        TiltScrollListener {
    // Notifications to listen for.
    private static final int[] NOTIFICATIONS = {
        48, // Tab creating.
        2,  // Tab created.
        3,  // Tab selected.
        36, // Tab closing.
        5,  // Tab closed.
        43, // All tabs closing.
        12, // Tab model switched.
        4   // Tab moved.
    };
    
    // Layouts that are hard held for easy swapping.
    private final LayoutAction mStackLayout;
    private final LayoutAction mOpenTabLayout;
    
    // Helpers.
    private final GestureDetector mGesture;
    private final TiltScrollAdapter mTiltScrollAdapter;
    
    /**
     * Handle initialization. Create layouts and helpers, and set some default properties.
     */
    public LayoutManagerPhone(LayoutManagerHost host) {
        super(host);
        
        Context ctx = host.getContext();
        GLLayoutHost glHost = host.getGLLayoutHost();
        mStackLayout = host.createLayoutAction(new GLTabStackLayout(ctx, glHost));
        mOpenTabLayout = host.createLayoutAction(new GLTabOpenLayout(ctx, glHost));
        mSideSwipeLayout = host.createLayoutAction(new GLSideSwitchLayout(ctx, glHost));
        mTiltScrollAdapter = new TiltScrollAdapter(ctx, this);
        
        mGesture = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // GestureDetector reports scroll distance as the previous position minus the
                // current one. Negating it gives the drag delta in the direction the finger moved.
                getActiveLayout().drag(e2.getEventTime(), e2.getX(), e2.getY(), -dx, -dy);
                return true;
            }
            
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                getActiveLayout().click(e.getX(), e.getY());
                return true;
            }
            
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings are reported at the gesture's starting point (e1), while scroll, tap,
                // down and long press use the current event.
                getActiveLayout().fling(e2.getEventTime(), e1.getX(), e1.getY(), velocityX,
                        velocityY);
                return true;
            }
            
            @Override
            public boolean onDown(MotionEvent e) {
                getActiveLayout().onDown(e.getEventTime(), e.getX(), e.getY());
                return true;
            }
            
            @Override
            public void onLongPress(MotionEvent e) {
                getActiveLayout().onLongPress(e.getX(), e.getY());
            }
        });
    }
    
    /**
     * Reload all textures.
     */
    @Override
    public void deleteAllTexturesAndScheduleReload() {
        super.deleteAllTexturesAndScheduleReload();
        
        mStackLayout.deleteInstanceTexturesAndScheduleReload();
        mOpenTabLayout.deleteInstanceTexturesAndScheduleReload();
    }
    
    public void setTiltControlsAllowed(boolean allowed) {
        if (allowed) mTiltScrollAdapter.resume(TiltScrollAdapter.Requirement.ALLOWED);
        else mTiltScrollAdapter.pause(TiltScrollAdapter.Requirement.ALLOWED);
    }

    @Override
    public void setTiltControlsEnabled(boolean enabled) {
        if (enabled) mTiltScrollAdapter.resume(TiltScrollAdapter.Requirement.ENABLED);
        else mTiltScrollAdapter.pause(TiltScrollAdapter.Requirement.ENABLED);
    }
    
    /**
     * Responds to touch events forwarding them to the layouts through the standard interface.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // If in the foreground, forward touch to the active layout.
        boolean consumed = true;
        // Only the foreground state drives the layouts. In any other state the base View handling
        // decides whether the event is consumed.
        if (getVisibilityState() == VisibilityState.FOREGROUND) {
            // Add/remove a tilt scroll wait on not touching.
            if (e.getActionMasked() == MotionEvent.ACTION_UP ||
                    e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // Tilt scrolling is held off from the first finger down until the gesture ends or
                // is cancelled.
                mTiltScrollAdapter.passiveResume(TiltScrollAdapter.Requirement.NOT_TOUCHED);
            } else if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mTiltScrollAdapter.passivePause(TiltScrollAdapter.Requirement.NOT_TOUCHED);
            }
            
            // Forward multi-touch as a pinch and disable long presses meanwhile.
            if (e.getPointerCount() > 1) {
                // Only the first two pointers form the pinch, and further pointers are ignored.
                // The last argument is true only on the event where an extra pointer goes down.
                getActiveLayout().onPinch(e.getX(0), e.getY(0), e.getX(1), e.getY(1),
                        e.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN);
                // Long press is off while two or more pointers are down so that a held pinch does
                // not also raise a long press.
                mGesture.setIsLongpressEnabled(false);
            } else {
                mGesture.setIsLongpressEnabled(true);
            }
            
            // Runs after the pinch handling so the long-press setting above already applies to
            // this event.
            mGesture.onTouchEvent(e);
            
            if (e.getActionMasked() == MotionEvent.ACTION_UP ||
                    e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // Called after the gesture detector so tap and fling callbacks for this up event
                // reach the layout before it is told the gesture ended.
                getActiveLayout().onUpOrCancel();
            }
        } else {
            consumed = super.onTouchEvent(e);
        }
        return consumed;
    }

    /**
     * Pause the tilt scroll adapter when we lose window focus.
     */
    @Override
    public void onHostFocusChanged(boolean hasWindowFocus) {
        super.onHostFocusChanged(hasWindowFocus);
        if (hasWindowFocus) mTiltScrollAdapter.resume(TiltScrollAdapter.Requirement.FOCUSED);
        else mTiltScrollAdapter.pause(TiltScrollAdapter.Requirement.FOCUSED);
    }
    
    @Override
    public void setModelSelector(TabModelSelector modelSelector) {
        super.setModelSelector(modelSelector);
        mStackLayout.setModelSelector(mGLModelSelector, mThumbnailCache);
        mOpenTabLayout.setModelSelector(mGLModelSelector, mThumbnailCache);
    }
    
    @Override
    public void setChromeViewHolder(ChromeViewHolder chromeViewHolder) {
    }

    @Override
    public void setEnableAnimations(boolean enable) {
    }

    @Override
    public boolean overviewVisible() {
        // Only the stack layout in the foreground counts as the overview. The open and swipe
        // layouts do not.
        return getVisibilityState() == VisibilityState.FOREGROUND &&
                getActiveLayout() == mStackLayout;
    }

    @Override
    public boolean shouldCatchTouchEvent() {
        // Touches are caught in every state except HIDDEN, including states other than FOREGROUND,
        // which onTouchEvent passes to the base View.
        return getVisibilityState() != VisibilityState.HIDDEN;
    }
    
    @Override
    public void showOverview(boolean animate) {
        startShowing(mStackLayout, animate);
        finalizeShowing();
    }

    @Override
    public void hideOverview(boolean animate) {
        // Does nothing unless in the foreground.
        if (getVisibilityState() == VisibilityState.FOREGROUND) {
            if (animate) {
                // The animated path hides nothing here. It asks the active layout to animate
                // selecting the current tab.
                getActiveLayout().tabSelecting(mGLModelSelector.getCurrentTabId());
            } else {
                startHiding();
                doneHiding();
            }
        }
    }
    
    /**
     * Propagates showing and hiding notifications of layouts on the stack.
     * @param layoutToConsider  Layout of interest.
     * @param notification      Notification type.
     */
    private void overviewNotify(LayoutAction layoutToConsider, int notification) {
        // Only the stack layout broadcasts, so showing or hiding the open or swipe layouts is
        // never announced.
        if (layoutToConsider == mStackLayout) {
            ChromeNotificationCenter.broadcastImmediateNotification(notification);
        }
    }
    
    private void overviewNotify(int notification) {
        overviewNotify(getActiveLayout(), notification);
    }
    
    @Override
    protected void finalizeShowing() {
        super.finalizeShowing();
        // Resumes the VISIBLE requirement paused in cleanupLayout().
        if (layoutVisible()) mTiltScrollAdapter.resume(TiltScrollAdapter.Requirement.VISIBLE);
    }
    
    @Override
    protected void setLayout(LayoutAction layout) {
        super.setLayout(layout);
        overviewNotify(0);
    }
    
    /**
     * Handle selection events of a tab by making it the current tab of the model selector proxy.
     * @param id    The tab id to be selected.
     */
    private void tabSelected(int id) {
        mGLModelSelector.setCurrentTabId(id);
    }
    
    /**
     * Handle closing of the current tab by showing either the close layout or closing through the 
     * active layout if one is already shown.
     * @param id    Id of the tab closing.
     */
    private void tabClosing(int id) {
        // With no visible foreground layout, the open tab layout is brought up and receives the
        // closing tab between startShowing() and finalizeShowing().
        if (!layoutVisible() || getVisibilityState() != VisibilityState.FOREGROUND) {
            startShowing(mOpenTabLayout, false);
            getActiveLayout().tabClosing(id);
            finalizeShowing();
        } else {
            getActiveLayout().tabClosing(id);
        }
    }
    
    /**
     * Handle tabs being closed. If a layout is visible the tab is closed with it, switching to the
     * stack layout next when there is no tab left to show. Otherwise the stack is shown if there
     * is no next tab.
     */
    private void tabClosed(int id, int nextId) {
        // A nextId of -1 means no tab is left to show.
        boolean showStack = nextId == -1;
        
        if (layoutVisible()) {
            if (getActiveLayout() != mStackLayout && showStack) {
                // Queued before tabClosed() so the layout closing the last tab moves on to the
                // stack.
                setNextLayout(mStackLayout);
            }
            
            getActiveLayout().tabClosed(id, nextId);
            // Runs after the layout has the close, and also stores -1 when no tab is left.
            mGLModelSelector.setCurrentTabId(nextId);
        } else if (showStack) {
            startShowing(mStackLayout, true);
            finalizeShowing();
        }
    }
    
    /**
     * Handle request to close all tabs on a given model.
     *
     * @param incognito If set, the tabs closed will be from incognito, otherwise from non-
     *            incognito.
     */
    private void closeAllTabsRequest(boolean incognito) {
        // The active layout gets the first chance to animate the close-all, and is only asked when
        // visible. If it returns false or nothing is visible, the tabs are closed directly and the
        // close is propagated.
        if (!layoutVisible() || !getActiveLayout().handleCloseAll()) {
            mGLModelSelector.closeAllTabs(incognito);
            mGLModelSelector.propagateTabClosing(mThumbnailCache);
        } else {
            getActiveLayout().tabsAllClosing(incognito);
        }
    }
    
    /**
     * Handle tabs being created. If a layout is visible in the foreground it handles the event.
     * Otherwise the open tab layout is shown to handle it.
     * @param id    The id of the tab the new tab is created from.
     */
    private void tabCreating(int id) {
        mHost.requestRender();
        // Same pattern as tabClosing(): with no visible foreground layout the open tab layout is
        // shown to play the creation.
        if (!layoutVisible() || getVisibilityState() != VisibilityState.FOREGROUND) {
            startShowing(mOpenTabLayout, false);
            getActiveLayout().tabCreating(id);
            finalizeShowing();
        } else {
            getActiveLayout().tabCreating(id);
        }
    }
    
    /**
     * Handle tab created by forwarding it to the active layout if one is visible.
     * @param id            The id of the created tab.
     * @param sourceId      The id of the tab it was created from.
     * @param incognito     Whether the created tab is incognito.
     * @param background    Whether the tab was created in the background.
     */
    private void tabCreated(int id, int sourceId, boolean incognito, boolean background) {
        // Dropped when no layout is visible.
        if (layoutVisible()) {
            getActiveLayout().tabCreated(id,
                    TabModelUtils.getTabIndexById(mModelSelector.getModel(incognito), id),
                    sourceId, incognito, background);
        }
    }
    
    private void tabModelSwitched(boolean incognito) {
        mGLModelSelector.selectModel(incognito);
        // Forwarded even when no layout is visible, unlike tabCreated() and tabMoved().
        if (getActiveLayout() != null) getActiveLayout().tabModelSwitched(incognito);
    }
    
    private void tabMoved(int id, int newIndex, boolean incognito) {
        if (layoutVisible()) {
            getActiveLayout().tabMoved(id, newIndex, incognito);
        }
    }
    
    /**
     * Hide, clean up and release all resources of the active layout.
     */
    @Override
    public void cleanupLayout() {
        super.cleanupLayout();
        // Both held layouts release their data whichever one was active.
        mOpenTabLayout.cleanupInstanceData();
        mStackLayout.cleanupInstanceData();
        mTiltScrollAdapter.pause(TiltScrollAdapter.Requirement.VISIBLE);
    }
    
    /**
     * On starting to hide the layout, send off the stack hiding notification.
     */
    @Override
    public void startHiding() {
        super.startHiding();
        // The adapter is only created in init(). This guards a call made before that. VISIBLE
        // is resumed again in finalizeShowing().
        if (mTiltScrollAdapter != null) mTiltScrollAdapter.pause(TiltScrollAdapter.Requirement.VISIBLE);
        overviewNotify(15);
    }
    
    /**
     * On done hiding the layout, send off the stack hidden notification.
     */
    @Override
    public void doneHiding() {
        // Captured before super.doneHiding() so the hidden notification is judged against the
        // layout that was being hidden, even if the active layout changes during it.
        LayoutAction layoutBeingHidden = getActiveLayout();
        super.doneHiding();
        overviewNotify(layoutBeingHidden, 1);
    }
    
    @Override
    public void sizeChanged(int width, int height) {
        super.sizeChanged(width, height);
        
        // The tilt adapter follows the display's rotation after each size change.
        WindowManager windowManager =
                (WindowManager) mHost.getContext().getSystemService(Context.WINDOW_SERVICE);
        mTiltScrollAdapter.onRotationChange(windowManager.getDefaultDisplay().getRotation());
    }

    /**
     * Draws the tab's title for its card's border, at most the border's title width.
     */
    @Override
    protected Bitmap getTitleBitmap(Tab tab) {
        Resources res = mHost.getContext().getResources();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(res.getDimension(R.dimen.tab_title_text_size));
        paint.setColor(tab.isIncognito() ? 0xFFFFFFFF : 0xFF000000);
        String title = tab.getTitle() != null ? tab.getTitle() : "";
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, Math.min((int) Math.ceil(paint.measureText(title)),
                GLTabBorder.getMaxTitleWidth(res)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(title, 0, -metrics.ascent, paint);
        return bitmap;
    }
    
    @Override
    protected int[] getNotificationsToRegisterFor() {
        return NOTIFICATIONS;
    }

    @Override
    protected void handleNotificationMessage(Message msg) {
        switch (msg.what) {
            case 48: // Tab creating.
                TabModel.TabLaunchType type =
                        TabModel.TabLaunchType.valueOf(msg.getData().getString("type"));
                // A missing "willBeSelected" counts as true.
                boolean willBeSelected = msg.getData().getBoolean("willBeSelected", true);
                // Plain FROM_LONGPRESS also matches, so any of these launch types starts
                // tabCreating() whatever willBeSelected holds. Other launch types are ignored.
                if (type == TabModel.TabLaunchType.FROM_LONGPRESS && !willBeSelected ||
                        type == TabModel.TabLaunchType.FROM_OVERVIEW ||
                        type == TabModel.TabLaunchType.FROM_MENU ||
                        type == TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW ||
                        type == TabModel.TabLaunchType.FROM_LINK ||
                        type == TabModel.TabLaunchType.FROM_LONGPRESS) {
                    tabCreating(msg.getData().getInt("sourceTabId"));
                }
                break;
                
            case 2: // Tab created.
                type = TabModel.TabLaunchType.valueOf(msg.getData().getString("type"));
                int id = msg.getData().getInt("tabId");
                int sourceId = msg.getData().getInt("sourceTabId");
                boolean incognito = msg.getData().getBoolean("incognito", false);
                willBeSelected = msg.getData().getBoolean("willBeSelected", true);
                // A long-press tab that will not be selected is passed as created in the
                // background. The other listed types pass false.
                if (type == TabModel.TabLaunchType.FROM_LONGPRESS && !willBeSelected) {
                    tabCreated(id, sourceId, incognito, true);
                    break;
                }
                if (type == TabModel.TabLaunchType.FROM_OVERVIEW ||
                        type == TabModel.TabLaunchType.FROM_MENU ||
                        type == TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW ||
                        type == TabModel.TabLaunchType.FROM_LINK ||
                        type == TabModel.TabLaunchType.FROM_LONGPRESS) {
                    tabCreated(id, sourceId, incognito, false);
                }
                break;

            case 3: // Tab selected.
                String typeStr = msg.getData().getString("type");
                int tabId = msg.getData().getInt("tabId");
                TabModel.TabSelectionType selectType = TabModel.TabSelectionType.valueOf(typeStr);
                // Selections caused by closing or creating a tab are skipped. For closes,
                // tabClosed() already sets the current id from nextId.
                if (selectType != TabModel.TabSelectionType.FROM_CLOSE &&
                        selectType != TabModel.TabSelectionType.FROM_NEW) {
                    tabSelected(tabId);
                }
                break;
                
            case 36: // Tab closing.
                boolean animate = msg.getData().getBoolean("animate");
                int closingId = msg.getData().getInt("tabId");
                // Only animated closes are played. tabClosed() still runs for every close.
                if (animate) tabClosing(closingId);
                break;

            case 5: // Tab closed.
                int closedId = msg.getData().getInt("tabId");
                // -1 here makes tabClosed() switch to, or show, the stack.
                int currentId = msg.getData().getInt("nextId");
                tabClosed(closedId, currentId);
                break;
                
            case 43: // All tabs closing.
                boolean incognitoTabs = msg.getData().getBoolean("incognito");
                closeAllTabsRequest(incognitoTabs);
                break;
                
            case 12: // Tab model switched.
                boolean incognitoModel = msg.getData().getBoolean("incognito");
                tabModelSwitched(incognitoModel);
                break;
                
            case 4: // Tab moved.
                int moveId = msg.getData().getInt("tabId");
                int newPosition = msg.getData().getInt("toPosition");
                boolean isIncognito = msg.getData().getBoolean("incognito");
                tabMoved(moveId, newPosition, isIncognito);
                break;
        }
    }

    @Override
    public void onTiltScroll(float tiltValue) {
        getActiveLayout().onTiltScroll(tiltValue);
    }
    
    @Override
    public boolean isListening() {
        return getActiveLayout() != null && getActiveLayout().isListeningTiltScroll();
    }
}
