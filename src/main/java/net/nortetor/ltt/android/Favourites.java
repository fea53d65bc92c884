package net.nortetor.ltt.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.nortetor.ltt.Anywhere;
import net.nortetor.ltt.Station;
import net.nortetor.ltt.Stations;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The favourite stations, kept by code in the app's default SharedPreferences. Anywhere is always a
 * favourite and is not stored.
 */
public final class Favourites {
  private static final String KEY = "favourites";
  private static SharedPreferences preferences;

  private Favourites() {
    // Not instantiated.
  }

  /**
   * Binds the favourites to the app's settings; each activity calls this before it shows stations.
   */
  public static void use(final Context context) {
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public static boolean isFavourite(final Station station) {
    return station.equals(Anywhere.INSTANCE) || codes().contains(station.threeLetterCode());
  }

  public static void add(final Station station) {
    final Set<String> codes = new HashSet<String>(codes());
    codes.add(station.threeLetterCode());
    preferences.edit().putStringSet(KEY, codes).apply();
  }

  public static void remove(final Station station) {
    final Set<String> codes = new HashSet<String>(codes());
    codes.remove(station.threeLetterCode());
    preferences.edit().putStringSet(KEY, codes).apply();
  }

  /**
   * The favourite stations A-Z by full name, without Anywhere.
   */
  public static List<Station> stations() {
    final TreeSet<String> names = new TreeSet<String>();
    for (final String code : codes()) {
      names.add(Stations.lookup(code).fullName());
    }
    final List<Station> stations = new ArrayList<Station>();
    for (final String name : names) {
      stations.add(Stations.reverseLookup(name));
    }
    return stations;
  }

  private static Set<String> codes() {
    return preferences.getStringSet(KEY, new HashSet<String>());
  }
}
