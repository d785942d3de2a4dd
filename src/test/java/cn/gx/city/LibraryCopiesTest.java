/*
 * Checks many small classes in the package, each through one public call, grouped by kind:
 * parsers, encoders, ordered collections and caches, RxJava operators, and Android helpers. Each
 * test asserts the normal result and, where given, the edge case: empty input, a cycle, a missing
 * value or a reordered key.
 */
package cn.gx.city;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.ActionBar;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;

/** The library copies and small utilities in cn.gx.city, each through its public call. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {

    @Test
    public void parsersReadTheirFormats() throws IOException {
        // A "0x" prefix chooses radix 16.
        assertEquals(16, DecodedNumber.parse("0x1F").radix);
        // A leading zero is stripped from the digits.
        assertEquals("17", DecodedNumber.parse("017").digits);
        assertEquals(10, DecodedNumber.parse("-5").radix);
        // An empty string has no digits and throws.
        assertThrows(NumberFormatException.class, () -> DecodedNumber.parse(""));

        EventFormat format = EventFormat.parse("Format: Layer, Start, End, Style, Text");
        // Indexes are zero-based positions in the Format line: Start is column 1, Text is column
        // 4, out of 5 columns.
        assertEquals(1, format.startIndex);
        assertEquals(4, format.textIndex);
        assertEquals(5, format.fieldCount);
        // The shorter Format line gives null rather than a format.
        assertNull(EventFormat.parse("Format: Start, Text"));

        // Empty input gives JsonNull instead of an exception, while a truncated object throws
        // JsonSyntaxException.
        assertEquals(JsonNull.INSTANCE, JsonElements.parse(new JsonReader(new StringReader(""))));
        assertEquals(1, JsonElements.parse(new JsonReader(new StringReader("{\"a\":1}"))).getAsJsonObject().get("a").getAsInt());
        assertThrows(JsonSyntaxException.class, () -> JsonElements.parse(new JsonReader(new StringReader("{"))));
    }

    @Test
    public void encodersAndEscapersWriteTheirFormats() {
        byte[] emsg = new EmsgEncoder().encode(new EventMessage("urn", "v", 1000, 7, new byte[]{9}));
        assertArrayEquals(new byte[]{'u', 'r', 'n', 0, 'v', 0, 0, 0, 3, (byte) 232, 0, 0, 0, 7, 9}, emsg);
        // A space becomes "+" and "&" becomes %26.
        assertEquals("a+b%26c", PercentEscapers.unreservedEscaper().escape("a b&c"));
    }

    @Test
    public void collectionsOrderAndCache() {
        DependencyGraph<String> graph = new DependencyGraph<>();
        graph.addNode("app");
        graph.addNode("lib");
        graph.addEdge("app", "lib");
        // The edge from app to lib puts lib first.
        assertEquals(Arrays.asList("lib", "app"), graph.topologicalSort());
        graph.addEdge("lib", "app");
        // The reverse edge makes a cycle, so sorting throws.
        assertThrows(RuntimeException.class, graph::topologicalSort);

        MultiClassKeyCache cache = new MultiClassKeyCache();
        List<Class<?>> classes = Collections.singletonList(Long.class);
        cache.put(String.class, Integer.class, Long.class, classes);
        assertEquals(classes, cache.get(String.class, Integer.class, Long.class));
        // The key is an ordered triple, so the same classes in another order miss.
        assertNull(cache.get(String.class, Long.class, Integer.class));

        com.bumptech.glide.load.Option<Integer> size = com.bumptech.glide.load.Option.memory("size", 1);
        RequestOptions options = new RequestOptions();
        // Nothing is set yet, so the option's default of 1 is returned.
        assertEquals(1, (int) options.getValue(size));
        assertEquals(new RequestOptions().set(size, 2), options.set(size, 2));

        TextCue cue = new TextCue.Builder().setText("hi").build();
        // The cue starts at 0 and EMPTY at 100, so time 50 shows the cue, 150 shows nothing, and
        // no cue follows 150 (index -1).
        CueTimeline timeline = new CueTimeline(new TextCue[]{cue, TextCue.EMPTY}, new long[]{0, 100});
        assertEquals(Collections.singletonList(cue), timeline.getCues(50));
        assertTrue(timeline.getCues(150).isEmpty());
        assertEquals(-1, timeline.getNextCueIndex(150));
    }

    @Test
    public void rxOperatorsEndAsTheirSourcesDo() throws Exception {
        EmptyFlowable.EMPTY.test().assertComplete().assertNoValues();
        // A supplier that throws becomes an error signal on the stream and is not thrown to the
        // caller.
        new DeferredFlowable<>(() -> {
            throw new IOException("no publisher");
        }).test().assertError(IOException.class);
        new ObservableWrapper(Completable.complete()).test().assertComplete();

        ObserverFuture<Integer> future = new ObserverFuture<>(true, 0);
        Single.just(3).subscribe(future);
        assertEquals(3, (int) future.get());
        ObserverFuture<Integer> empty = new ObserverFuture<>(true, 0);
        Maybe.<Integer>empty().subscribe(empty);
        // An empty Maybe leaves the future with the 0 given at construction.
        assertEquals(0, (int) empty.get());

        BlockingObserver<Integer> blocking = new BlockingObserver<>();
        Maybe.just(2).subscribe(blocking);
        TestObserver<Integer> result = new TestObserver<>();
        // Hands on the value the blocking observer received earlier.
        blocking.blockingSubscribeMaybe(result);
        result.assertValue(2);

        CancellableTask<Object> task = new CancellableTask<>();
        // Asked for any fusion mode (3), it grants async (2), in RxJava's fusion-mode numbering.
        assertEquals(2, task.requestFusion(3));
        task.dispose();
        assertTrue(task.isDisposed());
    }

    @Test
    public void androidHelpersHandOnWhatTheyGet() {
        assertEquals("今天", DateLabelUtils.formatDateLabel(RuntimeEnvironment.getApplication(), System.currentTimeMillis()));
        // A timestamp that is not today gets a year/month label instead.
        assertEquals("2001/02", DateLabelUtils.formatDateLabel(RuntimeEnvironment.getApplication(), 981_000_000_000L));

        AtomicLong selected = new AtomicLong(-1);
        ActionBar.OnNavigationListener listener = (position, id) -> {
            selected.set(position);
            return true;
        };
        // The spinner's position 4 is handed to the navigation listener.
        new ItemSelectedListener(listener).onItemSelected(null, null, 4, 4L);
        assertEquals(4, selected.get());
    }
}
