package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** A part of an activity that follows its lifecycle through a ListenerHost; each hook does nothing until overridden. */
public abstract class Component3 {
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
