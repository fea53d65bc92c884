/*
 * Checks the Stations table: the A-to-Z order of the full list, search by text, and that lookup
 * and reverseLookup agree.
 */
package net.nortetor.ltt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.junit.Test;

public class StationsTest {
  @Test
  public void allStationsComeAToZ() {
    final List<Station> all = ImmutableList.copyOf(Stations.allStations());
    assertEquals(new BasicStation("ABW", "Abbey Wood"), all.get(0));
    for (int i = 1; i < all.size(); i++) {
      // Strict less-than also proves that no two stations share a full name.
      assertTrue(all.get(i - 1).fullName().compareTo(all.get(i).fullName()) < 0);
    }
  }

  @Test
  public void findMatchesCodePrefixOrNamePart() {
    final List<Station> found = Stations.find("ton");
    assertTrue(found.contains(new BasicStation("TON", "Tonbridge")));
    assertTrue(found.contains(new BasicStation("ACC", "Acton Central")));
    // A code is matched only at its start, so the "dy" inside HDY does not count.
    assertFalse(Stations.find("dy").contains(Stations.lookup("HDY")));
    assertTrue(Stations.find("zzzz").isEmpty());
  }

  @Test
  public void lookupAndReverseLookupAreInverse() {
    assertEquals("York", Stations.lookup("YRK").fullName());
    assertEquals(Stations.lookup("KGX"), Stations.reverseLookup(Stations.lookup("KGX").fullName()));
    // Lookup is case-sensitive: a lower-case code gives a station whose full name is null, not a
    // null station.
    assertNull(Stations.lookup("yrk").fullName());
  }

  @Test(expected = NullPointerException.class)
  public void reverseLookupRefusesAnUnknownName() {
    Stations.reverseLookup("Nowhere");
  }
}
