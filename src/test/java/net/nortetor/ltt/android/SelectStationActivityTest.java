/*
 * Drives SelectStationActivity under Robolectric. Typing into the search box narrows the station
 * list, tapping a name ends the activity with that station's code, and ticking a favourite moves
 * it to the top. ShowTrainsActivityTest also uses the static helpers to work a picker started from
 * the board screen.
 */
package net.nortetor.ltt.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.nortetor.ltt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectStationActivityTest {
  static SelectStationActivity picker(final Intent intent) {
    // setup() takes the activity through create, start and resume, so its views and list exist
    // before the test touches them.
    return Robolectric.buildActivity(SelectStationActivity.class, intent).setup().get();
  }

  static SelectStationActivity picker(final boolean destination) {
    // DESTINATION tells the picker whether it is choosing a destination, which puts an Anywhere
    // row first.
    return picker(new Intent(RuntimeEnvironment.getApplication(), SelectStationActivity.class)
        .putExtra(SelectStationActivity.DESTINATION, destination));
  }

  static void search(final Activity picker, final String text) {
    ((EditText) picker.findViewById(R.id.search_string)).setText(text);
  }

  /** The picker's row at a position, as its list builds it. */
  static View row(final Activity picker, final int position) {
    final ListView list = (ListView) picker.findViewById(R.id.station_list);
    // A null recycled view makes the adapter build a fresh row on each call, reflecting the list
    // as it is now.
    return list.getAdapter().getView(position, null, list);
  }

  static String name(final View row) {
    return ((TextView) row.findViewById(R.id.station_name)).getText().toString();
  }

  static int count(final Activity picker) {
    return ((ListView) picker.findViewById(R.id.station_list)).getAdapter().getCount();
  }

  @Test
  public void searchNarrowsTheListAndTappingANameReturnsItsCode() {
    final SelectStationActivity picker = picker(false);
    assertEquals("Abbey Wood", name(row(picker, 0)));
    search(picker, "KGX");
    assertEquals(1, count(picker));
    // Clicking the name rather than the tick box picks the station. It sets RESULT_OK, puts the
    // code in CODE and finishes the activity.
    row(picker, 0).findViewById(R.id.station_name).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    assertEquals("KGX", shadowOf(picker).getResultIntent().getStringExtra(SelectStationActivity.CODE));
    assertTrue(picker.isFinishing());
  }

  @Test
  public void aTickedFavouriteIsListedFirstAcrossStartsUntilCleared() {
    final SelectStationActivity picker = picker(false);
    search(picker, "YRK");
    row(picker, 0).findViewById(R.id.favourite_toggle).performClick();
    search(picker, "");
    assertEquals("York", name(row(picker, 0)));
    // A second activity still shows York first and ticked, so favourites outlive the activity that
    // set them. Unticking puts Abbey Wood back on top.
    final SelectStationActivity again = picker(false);
    final CheckBox york = (CheckBox) row(again, 0).findViewById(R.id.favourite_toggle);
    assertEquals("York", name(row(again, 0)));
    assertTrue(york.isChecked());
    york.performClick();
    assertEquals("Abbey Wood", name(row(again, 0)));
  }

  @Test
  public void anywhereComesFirstForADestinationAndStaysAFavourite() {
    final SelectStationActivity picker = picker(true);
    final View anywhere = row(picker, 0);
    final CheckBox box = (CheckBox) anywhere.findViewById(R.id.favourite_toggle);
    box.performClick();
    assertTrue(box.isChecked());
    // Anywhere stays in row 0 once ticked, so the stations start at row 1.
    assertEquals("Abbey Wood", name(row(picker, 1)));
    anywhere.findViewById(R.id.station_name).performClick();
    // Picking Anywhere returns an empty code, not a missing extra.
    assertEquals("", shadowOf(picker).getResultIntent().getStringExtra(SelectStationActivity.CODE));
  }
}
