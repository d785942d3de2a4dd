package cn.gx.city;

/**
 * Where a component sends its log lines.
 */
public interface LogSink {

    void log(String tag, String msg);

    void write(String tag, String msg);
}
