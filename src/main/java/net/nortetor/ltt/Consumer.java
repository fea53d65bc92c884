/*
 * Callback for a single value; Either.consume passes the held left or right value to one of two of
 * these.
 */
package net.nortetor.ltt;

public interface Consumer<T> {
  public void consume(T t);
}
