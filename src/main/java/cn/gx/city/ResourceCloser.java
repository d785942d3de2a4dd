/*
 * Collects Closeable objects and closes them together, keeping the first failure and handing later
 * ones to a Suppressor. Callers register resources as they open them and pass any exception from
 * their own work to one of the rethrow methods. After that, close runs. Once a rethrow method has
 * recorded an exception as primary, close sends every close failure to the suppressor instead of
 * throwing over it. The shared default suppressor attaches failures with Throwable.addSuppressed
 * when reflection finds that method, and otherwise logs them.
 */
package cn.gx.city;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;
import androidx.annotation.Nullable;

@PlatformSpecific
@NonnullByDefault
public final class ResourceCloser implements Closeable {

  // Prefer attaching suppressed exceptions via Throwable.addSuppressed; fall back to logging them.
  private static final Suppressor SUPPRESSOR =
      ReflectiveSuppressor.isAddSuppressedAvailable()
          ? ReflectiveSuppressor.INSTANCE
          : LoggingSuppressor.INSTANCE;

  @InternalApi public final Suppressor suppressor;

  /**
   * register uses addFirst and close uses removeFirst, so resources close in reverse order of
   * registration, last registered first. The capacity of 4 is only the initial size.
   */
  private final Deque<Closeable> closeables = new ArrayDeque<>(4);

  @Nullable private Throwable primaryException;

  @InternalApi
  public ResourceCloser(Suppressor suppressor) {
    this.suppressor = Checks.checkNotNull(suppressor);
  }

  public static ResourceCloser create() {
    return new ResourceCloser(SUPPRESSOR);
  }

  @CanIgnoreReturnValue
  public <C extends Closeable> C register(@NullableParam C closeable) {
    // Null is accepted and returned unchanged without being registered, so a factory's result can
    // be passed straight through.
    if (closeable != null) {
      closeables.addFirst(closeable);
    }
    return closeable;
  }

  public RuntimeException rethrow(Throwable e) throws IOException {
    Checks.checkNotNull(e);
    // Recorded before throwing, so a later close keeps this as the failure in flight and does not
    // throw one of its own.
    this.primaryException = e;
    ThrowableUtil.throwIfInstanceOf(e, IOException.class);
    throw new RuntimeException(e);
  }

  @Override
  public void close() throws IOException {
    // Starts from the primary exception, so when one exists every close failure is passed to the
    // suppressor against it. Without one, the first close failure takes that role.
    Throwable throwable = primaryException;
    while (!closeables.isEmpty()) {
      // Each resource is removed before it is closed. A failing close therefore never stops the
      // rest, and a second call to close finds the deque empty.
      Closeable closeable = closeables.removeFirst();
      try {
        closeable.close();
      } catch (Throwable e) {
        if (throwable == null) {
          throwable = e;
        } else {
          suppressor.suppress(closeable, throwable, e);
        }
      }
    }
    // Throws only when no rethrow call recorded an exception. In that case the first close failure
    // propagates, with the later ones already handed to the suppressor.
    if (primaryException == null && throwable != null) {
      ThrowableUtil.throwIfInstanceOf(throwable, IOException.class);
      ThrowableUtil.throwIfUnchecked(throwable);
      throw new AssertionError(throwable);
    }
  }

  /**
   * Works like rethrow, but also lets one caller-declared checked type through without wrapping.
   */
  public <X extends Exception> RuntimeException rethrowIfInstanceOf(
      Throwable e, Class<X> declaredType) throws IOException, X {
    Checks.checkNotNull(e);

    this.primaryException = e;

    ThrowableUtil.throwIfInstanceOf(e, IOException.class);

    ThrowableUtil.throwIfInstanceOf(e, declaredType);

    throw new RuntimeException(e);
  }

  /**
   * Same as rethrowIfInstanceOf, but accepts two caller-declared checked types.
   */
  public <X1 extends Exception, X2 extends Exception> RuntimeException rethrowIfInstanceOfEither(
      Throwable e, Class<X1> firstDeclaredType, Class<X2> secondDeclaredType)
      throws IOException, X1, X2 {

    Checks.checkNotNull(e);

    this.primaryException = e;

    ThrowableUtil.throwIfInstanceOf(e, IOException.class);

    ThrowableUtil.throwIfInstanceOfEither(e, firstDeclaredType, secondDeclaredType);

    throw new RuntimeException(e);
  }

  @InternalApi
  public interface Suppressor {

    /**
     * thrown is the exception being kept; suppressed is the new failure raised while closing
     * closeable.
     */
    void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
  }

  @InternalApi
  public static final class LoggingSuppressor implements Suppressor {
    public static final LoggingSuppressor INSTANCE = new LoggingSuppressor();

    @Override
    public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {

      Logger3.logger.log(
          Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
    }
  }

  @InternalApi
  public static final class ReflectiveSuppressor implements Suppressor {
    public static final ReflectiveSuppressor INSTANCE = new ReflectiveSuppressor();

    public static final Method ADD_SUPPRESSED = getAddSuppressedMethod();

    /**
     * Returns null when the runtime has no addSuppressed method. isAddSuppressedAvailable reads
     * that result to choose the default suppressor.
     */
    private static Method getAddSuppressedMethod() {
      try {
        return Throwable.class.getMethod("addSuppressed", Throwable.class);
      } catch (Throwable e) {
        return null;
      }
    }

    public static boolean isAddSuppressedAvailable() {
      return ADD_SUPPRESSED != null;
    }

    @Override
    public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {

      // Throwable.addSuppressed rejects self-suppression. That case arises when the primary
      // exception is the same object that a close threw.
      if (thrown == suppressed) {
        return;
      }
      try {
        ADD_SUPPRESSED.invoke(thrown, suppressed);
      } catch (Throwable e) {

        // Any reflective failure falls back to logging, so suppression itself never makes close
        // fail.
        LoggingSuppressor.INSTANCE.suppress(closeable, thrown, suppressed);
      }
    }
  }
}
