/*
 * Wraps a Kotlin one-argument function so RxJava can call it as either a filter or a mapper. test
 * unboxes the function's result as a Boolean, and apply casts the result to the type its kind
 * names and returns it.
 */
package app.factory;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One instance can serve as either an RxJava Predicate or a Function; kind only affects apply.
 */
public final class RxFunctionAdapter implements Predicate, Function {
    public final int kind;
    public final Function1 function;

    public RxFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // Each cast only checks the result. A value of another class throws ClassCastException,
        // while null passes every cast and is returned as is.
        switch (kind) {
            case 1:
                return (Pair) function.invoke(p0);
            case 2:
                return (List) function.invoke(p0);
            case 3:
                return (Triple) function.invoke(p0);
            case 4:
                return (Triple) function.invoke(p0);
            case 5:
                return (List) function.invoke(p0);
            case 6:
                return (CompletableSource) function.invoke(p0);
            case 7:
                return (Pair) function.invoke(p0);
            case 8:
                return (Pair) function.invoke(p0);
            case 9:
                return (String) function.invoke(p0);
            case 10:
                return (String) function.invoke(p0);
            case 11:
                return (Unit) function.invoke(p0);
            case 12:
                return (String) function.invoke(p0);
            // Kind 0 and any kind outside 1 to 12 expect a CompletableSource.
            default:
                return (CompletableSource) function.invoke(p0);
        }
    }

    @Override
    public final boolean test(Object p0) {
        // A null result throws NullPointerException on unboxing, and a non-Boolean one throws
        // ClassCastException; kind is not consulted here.
        return ((Boolean) function.invoke(p0)).booleanValue();
    }
}
