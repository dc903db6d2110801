/*
 * Rx function that runs a Kotlin mapper on each input and casts the result to Boolean, String or
 * List depending on the id.
 */
package com.milanor.launchpad.ui.binding.model.locker;

import app.launchpad.binding.ModelTransform;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LockerResultMapper implements Function {
    public final int id;
    public final Function1 mapper;

    public LockerResultMapper(int id, ModelTransform mapper) {
        this.id = id;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object p0) {
        // The mapper runs for every id before the switch. A result of the wrong type makes the
        // cast throw ClassCastException, while null passes any cast.
        Object result = com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
        switch (id) {
        case 0: {
        return (Boolean) result;
    }

        case 1: {
        return (String) result;
    }

        default: {
        return (List) result;
    }
    }

}
}
