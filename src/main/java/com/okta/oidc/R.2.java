package com.okta.oidc;

public final class R {
  public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 0x7f010020;
  }

  public static final class animator {
    public static int fragment_close_enter = 0x7f020003;

    public static int fragment_close_exit = 0x7f020004;

    public static int fragment_fade_enter = 0x7f020005;

    public static int fragment_fade_exit = 0x7f020006;

    public static int fragment_open_enter = 0x7f020007;

    public static int fragment_open_exit = 0x7f020008;
  }

  public static final class attr {
    public static int alpha = 0x7f040031;

    public static int font = 0x7f04019d;

    public static int fontProviderAuthority = 0x7f04019f;

    public static int fontProviderCerts = 0x7f0401a0;

    public static int fontProviderFetchStrategy = 0x7f0401a1;

    public static int fontProviderFetchTimeout = 0x7f0401a2;

    public static int fontProviderPackage = 0x7f0401a3;

    public static int fontProviderQuery = 0x7f0401a4;

    public static int fontProviderSystemFontFamily = 0x7f0401a5;

    public static int fontStyle = 0x7f0401a6;

    public static int fontVariationSettings = 0x7f0401a7;

    public static int fontWeight = 0x7f0401a8;

    public static int lStar = 0x7f040266;

    public static int nestedScrollViewStyle = 0x7f040319;

    public static int queryPatterns = 0x7f040383;

    public static int shortcutMatchRequired = 0x7f0403ae;

    public static int ttcIndex = 0x7f040483;
  }

  public static final class color {
    public static int androidx_core_ripple_material_light = 0x7f06001e;

    public static int androidx_core_secondary_text_default_material_light = 0x7f06001f;

    public static int browser_actions_bg_grey = 0x7f060045;

    public static int browser_actions_divider_color = 0x7f060046;

    public static int browser_actions_text_color = 0x7f060047;

    public static int browser_actions_title_color = 0x7f060048;

    public static int notification_action_color_filter = 0x7f060169;

    public static int notification_icon_bg_color = 0x7f06016b;

    public static int ripple_material_light = 0x7f060191;

    public static int secondary_text_default_material_light = 0x7f060194;
  }

  public static final class dimen {
    public static int browser_actions_context_menu_max_width = 0x7f070068;

    public static int browser_actions_context_menu_min_padding = 0x7f070069;

    public static int compat_button_inset_horizontal_material = 0x7f070079;

    public static int compat_button_inset_vertical_material = 0x7f07007a;

    public static int compat_button_padding_horizontal_material = 0x7f07007b;

    public static int compat_button_padding_vertical_material = 0x7f07007c;

    public static int compat_control_corner_material = 0x7f07007d;

    public static int compat_notification_large_icon_max_height = 0x7f07007e;

    public static int compat_notification_large_icon_max_width = 0x7f07007f;

    public static int notification_action_icon_size = 0x7f070206;

    public static int notification_action_text_size = 0x7f070207;

    public static int notification_big_circle_margin = 0x7f070208;

    public static int notification_content_margin_start = 0x7f070209;

    public static int notification_large_icon_height = 0x7f07020a;

    public static int notification_large_icon_width = 0x7f07020b;

    public static int notification_main_column_padding_top = 0x7f07020c;

    public static int notification_media_narrow_margin = 0x7f07020d;

    public static int notification_right_icon_size = 0x7f07020e;

    public static int notification_right_side_padding_top = 0x7f07020f;

    public static int notification_small_icon_background_padding = 0x7f070210;

    public static int notification_small_icon_size_as_large = 0x7f070211;

    public static int notification_subtext_size = 0x7f070212;

    public static int notification_top_pad = 0x7f070213;

    public static int notification_top_pad_large_text = 0x7f070214;
  }

  public static final class drawable {
    public static int notification_action_background = 0x7f080191;

    public static int notification_bg = 0x7f080194;

    public static int notification_bg_low = 0x7f080195;

    public static int notification_bg_low_normal = 0x7f080196;

    public static int notification_bg_low_pressed = 0x7f080197;

    public static int notification_bg_normal = 0x7f080198;

    public static int notification_bg_normal_pressed = 0x7f080199;

    public static int notification_icon_background = 0x7f08019c;

    public static int notification_template_icon_bg = 0x7f08019e;

    public static int notification_template_icon_low_bg = 0x7f08019f;

    public static int notification_tile_bg = 0x7f0801a0;

    public static int notify_panel_notification_icon_bg = 0x7f0801a1;
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 0x7f0b0013;

    public static int accessibility_custom_action_0 = 0x7f0b0014;

    public static int accessibility_custom_action_1 = 0x7f0b0015;

    public static int accessibility_custom_action_10 = 0x7f0b0016;

    public static int accessibility_custom_action_11 = 0x7f0b0017;

    public static int accessibility_custom_action_12 = 0x7f0b0018;

    public static int accessibility_custom_action_13 = 0x7f0b0019;

    public static int accessibility_custom_action_14 = 0x7f0b001a;

    public static int accessibility_custom_action_15 = 0x7f0b001b;

    public static int accessibility_custom_action_16 = 0x7f0b001c;

    public static int accessibility_custom_action_17 = 0x7f0b001d;

    public static int accessibility_custom_action_18 = 0x7f0b001e;

    public static int accessibility_custom_action_19 = 0x7f0b001f;

    public static int accessibility_custom_action_2 = 0x7f0b0020;

    public static int accessibility_custom_action_20 = 0x7f0b0021;

    public static int accessibility_custom_action_21 = 0x7f0b0022;

    public static int accessibility_custom_action_22 = 0x7f0b0023;

    public static int accessibility_custom_action_23 = 0x7f0b0024;

    public static int accessibility_custom_action_24 = 0x7f0b0025;

    public static int accessibility_custom_action_25 = 0x7f0b0026;

    public static int accessibility_custom_action_26 = 0x7f0b0027;

    public static int accessibility_custom_action_27 = 0x7f0b0028;

    public static int accessibility_custom_action_28 = 0x7f0b0029;

    public static int accessibility_custom_action_29 = 0x7f0b002a;

    public static int accessibility_custom_action_3 = 0x7f0b002b;

    public static int accessibility_custom_action_30 = 0x7f0b002c;

    public static int accessibility_custom_action_31 = 0x7f0b002d;

    public static int accessibility_custom_action_4 = 0x7f0b002e;

    public static int accessibility_custom_action_5 = 0x7f0b002f;

    public static int accessibility_custom_action_6 = 0x7f0b0030;

    public static int accessibility_custom_action_7 = 0x7f0b0031;

    public static int accessibility_custom_action_8 = 0x7f0b0032;

    public static int accessibility_custom_action_9 = 0x7f0b0033;

    public static int action_container = 0x7f0b0041;

    public static int action_divider = 0x7f0b0043;

    public static int action_image = 0x7f0b0044;

    public static int action_text = 0x7f0b004b;

    public static int actions = 0x7f0b004c;

    public static int async = 0x7f0b006b;

    public static int blocking = 0x7f0b007a;

    public static int browser_actions_header_text = 0x7f0b0087;

    public static int browser_actions_menu_item_icon = 0x7f0b0088;

    public static int browser_actions_menu_item_text = 0x7f0b0089;

    public static int browser_actions_menu_items = 0x7f0b008a;

    public static int browser_actions_menu_view = 0x7f0b008b;

    public static int chronometer = 0x7f0b00b6;

    public static int dialog_button = 0x7f0b00eb;

    public static int forever = 0x7f0b013f;

    public static int fragment_container_view_tag = 0x7f0b0141;

    public static int icon = 0x7f0b01a1;

    public static int icon_group = 0x7f0b01a6;

    public static int info = 0x7f0b01b9;

    public static int italic = 0x7f0b0271;

    public static int line1 = 0x7f0b0282;

    public static int line3 = 0x7f0b0283;

    public static int normal = 0x7f0b0315;

    public static int notification_background = 0x7f0b0318;

    public static int notification_main_column = 0x7f0b0320;

    public static int notification_main_column_container = 0x7f0b0321;

    public static int right_icon = 0x7f0b0399;

    public static int right_side = 0x7f0b039a;

    public static int special_effects_controller_view_tag = 0x7f0b03e1;

    public static int tag_accessibility_actions = 0x7f0b0411;

    public static int tag_accessibility_clickable_spans = 0x7f0b0412;

    public static int tag_accessibility_heading = 0x7f0b0413;

    public static int tag_accessibility_pane_title = 0x7f0b0414;

    public static int tag_on_apply_window_listener = 0x7f0b0415;

    public static int tag_on_receive_content_listener = 0x7f0b0416;

    public static int tag_on_receive_content_mime_types = 0x7f0b0417;

    public static int tag_screen_reader_focusable = 0x7f0b0418;

    public static int tag_state_description = 0x7f0b0419;

    public static int tag_transition_group = 0x7f0b041a;

    public static int tag_unhandled_key_event_manager = 0x7f0b041b;

    public static int tag_unhandled_key_listeners = 0x7f0b041c;

    public static int tag_window_insets_animation_callback = 0x7f0b041d;

    public static int text = 0x7f0b0423;

    public static int text2 = 0x7f0b0424;

    public static int time = 0x7f0b045d;

    public static int title = 0x7f0b045e;

    public static int view_tree_lifecycle_owner = 0x7f0b04ac;

    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0b04ad;

    public static int view_tree_saved_state_registry_owner = 0x7f0b04ae;

    public static int view_tree_view_model_store_owner = 0x7f0b04af;

    public static int visible_removing_fragment_view_tag = 0x7f0b04b1;
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 0x7f0c0021;
  }

  public static final class layout {
    public static int browser_actions_context_menu_page = 0x7f0e0022;

    public static int browser_actions_context_menu_row = 0x7f0e0023;

    public static int custom_dialog = 0x7f0e0026;

    public static int notification_action = 0x7f0e00ee;

    public static int notification_action_tombstone = 0x7f0e00ef;

    public static int notification_template_custom_big = 0x7f0e00fc;

    public static int notification_template_icon_group = 0x7f0e00fd;

    public static int notification_template_part_chronometer = 0x7f0e0101;

    public static int notification_template_part_time = 0x7f0e0102;
  }

  public static final class string {
    public static int copy_toast_msg = 0x7f1200b6;

    public static int fallback_menu_item_copy_link = 0x7f120109;

    public static int fallback_menu_item_open_in_browser = 0x7f12010a;

    public static int fallback_menu_item_share_link = 0x7f12010b;

    public static int status_bar_notification_info_overflow = 0x7f12034e;
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 0x7f1301fd;

    public static int TextAppearance_Compat_Notification_Info = 0x7f1301fe;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f130200;

    public static int TextAppearance_Compat_Notification_Time = 0x7f130203;

    public static int TextAppearance_Compat_Notification_Title = 0x7f130205;

    public static int Widget_Compat_NotificationActionContainer = 0x7f1302f5;

    public static int Widget_Compat_NotificationActionText = 0x7f1302f6;
  }

  public static final class styleable {
    public static int[] Capability;

    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily;

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int[] FontFamilyFont;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] Fragment;

    public static int[] FragmentContainerView;

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int[] GradientColor;

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int[] GradientColorItem;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    static {
      Capability = new int[]{2130969475, 2130969518};
      ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969190};
      FontFamily = new int[]{2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997};
      FontFamilyFont = new int[]{};
      Fragment = new int[]{16842755, 16842960, 16842961};
      FragmentContainerView = new int[]{16842755, 16842961};
      GradientColor = new int[]{};
      GradientColorItem = new int[]{16843173, 16844052};
    }
  }

  public static final class xml {
    public static int image_share_filepaths = 0x7f150002;
  }
}
