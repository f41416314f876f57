/*
 * Carries a JDK stream of left/right rows so the left element can be mapped and filtered while its
 * joined right value rides along. inner builds one from a Stream by applying a join function to
 * each element. Each later operation wraps a new JDK stream around the previous one, so the chain
 * stays lazy and, like any JDK stream, can be consumed once. mapToRow hands the rows back as a
 * plain Stream.
 */
package nut.java.portable.lib.common.util.stream;

import java.util.function.Function;
import java.util.function.Predicate;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

/**
 * A stream of rows, each an element (left) with the value joined to it (right).
 */
public class JoinStream<L, R> extends _Object implements _IBoxed<java.util.stream.Stream<JoinRow<L, R>>> {
    private final java.util.stream.Stream<JoinRow<L, R>> internalStream;

    public JoinStream(java.util.stream.Stream<JoinRow<L, R>> internalStream) {
        this.internalStream = internalStream;
    }

    /**
     * Pairs each element with its right value, leaving out the pairs whose right is null.
     */
    public static <L, R> Function<Stream<L>, JoinStream<L, R>> inner(Function<? super L, ? extends R> right) {
        // The join function runs once per element as the stream is consumed; for elements 1, 2, 3
        // joined to "a", null, "c", only rows (1,"a") and (3,"c") remain.
        return stream -> new JoinStream<>(stream.unbox()
                .map(left -> new JoinRow<L, R>(left, right.apply(left)))
                .filter(row -> row.right() != null));
    }

    public <S> JoinStream<S, R> map(Function<? super L, ? extends S> function) {
        // Only left changes; each row keeps its right value.
        return new JoinStream<>(internalStream.map(row -> new JoinRow<>(function.apply(row.left()), row.right())));
    }

    public JoinStream<String, R> mapToString() {
        return map(_HandlerObject::toString);
    }

    public JoinStream<L, String> mapToStringRight() {
        // Only right changes, turned to text through _HandlerObject.toString.
        return new JoinStream<>(internalStream.map(row -> new JoinRow<>(row.left(), _HandlerObject.toString(row.right()))));
    }

    public JoinStream<L, R> filter(Predicate<? super L> predicate) {
        // The predicate sees only left, but whole rows are kept or dropped.
        return new JoinStream<>(internalStream.filter(row -> predicate.test(row.left())));
    }

    public Stream<JoinRow<L, R>> mapToRow() {
        // Both wrappers share one JDK stream, so only one of them may be consumed.
        return new Stream<>(internalStream);
    }

    @Override
    public java.util.stream.Stream<JoinRow<L, R>> unbox() {
        return internalStream;
    }
}
