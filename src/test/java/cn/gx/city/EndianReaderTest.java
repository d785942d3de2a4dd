/*
 * Writes 14 known bytes to a temporary file and reads a short, an int and a long, first in
 * big-endian order. It then seeks back to 0, reverses the byte order and reads the same bytes
 * again. In reversed order 0x12, 0x34 becomes 0x3412.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class EndianReaderTest {

    @Test
    public void readsTheSameBytesBigAndLittleEndian() throws Exception {
        File file = File.createTempFile("endian", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[] {
                0x12, 0x34, 0x12, 0x34, 0x56, 0x78, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, (byte) 0x88});
        try (EndianReader reader = new EndianReader(file)) {
            assertEquals(0x1234, reader.readShort());
            assertEquals(0x12345678, reader.readInt());
            // The short and int used 6 bytes, so the long reads the last 8.
            assertEquals(0x0102030405060788L, reader.readLong());

            reader.seek(0);
            reader.setReverseByteOrder(true);
            assertEquals(0x3412, reader.readShort());
            assertEquals(0x78563412, reader.readInt());
            // Reversed, the last byte 0x88 becomes the top byte, so this long value is negative.
            assertEquals(0x8807060504030201L, reader.readLong());
        }
    }
}
