/*
 * Plays a video whose address comes from the launching intent, using the ChromeVideoView in the
 * video_player layout with a MediaController attached for playback controls.
 */
package com.google.android.apps.chrome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import org.chromium.content.browser.ChromeVideoView;

public class VideoViewActivity extends ChromeBaseActivity {
    private ChromeVideoView mVideoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player);

        mVideoView = (ChromeVideoView) findViewById(R.id.video_view);

        MediaController mediaController =
            new MediaController(mVideoView.getContext());

        mVideoView.setMediaController(mediaController);

        Intent intent = getIntent();
        if (intent != null) {
            String videoUrl = intent.getStringExtra("url");
            // A "url" string extra takes priority, and the intent's data URI is used only when
            // that extra is absent.
            if (videoUrl == null && intent.getData() != null)
                videoUrl = intent.getData().toString();
            // With neither source present, the view stays idle with no video set and playback
            // never starts.
            if (videoUrl != null) {
                mVideoView.setVideoURI(Uri.parse(videoUrl));
                mVideoView.start();
            }
        }
    }
}
