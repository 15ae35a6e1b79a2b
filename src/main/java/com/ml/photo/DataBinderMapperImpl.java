/*
 * Maps Android layout resource ids and root-view tags to the binding classes for this app's
 * layouts, and answers the reverse lookups the Data Binding library asks of a mapper. Each layout
 * gets a dense local number from 1 to 107. A static SparseIntArray turns a resource id into that
 * number, and getDataBinder switches on it, checks the root view's tag string and constructs the
 * matching binding. Numbers 1 to 100 are handled in getDataBinder's own switch, and 101 to 107 are
 * forwarded to getDataBinderForThirdGroup. Two nested classes hold the tag-to-resource and
 * binding-id-to-name tables, and collectDependencies returns three further mappers.
 */
package com.ml.photo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.photo.databinding.ActivityAddNoteBindingImpl;
import com.ml.photo.databinding.ActivityApplicationListBindingImpl;
import com.ml.photo.databinding.ActivityAudioListBindingImpl;
import com.ml.photo.databinding.ActivityAutoHideBindingImpl;
import com.ml.photo.databinding.ActivityCalculatorBindingImpl;
import com.ml.photo.databinding.ActivityCalculatorPwdBindingImpl;
import com.ml.photo.databinding.ActivityCameraBindingImpl;
import com.ml.photo.databinding.ActivityCamouflageUnlockBindingImpl;
import com.ml.photo.databinding.ActivityDigitalUnlockBindingImpl;
import com.ml.photo.databinding.ActivityDocumentListBindingImpl;
import com.ml.photo.databinding.ActivityFeedbackBindingImpl;
import com.ml.photo.databinding.ActivityFileBindingImpl;
import com.ml.photo.databinding.ActivityFolderBindingImpl;
import com.ml.photo.databinding.ActivityFrequencySetBindingImpl;
import com.ml.photo.databinding.ActivityGestureUnlockBindingImpl;
import com.ml.photo.databinding.ActivityGuideBindingImpl;
import com.ml.photo.databinding.ActivityGuideSettingBindingImpl;
import com.ml.photo.databinding.ActivityIconCamouflageBindingImpl;
import com.ml.photo.databinding.ActivityIntrusionCaptureBindingImpl;
import com.ml.photo.databinding.ActivityLoginBindingImpl;
import com.ml.photo.databinding.ActivityMainBindingImpl;
import com.ml.photo.databinding.ActivityNoteBindingImpl;
import com.ml.photo.databinding.ActivityOperationGuideBindingImpl;
import com.ml.photo.databinding.ActivityPhotoBindingImpl;
import com.ml.photo.databinding.ActivityPhotoDetailBindingImpl;
import com.ml.photo.databinding.ActivityPlayAudioBindingImpl;
import com.ml.photo.databinding.ActivityPreviewPhotoBindingImpl;
import com.ml.photo.databinding.ActivityPrivacySettingBindingImpl;
import com.ml.photo.databinding.ActivityProgramStopBindingImpl;
import com.ml.photo.databinding.ActivitySecretProtectionBindingImpl;
import com.ml.photo.databinding.ActivitySplashAdBindingImpl;
import com.ml.photo.databinding.ActivitySplashBindingImpl;
import com.ml.photo.databinding.ActivityTakePhotoBindingImpl;
import com.ml.photo.databinding.ActivityUnlockByGestureBindingImpl;
import com.ml.photo.databinding.ActivityUnlockByNumberBindingImpl;
import com.ml.photo.databinding.ActivityUnlockByTimeBindingImpl;
import com.ml.photo.databinding.ActivityUnlockWayBindingImpl;
import com.ml.photo.databinding.ActivityVipBindingImpl;
import com.ml.photo.databinding.ActivityWebBindingImpl;
import com.ml.photo.databinding.DialogAgreementBindingImpl;
import com.ml.photo.databinding.DialogCommonBindingImpl;
import com.ml.photo.databinding.DialogCommonInputBindingImpl;
import com.ml.photo.databinding.DialogCountBindingImpl;
import com.ml.photo.databinding.DialogFileToolsBindingImpl;
import com.ml.photo.databinding.DialogFloatPermissionBindingImpl;
import com.ml.photo.databinding.DialogGainWelfareBindingImpl;
import com.ml.photo.databinding.DialogImportSuccessBindingImpl;
import com.ml.photo.databinding.DialogInstallPermissionBindingImpl;
import com.ml.photo.databinding.DialogLimitedTimeOfferBindingImpl;
import com.ml.photo.databinding.DialogMoveFileBindingImpl;
import com.ml.photo.databinding.DialogPermissionTipsBindingImpl;
import com.ml.photo.databinding.DialogProgramStopBindingImpl;
import com.ml.photo.databinding.DialogSearchTipsBindingImpl;
import com.ml.photo.databinding.DialogSecretProtectionBindingImpl;
import com.ml.photo.databinding.DialogSeparateCreateTipsBindingImpl;
import com.ml.photo.databinding.DialogStorePermissionBindingImpl;
import com.ml.photo.databinding.DialogToastBindingImpl;
import com.ml.photo.databinding.DialogUpgradeBindingImpl;
import com.ml.photo.databinding.DialogUseConditionBindingImpl;
import com.ml.photo.databinding.DialogVideoTeachBindingImpl;
import com.ml.photo.databinding.DialogWatchUnlockBindingImpl;
import com.ml.photo.databinding.DialogXiaomiTipsBindingImpl;
import com.ml.photo.databinding.FragmentAudioBindingImpl;
import com.ml.photo.databinding.FragmentCameraBindingImpl;
import com.ml.photo.databinding.FragmentCommentBindingImpl;
import com.ml.photo.databinding.FragmentDocumentBindingImpl;
import com.ml.photo.databinding.FragmentFileBindingImpl;
import com.ml.photo.databinding.FragmentFindBindingImpl;
import com.ml.photo.databinding.FragmentFunctionBindingImpl;
import com.ml.photo.databinding.FragmentHomeBindingImpl;
import com.ml.photo.databinding.FragmentMineBindingImpl;
import com.ml.photo.databinding.FragmentPhotoBindingImpl;
import com.ml.photo.databinding.FragmentPrivacyAccessBindingImpl;
import com.ml.photo.databinding.FragmentSafetyCenterBindingImpl;
import com.ml.photo.databinding.FragmentSeparateBindingImpl;
import com.ml.photo.databinding.FragmentSpaceBindingImpl;
import com.ml.photo.databinding.FragmentVideoBindingImpl;
import com.ml.photo.databinding.FragmentVipBindingImpl;
import com.ml.photo.databinding.FragmentWebBindingImpl;
import com.ml.photo.databinding.ItemAppBindingImpl;
import com.ml.photo.databinding.ItemApplicationBindingImpl;
import com.ml.photo.databinding.ItemAudioListBindingImpl;
import com.ml.photo.databinding.ItemCommentBindingImpl;
import com.ml.photo.databinding.ItemCountBindingImpl;
import com.ml.photo.databinding.ItemFileGridBindingImpl;
import com.ml.photo.databinding.ItemFileLinearBindingImpl;
import com.ml.photo.databinding.ItemFileOperateBindingImpl;
import com.ml.photo.databinding.ItemFileTabBindingImpl;
import com.ml.photo.databinding.ItemFileToolsBindingImpl;
import com.ml.photo.databinding.ItemFindBindingImpl;
import com.ml.photo.databinding.ItemFunctionBindingImpl;
import com.ml.photo.databinding.ItemHomeBindingImpl;
import com.ml.photo.databinding.ItemIconCamouflageBindingImpl;
import com.ml.photo.databinding.ItemKeyboardBindingImpl;
import com.ml.photo.databinding.ItemMineBindingImpl;
import com.ml.photo.databinding.ItemMoveFileBindingImpl;
import com.ml.photo.databinding.ItemNavigationBindingImpl;
import com.ml.photo.databinding.ItemNoteBindingImpl;
import com.ml.photo.databinding.ItemPhotoBindingImpl;
import com.ml.photo.databinding.ItemPhotoDetailBindingImpl;
import com.ml.photo.databinding.ItemPreviewPhotoBindingImpl;
import com.ml.photo.databinding.ItemPrivacyAcessBindingImpl;
import com.ml.photo.databinding.ItemSafetyCenterBindingImpl;
import com.ml.photo.databinding.ItemSecretProtectionBindingImpl;
import com.ml.photo.databinding.ItemSeparateBindingImpl;
import com.ml.photo.databinding.ItemVipBindingImpl;
import com.ml.photo.databinding.ViewEmptyAppListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method is final and reads only the static tables below, so any
 * number of instances behave the same. A layout known to this mapper appears in four places that
 * must agree: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case carrying the
 * same tag string, and an InnerLayoutIdLookup entry. Adding a layout to only some of them leaves
 * one direction of lookup returning 0, null or throwing.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local numbering starts at 1, never 0, because SparseIntArray.get returns 0 for a key it does
   * not hold and getDataBinder reads 0 as "not one of this mapper's layouts". Giving any layout
   * the value 0 would make its binding impossible to obtain through this class.
   */
  private static final int LAYOUT_ACTIVITYADDNOTE = 1;

  /**
   * The constants are consecutive and follow the alphabetical order of the layout names, activity_
   * layouts first. The numbers matter beyond identity: getDataBinder's own switch covers 1 to 100
   * and everything else goes to the third-group method, so inserting a layout and renumbering
   * moves a neighbouring layout from one switch to the other. Both switches must be kept in step.
   */
  private static final int LAYOUT_ACTIVITYAPPLICATIONLIST = 2;

  private static final int LAYOUT_ACTIVITYAUDIOLIST = 3;

  private static final int LAYOUT_ACTIVITYAUTOHIDE = 4;

  private static final int LAYOUT_ACTIVITYCALCULATOR = 5;

  private static final int LAYOUT_ACTIVITYCALCULATORPWD = 6;

  private static final int LAYOUT_ACTIVITYCAMERA = 7;

  private static final int LAYOUT_ACTIVITYCAMOUFLAGEUNLOCK = 8;

  private static final int LAYOUT_ACTIVITYDIGITALUNLOCK = 9;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYFILE = 12;

  private static final int LAYOUT_ACTIVITYFOLDER = 13;

  private static final int LAYOUT_ACTIVITYFREQUENCYSET = 14;

  private static final int LAYOUT_ACTIVITYGESTUREUNLOCK = 15;

  private static final int LAYOUT_ACTIVITYGUIDE = 16;

  private static final int LAYOUT_ACTIVITYGUIDESETTING = 17;

  private static final int LAYOUT_ACTIVITYICONCAMOUFLAGE = 18;

  private static final int LAYOUT_ACTIVITYINTRUSIONCAPTURE = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  /**
   * Case labels need compile-time constants, which is why these are static final ints rather than
   * looked-up values. Two equal constants inside one switch fail to compile. The compiler does not
   * catch the same number appearing in both switches: the copy in the first switch wins and the
   * third-group case is never reached.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYNOTE = 22;

  private static final int LAYOUT_ACTIVITYOPERATIONGUIDE = 23;

  private static final int LAYOUT_ACTIVITYPHOTO = 24;

  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 25;

  private static final int LAYOUT_ACTIVITYPLAYAUDIO = 26;

  private static final int LAYOUT_ACTIVITYPREVIEWPHOTO = 27;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 28;

  private static final int LAYOUT_ACTIVITYPROGRAMSTOP = 29;

  private static final int LAYOUT_ACTIVITYSECRETPROTECTION = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  /**
   * Alphabetical order puts activity_splash at 31 before activity_splash_ad at 32, because the
   * shorter name sorts first. Nothing in the code depends on this order except the split point
   * between the two switches.
   */
  private static final int LAYOUT_ACTIVITYSPLASHAD = 32;

  private static final int LAYOUT_ACTIVITYTAKEPHOTO = 33;

  private static final int LAYOUT_ACTIVITYUNLOCKBYGESTURE = 34;

  private static final int LAYOUT_ACTIVITYUNLOCKBYNUMBER = 35;

  private static final int LAYOUT_ACTIVITYUNLOCKBYTIME = 36;

  private static final int LAYOUT_ACTIVITYUNLOCKWAY = 37;

  private static final int LAYOUT_ACTIVITYVIP = 38;

  private static final int LAYOUT_ACTIVITYWEB = 39;

  /**
   * The dialog_ layouts take numbers 40 to 62, continuing directly after the last activity_ layout
   * at 39 with no gap. All of them fall inside getDataBinder's own switch.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 40;

  private static final int LAYOUT_DIALOGCOMMON = 41;

  private static final int LAYOUT_DIALOGCOMMONINPUT = 42;

  private static final int LAYOUT_DIALOGCOUNT = 43;

  private static final int LAYOUT_DIALOGFILETOOLS = 44;

  private static final int LAYOUT_DIALOGFLOATPERMISSION = 45;

  private static final int LAYOUT_DIALOGGAINWELFARE = 46;

  private static final int LAYOUT_DIALOGIMPORTSUCCESS = 47;

  private static final int LAYOUT_DIALOGINSTALLPERMISSION = 48;

  private static final int LAYOUT_DIALOGLIMITEDTIMEOFFER = 49;

  private static final int LAYOUT_DIALOGMOVEFILE = 50;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 51;

  private static final int LAYOUT_DIALOGPROGRAMSTOP = 52;

  private static final int LAYOUT_DIALOGSEARCHTIPS = 53;

  private static final int LAYOUT_DIALOGSECRETPROTECTION = 54;

  private static final int LAYOUT_DIALOGSEPARATECREATETIPS = 55;

  private static final int LAYOUT_DIALOGSTOREPERMISSION = 56;

  private static final int LAYOUT_DIALOGTOAST = 57;

  private static final int LAYOUT_DIALOGUPGRADE = 58;

  private static final int LAYOUT_DIALOGUSECONDITION = 59;

  private static final int LAYOUT_DIALOGVIDEOTEACH = 60;

  private static final int LAYOUT_DIALOGWATCHUNLOCK = 61;

  private static final int LAYOUT_DIALOGXIAOMITIPS = 62;

  /**
   * The fragment_ layouts take numbers 63 to 79, directly after the last dialog_ layout.
   */
  private static final int LAYOUT_FRAGMENTAUDIO = 63;

  private static final int LAYOUT_FRAGMENTCAMERA = 64;

  private static final int LAYOUT_FRAGMENTCOMMENT = 65;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 66;

  private static final int LAYOUT_FRAGMENTFILE = 67;

  private static final int LAYOUT_FRAGMENTFIND = 68;

  private static final int LAYOUT_FRAGMENTFUNCTION = 69;

  private static final int LAYOUT_FRAGMENTHOME = 70;

  private static final int LAYOUT_FRAGMENTMINE = 71;

  private static final int LAYOUT_FRAGMENTPHOTO = 72;

  private static final int LAYOUT_FRAGMENTPRIVACYACCESS = 73;

  private static final int LAYOUT_FRAGMENTSAFETYCENTER = 74;

  private static final int LAYOUT_FRAGMENTSEPARATE = 75;

  private static final int LAYOUT_FRAGMENTSPACE = 76;

  private static final int LAYOUT_FRAGMENTVIDEO = 77;

  private static final int LAYOUT_FRAGMENTVIP = 78;

  private static final int LAYOUT_FRAGMENTWEB = 79;

  /**
   * The item_ layouts begin at 80, and the single view_ layout comes last at 107. The item_ block
   * is the one that crosses the 100 boundary, so part of it is handled in getDataBinder and part
   * in getDataBinderForThirdGroup.
   */
  private static final int LAYOUT_ITEMAPP = 80;

  private static final int LAYOUT_ITEMAPPLICATION = 81;

  private static final int LAYOUT_ITEMAUDIOLIST = 82;

  private static final int LAYOUT_ITEMCOMMENT = 83;

  private static final int LAYOUT_ITEMCOUNT = 84;

  private static final int LAYOUT_ITEMFILEGRID = 85;

  private static final int LAYOUT_ITEMFILELINEAR = 86;

  private static final int LAYOUT_ITEMFILEOPERATE = 87;

  private static final int LAYOUT_ITEMFILETAB = 88;

  private static final int LAYOUT_ITEMFILETOOLS = 89;

  private static final int LAYOUT_ITEMFIND = 90;

  private static final int LAYOUT_ITEMFUNCTION = 91;

  private static final int LAYOUT_ITEMHOME = 92;

  private static final int LAYOUT_ITEMICONCAMOUFLAGE = 93;

  private static final int LAYOUT_ITEMKEYBOARD = 94;

  private static final int LAYOUT_ITEMMINE = 95;

  private static final int LAYOUT_ITEMMOVEFILE = 96;

  private static final int LAYOUT_ITEMNAVIGATION = 97;

  private static final int LAYOUT_ITEMNOTE = 98;

  private static final int LAYOUT_ITEMPHOTO = 99;

  /**
   * 100 is the highest number with a case in getDataBinder's own switch; item_photo_detail is the
   * last layout built there.
   */
  private static final int LAYOUT_ITEMPHOTODETAIL = 100;

  /**
   * 101 is the first number that falls through getDataBinder's default branch and is resolved by
   * getDataBinderForThirdGroup.
   */
  private static final int LAYOUT_ITEMPREVIEWPHOTO = 101;

  /**
   * The spelling "ACESS" matches the layout name item_privacy_acess and its binding class; the tag
   * string, resource field and class name must all keep the same spelling for the lookups to
   * match.
   */
  private static final int LAYOUT_ITEMPRIVACYACESS = 102;

  private static final int LAYOUT_ITEMSAFETYCENTER = 103;

  private static final int LAYOUT_ITEMSECRETPROTECTION = 104;

  private static final int LAYOUT_ITEMSEPARATE = 105;

  private static final int LAYOUT_ITEMVIP = 106;

  /**
   * 107 is both the highest local number and the count of layouts, which is why the three tables
   * below are sized 107.
   */
  private static final int LAYOUT_VIEWEMPTYAPPLIST = 107;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 107
   * lets the array-backed table hold every entry without growing. The field is public and mutable,
   * but the shown code only reads it after the static initializer has filled it. A put on a key
   * that is already present replaces the old value, so a repeated resource id would keep only the
   * last mapping.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // This initializer runs once, when the class is initialized, which the JVM completes before
    // any method of the class can run; getDataBinder therefore never sees a partly filled table.
    // Example: the resource id of activity_add_note is mapped to 1, and a later lookup of that id
    // returns 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_application_list, LAYOUT_ACTIVITYAPPLICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_auto_hide, LAYOUT_ACTIVITYAUTOHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_calculator_pwd, LAYOUT_ACTIVITYCALCULATORPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_camouflage_unlock, LAYOUT_ACTIVITYCAMOUFLAGEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_digital_unlock, LAYOUT_ACTIVITYDIGITALUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_folder, LAYOUT_ACTIVITYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_frequency_set, LAYOUT_ACTIVITYFREQUENCYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_gesture_unlock, LAYOUT_ACTIVITYGESTUREUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_guide_setting, LAYOUT_ACTIVITYGUIDESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_icon_camouflage, LAYOUT_ACTIVITYICONCAMOUFLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_intrusion_capture, LAYOUT_ACTIVITYINTRUSIONCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to 21. Its binding is built in the first switch, like every layout
    // numbered 100 or below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_note, LAYOUT_ACTIVITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_operation_guide, LAYOUT_ACTIVITYOPERATIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_play_audio, LAYOUT_ACTIVITYPLAYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_preview_photo, LAYOUT_ACTIVITYPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_program_stop, LAYOUT_ACTIVITYPROGRAMSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_secret_protection, LAYOUT_ACTIVITYSECRETPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_take_photo, LAYOUT_ACTIVITYTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_unlock_by_gesture, LAYOUT_ACTIVITYUNLOCKBYGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_unlock_by_number, LAYOUT_ACTIVITYUNLOCKBYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_unlock_by_time, LAYOUT_ACTIVITYUNLOCKBYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_unlock_way, LAYOUT_ACTIVITYUNLOCKWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // From here the dialog_ layouts are registered, in the same order as their constants 40 to 62.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_common_input, LAYOUT_DIALOGCOMMONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_count, LAYOUT_DIALOGCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_file_tools, LAYOUT_DIALOGFILETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_float_permission, LAYOUT_DIALOGFLOATPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_gain_welfare, LAYOUT_DIALOGGAINWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_import_success, LAYOUT_DIALOGIMPORTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_install_permission, LAYOUT_DIALOGINSTALLPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_limited_time_offer, LAYOUT_DIALOGLIMITEDTIMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_move_file, LAYOUT_DIALOGMOVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_program_stop, LAYOUT_DIALOGPROGRAMSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_search_tips, LAYOUT_DIALOGSEARCHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_secret_protection, LAYOUT_DIALOGSECRETPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_separate_create_tips, LAYOUT_DIALOGSEPARATECREATETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_store_permission, LAYOUT_DIALOGSTOREPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_toast, LAYOUT_DIALOGTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_use_condition, LAYOUT_DIALOGUSECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_video_teach, LAYOUT_DIALOGVIDEOTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_watch_unlock, LAYOUT_DIALOGWATCHUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.dialog_xiaomi_tips, LAYOUT_DIALOGXIAOMITIPS);
    // From here the fragment_ layouts are registered with numbers 63 to 79.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_function, LAYOUT_FRAGMENTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_privacy_access, LAYOUT_FRAGMENTPRIVACYACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_safety_center, LAYOUT_FRAGMENTSAFETYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_separate, LAYOUT_FRAGMENTSEPARATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_space, LAYOUT_FRAGMENTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // From here the item_ layouts are registered, starting at 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_app, LAYOUT_ITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_application, LAYOUT_ITEMAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_audio_list, LAYOUT_ITEMAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_count, LAYOUT_ITEMCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_file_grid, LAYOUT_ITEMFILEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_file_linear, LAYOUT_ITEMFILELINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_file_operate, LAYOUT_ITEMFILEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_file_tab, LAYOUT_ITEMFILETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_file_tools, LAYOUT_ITEMFILETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_find, LAYOUT_ITEMFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_function, LAYOUT_ITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_icon_camouflage, LAYOUT_ITEMICONCAMOUFLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_keyboard, LAYOUT_ITEMKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_move_file, LAYOUT_ITEMMOVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_photo_detail, LAYOUT_ITEMPHOTODETAIL);
    // The first entry whose local number, 101, exceeds 100. A lookup of this resource id therefore
    // leads getDataBinder into its default branch and then into getDataBinderForThirdGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_preview_photo, LAYOUT_ITEMPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_privacy_acess, LAYOUT_ITEMPRIVACYACESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_safety_center, LAYOUT_ITEMSAFETYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_secret_protection, LAYOUT_ITEMSECRETPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_separate, LAYOUT_ITEMSEPARATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.item_vip, LAYOUT_ITEMVIP);
    // The last of the 107 entries. Any resource id not put here reads back as 0 and makes
    // getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.photo.R.layout.view_empty_app_list, LAYOUT_VIEWEMPTYAPPLIST);
  }

  // Bindings for the layouts numbered 101 and above
  public final ViewDataBinding getDataBinderForThirdGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Reached only through getDataBinder's default branch, after the view's tag has already been
    // checked for null, so tag is non-null here. The method is public and does no null check of
    // its own, but each case uses the literal's equals, so a null tag still ends in
    // IllegalArgumentException rather than a NullPointerException.
    switch(localizedLayoutId) {
      // Example: for item_preview_photo getDataBinder finds 101, finds no matching case in its own
      // switch and forwards here, and this case builds ItemPreviewPhotoBindingImpl when the tag is
      // exactly "layout/item_preview_photo_0".
      case  LAYOUT_ITEMPREVIEWPHOTO: {
        // Calling equals on the string literal rather than on tag avoids a NullPointerException
        // and means a tag that is not a String, or a String with different text or case, never
        // matches.
        if ("layout/item_preview_photo_0".equals(tag)) {
          return new ItemPreviewPhotoBindingImpl(component, view);
        }
        // The message appends the received tag through string concatenation, so the reported value
        // is the tag's toString and a non-String tag still yields a readable message.
        throw new IllegalArgumentException("The tag for item_preview_photo is invalid. Received: " + tag);
      }
      // The tag string keeps the same "acess" spelling as the resource name; correcting only one
      // of them would make every view of this layout fail here with IllegalArgumentException.
      case  LAYOUT_ITEMPRIVACYACESS: {
        if ("layout/item_privacy_acess_0".equals(tag)) {
          return new ItemPrivacyAcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_acess is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAFETYCENTER: {
        if ("layout/item_safety_center_0".equals(tag)) {
          return new ItemSafetyCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_safety_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECRETPROTECTION: {
        if ("layout/item_secret_protection_0".equals(tag)) {
          return new ItemSecretProtectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_secret_protection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEPARATE: {
        if ("layout/item_separate_0".equals(tag)) {
          return new ItemSeparateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separate is invalid. Received: " + tag);
      }
      // Example: R.layout.item_vip looks up to 106, is forwarded here, and produces
      // ItemVipBindingImpl when the root tag reads "layout/item_vip_0".
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      // 107 is the highest local number. The only view_ layout is resolved here, the last case in
      // the mapper.
      case  LAYOUT_VIEWEMPTYAPPLIST: {
        if ("layout/view_empty_app_list_0".equals(tag)) {
          return new ViewEmptyAppListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_app_list is invalid. Received: " + tag);
      }
      // Every local number from 101 to 107 has a case above and numbers 1 to 100 are caught in
      // getDataBinder first, so null comes back here only for a number that was registered without
      // a matching case in either switch.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for one inflated root view. The resource id is turned into a local number,
   * the root's tag is required to be present, and the tag is checked against the expected string
   * before the binding class for that layout is constructed. Returns null only when the resource
   * id is unknown to this mapper; a known id with a missing or wrong tag throws instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.dialog_common yields 41 here. An id from another module, or any id
    // not in the table, yields 0, so the rest of the method is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means the layout belongs to this mapper. Zero, the SparseIntArray default for an
    // absent key, falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to hold the layout's tag string. Reading it once and
      // keeping it final lets every case compare against the same value.
      final Object tag = view.getTag();
      // A missing tag is treated as a hard error, with RuntimeException, and not as "unknown
      // layout". The caller therefore gets a failure and not a silent null when a view of a known
      // layout has lost its tag, for example after a plain setTag(null).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Numbers 1 to 100 have cases here; anything else goes to the default branch below.
      switch(localizedLayoutId) {
        // Example trace: R.layout.activity_add_note gives 1, the tag must equal
        // "layout/activity_add_note_0", and the result is ActivityAddNoteBindingImpl built on the
        // given component and view.
        case  LAYOUT_ACTIVITYADDNOTE: {
          if ("layout/activity_add_note_0".equals(tag)) {
            return new ActivityAddNoteBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag text differs, for example when the view's
          // tag was replaced with another object by application code. A known layout never yields
          // null from this method.
          throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLICATIONLIST: {
          if ("layout/activity_application_list_0".equals(tag)) {
            return new ActivityApplicationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOLIST: {
          if ("layout/activity_audio_list_0".equals(tag)) {
            return new ActivityAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOHIDE: {
          if ("layout/activity_auto_hide_0".equals(tag)) {
            return new ActivityAutoHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_hide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATOR: {
          if ("layout/activity_calculator_0".equals(tag)) {
            return new ActivityCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATORPWD: {
          if ("layout/activity_calculator_pwd_0".equals(tag)) {
            return new ActivityCalculatorPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMOUFLAGEUNLOCK: {
          if ("layout/activity_camouflage_unlock_0".equals(tag)) {
            return new ActivityCamouflageUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camouflage_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALUNLOCK: {
          if ("layout/activity_digital_unlock_0".equals(tag)) {
            return new ActivityDigitalUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTLIST: {
          if ("layout/activity_document_list_0".equals(tag)) {
            return new ActivityDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLDER: {
          if ("layout/activity_folder_0".equals(tag)) {
            return new ActivityFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREQUENCYSET: {
          if ("layout/activity_frequency_set_0".equals(tag)) {
            return new ActivityFrequencySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frequency_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTUREUNLOCK: {
          if ("layout/activity_gesture_unlock_0".equals(tag)) {
            return new ActivityGestureUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDESETTING: {
          if ("layout/activity_guide_setting_0".equals(tag)) {
            return new ActivityGuideSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICONCAMOUFLAGE: {
          if ("layout/activity_icon_camouflage_0".equals(tag)) {
            return new ActivityIconCamouflageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icon_camouflage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRUSIONCAPTURE: {
          if ("layout/activity_intrusion_capture_0".equals(tag)) {
            return new ActivityIntrusionCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intrusion_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The same pattern repeats for each layout: exact tag match builds the binding, anything
        // else throws. The only difference between cases is the expected tag string and the
        // binding class.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTE: {
          if ("layout/activity_note_0".equals(tag)) {
            return new ActivityNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONGUIDE: {
          if ("layout/activity_operation_guide_0".equals(tag)) {
            return new ActivityOperationGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETAIL: {
          if ("layout/activity_photo_detail_0".equals(tag)) {
            return new ActivityPhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYAUDIO: {
          if ("layout/activity_play_audio_0".equals(tag)) {
            return new ActivityPlayAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWPHOTO: {
          if ("layout/activity_preview_photo_0".equals(tag)) {
            return new ActivityPreviewPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRAMSTOP: {
          if ("layout/activity_program_stop_0".equals(tag)) {
            return new ActivityProgramStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_program_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECRETPROTECTION: {
          if ("layout/activity_secret_protection_0".equals(tag)) {
            return new ActivitySecretProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secret_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEPHOTO: {
          if ("layout/activity_take_photo_0".equals(tag)) {
            return new ActivityTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCKBYGESTURE: {
          if ("layout/activity_unlock_by_gesture_0".equals(tag)) {
            return new ActivityUnlockByGestureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_by_gesture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCKBYNUMBER: {
          if ("layout/activity_unlock_by_number_0".equals(tag)) {
            return new ActivityUnlockByNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_by_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCKBYTIME: {
          if ("layout/activity_unlock_by_time_0".equals(tag)) {
            return new ActivityUnlockByTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_by_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCKWAY: {
          if ("layout/activity_unlock_way_0".equals(tag)) {
            return new ActivityUnlockWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // First of the dialog_ cases (40). The dialog bindings are built exactly like the activity
        // bindings; the mapper does not distinguish what kind of screen a layout belongs to.
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONINPUT: {
          if ("layout/dialog_common_input_0".equals(tag)) {
            return new DialogCommonInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNT: {
          if ("layout/dialog_count_0".equals(tag)) {
            return new DialogCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILETOOLS: {
          if ("layout/dialog_file_tools_0".equals(tag)) {
            return new DialogFileToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLOATPERMISSION: {
          if ("layout/dialog_float_permission_0".equals(tag)) {
            return new DialogFloatPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_float_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAINWELFARE: {
          if ("layout/dialog_gain_welfare_0".equals(tag)) {
            return new DialogGainWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gain_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMPORTSUCCESS: {
          if ("layout/dialog_import_success_0".equals(tag)) {
            return new DialogImportSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_import_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLPERMISSION: {
          if ("layout/dialog_install_permission_0".equals(tag)) {
            return new DialogInstallPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIMITEDTIMEOFFER: {
          if ("layout/dialog_limited_time_offer_0".equals(tag)) {
            return new DialogLimitedTimeOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOVEFILE: {
          if ("layout/dialog_move_file_0".equals(tag)) {
            return new DialogMoveFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_move_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRAMSTOP: {
          if ("layout/dialog_program_stop_0".equals(tag)) {
            return new DialogProgramStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_program_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHTIPS: {
          if ("layout/dialog_search_tips_0".equals(tag)) {
            return new DialogSearchTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSECRETPROTECTION: {
          if ("layout/dialog_secret_protection_0".equals(tag)) {
            return new DialogSecretProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_secret_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEPARATECREATETIPS: {
          if ("layout/dialog_separate_create_tips_0".equals(tag)) {
            return new DialogSeparateCreateTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_separate_create_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOREPERMISSION: {
          if ("layout/dialog_store_permission_0".equals(tag)) {
            return new DialogStorePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_store_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOAST: {
          if ("layout/dialog_toast_0".equals(tag)) {
            return new DialogToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSECONDITION: {
          if ("layout/dialog_use_condition_0".equals(tag)) {
            return new DialogUseConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOTEACH: {
          if ("layout/dialog_video_teach_0".equals(tag)) {
            return new DialogVideoTeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_teach is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATCHUNLOCK: {
          if ("layout/dialog_watch_unlock_0".equals(tag)) {
            return new DialogWatchUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGXIAOMITIPS: {
          if ("layout/dialog_xiaomi_tips_0".equals(tag)) {
            return new DialogXiaomiTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_xiaomi_tips is invalid. Received: " + tag);
        }
        // First of the fragment_ cases (63).
        case  LAYOUT_FRAGMENTAUDIO: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new FragmentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new FragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILE: {
          if ("layout/fragment_file_0".equals(tag)) {
            return new FragmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNCTION: {
          if ("layout/fragment_function_0".equals(tag)) {
            return new FragmentFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_function is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYACCESS: {
          if ("layout/fragment_privacy_access_0".equals(tag)) {
            return new FragmentPrivacyAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_access is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFETYCENTER: {
          if ("layout/fragment_safety_center_0".equals(tag)) {
            return new FragmentSafetyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safety_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEPARATE: {
          if ("layout/fragment_separate_0".equals(tag)) {
            return new FragmentSeparateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_separate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPACE: {
          if ("layout/fragment_space_0".equals(tag)) {
            return new FragmentSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_space is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        // First of the item_ cases (80). Only numbers 80 to 100 of this block are handled here;
        // the remaining item_ layouts are handled by getDataBinderForThirdGroup.
        case  LAYOUT_ITEMAPP: {
          if ("layout/item_app_0".equals(tag)) {
            return new ItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLICATION: {
          if ("layout/item_application_0".equals(tag)) {
            return new ItemApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOLIST: {
          if ("layout/item_audio_list_0".equals(tag)) {
            return new ItemAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNT: {
          if ("layout/item_count_0".equals(tag)) {
            return new ItemCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEGRID: {
          if ("layout/item_file_grid_0".equals(tag)) {
            return new ItemFileGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILELINEAR: {
          if ("layout/item_file_linear_0".equals(tag)) {
            return new ItemFileLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEOPERATE: {
          if ("layout/item_file_operate_0".equals(tag)) {
            return new ItemFileOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILETAB: {
          if ("layout/item_file_tab_0".equals(tag)) {
            return new ItemFileTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILETOOLS: {
          if ("layout/item_file_tools_0".equals(tag)) {
            return new ItemFileToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIND: {
          if ("layout/item_find_0".equals(tag)) {
            return new ItemFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNCTION: {
          if ("layout/item_function_0".equals(tag)) {
            return new ItemFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONCAMOUFLAGE: {
          if ("layout/item_icon_camouflage_0".equals(tag)) {
            return new ItemIconCamouflageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_camouflage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYBOARD: {
          if ("layout/item_keyboard_0".equals(tag)) {
            return new ItemKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if ("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVEFILE: {
          if ("layout/item_move_file_0".equals(tag)) {
            return new ItemMoveFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATION: {
          if ("layout/item_navigation_0".equals(tag)) {
            return new ItemNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        // 100 is the last number with a case in this switch. A new layout given a number of 100 or
        // below needs its case here, not in the third-group method.
        case  LAYOUT_ITEMPHOTODETAIL: {
          if ("layout/item_photo_detail_0".equals(tag)) {
            return new ItemPhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_detail is invalid. Received: " + tag);
        }
        // Numbers 101 to 107 arrive here. The call passes along the tag already read and checked
        // for null, so the third-group method does not read or check it again. Example: item_vip
        // gives 106, which has no case above, so its binding comes from
        // getDataBinderForThirdGroup.
        default:
          return getDataBinderForThirdGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for a resource id with no entry in INTERNAL_LAYOUT_ID_LOOKUP. Returning null
    // rather than throwing tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. A null or empty array gives null; a
   * known layout whose first root has no tag throws. In every other case it returns null, because
   * no case here constructs a binding from several roots.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number lookup as the single-view overload, with 0 meaning the
    // layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the remaining views are never read. A null element
      // at index 0 makes the getTag call throw a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same missing-tag rule as the single-view overload: a known layout with an untagged
        // first root fails with this message instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first root carries a tag, so a
    // null result from this overload does not show whether the layout belongs to this mapper.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root tag string, returns the layout
   * resource id it belongs to, or 0 when the tag is null or not one of this mapper's tags.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts null keys, so the explicit check is what gives a null tag the result 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_vip_0" returns R.layout.item_vip. "layout/item_vip", without the
    // suffix, is not a key, so the result is 0. The match is exact and case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes the Integer only when it is non-null, so a missed key gives 0 rather
    // than a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Example: 16 gives
   * "viewModel" and 0 gives "_all". Any id without an entry, such as 17 or a negative number,
   * gives null, which is returned unchanged to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers whose layouts and binding ids this module depends on, in the order
   * listed. Each call builds a new list and new mapper instances, so callers receive a list they
   * can modify without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the three adds below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first, then a mapper from a list-adapter library,
    // then one from a shared framework module; these names must resolve at compile time or this
    // class does not build.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.frame.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static class, so its table is built on first access to sKeys rather than when the outer
   * class loads: the Java language initializes a nested class separately, when it is first used.
   * Only convertBrIdToString reads it in the shown code.
   */
  public static final class InnerBrLookup {
    /**
     * Seventeen entries with keys 0 through 16 and no gaps. SparseArray keeps its keys sorted and
     * finds them by binary search, so lookup does not depend on insertion order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Key 0 is the name "_all", which sits apart from the variable names that follow in the keys
      // 1 to 16.
      sKeys.put(0, "_all");
      // Keys 1 to 16 are the binding-variable names in alphabetical order, each mapped from its
      // number. A new variable inserted into this order shifts the numbers of those after it, so
      // the table and the ids it mirrors must change together.
      sKeys.put(1, "bannerItem");
      sKeys.put(2, "commentItem");
      sKeys.put(3, "count");
      sKeys.put(4, "functionItem");
      sKeys.put(5, "homeItem");
      sKeys.put(6, "item");
      sKeys.put(7, "itemFolder");
      sKeys.put(8, "keyboardText");
      sKeys.put(9, "listener");
      // The name "password" is stored only as the text of a variable name; this table holds no
      // values of any variable.
      sKeys.put(10, "password");
      sKeys.put(11, "photo");
      sKeys.put(12, "photoPath");
      sKeys.put(13, "position");
      sKeys.put(14, "previewImg");
      sKeys.put(15, "toolsItem");
      // 16 is the highest key. convertBrIdToString returns null for 17 and above.
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in the switch cases: each tag string accepted there is mapped back
   * to the resource id that getDataBinder looks up. A tag spelled differently here and in its
   * switch case would let getLayoutId return an id whose binding then fails the tag check.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are Strings, which a SparseArray cannot hold. The
     * capacity argument is only a sizing hint for the 107 entries; put on an existing key replaces
     * its value.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Example: "layout/activity_add_note_0" maps to R.layout.activity_add_note, the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local number 1, so getLayoutId followed by
      // getDataBinder brings a tagged view back to ActivityAddNoteBindingImpl.
      sKeys.put("layout/activity_add_note_0", com.ml.photo.R.layout.activity_add_note);
      sKeys.put("layout/activity_application_list_0", com.ml.photo.R.layout.activity_application_list);
      sKeys.put("layout/activity_audio_list_0", com.ml.photo.R.layout.activity_audio_list);
      sKeys.put("layout/activity_auto_hide_0", com.ml.photo.R.layout.activity_auto_hide);
      sKeys.put("layout/activity_calculator_0", com.ml.photo.R.layout.activity_calculator);
      sKeys.put("layout/activity_calculator_pwd_0", com.ml.photo.R.layout.activity_calculator_pwd);
      sKeys.put("layout/activity_camera_0", com.ml.photo.R.layout.activity_camera);
      sKeys.put("layout/activity_camouflage_unlock_0", com.ml.photo.R.layout.activity_camouflage_unlock);
      sKeys.put("layout/activity_digital_unlock_0", com.ml.photo.R.layout.activity_digital_unlock);
      sKeys.put("layout/activity_document_list_0", com.ml.photo.R.layout.activity_document_list);
      sKeys.put("layout/activity_feedback_0", com.ml.photo.R.layout.activity_feedback);
      sKeys.put("layout/activity_file_0", com.ml.photo.R.layout.activity_file);
      sKeys.put("layout/activity_folder_0", com.ml.photo.R.layout.activity_folder);
      sKeys.put("layout/activity_frequency_set_0", com.ml.photo.R.layout.activity_frequency_set);
      sKeys.put("layout/activity_gesture_unlock_0", com.ml.photo.R.layout.activity_gesture_unlock);
      sKeys.put("layout/activity_guide_0", com.ml.photo.R.layout.activity_guide);
      sKeys.put("layout/activity_guide_setting_0", com.ml.photo.R.layout.activity_guide_setting);
      sKeys.put("layout/activity_icon_camouflage_0", com.ml.photo.R.layout.activity_icon_camouflage);
      sKeys.put("layout/activity_intrusion_capture_0", com.ml.photo.R.layout.activity_intrusion_capture);
      sKeys.put("layout/activity_login_0", com.ml.photo.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ml.photo.R.layout.activity_main);
      sKeys.put("layout/activity_note_0", com.ml.photo.R.layout.activity_note);
      sKeys.put("layout/activity_operation_guide_0", com.ml.photo.R.layout.activity_operation_guide);
      sKeys.put("layout/activity_photo_0", com.ml.photo.R.layout.activity_photo);
      sKeys.put("layout/activity_photo_detail_0", com.ml.photo.R.layout.activity_photo_detail);
      sKeys.put("layout/activity_play_audio_0", com.ml.photo.R.layout.activity_play_audio);
      sKeys.put("layout/activity_preview_photo_0", com.ml.photo.R.layout.activity_preview_photo);
      sKeys.put("layout/activity_privacy_setting_0", com.ml.photo.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_program_stop_0", com.ml.photo.R.layout.activity_program_stop);
      sKeys.put("layout/activity_secret_protection_0", com.ml.photo.R.layout.activity_secret_protection);
      sKeys.put("layout/activity_splash_0", com.ml.photo.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", com.ml.photo.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_take_photo_0", com.ml.photo.R.layout.activity_take_photo);
      sKeys.put("layout/activity_unlock_by_gesture_0", com.ml.photo.R.layout.activity_unlock_by_gesture);
      sKeys.put("layout/activity_unlock_by_number_0", com.ml.photo.R.layout.activity_unlock_by_number);
      sKeys.put("layout/activity_unlock_by_time_0", com.ml.photo.R.layout.activity_unlock_by_time);
      sKeys.put("layout/activity_unlock_way_0", com.ml.photo.R.layout.activity_unlock_way);
      sKeys.put("layout/activity_vip_0", com.ml.photo.R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", com.ml.photo.R.layout.activity_web);
      // From here the dialog_ tags are listed, in the same order as their local numbers 40 to 62.
      // Order has no effect on a HashMap; it only makes the table easy to check against the
      // constants.
      sKeys.put("layout/dialog_agreement_0", com.ml.photo.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_common_0", com.ml.photo.R.layout.dialog_common);
      sKeys.put("layout/dialog_common_input_0", com.ml.photo.R.layout.dialog_common_input);
      sKeys.put("layout/dialog_count_0", com.ml.photo.R.layout.dialog_count);
      sKeys.put("layout/dialog_file_tools_0", com.ml.photo.R.layout.dialog_file_tools);
      sKeys.put("layout/dialog_float_permission_0", com.ml.photo.R.layout.dialog_float_permission);
      sKeys.put("layout/dialog_gain_welfare_0", com.ml.photo.R.layout.dialog_gain_welfare);
      sKeys.put("layout/dialog_import_success_0", com.ml.photo.R.layout.dialog_import_success);
      sKeys.put("layout/dialog_install_permission_0", com.ml.photo.R.layout.dialog_install_permission);
      sKeys.put("layout/dialog_limited_time_offer_0", com.ml.photo.R.layout.dialog_limited_time_offer);
      sKeys.put("layout/dialog_move_file_0", com.ml.photo.R.layout.dialog_move_file);
      sKeys.put("layout/dialog_permission_tips_0", com.ml.photo.R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_program_stop_0", com.ml.photo.R.layout.dialog_program_stop);
      sKeys.put("layout/dialog_search_tips_0", com.ml.photo.R.layout.dialog_search_tips);
      sKeys.put("layout/dialog_secret_protection_0", com.ml.photo.R.layout.dialog_secret_protection);
      sKeys.put("layout/dialog_separate_create_tips_0", com.ml.photo.R.layout.dialog_separate_create_tips);
      sKeys.put("layout/dialog_store_permission_0", com.ml.photo.R.layout.dialog_store_permission);
      sKeys.put("layout/dialog_toast_0", com.ml.photo.R.layout.dialog_toast);
      sKeys.put("layout/dialog_upgrade_0", com.ml.photo.R.layout.dialog_upgrade);
      sKeys.put("layout/dialog_use_condition_0", com.ml.photo.R.layout.dialog_use_condition);
      sKeys.put("layout/dialog_video_teach_0", com.ml.photo.R.layout.dialog_video_teach);
      sKeys.put("layout/dialog_watch_unlock_0", com.ml.photo.R.layout.dialog_watch_unlock);
      sKeys.put("layout/dialog_xiaomi_tips_0", com.ml.photo.R.layout.dialog_xiaomi_tips);
      // From here the fragment_ tags are listed, matching local numbers 63 to 79.
      sKeys.put("layout/fragment_audio_0", com.ml.photo.R.layout.fragment_audio);
      sKeys.put("layout/fragment_camera_0", com.ml.photo.R.layout.fragment_camera);
      sKeys.put("layout/fragment_comment_0", com.ml.photo.R.layout.fragment_comment);
      sKeys.put("layout/fragment_document_0", com.ml.photo.R.layout.fragment_document);
      sKeys.put("layout/fragment_file_0", com.ml.photo.R.layout.fragment_file);
      sKeys.put("layout/fragment_find_0", com.ml.photo.R.layout.fragment_find);
      sKeys.put("layout/fragment_function_0", com.ml.photo.R.layout.fragment_function);
      sKeys.put("layout/fragment_home_0", com.ml.photo.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.ml.photo.R.layout.fragment_mine);
      sKeys.put("layout/fragment_photo_0", com.ml.photo.R.layout.fragment_photo);
      sKeys.put("layout/fragment_privacy_access_0", com.ml.photo.R.layout.fragment_privacy_access);
      sKeys.put("layout/fragment_safety_center_0", com.ml.photo.R.layout.fragment_safety_center);
      sKeys.put("layout/fragment_separate_0", com.ml.photo.R.layout.fragment_separate);
      sKeys.put("layout/fragment_space_0", com.ml.photo.R.layout.fragment_space);
      sKeys.put("layout/fragment_video_0", com.ml.photo.R.layout.fragment_video);
      sKeys.put("layout/fragment_vip_0", com.ml.photo.R.layout.fragment_vip);
      sKeys.put("layout/fragment_web_0", com.ml.photo.R.layout.fragment_web);
      // From here the item_ tags are listed, beginning with the layout numbered 80.
      sKeys.put("layout/item_app_0", com.ml.photo.R.layout.item_app);
      sKeys.put("layout/item_application_0", com.ml.photo.R.layout.item_application);
      sKeys.put("layout/item_audio_list_0", com.ml.photo.R.layout.item_audio_list);
      sKeys.put("layout/item_comment_0", com.ml.photo.R.layout.item_comment);
      sKeys.put("layout/item_count_0", com.ml.photo.R.layout.item_count);
      sKeys.put("layout/item_file_grid_0", com.ml.photo.R.layout.item_file_grid);
      sKeys.put("layout/item_file_linear_0", com.ml.photo.R.layout.item_file_linear);
      sKeys.put("layout/item_file_operate_0", com.ml.photo.R.layout.item_file_operate);
      sKeys.put("layout/item_file_tab_0", com.ml.photo.R.layout.item_file_tab);
      sKeys.put("layout/item_file_tools_0", com.ml.photo.R.layout.item_file_tools);
      sKeys.put("layout/item_find_0", com.ml.photo.R.layout.item_find);
      sKeys.put("layout/item_function_0", com.ml.photo.R.layout.item_function);
      sKeys.put("layout/item_home_0", com.ml.photo.R.layout.item_home);
      sKeys.put("layout/item_icon_camouflage_0", com.ml.photo.R.layout.item_icon_camouflage);
      sKeys.put("layout/item_keyboard_0", com.ml.photo.R.layout.item_keyboard);
      sKeys.put("layout/item_mine_0", com.ml.photo.R.layout.item_mine);
      sKeys.put("layout/item_move_file_0", com.ml.photo.R.layout.item_move_file);
      sKeys.put("layout/item_navigation_0", com.ml.photo.R.layout.item_navigation);
      sKeys.put("layout/item_note_0", com.ml.photo.R.layout.item_note);
      sKeys.put("layout/item_photo_0", com.ml.photo.R.layout.item_photo);
      sKeys.put("layout/item_photo_detail_0", com.ml.photo.R.layout.item_photo_detail);
      // The first of the tags whose layouts are built in getDataBinderForThirdGroup. getLayoutId
      // itself does not care which switch handles a layout; it only returns the resource id.
      sKeys.put("layout/item_preview_photo_0", com.ml.photo.R.layout.item_preview_photo);
      // Keeps the "acess" spelling so that it matches both the resource field and the tag string
      // checked in the third-group switch.
      sKeys.put("layout/item_privacy_acess_0", com.ml.photo.R.layout.item_privacy_acess);
      sKeys.put("layout/item_safety_center_0", com.ml.photo.R.layout.item_safety_center);
      sKeys.put("layout/item_secret_protection_0", com.ml.photo.R.layout.item_secret_protection);
      sKeys.put("layout/item_separate_0", com.ml.photo.R.layout.item_separate);
      sKeys.put("layout/item_vip_0", com.ml.photo.R.layout.item_vip);
      // The last of the 107 tags; this table and INTERNAL_LAYOUT_ID_LOOKUP hold the same set of
      // layouts.
      sKeys.put("layout/view_empty_app_list_0", com.ml.photo.R.layout.view_empty_app_list);
    }
  }
}
