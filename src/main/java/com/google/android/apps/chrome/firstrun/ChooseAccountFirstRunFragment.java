/*
 * Puts one button per Google account from AccountManagerHelper into the layout's account list,
 * plus a skip control, and both report through the inherited mFirstRunFlowListener. A tapped
 * account sends its name under ACCOUNT_NAME, while skip sends null, and the host activity uses
 * whether that key is present to choose between the signing screen and ending the first run.
 */
package com.google.android.apps.chrome.firstrun;

import android.accounts.Account;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.apps.chrome.AccountManagerHelper;
import com.google.android.apps.chrome.R;

/**
 * Offers the device's Google accounts to sign in with; the chosen account's name goes on to the
 * signing screen, and skipping ends the flow without signing in.
 */
public class ChooseAccountFirstRunFragment extends FirstRunFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fre_choose_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout list = (LinearLayout) view.findViewById(R.id.fre_account_list);
        // The buttons are rebuilt each time the view is created, so with no Google accounts the
        // list stays empty and only skip moves the flow on.
        for (final Account account : AccountManagerHelper.get(getActivity()).getGoogleAccounts()) {
            Button button = new Button(getActivity());
            button.setText(account.name);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle();
                    // The loop variable is final, so each listener sends its own account's name;
                    // without this key the activity would treat the tap as a skip.
                    extras.putString(ACCOUNT_NAME, account.name);
                    mFirstRunFlowListener.onProgressFirstRunExperience(extras);
                }
            });
            list.addView(button);
        }
        view.findViewById(R.id.fre_skip_sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With null extras the activity finishes with RESULT_OK, signed in false and
                // CLOSE_APP false, so the app stays open without an account.
                mFirstRunFlowListener.onProgressFirstRunExperience(null);
            }
        });
    }
}
