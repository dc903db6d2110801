/*
 * Wraps a Kotlin one-argument function as an RxJava Function, checking the mapper's result against
 * the class its type number selects before returning it. That cast is the only runtime test,
 * because the later cast to O is unchecked. A mismatch therefore surfaces here as a
 * ClassCastException, while a null result passes in any case.
 */
package com.milanor.authentication.ui.model;

import com.milanor.launchpad.model.apps.AppModel;
import com.milanor.launchpad.repository.AnalyticsRepository;
import com.milanor.launchpad.ui.binding.model.base.Action;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedResultFunction<I,O> implements Function<I, O> {

    /**
     * Called once per apply; its result is returned unchanged once the case's cast accepts it.
     */
    public final Function1<I,O> mapper;
    public final int type;

    public TypedResultFunction(int type, Function1<I,O> mapper) {
        this.type = type;
        this.mapper = mapper;
    }

    @NonNull
    @Override
    public O apply(@NonNull I i) {
        // SingleSource covers 0, 4, 5, 6, 9 and 11; CompletableSource covers 2, 10, 18 and 22;
        // List covers 3, 19, 21, 25 to 28 and any unlisted number; String covers 15 to 17; the
        // androidx Pair covers 12 to 14.
        switch (this.type) {
            case 0:
                return (O) (SingleSource) mapper.invoke(i);
            case 1:
                // Case 1 expects the Kotlin Pair, unlike cases 12 to 14.
                return (O) (Pair) mapper.invoke(i);
            case 2:
                return (O) (CompletableSource) mapper.invoke(i);
            case 3:
                return (O) (List) mapper.invoke(i);
            case 4:
                return (O) (SingleSource) mapper.invoke(i);
            case 5:
                return (O) (SingleSource) mapper.invoke(i);
            case 6:
                return (O) (SingleSource) mapper.invoke(i);
            case 7:
                return (O) (Action) mapper.invoke(i);
            case 8:
                return (O) (Unit) mapper.invoke(i);
            case 9:
                return (O) (SingleSource) mapper.invoke(i);
            case 10:
                return (O) (CompletableSource) mapper.invoke(i);
            case 11:
                return (O) (SingleSource) mapper.invoke(i);
            case 12:
                return (O) (androidx.core.util.Pair) mapper.invoke(i);
            case 13:
                return (O) (androidx.core.util.Pair) mapper.invoke(i);
            case 14:
                return (O) (androidx.core.util.Pair) mapper.invoke(i);
            case 15:
                return (O) (String) mapper.invoke(i);
            case 16:
                return (O) (String) mapper.invoke(i);
            case 17:
                return (O) (String) mapper.invoke(i);
            case 18:
                return (O) (CompletableSource) mapper.invoke(i);
            case 19:
                final SimpleDateFormat dateFormat = AnalyticsRepository.dateFormat;
                return (O) (List) mapper.invoke(i);
            case 20:
                final SimpleDateFormat dateFormat_new = AnalyticsRepository.dateFormat;
                return (O) (Map) mapper.invoke(i);
            case 21:
                return (O) (List) mapper.invoke(i);
            case 22:
                return (O) (CompletableSource) mapper.invoke(i);
            case 23:
                // Expects a boxed Long; an Integer result fails here, since a reference cast does
                // not widen.
                return (O) (Long) mapper.invoke(i);
            case 24:
                return (O) (AppModel) mapper.invoke(i);
            case 25:
                return (O) (List) mapper.invoke(i);
            case 26:
                return (O) (List) mapper.invoke(i);
            case 27:
                return (O) (List) mapper.invoke(i);
            case 28:
                return (O) (List) mapper.invoke(i);
            // Unlisted numbers, negatives included, are treated like the List cases.
            default:
                return (O) (List) mapper.invoke(i);
        }
    }
}
