/*
 * Shows a departure board for the station codes stored under "from" and "to" in the default
 * preferences, and reloads after every change. Tapping the header opens a dialog of three items:
 * the first two start SelectStationActivity for a result, and the third swaps the two settings.
 * onActivityResult stores the picked code, removing the key when Anywhere is picked. Every path
 * ends in loadBoard, which clears the view, builds a service from the stored URL and token, and
 * fetches on a new thread. The result is posted back to the UI thread and shown only if that
 * thread is still the one held in loading.
 */
package net.nortetor.ltt.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Function;
import com.google.common.base.Optional;

import net.nortetor.ltt.Anywhere;
import net.nortetor.ltt.BadTrainState;
import net.nortetor.ltt.CallingPoint;
import net.nortetor.ltt.DepartingTrain;
import net.nortetor.ltt.DepartureBoard;
import net.nortetor.ltt.DepartureBoardService;
import net.nortetor.ltt.Either;
import net.nortetor.ltt.LdbDepartureBoardService;
import net.nortetor.ltt.R;
import net.nortetor.ltt.Station;
import net.nortetor.ltt.Stations;
import net.nortetor.ltt.soap.WWHLDBServiceSoap;

/**
 * The departure board from the chosen station ({@code from} in the default settings), to the chosen
 * destination ({@code to}; unset means Anywhere, no filter). The header opens the options menu.
 */
public class ShowTrainsActivity extends Activity {
  /**
   * Request codes that tell onActivityResult which setting the returned code belongs to.
   */
  private static final int CHOOSE_STATION = 1;
  private static final int CHOOSE_DESTINATION = 2;

