/*
 * Exercises each sneaky wrapper in two ways: a working call whose result is checked against a
 * hand-worked value, and a throwing lambda whose exception must come out of the plain interface
 * method unchanged. Many of the working calls run through real stream operations such as map,
 * filter, reduce and generate, which shows that each wrapper fits where the JDK expects that
 * interface. The throwing cases all share one IOException and one assertion helper, so each error
 * check is also an identity check. Two further tests cover passing null to sneaky and passing an
 * unchecked exception through.
 */
package eu.caldevan.sneakyfun;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/**
 * Tests the {@code sneaky} wrappers, one group of interfaces at a time, and the error paths they share.
 */
class SneakyTest {
    /**
     * One instance is shared by every test, so assertSame can tell this exact object apart from a
     * copy or a wrapper that holds it as its cause.
     */
    private static final IOException FAILURE = new IOException("failure");

    /**
     * Asserts that the call throws {@link #FAILURE} itself, unwrapped.
     * @param call the call to the plain function
     */
    private static void assertRethrown(Executable call) {
        // assertThrows fails if the call throws anything not assignable to IOException, for
        // example a RuntimeException wrapping it, and returns what was thrown; assertSame then
        // rules out a new IOException that merely has the same message.
        assertSame(FAILURE, assertThrows(IOException.class, call));
    }

    @Test
    void functions() {
        // Each length goes through Stream.map, so "a" gives 1 and "bc" gives 2, in order.
        assertEquals(Arrays.asList(1, 2),
                Stream.of("a", "bc").map(SneakyFunction.sneaky(String::length)).collect(toList()));
        // The lambda's parameters are typed because the later apply call cannot feed type
        // inference back into sneaky; without the types, s + i would not compile.
        assertEquals("a1", SneakyBiFunction.sneaky((String s, Integer i) -> s + i).apply("a", 1));
        assertEquals("2", SneakyIntFunction.sneaky(Integer::toString).apply(2));
        assertEquals("3", SneakyLongFunction.sneaky(Long::toString).apply(3L));
        assertEquals("4.5", SneakyDoubleFunction.sneaky(Double::toString).apply(4.5));
        // The throwing lambdas never read their arguments, so null, zero and other placeholder
        // inputs are enough to reach the throw.
        assertRethrown(() -> SneakyFunction.sneaky(t -> { throw FAILURE; }).apply(null));
        assertRethrown(() -> SneakyBiFunction.sneaky((t, u) -> { throw FAILURE; }).apply(null, null));
        assertRethrown(() -> SneakyIntFunction.sneaky(value -> { throw FAILURE; }).apply(0));
        assertRethrown(() -> SneakyLongFunction.sneaky(value -> { throw FAILURE; }).apply(0L));
        assertRethrown(() -> SneakyDoubleFunction.sneaky(value -> { throw FAILURE; }).apply(0.0));
    }

    @Test
    void functionsToAPrimitive() {
        // mapToInt gives lengths 1 and 2, and their sum is 3.
        assertEquals(3, Stream.of("a", "bc").mapToInt(SneakyToIntFunction.sneaky(String::length)).sum());
        // The length of "ab" is 2, plus 1 gives 3.
        assertEquals(3, SneakyToIntBiFunction.sneaky((String s, Integer i) -> s.length() + i).applyAsInt("ab", 1));
        assertEquals(2.0, SneakyToDoubleFunction.sneaky(String::length).applyAsDouble("ab"));
        // The length of "ab" is 2, plus 1.5 gives 3.5.
        assertEquals(3.5, SneakyToDoubleBiFunction.sneaky((String s, Double d) -> s.length() + d).applyAsDouble("ab", 1.5));
        // The 2L literal makes the product long, so 1 and 2 become 2 and 4, which sum to 6.
        assertEquals(6L, IntStream.of(1, 2).mapToLong(SneakyIntToLongFunction.sneaky(i -> i * 2L)).sum());
        assertEquals(1.5, SneakyIntToDoubleFunction.sneaky(i -> i / 2.0).applyAsDouble(3));
        assertEquals(7, SneakyLongToIntFunction.sneaky(Math::toIntExact).applyAsInt(7L));
        // The int cast truncates toward zero, so 2.9 becomes 2.
        assertEquals(2, SneakyDoubleToIntFunction.sneaky(d -> (int) d).applyAsInt(2.9));
        // Math.round rounds halves up, so 2.5 gives 3 as a long.
        assertEquals(3L, SneakyDoubleToLongFunction.sneaky(Math::round).applyAsLong(2.5));
        assertRethrown(() -> SneakyToIntFunction.sneaky(value -> { throw FAILURE; }).applyAsInt(null));
        assertRethrown(() -> SneakyToIntBiFunction.sneaky((t, u) -> { throw FAILURE; }).applyAsInt(null, null));
        assertRethrown(() -> SneakyToDoubleFunction.sneaky(value -> { throw FAILURE; }).applyAsDouble(null));
        assertRethrown(() -> SneakyToDoubleBiFunction.sneaky((t, u) -> { throw FAILURE; }).applyAsDouble(null, null));
        assertRethrown(() -> SneakyIntToLongFunction.sneaky(value -> { throw FAILURE; }).applyAsLong(0));
        assertRethrown(() -> SneakyIntToDoubleFunction.sneaky(value -> { throw FAILURE; }).applyAsDouble(0));
        assertRethrown(() -> SneakyLongToIntFunction.sneaky(value -> { throw FAILURE; }).applyAsInt(0L));
        assertRethrown(() -> SneakyDoubleToIntFunction.sneaky(value -> { throw FAILURE; }).applyAsInt(0.0));
        assertRethrown(() -> SneakyDoubleToLongFunction.sneaky(value -> { throw FAILURE; }).applyAsLong(0.0));
    }

