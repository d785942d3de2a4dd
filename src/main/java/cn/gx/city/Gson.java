package cn.gx.city;

/**
 * JSON of the app under its own name (D is toJson): hands on to com.google.gson.
 */
public class Gson {

    protected final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String D(Object src) {
        return gson.toJson(src);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
