/*
 * Serializes an EventMessage to bytes in a fixed order. The scheme id and the value go first, each
 * as a zero-terminated string. The duration and the id follow as four big-endian bytes each, and
 * the raw message data comes last. Each encode call resets and reuses the one buffer and stream
 * held by the instance.
 */
package cn.gx.city;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EmsgEncoder {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    private final DataOutputStream output = new DataOutputStream(this.buffer);

    /**
     * writeBytes keeps only the low byte of each char, so characters above 255 lose their high
     * byte; the trailing zero byte marks where the string ends.
     */
    private static void writeString(DataOutputStream output, String value) throws IOException {
        output.writeBytes(value);
        output.writeByte(0);
    }

    /**
     * Writes the low 32 bits, high byte first: for example, 300 gives the bytes 00 00 01 2C.
     */
    private static void writeUnsignedInt(DataOutputStream output, long value) throws IOException {
        output.writeByte(((int) (value >>> 24)) & 255);
        output.writeByte(((int) (value >>> 16)) & 255);
        output.writeByte(((int) (value >>> 8)) & 255);
        output.writeByte(((int) value) & 255);
    }

    public byte[] encode(EventMessage eventMessage) {
        this.buffer.reset();
        try {
            writeString(this.output, eventMessage.schemeIdUri);
            String str = eventMessage.value;
            // A null value is written as an empty string, so only the terminator byte appears for
            // it.
            if (str == null) {
                str = "";
            }
            writeString(this.output, str);
            writeUnsignedInt(this.output, eventMessage.durationMs);
            writeUnsignedInt(this.output, eventMessage.id);
            this.output.write(eventMessage.messageData);
            this.output.flush();
            return this.buffer.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
