/*
 * Boots the app the way a user would and reports what appears. It starts TestDevice with a data
 * file, launches the launcher activity and follows the next activity the splash starts. It then
 * prints that screen's class, title and visible texts, and renders its decor view to a PNG.
 * TestDevice.stop runs in a finally block, so the local dispatch server is shut down even when
 * launching or rendering throws.
 */
package cz.sytanor.android.tramon;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): Robolectric is the app's host here. It starts the dispatch
 * server stand-in with the data file in -Dstart.data, launches the manifest's launcher on a phone
 * with a SIM, an IMEI and the permissions granted, lets the splash finish, prints the screen shown
 * and its visible texts, and saves a PNG of it in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    // The system property lets a run pick another data file. TestDevice.file looks the name up as
    // a test resource first and otherwise treats it as a path.
    TestDevice device = TestDevice.start(System.getProperty("start.data", "stubs/dispatchserver/data.json"));
    System.out.println("dispatch server stand-in: " + device.server.url());
    try {
      Activity splash = device.launch();
      System.out.println("started: " + splash.getClass().getSimpleName());
      Activity screen = device.followStartedActivity(10000);
      // If the splash starts nothing within ten seconds, followStartedActivity returns null, and
      // the splash itself is reported and pictured.
      screen = screen != null ? screen : splash;
      System.out.println("screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
      printTexts(screen.getWindow().getDecorView());
      View root = screen.getWindow().getDecorView();
      // Math.max keeps both sizes at least 1, because createBitmap rejects a width or height of
      // zero, which a view that was never laid out reports.
      Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("picture: target/start-screen.png");
    } finally {
      device.stop();
    }
  }

  private static void printTexts(View view) {
    // A hidden view returns here, so its whole subtree is skipped and only what is on screen is
    // printed.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
