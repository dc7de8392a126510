/*
 * Lifecycle hooks matching an Android activity's, plus state saving and an activity-result hook
 * that answers with a boolean.
 */
package com.telnonia.support.presenters;

import android.content.Intent;
import android.os.Bundle;

public interface IPresenterCallbacks {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
