/*
 * Turns the root view of an inflated layout into its typed data binding object for the 90 layouts
 * this package declares, and answers the reverse lookups the data binding library asks of a
 * mapper. A caller's R.layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * dense local index from 1 to 90. getDataBinder then checks the root view's tag, splits the index
 * into blocks of 50, and hands it to internalGetViewDataBinding0 or internalGetViewDataBinding1,
 * whose switch compares the tag string and constructs the binding. getLayoutId goes from tag
 * string back to R.layout id through InnerLayoutIdLookup, and convertBrIdToString maps variable
 * ids to names through InnerBrLookup. Every table is static, filled once during class
 * initialization and only read afterwards.
 */
package cn.com.elbelio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.databinding.ActivityDeviceInvideQrBindingImpl;
import cn.com.elbelio.databinding.ActivityDeviceListBindingImpl;
import cn.com.elbelio.databinding.ActivityFamilyCreateBindingImpl;
import cn.com.elbelio.databinding.ActivityFamilyDetailBindingImpl;
import cn.com.elbelio.databinding.ActivityFamilyInvideQrBindingImpl;
import cn.com.elbelio.databinding.ActivityFamilyInviteBindingImpl;
import cn.com.elbelio.databinding.ActivityFamilyManagerBindingImpl;
import cn.com.elbelio.databinding.ActivityForgotPasswordBindingImpl;
import cn.com.elbelio.databinding.ActivityLoginAccountBindingImpl;
import cn.com.elbelio.databinding.ActivityLoginRegisterBindingImpl;
import cn.com.elbelio.databinding.ActivityLoginSmsBindingImpl;
import cn.com.elbelio.databinding.ActivityMainBindingImpl;
import cn.com.elbelio.databinding.AtyAboutHitachiBindingImpl;
import cn.com.elbelio.databinding.AtyAboutUsBindingImpl;
import cn.com.elbelio.databinding.AtyDeleteAccountBindingImpl;
import cn.com.elbelio.databinding.AtyDeviceAddBindingImpl;
import cn.com.elbelio.databinding.AtyDeviceDetailBindingImpl;
import cn.com.elbelio.databinding.AtyDeviceScanBindingImpl;
import cn.com.elbelio.databinding.AtyDeviceSuccessBindingImpl;
import cn.com.elbelio.databinding.AtyDeviceWifiBindingImpl;
import cn.com.elbelio.databinding.AtyElectricBindingImpl;
import cn.com.elbelio.databinding.AtyFeedbackAddBindingImpl;
import cn.com.elbelio.databinding.AtyFeedbackDetailBindingImpl;
import cn.com.elbelio.databinding.AtyFenceBindingImpl;
import cn.com.elbelio.databinding.AtyFenceDescribeBindingImpl;
import cn.com.elbelio.databinding.AtyFenceMapBindingImpl;
import cn.com.elbelio.databinding.AtyFenceShareBindingImpl;
import cn.com.elbelio.databinding.AtyGuideBindingImpl;
import cn.com.elbelio.databinding.AtyHelpBindingImpl;
import cn.com.elbelio.databinding.AtyHelpDocBindingImpl;
import cn.com.elbelio.databinding.AtyHomeFunctionBindingImpl;
import cn.com.elbelio.databinding.AtyMineInfoBindingImpl;
import cn.com.elbelio.databinding.AtyPoiSearchBindingImpl;
import cn.com.elbelio.databinding.AtySelectDeviceBindingImpl;
import cn.com.elbelio.databinding.AtySettingBindingImpl;
import cn.com.elbelio.databinding.AtyShareDeviceBindingImpl;
import cn.com.elbelio.databinding.AtySmartVoiceBindingImpl;
import cn.com.elbelio.databinding.AtyStartBindingImpl;
import cn.com.elbelio.databinding.AtyTempUnitBindingImpl;
import cn.com.elbelio.databinding.AtyTimerDetailAddBindingImpl;
import cn.com.elbelio.databinding.AtyTimerDetailBindingImpl;
import cn.com.elbelio.databinding.AtyTimerDetailTimeBindingImpl;
import cn.com.elbelio.databinding.AtyTimerListBindingImpl;
import cn.com.elbelio.databinding.AtyVoiceXiaoduBindingImpl;
import cn.com.elbelio.databinding.DialogAppUpdateBindingImpl;
import cn.com.elbelio.databinding.DialogDateHmBindingImpl;
import cn.com.elbelio.databinding.DialogFamilyBindingImpl;
import cn.com.elbelio.databinding.DialogFamilyDeleteBindingImpl;
import cn.com.elbelio.databinding.DialogHomeBindingImpl;
import cn.com.elbelio.databinding.DialogWxBindingImpl;
import cn.com.elbelio.databinding.FragmentHomeBindingImpl;
import cn.com.elbelio.databinding.FragmentHomeHomeBindingImpl;
import cn.com.elbelio.databinding.FragmentHomeMineBindingImpl;
import cn.com.elbelio.databinding.FragmentLoginPhoneBindingImpl;
import cn.com.elbelio.databinding.FragmentLoginSmsBindingImpl;
import cn.com.elbelio.databinding.FragmentModifyPasswordBindingImpl;
import cn.com.elbelio.databinding.FragmentSmartBindingImpl;
import cn.com.elbelio.databinding.FragmentStartGuide1BindingImpl;
import cn.com.elbelio.databinding.FragmentStartGuide2BindingImpl;
import cn.com.elbelio.databinding.FragmentStartGuide3BindingImpl;
import cn.com.elbelio.databinding.FragmentTimerAdd2BindingImpl;
import cn.com.elbelio.databinding.FragmentTimerAdd3BindingImpl;
import cn.com.elbelio.databinding.FragmentTimerAdd4BindingImpl;
import cn.com.elbelio.databinding.IncludeThirdLoginWayBindingImpl;
import cn.com.elbelio.databinding.ItemAddActionBindingImpl;
import cn.com.elbelio.databinding.ItemDetailTimerBindingImpl;
import cn.com.elbelio.databinding.ItemDeviceCategoryBindingImpl;
import cn.com.elbelio.databinding.ItemDeviceSelectBindingImpl;
import cn.com.elbelio.databinding.ItemElectricBindingImpl;
import cn.com.elbelio.databinding.ItemFeedbackListBindingImpl;
import cn.com.elbelio.databinding.ItemFeedbackReplyLeftBindingImpl;
import cn.com.elbelio.databinding.ItemFeedbackReplyRightBindingImpl;
import cn.com.elbelio.databinding.ItemFenceDeviceBindingImpl;
import cn.com.elbelio.databinding.ItemGuideHintBindingImpl;
import cn.com.elbelio.databinding.ItemHelpDocBindingImpl;
import cn.com.elbelio.databinding.ItemHomeBindingImpl;
import cn.com.elbelio.databinding.ItemHomeDeviceBindingImpl;
import cn.com.elbelio.databinding.ItemHomeManagerBindingImpl;
import cn.com.elbelio.databinding.ItemHomeMemberBindingImpl;
import cn.com.elbelio.databinding.ItemMessageBindingImpl;
import cn.com.elbelio.databinding.ItemMessageDeviceBindingImpl;
import cn.com.elbelio.databinding.ItemMessageFenceBindingImpl;
import cn.com.elbelio.databinding.ItemMessageFuncBindingImpl;
import cn.com.elbelio.databinding.ItemMessageNoticeBindingImpl;
import cn.com.elbelio.databinding.ItemRoomBindingImpl;
import cn.com.elbelio.databinding.ItemSearchPoiBindingImpl;
import cn.com.elbelio.databinding.ItemTimeBindingImpl;
import cn.com.elbelio.databinding.ItemTimerBindingImpl;
import cn.com.elbelio.databinding.ItemTimerDeviceBindingImpl;
import cn.com.elbelio.databinding.ItemUserSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A mapper that keeps no per-instance state, so every instance gives the same answers. A result of
 * null from getDataBinder, 0 from getLayoutId or null from convertBrIdToString means this mapper
 * does not know the layout or id. The binding methods throw instead of returning null only when
 * the layout is known but the view's tag is missing or wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "unknown layout". Each value must stay unique. Its block, computed
   * as (value - 1) / 50, must select the helper whose switch has a case for it, or a known layout
   * would silently fall through to null.
   */
  private static final int LAYOUT_ACTIVITYDEVICEINVIDEQR = 1;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 2;

  private static final int LAYOUT_ACTIVITYFAMILYCREATE = 3;

  private static final int LAYOUT_ACTIVITYFAMILYDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFAMILYINVIDEQR = 5;

  private static final int LAYOUT_ACTIVITYFAMILYINVITE = 6;

  private static final int LAYOUT_ACTIVITYFAMILYMANAGER = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 10;

  private static final int LAYOUT_ACTIVITYLOGINSMS = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ATYABOUTHITACHI = 13;

  private static final int LAYOUT_ATYABOUTUS = 14;

  private static final int LAYOUT_ATYDELETEACCOUNT = 15;

  private static final int LAYOUT_ATYDEVICEADD = 16;

  private static final int LAYOUT_ATYDEVICEDETAIL = 17;

  private static final int LAYOUT_ATYDEVICESCAN = 18;

  private static final int LAYOUT_ATYDEVICESUCCESS = 19;

  private static final int LAYOUT_ATYDEVICEWIFI = 20;

  private static final int LAYOUT_ATYELECTRIC = 21;

  private static final int LAYOUT_ATYFEEDBACKADD = 22;

  private static final int LAYOUT_ATYFEEDBACKDETAIL = 23;

  private static final int LAYOUT_ATYFENCE = 24;

  private static final int LAYOUT_ATYFENCEDESCRIBE = 25;

  private static final int LAYOUT_ATYFENCEMAP = 26;

  private static final int LAYOUT_ATYFENCESHARE = 27;

  private static final int LAYOUT_ATYGUIDE = 28;

  private static final int LAYOUT_ATYHELP = 29;

  private static final int LAYOUT_ATYHELPDOC = 30;

  private static final int LAYOUT_ATYHOMEFUNCTION = 31;

  private static final int LAYOUT_ATYMINEINFO = 32;

  private static final int LAYOUT_ATYPOISEARCH = 33;

  private static final int LAYOUT_ATYSELECTDEVICE = 34;

  private static final int LAYOUT_ATYSETTING = 35;

  private static final int LAYOUT_ATYSHAREDEVICE = 36;

  private static final int LAYOUT_ATYSMARTVOICE = 37;

  private static final int LAYOUT_ATYSTART = 38;

  private static final int LAYOUT_ATYTEMPUNIT = 39;

  private static final int LAYOUT_ATYTIMERDETAIL = 40;

  private static final int LAYOUT_ATYTIMERDETAILADD = 41;

  private static final int LAYOUT_ATYTIMERDETAILTIME = 42;

  private static final int LAYOUT_ATYTIMERLIST = 43;

  private static final int LAYOUT_ATYVOICEXIAODU = 44;

  private static final int LAYOUT_DIALOGAPPUPDATE = 45;

  private static final int LAYOUT_DIALOGDATEHM = 46;

  private static final int LAYOUT_DIALOGFAMILY = 47;

  private static final int LAYOUT_DIALOGFAMILYDELETE = 48;

  private static final int LAYOUT_DIALOGHOME = 49;

  /**
   * This is the last index of block 0: (50 - 1) / 50 = 49 / 50 = 0, so internalGetViewDataBinding0
   * resolves this layout. Renumbering it to 51 would route it to internalGetViewDataBinding1,
   * which has no case for it, and getDataBinder would return null for a valid view.
   */
  private static final int LAYOUT_DIALOGWX = 50;

  /**
   * This is the first index of block 1: (51 - 1) / 50 = 1, so this and every later constant up to
   * 90 are resolved by internalGetViewDataBinding1 and must appear in that method's switch.
   */
  private static final int LAYOUT_FRAGMENTHOME = 51;

  private static final int LAYOUT_FRAGMENTHOMEHOME = 52;

  private static final int LAYOUT_FRAGMENTHOMEMINE = 53;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 54;

  private static final int LAYOUT_FRAGMENTLOGINSMS = 55;

  private static final int LAYOUT_FRAGMENTMODIFYPASSWORD = 56;

  private static final int LAYOUT_FRAGMENTSMART = 57;

  private static final int LAYOUT_FRAGMENTSTARTGUIDE1 = 58;

  private static final int LAYOUT_FRAGMENTSTARTGUIDE2 = 59;

  private static final int LAYOUT_FRAGMENTSTARTGUIDE3 = 60;

  private static final int LAYOUT_FRAGMENTTIMERADD2 = 61;

  private static final int LAYOUT_FRAGMENTTIMERADD3 = 62;

  private static final int LAYOUT_FRAGMENTTIMERADD4 = 63;

  private static final int LAYOUT_INCLUDETHIRDLOGINWAY = 64;

  private static final int LAYOUT_ITEMADDACTION = 65;

  private static final int LAYOUT_ITEMDETAILTIMER = 66;

  private static final int LAYOUT_ITEMDEVICECATEGORY = 67;

  private static final int LAYOUT_ITEMDEVICESELECT = 68;

  private static final int LAYOUT_ITEMELECTRIC = 69;

  private static final int LAYOUT_ITEMFEEDBACKLIST = 70;

  private static final int LAYOUT_ITEMFEEDBACKREPLYLEFT = 71;

  private static final int LAYOUT_ITEMFEEDBACKREPLYRIGHT = 72;

  private static final int LAYOUT_ITEMFENCEDEVICE = 73;

  private static final int LAYOUT_ITEMGUIDEHINT = 74;

  private static final int LAYOUT_ITEMHELPDOC = 75;

  private static final int LAYOUT_ITEMHOME = 76;

  private static final int LAYOUT_ITEMHOMEDEVICE = 77;

  private static final int LAYOUT_ITEMHOMEMANAGER = 78;

  private static final int LAYOUT_ITEMHOMEMEMBER = 79;

  private static final int LAYOUT_ITEMMESSAGE = 80;

  private static final int LAYOUT_ITEMMESSAGEDEVICE = 81;

  private static final int LAYOUT_ITEMMESSAGEFENCE = 82;

  private static final int LAYOUT_ITEMMESSAGEFUNC = 83;

  private static final int LAYOUT_ITEMMESSAGENOTICE = 84;

  private static final int LAYOUT_ITEMROOM = 85;

  private static final int LAYOUT_ITEMSEARCHPOI = 86;

  private static final int LAYOUT_ITEMTIME = 87;

  private static final int LAYOUT_ITEMTIMER = 88;

  private static final int LAYOUT_ITEMTIMERDEVICE = 89;

  /**
   * This is the highest index. Block 1 spans 51 to 100, so ten more layouts fit into
   * internalGetViewDataBinding1. An index of 101 or above gives (101 - 1) / 50 = 2, which the
   * switch in getDataBinder has no case for, so such a layout would get null.
   */
  private static final int LAYOUT_ITEMUSERSELECT = 90;

  /**
   * Translates each R.layout resource id, a large sparse number assigned by the Android resource
   * build, into the small local index above. The switch statements work on that small index rather
   * than on resource ids. The capacity of 90 equals the number of put calls in the static block
   * below. The array is written only there and is read-only afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Keys are R.layout ids and values are local indices. If two layouts were given the same
    // index, both would reach one switch case, and the layout whose tag differs would then fail
    // with IllegalArgumentException instead of getting its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_invide_qr, LAYOUT_ACTIVITYDEVICEINVIDEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_create, LAYOUT_ACTIVITYFAMILYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_detail, LAYOUT_ACTIVITYFAMILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_invide_qr, LAYOUT_ACTIVITYFAMILYINVIDEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_invite, LAYOUT_ACTIVITYFAMILYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_manager, LAYOUT_ACTIVITYFAMILYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sms, LAYOUT_ACTIVITYLOGINSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_about_hitachi, LAYOUT_ATYABOUTHITACHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_about_us, LAYOUT_ATYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_delete_account, LAYOUT_ATYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_device_add, LAYOUT_ATYDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_device_detail, LAYOUT_ATYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_device_scan, LAYOUT_ATYDEVICESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_device_success, LAYOUT_ATYDEVICESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_device_wifi, LAYOUT_ATYDEVICEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_electric, LAYOUT_ATYELECTRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_feedback_add, LAYOUT_ATYFEEDBACKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_feedback_detail, LAYOUT_ATYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_fence, LAYOUT_ATYFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_fence_describe, LAYOUT_ATYFENCEDESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_fence_map, LAYOUT_ATYFENCEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_fence_share, LAYOUT_ATYFENCESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_guide, LAYOUT_ATYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_help, LAYOUT_ATYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_help_doc, LAYOUT_ATYHELPDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_home_function, LAYOUT_ATYHOMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_mine_info, LAYOUT_ATYMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_poi_search, LAYOUT_ATYPOISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_select_device, LAYOUT_ATYSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_setting, LAYOUT_ATYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_share_device, LAYOUT_ATYSHAREDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_smart_voice, LAYOUT_ATYSMARTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_start, LAYOUT_ATYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_temp_unit, LAYOUT_ATYTEMPUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_timer_detail, LAYOUT_ATYTIMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_timer_detail_add, LAYOUT_ATYTIMERDETAILADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_timer_detail_time, LAYOUT_ATYTIMERDETAILTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_timer_list, LAYOUT_ATYTIMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_voice_xiaodu, LAYOUT_ATYVOICEXIAODU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_hm, LAYOUT_DIALOGDATEHM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family, LAYOUT_DIALOGFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family_delete, LAYOUT_DIALOGFAMILYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home, LAYOUT_DIALOGHOME);
    // Insertion order does not matter for lookups, because SparseIntArray keeps its keys sorted by
    // resource id and finds them by binary search. The listed order only follows the constant
    // numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx, LAYOUT_DIALOGWX);
    // This starts the block-1 entries: indices 51 and up are put from here, and getDataBinder will
    // send these layouts to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_home, LAYOUT_FRAGMENTHOMEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mine, LAYOUT_FRAGMENTHOMEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_sms, LAYOUT_FRAGMENTLOGINSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_password, LAYOUT_FRAGMENTMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart, LAYOUT_FRAGMENTSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_guide1, LAYOUT_FRAGMENTSTARTGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_guide2, LAYOUT_FRAGMENTSTARTGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_guide3, LAYOUT_FRAGMENTSTARTGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timer_add2, LAYOUT_FRAGMENTTIMERADD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timer_add3, LAYOUT_FRAGMENTTIMERADD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timer_add4, LAYOUT_FRAGMENTTIMERADD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_third_login_way, LAYOUT_INCLUDETHIRDLOGINWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_action, LAYOUT_ITEMADDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_timer, LAYOUT_ITEMDETAILTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_category, LAYOUT_ITEMDEVICECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_select, LAYOUT_ITEMDEVICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_electric, LAYOUT_ITEMELECTRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_list, LAYOUT_ITEMFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_reply_left, LAYOUT_ITEMFEEDBACKREPLYLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_reply_right, LAYOUT_ITEMFEEDBACKREPLYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fence_device, LAYOUT_ITEMFENCEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_hint, LAYOUT_ITEMGUIDEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_doc, LAYOUT_ITEMHELPDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_device, LAYOUT_ITEMHOMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_manager, LAYOUT_ITEMHOMEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_member, LAYOUT_ITEMHOMEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_device, LAYOUT_ITEMMESSAGEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_fence, LAYOUT_ITEMMESSAGEFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_func, LAYOUT_ITEMMESSAGEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_notice, LAYOUT_ITEMMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room, LAYOUT_ITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_poi, LAYOUT_ITEMSEARCHPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time, LAYOUT_ITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer, LAYOUT_ITEMTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer_device, LAYOUT_ITEMTIMERDEVICE);
    // This is the last of 90 entries. Adding a layout requires a new constant, an entry here, a
    // case in the helper of its block, and a tag entry in InnerLayoutIdLookup. Otherwise the
    // forward and reverse lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_select, LAYOUT_ITEMUSERSELECT);
  }

  /**
   * Returns the binding for a layout with a single root view, or null when layoutId is not one of
   * the 90 known layouts. For a known layout, a root with no tag raises RuntimeException, and a
   * tag other than the expected string raises IllegalArgumentException in the helper, so a view is
   * never wrapped in the binding class of a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id absent from the table yields 0, including 0 itself and the ids of layouts owned by
    // other modules. For example R.layout.item_room yields 85, while an unlisted id yields 0 and
    // ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are looked up further; 0 never reaches the tag check, so unknown
    // layouts are rejected without touching the view.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only evidence that the view was inflated from the layout named
      // by layoutId. Each helper case compares it against a single literal.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is treated as a hard error rather than a miss, so the
        // caller sees an exception instead of a null binding.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the indices: 1 to 50 give block 0 and 51 to 90 give block 1. For
      // example LAYOUT_ATYFENCE = 24 gives 23 / 50 = 0, and LAYOUT_ITEMROOM = 85 gives 84 / 50 =
      // 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Indices 1 to 50; the helper returns a new binding or throws on a tag mismatch, and
          // this call passes its result straight back.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Indices 51 to 90; as with block 0, the helper's binding or exception is passed through
          // unchanged.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for unknown layouts. It would also be reached for a block number with no
    // case, but with indices capped at 90 only blocks 0 and 1 can occur.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. After the same index lookup, it
   * only checks that the first view carries a tag, and for every layout in this mapper it ends at
   * return null, so a multi-root inflation gets no binding from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so that read cannot throw
    // ArrayIndexOutOfBoundsException or NullPointerException on the array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. The other elements of views are never read, and a
      // null element at index 0 would throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag still raises RuntimeException here, so this
        // overload can fail even though no binding is built afterwards.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unknown layouts and tagged known layouts arrive here, so the caller cannot tell those
    // two cases apart from the result.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout, for example "layout/item_room_0" to
   * R.layout.item_room. A null tag or any string not in the table yields 0, which is never a valid
   * Android resource id, so 0 means this mapper does not handle the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes before any access to InnerLayoutIdLookup, so a null tag returns 0
    // without loading that nested class or building its map.
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup and runs its static block, building the 90-entry
    // map once; later calls reuse it. The JVM runs class initialization exactly once even when
    // several threads call this method at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag returns 0 rather than throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, for example 6 to "vm", 2 to "bean" and 0 to "_all".
   * Ids without an entry, such as 9 or -1, return null, which is what SparseArray.get gives for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table; the stored String is returned as is
    // and is never copied or modified.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding library should also consult, for layouts this one
   * does not cover: the library's base adapters mapper and the mapper of a second application
   * package. Each call builds a new list holding new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two add calls, so the list never grows. The order of the adds is
    // the order in which the mappers appear in the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.privemex.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for indices 1 to 50. Each case accepts exactly one tag literal and
   * constructs the matching BindingImpl from the component and view passed in. Any other tag,
   * including one that is not a String, throws IllegalArgumentException naming the expected layout
   * and showing the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local index, not on the R.layout id, so it only works after the
    // translation done in getDataBinder. An index with no case here falls through to the final
    // return null.
    switch(localizedLayoutId) {
      // Every case follows this pattern: literal.equals(tag) is called on the constant string, so
      // the comparison follows String.equals. A tag of another type, such as an Integer, simply
      // fails to match and leads to the throw.
      case  LAYOUT_ACTIVITYDEVICEINVIDEQR: {
        if ("layout/activity_device_invide_qr_0".equals(tag)) {
          return new ActivityDeviceInvideQrBindingImpl(component, view);
        }
        // The message concatenates tag, so its toString value appears in the error. Reaching this
        // line means the view carries a tag other than the one this layout expects, for example a
        // view from one layout passed in with another layout's id.
        throw new IllegalArgumentException("The tag for activity_device_invide_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICELIST: {
        if ("layout/activity_device_list_0".equals(tag)) {
          return new ActivityDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYCREATE: {
        if ("layout/activity_family_create_0".equals(tag)) {
          return new ActivityFamilyCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYDETAIL: {
        if ("layout/activity_family_detail_0".equals(tag)) {
          return new ActivityFamilyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYINVIDEQR: {
        if ("layout/activity_family_invide_qr_0".equals(tag)) {
          return new ActivityFamilyInvideQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_invide_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYINVITE: {
        if ("layout/activity_family_invite_0".equals(tag)) {
          return new ActivityFamilyInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYMANAGER: {
        if ("layout/activity_family_manager_0".equals(tag)) {
          return new ActivityFamilyManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINACCOUNT: {
        if ("layout/activity_login_account_0".equals(tag)) {
          return new ActivityLoginAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINREGISTER: {
        if ("layout/activity_login_register_0".equals(tag)) {
          return new ActivityLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSMS: {
        if ("layout/activity_login_sms_0".equals(tag)) {
          return new ActivityLoginSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // The view passed in becomes the binding's root; the constructor receives the same
          // component object given to getDataBinder, unchanged.
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYABOUTHITACHI: {
        if ("layout/aty_about_hitachi_0".equals(tag)) {
          return new AtyAboutHitachiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_about_hitachi is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYABOUTUS: {
        if ("layout/aty_about_us_0".equals(tag)) {
          return new AtyAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYDELETEACCOUNT: {
        if ("layout/aty_delete_account_0".equals(tag)) {
          return new AtyDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYDEVICEADD: {
        if ("layout/aty_device_add_0".equals(tag)) {
          return new AtyDeviceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_device_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYDEVICEDETAIL: {
        if ("layout/aty_device_detail_0".equals(tag)) {
          return new AtyDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYDEVICESCAN: {
        if ("layout/aty_device_scan_0".equals(tag)) {
          return new AtyDeviceScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_device_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYDEVICESUCCESS: {
        if ("layout/aty_device_success_0".equals(tag)) {
          return new AtyDeviceSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_device_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYDEVICEWIFI: {
        if ("layout/aty_device_wifi_0".equals(tag)) {
          return new AtyDeviceWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_device_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYELECTRIC: {
        if ("layout/aty_electric_0".equals(tag)) {
          return new AtyElectricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_electric is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYFEEDBACKADD: {
        if ("layout/aty_feedback_add_0".equals(tag)) {
          return new AtyFeedbackAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_feedback_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYFEEDBACKDETAIL: {
        if ("layout/aty_feedback_detail_0".equals(tag)) {
          return new AtyFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_feedback_detail is invalid. Received: " + tag);
      }
      // Tags that share a prefix, such as aty_fence and aty_fence_describe, are still told apart,
      // because equals compares the whole string, including the trailing "_0".
      case  LAYOUT_ATYFENCE: {
        if ("layout/aty_fence_0".equals(tag)) {
          return new AtyFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYFENCEDESCRIBE: {
        if ("layout/aty_fence_describe_0".equals(tag)) {
          return new AtyFenceDescribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_fence_describe is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYFENCEMAP: {
        if ("layout/aty_fence_map_0".equals(tag)) {
          return new AtyFenceMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_fence_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYFENCESHARE: {
        if ("layout/aty_fence_share_0".equals(tag)) {
          return new AtyFenceShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_fence_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYGUIDE: {
        if ("layout/aty_guide_0".equals(tag)) {
          return new AtyGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYHELP: {
        if ("layout/aty_help_0".equals(tag)) {
          return new AtyHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYHELPDOC: {
        if ("layout/aty_help_doc_0".equals(tag)) {
          return new AtyHelpDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_help_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYHOMEFUNCTION: {
        if ("layout/aty_home_function_0".equals(tag)) {
          return new AtyHomeFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_home_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYMINEINFO: {
        if ("layout/aty_mine_info_0".equals(tag)) {
          return new AtyMineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_mine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYPOISEARCH: {
        if ("layout/aty_poi_search_0".equals(tag)) {
          return new AtyPoiSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_poi_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYSELECTDEVICE: {
        if ("layout/aty_select_device_0".equals(tag)) {
          return new AtySelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_select_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYSETTING: {
        if ("layout/aty_setting_0".equals(tag)) {
          return new AtySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYSHAREDEVICE: {
        if ("layout/aty_share_device_0".equals(tag)) {
          return new AtyShareDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_share_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYSMARTVOICE: {
        if ("layout/aty_smart_voice_0".equals(tag)) {
          return new AtySmartVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_smart_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYSTART: {
        if ("layout/aty_start_0".equals(tag)) {
          return new AtyStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYTEMPUNIT: {
        if ("layout/aty_temp_unit_0".equals(tag)) {
          return new AtyTempUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_temp_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYTIMERDETAIL: {
        if ("layout/aty_timer_detail_0".equals(tag)) {
          return new AtyTimerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_timer_detail is invalid. Received: " + tag);
      }
      // Three timer-detail layouts have separate indices 40, 41 and 42 and separate tags. A root
      // tagged for one of them, passed with another's layout id, throws here instead of being
      // bound as the wrong class.
      case  LAYOUT_ATYTIMERDETAILADD: {
        if ("layout/aty_timer_detail_add_0".equals(tag)) {
          return new AtyTimerDetailAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_timer_detail_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYTIMERDETAILTIME: {
        if ("layout/aty_timer_detail_time_0".equals(tag)) {
          return new AtyTimerDetailTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_timer_detail_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYTIMERLIST: {
        if ("layout/aty_timer_list_0".equals(tag)) {
          return new AtyTimerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_timer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ATYVOICEXIAODU: {
        if ("layout/aty_voice_xiaodu_0".equals(tag)) {
          return new AtyVoiceXiaoduBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aty_voice_xiaodu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEHM: {
        if ("layout/dialog_date_hm_0".equals(tag)) {
          return new DialogDateHmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_hm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFAMILY: {
        if ("layout/dialog_family_0".equals(tag)) {
          return new DialogFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_family is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFAMILYDELETE: {
        if ("layout/dialog_family_delete_0".equals(tag)) {
          return new DialogFamilyDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_family_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOME: {
        if ("layout/dialog_home_0".equals(tag)) {
          return new DialogHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home is invalid. Received: " + tag);
      }
      // This is the last case of block 0, index 50. Index 51 onward is handled by
      // internalGetViewDataBinding1, so a case added beyond 50 must go into that method, not this
      // one.
      case  LAYOUT_DIALOGWX: {
        if ("layout/dialog_wx_0".equals(tag)) {
          return new DialogWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx is invalid. Received: " + tag);
      }
    }
    // This is reached only for an index with no case above. Every index from 1 to 50 in
    // INTERNAL_LAYOUT_ID_LOOKUP has a case, so getDataBinder's own routing never ends here.
    return null;
  }

  /**
   * The same scheme for indices 51 to 90. Its switch lists only block-1 constants, so if a block-0
   * index were passed here it would return null rather than a binding or an exception.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51, the first of this block, reached because (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_home and fragment_home_home have distinct tags. The string
      // "layout/fragment_home_0" does not equal "layout/fragment_home_home_0", so a root from one
      // layout cannot pass the other's check.
      case  LAYOUT_FRAGMENTHOMEHOME: {
        if ("layout/fragment_home_home_0".equals(tag)) {
          return new FragmentHomeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMINE: {
        if ("layout/fragment_home_mine_0".equals(tag)) {
          return new FragmentHomeMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONE: {
        if ("layout/fragment_login_phone_0".equals(tag)) {
          return new FragmentLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINSMS: {
        if ("layout/fragment_login_sms_0".equals(tag)) {
          return new FragmentLoginSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODIFYPASSWORD: {
        if ("layout/fragment_modify_password_0".equals(tag)) {
          return new FragmentModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMART: {
        if ("layout/fragment_smart_0".equals(tag)) {
          return new FragmentSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart is invalid. Received: " + tag);
      }
      // The numbered guide layouts each have their own index (58, 59, 60) and tag. A root tagged
      // for the second guide, passed with the first guide's layout id, lands in this case and
      // throws IllegalArgumentException.
      case  LAYOUT_FRAGMENTSTARTGUIDE1: {
        if ("layout/fragment_start_guide1_0".equals(tag)) {
          return new FragmentStartGuide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_guide1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTGUIDE2: {
        if ("layout/fragment_start_guide2_0".equals(tag)) {
          return new FragmentStartGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_guide2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTGUIDE3: {
        if ("layout/fragment_start_guide3_0".equals(tag)) {
          return new FragmentStartGuide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_guide3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMERADD2: {
        if ("layout/fragment_timer_add2_0".equals(tag)) {
          return new FragmentTimerAdd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timer_add2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMERADD3: {
        if ("layout/fragment_timer_add3_0".equals(tag)) {
          return new FragmentTimerAdd3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timer_add3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMERADD4: {
        if ("layout/fragment_timer_add4_0".equals(tag)) {
          return new FragmentTimerAdd4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timer_add4 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETHIRDLOGINWAY: {
        if ("layout/include_third_login_way_0".equals(tag)) {
          return new IncludeThirdLoginWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_third_login_way is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDACTION: {
        if ("layout/item_add_action_0".equals(tag)) {
          return new ItemAddActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILTIMER: {
        if ("layout/item_detail_timer_0".equals(tag)) {
          return new ItemDetailTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICECATEGORY: {
        if ("layout/item_device_category_0".equals(tag)) {
          return new ItemDeviceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICESELECT: {
        if ("layout/item_device_select_0".equals(tag)) {
          return new ItemDeviceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELECTRIC: {
        if ("layout/item_electric_0".equals(tag)) {
          return new ItemElectricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_electric is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKLIST: {
        if ("layout/item_feedback_list_0".equals(tag)) {
          return new ItemFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
      }
      // The left and right reply layouts are matched strictly by tag. Choosing between them is up
      // to whoever passes layoutId; this case only confirms the view agrees with that choice.
      case  LAYOUT_ITEMFEEDBACKREPLYLEFT: {
        if ("layout/item_feedback_reply_left_0".equals(tag)) {
          return new ItemFeedbackReplyLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_reply_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKREPLYRIGHT: {
        if ("layout/item_feedback_reply_right_0".equals(tag)) {
          return new ItemFeedbackReplyRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_reply_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFENCEDEVICE: {
        if ("layout/item_fence_device_0".equals(tag)) {
          return new ItemFenceDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fence_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDEHINT: {
        if ("layout/item_guide_hint_0".equals(tag)) {
          return new ItemGuideHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPDOC: {
        if ("layout/item_help_doc_0".equals(tag)) {
          return new ItemHelpDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDEVICE: {
        if ("layout/item_home_device_0".equals(tag)) {
          return new ItemHomeDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMANAGER: {
        if ("layout/item_home_manager_0".equals(tag)) {
          return new ItemHomeManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMEMBER: {
        if ("layout/item_home_member_0".equals(tag)) {
          return new ItemHomeMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_member is invalid. Received: " + tag);
      }
      // item_message and the four item_message_* layouts differ only after a shared prefix. Each
      // has its own case, and only the exact tag "layout/item_message_0" reaches this constructor.
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEDEVICE: {
        if ("layout/item_message_device_0".equals(tag)) {
          return new ItemMessageDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEFENCE: {
        if ("layout/item_message_fence_0".equals(tag)) {
          return new ItemMessageFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEFUNC: {
        if ("layout/item_message_func_0".equals(tag)) {
          return new ItemMessageFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_func is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGENOTICE: {
        if ("layout/item_message_notice_0".equals(tag)) {
          return new ItemMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOM: {
        if ("layout/item_room_0".equals(tag)) {
          return new ItemRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOI: {
        if ("layout/item_search_poi_0".equals(tag)) {
          return new ItemSearchPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIME: {
        if ("layout/item_time_0".equals(tag)) {
          return new ItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMER: {
        if ("layout/item_timer_0".equals(tag)) {
          return new ItemTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMERDEVICE: {
        if ("layout/item_timer_device_0".equals(tag)) {
          return new ItemTimerDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timer_device is invalid. Received: " + tag);
      }
      // Index 90, the highest in use. A new layout numbered 91 to 100 would get its case here;
      // beyond 100, getDataBinder would need a third block and helper.
      case  LAYOUT_ITEMUSERSELECT: {
        if ("layout/item_user_select_0".equals(tag)) {
          return new ItemUserSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_select is invalid. Received: " + tag);
      }
    }
    // This is reached only for an index with no case in this switch. Indices 51 to 90 from the
    // table all have cases, so normal routing does not end here.
    return null;
  }

  /**
   * Holds the variable-id-to-name table read by convertBrIdToString. As a nested class, it is
   * initialized on first use of sKeys rather than when the outer mapper class loads. The capacity
   * of 9 equals its entry count, so filling it does not grow the backing arrays.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted, so insertion order has no
      // effect on lookups.
      sKeys.put(1, "R");
      // Id 0 is the one the data binding library reserves for "_all", the notification that every
      // property changed, rather than for a declared variable.
      sKeys.put(0, "_all");
      // Apart from "_all" at 0, ids 1 to 8 follow the names in character order: "R" (uppercase, so
      // first), then bean, headUrl, isEdit, value, vm, vmMain, vmMine. A name inserted in that
      // order would shift the ids after it.
      sKeys.put(2, "bean");
      sKeys.put(3, "headUrl");
      sKeys.put(4, "isEdit");
      sKeys.put(5, "value");
      sKeys.put(6, "vm");
      sKeys.put(7, "vmMain");
      sKeys.put(8, "vmMine");
    }
  }

  /**
   * The inverse of the tag checks in the two helpers. Each tag literal maps to the R.layout id
   * that INTERNAL_LAYOUT_ID_LOOKUP routes to the case testing that same literal, so passing
   * getLayoutId(tag) back to getDataBinder with the same view reaches a case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 90 up to 128 buckets, with a resize threshold of
     * 128 × 0.75 = 96. The 90 puts therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Every key has the form "layout/" + layout name + "_0", identical to the literal the
      // matching helper case compares. A typo in either place breaks the round trip without any
      // error: getLayoutId would return 0, or getDataBinder would throw for a correctly tagged
      // view.
      sKeys.put("layout/activity_device_invide_qr_0", R.layout.activity_device_invide_qr);
      sKeys.put("layout/activity_device_list_0", R.layout.activity_device_list);
      sKeys.put("layout/activity_family_create_0", R.layout.activity_family_create);
      sKeys.put("layout/activity_family_detail_0", R.layout.activity_family_detail);
      sKeys.put("layout/activity_family_invide_qr_0", R.layout.activity_family_invide_qr);
      sKeys.put("layout/activity_family_invite_0", R.layout.activity_family_invite);
      sKeys.put("layout/activity_family_manager_0", R.layout.activity_family_manager);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
      sKeys.put("layout/activity_login_sms_0", R.layout.activity_login_sms);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/aty_about_hitachi_0", R.layout.aty_about_hitachi);
      sKeys.put("layout/aty_about_us_0", R.layout.aty_about_us);
      sKeys.put("layout/aty_delete_account_0", R.layout.aty_delete_account);
      sKeys.put("layout/aty_device_add_0", R.layout.aty_device_add);
      sKeys.put("layout/aty_device_detail_0", R.layout.aty_device_detail);
      sKeys.put("layout/aty_device_scan_0", R.layout.aty_device_scan);
      sKeys.put("layout/aty_device_success_0", R.layout.aty_device_success);
      sKeys.put("layout/aty_device_wifi_0", R.layout.aty_device_wifi);
      sKeys.put("layout/aty_electric_0", R.layout.aty_electric);
      sKeys.put("layout/aty_feedback_add_0", R.layout.aty_feedback_add);
      sKeys.put("layout/aty_feedback_detail_0", R.layout.aty_feedback_detail);
      sKeys.put("layout/aty_fence_0", R.layout.aty_fence);
      sKeys.put("layout/aty_fence_describe_0", R.layout.aty_fence_describe);
      sKeys.put("layout/aty_fence_map_0", R.layout.aty_fence_map);
      sKeys.put("layout/aty_fence_share_0", R.layout.aty_fence_share);
      sKeys.put("layout/aty_guide_0", R.layout.aty_guide);
      sKeys.put("layout/aty_help_0", R.layout.aty_help);
      sKeys.put("layout/aty_help_doc_0", R.layout.aty_help_doc);
      sKeys.put("layout/aty_home_function_0", R.layout.aty_home_function);
      sKeys.put("layout/aty_mine_info_0", R.layout.aty_mine_info);
      sKeys.put("layout/aty_poi_search_0", R.layout.aty_poi_search);
      sKeys.put("layout/aty_select_device_0", R.layout.aty_select_device);
      sKeys.put("layout/aty_setting_0", R.layout.aty_setting);
      sKeys.put("layout/aty_share_device_0", R.layout.aty_share_device);
      sKeys.put("layout/aty_smart_voice_0", R.layout.aty_smart_voice);
      sKeys.put("layout/aty_start_0", R.layout.aty_start);
      sKeys.put("layout/aty_temp_unit_0", R.layout.aty_temp_unit);
      sKeys.put("layout/aty_timer_detail_0", R.layout.aty_timer_detail);
      sKeys.put("layout/aty_timer_detail_add_0", R.layout.aty_timer_detail_add);
      sKeys.put("layout/aty_timer_detail_time_0", R.layout.aty_timer_detail_time);
      sKeys.put("layout/aty_timer_list_0", R.layout.aty_timer_list);
      sKeys.put("layout/aty_voice_xiaodu_0", R.layout.aty_voice_xiaodu);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_date_hm_0", R.layout.dialog_date_hm);
      sKeys.put("layout/dialog_family_0", R.layout.dialog_family);
      sKeys.put("layout/dialog_family_delete_0", R.layout.dialog_family_delete);
      sKeys.put("layout/dialog_home_0", R.layout.dialog_home);
      sKeys.put("layout/dialog_wx_0", R.layout.dialog_wx);
      // The keys "layout/fragment_home_0" and "layout/fragment_home_home_0" are distinct strings,
      // so both entries coexist. A duplicate key would instead replace the earlier value, and that
      // layout's tag would then resolve to the wrong resource id.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_home_0", R.layout.fragment_home_home);
      sKeys.put("layout/fragment_home_mine_0", R.layout.fragment_home_mine);
      sKeys.put("layout/fragment_login_phone_0", R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_login_sms_0", R.layout.fragment_login_sms);
      sKeys.put("layout/fragment_modify_password_0", R.layout.fragment_modify_password);
      sKeys.put("layout/fragment_smart_0", R.layout.fragment_smart);
      sKeys.put("layout/fragment_start_guide1_0", R.layout.fragment_start_guide1);
      sKeys.put("layout/fragment_start_guide2_0", R.layout.fragment_start_guide2);
      sKeys.put("layout/fragment_start_guide3_0", R.layout.fragment_start_guide3);
      sKeys.put("layout/fragment_timer_add2_0", R.layout.fragment_timer_add2);
      sKeys.put("layout/fragment_timer_add3_0", R.layout.fragment_timer_add3);
      sKeys.put("layout/fragment_timer_add4_0", R.layout.fragment_timer_add4);
      sKeys.put("layout/include_third_login_way_0", R.layout.include_third_login_way);
      sKeys.put("layout/item_add_action_0", R.layout.item_add_action);
      sKeys.put("layout/item_detail_timer_0", R.layout.item_detail_timer);
      sKeys.put("layout/item_device_category_0", R.layout.item_device_category);
      sKeys.put("layout/item_device_select_0", R.layout.item_device_select);
      sKeys.put("layout/item_electric_0", R.layout.item_electric);
      sKeys.put("layout/item_feedback_list_0", R.layout.item_feedback_list);
      sKeys.put("layout/item_feedback_reply_left_0", R.layout.item_feedback_reply_left);
      sKeys.put("layout/item_feedback_reply_right_0", R.layout.item_feedback_reply_right);
      sKeys.put("layout/item_fence_device_0", R.layout.item_fence_device);
      sKeys.put("layout/item_guide_hint_0", R.layout.item_guide_hint);
      sKeys.put("layout/item_help_doc_0", R.layout.item_help_doc);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_home_device_0", R.layout.item_home_device);
      sKeys.put("layout/item_home_manager_0", R.layout.item_home_manager);
      sKeys.put("layout/item_home_member_0", R.layout.item_home_member);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_device_0", R.layout.item_message_device);
      sKeys.put("layout/item_message_fence_0", R.layout.item_message_fence);
      sKeys.put("layout/item_message_func_0", R.layout.item_message_func);
      sKeys.put("layout/item_message_notice_0", R.layout.item_message_notice);
      sKeys.put("layout/item_room_0", R.layout.item_room);
      sKeys.put("layout/item_search_poi_0", R.layout.item_search_poi);
      sKeys.put("layout/item_time_0", R.layout.item_time);
      sKeys.put("layout/item_timer_0", R.layout.item_timer);
      sKeys.put("layout/item_timer_device_0", R.layout.item_timer_device);
      // The 90th entry, matching the 90 constants and the 90 SparseIntArray entries. All three
      // tables, plus the switch cases, must be changed together when a layout is added, renamed or
      // removed.
      sKeys.put("layout/item_user_select_0", R.layout.item_user_select);
    }
  }
}
