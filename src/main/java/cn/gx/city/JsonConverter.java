/*
 * Thin wrapper over one Gson instance: fromJson maps a parsed tree to the given Type, while toJson
 * and serialize give identical output.
 */
package cn.gx.city;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON转换器<br/>
 */
public class JsonConverter {

	private final Gson gson = new Gson();

	public <T>
	T fromJson(JsonElement element, Type type) throws JsonParseException { return gson.fromJson(element, type); }

	public String toJson(Object src) {
		return gson.toJson(src);
	}

	public String serialize(Object src) {
		return gson.toJson(src);
	}
}
