/*
 * Maps Android layout resource IDs and view tags to data binding classes for 73 layouts, and maps
 * binding-variable numbers to their names. getDataBinder first turns a resource ID into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching
 * BindingImpl. getLayoutId runs the other way, from that same tag string back to the resource ID
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All three
 * tables are static and are filled in static initializers when their class loads, so every lookup
 * reads a complete table.
 */
package com.telrovan.sosyal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.databinding.ActivityMediaDetailBindingImpl;
import com.telrovan.sosyal.databinding.ActivitySearchOnMapBindingImpl;
import com.telrovan.sosyal.databinding.FragmentChangeUserNameBindingImpl;
import com.telrovan.sosyal.databinding.FragmentLinkDetailBindingImpl;
import com.telrovan.sosyal.databinding.FragmentNotificationSettingsBindingImpl;
import com.telrovan.sosyal.databinding.FragmentNotificationSettingsDetailBindingImpl;
import com.telrovan.sosyal.databinding.FragmentOtherUserProfileBindingImpl;
import com.telrovan.sosyal.databinding.FragmentProfileLikeBindingImpl;
import com.telrovan.sosyal.databinding.FragmentProfileMainBindingImpl;
import com.telrovan.sosyal.databinding.FragmentProfileMediaBindingImpl;
import com.telrovan.sosyal.databinding.FragmentProfilePostBindingImpl;
import com.telrovan.sosyal.databinding.FragmentProfileRepostBindingImpl;
import com.telrovan.sosyal.databinding.FragmentSendReplyBindingImpl;
import com.telrovan.sosyal.databinding.FragmentSignUpBindingImpl;
import com.telrovan.sosyal.databinding.FragmentStartBindingImpl;
import com.telrovan.sosyal.databinding.FragmentStoryDetail2BindingImpl;
import com.telrovan.sosyal.databinding.ItemLocationBindingImpl;
import com.telrovan.sosyal.databinding.ItemNotificationSettingsBindingImpl;
import com.telrovan.sosyal.databinding.ItemNotificationSettingsThreeBindingImpl;
import com.telrovan.sosyal.databinding.ItemNotificationSettingsTwoBindingImpl;
import com.telrovan.sosyal.databinding.ItemViewCommunicationListItemBindingImpl;
import com.telrovan.sosyal.databinding.ItemViewNewCommunicationListItemBindingImpl;
import com.telrovan.sosyal.databinding.ItemViewPostCategoryBindingImpl;
import com.telrovan.sosyal.databinding.ItemViewSignupAgreementListBindingImpl;
import com.telrovan.sosyal.databinding.LayoutBottomSheetCommendOptionBindingImpl;
import com.telrovan.sosyal.databinding.LayoutBottomSheetCountryCodesBindingImpl;
import com.telrovan.sosyal.databinding.LayoutBottomSheetLanguageBindingImpl;
import com.telrovan.sosyal.databinding.LayoutBottomSheetOtherUserSettingsBindingImpl;
import com.telrovan.sosyal.databinding.LayoutBottomSheetPostSettingBindingImpl;
import com.telrovan.sosyal.databinding.LayoutBottomSheetReportPostBindingImpl;
import com.telrovan.sosyal.databinding.LayoutBottomSheetReportUserBindingImpl;
import com.telrovan.sosyal.databinding.LayoutBottomSheetStorySettingsBindingImpl;
import com.telrovan.sosyal.databinding.LayoutContentFooterBindingImpl;
import com.telrovan.sosyal.databinding.LayoutContentItemBindingImpl;
import com.telrovan.sosyal.databinding.LayoutContentItemRepliedBindingImpl;
import com.telrovan.sosyal.databinding.LayoutContentPostBindingImpl;
import com.telrovan.sosyal.databinding.LayoutCountryItemBindingImpl;
import com.telrovan.sosyal.databinding.LayoutFeedFilterOptionsBindingImpl;
import com.telrovan.sosyal.databinding.LayoutForgetFirstStepBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemFollowedCategoryBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemImageBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemLeaderUserBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemLiveUserBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemMultiImgBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemPostImageBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemPostLinkBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemPostSurveyBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemPostTextBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemReceivedMessageBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemRecyclerSurveyBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemReplyImageBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemSearchUserBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemSentMessageBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemStoryAccountUserBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemStoryOtherUserBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemSurveyBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemUsersBindingImpl;
import com.telrovan.sosyal.databinding.LayoutItemVideoBindingImpl;
import com.telrovan.sosyal.databinding.LayoutLanguageItemBindingImpl;
import com.telrovan.sosyal.databinding.LayoutOtpFirstStepBindingImpl;
import com.telrovan.sosyal.databinding.LayoutOtpSecondStepBindingImpl;
import com.telrovan.sosyal.databinding.LayoutOtpThirdStepBindingImpl;
import com.telrovan.sosyal.databinding.LayoutPostLinkBindingImpl;
import com.telrovan.sosyal.databinding.LayoutPostSurveyBindingImpl;
import com.telrovan.sosyal.databinding.LayoutProgressItemBindingImpl;
import com.telrovan.sosyal.databinding.LayoutSendPostAnimationBindingImpl;
import com.telrovan.sosyal.databinding.LayoutSurveyOptionsBindingImpl;
import com.telrovan.sosyal.databinding.LayoutToolbarAccountBindingImpl;
import com.telrovan.sosyal.databinding.LayoutToolbarBindingImpl;
import com.telrovan.sosyal.databinding.LayoutToolbarTitleBindingImpl;
import com.telrovan.sosyal.databinding.LayoutUserFollowItemBindingImpl;
import com.telrovan.sosyal.databinding.NetworkStateItemBindingImpl;
import com.telrovan.sosyal.databinding.ViewsheetTotalPointBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override below answers one query from the data binding library. No instance fields exist,
 * and all tables are static, so every instance of this mapper gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 73 without gaps, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not one of these layouts". Adding
   * a layout needs a fresh number here, a put in the static block, a case in the switch and a tag
   * key in InnerLayoutIdLookup, or the new layout will not bind.
   */
  private static final int LAYOUT_ACTIVITYMEDIADETAIL = 1;

  private static final int LAYOUT_ACTIVITYSEARCHONMAP = 2;

  private static final int LAYOUT_FRAGMENTCHANGEUSERNAME = 3;

  private static final int LAYOUT_FRAGMENTLINKDETAIL = 4;

  /**
   * fragment_notification_settings takes 5 and its _detail variant takes 6. The two have distinct
   * tag strings, so a view tagged for one can never produce the other's binding.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGSDETAIL = 6;

  private static final int LAYOUT_FRAGMENTOTHERUSERPROFILE = 7;

  private static final int LAYOUT_FRAGMENTPROFILELIKE = 8;

  private static final int LAYOUT_FRAGMENTPROFILEMAIN = 9;

  private static final int LAYOUT_FRAGMENTPROFILEMEDIA = 10;

  private static final int LAYOUT_FRAGMENTPROFILEPOST = 11;

  private static final int LAYOUT_FRAGMENTPROFILEREPOST = 12;

  private static final int LAYOUT_FRAGMENTSENDREPLY = 13;

  private static final int LAYOUT_FRAGMENTSIGNUP = 14;

  private static final int LAYOUT_FRAGMENTSTART = 15;

  /**
   * The 2 is part of the layout name fragment_story_detail2. The tag checked for this number is
   * layout/fragment_story_detail2_0, with the _0 suffix added after the full name as for every
   * other layout.
   */
  private static final int LAYOUT_FRAGMENTSTORYDETAIL2 = 16;

  /**
   * Numbers 17 to 24 cover the item_ layouts. They sit between the fragment_ layouts, which end at
   * 16, and the layout_ names, which start at 25, because the numbering follows the layout names
   * in alphabetical order.
   */
  private static final int LAYOUT_ITEMLOCATION = 17;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTINGS = 18;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTINGSTHREE = 19;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTINGSTWO = 20;

  private static final int LAYOUT_ITEMVIEWCOMMUNICATIONLISTITEM = 21;

  private static final int LAYOUT_ITEMVIEWNEWCOMMUNICATIONLISTITEM = 22;

  private static final int LAYOUT_ITEMVIEWPOSTCATEGORY = 23;

  private static final int LAYOUT_ITEMVIEWSIGNUPAGREEMENTLIST = 24;

  /**
   * Numbers 25 to 32 cover the eight bottom-sheet layouts. The same alphabetical order is used for
   * these constants, for the puts in the static block and for the switch cases, so the three lists
   * can be compared side by side.
   */
  private static final int LAYOUT_LAYOUTBOTTOMSHEETCOMMENDOPTION = 25;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCOUNTRYCODES = 26;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETLANGUAGE = 27;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETOTHERUSERSETTINGS = 28;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETPOSTSETTING = 29;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETREPORTPOST = 30;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETREPORTUSER = 31;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSTORYSETTINGS = 32;

  /**
   * Numbers 33 through 71 all belong to layout_ names that are not bottom sheets, from
   * layout_content_footer to layout_user_follow_item.
   */
  private static final int LAYOUT_LAYOUTCONTENTFOOTER = 33;

  private static final int LAYOUT_LAYOUTCONTENTITEM = 34;

  private static final int LAYOUT_LAYOUTCONTENTITEMREPLIED = 35;

  private static final int LAYOUT_LAYOUTCONTENTPOST = 36;

  private static final int LAYOUT_LAYOUTCOUNTRYITEM = 37;

  private static final int LAYOUT_LAYOUTFEEDFILTEROPTIONS = 38;

  private static final int LAYOUT_LAYOUTFORGETFIRSTSTEP = 39;

  private static final int LAYOUT_LAYOUTITEMFOLLOWEDCATEGORY = 40;

  private static final int LAYOUT_LAYOUTITEMIMAGE = 41;

  private static final int LAYOUT_LAYOUTITEMLEADERUSER = 42;

  private static final int LAYOUT_LAYOUTITEMLIVEUSER = 43;

  private static final int LAYOUT_LAYOUTITEMMULTIIMG = 44;

  private static final int LAYOUT_LAYOUTITEMPOSTIMAGE = 45;

  private static final int LAYOUT_LAYOUTITEMPOSTLINK = 46;

  private static final int LAYOUT_LAYOUTITEMPOSTSURVEY = 47;

  private static final int LAYOUT_LAYOUTITEMPOSTTEXT = 48;

  private static final int LAYOUT_LAYOUTITEMRECEIVEDMESSAGE = 49;

  private static final int LAYOUT_LAYOUTITEMRECYCLERSURVEY = 50;

  private static final int LAYOUT_LAYOUTITEMREPLYIMAGE = 51;

  private static final int LAYOUT_LAYOUTITEMSEARCHUSER = 52;

  private static final int LAYOUT_LAYOUTITEMSENTMESSAGE = 53;

  private static final int LAYOUT_LAYOUTITEMSTORYACCOUNTUSER = 54;

  private static final int LAYOUT_LAYOUTITEMSTORYOTHERUSER = 55;

  private static final int LAYOUT_LAYOUTITEMSURVEY = 56;

  private static final int LAYOUT_LAYOUTITEMUSERS = 57;

  private static final int LAYOUT_LAYOUTITEMVIDEO = 58;

  private static final int LAYOUT_LAYOUTLANGUAGEITEM = 59;

  private static final int LAYOUT_LAYOUTOTPFIRSTSTEP = 60;

  private static final int LAYOUT_LAYOUTOTPSECONDSTEP = 61;

  private static final int LAYOUT_LAYOUTOTPTHIRDSTEP = 62;

  private static final int LAYOUT_LAYOUTPOSTLINK = 63;

  private static final int LAYOUT_LAYOUTPOSTSURVEY = 64;

  private static final int LAYOUT_LAYOUTPROGRESSITEM = 65;

  private static final int LAYOUT_LAYOUTSENDPOSTANIMATION = 66;

  private static final int LAYOUT_LAYOUTSURVEYOPTIONS = 67;

  /**
   * layout_toolbar sorts before layout_toolbar_account and layout_toolbar_title because it is a
   * prefix of both, so it takes 68 and they take 69 and 70. The import list orders the class names
   * differently, which has no effect on any lookup.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 68;

  private static final int LAYOUT_LAYOUTTOOLBARACCOUNT = 69;

  private static final int LAYOUT_LAYOUTTOOLBARTITLE = 70;

  private static final int LAYOUT_LAYOUTUSERFOLLOWITEM = 71;

  private static final int LAYOUT_NETWORKSTATEITEM = 72;

  /**
   * 73 is the highest number and equals the count of layouts, matching the initial capacity given
   * to both layout tables.
   */
  private static final int LAYOUT_VIEWSHEETTOTALPOINT = 73;

  /**
   * Keys are R.layout resource IDs and values are the local numbers above. 73 is only an initial
   * capacity; SparseIntArray grows if more entries are put. The field is public and mutable, so a
   * put from outside would change which layouts getDataBinder recognizes.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once, during class initialization, before any method of this class can read the table.
    // A second put with the same resource ID would replace the earlier value instead of adding an
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_detail, LAYOUT_ACTIVITYMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_on_map, LAYOUT_ACTIVITYSEARCHONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_user_name, LAYOUT_FRAGMENTCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_detail, LAYOUT_FRAGMENTLINKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings_detail, LAYOUT_FRAGMENTNOTIFICATIONSETTINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_user_profile, LAYOUT_FRAGMENTOTHERUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_like, LAYOUT_FRAGMENTPROFILELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_main, LAYOUT_FRAGMENTPROFILEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_media, LAYOUT_FRAGMENTPROFILEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_post, LAYOUT_FRAGMENTPROFILEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_repost, LAYOUT_FRAGMENTPROFILEREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_reply, LAYOUT_FRAGMENTSENDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_detail2, LAYOUT_FRAGMENTSTORYDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_settings, LAYOUT_ITEMNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_settings_three, LAYOUT_ITEMNOTIFICATIONSETTINGSTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_settings_two, LAYOUT_ITEMNOTIFICATIONSETTINGSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_communication_list_item, LAYOUT_ITEMVIEWCOMMUNICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_new_communication_list_item, LAYOUT_ITEMVIEWNEWCOMMUNICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_post_category, LAYOUT_ITEMVIEWPOSTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_signup_agreement_list, LAYOUT_ITEMVIEWSIGNUPAGREEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_commend_option, LAYOUT_LAYOUTBOTTOMSHEETCOMMENDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_country_codes, LAYOUT_LAYOUTBOTTOMSHEETCOUNTRYCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_language, LAYOUT_LAYOUTBOTTOMSHEETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_other_user_settings, LAYOUT_LAYOUTBOTTOMSHEETOTHERUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_post_setting, LAYOUT_LAYOUTBOTTOMSHEETPOSTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_report_post, LAYOUT_LAYOUTBOTTOMSHEETREPORTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_report_user, LAYOUT_LAYOUTBOTTOMSHEETREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_story_settings, LAYOUT_LAYOUTBOTTOMSHEETSTORYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_footer, LAYOUT_LAYOUTCONTENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_item, LAYOUT_LAYOUTCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_item_replied, LAYOUT_LAYOUTCONTENTITEMREPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_post, LAYOUT_LAYOUTCONTENTPOST);
    // Example: R.layout.layout_country_item is stored under 37. getDataBinder then picks the
    // LAYOUT_LAYOUTCOUNTRYITEM case, which accepts only the tag layout/layout_country_item_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_item, LAYOUT_LAYOUTCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_filter_options, LAYOUT_LAYOUTFEEDFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forget_first_step, LAYOUT_LAYOUTFORGETFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_followed_category, LAYOUT_LAYOUTITEMFOLLOWEDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_image, LAYOUT_LAYOUTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_leader_user, LAYOUT_LAYOUTITEMLEADERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_live_user, LAYOUT_LAYOUTITEMLIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_multi_img, LAYOUT_LAYOUTITEMMULTIIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_post_image, LAYOUT_LAYOUTITEMPOSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_post_link, LAYOUT_LAYOUTITEMPOSTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_post_survey, LAYOUT_LAYOUTITEMPOSTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_post_text, LAYOUT_LAYOUTITEMPOSTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_received_message, LAYOUT_LAYOUTITEMRECEIVEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recycler_survey, LAYOUT_LAYOUTITEMRECYCLERSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_reply_image, LAYOUT_LAYOUTITEMREPLYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_user, LAYOUT_LAYOUTITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sent_message, LAYOUT_LAYOUTITEMSENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_story_account_user, LAYOUT_LAYOUTITEMSTORYACCOUNTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_story_other_user, LAYOUT_LAYOUTITEMSTORYOTHERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_survey, LAYOUT_LAYOUTITEMSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_users, LAYOUT_LAYOUTITEMUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video, LAYOUT_LAYOUTITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_language_item, LAYOUT_LAYOUTLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otp_first_step, LAYOUT_LAYOUTOTPFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otp_second_step, LAYOUT_LAYOUTOTPSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otp_third_step, LAYOUT_LAYOUTOTPTHIRDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_link, LAYOUT_LAYOUTPOSTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_survey, LAYOUT_LAYOUTPOSTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_item, LAYOUT_LAYOUTPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_post_animation, LAYOUT_LAYOUTSENDPOSTANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_options, LAYOUT_LAYOUTSURVEYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_account, LAYOUT_LAYOUTTOOLBARACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_title, LAYOUT_LAYOUTTOOLBARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_follow_item, LAYOUT_LAYOUTUSERFOLLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_state_item, LAYOUT_NETWORKSTATEITEM);
    // Last of 73 puts. Each resource ID here has a matching case in getDataBinder and a matching
    // tag key in InnerLayoutIdLookup, so all three lists must change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewsheet_total_point, LAYOUT_VIEWSHEETTOTALPOINT);
  }

  /**
   * Builds the binding for a layout with a single root view, and has four outcomes. It returns
   * null when layoutId is not in the table. It throws RuntimeException when the root view has no
   * tag. It throws IllegalArgumentException when the tag is not exactly the string expected for
   * that layout. Otherwise it returns a new binding built on the given view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource ID that was not put above, so such an ID skips
    // the switch entirely. Example: R.layout.fragment_start gives 15, while an ID absent from the
    // table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails for every recognized
      // layout before its case is chosen.
      final Object tag = view.getTag();
      // Throwing here keeps an untagged view from looking the same as an unrecognized layout,
      // which gets null instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the literal string for its
      // layout, constructs that layout's BindingImpl on a match, and throws otherwise. No case
      // falls through to the next, because each one ends in a return or a throw.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYMEDIADETAIL: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply compares unequal and reaches the throw instead of causing a
          // ClassCastException.
          if ("layout/activity_media_detail_0".equals(tag)) {
            return new ActivityMediaDetailBindingImpl(component, view);
          }
          // The message includes the tag the view actually carried, which shows whether a view
          // belonging to another layout was passed with this layoutId.
          throw new IllegalArgumentException("The tag for activity_media_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCHONMAP: {
          if ("layout/activity_search_on_map_0".equals(tag)) {
            return new ActivitySearchOnMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_on_map is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCHANGEUSERNAME: {
          if ("layout/fragment_change_user_name_0".equals(tag)) {
            return new FragmentChangeUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_user_name is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLINKDETAIL: {
          if ("layout/fragment_link_detail_0".equals(tag)) {
            return new FragmentLinkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNOTIFICATIONSETTINGSDETAIL: {
          if ("layout/fragment_notification_settings_detail_0".equals(tag)) {
            return new FragmentNotificationSettingsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOTHERUSERPROFILE: {
          if ("layout/fragment_other_user_profile_0".equals(tag)) {
            return new FragmentOtherUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_user_profile is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILELIKE: {
          if ("layout/fragment_profile_like_0".equals(tag)) {
            return new FragmentProfileLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_like is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILEMAIN: {
          if ("layout/fragment_profile_main_0".equals(tag)) {
            return new FragmentProfileMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_main is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILEMEDIA: {
          if ("layout/fragment_profile_media_0".equals(tag)) {
            return new FragmentProfileMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_media is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILEPOST: {
          if ("layout/fragment_profile_post_0".equals(tag)) {
            return new FragmentProfilePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_post is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILEREPOST: {
          if ("layout/fragment_profile_repost_0".equals(tag)) {
            return new FragmentProfileRepostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_repost is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSENDREPLY: {
          if ("layout/fragment_send_reply_0".equals(tag)) {
            return new FragmentSendReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_reply is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.fragment_start maps to 15, the view's tag must be
        // layout/fragment_start_0, and the result is a new FragmentStartBindingImpl. With the tag
        // layout/fragment_sign_up_0 the same call throws, because only the switch number decides
        // which tag is accepted.
        case LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTORYDETAIL2: {
          if ("layout/fragment_story_detail2_0".equals(tag)) {
            return new FragmentStoryDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_detail2 is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNOTIFICATIONSETTINGS: {
          if ("layout/item_notification_settings_0".equals(tag)) {
            return new ItemNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_settings is invalid. Received: " + tag);
        }
        // Case 19 for the _three layout comes before case 20 for _two because "three" sorts before
        // "two". The order of cases does not affect which one runs; only the number does.
        case LAYOUT_ITEMNOTIFICATIONSETTINGSTHREE: {
          if ("layout/item_notification_settings_three_0".equals(tag)) {
            return new ItemNotificationSettingsThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_settings_three is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNOTIFICATIONSETTINGSTWO: {
          if ("layout/item_notification_settings_two_0".equals(tag)) {
            return new ItemNotificationSettingsTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_settings_two is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIEWCOMMUNICATIONLISTITEM: {
          if ("layout/item_view_communication_list_item_0".equals(tag)) {
            return new ItemViewCommunicationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_communication_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIEWNEWCOMMUNICATIONLISTITEM: {
          if ("layout/item_view_new_communication_list_item_0".equals(tag)) {
            return new ItemViewNewCommunicationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_new_communication_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIEWPOSTCATEGORY: {
          if ("layout/item_view_post_category_0".equals(tag)) {
            return new ItemViewPostCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_post_category is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIEWSIGNUPAGREEMENTLIST: {
          if ("layout/item_view_signup_agreement_list_0".equals(tag)) {
            return new ItemViewSignupAgreementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_signup_agreement_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBOTTOMSHEETCOMMENDOPTION: {
          if ("layout/layout_bottom_sheet_commend_option_0".equals(tag)) {
            return new LayoutBottomSheetCommendOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_commend_option is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBOTTOMSHEETCOUNTRYCODES: {
          if ("layout/layout_bottom_sheet_country_codes_0".equals(tag)) {
            return new LayoutBottomSheetCountryCodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_country_codes is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBOTTOMSHEETLANGUAGE: {
          if ("layout/layout_bottom_sheet_language_0".equals(tag)) {
            return new LayoutBottomSheetLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_language is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBOTTOMSHEETOTHERUSERSETTINGS: {
          if ("layout/layout_bottom_sheet_other_user_settings_0".equals(tag)) {
            return new LayoutBottomSheetOtherUserSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_other_user_settings is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBOTTOMSHEETPOSTSETTING: {
          if ("layout/layout_bottom_sheet_post_setting_0".equals(tag)) {
            return new LayoutBottomSheetPostSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_post_setting is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBOTTOMSHEETREPORTPOST: {
          if ("layout/layout_bottom_sheet_report_post_0".equals(tag)) {
            return new LayoutBottomSheetReportPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_report_post is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBOTTOMSHEETREPORTUSER: {
          if ("layout/layout_bottom_sheet_report_user_0".equals(tag)) {
            return new LayoutBottomSheetReportUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_report_user is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBOTTOMSHEETSTORYSETTINGS: {
          if ("layout/layout_bottom_sheet_story_settings_0".equals(tag)) {
            return new LayoutBottomSheetStorySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_story_settings is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONTENTFOOTER: {
          if ("layout/layout_content_footer_0".equals(tag)) {
            return new LayoutContentFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_footer is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONTENTITEM: {
          // equals compares the whole string. A view tagged layout/layout_content_item_replied_0
          // therefore never satisfies this case, even though it starts with the same text; it
          // belongs to case 35.
          if ("layout/layout_content_item_0".equals(tag)) {
            return new LayoutContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONTENTITEMREPLIED: {
          if ("layout/layout_content_item_replied_0".equals(tag)) {
            return new LayoutContentItemRepliedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_item_replied is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONTENTPOST: {
          if ("layout/layout_content_post_0".equals(tag)) {
            return new LayoutContentPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_post is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCOUNTRYITEM: {
          if ("layout/layout_country_item_0".equals(tag)) {
            return new LayoutCountryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_country_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTFEEDFILTEROPTIONS: {
          if ("layout/layout_feed_filter_options_0".equals(tag)) {
            return new LayoutFeedFilterOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_filter_options is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTFORGETFIRSTSTEP: {
          if ("layout/layout_forget_first_step_0".equals(tag)) {
            return new LayoutForgetFirstStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forget_first_step is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMFOLLOWEDCATEGORY: {
          if ("layout/layout_item_followed_category_0".equals(tag)) {
            return new LayoutItemFollowedCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_followed_category is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMIMAGE: {
          if ("layout/layout_item_image_0".equals(tag)) {
            return new LayoutItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_image is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMLEADERUSER: {
          if ("layout/layout_item_leader_user_0".equals(tag)) {
            return new LayoutItemLeaderUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_leader_user is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMLIVEUSER: {
          if ("layout/layout_item_live_user_0".equals(tag)) {
            return new LayoutItemLiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_live_user is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMMULTIIMG: {
          if ("layout/layout_item_multi_img_0".equals(tag)) {
            return new LayoutItemMultiImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_multi_img is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMPOSTIMAGE: {
          if ("layout/layout_item_post_image_0".equals(tag)) {
            return new LayoutItemPostImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_image is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMPOSTLINK: {
          if ("layout/layout_item_post_link_0".equals(tag)) {
            return new LayoutItemPostLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_link is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMPOSTSURVEY: {
          if ("layout/layout_item_post_survey_0".equals(tag)) {
            return new LayoutItemPostSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_survey is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMPOSTTEXT: {
          if ("layout/layout_item_post_text_0".equals(tag)) {
            return new LayoutItemPostTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_text is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMRECEIVEDMESSAGE: {
          if ("layout/layout_item_received_message_0".equals(tag)) {
            return new LayoutItemReceivedMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_received_message is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMRECYCLERSURVEY: {
          if ("layout/layout_item_recycler_survey_0".equals(tag)) {
            return new LayoutItemRecyclerSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recycler_survey is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMREPLYIMAGE: {
          if ("layout/layout_item_reply_image_0".equals(tag)) {
            return new LayoutItemReplyImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_reply_image is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMSEARCHUSER: {
          if ("layout/layout_item_search_user_0".equals(tag)) {
            return new LayoutItemSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_search_user is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMSENTMESSAGE: {
          if ("layout/layout_item_sent_message_0".equals(tag)) {
            return new LayoutItemSentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sent_message is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMSTORYACCOUNTUSER: {
          if ("layout/layout_item_story_account_user_0".equals(tag)) {
            return new LayoutItemStoryAccountUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_story_account_user is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMSTORYOTHERUSER: {
          if ("layout/layout_item_story_other_user_0".equals(tag)) {
            return new LayoutItemStoryOtherUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_story_other_user is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMSURVEY: {
          if ("layout/layout_item_survey_0".equals(tag)) {
            return new LayoutItemSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_survey is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMUSERS: {
          if ("layout/layout_item_users_0".equals(tag)) {
            return new LayoutItemUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_users is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTITEMVIDEO: {
          if ("layout/layout_item_video_0".equals(tag)) {
            return new LayoutItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_video is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTLANGUAGEITEM: {
          if ("layout/layout_language_item_0".equals(tag)) {
            return new LayoutLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_language_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTOTPFIRSTSTEP: {
          if ("layout/layout_otp_first_step_0".equals(tag)) {
            return new LayoutOtpFirstStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_otp_first_step is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTOTPSECONDSTEP: {
          if ("layout/layout_otp_second_step_0".equals(tag)) {
            return new LayoutOtpSecondStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_otp_second_step is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTOTPTHIRDSTEP: {
          if ("layout/layout_otp_third_step_0".equals(tag)) {
            return new LayoutOtpThirdStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_otp_third_step is invalid. Received: " + tag);
        }
        // layout_post_link (63) and layout_item_post_link (46) are separate layouts, each with its
        // own number, tag and binding class. Passing one's resource ID with the other's view
        // throws IllegalArgumentException.
        case LAYOUT_LAYOUTPOSTLINK: {
          if ("layout/layout_post_link_0".equals(tag)) {
            return new LayoutPostLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_link is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPOSTSURVEY: {
          if ("layout/layout_post_survey_0".equals(tag)) {
            return new LayoutPostSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_survey is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPROGRESSITEM: {
          if ("layout/layout_progress_item_0".equals(tag)) {
            return new LayoutProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSENDPOSTANIMATION: {
          if ("layout/layout_send_post_animation_0".equals(tag)) {
            return new LayoutSendPostAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_post_animation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSURVEYOPTIONS: {
          if ("layout/layout_survey_options_0".equals(tag)) {
            return new LayoutSurveyOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_survey_options is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTOOLBARACCOUNT: {
          if ("layout/layout_toolbar_account_0".equals(tag)) {
            return new LayoutToolbarAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_account is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTOOLBARTITLE: {
          if ("layout/layout_toolbar_title_0".equals(tag)) {
            return new LayoutToolbarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_title is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTUSERFOLLOWITEM: {
          if ("layout/layout_user_follow_item_0".equals(tag)) {
            return new LayoutUserFollowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_follow_item is invalid. Received: " + tag);
        }
        // network_state_item and viewsheet_total_point do not start with layout_, so in the
        // alphabetical numbering they come last, as 72 and 73.
        case LAYOUT_NETWORKSTATEITEM: {
          if ("layout/network_state_item_0".equals(tag)) {
            return new NetworkStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_state_item is invalid. Received: " + tag);
        }
        // Last case. A number with a lookup entry but no case here would leave the switch and
        // reach the final return null, the same result as an unknown ID.
        case LAYOUT_VIEWSHEETTOTALPOINT: {
          if ("layout/viewsheet_total_point_0".equals(tag)) {
            return new ViewsheetTotalPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewsheet_total_point is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId maps to 0; every recognized layout either returns a binding or
    // throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null at
   * once, before the table is consulted, which guarantees that views[0] below exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID translation as the single-view overload; a result of 0 means the ID is not
    // recognized and leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A recognized layoutId with an untagged first view
      // throws RuntimeException, whatever the other views carry.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every input that passes the tag check ends here with null, since the switch above selects no
    // binding.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps a tag string such as
   * layout/fragment_start_0 to R.layout.fragment_start. Null and unknown tags both give 0, the
   * same value the resource-ID table uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is answered before the map lookup. HashMap would accept null as a key, but no
      // null key is stored, so the answer would be 0 either way.
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null straight into an int
    // would throw NullPointerException. The ternary below turns it into 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name stored for a numeric id; for example, 20 gives item and 34
   * gives viewModel. Ids outside 0 to 34 return null, because SparseArray.get returns null for
   * absent keys and nothing here checks the range.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh mapper from
   * androidx.databinding.library.baseAdapters, so the library also has that mapper's tables to
   * consult next to this one's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Pairs the binding-variable ids 0 to 34 with their names. The ids follow the names in
   * character-code order, so _all comes first at 0, because the underscore's code is below any
   * lowercase letter.
   */
  public static class InnerBrLookup {
    /**
     * 35 entries, ids 0 through 34, exactly fill the initial capacity.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Example: convertBrIdToString(0) returns _all, and convertBrIdToString(35), one past the
      // last key, returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "agrementItem");
      sKeys.put(2, "commentCount");
      sKeys.put(3, "communicationPreferencesItem");
      sKeys.put(4, "content");
      sKeys.put(5, "contentDay");
      sKeys.put(6, "contentHeader");
      sKeys.put(7, "contentImage");
      sKeys.put(8, "contentText");
      sKeys.put(9, "countItem");
      sKeys.put(10, "darkMode");
      sKeys.put(11, "dateModel");
      sKeys.put(12, "dislikeCount");
      sKeys.put(13, "followUserItem");
      sKeys.put(14, "isDisliked");
      sKeys.put(15, "isFollowed");
      sKeys.put(16, "isLiked");
      // isSeenRemainingDate sorts before item because s comes before t, which is why item takes 20
      // and not 19.
      sKeys.put(17, "isMute");
      sKeys.put(18, "isPinned");
      sKeys.put(19, "isSeenRemainingDate");
      sKeys.put(20, "item");
      sKeys.put(21, "likeCount");
      sKeys.put(22, "linkContent");
      sKeys.put(23, "newCommunicationPreferencesItem");
      sKeys.put(24, "postSurveyOption");
      sKeys.put(25, "profileImage");
      sKeys.put(26, "rePostContentText");
      // rePostContentText takes 26, ahead of repostHeader at 27, because uppercase P has a lower
      // character code than lowercase p.
      sKeys.put(27, "repostHeader");
      sKeys.put(28, "result");
      sKeys.put(29, "searcUserItem");
      sKeys.put(30, "signUpViewModel");
      sKeys.put(31, "userInfo");
      sKeys.put(32, "userName");
      sKeys.put(33, "videoContent");
      sKeys.put(34, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout resource ID for getLayoutId. The keys are the same
   * strings that getDataBinder compares against view tags, so the two lists must match for a tag
   * to round-trip.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 73 rounds up to a 128-slot table whose resize threshold, 96 at the
     * default load factor, is above the 73 entries, so filling it triggers no resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key is layout/, then the layout name, then _0. Example: layout/fragment_start_0 maps
      // to R.layout.fragment_start. A tag with any other suffix is not a key, so getLayoutId
      // returns 0 for it.
      sKeys.put("layout/activity_media_detail_0", R.layout.activity_media_detail);
      sKeys.put("layout/activity_search_on_map_0", R.layout.activity_search_on_map);
      sKeys.put("layout/fragment_change_user_name_0", R.layout.fragment_change_user_name);
      sKeys.put("layout/fragment_link_detail_0", R.layout.fragment_link_detail);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_notification_settings_detail_0", R.layout.fragment_notification_settings_detail);
      sKeys.put("layout/fragment_other_user_profile_0", R.layout.fragment_other_user_profile);
      sKeys.put("layout/fragment_profile_like_0", R.layout.fragment_profile_like);
      sKeys.put("layout/fragment_profile_main_0", R.layout.fragment_profile_main);
      sKeys.put("layout/fragment_profile_media_0", R.layout.fragment_profile_media);
      sKeys.put("layout/fragment_profile_post_0", R.layout.fragment_profile_post);
      sKeys.put("layout/fragment_profile_repost_0", R.layout.fragment_profile_repost);
      sKeys.put("layout/fragment_send_reply_0", R.layout.fragment_send_reply);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
      sKeys.put("layout/fragment_story_detail2_0", R.layout.fragment_story_detail2);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_notification_settings_0", R.layout.item_notification_settings);
      sKeys.put("layout/item_notification_settings_three_0", R.layout.item_notification_settings_three);
      sKeys.put("layout/item_notification_settings_two_0", R.layout.item_notification_settings_two);
      sKeys.put("layout/item_view_communication_list_item_0", R.layout.item_view_communication_list_item);
      sKeys.put("layout/item_view_new_communication_list_item_0", R.layout.item_view_new_communication_list_item);
      sKeys.put("layout/item_view_post_category_0", R.layout.item_view_post_category);
      sKeys.put("layout/item_view_signup_agreement_list_0", R.layout.item_view_signup_agreement_list);
      sKeys.put("layout/layout_bottom_sheet_commend_option_0", R.layout.layout_bottom_sheet_commend_option);
      sKeys.put("layout/layout_bottom_sheet_country_codes_0", R.layout.layout_bottom_sheet_country_codes);
      sKeys.put("layout/layout_bottom_sheet_language_0", R.layout.layout_bottom_sheet_language);
      sKeys.put("layout/layout_bottom_sheet_other_user_settings_0", R.layout.layout_bottom_sheet_other_user_settings);
      sKeys.put("layout/layout_bottom_sheet_post_setting_0", R.layout.layout_bottom_sheet_post_setting);
      sKeys.put("layout/layout_bottom_sheet_report_post_0", R.layout.layout_bottom_sheet_report_post);
      sKeys.put("layout/layout_bottom_sheet_report_user_0", R.layout.layout_bottom_sheet_report_user);
      sKeys.put("layout/layout_bottom_sheet_story_settings_0", R.layout.layout_bottom_sheet_story_settings);
      sKeys.put("layout/layout_content_footer_0", R.layout.layout_content_footer);
      sKeys.put("layout/layout_content_item_0", R.layout.layout_content_item);
      sKeys.put("layout/layout_content_item_replied_0", R.layout.layout_content_item_replied);
      sKeys.put("layout/layout_content_post_0", R.layout.layout_content_post);
      sKeys.put("layout/layout_country_item_0", R.layout.layout_country_item);
      sKeys.put("layout/layout_feed_filter_options_0", R.layout.layout_feed_filter_options);
      sKeys.put("layout/layout_forget_first_step_0", R.layout.layout_forget_first_step);
      sKeys.put("layout/layout_item_followed_category_0", R.layout.layout_item_followed_category);
      sKeys.put("layout/layout_item_image_0", R.layout.layout_item_image);
      sKeys.put("layout/layout_item_leader_user_0", R.layout.layout_item_leader_user);
      sKeys.put("layout/layout_item_live_user_0", R.layout.layout_item_live_user);
      sKeys.put("layout/layout_item_multi_img_0", R.layout.layout_item_multi_img);
      sKeys.put("layout/layout_item_post_image_0", R.layout.layout_item_post_image);
      sKeys.put("layout/layout_item_post_link_0", R.layout.layout_item_post_link);
      sKeys.put("layout/layout_item_post_survey_0", R.layout.layout_item_post_survey);
      sKeys.put("layout/layout_item_post_text_0", R.layout.layout_item_post_text);
      sKeys.put("layout/layout_item_received_message_0", R.layout.layout_item_received_message);
      sKeys.put("layout/layout_item_recycler_survey_0", R.layout.layout_item_recycler_survey);
      sKeys.put("layout/layout_item_reply_image_0", R.layout.layout_item_reply_image);
      sKeys.put("layout/layout_item_search_user_0", R.layout.layout_item_search_user);
      sKeys.put("layout/layout_item_sent_message_0", R.layout.layout_item_sent_message);
      sKeys.put("layout/layout_item_story_account_user_0", R.layout.layout_item_story_account_user);
      sKeys.put("layout/layout_item_story_other_user_0", R.layout.layout_item_story_other_user);
      sKeys.put("layout/layout_item_survey_0", R.layout.layout_item_survey);
      sKeys.put("layout/layout_item_users_0", R.layout.layout_item_users);
      sKeys.put("layout/layout_item_video_0", R.layout.layout_item_video);
      sKeys.put("layout/layout_language_item_0", R.layout.layout_language_item);
      sKeys.put("layout/layout_otp_first_step_0", R.layout.layout_otp_first_step);
      sKeys.put("layout/layout_otp_second_step_0", R.layout.layout_otp_second_step);
      sKeys.put("layout/layout_otp_third_step_0", R.layout.layout_otp_third_step);
      sKeys.put("layout/layout_post_link_0", R.layout.layout_post_link);
      sKeys.put("layout/layout_post_survey_0", R.layout.layout_post_survey);
      sKeys.put("layout/layout_progress_item_0", R.layout.layout_progress_item);
      sKeys.put("layout/layout_send_post_animation_0", R.layout.layout_send_post_animation);
      sKeys.put("layout/layout_survey_options_0", R.layout.layout_survey_options);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_account_0", R.layout.layout_toolbar_account);
      sKeys.put("layout/layout_toolbar_title_0", R.layout.layout_toolbar_title);
      sKeys.put("layout/layout_user_follow_item_0", R.layout.layout_user_follow_item);
      sKeys.put("layout/network_state_item_0", R.layout.network_state_item);
      // Last of 73 keys, completing the round trip with the other table.
      // getLayoutId("layout/viewsheet_total_point_0") returns R.layout.viewsheet_total_point.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 73, and getDataBinder turns 73 into a
      // ViewsheetTotalPointBindingImpl.
      sKeys.put("layout/viewsheet_total_point_0", R.layout.viewsheet_total_point);
    }
  }
}
