/*
 * Wraps a Kotlin one-argument function so it can serve either as an RxJava Function, through
 * apply, or as an RxJava Predicate, through test. Both methods invoke the function once on the
 * input and then check the result against the type tied to the index fixed at construction.
 * Because the function runs before the switch, its side effects happen even when the cast that
 * follows fails with ClassCastException.
 */
package app.login.callbacks;

import com.milanor.authentication.network.model.District;
import com.milanor.authentication.network.model.LoginConfig;
import com.milanor.authentication.network.model.Optional;
import com.milanor.authentication.network.model.Profile;
import com.milanor.authentication.network.model.User;
import com.milanor.authentication.network.model.response.TwoFactorResponse;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an Rx {@link Function} or {@link Predicate}; the index picks the result type.
 */
public final class IndexedFilterMapper implements Function, Predicate {
    /**
     * Fixed per instance; one instance may be used as a mapper or as a filter, and the index
     * decides what apply expects.
     */
    public final int index;
    public final Function1 transform;

    public IndexedFilterMapper(int index, Function1 transform) {
        this.index = index;
        this.transform = transform;
    }

    @Override
    public final Object apply(Object p0) {
        Object result = transform.invoke(p0);
        switch (index) {
            case 0: return (Boolean) result;
            case 1: return (SingleSource) result;
            case 2: return (CompletableSource) result;
            case 3: return (MaybeSource) result;
            case 4: return (TwoFactorResponse) result;
            case 6: return (CompletableSource) result;
            case 7: return (SingleSource) result;
            case 8: return (MaybeSource) result;
            case 9: return (Triple) result;
            case 10: return (Boolean) result;
            case 11: return (User) result;
            case 13: return (User) result;
            case 14: return (Profile) result;
            case 15: return (String) result;
            case 16: return (CompletableSource) result;
            case 17: return (LoginConfig) result;
            case 18: return (District) result;
            case 19: return (List) result;
            case 20: return (List) result;
            case 21: return (Boolean) result;
            case 22: return (SingleSource) result;
            case 23: return (SingleSource) result;
            case 24: return (SingleSource) result;
            case 25: return (SingleSource) result;
            case 26: return (Boolean) result;
            case 27: return (Boolean) result;
            case 28: return (Optional) result;
            // Indexes 5 and 12 have no case above, so apply treats them, like any index outside 0
            // to 28, as returning a Single.
            default: return (Single) result;
        }
    }

    @Override
    public final boolean test(Object p0) {
        Object result = transform.invoke(p0);
        // Both branches cast to Boolean, so the index has no effect here; a null result throws
        // NullPointerException when it is unboxed to the primitive return type.
        switch (index) {
            case 5: return (Boolean) result;
            default: return (Boolean) result;
        }
    }
}
