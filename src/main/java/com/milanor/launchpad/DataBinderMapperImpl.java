package com.milanor.launchpad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.databinding.AccountItemBindingImpl;
import com.milanor.launchpad.databinding.ActivitiesBindingImpl;
import com.milanor.launchpad.databinding.ActivitiesBindingW720dpImpl;
import com.milanor.launchpad.databinding.AddLessonBindingImpl;
import com.milanor.launchpad.databinding.AnnouncementBindingImpl;
import com.milanor.launchpad.databinding.AnnouncementItemBindingImpl;
import com.milanor.launchpad.databinding.AnnouncementsBindingImpl;
import com.milanor.launchpad.databinding.AppIconBindingImpl;
import com.milanor.launchpad.databinding.ApplicationItemBindingImpl;
import com.milanor.launchpad.databinding.ApplicationTimeItemBindingImpl;
import com.milanor.launchpad.databinding.ApplicationsBindingImpl;
import com.milanor.launchpad.databinding.AttendanceItemBindingImpl;
import com.milanor.launchpad.databinding.ClassBindingImpl;
import com.milanor.launchpad.databinding.ClassSelectionItemBindingImpl;
import com.milanor.launchpad.databinding.ClassesPopupBindingImpl;
import com.milanor.launchpad.databinding.DateExtendedItemBindingImpl;
import com.milanor.launchpad.databinding.DateItemBindingImpl;
import com.milanor.launchpad.databinding.DateRangePickerBindingImpl;
import com.milanor.launchpad.databinding.DialogAccountsBindingImpl;
import com.milanor.launchpad.databinding.DialogAdfsPasswordBindingImpl;
import com.milanor.launchpad.databinding.DialogClassInfoBindingImpl;
import com.milanor.launchpad.databinding.DialogDomainsBindingImpl;
import com.milanor.launchpad.databinding.DialogEditorBindingImpl;
import com.milanor.launchpad.databinding.DialogManageAppBindingImpl;
import com.milanor.launchpad.databinding.DialogManageAppBindingSw600dpImpl;
import com.milanor.launchpad.databinding.DialogMoveFolderBindingImpl;
import com.milanor.launchpad.databinding.DialogMultiEditorBindingImpl;
import com.milanor.launchpad.databinding.DialogSessionEndedBindingImpl;
import com.milanor.launchpad.databinding.DialogSetupNotPossibleBindingImpl;
import com.milanor.launchpad.databinding.DiscussionsBindingImpl;
import com.milanor.launchpad.databinding.DomainItemBindingImpl;
import com.milanor.launchpad.databinding.DriveFileBindingImpl;
import com.milanor.launchpad.databinding.DurationBindingImpl;
import com.milanor.launchpad.databinding.DurationItemBindingImpl;
import com.milanor.launchpad.databinding.EditAnnouncementBindingImpl;
import com.milanor.launchpad.databinding.EditThreadBindingImpl;
import com.milanor.launchpad.databinding.FilesBindingImpl;
import com.milanor.launchpad.databinding.FolderIconBindingImpl;
import com.milanor.launchpad.databinding.FolderMoveItemBindingImpl;
import com.milanor.launchpad.databinding.FragmentFavoriteBindingImpl;
import com.milanor.launchpad.databinding.HistoryActionMenuBindingImpl;
import com.milanor.launchpad.databinding.HistoryActionMenuBindingV26Impl;
import com.milanor.launchpad.databinding.IconItemBindingImpl;
import com.milanor.launchpad.databinding.LibraryAppItemBindingImpl;
import com.milanor.launchpad.databinding.LibraryAppsBindingImpl;
import com.milanor.launchpad.databinding.LibraryCardBindingImpl;
import com.milanor.launchpad.databinding.LibraryCardsBindingImpl;
import com.milanor.launchpad.databinding.LibraryDetailsBindingImpl;
import com.milanor.launchpad.databinding.LoginItemBindingImpl;
import com.milanor.launchpad.databinding.LoginsBindingImpl;
import com.milanor.launchpad.databinding.LoginsBindingW720dpImpl;
import com.milanor.launchpad.databinding.MainScreenBindingImpl;
import com.milanor.launchpad.databinding.MenuItemBindingImpl;
import com.milanor.launchpad.databinding.MessageItemBindingImpl;
import com.milanor.launchpad.databinding.PictureItemBindingImpl;
import com.milanor.launchpad.databinding.RootBindingImpl;
import com.milanor.launchpad.databinding.SaveButtonMenuItemBindingImpl;
import com.milanor.launchpad.databinding.SaveTextButtonMenuItemBindingImpl;
import com.milanor.launchpad.databinding.SelectAppIconBindingImpl;
import com.milanor.launchpad.databinding.StudentBindingImpl;
import com.milanor.launchpad.databinding.StudentItemBindingImpl;
import com.milanor.launchpad.databinding.SubAppCardBindingImpl;
import com.milanor.launchpad.databinding.ThreadItemBindingImpl;
import com.milanor.launchpad.databinding.WebRootBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes a layout resource id and its inflated root view to the binding class for that layout.
 * Each layout appears three times in this class: in layoutIds with a local index, as a switch case
 * with that same index in getDataBinder, and as one or more tag keys in InnerLayoutIdLookup.
 * Adding, removing or renaming a layout means changing all three places together. Otherwise its
 * views either stop binding or are rejected with a tag error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indexes used by getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(60);

  static {
    // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder reads 0 as "not a layout of this module". Each index must stay unique and must
    // equal the case label that builds the binding for that layout. If two layouts share an index,
    // the second put does not overwrite anything, because keys differ, but both layouts then reach
    // the same case and one of them fails its tag check. The 60 puts exactly fill the initial
    // capacity. Any further entry only makes the array grow.
    layoutIds.put(com.milanor.launchpad.android.R.layout.account_item, 1);
    layoutIds.put(com.milanor.launchpad.android.R.layout.announcement_item, 2);
    layoutIds.put(com.milanor.launchpad.android.R.layout.app_icon, 3);
    layoutIds.put(com.milanor.launchpad.android.R.layout.application_item, 4);
    layoutIds.put(com.milanor.launchpad.android.R.layout.application_time_item, 5);
    layoutIds.put(com.milanor.launchpad.android.R.layout.attendance_item, 6);
    layoutIds.put(com.milanor.launchpad.android.R.layout.class_selection_item, 7);
    layoutIds.put(com.milanor.launchpad.android.R.layout.classes_popup_window, 8);
    layoutIds.put(com.milanor.launchpad.android.R.layout.date_extended_item, 9);
    layoutIds.put(com.milanor.launchpad.android.R.layout.date_item, 10);
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_accounts, 11);
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_adfs_password, 12);
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_class_info, 13);
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_domains, 14);
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_editor, 15);
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_manage_app, 16);
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_move_folder, 17);
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_multi_editor, 18);
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_session_ended, 19);
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_setup_not_possible, 20);
    layoutIds.put(com.milanor.launchpad.android.R.layout.domain_item, 21);
    layoutIds.put(com.milanor.launchpad.android.R.layout.drive_file, 22);
    layoutIds.put(com.milanor.launchpad.android.R.layout.duration_item, 23);
    layoutIds.put(com.milanor.launchpad.android.R.layout.folder_icon, 24);
    layoutIds.put(com.milanor.launchpad.android.R.layout.folder_move_item, 25);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_activites, 26);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_announcement, 27);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_announcements, 28);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_app_library, 29);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_applications, 30);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_card_library, 31);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_class, 32);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_create_content, 33);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_date_range_picker, 34);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_discussions, 35);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_duration, 36);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_edit_announcement, 37);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_edit_thread, 38);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_favorite, 39);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_files, 40);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_library_details, 41);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_logins, 42);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_select_icon, 43);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_student, 44);
    layoutIds.put(com.milanor.launchpad.android.R.layout.history_action_menu, 45);
    layoutIds.put(com.milanor.launchpad.android.R.layout.icon_item, 46);
    layoutIds.put(com.milanor.launchpad.android.R.layout.library_app_item, 47);
    layoutIds.put(com.milanor.launchpad.android.R.layout.library_card, 48);
    layoutIds.put(com.milanor.launchpad.android.R.layout.login_item, 49);
    layoutIds.put(com.milanor.launchpad.android.R.layout.main_screen, 50);
    layoutIds.put(com.milanor.launchpad.android.R.layout.menu_item, 51);
    layoutIds.put(com.milanor.launchpad.android.R.layout.message_item, 52);
    layoutIds.put(com.milanor.launchpad.android.R.layout.picture_item, 53);
    layoutIds.put(com.milanor.launchpad.android.R.layout.root, 54);
    layoutIds.put(com.milanor.launchpad.android.R.layout.save_button_menu_item, 55);
    layoutIds.put(com.milanor.launchpad.android.R.layout.save_text_button_menu_item, 56);
    layoutIds.put(com.milanor.launchpad.android.R.layout.student_item, 57);
    layoutIds.put(com.milanor.launchpad.android.R.layout.sub_app_card, 58);
    layoutIds.put(com.milanor.launchpad.android.R.layout.thread_item, 59);
    layoutIds.put(com.milanor.launchpad.android.R.layout.web_root, 60);
  }

  /**
   * Returns the data binding mappers of the base adapters library and the authentication module.
   * These handle layout ids that are not in layoutIds, for which this class returns null. A new
   * list is created on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tallalio.cloud.authentication.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when the id
   * is not one of this module's layouts. It throws when the id is known but the view's tag is
   * missing or does not name a folder variant handled here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id with no entry gives 0, and the method falls straight to the null return without
    // touching the view. For such ids a null view passes unnoticed. For a known id, a null view
    // throws NullPointerException at getTag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the resource folder and the layout the view was inflated from. Every
      // comparison below uses exact String.equals. The folder prefix, the layout name and the
      // trailing suffix must all match character for character. A tag of any other type never
      // equals a string and is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        // Every known layout needs a tag, even one with a single folder variant. A missing tag
        // fails here, before the switch, with a RuntimeException rather than the
        // IllegalArgumentException the cases throw.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag strings listed for its layout. Any other tag throws
      // IllegalArgumentException, and the message includes the received tag. No case falls through
      // to the next, since each one ends in a return or a throw.
      switch(localizedLayoutId) {
          case  1: {
            // Only the default layout folder is accepted for account_item. A view inflated from
            // any qualified folder copy of this layout would throw below.
            if ("layout/account_item_0".equals(tag)) {
              return new AccountItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for account_item is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/announcement_item_0".equals(tag)) {
              return new AnnouncementItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for announcement_item is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/app_icon_0".equals(tag)) {
              return new AppIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_icon is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/application_item_0".equals(tag)) {
              return new ApplicationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for application_item is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/application_time_item_0".equals(tag)) {
              return new ApplicationTimeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for application_time_item is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/attendance_item_0".equals(tag)) {
              return new AttendanceItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for attendance_item is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/class_selection_item_0".equals(tag)) {
              return new ClassSelectionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for class_selection_item is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/classes_popup_window_0".equals(tag)) {
              return new ClassesPopupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for classes_popup_window is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/date_extended_item_0".equals(tag)) {
              return new DateExtendedItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for date_extended_item is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/date_item_0".equals(tag)) {
              return new DateItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for date_item is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/dialog_accounts_0".equals(tag)) {
              return new DialogAccountsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_accounts is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/dialog_adfs_password_0".equals(tag)) {
              return new DialogAdfsPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_adfs_password is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/dialog_class_info_0".equals(tag)) {
              return new DialogClassInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_class_info is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/dialog_domains_0".equals(tag)) {
              return new DialogDomainsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_domains is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/dialog_editor_0".equals(tag)) {
              return new DialogEditorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_editor is invalid. Received: " + tag);
          }
          case  16: {
            // Two resource folders share index 16, and the sw600dp tag gets its own binding class.
            // The order of the two checks does not matter, because an exact equals can match at
            // most one of them. A view from a folder variant with no branch here is rejected, even
            // though its layout id is known.
            if ("layout-sw600dp/dialog_manage_app_0".equals(tag)) {
              return new DialogManageAppBindingSw600dpImpl(component, view);
            }
            if ("layout/dialog_manage_app_0".equals(tag)) {
              return new DialogManageAppBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_manage_app is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/dialog_move_folder_0".equals(tag)) {
              return new DialogMoveFolderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_move_folder is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/dialog_multi_editor_0".equals(tag)) {
              return new DialogMultiEditorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_multi_editor is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/dialog_session_ended_0".equals(tag)) {
              return new DialogSessionEndedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_session_ended is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/dialog_setup_not_possible_0".equals(tag)) {
              return new DialogSetupNotPossibleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_setup_not_possible is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/domain_item_0".equals(tag)) {
              return new DomainItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for domain_item is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/drive_file_0".equals(tag)) {
              return new DriveFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for drive_file is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/duration_item_0".equals(tag)) {
              return new DurationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for duration_item is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/folder_icon_0".equals(tag)) {
              return new FolderIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for folder_icon is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/folder_move_item_0".equals(tag)) {
              return new FolderMoveItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for folder_move_item is invalid. Received: " + tag);
          }
          // The default folder binds to ActivitiesBindingImpl and the w720dp folder to
          // ActivitiesBindingW720dpImpl. The layout name keeps the spelling used in the resources.
          // Renaming the resource means changing this tag, the R reference and the lookup key
          // together.
          case  26: {
            if ("layout/fragment_activites_0".equals(tag)) {
              return new ActivitiesBindingImpl(component, view);
            }
            if ("layout-w720dp/fragment_activites_0".equals(tag)) {
              return new ActivitiesBindingW720dpImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activites is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/fragment_announcement_0".equals(tag)) {
              return new AnnouncementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/fragment_announcements_0".equals(tag)) {
              return new AnnouncementsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/fragment_app_library_0".equals(tag)) {
              return new LibraryAppsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_library is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/fragment_applications_0".equals(tag)) {
              return new ApplicationsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_applications is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/fragment_card_library_0".equals(tag)) {
              return new LibraryCardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_library is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/fragment_class_0".equals(tag)) {
              return new ClassBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
          }
          // fragment_create_content binds to AddLessonBindingImpl. Several layouts here bind to
          // classes whose names do not follow the layout name, such as fragment_app_library,
          // fragment_card_library, fragment_select_icon and classes_popup_window. Look up the
          // binding class for a layout by its case, not by name.
          case  33: {
            if ("layout/fragment_create_content_0".equals(tag)) {
              return new AddLessonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_content is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/fragment_date_range_picker_0".equals(tag)) {
              return new DateRangePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_date_range_picker is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/fragment_discussions_0".equals(tag)) {
              return new DiscussionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_discussions is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/fragment_duration_0".equals(tag)) {
              return new DurationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_duration is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/fragment_edit_announcement_0".equals(tag)) {
              return new EditAnnouncementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_announcement is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/fragment_edit_thread_0".equals(tag)) {
              return new EditThreadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_thread is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/fragment_favorite_0".equals(tag)) {
              return new FragmentFavoriteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/fragment_files_0".equals(tag)) {
              return new FilesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/fragment_library_details_0".equals(tag)) {
              return new LibraryDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_library_details is invalid. Received: " + tag);
          }
          // As with fragment_activites, the default and w720dp folders of fragment_logins each get
          // their own binding class under one index.
          case  42: {
            if ("layout/fragment_logins_0".equals(tag)) {
              return new LoginsBindingImpl(component, view);
            }
            if ("layout-w720dp/fragment_logins_0".equals(tag)) {
              return new LoginsBindingW720dpImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_logins is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/fragment_select_icon_0".equals(tag)) {
              return new SelectAppIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_icon is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/fragment_student_0".equals(tag)) {
              return new StudentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_student is invalid. Received: " + tag);
          }
          case  45: {
            // The v26 variant of history_action_menu is a separate binding class from the default
            // one. Which file the view came from is decided only by this tag, not by the running
            // platform version.
            if ("layout-v26/history_action_menu_0".equals(tag)) {
              return new HistoryActionMenuBindingV26Impl(component, view);
            }
            if ("layout/history_action_menu_0".equals(tag)) {
              return new HistoryActionMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for history_action_menu is invalid. Received: " + tag);
          }
          case  46: {
            if ("layout/icon_item_0".equals(tag)) {
              return new IconItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for icon_item is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/library_app_item_0".equals(tag)) {
              return new LibraryAppItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for library_app_item is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/library_card_0".equals(tag)) {
              return new LibraryCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for library_card is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/login_item_0".equals(tag)) {
              return new LoginItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for login_item is invalid. Received: " + tag);
          }
          case  50: {
            if ("layout/main_screen_0".equals(tag)) {
              return new MainScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for main_screen is invalid. Received: " + tag);
          }
          case  51: {
            if ("layout/menu_item_0".equals(tag)) {
              return new MenuItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/message_item_0".equals(tag)) {
              return new MessageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/picture_item_0".equals(tag)) {
              return new PictureItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for picture_item is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/root_0".equals(tag)) {
              return new RootBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for root is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/save_button_menu_item_0".equals(tag)) {
              return new SaveButtonMenuItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for save_button_menu_item is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/save_text_button_menu_item_0".equals(tag)) {
              return new SaveTextButtonMenuItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for save_text_button_menu_item is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/student_item_0".equals(tag)) {
              return new StudentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for student_item is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/sub_app_card_0".equals(tag)) {
              return new SubAppCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sub_app_card is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/thread_item_0".equals(tag)) {
              return new ThreadItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for thread_item is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/web_root_0".equals(tag)) {
              return new WebRootBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for web_root is invalid. Received: " + tag);
          }
      }
    }
    // Only an id missing from layoutIds gets here. All indexes 1 to 60 have a case, and every case
    // either returns or throws.
    return null;
  }

  /**
   * This overload serves a layout whose inflation produced several root views. For every layout id
   * it returns null once the checks pass, so no binding object is ever built from a view array
   * here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the id lookup. A null array throws NullPointerException
    // at this length check.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never inspected. A
      // null first element throws NullPointerException here, but only for an id present in
      // layoutIds.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the id was found, the method ends here with null once the tag check has
    // passed.
    return null;
  }

  /**
   * Maps indexes 0 to 9 to names. Index 0 is "_all", and indexes 1 to 9 follow the alphabetical
   * order of the remaining names.
   */
  public static class InnerBrLookup {
    static {
      // The capacity of 10 matches the ten entries put below.
      SparseArray<String> sKeys = new SparseArray<String>(10);
      sKeys.put(0, "_all");
      sKeys.put(1, "badge");
      sKeys.put(2, "empty");
      sKeys.put(3, "icon");
      sKeys.put(4, "items");
      sKeys.put(5, "locked");
      sKeys.put(6, "stroke");
      sKeys.put(7, "url");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visible");
    }
  }

  public static class InnerLayoutIdLookup {
    static {
      // Holds 63 keys: one per layout, plus the extra sw600dp, w720dp and v26 tags. Each extra tag
      // maps to the same layout id as its default tag. Every key must equal the string tested for
      // that layout in getDataBinder.
      HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);
      sKeys.put("layout/account_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.account_item));
      sKeys.put("layout/announcement_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.announcement_item));
      sKeys.put("layout/app_icon_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.app_icon));
      sKeys.put("layout/application_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.application_item));
      sKeys.put("layout/application_time_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.application_time_item));
      sKeys.put("layout/attendance_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.attendance_item));
      sKeys.put("layout/class_selection_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.class_selection_item));
      sKeys.put("layout/classes_popup_window_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.classes_popup_window));
      sKeys.put("layout/date_extended_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.date_extended_item));
      sKeys.put("layout/date_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.date_item));
      sKeys.put("layout/dialog_accounts_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_accounts));
      sKeys.put("layout/dialog_adfs_password_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_adfs_password));
      sKeys.put("layout/dialog_class_info_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_class_info));
      sKeys.put("layout/dialog_domains_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_domains));
      sKeys.put("layout/dialog_editor_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_editor));
      // Both dialog_manage_app tags resolve to a single layout id. Which binding class applies is
      // decided only by getDataBinder's tag check, not by this id.
      sKeys.put("layout-sw600dp/dialog_manage_app_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_manage_app));
      sKeys.put("layout/dialog_manage_app_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_manage_app));
      sKeys.put("layout/dialog_move_folder_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_move_folder));
      sKeys.put("layout/dialog_multi_editor_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_multi_editor));
      sKeys.put("layout/dialog_session_ended_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_session_ended));
      sKeys.put("layout/dialog_setup_not_possible_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_setup_not_possible));
      sKeys.put("layout/domain_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.domain_item));
      sKeys.put("layout/drive_file_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.drive_file));
      sKeys.put("layout/duration_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.duration_item));
      sKeys.put("layout/folder_icon_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.folder_icon));
      sKeys.put("layout/folder_move_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.folder_move_item));
      sKeys.put("layout/fragment_activites_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_activites));
      // The w720dp tag shares the layout id of the default fragment_activites tag above.
      sKeys.put("layout-w720dp/fragment_activites_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_activites));
      sKeys.put("layout/fragment_announcement_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_announcement));
      sKeys.put("layout/fragment_announcements_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_announcements));
      sKeys.put("layout/fragment_app_library_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_app_library));
      sKeys.put("layout/fragment_applications_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_applications));
      sKeys.put("layout/fragment_card_library_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_card_library));
      sKeys.put("layout/fragment_class_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_class));
      sKeys.put("layout/fragment_create_content_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_create_content));
      sKeys.put("layout/fragment_date_range_picker_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_date_range_picker));
      sKeys.put("layout/fragment_discussions_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_discussions));
      sKeys.put("layout/fragment_duration_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_duration));
      sKeys.put("layout/fragment_edit_announcement_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_edit_announcement));
      sKeys.put("layout/fragment_edit_thread_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_edit_thread));
      sKeys.put("layout/fragment_favorite_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_favorite));
      sKeys.put("layout/fragment_files_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_files));
      sKeys.put("layout/fragment_library_details_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_library_details));
      sKeys.put("layout/fragment_logins_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_logins));
      // The w720dp tag shares the layout id of the default fragment_logins tag above.
      sKeys.put("layout-w720dp/fragment_logins_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_logins));
      sKeys.put("layout/fragment_select_icon_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_select_icon));
      sKeys.put("layout/fragment_student_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_student));
      // The v26 tag shares the layout id of the default history_action_menu tag that follows.
      sKeys.put("layout-v26/history_action_menu_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.history_action_menu));
      sKeys.put("layout/history_action_menu_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.history_action_menu));
      sKeys.put("layout/icon_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.icon_item));
      sKeys.put("layout/library_app_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.library_app_item));
      sKeys.put("layout/library_card_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.library_card));
      sKeys.put("layout/login_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.login_item));
      sKeys.put("layout/main_screen_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.main_screen));
      sKeys.put("layout/menu_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.menu_item));
      sKeys.put("layout/message_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.message_item));
      sKeys.put("layout/picture_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.picture_item));
      sKeys.put("layout/root_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.root));
      sKeys.put("layout/save_button_menu_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.save_button_menu_item));
      sKeys.put("layout/save_text_button_menu_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.save_text_button_menu_item));
      sKeys.put("layout/student_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.student_item));
      sKeys.put("layout/sub_app_card_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.sub_app_card));
      sKeys.put("layout/thread_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.thread_item));
      sKeys.put("layout/web_root_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.web_root));
    }
  }
}
