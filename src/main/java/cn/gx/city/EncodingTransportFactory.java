/*
 * Builds transports that share one TransportRuntime and one EncodingTransformerFactory. Each
 * requested payload encoding is first checked against the configured supported set, and an
 * encoding outside the set throws IllegalArgumentException. The overload without an encoding asks
 * for proto.
 */
package cn.gx.city;

import java.util.Set;

public final class EncodingTransportFactory implements TransportFactory {

    private final TransportRuntime transport;

    private final Set<Encoding> supportedEncodings;

    private final EncodingTransformerFactory transformer;

    public EncodingTransportFactory(
            Set<Encoding> supportedEncodings,
            TransportRuntime transport,
            EncodingTransformerFactory transformer) {
        this.supportedEncodings = supportedEncodings;
        this.transport = transport;
        this.transformer = transformer;
    }

    @Override
    public <T> Transport<T> getTransport(String name, Class<T> payloadType,
            Transformer<T, byte[]> payloadTransformer) {
        // Delegates with Encoding.of("proto"), so a factory whose set lacks proto throws here as
        // well.
        return getTransport(name, payloadType, Encoding.of("proto"), payloadTransformer);
    }

    @Override
    public <T> Transport<T> getTransport(
            String name,
            Class<T> payloadType,
            Encoding payloadEncoding,
            Transformer<T, byte[]> payloadTransformer) {
        // The exception message lists the whole supported set next to the rejected encoding.
        if (!supportedEncodings.contains(payloadEncoding)) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s is not supported byt this factory. Supported encodings are: %s.",
                            payloadEncoding, supportedEncodings));
        }
        // Each call returns a new EncodingTransport; nothing is cached per name.
        return new EncodingTransport<>(
                transport, name, payloadEncoding, payloadTransformer, transformer);
    }

}
