/*
 * Static helpers for view model code. Several of them wrap an integer-indexed supplier in a Kotlin
 * Lazy, so a property's holder is built on first access. Because the supplier class decides what
 * an index yields, the same index gives different holders under different helpers. The rest are
 * small helpers for camera surface combinations, Compose remember bookkeeping, JSON field
 * deserialization and string building.
 */
package app.launchpad.binding;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.gson.JsonObject;
import com.microsoft.graph.serializer.ISerializer;

import app.factory.LiveDataFactory;
import app.providers.ObjectFactory;
import app.state.StateFactory;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.internal.ContextScope;

public abstract class ViewModelUtils {

    public static Lazy lazyBooleanState(int index) {
        // LazyKt.lazy defaults to synchronized mode, so the supplier runs only once even when two
        // threads read value together. For example, index 0 yields a snapshot state starting true.
        return LazyKt.lazy(new ThreadStateSupplier(index));
    }

    public static Lazy lazyStringState(int index) {
        return LazyKt.lazy(new LiveDataFactory(index));
    }

    public static Lazy lazyConfigState(int index) {
        return LazyKt.lazy(new StateFactory(index));
    }

    public static Lazy lazyListState(int index) {
        return LazyKt.lazy(new ObjectFactory(index));
    }

    public static float lerpScaled(float v, float v1, float t, float originalScale) {
        // Scales the difference v - v1 by t, then adds originalScale. For example, v=3, v1=1,
        // t=0.5 and originalScale=2 gives (3-1)*0.5+2 = 3.
        return (v - v1) * t + originalScale;
    }


    /**
     * Adds a new {@link SurfaceConfig} to the provided builder, stores the other combination and returns a new empty builder.
     */
    public static SurfaceCombination addConfigCombination(
            SurfaceConfig.ConfigType configType,
            SurfaceConfig.ConfigSize configSize,
            SurfaceCombination builder,
            ArrayList<SurfaceCombination> surfaceCombinations,
            SurfaceCombination tempCombination) {
        builder.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        // The list receives tempCombination, not builder, so the config added above reaches the
        // list only if builder is that same object or is added later.
        surfaceCombinations.add(tempCombination);
        return new SurfaceCombination();
    }

    /**
     * Adds a new {@link SurfaceCombination} to the provided builders and returns a new empty
     * builder.
     */
    public static SurfaceCombination addCombination(
            ArrayList<SurfaceCombination> surfaceCombinations,
            SurfaceCombination tempCombination) {
        surfaceCombinations.add(tempCombination);
        return new SurfaceCombination();
    }

    public static CompositionScopedCoroutineScopeCanceller rememberCanceller(
            ContextScope coroutineScope, ComposerImpl composer) {
        CompositionScopedCoroutineScopeCanceller scopeCanceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
        // Recording the canceller as the remembered value lets a later rememberedValue read at
        // this slot return it, instead of a new canceller being built.
        composer.updateRememberedValue(scopeCanceller);
        return scopeCanceller;
    }

    public static Integer putPair(HashMap<Integer, String> map, Integer firstKey, String firstValue, int secondKey, String secondValue) {
        // If firstKey equals secondKey, the second put overwrites the first value. For example,
        // putPair(map, 1, "a", 2, "b") leaves {1=a, 2=b} and returns 2.
        map.put(firstKey, firstValue);
        Integer boxedSecondKey = Integer.valueOf(secondKey);
        map.put(boxedSecondKey, secondValue);
        return boxedSecondKey;
    }

    public static Object resolveComposerState(ComposerImpl composerImpl, boolean first, int second) {
        // The results of both changed calls are ignored, so the return value is whatever is
        // remembered at this slot. On a first composition, that can be the composer's empty
        // sentinel.
        composerImpl.changed(first);
        composerImpl.changed(second);
        return composerImpl.rememberedValue();
    }

    public static Object deserializeJsonField(JsonObject jsonObject, String key, ISerializer serializer, Class type) {
        // The element is turned back into JSON text before the serializer reads it. A missing key
        // makes get return null, and the toString call then throws NullPointerException.
        return serializer.deserializeObject(jsonObject.get(key).toString(), type);
    }

    public static Object getFromEnd(ArrayList list, int offset) {
        // Offset counts from the end, so 1 gives the last element. An offset of 0, or one above
        // the size, throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static String concatIntString(int n, String str) {
        return n + str;
    }

    public static String concatStringInt(String str, int n) {
        // A null str throws NullPointerException in the StringBuilder constructor, whereas the +
        // in concatIntString prints "null".
        return new StringBuilder(str).append(n).toString();
    }

    public static String concatStringIntString(String s1, int n, String s2) {
        return new StringBuilder(s1).append(n).append(s2).toString();
    }
    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }
    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }
    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }
    /**
     * Appends to the caller's builder and returns its whole contents, not just the new part. For
     * example, a builder holding "x" with 7 and ';' returns "x7;".
     */
    public static String appendIntChar(StringBuilder builder, int intValue, char charSuffix) {
        builder.append(intValue);
        builder.append(charSuffix);
        return builder.toString();
    }
    public static String appendIntString(StringBuilder builder, int intValue, String stringSuffix) {
        builder.append(intValue);
        builder.append(stringSuffix);
        return builder.toString();
    }
    public static String appendLongString(StringBuilder builder, long longValue, String stringSuffix) {
        builder.append(longValue);
        builder.append(stringSuffix);
        return builder.toString();
    }
    public static StringBuilder buildIntString(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
    public static StringBuilder buildTwo(String a, String b) {
        // Starts from an empty builder, so a null a is appended as "null", whereas buildThree
        // throws on a null first argument.
        return new StringBuilder().append(a).append(b);
    }
    public static StringBuilder buildFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
    public static StringBuilder buildThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static Lazy lazyDefaultState(int index) {
        return LazyKt.lazy(new DefaultLiveDataFactory(index));
    }

    public static Lazy lazyEditState(int index) {
        return LazyKt.lazy(new ViewModelLiveDataFactory(index));
    }

    /**
     * Unlike lazyDefaultState, an index outside 0 to 28 here gets the result of
     * SnapshotIntStateKt.mutableIntStateOf(0).
     */
    public static Lazy lazyNullableState(int index) {
        return LazyKt.lazy(new EditAnnouncementLiveDataFactory(index));
    }

    public static void unsupported() {
        throw null;
    }

    public static void cancelWithMessage(String str, CallbackToFutureAdapter.Completer completer) {
        // The future completes exceptionally with an OperationCanceledException carrying str, so a
        // caller waiting on it gets that exception as the cause.
        completer.setException(new CameraControl.OperationCanceledException(str));
    }

}
