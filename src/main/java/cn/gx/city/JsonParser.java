package cn.gx.city;

/**
 * Parses JSON text into plain values: maps for objects, lists for arrays, strings, doubles,
 * booleans or null.
 */
public class JsonParser {

    private static final JsonParser INSTANCE = new JsonParser();

    public static JsonParser getInstance() {
        return INSTANCE;
    }

    public Parsed parse(String json) {
        return new Parsed(new com.google.gson.Gson().fromJson(json, Object.class));
    }

    public static class Parsed {
        private final Object value;

        Parsed(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
