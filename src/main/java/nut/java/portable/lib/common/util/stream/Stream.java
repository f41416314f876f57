/*
 * Wraps a JDK stream as a library object. box hands this wrapper to a function, which lets a
 * helper such as JoinStream.inner turn it into another wrapper within one chain. collect runs a
 * terminal operation on the wrapped stream, and unbox exposes that stream.
 */
package nut.java.portable.lib.common.util.stream;

import java.util.function.Function;
import java.util.stream.Collector;

import nut.java.portable.lib.common.core._IFactory;
import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public class Stream<T> extends _Object implements _IBoxed<java.util.stream.Stream<T>> {
    private final java.util.stream.Stream<T> internalStream;

    public Stream(java.util.stream.Stream<T> internalStream) {
        this.internalStream = internalStream;
    }

    /**
     * For example, stream.box(JoinStream.inner(f)) yields a JoinStream.
     */
    public <S> S box(Function<? super Stream<T>, ? extends S> function) {
        return function.apply(this);
    }

    /**
     * Terminal: afterwards the wrapped stream is consumed and cannot be reused.
     */
    public <R, A> R collect(Collector<? super T, A, R> collector) {
        return internalStream.collect(collector);
    }

    @Override
    public java.util.stream.Stream<T> unbox() {
        return internalStream;
    }

    public interface _IStreamFactory extends _IFactory {
    }
}
