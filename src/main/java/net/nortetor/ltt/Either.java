package net.nortetor.ltt;

import com.google.common.base.Function;

import java.io.Serializable;

/**
 * An instance of Either holds either a left value or a right value.
 *
 * <p>An instance of Either may be in one of two states: left or right.</p>
 *
 * <p>An instance of Left represents the left value of an Either that
 * is in the <em>left</em> state. An instance of Right represents the
 * right value of an Either that is in the
 * <em>right</em> state.</p>
 *
 * <p>An Either that is left is intended to represent failure, whereas
 * an Either that is right is intended to represent success.</p>
 *
 * @param <A> the type of an Either that is left.
 * @param <B> the type of an Either that is right.
 */
public abstract class Either<A, B> implements Serializable {
  /**
   * Only onA is ever used, so a Left never calls the right-side function or consumer.
   */
  private static final class Left<A, B> extends Either<A, B> {
    private final A a;

    /**
     * There is no null check, so left(null) is still a Left.
     */
    private Left(final A a) {
      this.a = a;
    }

    @Override
    public <T> T either(final Function<A, T> onA, final Function<B, T> onB) {
      return onA.apply(a);
    }

    @Override
    public void consume(final Consumer<A> onA,
                        final Consumer<B> onB) {
      onA.consume(a);
    }
  }

  private static final class Right<A, B> extends Either<A, B> {
    private final B b;

    private Right(final B b) {
      this.b = b;
    }


    @Override public <T> T either(final Function<A, T> onA, final Function<B, T> onB) {
      return onB.apply(b);
    }

    @Override
    public void consume(final Consumer<A> onA,
                        final Consumer<B> onB) {
      onB.consume(b);
    }
  }

  /**
   * The constructor is private, so Left and Right are the only subclasses and every Either is
   * exactly one of them.
   */
  private Either() {
  }

  /**
   * Return a new instance of Either in the left state.
   *
   * @param a  the left value.
   * @param <A> the type of the left value.
   * @param <B> the type of the right value.
   * @return a new instance of Either in the left state.
   */
  public static <A, B> Either<A, B> left(final A a) {
    return new Left<A, B>(a);
  }

  /**
   * Return a new instance of Either in the right state.
   *
   * @param b  the right value.
   * @param <A> the type of the left value.
   * @param <B> the type of the right value.
   * @return a new instance of Either in the right state.
   */
  public static <A, B> Either<A, B> right(final B b) {
    return new Right<A, B>(b);
  }

  /**
   * Exactly one consumer runs, the one for the side held; the other is never called.
   */
  public abstract void consume(Consumer<A> onA, Consumer<B> onB);

  /**
   * Only the matching function is applied, so left(x).either(f, g) returns f.apply(x) and never
   * calls g.
   */
  public abstract <T> T either(Function<A, T> onA, Function<B, T> onB);
}
