/*
 * Wraps one Kotlin function behind three callback interfaces: an RxJava Function, a PopupMenu
 * click listener and an RxJava Predicate. apply casts mapper's result to a type that kind chooses,
 * test unboxes the result as a Boolean, and onMenuItemClick passes mapper the clicked item's id.
 * The entry point a caller uses decides how mapper's input and output are read, so mapper must
 * accept and return what that entry point expects.
 */
package app.launchpad.mapping;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;

import com.milanor.launchpad.ui.binding.model.classes.ActivitiesViewModel;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class MultiFunction implements Function, PopupMenu.OnMenuItemClickListener, Predicate {
   public final Function1 mapper;
   /**
    * Only apply and test read kind; onMenuItemClick ignores it. apply has no case for 8, 10, 11,
    * 20 or 23, so those kinds, like any value outside 0 to 28, take the default List cast.
    */
   public final int kind;

   public MultiFunction(int kind, Function1 mapper) {
      this.kind = kind;
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      Function1 mapper = this.mapper;
      switch(kind) {
      case 0:
         return (CompletableSource)mapper.invoke(value);
      case 1:
         return (List)mapper.invoke(value);
      case 2:
         return (List)mapper.invoke(value);
      case 3:
         // PagingSource.LoadResult is the page-or-error value that a Paging source returns from a
         // load.
         return (PagingSource.LoadResult)mapper.invoke(value);
      case 4:
         return (PagingSource.LoadResult)mapper.invoke(value);
      case 5:
         return (PagingSource.LoadResult)mapper.invoke(value);
      case 6:
         return (PagingSource.LoadResult)mapper.invoke(value);
      case 7:
         return (PagingSource.LoadResult)mapper.invoke(value);
      case 9:
         return (Pair)mapper.invoke(value);
      case 12:
         return (String)mapper.invoke(value);
      case 13:
         return (List)mapper.invoke(value);
      case 14:
         return (List)mapper.invoke(value);
      case 15:
         return (Publisher)mapper.invoke(value);
      case 16:
         return (String)mapper.invoke(value);
      case 17:
         return (PagingData)mapper.invoke(value);
      case 18: {
         // Reads the shared date format; the value is unused.
         SimpleDateFormat dateFormat = ActivitiesViewModel.dateFormat;
         return (List)mapper.invoke(value);
      }
      case 19: {
         SimpleDateFormat dateFormat = ActivitiesViewModel.dateFormat;
         return (SingleSource)mapper.invoke(value);
      }
      case 21:
         return (String)mapper.invoke(value);
      case 22:
         return (List)mapper.invoke(value);
      case 24:
         return (String)mapper.invoke(value);
      case 25:
         return (List)mapper.invoke(value);
      case 26:
         return (String)mapper.invoke(value);
      case 27:
         return (List)mapper.invoke(value);
      case 28:
         return (List)mapper.invoke(value);
      default:
         return (List)mapper.invoke(value);
      }
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      boolean handled;
      if(this.mapper != null) {
         // The item id is boxed to an Integer before the call, and mapper's Boolean result is then
         // unboxed, so a null result throws NullPointerException here.
         handled = ((Boolean)this.mapper.invoke(Integer.valueOf(item.getItemId()))).booleanValue();
      } else {
         // With no mapper, the click is reported as not handled by returning false.
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean test(Object value) {
      int kind = this.kind;
      boolean result;
      // Every branch, including the default, unboxes mapper's Boolean in the same way, so kind
      // does not change the outcome of test.
      switch(kind) {
      case 10:
         result = ((Boolean)this.mapper.invoke(value)).booleanValue();
         break;
      case 11:
         result = ((Boolean)this.mapper.invoke(value)).booleanValue();
         break;
      case 20:
         result = ((Boolean)this.mapper.invoke(value)).booleanValue();
         break;
      default:
         result = ((Boolean)this.mapper.invoke(value)).booleanValue();
      }

      return result;
   }
}
