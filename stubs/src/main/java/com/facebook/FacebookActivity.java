// Stand-in for the Facebook SDK's sign-in screen (a sign-in service, not rebuilt): it answers at
// once, signed in with the current access token when a test has set one, else cancelled.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {

    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_USER_ID = "user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_TOKEN, accessToken.getToken())
                    .putExtra(EXTRA_USER_ID, accessToken.getUserId()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
