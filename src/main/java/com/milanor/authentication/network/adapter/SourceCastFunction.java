/*
 * Adapts a Kotlin one-argument function to an RxJava Function, checking the mapper's result
 * against the source type that kind selects before handing it on.
 */
package com.milanor.authentication.network.adapter;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SourceCastFunction<T> implements Function<T, Object> {
    public final Function1<T, Object> mapper;
    public final int kind;

    public SourceCastFunction(int kind, Function1<? super T, ? extends Object> mapper) {
        this.kind = kind;
        this.mapper = (Function1<T, Object>) mapper;
    }

    @NonNull
    @Override
    public Object apply(@NonNull T value) {
        final Object result = mapper.invoke(value);
        // Kind 0 needs a CompletableSource and kind 2 a SingleSource, kinds 1 and 3 pass the
        // result unchecked, and any other kind needs an ObservableSource; a mismatch throws
        // ClassCastException, while null passes every cast.
        switch (kind) {
            case 0:
                return (CompletableSource) result;
            case 1:
                return result;
            case 2:
                return (SingleSource) result;
            case 3:
                return result;
        }
        return (ObservableSource) result;
    }
}
