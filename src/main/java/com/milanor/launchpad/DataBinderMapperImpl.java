/*
 * Resolves data binding objects for this module's layouts and translates between tag strings,
 * layout resource ids and binding-variable ids. A caller passes getDataBinder a layout resource id
 * and an inflated root view. layoutIds turns the id into a local index, the switch picks the
 * layout, and the root view's tag string selects which configuration variant of the binding class
 * to build. getLayoutId runs the reverse path through InnerLayoutIdLookup, and convertBrIdToString
 * names variable ids through InnerBrLookup. The tables and the switch describe one set of layouts
 * and tag strings, so they must be edited together.
 */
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
import com.milanor.launchpad.databinding.AlternativeLoginItemBindingImpl;
import com.milanor.launchpad.databinding.AnnouncementBindingImpl;
import com.milanor.launchpad.databinding.AnnouncementItemBindingImpl;
import com.milanor.launchpad.databinding.AnnouncementsBindingImpl;
import com.milanor.launchpad.databinding.AppCardBindingImpl;
import com.milanor.launchpad.databinding.AppFavoriteBindingImpl;
import com.milanor.launchpad.databinding.AppHistoryBindingImpl;
import com.milanor.launchpad.databinding.AppIconBindingImpl;
import com.milanor.launchpad.databinding.AppListItemBindingImpl;
import com.milanor.launchpad.databinding.AppTwoFactorBindingImpl;
import com.milanor.launchpad.databinding.ApplicationItemBindingImpl;
import com.milanor.launchpad.databinding.ApplicationTimeItemBindingImpl;
import com.milanor.launchpad.databinding.ApplicationsBindingImpl;
import com.milanor.launchpad.databinding.AppsBindingImpl;
import com.milanor.launchpad.databinding.AppsBindingSw600dpImpl;
import com.milanor.launchpad.databinding.AppsErrorBindingImpl;
import com.milanor.launchpad.databinding.AttendanceItemBindingImpl;
import com.milanor.launchpad.databinding.AutoLaunchBindingImpl;
import com.milanor.launchpad.databinding.AutolaunchItemBindingImpl;
import com.milanor.launchpad.databinding.AvatarImageBindingImpl;
import com.milanor.launchpad.databinding.ClassBindingImpl;
import com.milanor.launchpad.databinding.ClassItemBindingImpl;
import com.milanor.launchpad.databinding.ClassSelectionItemBindingImpl;
import com.milanor.launchpad.databinding.ClassesBindingImpl;
import com.milanor.launchpad.databinding.ClassesPopupBindingImpl;
import com.milanor.launchpad.databinding.ContentExtensionLockerBindingImpl;
import com.milanor.launchpad.databinding.CredentialItemBindingImpl;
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
import com.milanor.launchpad.databinding.DialogNotificationsBindingImpl;
import com.milanor.launchpad.databinding.DialogReportIssueBindingImpl;
import com.milanor.launchpad.databinding.DialogReportIssueBindingLandImpl;
import com.milanor.launchpad.databinding.DialogSessionEndedBindingImpl;
import com.milanor.launchpad.databinding.DialogSetupNotPossibleBindingImpl;
import com.milanor.launchpad.databinding.DiscussionsBindingImpl;
import com.milanor.launchpad.databinding.DomainItemBindingImpl;
import com.milanor.launchpad.databinding.DriveCardBindingImpl;
import com.milanor.launchpad.databinding.DriveFileBindingImpl;
import com.milanor.launchpad.databinding.DurationBindingImpl;
import com.milanor.launchpad.databinding.DurationItemBindingImpl;
import com.milanor.launchpad.databinding.EditAnnouncementBindingImpl;
import com.milanor.launchpad.databinding.EditNoteBindingImpl;
import com.milanor.launchpad.databinding.EditThreadBindingImpl;
import com.milanor.launchpad.databinding.ExtensionCredentialItemBindingImpl;
import com.milanor.launchpad.databinding.ExtensionLockerBindingImpl;
import com.milanor.launchpad.databinding.ExtensionLockerBindingSw600dpImpl;
import com.milanor.launchpad.databinding.ExtensionLockerItemBindingImpl;
import com.milanor.launchpad.databinding.ExtensionLockersBindingImpl;
import com.milanor.launchpad.databinding.FavoriteBindingImpl;
import com.milanor.launchpad.databinding.FavoriteItemBindingImpl;
import com.milanor.launchpad.databinding.FavoriteItemExpandedBindingImpl;
import com.milanor.launchpad.databinding.FeedbackBindingImpl;
import com.milanor.launchpad.databinding.FileServiceItemBindingImpl;
import com.milanor.launchpad.databinding.FileServicesBindingImpl;
import com.milanor.launchpad.databinding.FilesBindingImpl;
import com.milanor.launchpad.databinding.FolderCardBindingImpl;
import com.milanor.launchpad.databinding.FolderIconBindingImpl;
import com.milanor.launchpad.databinding.FolderListItemBindingImpl;
import com.milanor.launchpad.databinding.FolderMoveItemBindingImpl;
import com.milanor.launchpad.databinding.FragmentAvatarListBindingImpl;
import com.milanor.launchpad.databinding.FragmentAvatarListBindingSw600dpImpl;
import com.milanor.launchpad.databinding.FragmentCodeTwoFactorBindingImpl;
import com.milanor.launchpad.databinding.FragmentFavoriteBindingImpl;
import com.milanor.launchpad.databinding.FragmentFolderAppsBindingImpl;
import com.milanor.launchpad.databinding.FragmentNotificationBindingImpl;
import com.milanor.launchpad.databinding.FragmentNotificationLoginBindingImpl;
import com.milanor.launchpad.databinding.FragmentNotificationsBindingImpl;
import com.milanor.launchpad.databinding.HistoryActionMenuBindingImpl;
import com.milanor.launchpad.databinding.HistoryActionMenuBindingV26Impl;
import com.milanor.launchpad.databinding.HistoryItemBindingImpl;
import com.milanor.launchpad.databinding.IconItemBindingImpl;
import com.milanor.launchpad.databinding.ImageItemBindingImpl;
import com.milanor.launchpad.databinding.ImageTwoFactorBindingImpl;
import com.milanor.launchpad.databinding.LibraryAppItemBindingImpl;
import com.milanor.launchpad.databinding.LibraryAppsBindingImpl;
import com.milanor.launchpad.databinding.LibraryCardBindingImpl;
import com.milanor.launchpad.databinding.LibraryCardsBindingImpl;
import com.milanor.launchpad.databinding.LibraryDetailsBindingImpl;
import com.milanor.launchpad.databinding.LockerAppItemBindingImpl;
import com.milanor.launchpad.databinding.LockerAppsBindingImpl;
import com.milanor.launchpad.databinding.LockerBindingImpl;
import com.milanor.launchpad.databinding.LockerBindingSw600dpImpl;
import com.milanor.launchpad.databinding.LoginBindingImpl;
import com.milanor.launchpad.databinding.LoginFaceBindingImpl;
import com.milanor.launchpad.databinding.LoginItemBindingImpl;
import com.milanor.launchpad.databinding.LoginPasswordBindingImpl;
import com.milanor.launchpad.databinding.LoginQrBindingImpl;
import com.milanor.launchpad.databinding.LoginsBindingImpl;
import com.milanor.launchpad.databinding.LoginsBindingW720dpImpl;
import com.milanor.launchpad.databinding.MainScreenBindingImpl;
import com.milanor.launchpad.databinding.ManageFolderBindingImpl;
import com.milanor.launchpad.databinding.ManageFolderBindingSw600dpImpl;
import com.milanor.launchpad.databinding.ManageFolderItemBindingImpl;
import com.milanor.launchpad.databinding.MenuItemBindingImpl;
import com.milanor.launchpad.databinding.MessageItemBindingImpl;
import com.milanor.launchpad.databinding.MyAppsBindingImpl;
import com.milanor.launchpad.databinding.MyFilesBindingImpl;
import com.milanor.launchpad.databinding.NavigationBindingH450dpImpl;
import com.milanor.launchpad.databinding.NavigationBindingImpl;
import com.milanor.launchpad.databinding.NavigationItemBindingImpl;
import com.milanor.launchpad.databinding.NormalLoginItemBindingImpl;
import com.milanor.launchpad.databinding.NoteItemBindingImpl;
import com.milanor.launchpad.databinding.NotesBindingImpl;
import com.milanor.launchpad.databinding.NotificationCardBindingImpl;
import com.milanor.launchpad.databinding.NotificationItemBindingImpl;
import com.milanor.launchpad.databinding.OpenAppTwoFactorBindingImpl;
import com.milanor.launchpad.databinding.PasswordBindingImpl;
import com.milanor.launchpad.databinding.PasswordBindingSw600dpImpl;
import com.milanor.launchpad.databinding.PhoneTwoFactorBindingImpl;
import com.milanor.launchpad.databinding.PictureItemBindingImpl;
import com.milanor.launchpad.databinding.PrimaryLoginItemBindingImpl;
import com.milanor.launchpad.databinding.ProfileItemBindingImpl;
import com.milanor.launchpad.databinding.ResetPasswordBindingImpl;
import com.milanor.launchpad.databinding.RootBindingImpl;
import com.milanor.launchpad.databinding.SaveButtonMenuItemBindingImpl;
import com.milanor.launchpad.databinding.SaveMenuItemBindingImpl;
import com.milanor.launchpad.databinding.SaveTextButtonMenuItemBindingImpl;
import com.milanor.launchpad.databinding.SchoolBindingImpl;
import com.milanor.launchpad.databinding.SchoolItemBindingImpl;
import com.milanor.launchpad.databinding.SchoolItemHeaderBindingImpl;
import com.milanor.launchpad.databinding.SchoolItemLocationBindingImpl;
import com.milanor.launchpad.databinding.SelectAppIconBindingImpl;
import com.milanor.launchpad.databinding.SettingItemBindingImpl;
import com.milanor.launchpad.databinding.SettingsBindingImpl;
import com.milanor.launchpad.databinding.StudentBindingImpl;
import com.milanor.launchpad.databinding.StudentItemBindingImpl;
import com.milanor.launchpad.databinding.SubAppCardBindingImpl;
import com.milanor.launchpad.databinding.ThreadItemBindingImpl;
import com.milanor.launchpad.databinding.TwoFactorItemBindingImpl;
import com.milanor.launchpad.databinding.WebRootBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the data binding runtime can ask it for a binding,
 * either by layout id or by tag. All lookup state lives in static tables filled by static
 * initializers. Every instance therefore answers identically and has no fields of its own, so
 * creating several instances costs nothing beyond the objects. The methods shown only read the
 * tables after initialization, so each call gives the same answer for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indexes used by getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(132);

  static {
    // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder reads 0 as "not a layout of this module". Each index must stay unique and must
    // equal the case label that builds the binding for that layout. If two layouts share an index,
    // the second put does not overwrite anything, because keys differ, but both layouts then reach
    // the same case and one of them fails its tag check. The 132 puts exactly fill the initial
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
    // Index 16 serves two layout files, the default one and the sw600dp one, because Android gives
    // configuration variants of a layout the single resource id R.layout.dialog_manage_app. This
    // table needs one entry per resource id, not one per folder; case 16 tells the folders apart
    // later from the view tag. A new configuration folder for an existing layout needs no entry
    // here. It needs a new tag test in the switch and a new key in InnerLayoutIdLookup.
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
    // Index 26 covers fragment_activites in both its default and w720dp forms. The name appears as
    // it stands in three places: the R.layout field, the tag strings of case 26 and the keys of
    // InnerLayoutIdLookup. Renaming the layout file changes the generated field and both tags, so
    // all three places must change together. Otherwise the build fails or the tag check throws.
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
    // Index 45 is the only layout here whose second variant comes from an API-level folder, v26,
    // rather than a screen-size or orientation folder. Which file Android inflates depends on the
    // device's API level, and the inflated root carries that file's tag, so case 45 accepts both
    // tags.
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
    // From index 61 the names start again at the beginning of the alphabet, so this list holds two
    // alphabetical runs, 1 to 60 and 61 to 132. A put's position in the list has no effect on
    // lookup, because SparseIntArray keeps its keys sorted on insert; only the pairing of resource
    // id and index matters. A new layout can go anywhere in the list if it takes an unused index,
    // such as 133, and gets a case with the same label.
    layoutIds.put(com.milanor.launchpad.android.R.layout.app_card, 61);
    layoutIds.put(com.milanor.launchpad.android.R.layout.app_list_item, 62);
    layoutIds.put(com.milanor.launchpad.android.R.layout.autolaunch_item, 63);
    layoutIds.put(com.milanor.launchpad.android.R.layout.avatar_image, 64);
    layoutIds.put(com.milanor.launchpad.android.R.layout.class_item, 65);
    layoutIds.put(com.milanor.launchpad.android.R.layout.content_extension_locker, 66);
    layoutIds.put(com.milanor.launchpad.android.R.layout.credential_item, 67);
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_notifications, 68);
    // Index 69 covers dialog_report_issue for both the default folder and layout-land. Android
    // chooses the land file when the configuration is landscape at inflation time. The same
    // resource id can therefore reach getDataBinder with either tag, depending on orientation.
    layoutIds.put(com.milanor.launchpad.android.R.layout.dialog_report_issue, 69);
    layoutIds.put(com.milanor.launchpad.android.R.layout.drive_card, 70);
    layoutIds.put(com.milanor.launchpad.android.R.layout.edit_note, 71);
    layoutIds.put(com.milanor.launchpad.android.R.layout.extension_credential_item, 72);
    layoutIds.put(com.milanor.launchpad.android.R.layout.extension_locker_item, 73);
    layoutIds.put(com.milanor.launchpad.android.R.layout.favorite, 74);
    layoutIds.put(com.milanor.launchpad.android.R.layout.favorite_item, 75);
    layoutIds.put(com.milanor.launchpad.android.R.layout.favorite_item_expanded, 76);
    layoutIds.put(com.milanor.launchpad.android.R.layout.file_service_item, 77);
    layoutIds.put(com.milanor.launchpad.android.R.layout.folder_card, 78);
    layoutIds.put(com.milanor.launchpad.android.R.layout.folder_list_item, 79);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_app_two_factor, 80);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_apps, 81);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_apps_error, 82);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_autolaunch, 83);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_avatar_list, 84);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_classes, 85);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_code_two_factor, 86);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_expanded_favorite, 87);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_extension_locker, 88);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_extension_lockers, 89);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_feedback, 90);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_file_services, 91);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_folder_apps, 92);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_history, 93);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_image_two_factor, 94);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_locker, 95);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_locker_apps, 96);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_login, 97);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_login_password, 98);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_manage_folder, 99);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_my_apps, 100);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_my_files, 101);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_notes, 102);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_notification, 103);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_notification_login, 104);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_notifications, 105);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_open_app_two_factor, 106);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_password, 107);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_phone_two_factor, 108);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_schools, 109);
    layoutIds.put(com.milanor.launchpad.android.R.layout.fragment_settings, 110);
    layoutIds.put(com.milanor.launchpad.android.R.layout.history_item, 111);
    layoutIds.put(com.milanor.launchpad.android.R.layout.image_item, 112);
    layoutIds.put(com.milanor.launchpad.android.R.layout.locker_app_item, 113);
    layoutIds.put(com.milanor.launchpad.android.R.layout.login_face, 114);
    layoutIds.put(com.milanor.launchpad.android.R.layout.login_item_alternative, 115);
    layoutIds.put(com.milanor.launchpad.android.R.layout.login_item_normal, 116);
    layoutIds.put(com.milanor.launchpad.android.R.layout.login_item_primary, 117);
    layoutIds.put(com.milanor.launchpad.android.R.layout.login_qr, 118);
    layoutIds.put(com.milanor.launchpad.android.R.layout.manage_folder_item, 119);
    // Index 120 covers navigation in the default folder and in layout-h450dp, which Android
    // selects when the available screen height is at least 450dp. Both files share one resource
    // id, so case 120 tells them apart only by tag.
    layoutIds.put(com.milanor.launchpad.android.R.layout.navigation, 120);
    layoutIds.put(com.milanor.launchpad.android.R.layout.navigation_item, 121);
    layoutIds.put(com.milanor.launchpad.android.R.layout.note_item, 122);
    layoutIds.put(com.milanor.launchpad.android.R.layout.notification_card, 123);
    layoutIds.put(com.milanor.launchpad.android.R.layout.notification_item, 124);
    layoutIds.put(com.milanor.launchpad.android.R.layout.profile_item, 125);
    layoutIds.put(com.milanor.launchpad.android.R.layout.reset_password, 126);
    layoutIds.put(com.milanor.launchpad.android.R.layout.save_menu_item, 127);
    layoutIds.put(com.milanor.launchpad.android.R.layout.school_item, 128);
    layoutIds.put(com.milanor.launchpad.android.R.layout.school_item_header, 129);
    layoutIds.put(com.milanor.launchpad.android.R.layout.school_item_location, 130);
    layoutIds.put(com.milanor.launchpad.android.R.layout.setting_item, 131);
    // Index 132 is the largest value, and it equals the number of cases in getDataBinder. A new
    // index above 132 must come with its own case. Without one, the layout passes the > 0 test,
    // matches no label and falls out of the switch to return null instead of building or throwing.
    layoutIds.put(com.milanor.launchpad.android.R.layout.two_factor_item, 132);
  }

  /**
   * Returns the mappers this one depends on: the data binding library's base adapters mapper and a
   * second mapper from an authentication package. The data binding runtime merges these with this
   * mapper and asks each in turn. An id this class answers with null can therefore still be bound
   * by one of them. Each call creates a new list and new mapper objects; nothing is cached.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two add calls below, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tallalio.cloud.authentication.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The id goes through layoutIds to a local index, the
   * index selects a case, and the tag selects the concrete class. The tag must be the string the
   * data binding compiler placed on the layout's root, and for a layout with a variant it decides
   * between the default class and the variant class. The method returns a new binding on a match
   * and null for an id this module does not know. A missing tag throws RuntimeException, and a tag
   * from another layout or variant throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get does a binary search over the sorted keys; with 132 keys that takes at
    // most 8 probes, because 2 to the 7th is only 128. A key that was never put returns the
    // default 0. For example, R.layout.fragment_apps returns 81, while 0 or a resource id from
    // another module returns 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored value lies between 1 and 132, so this test separates known ids from the 0
    // default. When it fails, all tag handling is skipped, and a view without a tag raises no
    // error for an unknown layout; the method just returns null.
    if(localizedLayoutId > 0) {
      // getTag reads the view's single untagged-slot object, not a keyed tag. The switch compares
      // it with string constants. Any object stored there that is not a String makes every equals
      // call false and ends in the IllegalArgumentException of the matching case, whose message
      // shows the object's toString.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch so the error names the real cause. Without this
      // check each case would still fail, because a String constant's equals returns false for
      // null, but the message would then claim an invalid tag rather than a missing one.
      if(tag == null) {
        // IllegalArgumentException, thrown below for a wrong tag, is itself a RuntimeException. A
        // catch block for RuntimeException therefore handles a missing tag and a wrong tag alike.
        throw new RuntimeException("view must have a tag");
      }
      // Each case block either returns a new binding or throws, so none falls through to the next
      // label. A case with two tag tests handles a layout that exists in two folders. The tests
      // are exact string matches on two different strings, so at most one can succeed, and their
      // order changes only how many comparisons run.
      switch(localizedLayoutId) {
          // Trace for index 1: R.layout.account_item maps to 1, and the root view carries the tag
          // layout/account_item_0. equals succeeds, and a new AccountItemBindingImpl is built from
          // the given component and view. Each call constructs a fresh object, even for the same
          // view.
          case  1: {
            if ("layout/account_item_0".equals(tag)) {
              return new AccountItemBindingImpl(component, view);
            }
            // The message names the layout and appends the received tag. For example, if a
            // date_item view is passed with account_item's id, the message shows
            // layout/date_item_0 as the tag it actually carried.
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
          // dialog_manage_app has two layout files, and the sw600dp tag is tested first. Tag
          // layout-sw600dp/dialog_manage_app_0 builds DialogManageAppBindingSw600dpImpl, tag
          // layout/dialog_manage_app_0 builds DialogManageAppBindingImpl, and any other string
          // throws. Both results are returned typed as ViewDataBinding.
          case  16: {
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
          // Here the default tag is tested before the w720dp one, the opposite order to the
          // sw600dp cases. The tests are exact matches on distinct strings, so the order does not
          // change the result. A tag of layout-w720dp/fragment_activites_0 fails the first test
          // and builds ActivitiesBindingW720dpImpl on the second.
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
          // The class built for fragment_app_library is LibraryAppsBindingImpl, whose name does
          // not follow the layout name. To find the binding class of a layout, go by the tag
          // string tested in each case, not by class name. The same holds for several other cases
          // here, such as 31, 33, 87 and 93.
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
          // Every branch returns ViewDataBinding, so the compiler does not check that the class
          // constructed here belongs to this layout. The only thing that keeps each layout paired
          // with its class is the tag string tested just above the new expression.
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
          // fragment_logins has default and w720dp variants, tested in that order. A root tagged
          // layout-w720dp/fragment_logins_0 builds LoginsBindingW720dpImpl, and one with the
          // default tag builds LoginsBindingImpl. The same resource id, index 42 locally, serves
          // both.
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
          // history_action_menu is tested with the v26 tag first. A root inflated from the
          // layout-v26 file builds HistoryActionMenuBindingV26Impl, and one from the default file
          // builds HistoryActionMenuBindingImpl. InnerLayoutIdLookup holds keys for both tags, and
          // both map back to R.layout.history_action_menu.
          case  45: {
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
          // The layout named root and web_root at index 60 are separate entries. Each builds its
          // own class and accepts only its own tag, so a web_root view passed with root's id
          // throws below.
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
          case  61: {
            if ("layout/app_card_0".equals(tag)) {
              return new AppCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_card is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/app_list_item_0".equals(tag)) {
              return new AppListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_list_item is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/autolaunch_item_0".equals(tag)) {
              return new AutolaunchItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for autolaunch_item is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/avatar_image_0".equals(tag)) {
              return new AvatarImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for avatar_image is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/class_item_0".equals(tag)) {
              return new ClassItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for class_item is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/content_extension_locker_0".equals(tag)) {
              return new ContentExtensionLockerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_extension_locker is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/credential_item_0".equals(tag)) {
              return new CredentialItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for credential_item is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/dialog_notifications_0".equals(tag)) {
              return new DialogNotificationsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notifications is invalid. Received: " + tag);
          }
          // For dialog_report_issue the land tag is tested before the default one. The root
          // carries the tag of whichever file was inflated. A dialog created in landscape arrives
          // with layout-land/dialog_report_issue_0 and gets DialogReportIssueBindingLandImpl;
          // otherwise it gets DialogReportIssueBindingImpl.
          case  69: {
            if ("layout-land/dialog_report_issue_0".equals(tag)) {
              return new DialogReportIssueBindingLandImpl(component, view);
            }
            if ("layout/dialog_report_issue_0".equals(tag)) {
              return new DialogReportIssueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_report_issue is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/drive_card_0".equals(tag)) {
              return new DriveCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for drive_card is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/edit_note_0".equals(tag)) {
              return new EditNoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for edit_note is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/extension_credential_item_0".equals(tag)) {
              return new ExtensionCredentialItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for extension_credential_item is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/extension_locker_item_0".equals(tag)) {
              return new ExtensionLockerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for extension_locker_item is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/favorite_0".equals(tag)) {
              return new FavoriteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for favorite is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/favorite_item_0".equals(tag)) {
              return new FavoriteItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for favorite_item is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/favorite_item_expanded_0".equals(tag)) {
              return new FavoriteItemExpandedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for favorite_item_expanded is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/file_service_item_0".equals(tag)) {
              return new FileServiceItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_service_item is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/folder_card_0".equals(tag)) {
              return new FolderCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for folder_card is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/folder_list_item_0".equals(tag)) {
              return new FolderListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for folder_list_item is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/fragment_app_two_factor_0".equals(tag)) {
              return new AppTwoFactorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_two_factor is invalid. Received: " + tag);
          }
          // Worked trace for a screen matching sw600dp: the caller passes R.layout.fragment_apps,
          // layoutIds yields 81, and the root tag is layout-sw600dp/fragment_apps_0. The first
          // test matches and AppsBindingSw600dpImpl is returned. On a smaller screen the same id
          // arrives with layout/fragment_apps_0, the first test fails, and the second test builds
          // AppsBindingImpl.
          case  81: {
            if ("layout-sw600dp/fragment_apps_0".equals(tag)) {
              return new AppsBindingSw600dpImpl(component, view);
            }
            if ("layout/fragment_apps_0".equals(tag)) {
              return new AppsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_apps is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/fragment_apps_error_0".equals(tag)) {
              return new AppsErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_apps_error is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/fragment_autolaunch_0".equals(tag)) {
              return new AutoLaunchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_autolaunch is invalid. Received: " + tag);
          }
          // fragment_avatar_list follows the same sw600dp-first pattern as cases 16, 81, 88, 95,
          // 99 and 107. That makes seven layouts with an sw600dp form. Each one needs both a tag
          // test here and a key in InnerLayoutIdLookup.
          case  84: {
            if ("layout-sw600dp/fragment_avatar_list_0".equals(tag)) {
              return new FragmentAvatarListBindingSw600dpImpl(component, view);
            }
            if ("layout/fragment_avatar_list_0".equals(tag)) {
              return new FragmentAvatarListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_avatar_list is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/fragment_classes_0".equals(tag)) {
              return new ClassesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_classes is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/fragment_code_two_factor_0".equals(tag)) {
              return new FragmentCodeTwoFactorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_code_two_factor is invalid. Received: " + tag);
          }
          // fragment_expanded_favorite builds AppFavoriteBindingImpl. The favorite layout at index
          // 74 builds FavoriteBindingImpl, and fragment_favorite at index 39 builds
          // FragmentFavoriteBindingImpl. These are three separate layouts with separate indexes
          // and tags, so editing one case does not affect the others.
          case  87: {
            if ("layout/fragment_expanded_favorite_0".equals(tag)) {
              return new AppFavoriteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expanded_favorite is invalid. Received: " + tag);
          }
          // A tag that mixes forms, such as the sw600dp folder joined to another layout's name,
          // matches neither test here and throws. Equality is checked on the whole string, not on
          // the folder or name parts separately.
          case  88: {
            if ("layout-sw600dp/fragment_extension_locker_0".equals(tag)) {
              return new ExtensionLockerBindingSw600dpImpl(component, view);
            }
            if ("layout/fragment_extension_locker_0".equals(tag)) {
              return new ExtensionLockerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_extension_locker is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/fragment_extension_lockers_0".equals(tag)) {
              return new ExtensionLockersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_extension_lockers is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/fragment_feedback_0".equals(tag)) {
              return new FeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/fragment_file_services_0".equals(tag)) {
              return new FileServicesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_file_services is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/fragment_folder_apps_0".equals(tag)) {
              return new FragmentFolderAppsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_folder_apps is invalid. Received: " + tag);
          }
          // fragment_history builds AppHistoryBindingImpl. history_item at index 111 and
          // history_action_menu at index 45 are separate entries with their own tags. A view from
          // one of them passed with this layout's id reaches the exception below.
          case  93: {
            if ("layout/fragment_history_0".equals(tag)) {
              return new AppHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/fragment_image_two_factor_0".equals(tag)) {
              return new ImageTwoFactorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_image_two_factor is invalid. Received: " + tag);
          }
          // fragment_locker at index 95 is separate from fragment_locker_apps at 96 and
          // locker_app_item at 113. Only fragment_locker has an sw600dp variant, and its tag is
          // tested first.
          case  95: {
            if ("layout-sw600dp/fragment_locker_0".equals(tag)) {
              return new LockerBindingSw600dpImpl(component, view);
            }
            if ("layout/fragment_locker_0".equals(tag)) {
              return new LockerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_locker is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/fragment_locker_apps_0".equals(tag)) {
              return new LockerAppsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_locker_apps is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new LoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/fragment_login_password_0".equals(tag)) {
              return new LoginPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
          }
          // fragment_manage_folder at index 99 and manage_folder_item at 119 are separate layouts.
          // Only the former has an sw600dp form, which builds ManageFolderBindingSw600dpImpl.
          case  99: {
            if ("layout-sw600dp/fragment_manage_folder_0".equals(tag)) {
              return new ManageFolderBindingSw600dpImpl(component, view);
            }
            if ("layout/fragment_manage_folder_0".equals(tag)) {
              return new ManageFolderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_manage_folder is invalid. Received: " + tag);
          }
          case  100: {
            if ("layout/fragment_my_apps_0".equals(tag)) {
              return new MyAppsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_apps is invalid. Received: " + tag);
          }
          case  101: {
            if ("layout/fragment_my_files_0".equals(tag)) {
              return new MyFilesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_files is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/fragment_notes_0".equals(tag)) {
              return new NotesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/fragment_notification_0".equals(tag)) {
              return new FragmentNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/fragment_notification_login_0".equals(tag)) {
              return new FragmentNotificationLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_login is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/fragment_notifications_0".equals(tag)) {
              return new FragmentNotificationsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/fragment_open_app_two_factor_0".equals(tag)) {
              return new OpenAppTwoFactorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_open_app_two_factor is invalid. Received: " + tag);
          }
          // fragment_password is the last of the seven sw600dp cases. reset_password at 126 and
          // fragment_login_password at 98 are separate layouts with their own classes, so a change
          // here does not reach them.
          case  107: {
            if ("layout-sw600dp/fragment_password_0".equals(tag)) {
              return new PasswordBindingSw600dpImpl(component, view);
            }
            if ("layout/fragment_password_0".equals(tag)) {
              return new PasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
          }
          case  108: {
            if ("layout/fragment_phone_two_factor_0".equals(tag)) {
              return new PhoneTwoFactorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_phone_two_factor is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/fragment_schools_0".equals(tag)) {
              return new SchoolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_schools is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new SettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/history_item_0".equals(tag)) {
              return new HistoryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/image_item_0".equals(tag)) {
              return new ImageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/locker_app_item_0".equals(tag)) {
              return new LockerAppItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for locker_app_item is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/login_face_0".equals(tag)) {
              return new LoginFaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for login_face is invalid. Received: " + tag);
          }
          // In the three login item layouts at 115, 116 and 117, the qualifier comes after the
          // layout name, but in their class names it comes first. login_item_alternative builds
          // AlternativeLoginItemBindingImpl, and normal and primary follow the same pattern.
          // login_item itself, at index 49, is a fourth and separate layout.
          case  115: {
            if ("layout/login_item_alternative_0".equals(tag)) {
              return new AlternativeLoginItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for login_item_alternative is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/login_item_normal_0".equals(tag)) {
              return new NormalLoginItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for login_item_normal is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/login_item_primary_0".equals(tag)) {
              return new PrimaryLoginItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for login_item_primary is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/login_qr_0".equals(tag)) {
              return new LoginQrBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for login_qr is invalid. Received: " + tag);
          }
          case  119: {
            if ("layout/manage_folder_item_0".equals(tag)) {
              return new ManageFolderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for manage_folder_item is invalid. Received: " + tag);
          }
          // navigation tests the h450dp tag first. layout-h450dp/navigation_0 builds
          // NavigationBindingH450dpImpl, and layout/navigation_0 builds NavigationBindingImpl.
          // navigation_item at 121 is a separate layout with only a default form.
          case  120: {
            if ("layout-h450dp/navigation_0".equals(tag)) {
              return new NavigationBindingH450dpImpl(component, view);
            }
            if ("layout/navigation_0".equals(tag)) {
              return new NavigationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for navigation is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/navigation_item_0".equals(tag)) {
              return new NavigationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for navigation_item is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/note_item_0".equals(tag)) {
              return new NoteItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for note_item is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/notification_card_0".equals(tag)) {
              return new NotificationCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for notification_card is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/notification_item_0".equals(tag)) {
              return new NotificationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/profile_item_0".equals(tag)) {
              return new ProfileItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
          }
          case  126: {
            if ("layout/reset_password_0".equals(tag)) {
              return new ResetPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for reset_password is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/save_menu_item_0".equals(tag)) {
              return new SaveMenuItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for save_menu_item is invalid. Received: " + tag);
          }
          // school_item, school_item_header and school_item_location at 128 to 130 are three
          // separate layouts, each with one tag. A header view passed with school_item's id fails
          // the check here, and the message below names school_item together with the header's
          // tag.
          case  128: {
            if ("layout/school_item_0".equals(tag)) {
              return new SchoolItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for school_item is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/school_item_header_0".equals(tag)) {
              return new SchoolItemHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for school_item_header is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/school_item_location_0".equals(tag)) {
              return new SchoolItemLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for school_item_location is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/setting_item_0".equals(tag)) {
              return new SettingItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
          }
          // Case 132 is the last label and matches the highest value in layoutIds. A layout given
          // index 133 needs a case 133 somewhere in this switch. Its position among the cases does
          // not matter, because a Java switch dispatches by value.
          case  132: {
            if ("layout/two_factor_item_0".equals(tag)) {
              return new TwoFactorItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for two_factor_item is invalid. Received: " + tag);
          }
      }
    }
    // Only an id missing from layoutIds gets here. All indexes 1 to 132 have a case, and every case
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It checks for an empty array and, for a
   * layout known to this module, whether the first view has a tag. No case follows, so every path
   * that does not throw returns null, just as for an unknown id. The runtime then falls back to
   * the mappers from collectDependencies.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table lookup, so it never throws, even for a known
    // layout id. A null array is not checked here, and views.length then throws
    // NullPointerException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: an id absent from layoutIds gives 0, and the tag
    // check is skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining array elements are never read.
      final Object tag = views[0].getTag();
      // Same rule as in the single-view overload: a known layout whose first view has no tag
      // throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch above builds a binding, so null is the result for every input that does not throw.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by turning a root-view tag string into the layout
   * resource id, which can then be passed to getDataBinder. Variant tags map to the same id as the
   * default tag. For example, layout-sw600dp/fragment_password_0 and layout/fragment_password_0
   * both return R.layout.fragment_password. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, and since none is stored here, the lookup would return null and
    // the result would be 0 anyway. The check only saves the map call.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup, which fills all 144 keys at once; later
    // calls only read the map. The lookup is an exact, case-sensitive String match, so a tag with
    // a different folder spelling or suffix returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is tested before unboxing; returning tmpVal directly would
    // throw NullPointerException. Zero can stand for "not found" because Android resource ids are
    // never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Ids 0 to 9 return their names; for
   * example, 4 gives items and 8 gives viewModel. Any other id returns null, which goes back to
   * the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. Negative ids and ids of 10 or
    // more therefore give null without an exception. The first call also initializes
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the table of variable names. Java initializes a nested class on first access to one of
   * its static fields. This table is therefore built on the first convertBrIdToString call, not
   * when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 10 equals the number of puts below. The keys are added in ascending order, so each
     * put appends at the end of the sorted key array without shifting earlier entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids run consecutively from 0 with no gaps, and the names after _all are in alphabetical
      // order. Inserting a new name in alphabetical order would change the id of every name after
      // it in this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "badge");
      sKeys.put(2, "empty");
      sKeys.put(3, "icon");
      sKeys.put(4, "items");
      sKeys.put(5, "locked");
      sKeys.put(6, "stroke");
      sKeys.put(7, "url");
      // Worked lookup: convertBrIdToString(8) finds this entry and returns viewModel. Id 9,
      // visible, is the highest key, so 10 and above fall outside the table.
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visible");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is initialized
   * separately from the outer class on first access to sKeys, so its 144 puts run on the first
   * getLayoutId call.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 145 rounds up to a table of 256 buckets. With the default 0.75 load factor,
     * the resize threshold is 192. The 144 keys below therefore never cause a resize, and 48 more
     * could be added before one would.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // Holds 144 keys: one per layout, plus the extra sw600dp, w720dp, v26, land and h450dp tags. Each extra tag
      // maps to the same layout id as its default tag. Every key must equal the string tested for
      // that layout in getDataBinder.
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
      // The sw600dp key and the default key sit side by side and map to the same value.
      // getLayoutId therefore tells the caller only which layout a tag names, not which variant.
      // getDataBinder resolves the variant again from the tag itself.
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
      // The w720dp key follows its default key, the reverse of the sw600dp pairs. HashMap does not
      // keep insertion order, so the order of these puts has no effect on lookup.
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
      sKeys.put("layout-w720dp/fragment_logins_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_logins));
      sKeys.put("layout/fragment_select_icon_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_select_icon));
      sKeys.put("layout/fragment_student_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_student));
      // Both history_action_menu keys map to one id. Removing either key would make getLayoutId
      // return 0 for views inflated from that file, while getDataBinder, given the id directly,
      // would still bind them.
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
      sKeys.put("layout/app_card_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.app_card));
      sKeys.put("layout/app_list_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.app_list_item));
      sKeys.put("layout/autolaunch_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.autolaunch_item));
      sKeys.put("layout/avatar_image_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.avatar_image));
      sKeys.put("layout/class_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.class_item));
      sKeys.put("layout/content_extension_locker_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.content_extension_locker));
      sKeys.put("layout/credential_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.credential_item));
      sKeys.put("layout/dialog_notifications_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_notifications));
      // The landscape and default tags of dialog_report_issue both resolve to
      // R.layout.dialog_report_issue, the id that layoutIds maps to 69. A round trip from either
      // tag through getLayoutId and getDataBinder therefore reaches case 69.
      sKeys.put("layout-land/dialog_report_issue_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_report_issue));
      sKeys.put("layout/dialog_report_issue_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.dialog_report_issue));
      sKeys.put("layout/drive_card_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.drive_card));
      sKeys.put("layout/edit_note_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.edit_note));
      sKeys.put("layout/extension_credential_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.extension_credential_item));
      sKeys.put("layout/extension_locker_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.extension_locker_item));
      sKeys.put("layout/favorite_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.favorite));
      sKeys.put("layout/favorite_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.favorite_item));
      sKeys.put("layout/favorite_item_expanded_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.favorite_item_expanded));
      sKeys.put("layout/file_service_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.file_service_item));
      sKeys.put("layout/folder_card_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.folder_card));
      sKeys.put("layout/folder_list_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.folder_list_item));
      sKeys.put("layout/fragment_app_two_factor_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_app_two_factor));
      sKeys.put("layout-sw600dp/fragment_apps_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_apps));
      sKeys.put("layout/fragment_apps_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_apps));
      sKeys.put("layout/fragment_apps_error_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_apps_error));
      sKeys.put("layout/fragment_autolaunch_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_autolaunch));
      sKeys.put("layout-sw600dp/fragment_avatar_list_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_avatar_list));
      sKeys.put("layout/fragment_avatar_list_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_avatar_list));
      sKeys.put("layout/fragment_classes_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_classes));
      sKeys.put("layout/fragment_code_two_factor_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_code_two_factor));
      sKeys.put("layout/fragment_expanded_favorite_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_expanded_favorite));
      sKeys.put("layout-sw600dp/fragment_extension_locker_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_extension_locker));
      sKeys.put("layout/fragment_extension_locker_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_extension_locker));
      sKeys.put("layout/fragment_extension_lockers_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_extension_lockers));
      sKeys.put("layout/fragment_feedback_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_feedback));
      sKeys.put("layout/fragment_file_services_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_file_services));
      sKeys.put("layout/fragment_folder_apps_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_folder_apps));
      sKeys.put("layout/fragment_history_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_history));
      sKeys.put("layout/fragment_image_two_factor_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_image_two_factor));
      sKeys.put("layout-sw600dp/fragment_locker_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_locker));
      sKeys.put("layout/fragment_locker_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_locker));
      sKeys.put("layout/fragment_locker_apps_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_locker_apps));
      sKeys.put("layout/fragment_login_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_login));
      sKeys.put("layout/fragment_login_password_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_login_password));
      sKeys.put("layout-sw600dp/fragment_manage_folder_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_manage_folder));
      sKeys.put("layout/fragment_manage_folder_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_manage_folder));
      sKeys.put("layout/fragment_my_apps_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_my_apps));
      sKeys.put("layout/fragment_my_files_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_my_files));
      sKeys.put("layout/fragment_notes_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_notes));
      sKeys.put("layout/fragment_notification_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_notification));
      sKeys.put("layout/fragment_notification_login_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_notification_login));
      sKeys.put("layout/fragment_notifications_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_notifications));
      sKeys.put("layout/fragment_open_app_two_factor_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_open_app_two_factor));
      sKeys.put("layout-sw600dp/fragment_password_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_password));
      sKeys.put("layout/fragment_password_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_password));
      sKeys.put("layout/fragment_phone_two_factor_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_phone_two_factor));
      sKeys.put("layout/fragment_schools_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_schools));
      sKeys.put("layout/fragment_settings_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.fragment_settings));
      sKeys.put("layout/history_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.history_item));
      sKeys.put("layout/image_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.image_item));
      sKeys.put("layout/locker_app_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.locker_app_item));
      sKeys.put("layout/login_face_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.login_face));
      sKeys.put("layout/login_item_alternative_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.login_item_alternative));
      sKeys.put("layout/login_item_normal_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.login_item_normal));
      sKeys.put("layout/login_item_primary_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.login_item_primary));
      sKeys.put("layout/login_qr_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.login_qr));
      sKeys.put("layout/manage_folder_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.manage_folder_item));
      // The h450dp key is one of the twelve keys beyond the 132 default tags: seven sw600dp, two
      // w720dp, and one each for v26, land and h450dp.
      sKeys.put("layout-h450dp/navigation_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.navigation));
      sKeys.put("layout/navigation_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.navigation));
      sKeys.put("layout/navigation_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.navigation_item));
      sKeys.put("layout/note_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.note_item));
      sKeys.put("layout/notification_card_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.notification_card));
      sKeys.put("layout/notification_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.notification_item));
      sKeys.put("layout/profile_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.profile_item));
      sKeys.put("layout/reset_password_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.reset_password));
      sKeys.put("layout/save_menu_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.save_menu_item));
      sKeys.put("layout/school_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.school_item));
      sKeys.put("layout/school_item_header_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.school_item_header));
      sKeys.put("layout/school_item_location_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.school_item_location));
      sKeys.put("layout/setting_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.setting_item));
      // This is the last of the 144 keys. A layout added to layoutIds and to the switch also needs
      // a key here. Without one, getLayoutId returns 0 for its tag, while getDataBinder, given the
      // resource id directly, still works.
      sKeys.put("layout/two_factor_item_0", Integer.valueOf(com.milanor.launchpad.android.R.layout.two_factor_item));
    }
  }
}
