/*
 * A stack of ActivityControllers follows the app's own back stack. Each 100 ms step sleeps in real
 * time and advances the looper clock. It then either pushes an activity the app started, pausing
 * and stopping the one it covers, or pops the front activity once it is finishing and restarts the
 * one below. Printing is driven by remembered state, the last texts line and the counts of toasts
 * and dialogs already shown, so each change is printed once. open builds an activity from an
 * intent's component class, and texts walks a view tree.
 */
package com.solritro.afghantv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import stubserver.StubServer;

/**
 * The start: runs the app as its users do, from the manifest's LAUNCHER activity, against the
 * stand-in server serving stubs/sample. The main looper runs in real time for start.seconds seconds;
 * each activity that comes to the front is printed with its texts, toasts and dialogs, and the last
 * screen is saved as target/start.png. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.serve(new File(System.getProperty("stubs.sample")));
        Application app = RuntimeEnvironment.getApplication();
        Deque<ActivityController<?>> stack = new ArrayDeque<>();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        stack.push(open(launch));
        String texts = "";
        int toasts = 0;
        int dialogs = 0;
        // start.seconds defaults to 20, so the deadline is 20000 ms after now.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 20);
        while (System.currentTimeMillis() < end && !stack.isEmpty()) {
            // The real sleep lets background fetch threads progress; idleFor also runs main-looper
            // tasks delayed up to 100 ms.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Taken once per step, so at most one new activity is pushed per step.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // Kept on the stack, not destroyed, so it can be restarted when the new one
                // finishes.
                stack.peek().pause().stop();
                stack.push(open(next));
                // Reset so the new screen's texts print even if they match the old ones.
                texts = "";
            } else if (stack.peek().get().isFinishing()) {
                // continue skips printing this step because the front activity has changed.
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    System.out.println("[front] " + stack.peek().get().getClass().getSimpleName());
                    stack.peek().restart().resume();
                }
                texts = "";
                continue;
            }
            String now = texts(stack.peek().get().getWindow().getDecorView());
            if (!now.equals(texts)) {
                System.out.println("  texts: " + now);
                texts = now;
            }
            // Several toasts within one step print once, with the latest text only.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            // dialogs indexes the shown-dialogs list, so only entries added since the last step
            // are printed.
            for (; dialogs < ShadowDialog.getShownDialogs().size(); dialogs++) {
                Dialog dialog = ShadowDialog.getShownDialogs().get(dialogs);
                String text = "";
                if (dialog instanceof AlertDialog) {
                    ShadowAlertDialog shadow = shadowOf((AlertDialog) dialog);
                    text = ": " + shadow.getTitle() + " / " + shadow.getMessage();
                }
                System.out.println("  dialog " + dialog.getClass().getSimpleName() + text);
            }
        }
        if (!stack.isEmpty()) {
            View decor = stack.peek().get().getWindow().getDecorView();
            // createBitmap rejects a zero width or height, which a decor view that was never laid
            // out would give.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[screen] " + System.getProperty("start.png"));
        }
    }

    /**
     * setup runs the whole create, start, resume and visible sequence; an intent without a
     * component fails here.
     */
    static ActivityController<?> open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("[front] " + screen.getSimpleName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Hidden views return "" so their whole subtree is skipped; each non-empty TextView, buttons
     * included, adds "[text] " in child order, e.g. children "Live TV" and "" give "[Live TV] ".
     */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : "[" + text + "] ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
