package cn.gx.city;

import com.google.common.annotations.GwtCompatible;
import com.google.common.escape.Escaper;
import com.google.common.net.PercentEscaper;

/**
 * {@link Escaper} 实例，用于转义URI和URI片段中的字符串
 */
@GwtCompatible
public final class PercentEscapers {

    private PercentEscapers() {
    }

    //表单参数转义器保留的安全字符
    public static final String UNRESERVED_CHARS = "-_.*";

    //路径转义时保留的安全字符（不含 '+'）
    public static final String SAFE_PATH_CHARS = "-._~!$'()*,;&=@:";

    /**
     * 返回以 {@link #UNRESERVED_CHARS} 作为安全字符的 {@link Escaper}。
     */

    private static final Escaper unreservedEscaper = new PercentEscaper(UNRESERVED_CHARS, true);

    public static Escaper unreservedEscaper() {
        return unreservedEscaper;
    }

    /**
     * 返回保留 {@link #SAFE_PATH_CHARS} 以及 '+'、'/'、'?' 的 {@link Escaper}。
     */

    private static final Escaper queryEscaper = new PercentEscaper(SAFE_PATH_CHARS + "+/?", false);

    public static Escaper queryEscaper() {
        return queryEscaper;
    }

    /**
     * 返回保留 {@link #SAFE_PATH_CHARS} 以及 '+' 的 {@link Escaper}。
     */

    private static final Escaper pathEscaper = new PercentEscaper(SAFE_PATH_CHARS + "+", false);

    public static Escaper pathEscaper() {
        return pathEscaper;
    }

}
