/*
 * Helpers for reading and writing Gson JSON trees through Gson's built-in JsonElement adapter.
 * parse reads one element from a JsonReader and turns reader failures into JsonSyntaxException or
 * JsonIOException. write2 writes a tree to a JsonWriter. asWriter lets any Appendable act as a
 * Writer: AppendableWriter forwards each write and append to the target. It reuses one CharBuffer
 * so that a char array can be passed as a CharSequence without copying it.
 */
package cn.gx.city;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class JsonElements {
    /**
     * Throwing here keeps the class from being instantiated even through reflection.
     */
    private JsonElements() {
        throw new UnsupportedOperationException();
    }

    public static JsonElement parse(JsonReader jr) throws JsonParseException {
        // An empty document yields JsonNull; running out of input after the first token is a syntax error.
        boolean isEmpty = true;
        try {
            // peek reads the first token, so an EOF here means the input held nothing at all. An
            // EOF after isEmpty is cleared means the input ended inside a value.
            jr.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(jr);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            return JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            // Malformed input and bad number literals are both reported as syntax errors. Other
            // I/O failures become JsonIOException.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public static void write2(JsonElement element, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, element);
    }

    public static Writer asWriter(Appendable appendable) {
        return appendable instanceof Writer
                ? (Writer) appendable
                : new JsonElements.AppendableWriter(appendable);
    }

    public static final class AppendableWriter extends Writer {
        private final Appendable target;

        private final AppendableWriter.CharBuffer buffer = new AppendableWriter.CharBuffer();

        public AppendableWriter(Appendable target) {
            this.target = target;
        }

        @Override
        public void write(char[] chars, int offset, int length) throws IOException {
            // The buffer wraps the whole array, so offset and offset + length index into it
            // directly, and Appendable.append takes start and end rather than a length. For
            // example, offset 2 and length 3 append chars 2 to 4.
            buffer.setChars(chars);
            target.append(buffer, offset, offset + length);
        }

        @Override
        public Writer append(CharSequence charSequence) throws IOException {
            target.append(charSequence);
            return this;
        }

        @Override
        public void write(int i) throws IOException {
            target.append((char) i);
        }

        @Override
        public Writer append(CharSequence charSequence, int start, int end) throws IOException {
            target.append(charSequence, start, end);
            return this;
        }

        @Override
        public void write(String str, int off, int len) throws IOException {
            // A null string fails here with NullPointerException before it reaches the target.
            target.append(Objects.requireNonNull(str), off, off + len);
        }

        /**
         * flush and close do nothing, so this writer never flushes or closes the target.
         */
        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        /**
         * A CharSequence view over the last array given to setChars, read in place rather than
         * copied.
         */
        public static class CharBuffer implements CharSequence {

            private char[] chars;
            private String cachedString;

            private CharBuffer() {
            }

            public void setChars(char[] chars) {
                this.chars = chars;
                // Clearing the cache keeps toString from returning the text of an earlier array.
                this.cachedString = null;
            }

            @Override
            public int length() {
                return chars.length;
            }

            @Override
            public char charAt(int i) {
                return chars[i];
            }

            @Override
            public CharSequence subSequence(int i, int i1) {
                // Copies the range from i up to i1 into a new String; for example, (1, 4) gives
                // three chars.
                return new String(chars, i, i1 - i);
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = new String(chars);
                }
                return cachedString;
            }
        }
    }
}
