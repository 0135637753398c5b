/*
 * Runs a single Robolectric method that starts the local BackendServer, points HttpHost.BASEURL at
 * it, builds the package's launcher activity, and then advances the main looper in 500 ms steps,
 * moving on to each activity the current one starts. The last activity reached, and any dialog
 * still showing over it, are printed as a flat outline of visible widgets and then drawn onto one
 * bitmap. The server is stopped in the finally block whether or not the run fails.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.drarario.xingyaorensheng.net.HttpHost;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's start of the app, not a test: the backend stand-in runs, Robolectric creates the
 * Application from the manifest and starts the launcher activity as a user would meet it, then
 * follows the activities it opens. What the screen shows is printed and drawn to
 * target/start-screen.png. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    // Robolectric's media player needs each source's length to play the feed.
    org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
        source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0));
    // The address is set before any activity exists, so requests made during the launcher's
    // creation already use the local server.
    BackendServer server = BackendServer.start();
    HttpHost.BASEURL = server.baseUrl();
    try {
      Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
          .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
      // The class is loaded by name from the manifest's launch intent, and that intent is passed
      // in so getIntent() returns it; setup() drives the activity through create, start and
      // resume.
      Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
          .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
      // 20 steps of 500 ms give 10 s of simulated time, so delayed posts such as timers get to
      // run.
      for (int step = 0; step < 20; step++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Each call removes one recorded start, and only one is followed per step. Intents without
        // a component are skipped.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
          activity = Robolectric.buildActivity(Activity.class.getClassLoader()
              .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
      }
      Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      System.out.println("Screen: " + activity.getClass().getName());
      show(activity.getWindow().getDecorView(), canvas);
      // The most recently created dialog is taken. The isShowing check leaves out one that was
      // dismissed.
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        System.out.println("Dialog over it:");
        // The dialog is drawn onto the same canvas after the activity, so it covers the activity's
        // pixels.
        show(dialog.getWindow().getDecorView(), canvas);
      }
      // The path is relative to the working directory.
      try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Drawn to target/start-screen.png");
    } finally {
      server.stop();
    }
  }

  /**
   * Measuring with EXACTLY and laying out at the origin makes the root fill the whole 1080×1920
   * canvas, whatever the window's own size.
   */
  private static void show(View root, Canvas canvas) {
    print(root, "  ");
    root.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.EXACTLY));
    root.layout(0, 0, canvas.getWidth(), canvas.getHeight());
    root.draw(canvas);
  }

  /**
   * The traversal is depth-first. An invisible or gone view is dropped together with its whole
   * subtree. The indent is passed on unchanged, so the output is flat.
   */
  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      // EditText is tested first, then CompoundButton, because both are TextViews. A clickable
      // plain TextView prints as "button: …".
      String kind = view instanceof EditText ? "input" : view instanceof CompoundButton ? "check"
          : view.isClickable() ? "button" : "text";
      CharSequence text = view instanceof EditText ? ((EditText) view).getHint() : ((TextView) view).getText();
      System.out.println(indent + kind + ": " + text);
    } else if (view.isClickable() && !(view instanceof ViewGroup)) {
      System.out.println(indent + "control: " + view.getClass().getSimpleName());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent);
      }
    }
  }
}