  AlertDialog optionsMenu;
  private SharedPreferences settings;
  /** The latest load; an older load's result is dropped. */
  private Thread loading;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Favourites.use(this);
    settings = PreferenceManager.getDefaultSharedPreferences(this);
    setContentView(R.layout.show_board);
    final CharSequence[] options = {getString(R.string.from), getString(R.string.to), getString(R.string.swap_from_to)};
    optionsMenu = new AlertDialog.Builder(this)
        .setItems(options, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(final DialogInterface dialogInterface, final int which) {
            // Indices follow the options array: 0 is from, 1 is to, 2 is swap; only the
            // destination picker is told to offer Anywhere.
            if (which == 2) {
              swap();
            } else {
              startActivityForResult(new Intent(ShowTrainsActivity.this, SelectStationActivity.class)
                  .putExtra(SelectStationActivity.DESTINATION, which == 1), which == 1 ? CHOOSE_DESTINATION : CHOOSE_STATION);
            }
          }
        })
        .setNegativeButton(android.R.string.cancel, new HideOnClickListener(this))
        .create();
    findViewById(R.id.headerTextMain).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        optionsMenu.show();
      }
    });
    loadBoard();
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker returns before loadBoard, so both settings and the shown board stay as
    // they were.
    if (resultCode != RESULT_OK) {
      return;
    }
    final String key = requestCode == CHOOSE_DESTINATION ? "to" : "from";
    final String code = data.getStringExtra(SelectStationActivity.CODE);
    // Anywhere is stored as a missing key rather than as its empty code, which is how loadBoard
    // reads an unset "to".
    if (code.equals(Anywhere.INSTANCE.threeLetterCode())) {
      settings.edit().remove(key).apply();
    } else {
      settings.edit().putString(key, code).apply();
    }
    loadBoard();
  }

  /** Exchanges station and destination when both are real stations. */
  private void swap() {
    final String from = settings.getString("from", null);
    final String to = settings.getString("to", null);
    // Nothing is swapped when either side is unset, since an unset "to" means Anywhere and an
    // unset "from" has no station; the board is reloaded either way.
    if (from != null && to != null) {
      settings.edit().putString("from", to).putString("to", from).apply();
    }
    loadBoard();
  }

  private void loadBoard() {
    final TextView header = (TextView) findViewById(R.id.headerTextMain);
    final ViewGroup board = (ViewGroup) findViewById(R.id.board);
    final TextView error = (TextView) findViewById(R.id.error);
    final View noTrains = findViewById(R.id.no_trains);
    board.removeAllViews();
    error.setVisibility(View.GONE);
    noTrains.setVisibility(View.GONE);
    // Without a from station nothing is fetched, and clearing loading makes any load still running
    // drop its result.
    final String fromCode = settings.getString("from", null);
    if (fromCode == null) {
      header.setText(R.string.select);
      loading = null;
      return;
    }
    final Station from = Stations.lookup(fromCode);
    final String toCode = settings.getString("to", null);
    final Station to = toCode == null ? Anywhere.INSTANCE : Stations.lookup(toCode);
    header.setText(from.fullName() + " \u2192 " + to.fullName());
    // A null URL uses the client's no-argument constructor, and a missing token is sent as an
    // empty string.
    final String url = settings.getString("ldb_url", null);
    final DepartureBoardService service = new LdbDepartureBoardService(
        url == null ? new WWHLDBServiceSoap() : new WWHLDBServiceSoap(url), settings.getString("ldb_token", ""));
    // Anywhere means no filter, so the service gets an absent filter rather than Anywhere's empty
    // code.
    final Optional<Station> filterOn = to.equals(Anywhere.INSTANCE) ? Optional.<Station>absent() : Optional.of(to);
    loading = new Thread() {
      @Override
      public void run() {
        // self keeps this thread so the UI callback can compare it with loading, which a later
        // loadBoard call may have replaced.
        final Thread self = this;
        DepartureBoard result = null;
        Exception failure = null;
        try {
          // The network call runs off the UI thread; an exception is kept and its message shown in
          // place of rows.
          result = service.boardFor(from, filterOn);
        } catch (final Exception e) {
          failure = e;
        }
        final DepartureBoard departureBoard = result;
        final Exception exception = failure;
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // loading is only written on the UI thread, so this check sees the latest load. For
            // example, if the station changes while load A runs, loadBoard starts B; A's result
            // arrives and is dropped here.
            if (loading != self) {
              return;
            }
            if (exception != null) {
              error.setText(exception.getMessage());
              error.setVisibility(View.VISIBLE);
            } else {
              showTrains(departureBoard, board, noTrains);
            }
          }
        });
      }
    };
    loading.start();
  }

  private void showTrains(final DepartureBoard departureBoard, final ViewGroup board, final View noTrains) {
    for (final DepartingTrain train : departureBoard.departingTrains()) {
      final View row = getLayoutInflater().inflate(R.layout.board_entry, board, false);
      ((TextView) row.findViewById(R.id.due)).setText(time(train.expectedDeparture, train.scheduledDeparture));
      ((TextView) row.findViewById(R.id.destination)).setText(train.destination);
      ((TextView) row.findViewById(R.id.platform)).setText(train.platform);
      // The arrival column is set only on filtered boards where the stop was found; otherwise it
      // keeps the layout's text.
      if (train.callingPointAtFilter.isPresent()) {
        final CallingPoint arrival = train.callingPointAtFilter.get();
        ((TextView) row.findViewById(R.id.arrivingAt)).setText(time(arrival.et, arrival.scheduledAtTime));
      }
      board.addView(row);
    }
    // The no-trains view shows only when the board gave no rows.
    noTrains.setVisibility(board.getChildCount() == 0 ? View.VISIBLE : View.GONE);
  }

  /** The expected time ("On time" gives the scheduled one), or the state that stands instead of it. */
  private static String time(final Either<BadTrainState, String> expected, final String scheduled) {
    // For example, "On time" with a scheduled 10:00 shows 10:00, "10:05" shows 10:05, and
    // CANCELLED shows Cancelled.
    return expected.either(new Function<BadTrainState, String>() {
      @Override
      public String apply(final BadTrainState state) {
        return state.toString();
      }
    }, new Function<String, String>() {
      @Override
      public String apply(final String time) {
        return "On time".equals(time) ? scheduled : time;
      }
    });
  }
}
