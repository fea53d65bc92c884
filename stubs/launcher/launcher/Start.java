/*
 * The start harness, standing in for a device: it runs the app under Robolectric against the LDB
 * stand-in (stubs/ldb). It starts the stand-in on loopback, puts its address, a token and the
 * stations given as the system properties `from` and `to` (CRS codes; `to` Anywhere means no
 * filter) into the app's settings, launches the activity the launcher intent resolves to, prints the
 * rows of the board and writes a picture of the screen to target/screen.png.
 *
 *   mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dfrom=KGX -Dto=YRK
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import ldb.LdbServer;
import net.nortetor.ltt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode lets the decor view be drawn into a real bitmap at the end, and the
 * qualifiers fix the screen at 400 by 640 dp, which sets the size of that picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h640dp")
public class Start {
    @Test
    public void start() throws Exception {
        // The server is stopped in the finally block, so it is shut down even when a lookup, the
        // wait or the file write below throws.
        LdbServer server = LdbServer.start(0);
        try {
            Context context = RuntimeEnvironment.getApplication();
            String to = System.getProperty("to", "Anywhere");
            // Settings are written before the activity is built, so the activity sees the server
            // address, token and stations when it starts; a `to` of Anywhere removes any stored
            // destination rather than storing the word, and commit() writes them at once.
            SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString("ldb_url", server.url())
                    .putString("ldb_token", "start-token")
                    .putString("from", System.getProperty("from", "KGX"));
            (to.equals("Anywhere") ? settings.remove("to") : settings.putString("to", to)).commit();

            // The activity is found through the package manager from the launcher intent rather
            // than named here; if nothing matches, resolved is null and the next line throws.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            ResolveInfo resolved = context.getPackageManager().resolveActivity(launch, 0);
            launch.setClassName(context, resolved.activityInfo.name);
            // setup() takes the activity through create, start and resume before get() returns it.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(resolved.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

            ViewGroup board = activity.findViewById(R.id.board);
            // Polls for up to 20 seconds until the board has a row or the no-trains or error view
            // is visible. Each pass sleeps 20 ms to let work off the main thread finish, then
            // idles the main looper so that results posted to it run; past the deadline the output
            // simply shows whatever is on screen.
            long deadline = System.currentTimeMillis() + 20000;
            while (board.getChildCount() == 0 && !shown(activity, R.id.no_trains) && !shown(activity, R.id.error)
                    && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            System.out.println(text(activity.findViewById(R.id.headerTextMain)));
            for (int i = 0; i < board.getChildCount(); i++) {
                View row = board.getChildAt(i);
                // Each row prints as due time padded to 10 characters, destination to 30, platform
                // to 4, then the arriving-at text.
                System.out.printf("%-10s %-30s %-4s %s%n", text(row.findViewById(R.id.due)),
                        text(row.findViewById(R.id.destination)), text(row.findViewById(R.id.platform)),
                        text(row.findViewById(R.id.arrivingAt)));
            }
            // Prints the text of each of the no-trains and error views that is visible, so both
            // can appear.
            for (int id : new int[] {R.id.no_trains, R.id.error}) {
                if (shown(activity, id)) {
                    System.out.println(text(activity.findViewById(id)));
                }
            }

            // The decor view is drawn at its laid-out size into an ARGB bitmap and saved as PNG
            // under target, which must already exist for the stream to open.
            View screen = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File file = new File("target", "screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * The id must be in the activity's layout, since a null view would throw here.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The cast needs a TextView; any other view throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
