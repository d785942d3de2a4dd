/*
 * Round-trips a LinkParams object through plain Gson, JsonUtils and JsonConverter. Each path must
 * give back the same field values and exactly the same JSON text.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import org.junit.Test;

public class JsonTest {

    @Test
    public void objectsWrittenUnderOneJsonNameReadBackUnderAnother() {
        LinkParams params = new LinkParams("title", "https://h5.example/a", true, false, true);

        String json = new Gson().toJson(params);
        LinkParams read = JsonUtils.fromJson(json, LinkParams.class);
        assertEquals("title", read.title);
        assertEquals("https://h5.example/a", read.url);
        assertEquals(true, read.exclusive);
        // Exact string equality also fixes the field names and their order to match Gson's.
        assertEquals(json, new JsonConverter().serialize(read));

        // Goes through a parsed JsonElement tree rather than a string before the final comparison.
        LinkParams fromTree = new JsonConverter().fromJson(JsonParser.parseString(JsonUtils.toJson(read)), LinkParams.class);
        assertEquals(json, new Gson().toJson(fromTree));
    }
}
