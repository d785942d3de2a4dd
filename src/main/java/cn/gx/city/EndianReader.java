/*
 * Reads a file one value at a time through RandomAccessFile, decoding shorts, ints and longs as
 * big-endian by default, or byte-swapped to little-endian after setReverseByteOrder(true). seek
 * moves the position for the next read. The byte-order flag and an eight-byte scratch buffer are
 * state shared by all read calls on one instance.
 */
package cn.gx.city;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class EndianReader implements Closeable {

    /**
     * Scratch space reused by every reverse-order readLong, so concurrent reads on one instance
     * would overwrite each other's bytes.
     */
    private final byte[] buffer = new byte[8];
    private final File file;
    private final RandomAccessFile randomAccessFile;
    private boolean reverseByteOrder;

    public EndianReader(File file) throws FileNotFoundException {
        this.file = file;
        this.randomAccessFile = new RandomAccessFile(file, "r");
    }

    public EndianReader(String path) throws FileNotFoundException {
        this(new File(path));
    }

    public final int readBytes(byte[] buffer) throws IOException {
        // Returns the number of bytes read, which can be fewer than the buffer length, or -1 at
        // end of file.
        int read = randomAccessFile.read(buffer);
        return read;
    }

    public final int readChars(char[] chars) throws IOException {
        int read;
        // tmp starts zeroed, so any chars past the bytes actually read become char 0; each byte is
        // cast straight to char.
        byte[] tmp = new byte[chars.length];
        read = this.randomAccessFile.read(tmp);
        for(int i = 0; i < chars.length; ++i) {
            chars[i] = (char)tmp[i];
        }

        return read;
    }

    public final short readShort() throws IOException {
        short value = this.randomAccessFile.readShort();
        if (this.reverseByteOrder) {
            // Swaps the two bytes of the big-endian value, so a file holding 0x12 0x34 yields
            // 0x3412.
            value = (short)((value & '\uff00') >>> 8 | (value & 255) << 8);
        }

        return value;
    }

    @Override
    public void close() {
        // An IOException on close is printed and swallowed, so callers never see it.
        try {
            this.randomAccessFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void seek(long pos) throws IOException {
        this.randomAccessFile.seek(pos);
    }

    public void setReverseByteOrder(boolean reverse) {
        this.reverseByteOrder = reverse;
    }

    public final int readInt() throws IOException {
        int value = this.randomAccessFile.readInt();
        if (this.reverseByteOrder) {
            // Reverses all four bytes, so bytes 0x11 0x22 0x33 0x44 yield 0x44332211 instead of
            // 0x11223344.
            value = value << 24 | (value & '\uff00') << 8 | (value & 16711680) >>> 8 | (value & -16777216) >>> 24;
        }

        return value;
    }

    public final long readLong() throws IOException {
        long value;
        byte[] bytes;
        // Both branches read exactly eight bytes and throw EOFException if fewer remain.
        if (this.reverseByteOrder) {
            // Assemble the eight bytes in little-endian order
            this.randomAccessFile.readFully(this.buffer, 0, 8);
            bytes = this.buffer;
            // The top byte needs no mask because shifting by 56 drops its sign-extended bits; each
            // lower byte is masked with 255 so sign extension cannot set higher bits.
            long byte7 = (long) bytes[7] << 56;
            long byte6 = (255L & (long) bytes[6]) << 48;
            long byte5 = (255L & (long) bytes[5]) << 40;
            long byte4 = (255L & (long) bytes[4]) << 32;
            long byte3 = (255L & (long) bytes[3]) << 24;
            long byte2 = (255L & (long) bytes[2]) << 16;
            long byte1 = (255L & (long) bytes[1]) << 8;
            byte byte0 = bytes[0];
            value = byte7 | byte6 | byte5 | byte4 | byte3 | byte2 | byte1 | (long) byte0 & 255L;
        } else {
            value = this.randomAccessFile.readLong();
        }

        return value;
    }
}
