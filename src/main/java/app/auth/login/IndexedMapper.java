/*
 * Wraps a Kotlin one-argument function as an RxJava Function so that Kotlin lambdas can be passed
 * to Rx operators. The index fixed at construction picks a branch in apply. Every branch calls the
 * function once on the input and returns the result cast to the type tied to that index. The casts
 * convert nothing: they only check the runtime type, so a result of the wrong type fails with
 * ClassCastException inside apply, while null passes any cast.
 */
package app.auth.login;

import com.milanor.authentication.network.model.User;
import com.milanor.authentication.network.model.response.ForgetPasswordResponse;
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
public final class IndexedMapper implements Function {
    /**
     * Set once and never changed, so every apply call on an instance takes the same branch.
     */
    public final int index;
    public final Function1 transform;

    public IndexedMapper(int index, Function1 transform) {
        this.index = index;
        this.transform = transform;
    }

    @Override
    public final Object apply(Object p0) {
        switch (index) {
            // Index 0 returns the result with no type check at all.
            case 0: return transform.invoke(p0);
            case 1: return (CompletableSource) transform.invoke(p0);
            case 2: return (CompletableSource) transform.invoke(p0);
            case 3: return (CompletableSource) transform.invoke(p0);
            case 4: return (CompletableSource) transform.invoke(p0);
            case 5: return (Pair) transform.invoke(p0);
            case 6: return (SingleSource) transform.invoke(p0);
            case 7: return (SingleSource) transform.invoke(p0);
            case 8: return (SingleSource) transform.invoke(p0);
            case 9: return (SingleSource) transform.invoke(p0);
            case 10: return (SingleSource) transform.invoke(p0);
            case 11: return (ForgetPasswordResponse) transform.invoke(p0);
            case 12: return (SingleSource) transform.invoke(p0);
            case 13: return (IForgetPasswordResponse) transform.invoke(p0);
            case 14: return (SingleSource) transform.invoke(p0);
            case 15: return (List) transform.invoke(p0);
            case 16: return (SingleSource) transform.invoke(p0);
            case 17: return (SingleSource) transform.invoke(p0);
            case 18: return (SingleSource) transform.invoke(p0);
            case 19: return (String) transform.invoke(p0);
            case 20: return (SingleSource) transform.invoke(p0);
            case 21: return (SingleSource) transform.invoke(p0);
            case 22: return (SingleSource) transform.invoke(p0);
            case 23: return (SingleSource) transform.invoke(p0);
            case 24: return (SingleSource) transform.invoke(p0);
            case 25: return (User) transform.invoke(p0);
            case 26: return (SingleSource) transform.invoke(p0);
            case 27: return (SingleSource) transform.invoke(p0);
            case 28: return (SingleSource) transform.invoke(p0);
            // Any index outside 0 to 28, including a negative one, lands here and expects a List.
            default: return (List) transform.invoke(p0);
        }
    }
}
