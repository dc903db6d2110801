package androidx.core.text.util;

import android.os.Bundle;

import com.milanor.authentication.network.model.UserDomain;
import com.milanor.launchpad.model.apps.AppModel;
import com.milanor.launchpad.model.apps.History;
import com.milanor.launchpad.model.apps.Library;
import com.milanor.launchpad.model.backpack.Announcement;
import com.milanor.launchpad.model.backpack.Student;
import com.milanor.launchpad.model.drive.CopyFile;
import com.milanor.launchpad.model.drive.Drive;
import com.milanor.launchpad.model.notes.Note;
import com.milanor.launchpad.model.sso.SsoExtension;
import com.milanor.launchpad.model.sso.SsoUserAuth;
import com.milanor.launchpad.model.user.ExtensionLocker;
import com.milanor.launchpad.model.user.LockerApp;
import com.tallalio.cloud.integration.model.base.CloudFile;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Each method reads one key with the class-checked Bundle getters, which exist only from API 33,
 * so callers must not reach them on older releases. A missing key or a stored value of another
 * class gives null, not an exception.
 */
public abstract class a_2 {
   public static Object x(Bundle bundle) {
      // The same key is also read as LockerApp in t, so only the read that matches the stored
      // class returns non-null.
      return bundle.getParcelable("nu.application.key", AppModel.class);
   }

   public static Object p(Bundle bundle) {
      return bundle.getParcelable("copy_file", CopyFile.class);
   }

   public static Object A(Bundle bundle) {
      return bundle.getParcelable("nu.userAuth.key", SsoUserAuth.class);
   }

   public static Object t(Bundle bundle) {
      return bundle.getParcelable("nu.application.key", LockerApp.class);
   }

   public static Object f(Bundle bundle) {
      return bundle.getParcelable("extension", SsoExtension.class);
   }

   public static Object D(Bundle bundle) {
      return bundle.getParcelable("report_app", AppModel.class);
   }

   public static Object l(Bundle bundle) {
      return bundle.getParcelable("announcement", Announcement.class);
   }

   public static Object u(Bundle bundle) {
      return bundle.getParcelable("locker", ExtensionLocker.class);
   }

   public static ArrayList k(Bundle bundle) {
      // Every element must be a Student for the typed list read to return the list.
      return bundle.getParcelableArrayList("students", Student.class);
   }

   public static Object o(Bundle bundle) {
      return bundle.getParcelable("thread", com.milanor.launchpad.model.backpack.Thread.class);
   }

   public static Object m(Bundle bundle) {
      return bundle.getParcelable("class", com.milanor.launchpad.model.backpack.Class.class);
   }

   public static Object n(Bundle bundle) {
      return bundle.getParcelable("student", Student.class);
   }

   public static Serializable e(Bundle bundle) {
      return bundle.getSerializable("drive", Drive.class);
   }

   public static Object q(Bundle bundle) {
      return bundle.getParcelable("file", CloudFile.class);
   }

   public static Object w(Bundle bundle) {
      // "delete" is also read as AppModel in j, so the caller's choice of method must match what
      // the sender stored.
      return bundle.getParcelable("delete", CloudFile.class);
   }

   public static Object j(Bundle bundle) {
      return bundle.getParcelable("delete", AppModel.class);
   }

   public static Object r(Bundle bundle) {
      return bundle.getParcelable("parent_file", CloudFile.class);
   }

   public static Object B(Bundle bundle) {
      return bundle.getParcelable("move_folder_app", AppModel.class);
   }

   public static Object s(Bundle bundle) {
      return bundle.getParcelable("note", Note.class);
   }

   public static ArrayList g(Bundle bundle) {
      return bundle.getParcelableArrayList("user.domains", UserDomain.class);
   }

   public static Serializable i(Bundle bundle) {
      // Passing Serializable.class narrows nothing, so callers must cast the result themselves.
      return bundle.getSerializable("questions", Serializable.class);
   }

   public static Object y(Bundle bundle) {
      return bundle.getParcelable("nu.applicationHistory.key", History.class);
   }

   public static Object C(Bundle bundle) {
      return bundle.getParcelable("library_key", Library.class);
   }

   public static Object z(Bundle bundle) {
      return bundle.getParcelable("nu.ssoExtension.key", SsoExtension.class);
   }
}
