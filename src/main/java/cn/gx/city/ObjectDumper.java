/*
 * Formats objects and maps as text, one line per object or map, with key=value pairs separated by
 * tabs. An object is read by reflection over its own declared fields, and those values are
 * gathered into a map. That map goes to appendMap, which every list and array helper also calls
 * once per element on one shared StringBuilder. Values are rendered by toDisplayString before they
 * are appended.
 */
package cn.gx.city;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ObjectDumper {

    public static class DateFormatHolder {
        /**
         * Built once, on first use of the holder class. It formats to milliseconds with a numeric
         * UTC offset, in the time zone and locale that are current at that moment.
         */
        private static final DateFormatter formatter = new DateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Calendar.getInstance().getTimeZone(), Locale.getDefault());

        private DateFormatHolder() {
        }

        public static DateFormatter getFormatter() {
            return formatter;
        }
    }

    private static String toDisplayString(Object value) {
        if (value == null) {
            return null;
        }
        // Numbers and booleans use toString. In strings, real newlines and tabs become
        // two-character escapes so a value cannot break the tab and line layout. Collections, maps
        // and dates go to their formatters, and a null value is returned as null, which the
        // builder appends as the text null.
        return value instanceof Integer ? value.toString() : value instanceof Long ? value.toString() : value instanceof Float ? value.toString() : value instanceof Double ? value.toString() : value instanceof Boolean ? value.toString() : value instanceof String ? ((String) value).replace("\n", "\\n").replace("\t", "\\t") : value instanceof Collection ? CollectionFormatter.formatCollection((Collection) value) : value instanceof Map ? CollectionFormatter.formatMap((Map) value) : value instanceof Date ? DateFormatHolder.getFormatter().format((Date) value) : value.toString();
    }

    public static StringBuilder appendObjectFields(Object object, StringBuilder sb) {
        Field[] declaredFields = object.getClass().getDeclaredFields();
        new ObjectDumper();
        Map<String, Object> hashMap = new HashMap<>();
        // Only fields declared on the object's own class are read, not inherited ones, and the
        // HashMap gives them no fixed order. A field that reflection refuses to read throws
        // IllegalAccessException and is left out silently.
        for (Field field : declaredFields) {
            try {
                hashMap.put(field.getName(), field.get(object));
            } catch (IllegalAccessException ignored) {
            }
        }
        return appendMap(hashMap, sb);
    }

    public static <V> StringBuilder appendMap(Map<String, V> map, StringBuilder sb) {
        // Each entry becomes key=value followed by a tab; for example, a map of a to 1 and b to x
        // yields a=1, tab, b=x, tab, in the map's iteration order.
        for (Map.Entry<String, V> entry : map.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(toDisplayString(entry.getValue()));
            sb.append("\t");
        }
        // Turn the trailing tab into a line break
        if (sb.length() > 0) {
            // For an empty map nothing was appended, so this replaces the builder's existing last
            // character. With the helpers here that character is the previous line's newline,
            // which leaves the text unchanged.
            sb.replace(sb.length() - 1, sb.length(), "\n");
        }
        return sb;
    }

    /**
     * This and the helpers below each share one new builder across all elements, so the result
     * holds one line per element.
     */
    public static <V> StringBuilder mapListToString(List<Map<String, V>> list) {
        StringBuilder sb = new StringBuilder();
        Iterator<Map<String, V>> it = list.iterator();
        while (it.hasNext()) {
            appendMap(it.next(), sb);
        }
        return sb;
    }

    public static StringBuilder objectArrayToString(Object[] objectArr) {
        StringBuilder sb = new StringBuilder();
        for (Object obj : objectArr) {
            appendObjectFields(obj, sb);
        }
        return sb;
    }

    public static <V> StringBuilder mapArrayToString(Map<String, V>[] mapArr) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, V> map : mapArr) {
            appendMap(map, sb);
        }
        return sb;
    }

    public static <V> StringBuilder objectListToString(List<V> list) {
        StringBuilder sb = new StringBuilder();
        Iterator<V> it = list.iterator();
        while (it.hasNext()) {
            appendObjectFields(it.next(), sb);
        }
        return sb;
    }
}
