/*
 * Phone version of the first-run activity, shown in portrait only, with a bar at the top that
 * shows either progress through the main flow or an icon. Progress is shown as one disabled
 * checkbox per main-flow state, built once in onCreate. mCurrentState drives the bar and is
 * updated from two places. loadCurrentFragment refreshes the bar after each forward step. A back
 * stack listener restores the state from the name of the top back stack entry when the user goes
 * back, then refreshes the bar.
 */
package com.google.android.apps.chrome.firstrun;

import android.app.FragmentManager.OnBackStackChangedListener;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.chrome.AndroidUtils;
import com.google.android.apps.chrome.R;

/**
 * {@link FirstRunExperienceActivity} adapted to a phone layout.
 */
public class FirstRunExperienceActivityPhone extends FirstRunExperienceActivity {

    private ImageView mNotificationIcon;
    private LinearLayout mProgressIndicator;
    private CheckBox[] mProgressUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The phone flow starts at TOS_AND_UMA. It is assigned before super.onCreate runs so the
        // state is already set during the base class setup.
        mCurrentState = State.TOS_AND_UMA;

        super.onCreate(savedInstanceState);

        // Resize the layout for the keyboard and keep the keyboard hidden on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mNotificationIcon = (ImageView) findViewById(R.id.notification_icon);
        mProgressIndicator = (LinearLayout) findViewById(R.id.fre_progress_indicator);

        initializeProgressIndicator();

        getFragmentManager().addOnBackStackChangedListener(new OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Check for keyboards to hide, search the top-level fragment's view for them
                AndroidUtils.hideKeyboard(findViewById(R.id.fre_container));

                // When the back stack is empty, mCurrentState and the bar are left as they are.
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    // Back stack entries must be named after State constants, since the top
                    // entry's name is turned back into a State through valueOf. A name that
                    // matches no constant makes valueOf throw.
                    String stateName = getFragmentManager().getBackStackEntryAt(
                            getFragmentManager().getBackStackEntryCount() - 1).getName();
                    mCurrentState = State.valueOf(stateName);

                    updateNotificationBar();
                }
            }
        });

        // Null extras: the first fragment is loaded without arguments, and this also shows the bar
        // for the starting state.
        loadCurrentFragment(null);
    }

    // Initializes the progress indicator composed of a checkbox per screen in the main
    // flow, none are checked at this point.
    private void initializeProgressIndicator() {
        // The checkboxes are disabled so the user cannot toggle them; they only display progress.
        // Their order matches the indexes returned by getMainFlowProgress.
        final int lengthMainFlow = State.getNumberOfMainStates();
        mProgressUnit = new CheckBox[lengthMainFlow];

        for (int k = 0; k < lengthMainFlow; k++) {
            mProgressUnit[k] = new CheckBox(this);
            mProgressUnit[k].setButtonDrawable(R.drawable.fre_progress_unit);
            mProgressUnit[k].setEnabled(false);
            mProgressIndicator.addView(mProgressUnit[k]);
        }
    }

    @Override
    protected void loadCurrentFragment(Bundle extras) {
        // The bar is refreshed only after the base class has loaded the fragment for
        // mCurrentState.
        super.loadCurrentFragment(extras);

        updateNotificationBar();
    }

    // Updates the notification bar depending on whether the state is part
    // of the main flow or not and in which progress we are if we are on the
    // main flow. Non-main flow states, such as sign in display custom icons
    // depending on the state.
    private void updateNotificationBar() {
        if (mCurrentState.isOnMainFlow()) {
            final int lengthMainFlow = State.getNumberOfMainStates();

            mProgressIndicator.setVisibility(View.VISIBLE);
            mNotificationIcon.setVisibility(View.GONE);

            // All units are cleared first so that only one stays checked. With three main states
            // and a progress of 1, units 0 and 2 end up cleared and unit 1 checked. The progress
            // must be below getNumberOfMainStates, or getChildAt returns null.
            for (int k = 0; k < lengthMainFlow; k++) {
                ((CheckBox) mProgressIndicator.getChildAt(k)).setChecked(false);
            }
            ((CheckBox) mProgressIndicator.getChildAt(mCurrentState.getMainFlowProgress()))
                    .setChecked(true);
        } else {
            mProgressIndicator.setVisibility(View.GONE);

            // A resource id of 0 means the state has no icon, so the icon view is hidden rather
            // than given an invalid resource.
            if (mCurrentState.getResourceId() == 0) {
                mNotificationIcon.setVisibility(View.GONE);
            } else {
                mNotificationIcon.setImageResource(mCurrentState.getResourceId());
                mNotificationIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
