/*
 * Immutable pair of a time value and a position that is compared by value, with a shared ZERO
 * instance.
 */
package cn.gx.city;

public final class TimePosition {
  public static final TimePosition ZERO = new TimePosition(0, 0);
  public final long timeUs;
  public final long position;

  public TimePosition(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }


  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    TimePosition other = (TimePosition) obj;
    return timeUs == other.timeUs && position == other.position;
  }

  @Override
  public int hashCode() {
    // Each long is cast to int, which keeps only its low 32 bits, so equal objects still hash
    // alike but distinct large values may collide.
    return 31 * ((int) timeUs) + ((int) position);
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }

}
