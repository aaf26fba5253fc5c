package com.google.android.apps.chrome.firstrun;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.android.apps.chrome.R;

/**
 * First screen of the flow: the terms of service are accepted, and with them the choice to send
 * usage statistics and crash reports.
 */
public class ToSAndUmaFirstRunFragment extends FirstRunFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fre_tos_and_uma, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final CheckBox sendReport = (CheckBox) view.findViewById(R.id.fre_send_report_check);
        view.findViewById(R.id.fre_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstRunUtil.setCrashUploadPreference(getActivity(), sendReport.isChecked());
                mFirstRunFlowListener.onProgressFirstRunExperience(null);
            }
        });
    }
}
