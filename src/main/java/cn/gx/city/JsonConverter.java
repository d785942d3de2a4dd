package cn.gx.city;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON转换器<br/>
 */
public interface JsonConverter {

	<T>
	T fromJson(r14 element, Type type) throws JsonParseException;
}
