/*
 * Named span with two long timestamps: setStart and getStart use the field end, and setEnd and
 * getEnd use the field start. getDuration returns the setEnd value minus the setStart value, and
 * isValid requires that difference to be positive with a non-negative start.
 */
package cn.gx.city;

public class TimeSpan2 {
    private long end;
    private long start;
    private String name;

    public TimeSpan2(String name) {
        this.name = name;
    }

    public long getEnd() {
        return start;
    }

    public long getDuration() {
        return start - end;
    }

    public long getStart() {
        return end;
    }

    public String getName() {
        return name;
    }

    public boolean isValid() {
        return end >= 0 && start > 0 && start > end;
    }

    public TimeSpan2 setEnd(long end) {
        start = end;
        return this;
    }

    public TimeSpan2 setStart(long start) {
        end = start;
        return this;
    }
}
