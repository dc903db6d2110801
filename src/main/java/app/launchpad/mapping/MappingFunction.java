/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface. apply passes its input
 * straight to mapper and casts the result to the type that kind chooses, such as a List, Pair,
 * token model or RxJava source. kind and mapper are fixed at construction, so each instance always
 * performs the same cast. The cast checks only the type: a mapper that returns another type makes
 * apply throw ClassCastException, while a null result passes through unchanged.
 */
package app.launchpad.mapping;

import com.milanor.launchpad.model.config.Services;
import com.milanor.launchpad.model.drive.box.BoxToken;
import com.milanor.launchpad.model.drive.dropbox.DropboxToken;
import com.milanor.launchpad.model.drive.google.GoogleToken;
import com.milanor.launchpad.model.drive.onedrive.OneDriveToken;
import com.milanor.launchpad.model.user.ExtensionLockersResponse;
import com.milanor.launchpad.repository.LibraryAppsRepository;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function {
   public final Function1 mapper;
   /**
    * kind chooses the cast in apply. Kinds outside 0 to 28 take the default SingleSource cast.
    */
   public final int kind;

   public MappingFunction(int kind, Function1 mapper) {
      this.kind = kind;
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      // mapper is not checked for null, so a null mapper makes every kind throw
      // NullPointerException on the first apply.
      Function1 mapper = this.mapper;
      switch(kind) {
      case 0:
         return (List)mapper.invoke(value);
      case 1:
         return (List)mapper.invoke(value);
      case 2:
         return (List)mapper.invoke(value);
      case 3:
         return (Pair)mapper.invoke(value);
      case 4:
         return (MaybeSource)mapper.invoke(value);
      case 5:
         return (CompletableSource)mapper.invoke(value);
      case 6:
         return (Map)mapper.invoke(value);
      case 7:
         return (List)mapper.invoke(value);
      case 8:
         return (SingleSource)mapper.invoke(value);
      case 9:
         // The Boolean is returned boxed, so a null result comes back as null instead of failing
         // on unboxing.
         return (Boolean)mapper.invoke(value);
      case 10:
         return (Pair)mapper.invoke(value);
      case 11:
         return (MaybeSource)mapper.invoke(value);
      case 12:
         return (SingleSource)mapper.invoke(value);
      case 13:
         return (List)mapper.invoke(value);
      case 14:
         return (List)mapper.invoke(value);
      case 15:
         return (BoxToken)mapper.invoke(value);
      case 16:
         return (GoogleToken)mapper.invoke(value);
      case 17:
         return (OneDriveToken)mapper.invoke(value);
      case 18:
         return (DropboxToken)mapper.invoke(value);
      case 19:
         return (Services)mapper.invoke(value);
      case 20: {
         // Reads the shared date format; the value is unused.
         SimpleDateFormat dateFormat = LibraryAppsRepository.dateFormat;
         return (List)mapper.invoke(value);
      }
      case 21: {
         // Reading the static field makes the Java runtime initialize LibraryAppsRepository, if it
         // has not yet been initialized, before mapper runs.
         SimpleDateFormat dateFormat = LibraryAppsRepository.dateFormat;
         return (Pair)mapper.invoke(value);
      }
      case 22: {
         SimpleDateFormat dateFormat = LibraryAppsRepository.dateFormat;
         return (List)mapper.invoke(value);
      }
      case 23:
         return (Pair)mapper.invoke(value);
      case 24:
         return (List)mapper.invoke(value);
      case 25:
         return (ExtensionLockersResponse)mapper.invoke(value);
      case 26:
         return (List)mapper.invoke(value);
      case 27:
         return (SingleSource)mapper.invoke(value);
      case 28:
         return (MaybeSource)mapper.invoke(value);
      default:
         return (SingleSource)mapper.invoke(value);
      }
   }
}