    @Test
    void operators() {
        // reduce with no identity concatenates left to right and returns an Optional, so get
        // succeeds because the stream is not empty.
        assertEquals("abc", Stream.of("a", "b", "c").reduce(SneakyBinaryOperator.sneaky(String::concat)).get());
        // With two elements the operator runs once, as 1 - 2, giving -1.
        assertEquals(-1, IntStream.of(1, 2).reduce(SneakyIntBinaryOperator.sneaky((left, right) -> left - right)).getAsInt());
        assertEquals(-1L, SneakyLongBinaryOperator.sneaky((left, right) -> left - right).applyAsLong(1L, 2L));
        assertEquals(-1.0, SneakyDoubleBinaryOperator.sneaky((left, right) -> left - right).applyAsDouble(1.0, 2.0));
        // Each element is doubled in place, so 1 and 2 become 2 and 4.
        assertArrayEquals(new long[] {2L, 4L}, LongStream.of(1L, 2L).map(SneakyLongUnaryOperator.sneaky(l -> l * 2)).toArray());
        assertArrayEquals(new double[] {-1.5}, DoubleStream.of(1.5).map(SneakyDoubleUnaryOperator.sneaky(d -> -d)).toArray());
        assertRethrown(() -> SneakyBinaryOperator.sneaky((t, u) -> { throw FAILURE; }).apply(null, null));
        assertRethrown(() -> SneakyIntBinaryOperator.sneaky((left, right) -> { throw FAILURE; }).applyAsInt(0, 0));
        assertRethrown(() -> SneakyLongBinaryOperator.sneaky((left, right) -> { throw FAILURE; }).applyAsLong(0L, 0L));
        assertRethrown(() -> SneakyDoubleBinaryOperator.sneaky((left, right) -> { throw FAILURE; }).applyAsDouble(0.0, 0.0));
        assertRethrown(() -> SneakyLongUnaryOperator.sneaky(operand -> { throw FAILURE; }).applyAsLong(0L));
        assertRethrown(() -> SneakyDoubleUnaryOperator.sneaky(operand -> { throw FAILURE; }).applyAsDouble(0.0));
    }

    @Test
    void consumers() {
        // The list takes Object so it can hold Strings and boxed numbers together, and its order
        // records the order of the accept calls.
        List<Object> seen = new ArrayList<>();
        Stream.of("a", "b").forEach(SneakyConsumer.sneaky(seen::add));
        SneakyBiConsumer.sneaky((String s, Integer i) -> seen.add(s + i)).accept("c", 1);
        // The int is boxed to Integer 2, which matters for the final comparison: an Integer never
        // equals a Long with the same value.
        IntStream.of(2).forEach(SneakyIntConsumer.sneaky(seen::add));
        SneakyLongConsumer.sneaky(seen::add).accept(3L);
        SneakyDoubleConsumer.sneaky(seen::add).accept(4.5);
        // The String and the primitive are concatenated, so "d" and 5 give "d5".
        SneakyObjIntConsumer.sneaky((String s, int i) -> seen.add(s + i)).accept("d", 5);
        SneakyObjLongConsumer.sneaky((String s, long l) -> seen.add(s + l)).accept("e", 6L);
        // The literals 2, 3L and 4.5 box to Integer, Long and Double, matching the boxes the
        // consumers added.
        assertEquals(Arrays.asList("a", "b", "c1", 2, 3L, 4.5, "d5", "e6"), seen);
        assertRethrown(() -> SneakyConsumer.sneaky(t -> { throw FAILURE; }).accept(null));
        assertRethrown(() -> SneakyBiConsumer.sneaky((t, u) -> { throw FAILURE; }).accept(null, null));
        assertRethrown(() -> SneakyIntConsumer.sneaky(value -> { throw FAILURE; }).accept(0));
        assertRethrown(() -> SneakyLongConsumer.sneaky(value -> { throw FAILURE; }).accept(0L));
        assertRethrown(() -> SneakyDoubleConsumer.sneaky(value -> { throw FAILURE; }).accept(0.0));
        assertRethrown(() -> SneakyObjIntConsumer.sneaky((t, value) -> { throw FAILURE; }).accept(null, 0));
        assertRethrown(() -> SneakyObjLongConsumer.sneaky((t, value) -> { throw FAILURE; }).accept(null, 0L));
    }

