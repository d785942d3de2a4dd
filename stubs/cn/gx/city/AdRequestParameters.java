package cn.gx.city;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu ad SDK's request parameters, under the name this app uses (the SDK is not
 * served by any registry): the ad type, the standard and the custom parameters of a request.
 */
public class AdRequestParameters {

    public final int type;
    public final Map<String, String> params;
    public final Map<String, String> customParams;

    private AdRequestParameters(Builder builder) {
        type = builder.type;
        params = builder.params;
        customParams = builder.customParams;
    }

    public static class Builder {
        private int type;
        private final Map<String, String> params = new HashMap<>();
        private final Map<String, String> customParams = new HashMap<>();

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder addCustomParam(String key, String value) {
            customParams.put(key, value);
            return this;
        }

        public AdRequestParameters build() {
            return new AdRequestParameters(this);
        }
    }
}
