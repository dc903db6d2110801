/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose result type depends on the
 * index fixed at construction. apply invokes the function once, before the switch, and then casts
 * the result to the type for that index. A mismatch surfaces as ClassCastException from apply,
 * while a null result passes every cast.
 */
package app.login.callbacks;

import com.milanor.authentication.network.model.User;
import com.milanor.authentication.network.model.response.IForgetPasswordResponse;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an Rx {@link Function}; the index picks the result type.
 */
public final class IndexedResultMapper implements Function {
    /**
     * Set once in the constructor; it must match what the wrapped function actually returns, or
     * every apply call fails.
     */
    public final int index;
    public final Function1 transform;

    public IndexedResultMapper(int index, Function1 transform) {
        this.index = index;
        this.transform = transform;
    }

    @Override
    public final Object apply(Object p0) {
        Object result = transform.invoke(p0);
        switch (index) {
            case 0: return (String) result;
            case 1: return (String) result;
            case 2: return (SingleSource) result;
            case 3: return (String) result;
            case 4: return (CompletableSource) result;
            case 5: return (SingleSource) result;
            case 6: return (SingleSource) result;
            case 7: return (SingleSource) result;
            case 8: return (SingleSource) result;
            case 9: return (SingleSource) result;
            case 10: return (SingleSource) result;
            case 11: return (SingleSource) result;
            // The List cast checks only the raw type, so a list holding the wrong kind of elements
            // still passes here.
            case 12: return (List) result;
            case 13: return (Pair) result;
            case 14: return (SingleSource) result;
            case 15: return (Pair) result;
            case 16: return (IForgetPasswordResponse) result;
            case 17: return (SingleSource) result;
            case 18: return (SingleSource) result;
            case 19: return (SingleSource) result;
            case 20: return (User) result;
            case 21: return (SingleSource) result;
            case 22: return (SingleSource) result;
            case 23: return (SingleSource) result;
            case 24: return (SingleSource) result;
            case 25: return (SingleSource) result;
            case 26: return (SingleSource) result;
            case 27: return (SingleSource) result;
            case 28: return (SingleSource) result;
            // Indexes above 28 or below 0 fall through to the same SingleSource check that most
            // indexes in range use.
            default: return (SingleSource) result;
        }
    }
}
