/*
 * Adapts one Kotlin function so RxJava can use it as a Predicate or a Function. Each call passes
 * mapper and p0, with fixed name strings, to CheckedCalls.invokeChecked and casts what comes back.
 * test unboxes that result as a Boolean. apply casts it to the type its kind names, which ranges
 * from strings, lists and maps to Rx sources, a Publisher and PagingData.
 */
package app.launchpad.binding;

import androidx.paging.PagingData;

import com.milanor.authentication.network.model.Optional;
import com.milanor.launchpad.ui.binding.model.classes.EditAnnouncementViewModel;
import com.milanor.launchpad.ui.binding.model.classes.LoginsViewModel;
import com.milanor.launchpad.ui.binding.model.classes.ThreadItemViewModel;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

/**
 * One class serves as both a filter and a mapper. Only apply looks at kind, and the mapper does
 * the work in every case.
 */
public final class RxFunctionAdapter implements Predicate, Function {
    /**
     * kind is fixed at construction, and apply picks its cast by it; a value with no case falls to
     * the default.
     */
    public final int kind;
    public final Function1 mapper;

    public RxFunctionAdapter(int kind, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final boolean test(Object p0) {
        // Both branches make the same call and unboxing, so test gives the same answer for every
        // kind. A null result throws NullPointerException, and a non-Boolean one throws
        // ClassCastException.
        switch (kind) {
            case 0:
                Object result = com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
                return ((Boolean) result).booleanValue();
            default:
                Object otherResult = com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
                return ((Boolean) otherResult).booleanValue();
        }
    }

    /**
     * A cast checks only the class of a non-null result: null passes every cast and is returned
     * unchanged, and a mismatch throws ClassCastException before apply returns.
     */
    @Override
    public final Object apply(Object p0) {
        // The unused static field reads initialize the view model classes.
        switch (kind) {
            case 1:
                // Kinds 1, 3, 17, 24 and 27 all cast to String, so they differ only in which
                // mapper the caller supplies.
                return (String) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 3:
                return (String) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 4:
                return (List) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 5: {
                // The read comes before the mapper call, so EditAnnouncementViewModel's static
                // setup has run by the time the mapper does.
                DateFormat announcementFormat = EditAnnouncementViewModel.dateFormat;
                return (Optional) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            }
            case 6: {
                // Kinds 6, 7 and 8 each read LoginsViewModel.DATE_FORMAT first, so that class is
                // ready before the mapper runs, whichever of them is used.
                SimpleDateFormat loginsFormat = LoginsViewModel.DATE_FORMAT;
                return (List) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            }
            case 7: {
                SimpleDateFormat loginsFormat = LoginsViewModel.DATE_FORMAT;
                return (SingleSource) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            }
            case 8: {
                SimpleDateFormat loginsFormat = LoginsViewModel.DATE_FORMAT;
                return (Map) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            }
            case 9:
                return (List) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 10:
                return (List) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 11:
                return (SingleSource) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 12:
                // Kind 12 likewise touches ThreadItemViewModel before mapping; kinds 9 and 10
                // return a List with no such read.
                DateFormat dateFormat = ThreadItemViewModel.dateFormat;
                return (List) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 13:
                // Kinds 13 and 14 are the only kinds here that give a CompletableSource.
                return (CompletableSource) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 14:
                return (CompletableSource) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 15:
                return (SingleSource) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 16:
                return (SingleSource) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 17:
                return (String) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 18:
                // Kind 18 alone returns a Publisher, and kind 19 alone returns a MaybeSource.
                return (Publisher) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 19:
                return (MaybeSource) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 20:
                // ArrayList is narrower than List, so a mapper for kind 20 must return an
                // ArrayList or null; any other List implementation throws.
                return (ArrayList) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 21:
                // Through the import, kotlin.Pair and Pair are the same class, so kinds 21, 25 and
                // 28 all return that type.
                return (kotlin.Pair) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 22:
                return (SingleSource) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 23:
                // Kind 23 yields PagingData, the one paging result among the kinds.
                return (PagingData) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 24:
                return (String) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 25:
                return (Pair) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 26:
                return (SingleSource) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 27:
                return (String) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            case 28:
                return (Pair) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
            // Kinds 0 and 2, and any kind past 28, have no case here and are cast to SingleSource.
            default:
                // Because the default casts to SingleSource, a kind with no case works only with a
                // mapper that returns a SingleSource or null.
                return (SingleSource) com.microsoft.graph.requests.extensions.CheckedCalls.invokeChecked(mapper, "$tmp0", p0, "p0", p0);
        }
    }
}
