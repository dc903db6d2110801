/*
 * Static helpers that read typed values out of an android.os.Bundle by fixed string keys. Each
 * method is a single lookup through the class-checked getParcelable, getParcelableArrayList or
 * getSerializable overload, and the methods share no state. When a key is absent or holds a value
 * of another type, these Bundle calls return null, so callers must handle a null result.
 */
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
 * Holds only static methods and is never meant to be instantiated; each key string must match the
 * one the sender used with the matching put method.
 */
public abstract class TypedBundleGetters {
   public static Object getApplication(Bundle bundle) {
      // The same key is also read as LockerApp in getLockerApp, so only the read that matches the stored
      // class returns non-null.
      return bundle.getParcelable("nu.application.key", AppModel.class);
   }

   public static Object getCopyFile(Bundle bundle) {
      return bundle.getParcelable("copy_file", CopyFile.class);
   }

   public static Object getUserAuth(Bundle bundle) {
      return bundle.getParcelable("nu.userAuth.key", SsoUserAuth.class);
   }

   public static Object getLockerApp(Bundle bundle) {
      return bundle.getParcelable("nu.application.key", LockerApp.class);
   }

   /**
    * Reads SsoExtension under the plain "extension" key, while getSsoExtension reads the same type
    * under "nu.ssoExtension.key", so which getter works depends on which key the sender wrote.
    */
   public static Object getExtension(Bundle bundle) {
      return bundle.getParcelable("extension", SsoExtension.class);
   }

   public static Object getReportApp(Bundle bundle) {
      return bundle.getParcelable("report_app", AppModel.class);
   }

   public static Object getAnnouncement(Bundle bundle) {
      return bundle.getParcelable("announcement", Announcement.class);
   }

   public static Object getLocker(Bundle bundle) {
      return bundle.getParcelable("locker", ExtensionLocker.class);
   }

   /**
    * Returns a raw ArrayList of Student built from a parcelable list, so callers cast elements
    * themselves; the key "students" is distinct from the single-student key "student".
    */
   public static ArrayList getStudents(Bundle bundle) {
      return bundle.getParcelableArrayList("students", Student.class);
   }

   /**
    * Fully qualified names are needed here because Thread and Class would otherwise resolve to the
    * java.lang types.
    */
   public static Object getThread(Bundle bundle) {
      return bundle.getParcelable("thread", com.milanor.launchpad.model.backpack.Thread.class);
   }

   public static Object getSchoolClass(Bundle bundle) {
      return bundle.getParcelable("class", com.milanor.launchpad.model.backpack.Class.class);
   }

   public static Object getStudent(Bundle bundle) {
      return bundle.getParcelable("student", Student.class);
   }

   /**
    * Drive is read as Serializable, not Parcelable, so the sender must have stored it with
    * putSerializable for this to return non-null.
    */
   public static Serializable getDrive(Bundle bundle) {
      return bundle.getSerializable("drive", Drive.class);
   }

   public static Object getFile(Bundle bundle) {
      return bundle.getParcelable("file", CloudFile.class);
   }

   public static Object getDeleteFile(Bundle bundle) {
      // "delete" is also read as AppModel in getDeleteApp, so the caller's choice of method must match what
      // the sender stored.
      return bundle.getParcelable("delete", CloudFile.class);
   }

   public static Object getDeleteApp(Bundle bundle) {
      return bundle.getParcelable("delete", AppModel.class);
   }

   public static Object getParentFile(Bundle bundle) {
      return bundle.getParcelable("parent_file", CloudFile.class);
   }

   public static Object getMoveFolderApp(Bundle bundle) {
      return bundle.getParcelable("move_folder_app", AppModel.class);
   }

   public static Object getNote(Bundle bundle) {
      return bundle.getParcelable("note", Note.class);
   }

   /**
    * The key contains a dot, "user.domains", unlike most keys here, and must be matched exactly.
    */
   public static ArrayList getUserDomains(Bundle bundle) {
      return bundle.getParcelableArrayList("user.domains", UserDomain.class);
   }

   /**
    * Passing Serializable.class accepts any serializable value under "questions", so no concrete
    * type is checked and the caller must cast the result.
    */
   public static Serializable getQuestions(Bundle bundle) {
      return bundle.getSerializable("questions", Serializable.class);
   }

   public static Object getHistory(Bundle bundle) {
      return bundle.getParcelable("nu.applicationHistory.key", History.class);
   }

   public static Object getLibrary(Bundle bundle) {
      return bundle.getParcelable("library_key", Library.class);
   }

   public static Object getSsoExtension(Bundle bundle) {
      return bundle.getParcelable("nu.ssoExtension.key", SsoExtension.class);
   }
}
