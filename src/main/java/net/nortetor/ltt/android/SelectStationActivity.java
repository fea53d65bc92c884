package net.nortetor.ltt.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import net.nortetor.ltt.Anywhere;
import net.nortetor.ltt.FavouriteListener;
import net.nortetor.ltt.R;
import net.nortetor.ltt.Station;
import net.nortetor.ltt.Stations;

/**
 * The station picker: Anywhere (when choosing a destination) and the favourites, then every station
 * A-Z, narrowed by the search box. Tapping a name hands its code back under {@link #CODE}; Anywhere's
 * is its own code, "".
 */
public class SelectStationActivity extends Activity {
  /** Boolean extra: the picker chooses the destination, so Anywhere is offered. */
  static final String DESTINATION = "destination";
  /** The result's extra: the chosen station's code. */
  static final String CODE = "code";

  private boolean destination;
  private String search = "";
  private ArrayAdapter<Station> stations;

  private final FavouriteListener favouriteListener = new FavouriteListener() {
    @Override
    public void favouriteAdded(final Station station) {
      Favourites.add(station);
      refresh();
    }

    @Override
    public void favouriteRemoved(final Station station) {
      Favourites.remove(station);
      refresh();
    }
  };

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Favourites.use(this);
    setContentView(R.layout.select_station);
    destination = getIntent().getBooleanExtra(DESTINATION, false);
    stations = new ArrayAdapter<Station>(this, R.layout.station) {
      @Override
      public View getView(final int position, final View convertView, final ViewGroup parent) {
        // A fresh row each time: StationView sets the box's state before its listener, so a
        // recycled row would report that state to the previous station's listener.
        final View view = getLayoutInflater().inflate(R.layout.station, parent, false);
        final Station station = getItem(position);
        StationView.initialiseStationView(view, station, new View.OnClickListener() {
          @Override
          public void onClick(final View clicked) {
            setResult(RESULT_OK, new Intent().putExtra(CODE, station.threeLetterCode()));
            finish();
          }
        }, favouriteListener);
        return view;
      }
    };
    ((ListView) findViewById(R.id.station_list)).setAdapter(stations);
    ((EditText) findViewById(R.id.search_string)).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
      }

      @Override
      public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
      }

      @Override
      public void afterTextChanged(final Editable text) {
        search = text.toString();
        refresh();
      }
    });
    refresh();
  }

  private void refresh() {
    stations.setNotifyOnChange(false);
    stations.clear();
    if (search.isEmpty()) {
      if (destination) {
        stations.add(Anywhere.INSTANCE);
      }
      stations.addAll(Favourites.stations());
    }
    // An empty search finds every station.
    stations.addAll(Stations.find(search));
    stations.notifyDataSetChanged();
  }
}
