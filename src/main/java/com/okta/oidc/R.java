package com.okta.oidc;

public final class R {
    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130772000;
    }

    public static final class animator {
        public static int fragment_close_enter = 2130837507;
        public static int fragment_close_exit = 2130837508;
        public static int fragment_fade_enter = 2130837509;
        public static int fragment_fade_exit = 2130837510;
        public static int fragment_open_enter = 2130837511;
        public static int fragment_open_exit = 2130837512;
    }

    public static final class attr {
        public static int alpha = 2130968629;
        public static int font = 2130969114;
        public static int fontProviderAuthority = 2130969116;
        public static int fontProviderCerts = 2130969117;
        public static int fontProviderFetchStrategy = 2130969119;
        public static int fontProviderFetchTimeout = 2130969120;
        public static int fontProviderPackage = 2130969121;
        public static int fontProviderQuery = 2130969122;
        public static int fontProviderSystemFontFamily = 2130969123;
        public static int fontStyle = 2130969124;
        public static int fontVariationSettings = 2130969125;
        public static int fontWeight = 2130969126;
        public static int lStar = 2130969340;
        public static int nestedScrollViewStyle = 2130969581;
        public static int queryPatterns = 2130969663;
        public static int shortcutMatchRequired = 2130969716;
        public static int ttcIndex = 2130969996;
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099678;
        public static int androidx_core_secondary_text_default_material_light = 2131099679;
        public static int browser_actions_bg_grey = 2131099717;
        public static int browser_actions_divider_color = 2131099718;
        public static int browser_actions_text_color = 2131099719;
        public static int browser_actions_title_color = 2131099720;
        public static int notification_action_color_filter = 2131100578;
        public static int notification_icon_bg_color = 2131100580;
        public static int ripple_material_light = 2131100615;
        public static int secondary_text_default_material_light = 2131100618;
    }

    public static final class dimen {
        public static int browser_actions_context_menu_max_width = 2131165287;
        public static int browser_actions_context_menu_min_padding = 2131165288;
        public static int compat_button_inset_horizontal_material = 2131165306;
        public static int compat_button_inset_vertical_material = 2131165307;
        public static int compat_button_padding_horizontal_material = 2131165308;
        public static int compat_button_padding_vertical_material = 2131165309;
        public static int compat_control_corner_material = 2131165310;
        public static int compat_notification_large_icon_max_height = 2131165311;
        public static int compat_notification_large_icon_max_width = 2131165312;
        public static int notification_action_icon_size = 2131166125;
        public static int notification_action_text_size = 2131166126;
        public static int notification_big_circle_margin = 2131166127;
        public static int notification_content_margin_start = 2131166128;
        public static int notification_large_icon_height = 2131166129;
        public static int notification_large_icon_width = 2131166130;
        public static int notification_main_column_padding_top = 2131166131;
        public static int notification_media_narrow_margin = 2131166132;
        public static int notification_right_icon_size = 2131166133;
        public static int notification_right_side_padding_top = 2131166134;
        public static int notification_small_icon_background_padding = 2131166135;
        public static int notification_small_icon_size_as_large = 2131166136;
        public static int notification_subtext_size = 2131166137;
        public static int notification_top_pad = 2131166138;
        public static int notification_top_pad_large_text = 2131166139;
    }

    public static final class drawable {
        public static int notification_action_background = 2131231208;
        public static int notification_bg = 2131231211;
        public static int notification_bg_low = 2131231212;
        public static int notification_bg_low_normal = 2131231213;
        public static int notification_bg_low_pressed = 2131231214;
        public static int notification_bg_normal = 2131231215;
        public static int notification_bg_normal_pressed = 2131231216;
        public static int notification_icon_background = 2131231219;
        public static int notification_template_icon_bg = 2131231221;
        public static int notification_template_icon_low_bg = 2131231222;
        public static int notification_tile_bg = 2131231223;
        public static int notify_panel_notification_icon_bg = 2131231224;
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361812;
        public static int accessibility_custom_action_0 = 2131361813;
        public static int accessibility_custom_action_1 = 2131361814;
        public static int accessibility_custom_action_10 = 2131361815;
        public static int accessibility_custom_action_11 = 2131361816;
        public static int accessibility_custom_action_12 = 2131361817;
        public static int accessibility_custom_action_13 = 2131361818;
        public static int accessibility_custom_action_14 = 2131361819;
        public static int accessibility_custom_action_15 = 2131361820;
        public static int accessibility_custom_action_16 = 2131361821;
        public static int accessibility_custom_action_17 = 2131361822;
        public static int accessibility_custom_action_18 = 2131361823;
        public static int accessibility_custom_action_19 = 2131361824;
        public static int accessibility_custom_action_2 = 2131361825;
        public static int accessibility_custom_action_20 = 2131361826;
        public static int accessibility_custom_action_21 = 2131361827;
        public static int accessibility_custom_action_22 = 2131361828;
        public static int accessibility_custom_action_23 = 2131361829;
        public static int accessibility_custom_action_24 = 2131361830;
        public static int accessibility_custom_action_25 = 2131361831;
        public static int accessibility_custom_action_26 = 2131361832;
        public static int accessibility_custom_action_27 = 2131361833;
        public static int accessibility_custom_action_28 = 2131361834;
        public static int accessibility_custom_action_29 = 2131361835;
        public static int accessibility_custom_action_3 = 2131361836;
        public static int accessibility_custom_action_30 = 2131361837;
        public static int accessibility_custom_action_31 = 2131361838;
        public static int accessibility_custom_action_4 = 2131361839;
        public static int accessibility_custom_action_5 = 2131361840;
        public static int accessibility_custom_action_6 = 2131361841;
        public static int accessibility_custom_action_7 = 2131361842;
        public static int accessibility_custom_action_8 = 2131361843;
        public static int accessibility_custom_action_9 = 2131361844;
        public static int action_container = 2131361859;
        public static int action_divider = 2131361861;
        public static int action_image = 2131361862;
        public static int action_text = 2131361869;
        public static int actions = 2131361870;
        public static int async = 2131361905;
        public static int blocking = 2131361946;
        public static int browser_actions_header_text = 2131361959;
        public static int browser_actions_menu_item_icon = 2131361960;
        public static int browser_actions_menu_item_text = 2131361961;
        public static int browser_actions_menu_items = 2131361962;
        public static int browser_actions_menu_view = 2131361963;
        public static int chronometer = 2131362004;
        public static int dialog_button = 2131362065;
        public static int forever = 2131362152;
        public static int fragment_container_view_tag = 2131362155;
        public static int icon = 2131362250;
        public static int icon_group = 2131362255;
        public static int info = 2131362274;
        public static int italic = 2131362446;
        public static int line1 = 2131362462;
        public static int line3 = 2131362463;
        public static int normal = 2131362630;
        public static int notification_background = 2131362633;
        public static int notification_main_column = 2131362641;
        public static int notification_main_column_container = 2131362642;
        public static int right_icon = 2131362780;
        public static int right_side = 2131362781;
        public static int special_effects_controller_view_tag = 2131362850;
        public static int tag_accessibility_actions = 2131362902;
        public static int tag_accessibility_clickable_spans = 2131362903;
        public static int tag_accessibility_heading = 2131362904;
        public static int tag_accessibility_pane_title = 2131362905;
        public static int tag_on_apply_window_listener = 2131362907;
        public static int tag_on_receive_content_listener = 2131362908;
        public static int tag_on_receive_content_mime_types = 2131362909;
        public static int tag_screen_reader_focusable = 2131362910;
        public static int tag_state_description = 2131362911;
        public static int tag_transition_group = 2131362913;
        public static int tag_unhandled_key_event_manager = 2131362914;
        public static int tag_unhandled_key_listeners = 2131362915;
        public static int tag_window_insets_animation_callback = 2131362916;
        public static int text = 2131362918;
        public static int text2 = 2131362919;
        public static int time = 2131362975;
        public static int title = 2131362976;
        public static int view_tree_lifecycle_owner = 2131363062;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131363063;
        public static int view_tree_saved_state_registry_owner = 2131363064;
        public static int view_tree_view_model_store_owner = 2131363065;
        public static int visible_removing_fragment_view_tag = 2131363067;
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427410;
    }

    public static final class layout {
        public static int browser_actions_context_menu_page = 2131558437;
        public static int browser_actions_context_menu_row = 2131558438;
        public static int custom_dialog = 2131558441;
        public static int notification_action = 2131558652;
        public static int notification_action_tombstone = 2131558653;
        public static int notification_template_custom_big = 2131558666;
        public static int notification_template_icon_group = 2131558667;
        public static int notification_template_part_chronometer = 2131558671;
        public static int notification_template_part_time = 2131558672;
    }

    public static final class string {
        public static int copy_toast_msg = 2131951817;
        public static int fallback_menu_item_copy_link = 2131951954;
        public static int fallback_menu_item_open_in_browser = 2131951955;
        public static int fallback_menu_item_share_link = 2131951956;
        public static int status_bar_notification_info_overflow = 2131952578;
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017763;
        public static int TextAppearance_Compat_Notification_Info = 2132017764;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017766;
        public static int TextAppearance_Compat_Notification_Time = 2132017769;
        public static int TextAppearance_Compat_Notification_Title = 2132017771;
        public static int Widget_Compat_NotificationActionContainer = 2132018138;
        public static int Widget_Compat_NotificationActionText = 2132018139;
    }

    public static final class styleable {
        public static int[] Capability = {2130969663, 2130969716};
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968629, 2130969340};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
                2130969122, 2130969123};
        public static int[] FontFamilyFont = {};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int[] GradientColor = {};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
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
        public static int[] GradientColorItem = {16843173, 16844052};
    }

    public static final class xml {
        public static int image_share_filepaths = 2132148227;
    }
}