    @Test
    void predicates() {
        // The empty string fails the test and is dropped, leaving only "bc".
        assertEquals(Arrays.asList("bc"),
                Stream.of("", "bc").filter(SneakyPredicate.sneaky((String s) -> !s.isEmpty())).collect(toList()));
        // Only even values pass, so 1 is dropped and 2 is kept.
        assertArrayEquals(new int[] {2}, IntStream.of(1, 2).filter(SneakyIntPredicate.sneaky(i -> i % 2 == 0)).toArray());
        // 3 is odd, so the predicate returns false.
        assertFalse(SneakyLongPredicate.sneaky(l -> l % 2 == 0).test(3L));
        assertRethrown(() -> SneakyPredicate.sneaky(t -> { throw FAILURE; }).test(null));
        assertRethrown(() -> SneakyIntPredicate.sneaky(value -> { throw FAILURE; }).test(0));
        assertRethrown(() -> SneakyLongPredicate.sneaky(value -> { throw FAILURE; }).test(0L));
    }

    @Test
    void suppliers() {
        assertTrue(SneakyBooleanSupplier.sneaky(() -> true).getAsBoolean());
        // generate produces an endless stream, so limit(2) is what lets toArray finish.
        assertArrayEquals(new int[] {1, 1}, IntStream.generate(SneakyIntSupplier.sneaky(() -> 1)).limit(2).toArray());
        assertEquals(2L, SneakyLongSupplier.sneaky(() -> 2L).getAsLong());
        assertEquals(3.5, SneakyDoubleSupplier.sneaky(() -> 3.5).getAsDouble());
        assertRethrown(() -> SneakyBooleanSupplier.sneaky(() -> { throw FAILURE; }).getAsBoolean());
        assertRethrown(() -> SneakyIntSupplier.sneaky(() -> { throw FAILURE; }).getAsInt());
        assertRethrown(() -> SneakyLongSupplier.sneaky(() -> { throw FAILURE; }).getAsLong());
        assertRethrown(() -> SneakyDoubleSupplier.sneaky(() -> { throw FAILURE; }).getAsDouble());
    }

    @Test
    void sneakyRejectsNullWhenWrapping() {
        // Each entry only calls sneaky(null) and never applies the result, so the
        // NullPointerException must be raised while wrapping; the first entry that does not throw
        // fails the test and skips the rest.
        Stream.<Executable>of(
                () -> SneakyFunction.sneaky(null), () -> SneakyBiFunction.sneaky(null),
                () -> SneakyIntFunction.sneaky(null), () -> SneakyLongFunction.sneaky(null),
                () -> SneakyDoubleFunction.sneaky(null), () -> SneakyToIntFunction.sneaky(null),
                () -> SneakyToIntBiFunction.sneaky(null), () -> SneakyToDoubleFunction.sneaky(null),
                () -> SneakyToDoubleBiFunction.sneaky(null), () -> SneakyIntToLongFunction.sneaky(null),
                () -> SneakyIntToDoubleFunction.sneaky(null), () -> SneakyLongToIntFunction.sneaky(null),
                () -> SneakyDoubleToIntFunction.sneaky(null), () -> SneakyDoubleToLongFunction.sneaky(null),
                () -> SneakyBinaryOperator.sneaky(null), () -> SneakyIntBinaryOperator.sneaky(null),
                () -> SneakyLongBinaryOperator.sneaky(null), () -> SneakyDoubleBinaryOperator.sneaky(null),
                () -> SneakyLongUnaryOperator.sneaky(null), () -> SneakyDoubleUnaryOperator.sneaky(null),
                () -> SneakyConsumer.sneaky(null), () -> SneakyBiConsumer.sneaky(null),
                () -> SneakyIntConsumer.sneaky(null), () -> SneakyLongConsumer.sneaky(null),
                () -> SneakyDoubleConsumer.sneaky(null), () -> SneakyObjIntConsumer.sneaky(null),
                () -> SneakyObjLongConsumer.sneaky(null), () -> SneakyPredicate.sneaky(null),
                () -> SneakyIntPredicate.sneaky(null), () -> SneakyLongPredicate.sneaky(null),
                () -> SneakyBooleanSupplier.sneaky(null), () -> SneakyIntSupplier.sneaky(null),
                () -> SneakyLongSupplier.sneaky(null), () -> SneakyDoubleSupplier.sneaky(null))
                .forEach(wrap -> assertThrows(NullPointerException.class, wrap));
    }

    @Test
    void runtimeExceptionComesOutAsTheSameObject() {
        IllegalStateException failure = new IllegalStateException("failure");
        // An unchecked exception must also come out as the same object rather than wrapped, and
        // checking the type IllegalStateException also rules out any conversion to another
        // unchecked type.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> SneakyFunction.sneaky(t -> { throw failure; }).apply(null)));
    }
}
