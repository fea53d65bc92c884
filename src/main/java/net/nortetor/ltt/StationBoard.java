/*
 * A board for one station, with its update text and generated time.
 */
package net.nortetor.ltt;

public interface StationBoard {

  Station station();

  String updateText();

  String generatedTime();
}
