/*
 * Told when a station is added to or removed from the favourites.
 */
package net.nortetor.ltt;

public interface FavouriteListener {
  void favouriteAdded(Station station);

  void favouriteRemoved(Station station);
}
