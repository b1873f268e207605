// Stand-in for AndroidX's OnBackPressedDispatcher: runs the default Back it was given.
package androidx.activity;

public class OnBackPressedDispatcher {
    public final Runnable defaultBack;

    public OnBackPressedDispatcher(Runnable defaultBack) {
        this.defaultBack = defaultBack;
    }

    public void onBackPressed() {
        defaultBack.run();
    }
}
