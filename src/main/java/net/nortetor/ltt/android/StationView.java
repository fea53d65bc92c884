/*
 * Binds a station row: fills the name text, attaches the click listener and sets up the favourite
 * checkbox. The checkbox starts from Favourites.isFavourite, and later ticks are passed to the
 * FavouriteListener, except for Anywhere, which stays checked. The name TextView is returned.
 */
package net.nortetor.ltt.android;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import net.nortetor.ltt.Anywhere;
import net.nortetor.ltt.FavouriteListener;
import net.nortetor.ltt.R;
import net.nortetor.ltt.Station;

public final class StationView {
  private StationView() {
    // Not instantiated.
  }

  public static TextView initialiseStationView(final View view, final Station station, final View.OnClickListener onClickListener, final FavouriteListener favouriteListener) {
    final TextView stationName = (TextView) view.findViewById(R.id.station_name);
    stationName.setText(station.fullName());
    stationName.setOnClickListener(onClickListener);
    final CheckBox favouriteToggle = (CheckBox) view.findViewById(R.id.favourite_toggle);
    // Anywhere is always a favourite and cannot be cleared, so its checkbox is disabled.
    favouriteToggle.setEnabled(!station.equals(Anywhere.INSTANCE));
    // This runs before the new listener is attached, so the starting state does not reach
    // favouriteListener.
    favouriteToggle.setChecked(Favourites.isFavourite(station));
    favouriteToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        if (station.equals(Anywhere.INSTANCE)) {
          // Re-checks Anywhere if it is unchecked. The re-check fires this listener again, lands
          // here again and causes no further change.
          compoundButton.setChecked(true);
        } else if (isChecked) {
          favouriteListener.favouriteAdded(station);
        } else {
          favouriteListener.favouriteRemoved(station);
        }
      }
    });
    return stationName;
  }

}
