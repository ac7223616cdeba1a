/*
 * Resolves generated data binding classes for this module's layouts. A layout resource id is first
 * turned into a small local number through sparseLayoutIds. That number selects a case in
 * getDataBinder, which checks the root view's tag before constructing the matching binding class.
 * getLayoutId runs the mapping backwards, from a tag string to a resource id, using the nested
 * InnerLayoutIdLookup table. collectDependencies supplies further mappers for layouts that this
 * class does not know. The static tables are filled once during class initialization, and the
 * shown code only reads them afterwards.
 */
package com.solneto.mingxiang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.ActionbarBindingImpl;
import com.solneto.mingxiang.databinding.ActivityMainBindingImpl;
import com.solneto.mingxiang.databinding.ActivityPlayMusicBindingImpl;
import com.solneto.mingxiang.databinding.ActivityWelcomeBindingImpl;
import com.solneto.mingxiang.databinding.AppActionBarBindingImpl;
import com.solneto.mingxiang.databinding.CmActivityLoginBindingImpl;
import com.solneto.mingxiang.databinding.CmActivityRegisterBindingImpl;
import com.solneto.mingxiang.databinding.CmFragmentChangePasswordBindingImpl;
import com.solneto.mingxiang.databinding.DlgChoosePlayerBindingImpl;
import com.solneto.mingxiang.databinding.DlgDownloadUrlsBindingImpl;
import com.solneto.mingxiang.databinding.DlgPlayListBindingImpl;
import com.solneto.mingxiang.databinding.DlgZixunIntentionBindingImpl;
import com.solneto.mingxiang.databinding.DlgZixunshiServiceAssuranceBindingImpl;
import com.solneto.mingxiang.databinding.FooterMingxiangHomeBindingImpl;
import com.solneto.mingxiang.databinding.FooterZixunshiServiceAssuranceBindingImpl;
import com.solneto.mingxiang.databinding.FragmentAboutBindingImpl;
import com.solneto.mingxiang.databinding.FragmentFavoriteBindingImpl;
import com.solneto.mingxiang.databinding.FragmentFeedbackBindingImpl;
import com.solneto.mingxiang.databinding.FragmentHomeBindingImpl;
import com.solneto.mingxiang.databinding.FragmentKnowledgesBindingImpl;
import com.solneto.mingxiang.databinding.FragmentMeBindingImpl;
import com.solneto.mingxiang.databinding.FragmentMingxiangCategoryBindingImpl;
import com.solneto.mingxiang.databinding.FragmentMingxiangHomeBindingImpl;
import com.solneto.mingxiang.databinding.FragmentPlayMusicMultiAudioBindingImpl;
import com.solneto.mingxiang.databinding.FragmentPlayMusicSingleAudioBindingImpl;
import com.solneto.mingxiang.databinding.FragmentSampleBindingImpl;
import com.solneto.mingxiang.databinding.FragmentWhatIsMingxiangBindingImpl;
import com.solneto.mingxiang.databinding.FragmentWhiteNoiseMusicListBindingImpl;
import com.solneto.mingxiang.databinding.FragmentZixunshiDetailBindingImpl;
import com.solneto.mingxiang.databinding.FragmentZixunshiListBindingImpl;
import com.solneto.mingxiang.databinding.FragmentZixunshiServiceBindingImpl;
import com.solneto.mingxiang.databinding.HeaderKnowledgesBindingImpl;
import com.solneto.mingxiang.databinding.HeaderMingxiangCategoryBindingImpl;
import com.solneto.mingxiang.databinding.HeaderZixunshilistMustAppointmentInAdvanceBindingImpl;
import com.solneto.mingxiang.databinding.ItemCategoryMusic2BindingImpl;
import com.solneto.mingxiang.databinding.ItemCategoryMusicBindingImpl;
import com.solneto.mingxiang.databinding.ItemFavoriteInfoBindingImpl;
import com.solneto.mingxiang.databinding.ItemKnowledgeAnswerBindingImpl;
import com.solneto.mingxiang.databinding.ItemKnowledgeQuestionBindingImpl;
import com.solneto.mingxiang.databinding.ItemMingxiangCategorySelectorBindingImpl;
import com.solneto.mingxiang.databinding.ItemMingxiangHomeMusicGroupBindingImpl;
import com.solneto.mingxiang.databinding.ItemMingxiangMusicCommonBindingImpl;
import com.solneto.mingxiang.databinding.ItemMingxiangMusicGroupBindingImpl;
import com.solneto.mingxiang.databinding.ItemMingxiangMusicNatureBindingImpl;
import com.solneto.mingxiang.databinding.ItemMingxiangMusicPlayListBindingImpl;
import com.solneto.mingxiang.databinding.ItemServiceAssuranceBindingImpl;
import com.solneto.mingxiang.databinding.ItemWhiteNoiseMusicBindingImpl;
import com.solneto.mingxiang.databinding.ItemZixunshiBindingImpl;
import com.solneto.mingxiang.databinding.ItemZixunshiIntroBindingImpl;
import com.solneto.mingxiang.databinding.ItemZixunshiServiceBindingImpl;
import com.solneto.mingxiang.databinding.NotificationFloatwindowBindingImpl;
import com.solneto.mingxiang.databinding.Primarylight3BottomBindingImpl;
import com.solneto.mingxiang.databinding.ViewHomeMusicBindingImpl;
import com.solneto.mingxiang.databinding.ViewMultiAudioItemBindingImpl;
import com.solneto.mingxiang.databinding.WhiteBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * sparseLayoutIds, a case in getDataBinder holding its expected tag, and a put into
 * InnerLayoutIdLookup. If a layout is left out of sparseLayoutIds, it is treated as foreign and
 * getDataBinder returns null for it instead of failing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats "greater than 0" as "this layout belongs here", so no constant may be 0
   * or negative.
   */
  private static final int LAYOUT_ACTIONBAR = 1;

  /**
   * Values run consecutively in alphabetical order of layout name. Only their uniqueness matters:
   * two constants with the same value would be rejected at compile time as duplicate case labels
   * in the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPLAYMUSIC = 3;

  private static final int LAYOUT_ACTIVITYWELCOME = 4;

  private static final int LAYOUT_APPACTIONBAR = 5;

  private static final int LAYOUT_CMACTIVITYLOGIN = 6;

  private static final int LAYOUT_CMACTIVITYREGISTER = 7;

  private static final int LAYOUT_CMFRAGMENTCHANGEPASSWORD = 8;

  private static final int LAYOUT_DLGCHOOSEPLAYER = 9;

  private static final int LAYOUT_DLGDOWNLOADURLS = 10;

  private static final int LAYOUT_DLGPLAYLIST = 11;

  private static final int LAYOUT_DLGZIXUNINTENTION = 12;

  private static final int LAYOUT_DLGZIXUNSHISERVICEASSURANCE = 13;

  private static final int LAYOUT_FOOTERMINGXIANGHOME = 14;

  private static final int LAYOUT_FOOTERZIXUNSHISERVICEASSURANCE = 15;

  private static final int LAYOUT_FRAGMENTABOUT = 16;

  private static final int LAYOUT_FRAGMENTFAVORITE = 17;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 18;

  /**
   * Each constant name is the layout name in upper case with its underscores removed. For example,
   * fragment_home becomes LAYOUT_FRAGMENTHOME.
   */
  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTKNOWLEDGES = 20;

  private static final int LAYOUT_FRAGMENTME = 21;

  private static final int LAYOUT_FRAGMENTMINGXIANGCATEGORY = 22;

  /**
   * This constant and LAYOUT_FRAGMENTHOME belong to two different layouts and two different
   * binding classes, even though their names overlap.
   */
  private static final int LAYOUT_FRAGMENTMINGXIANGHOME = 23;

  private static final int LAYOUT_FRAGMENTPLAYMUSICMULTIAUDIO = 24;

  private static final int LAYOUT_FRAGMENTPLAYMUSICSINGLEAUDIO = 25;

  private static final int LAYOUT_FRAGMENTSAMPLE = 26;

  private static final int LAYOUT_FRAGMENTWHATISMINGXIANG = 27;

  private static final int LAYOUT_FRAGMENTWHITENOISEMUSICLIST = 28;

  private static final int LAYOUT_FRAGMENTZIXUNSHIDETAIL = 29;

  private static final int LAYOUT_FRAGMENTZIXUNSHILIST = 30;

  private static final int LAYOUT_FRAGMENTZIXUNSHISERVICE = 31;

  private static final int LAYOUT_HEADERKNOWLEDGES = 32;

  private static final int LAYOUT_HEADERMINGXIANGCATEGORY = 33;

  /**
   * The longest name follows the same rule: header_zixunshilist_must_appointment_in_advance
   * becomes LAYOUT_HEADERZIXUNSHILISTMUSTAPPOINTMENTINADVANCE.
   */
  private static final int LAYOUT_HEADERZIXUNSHILISTMUSTAPPOINTMENTINADVANCE = 34;

  /**
   * item_category_music (35) and item_category_music2 (36) are separate layouts. Each has its own
   * binding class and its own tag, so each needs its own number and case.
   */
  private static final int LAYOUT_ITEMCATEGORYMUSIC = 35;

  private static final int LAYOUT_ITEMCATEGORYMUSIC2 = 36;

  private static final int LAYOUT_ITEMFAVORITEINFO = 37;

  private static final int LAYOUT_ITEMKNOWLEDGEANSWER = 38;

  private static final int LAYOUT_ITEMKNOWLEDGEQUESTION = 39;

  private static final int LAYOUT_ITEMMINGXIANGCATEGORYSELECTOR = 40;

  private static final int LAYOUT_ITEMMINGXIANGHOMEMUSICGROUP = 41;

  private static final int LAYOUT_ITEMMINGXIANGMUSICCOMMON = 42;

  private static final int LAYOUT_ITEMMINGXIANGMUSICGROUP = 43;

  private static final int LAYOUT_ITEMMINGXIANGMUSICNATURE = 44;

  private static final int LAYOUT_ITEMMINGXIANGMUSICPLAYLIST = 45;

  private static final int LAYOUT_ITEMSERVICEASSURANCE = 46;

  private static final int LAYOUT_ITEMWHITENOISEMUSIC = 47;

  private static final int LAYOUT_ITEMZIXUNSHI = 48;

  private static final int LAYOUT_ITEMZIXUNSHIINTRO = 49;

  private static final int LAYOUT_ITEMZIXUNSHISERVICE = 50;

  private static final int LAYOUT_NOTIFICATIONFLOATWINDOW = 51;

  /**
   * The digit in primarylight3_bottom is kept in the constant name, the tag string and the binding
   * class name Primarylight3BottomBindingImpl.
   */
  private static final int LAYOUT_PRIMARYLIGHT3BOTTOM = 52;

  private static final int LAYOUT_VIEWHOMEMUSIC = 53;

  private static final int LAYOUT_VIEWMULTIAUDIOITEM = 54;

  /**
   * 55 is both the highest number and the count of supported layouts, and it is also the initial
   * capacity given to sparseLayoutIds and InnerLayoutIdLookup.sKeys. Both containers grow on their
   * own, so a 56th layout only needs the next number and matching entries elsewhere.
   */
  private static final int LAYOUT_WHITEBOTTOM = 55;

  /**
   * Keys are R.layout resource ids assigned by the Android build, and values are the LAYOUT_
   * constants above. Resource ids are not small consecutive numbers, so this lookup converts them
   * into the compact 1..55 range that the switch in getDataBinder branches on.
   */
  private static final SparseIntArray sparseLayoutIds;

  static {
    // Filled in the static initializer when the class is first initialized. After that it is only
    // read, by both getDataBinder overloads.
    sparseLayoutIds = new SparseIntArray(55);
    // Worked example: R.layout.actionbar is stored with value 1. A call to getDataBinder with that
    // id therefore finds 1 and enters the LAYOUT_ACTIONBAR case.
    sparseLayoutIds.put(R.layout.actionbar, LAYOUT_ACTIONBAR);
    sparseLayoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    sparseLayoutIds.put(R.layout.activity_play_music, LAYOUT_ACTIVITYPLAYMUSIC);
    sparseLayoutIds.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    sparseLayoutIds.put(R.layout.app_action_bar, LAYOUT_APPACTIONBAR);
    sparseLayoutIds.put(R.layout.cm_activity_login, LAYOUT_CMACTIVITYLOGIN);
    sparseLayoutIds.put(R.layout.cm_activity_register, LAYOUT_CMACTIVITYREGISTER);
    sparseLayoutIds.put(R.layout.cm_fragment_change_password, LAYOUT_CMFRAGMENTCHANGEPASSWORD);
    sparseLayoutIds.put(R.layout.dlg_choose_player, LAYOUT_DLGCHOOSEPLAYER);
    sparseLayoutIds.put(R.layout.dlg_download_urls, LAYOUT_DLGDOWNLOADURLS);
    sparseLayoutIds.put(R.layout.dlg_play_list, LAYOUT_DLGPLAYLIST);
    sparseLayoutIds.put(R.layout.dlg_zixun_intention, LAYOUT_DLGZIXUNINTENTION);
    sparseLayoutIds.put(R.layout.dlg_zixunshi_service_assurance, LAYOUT_DLGZIXUNSHISERVICEASSURANCE);
    sparseLayoutIds.put(R.layout.footer_mingxiang_home, LAYOUT_FOOTERMINGXIANGHOME);
    sparseLayoutIds.put(R.layout.footer_zixunshi_service_assurance, LAYOUT_FOOTERZIXUNSHISERVICEASSURANCE);
    sparseLayoutIds.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    sparseLayoutIds.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    sparseLayoutIds.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    sparseLayoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    sparseLayoutIds.put(R.layout.fragment_knowledges, LAYOUT_FRAGMENTKNOWLEDGES);
    sparseLayoutIds.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    sparseLayoutIds.put(R.layout.fragment_mingxiang_category, LAYOUT_FRAGMENTMINGXIANGCATEGORY);
    sparseLayoutIds.put(R.layout.fragment_mingxiang_home, LAYOUT_FRAGMENTMINGXIANGHOME);
    sparseLayoutIds.put(R.layout.fragment_play_music_multi_audio, LAYOUT_FRAGMENTPLAYMUSICMULTIAUDIO);
    sparseLayoutIds.put(R.layout.fragment_play_music_single_audio, LAYOUT_FRAGMENTPLAYMUSICSINGLEAUDIO);
    sparseLayoutIds.put(R.layout.fragment_sample, LAYOUT_FRAGMENTSAMPLE);
    sparseLayoutIds.put(R.layout.fragment_what_is_mingxiang, LAYOUT_FRAGMENTWHATISMINGXIANG);
    sparseLayoutIds.put(R.layout.fragment_white_noise_music_list, LAYOUT_FRAGMENTWHITENOISEMUSICLIST);
    sparseLayoutIds.put(R.layout.fragment_zixunshi_detail, LAYOUT_FRAGMENTZIXUNSHIDETAIL);
    sparseLayoutIds.put(R.layout.fragment_zixunshi_list, LAYOUT_FRAGMENTZIXUNSHILIST);
    sparseLayoutIds.put(R.layout.fragment_zixunshi_service, LAYOUT_FRAGMENTZIXUNSHISERVICE);
    sparseLayoutIds.put(R.layout.header_knowledges, LAYOUT_HEADERKNOWLEDGES);
    sparseLayoutIds.put(R.layout.header_mingxiang_category, LAYOUT_HEADERMINGXIANGCATEGORY);
    sparseLayoutIds.put(R.layout.header_zixunshilist_must_appointment_in_advance, LAYOUT_HEADERZIXUNSHILISTMUSTAPPOINTMENTINADVANCE);
    // The pairs are stored in the same order as the constants, but SparseIntArray keeps its keys
    // sorted by resource id internally, so insertion order has no effect on lookups.
    sparseLayoutIds.put(R.layout.item_category_music, LAYOUT_ITEMCATEGORYMUSIC);
    sparseLayoutIds.put(R.layout.item_category_music2, LAYOUT_ITEMCATEGORYMUSIC2);
    sparseLayoutIds.put(R.layout.item_favorite_info, LAYOUT_ITEMFAVORITEINFO);
    sparseLayoutIds.put(R.layout.item_knowledge_answer, LAYOUT_ITEMKNOWLEDGEANSWER);
    sparseLayoutIds.put(R.layout.item_knowledge_question, LAYOUT_ITEMKNOWLEDGEQUESTION);
    sparseLayoutIds.put(R.layout.item_mingxiang_category_selector, LAYOUT_ITEMMINGXIANGCATEGORYSELECTOR);
    sparseLayoutIds.put(R.layout.item_mingxiang_home_music_group, LAYOUT_ITEMMINGXIANGHOMEMUSICGROUP);
    sparseLayoutIds.put(R.layout.item_mingxiang_music_common, LAYOUT_ITEMMINGXIANGMUSICCOMMON);
    sparseLayoutIds.put(R.layout.item_mingxiang_music_group, LAYOUT_ITEMMINGXIANGMUSICGROUP);
    sparseLayoutIds.put(R.layout.item_mingxiang_music_nature, LAYOUT_ITEMMINGXIANGMUSICNATURE);
    sparseLayoutIds.put(R.layout.item_mingxiang_music_play_list, LAYOUT_ITEMMINGXIANGMUSICPLAYLIST);
    sparseLayoutIds.put(R.layout.item_service_assurance, LAYOUT_ITEMSERVICEASSURANCE);
    sparseLayoutIds.put(R.layout.item_white_noise_music, LAYOUT_ITEMWHITENOISEMUSIC);
    sparseLayoutIds.put(R.layout.item_zixunshi, LAYOUT_ITEMZIXUNSHI);
    sparseLayoutIds.put(R.layout.item_zixunshi_intro, LAYOUT_ITEMZIXUNSHIINTRO);
    sparseLayoutIds.put(R.layout.item_zixunshi_service, LAYOUT_ITEMZIXUNSHISERVICE);
    sparseLayoutIds.put(R.layout.notification_floatwindow, LAYOUT_NOTIFICATIONFLOATWINDOW);
    sparseLayoutIds.put(R.layout.primarylight3_bottom, LAYOUT_PRIMARYLIGHT3BOTTOM);
    sparseLayoutIds.put(R.layout.view_home_music, LAYOUT_VIEWHOMEMUSIC);
    sparseLayoutIds.put(R.layout.view_multi_audio_item, LAYOUT_VIEWMULTIAUDIOITEM);
    // The last of 55 pairs, one for each constant. Any id not put here, whether from another
    // module or unknown, gets 0 from get.
    sparseLayoutIds.put(R.layout.white_bottom, LAYOUT_WHITEBOTTOM);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The result is null when
   * layoutId is not one of this module's layouts, which tells the caller this mapper does not
   * handle it. For an owned layout, the result is a new binding object, or an exception if the
   * root view's tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for every id not in the table, so the branch below is skipped and the method falls
    // through to return null.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other modules are
      // never inspected. Each case below expects a string of the form "layout/<layout name>_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on an owned layout raises an unchecked RuntimeException rather than
        // returning null. The caller therefore never receives null for a layout that this mapper
        // owns.
        throw new RuntimeException("view must have a tag");
      }
      // The switch is chosen by layoutId alone, and the tag only confirms it. Each case calls
      // equals on the string literal, so a tag that is not a String just fails the comparison
      // instead of throwing ClassCastException. A failed comparison throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBAR: {
          // Worked mismatch: a view tagged "layout/actionbar_1" passed with R.layout.actionbar
          // reaches this case. It fails the exact comparison and gets "The tag for actionbar is
          // invalid. Received: layout/actionbar_1".
          if ("layout/actionbar_0".equals(tag)) {
            // Each case passes the same component and root view that the caller supplied straight
            // to the binding constructor.
            return new ActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // The comparison is exact and case-sensitive, so "Layout/activity_main_0", or the right
          // text with a trailing space, fails and throws.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The received tag is appended through string concatenation, which uses its toString, so
          // even non-String tags show up in the message.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYMUSIC: {
          if ("layout/activity_play_music_0".equals(tag)) {
            return new ActivityPlayMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIONBAR: {
          if ("layout/app_action_bar_0".equals(tag)) {
            return new AppActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CMACTIVITYLOGIN: {
          if ("layout/cm_activity_login_0".equals(tag)) {
            return new CmActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cm_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CMACTIVITYREGISTER: {
          if ("layout/cm_activity_register_0".equals(tag)) {
            return new CmActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cm_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_CMFRAGMENTCHANGEPASSWORD: {
          if ("layout/cm_fragment_change_password_0".equals(tag)) {
            return new CmFragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cm_fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCHOOSEPLAYER: {
          if ("layout/dlg_choose_player_0".equals(tag)) {
            return new DlgChoosePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_choose_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGDOWNLOADURLS: {
          if ("layout/dlg_download_urls_0".equals(tag)) {
            return new DlgDownloadUrlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_download_urls is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGPLAYLIST: {
          if ("layout/dlg_play_list_0".equals(tag)) {
            return new DlgPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGZIXUNINTENTION: {
          if ("layout/dlg_zixun_intention_0".equals(tag)) {
            return new DlgZixunIntentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_zixun_intention is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGZIXUNSHISERVICEASSURANCE: {
          if ("layout/dlg_zixunshi_service_assurance_0".equals(tag)) {
            return new DlgZixunshiServiceAssuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_zixunshi_service_assurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERMINGXIANGHOME: {
          if ("layout/footer_mingxiang_home_0".equals(tag)) {
            return new FooterMingxiangHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_mingxiang_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERZIXUNSHISERVICEASSURANCE: {
          if ("layout/footer_zixunshi_service_assurance_0".equals(tag)) {
            return new FooterZixunshiServiceAssuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_zixunshi_service_assurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        // The tag does not redirect to another binding. A view tagged "layout/fragment_home_0" but
        // passed with R.layout.fragment_mingxiang_home lands in the LAYOUT_FRAGMENTMINGXIANGHOME
        // case and throws. It does not receive a FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGES: {
          if ("layout/fragment_knowledges_0".equals(tag)) {
            return new FragmentKnowledgesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINGXIANGCATEGORY: {
          if ("layout/fragment_mingxiang_category_0".equals(tag)) {
            return new FragmentMingxiangCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mingxiang_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINGXIANGHOME: {
          if ("layout/fragment_mingxiang_home_0".equals(tag)) {
            return new FragmentMingxiangHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mingxiang_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYMUSICMULTIAUDIO: {
          if ("layout/fragment_play_music_multi_audio_0".equals(tag)) {
            return new FragmentPlayMusicMultiAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_music_multi_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYMUSICSINGLEAUDIO: {
          if ("layout/fragment_play_music_single_audio_0".equals(tag)) {
            return new FragmentPlayMusicSingleAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_music_single_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLE: {
          if ("layout/fragment_sample_0".equals(tag)) {
            return new FragmentSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATISMINGXIANG: {
          if ("layout/fragment_what_is_mingxiang_0".equals(tag)) {
            return new FragmentWhatIsMingxiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_what_is_mingxiang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHITENOISEMUSICLIST: {
          if ("layout/fragment_white_noise_music_list_0".equals(tag)) {
            return new FragmentWhiteNoiseMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_white_noise_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIXUNSHIDETAIL: {
          if ("layout/fragment_zixunshi_detail_0".equals(tag)) {
            return new FragmentZixunshiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zixunshi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIXUNSHILIST: {
          if ("layout/fragment_zixunshi_list_0".equals(tag)) {
            return new FragmentZixunshiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zixunshi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIXUNSHISERVICE: {
          if ("layout/fragment_zixunshi_service_0".equals(tag)) {
            return new FragmentZixunshiServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zixunshi_service is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERKNOWLEDGES: {
          if ("layout/header_knowledges_0".equals(tag)) {
            return new HeaderKnowledgesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_knowledges is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMINGXIANGCATEGORY: {
          if ("layout/header_mingxiang_category_0".equals(tag)) {
            return new HeaderMingxiangCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_mingxiang_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERZIXUNSHILISTMUSTAPPOINTMENTINADVANCE: {
          if ("layout/header_zixunshilist_must_appointment_in_advance_0".equals(tag)) {
            return new HeaderZixunshilistMustAppointmentInAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_zixunshilist_must_appointment_in_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMUSIC: {
          if ("layout/item_category_music_0".equals(tag)) {
            return new ItemCategoryMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMUSIC2: {
          // The digit belongs to the layout name, so the accepted tag is
          // "layout/item_category_music2_0". The tag "layout/item_category_music_0" is rejected in
          // this case.
          if ("layout/item_category_music2_0".equals(tag)) {
            return new ItemCategoryMusic2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_music2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEINFO: {
          if ("layout/item_favorite_info_0".equals(tag)) {
            return new ItemFavoriteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKNOWLEDGEANSWER: {
          if ("layout/item_knowledge_answer_0".equals(tag)) {
            return new ItemKnowledgeAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledge_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKNOWLEDGEQUESTION: {
          if ("layout/item_knowledge_question_0".equals(tag)) {
            return new ItemKnowledgeQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledge_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINGXIANGCATEGORYSELECTOR: {
          if ("layout/item_mingxiang_category_selector_0".equals(tag)) {
            return new ItemMingxiangCategorySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mingxiang_category_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINGXIANGHOMEMUSICGROUP: {
          if ("layout/item_mingxiang_home_music_group_0".equals(tag)) {
            return new ItemMingxiangHomeMusicGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mingxiang_home_music_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINGXIANGMUSICCOMMON: {
          if ("layout/item_mingxiang_music_common_0".equals(tag)) {
            return new ItemMingxiangMusicCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mingxiang_music_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINGXIANGMUSICGROUP: {
          if ("layout/item_mingxiang_music_group_0".equals(tag)) {
            return new ItemMingxiangMusicGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mingxiang_music_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINGXIANGMUSICNATURE: {
          if ("layout/item_mingxiang_music_nature_0".equals(tag)) {
            return new ItemMingxiangMusicNatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mingxiang_music_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINGXIANGMUSICPLAYLIST: {
          if ("layout/item_mingxiang_music_play_list_0".equals(tag)) {
            return new ItemMingxiangMusicPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mingxiang_music_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEASSURANCE: {
          if ("layout/item_service_assurance_0".equals(tag)) {
            return new ItemServiceAssuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_assurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHITENOISEMUSIC: {
          if ("layout/item_white_noise_music_0".equals(tag)) {
            return new ItemWhiteNoiseMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_white_noise_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZIXUNSHI: {
          if ("layout/item_zixunshi_0".equals(tag)) {
            return new ItemZixunshiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zixunshi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZIXUNSHIINTRO: {
          if ("layout/item_zixunshi_intro_0".equals(tag)) {
            return new ItemZixunshiIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zixunshi_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZIXUNSHISERVICE: {
          if ("layout/item_zixunshi_service_0".equals(tag)) {
            return new ItemZixunshiServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zixunshi_service is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONFLOATWINDOW: {
          if ("layout/notification_floatwindow_0".equals(tag)) {
            return new NotificationFloatwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_floatwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIMARYLIGHT3BOTTOM: {
          // The tag keeps the digit in the middle of the name: "layout/primarylight3_bottom_0".
          if ("layout/primarylight3_bottom_0".equals(tag)) {
            return new Primarylight3BottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for primarylight3_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEMUSIC: {
          if ("layout/view_home_music_0".equals(tag)) {
            return new ViewHomeMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_music is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMULTIAUDIOITEM: {
          if ("layout/view_multi_audio_item_0".equals(tag)) {
            return new ViewMultiAudioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_multi_audio_item is invalid. Received: " + tag);
        }
        // There is no default branch. Every value stored in sparseLayoutIds has a case, and every
        // case either returns or throws, so a positive local number never leaves the switch
        // normally.
        case  LAYOUT_WHITEBOTTOM: {
          if ("layout/white_bottom_0".equals(tag)) {
            return new WhiteBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for white_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from sparseLayoutIds and the local number came back as
    // 0.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views. It returns null for a null or
   * empty array. For an owned layout, it requires the first view to carry a tag and throws if that
   * tag is null. No layout here has a case in this method, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array gives null instead of
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Worked example: a two-view array for R.layout.fragment_me whose first view is tagged
    // "layout/fragment_me_0" still yields null from this overload.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. For example, "layout/fragment_me_0"
   * gives R.layout.fragment_me. A null tag or any unknown tag gives 0, the same "absent" value
   * used by sparseLayoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also just return null. This check therefore only short-circuits the
    // lookup, and a null tag never causes InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 55-entry map is therefore built on the first non-null call, not when DataBinderMapperImpl
    // itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is unboxed only after the null check, because unboxing a null Integer would throw
    // NullPointerException. An unknown tag such as "layout/fragment_me_1" therefore gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only id 0 is present.
   * SparseArray.get returns null for any other id, so convertBrIdToString(5) returns null, and
   * callers must handle a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the additional mappers to consult, in insertion order: the library's base adapters
   * mapper first, then the module mapper described below. New mapper instances and a new list are
   * created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's own mapper from its baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.solneto.xbqcore package. Layouts from these modules are not in
    // sparseLayoutIds, so this class returns null for them.
    result.add(new com.solneto.xbqcore.DataBinderMapperImpl());
    // The list is a fresh mutable ArrayList, so changes made by the caller do not affect later
    // calls.
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a nested static class, it is initialized only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is given the name "_all". It is the only id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Each key is exactly the tag
   * string that the matching getDataBinder case accepts. For each layout here, getLayoutId(tag)
   * therefore returns the resource id under which getDataBinder accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 55 is only a sizing hint, not a limit. The HashMap resizes when its load factor is exceeded.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Keys include the "layout/" prefix and the "_0" suffix, so getLayoutId("actionbar") returns
      // 0. Values name the same R class as the import, written in fully qualified form.
      sKeys.put("layout/actionbar_0", com.mdw.shuimianyingyue.R.layout.actionbar);
      sKeys.put("layout/activity_main_0", com.mdw.shuimianyingyue.R.layout.activity_main);
      sKeys.put("layout/activity_play_music_0", com.mdw.shuimianyingyue.R.layout.activity_play_music);
      sKeys.put("layout/activity_welcome_0", com.mdw.shuimianyingyue.R.layout.activity_welcome);
      sKeys.put("layout/app_action_bar_0", com.mdw.shuimianyingyue.R.layout.app_action_bar);
      sKeys.put("layout/cm_activity_login_0", com.mdw.shuimianyingyue.R.layout.cm_activity_login);
      sKeys.put("layout/cm_activity_register_0", com.mdw.shuimianyingyue.R.layout.cm_activity_register);
      sKeys.put("layout/cm_fragment_change_password_0", com.mdw.shuimianyingyue.R.layout.cm_fragment_change_password);
      sKeys.put("layout/dlg_choose_player_0", com.mdw.shuimianyingyue.R.layout.dlg_choose_player);
      sKeys.put("layout/dlg_download_urls_0", com.mdw.shuimianyingyue.R.layout.dlg_download_urls);
      sKeys.put("layout/dlg_play_list_0", com.mdw.shuimianyingyue.R.layout.dlg_play_list);
      sKeys.put("layout/dlg_zixun_intention_0", com.mdw.shuimianyingyue.R.layout.dlg_zixun_intention);
      sKeys.put("layout/dlg_zixunshi_service_assurance_0", com.mdw.shuimianyingyue.R.layout.dlg_zixunshi_service_assurance);
      sKeys.put("layout/footer_mingxiang_home_0", com.mdw.shuimianyingyue.R.layout.footer_mingxiang_home);
      sKeys.put("layout/footer_zixunshi_service_assurance_0", com.mdw.shuimianyingyue.R.layout.footer_zixunshi_service_assurance);
      sKeys.put("layout/fragment_about_0", com.mdw.shuimianyingyue.R.layout.fragment_about);
      sKeys.put("layout/fragment_favorite_0", com.mdw.shuimianyingyue.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_feedback_0", com.mdw.shuimianyingyue.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", com.mdw.shuimianyingyue.R.layout.fragment_home);
      sKeys.put("layout/fragment_knowledges_0", com.mdw.shuimianyingyue.R.layout.fragment_knowledges);
      sKeys.put("layout/fragment_me_0", com.mdw.shuimianyingyue.R.layout.fragment_me);
      sKeys.put("layout/fragment_mingxiang_category_0", com.mdw.shuimianyingyue.R.layout.fragment_mingxiang_category);
      sKeys.put("layout/fragment_mingxiang_home_0", com.mdw.shuimianyingyue.R.layout.fragment_mingxiang_home);
      sKeys.put("layout/fragment_play_music_multi_audio_0", com.mdw.shuimianyingyue.R.layout.fragment_play_music_multi_audio);
      sKeys.put("layout/fragment_play_music_single_audio_0", com.mdw.shuimianyingyue.R.layout.fragment_play_music_single_audio);
      sKeys.put("layout/fragment_sample_0", com.mdw.shuimianyingyue.R.layout.fragment_sample);
      sKeys.put("layout/fragment_what_is_mingxiang_0", com.mdw.shuimianyingyue.R.layout.fragment_what_is_mingxiang);
      sKeys.put("layout/fragment_white_noise_music_list_0", com.mdw.shuimianyingyue.R.layout.fragment_white_noise_music_list);
      sKeys.put("layout/fragment_zixunshi_detail_0", com.mdw.shuimianyingyue.R.layout.fragment_zixunshi_detail);
      sKeys.put("layout/fragment_zixunshi_list_0", com.mdw.shuimianyingyue.R.layout.fragment_zixunshi_list);
      sKeys.put("layout/fragment_zixunshi_service_0", com.mdw.shuimianyingyue.R.layout.fragment_zixunshi_service);
      sKeys.put("layout/header_knowledges_0", com.mdw.shuimianyingyue.R.layout.header_knowledges);
      sKeys.put("layout/header_mingxiang_category_0", com.mdw.shuimianyingyue.R.layout.header_mingxiang_category);
      sKeys.put("layout/header_zixunshilist_must_appointment_in_advance_0", com.mdw.shuimianyingyue.R.layout.header_zixunshilist_must_appointment_in_advance);
      sKeys.put("layout/item_category_music_0", com.mdw.shuimianyingyue.R.layout.item_category_music);
      // Keys are matched as whole strings, with no prefix matching.
      // "layout/item_category_music2_0" and "layout/item_category_music_0" are two unrelated keys.
      sKeys.put("layout/item_category_music2_0", com.mdw.shuimianyingyue.R.layout.item_category_music2);
      sKeys.put("layout/item_favorite_info_0", com.mdw.shuimianyingyue.R.layout.item_favorite_info);
      sKeys.put("layout/item_knowledge_answer_0", com.mdw.shuimianyingyue.R.layout.item_knowledge_answer);
      sKeys.put("layout/item_knowledge_question_0", com.mdw.shuimianyingyue.R.layout.item_knowledge_question);
      sKeys.put("layout/item_mingxiang_category_selector_0", com.mdw.shuimianyingyue.R.layout.item_mingxiang_category_selector);
      sKeys.put("layout/item_mingxiang_home_music_group_0", com.mdw.shuimianyingyue.R.layout.item_mingxiang_home_music_group);
      sKeys.put("layout/item_mingxiang_music_common_0", com.mdw.shuimianyingyue.R.layout.item_mingxiang_music_common);
      sKeys.put("layout/item_mingxiang_music_group_0", com.mdw.shuimianyingyue.R.layout.item_mingxiang_music_group);
      sKeys.put("layout/item_mingxiang_music_nature_0", com.mdw.shuimianyingyue.R.layout.item_mingxiang_music_nature);
      sKeys.put("layout/item_mingxiang_music_play_list_0", com.mdw.shuimianyingyue.R.layout.item_mingxiang_music_play_list);
      sKeys.put("layout/item_service_assurance_0", com.mdw.shuimianyingyue.R.layout.item_service_assurance);
      sKeys.put("layout/item_white_noise_music_0", com.mdw.shuimianyingyue.R.layout.item_white_noise_music);
      sKeys.put("layout/item_zixunshi_0", com.mdw.shuimianyingyue.R.layout.item_zixunshi);
      sKeys.put("layout/item_zixunshi_intro_0", com.mdw.shuimianyingyue.R.layout.item_zixunshi_intro);
      sKeys.put("layout/item_zixunshi_service_0", com.mdw.shuimianyingyue.R.layout.item_zixunshi_service);
      sKeys.put("layout/notification_floatwindow_0", com.mdw.shuimianyingyue.R.layout.notification_floatwindow);
      sKeys.put("layout/primarylight3_bottom_0", com.mdw.shuimianyingyue.R.layout.primarylight3_bottom);
      sKeys.put("layout/view_home_music_0", com.mdw.shuimianyingyue.R.layout.view_home_music);
      sKeys.put("layout/view_multi_audio_item_0", com.mdw.shuimianyingyue.R.layout.view_multi_audio_item);
      // This is the 55th key, one for each LAYOUT_ constant. If a layout is added to
      // sparseLayoutIds and the switch but not here, getDataBinder can still bind it, but
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/white_bottom_0", com.mdw.shuimianyingyue.R.layout.white_bottom);
    }
  }
}
