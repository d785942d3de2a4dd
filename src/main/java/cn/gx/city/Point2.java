/*
 * Holds a mutable pair of ints whose equality and hash depend only on x and y.
 */
package cn.gx.city;

public final class Point2 {

    public int x;

    public int y;

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || Point2.class != obj.getClass()) {
            return false;
        }
        Point2 point2 = (Point2) obj;
        if (this.x != point2.x) {
            return false;
        }
        if (this.y != point2.y) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // For example, (1, 2) hashes to 33, the same as (0, 33), and equals tells the two apart.
        return (this.x * 31) + this.y;
    }
}
