/*
 * Produces, on each invoke, a new Compose snapshot MutableState holding the flag given at
 * construction and using structural equality; as a Function0, it can serve as a lazy initializer.
 */
package app.launchpad.binding;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * kind never changes the result: both branches pass the flag fixed at construction to
 * SnapshotStateKt.mutableStateOf.
 */
public final class BooleanStateSupplier implements Function0 {
    public final int kind;
    public final boolean flag;

    /**
     * The parameters are flag then kind, which is the reverse of the field order.
     */
    public BooleanStateSupplier(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.mutableStateOf(this.flag, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(this.flag, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
