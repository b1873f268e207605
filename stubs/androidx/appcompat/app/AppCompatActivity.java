// Stand-in for AppCompat's AppCompatActivity: a platform Activity with a back dispatcher that runs
// the platform's default Back, never the activity's own onBackPressed override.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return new OnBackPressedDispatcher(new Runnable() {
            @Override
            public void run() {
                AppCompatActivity.super.onBackPressed();
            }
        });
    }
}
