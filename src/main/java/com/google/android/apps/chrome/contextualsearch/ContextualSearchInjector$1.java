package com.google.android.apps.chrome.contextualsearch;
