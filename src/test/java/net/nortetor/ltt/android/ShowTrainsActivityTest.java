/*
 * Runs ShowTrainsActivity under Robolectric against an LdbServer started fresh for each test. It
 * checks the header, the board rows, the empty and error views, and the options menu. The server
 * address, the token and the from and to codes all reach the activity through the default shared
 * preferences. The board is not filled in when the activity is created, so tests wait through
 * waitForBoard, which keeps running the main looper until a result shows. The menu test also
 * drives a real SelectStationActivity through the helpers of SelectStationActivityTest.
 */
package net.nortetor.ltt.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ldb.LdbServer;
import net.nortetor.ltt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowTrainsActivityTest {
  private LdbServer server;
  private SharedPreferences settings;

  @Before
  public void startServer() throws Exception {
    server = LdbServer.start(0);
    settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    // commit() writes at once, so the activity built later reads these values.
    settings.edit().putString("ldb_url", server.url()).putString("ldb_token", "token").commit();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private ShowTrainsActivity board(final String from, final String to) throws InterruptedException {
    final SharedPreferences.Editor editor = settings.edit().putString("from", from);
    (to == null ? editor : editor.putString("to", to)).commit();
    return waitForBoard(Robolectric.buildActivity(ShowTrainsActivity.class).setup().get());
  }

  private static ShowTrainsActivity waitForBoard(final ShowTrainsActivity activity) throws InterruptedException {
    // Polls for at most ten seconds, idling the main looper every 10 ms so posted work runs. It
    // stops once rows, the no-trains view or the error view appear. It also returns on timeout, so
    // the assertions report the failure.
    final long deadline = System.currentTimeMillis() + 10000;
    while (rows(activity).isEmpty() && !shown(activity, R.id.no_trains) && !shown(activity, R.id.error)
        && System.currentTimeMillis() < deadline) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return activity;
  }

  private static boolean shown(final ShowTrainsActivity activity, final int id) {
    // Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
    return activity.findViewById(id).getVisibility() == View.VISIBLE;
  }

  private static String text(final View view, final int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  /** Each row as "due|destination|platform|arrival". */
  private static List<String> rows(final ShowTrainsActivity activity) {
    final ViewGroup board = (ViewGroup) activity.findViewById(R.id.board);
    final List<String> rows = new ArrayList<String>();
    for (int i = 0; i < board.getChildCount(); i++) {
      final View row = board.getChildAt(i);
      // arrivingAt is empty on an unfiltered board, so those rows end in "|".
      rows.add(text(row, R.id.due) + "|" + text(row, R.id.destination) + "|" + text(row, R.id.platform) + "|"
          + text(row, R.id.arrivingAt));
    }
    return rows;
  }

  @Test
  public void showsEveryTrainFromTheStation() throws Exception {
    final ShowTrainsActivity activity = board("KGX", null);
    assertEquals("London Kings Cross \u2192 Anywhere", text(activity.getWindow().getDecorView(), R.id.headerTextMain));
    // The cancelled train has no platform, and with no destination no row has an arrival time.
    assertEquals(Arrays.asList("09:00|Edinburgh|1|", "09:14|Cambridge|9|", "Cancelled|Leeds||",
        "Delayed|Peterborough|10|"), rows(activity));
  }

  @Test
  public void showsOnlyTrainsToTheDestinationWithTheirArrival() throws Exception {
    assertEquals(Arrays.asList("09:00|Edinburgh|1|09:20", "09:14|Cambridge|9|09:38",
        "Delayed|Peterborough|10|Delayed"), rows(board("KGX", "SVG")));
  }

  @Test
  public void anEmptyBoardSaysSo() throws Exception {
    // KGX to ELY gives an empty board, which must show the no-trains view and no rows.
    final ShowTrainsActivity activity = board("KGX", "ELY");
    assertTrue(shown(activity, R.id.no_trains));
    assertTrue(rows(activity).isEmpty());
  }

  @Test
  public void aRefusedTokenShowsTheFault() throws Exception {
    // Replaces the token stored in startServer before the activity reads it.
    settings.edit().putString("ldb_token", "").commit();
    final ShowTrainsActivity activity = board("KGX", null);
    assertEquals("Invalid or missing access token", text(activity.getWindow().getDecorView(), R.id.error));
    assertFalse(shown(activity, R.id.no_trains));
  }

  /** Opens the options menu from the header and taps an item. */
  private static void option(final ShowTrainsActivity activity, final int item) {
    activity.findViewById(R.id.headerTextMain).performClick();
    // optionsMenu is the dialog the header opens, and the item position chooses the option.
    activity.optionsMenu.getListView().performItemClick(null, item, 0);
  }

  /** Picks option i from the menu, then the picker's first row after the search. */
  private static void choose(final ShowTrainsActivity activity, final int option, final String search)
      throws InterruptedException {
    option(activity, option);
    // The menu starts the picker for a result. The test builds a picker from that same intent so
    // its extras, such as DESTINATION, carry over. It then hands the picker's result back through
    // receiveResult.
    final ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    final SelectStationActivity picker = SelectStationActivityTest.picker(started.intent);
    SelectStationActivityTest.search(picker, search);
    SelectStationActivityTest.row(picker, 0).findViewById(R.id.station_name).performClick();
    shadowOf(activity).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    waitForBoard(activity);
  }

  @Test
  public void theOptionsMenuChoosesAndSwapsTheStations() throws Exception {
    final ShowTrainsActivity activity = Robolectric.buildActivity(ShowTrainsActivity.class).setup().get();
    final View header = activity.findViewById(R.id.headerTextMain);
    // No from station was stored in this test, so the header shows the select prompt.
    assertEquals(activity.getString(R.string.select), text(header, R.id.headerTextMain));
    // Option 0 sets the origin, option 1 the destination and option 2 swaps them, as the header
    // checks below show.
    choose(activity, 0, "KGX");
    choose(activity, 1, "SVG");
    assertEquals("London Kings Cross \u2192 Stevenage", text(header, R.id.headerTextMain));
    assertEquals(3, rows(activity).size());
    option(activity, 2);
    waitForBoard(activity);
    assertEquals("Stevenage \u2192 London Kings Cross", text(header, R.id.headerTextMain));
    assertEquals(Arrays.asList("11:08|London Kings Cross|3|11:38", "12:05|London Kings Cross|3|12:30"), rows(activity));
    // An empty search keeps Anywhere as row 0 of the destination picker, so this clears the
    // destination and removes the "to" key.
    choose(activity, 1, "");
    assertEquals("Stevenage \u2192 Anywhere", text(header, R.id.headerTextMain));
    assertFalse(settings.contains("to"));
    // Swapping with no destination leaves the header unchanged.
    option(activity, 2);
    waitForBoard(activity);
    assertEquals("Stevenage \u2192 Anywhere", text(header, R.id.headerTextMain));
  }

  @Test
  public void theCancelButtonHidesTheOptionsMenu() {
    final ShowTrainsActivity activity = Robolectric.buildActivity(ShowTrainsActivity.class).setup().get();
    activity.findViewById(R.id.headerTextMain).performClick();
    // Idling lets the dialog's show take effect before isShowing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.optionsMenu.isShowing());
    activity.optionsMenu.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    // Only the button's listener runs, not the dismissal the dialog queues after it.
    shadowOf(Looper.getMainLooper()).runOneTask();
    assertFalse(activity.optionsMenu.isShowing());
  }
}
