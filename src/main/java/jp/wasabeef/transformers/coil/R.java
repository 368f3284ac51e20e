package jp.wasabeef.transformers.coil;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int alpha=0x7f04003a;

    public static int font=0x7f04026a;

    public static int fontProviderAuthority=0x7f04026c;

    public static int fontProviderCerts=0x7f04026d;

    public static int fontProviderFetchStrategy=0x7f04026f;

    public static int fontProviderFetchTimeout=0x7f040270;

    public static int fontProviderPackage=0x7f040271;

    public static int fontProviderQuery=0x7f040272;

    public static int fontProviderSystemFontFamily=0x7f040273;

    public static int fontStyle=0x7f040274;

    public static int fontVariationSettings=0x7f040275;

    public static int fontWeight=0x7f040276;

    public static int lStar=0x7f0402fb;

    public static int nestedScrollViewStyle=0x7f040418;

    public static int queryPatterns=0x7f040475;

    public static int shortcutMatchRequired=0x7f0404d5;

    public static int ttcIndex=0x7f040619;
  }

  public static final class color {
    private color() {}

    public static int androidx_core_ripple_material_light=0x7f06001b;

    public static int androidx_core_secondary_text_default_material_light=0x7f06001c;

    public static int notification_action_color_filter=0x7f0603b7;

    public static int notification_icon_bg_color=0x7f0603b8;

    public static int ripple_material_light=0x7f0603c4;

    public static int secondary_text_default_material_light=0x7f0603c6;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material=0x7f07005d;

    public static int compat_button_inset_vertical_material=0x7f07005e;

    public static int compat_button_padding_horizontal_material=0x7f07005f;

    public static int compat_button_padding_vertical_material=0x7f070060;

    public static int compat_control_corner_material=0x7f070061;

    public static int compat_notification_large_icon_max_height=0x7f070062;

    public static int compat_notification_large_icon_max_width=0x7f070063;

    public static int notification_action_icon_size=0x7f07041a;

    public static int notification_action_text_size=0x7f07041b;

    public static int notification_big_circle_margin=0x7f07041c;

    public static int notification_content_margin_start=0x7f07041d;

    public static int notification_large_icon_height=0x7f07041e;

    public static int notification_large_icon_width=0x7f07041f;

    public static int notification_main_column_padding_top=0x7f070420;

    public static int notification_media_narrow_margin=0x7f070421;

    public static int notification_right_icon_size=0x7f070422;

    public static int notification_right_side_padding_top=0x7f070423;

    public static int notification_small_icon_background_padding=0x7f070424;

    public static int notification_small_icon_size_as_large=0x7f070425;

    public static int notification_subtext_size=0x7f070426;

    public static int notification_top_pad=0x7f070427;

    public static int notification_top_pad_large_text=0x7f070428;
  }

  public static final class drawable {
    private drawable() {}

    public static int abc_vector_test=0x7f080076;

    public static int notification_action_background=0x7f0801bf;

    public static int notification_bg=0x7f0801c0;

    public static int notification_bg_low=0x7f0801c1;

    public static int notification_bg_low_normal=0x7f0801c2;

    public static int notification_bg_low_pressed=0x7f0801c3;

    public static int notification_bg_normal=0x7f0801c4;

    public static int notification_bg_normal_pressed=0x7f0801c5;

    public static int notification_icon_background=0x7f0801c6;

    public static int notification_template_icon_bg=0x7f0801c8;

    public static int notification_template_icon_low_bg=0x7f0801c9;

    public static int notification_tile_bg=0x7f0801ca;

    public static int notify_panel_notification_icon_bg=0x7f0801cb;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span=0x7f0a000f;

    public static int accessibility_custom_action_0=0x7f0a0013;

    public static int accessibility_custom_action_1=0x7f0a0014;

    public static int accessibility_custom_action_10=0x7f0a0015;

    public static int accessibility_custom_action_11=0x7f0a0016;

    public static int accessibility_custom_action_12=0x7f0a0017;

    public static int accessibility_custom_action_13=0x7f0a0018;

    public static int accessibility_custom_action_14=0x7f0a0019;

    public static int accessibility_custom_action_15=0x7f0a001a;

    public static int accessibility_custom_action_16=0x7f0a001b;

    public static int accessibility_custom_action_17=0x7f0a001c;

    public static int accessibility_custom_action_18=0x7f0a001d;

    public static int accessibility_custom_action_19=0x7f0a001e;

    public static int accessibility_custom_action_2=0x7f0a001f;

    public static int accessibility_custom_action_20=0x7f0a0020;

    public static int accessibility_custom_action_21=0x7f0a0021;

    public static int accessibility_custom_action_22=0x7f0a0022;

    public static int accessibility_custom_action_23=0x7f0a0023;

    public static int accessibility_custom_action_24=0x7f0a0024;

    public static int accessibility_custom_action_25=0x7f0a0025;

    public static int accessibility_custom_action_26=0x7f0a0026;

    public static int accessibility_custom_action_27=0x7f0a0027;

    public static int accessibility_custom_action_28=0x7f0a0028;

    public static int accessibility_custom_action_29=0x7f0a0029;

    public static int accessibility_custom_action_3=0x7f0a002a;

    public static int accessibility_custom_action_30=0x7f0a002b;

    public static int accessibility_custom_action_31=0x7f0a002c;

    public static int accessibility_custom_action_4=0x7f0a002d;

    public static int accessibility_custom_action_5=0x7f0a002e;

    public static int accessibility_custom_action_6=0x7f0a002f;

    public static int accessibility_custom_action_7=0x7f0a0030;

    public static int accessibility_custom_action_8=0x7f0a0031;

    public static int accessibility_custom_action_9=0x7f0a0032;

    public static int action_container=0x7f0a0047;

    public static int action_divider=0x7f0a0049;

    public static int action_image=0x7f0a004a;

    public static int action_text=0x7f0a0050;

    public static int actions=0x7f0a0051;

    public static int async=0x7f0a0066;

    public static int blocking=0x7f0a0078;

    public static int chronometer=0x7f0a0094;

    public static int coil_request_manager=0x7f0a009b;

    public static int dialog_button=0x7f0a00be;

    public static int forever=0x7f0a012f;

    public static int icon=0x7f0a0147;

    public static int icon_group=0x7f0a0149;

    public static int info=0x7f0a0153;

    public static int italic=0x7f0a0159;

    public static int line1=0x7f0a0164;

    public static int line3=0x7f0a0165;

    public static int normal=0x7f0a01bd;

    public static int notification_background=0x7f0a01bf;

    public static int notification_main_column=0x7f0a01c0;

    public static int notification_main_column_container=0x7f0a01c1;

    public static int right_icon=0x7f0a0205;

    public static int right_side=0x7f0a0206;

    public static int tag_accessibility_actions=0x7f0a0267;

    public static int tag_accessibility_clickable_spans=0x7f0a0268;

    public static int tag_accessibility_heading=0x7f0a0269;

    public static int tag_accessibility_pane_title=0x7f0a026a;

    public static int tag_on_apply_window_listener=0x7f0a026c;

    public static int tag_on_receive_content_listener=0x7f0a026d;

    public static int tag_on_receive_content_mime_types=0x7f0a026e;

    public static int tag_screen_reader_focusable=0x7f0a026f;

    public static int tag_state_description=0x7f0a0270;

    public static int tag_transition_group=0x7f0a0272;

    public static int tag_unhandled_key_event_manager=0x7f0a0273;

    public static int tag_unhandled_key_listeners=0x7f0a0274;

    public static int tag_window_insets_animation_callback=0x7f0a0275;

    public static int text=0x7f0a0276;

    public static int text2=0x7f0a0277;

    public static int time=0x7f0a0287;

    public static int title=0x7f0a0288;

    public static int view_tree_lifecycle_owner=0x7f0a02ab;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum=0x7f0b004c;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog=0x7f0d0020;

    public static int notification_action=0x7f0d007f;

    public static int notification_action_tombstone=0x7f0d0080;

    public static int notification_template_custom_big=0x7f0d0087;

    public static int notification_template_icon_group=0x7f0d0088;

    public static int notification_template_part_chronometer=0x7f0d008c;

    public static int notification_template_part_time=0x7f0d008d;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow=0x7f120177;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification=0x7f130237;

    public static int TextAppearance_Compat_Notification_Info=0x7f130238;

    public static int TextAppearance_Compat_Notification_Line2=0x7f13023a;

    public static int TextAppearance_Compat_Notification_Time=0x7f13023d;

    public static int TextAppearance_Compat_Notification_Title=0x7f13023f;

    public static int Widget_Compat_NotificationActionContainer=0x7f1303e3;

    public static int Widget_Compat_NotificationActionText=0x7f1303e4;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AnimatedStateListDrawableCompat={
      0x0101011c, 0x01010194, 0x01010195, 0x01010196,
      0x0101030c, 0x0101030d
    };

    public static int AnimatedStateListDrawableCompat_android_constantSize=3;

    public static int AnimatedStateListDrawableCompat_android_dither=0;

    public static int AnimatedStateListDrawableCompat_android_enterFadeDuration=4;

    public static int AnimatedStateListDrawableCompat_android_exitFadeDuration=5;

    public static int AnimatedStateListDrawableCompat_android_variablePadding=2;

    public static int AnimatedStateListDrawableCompat_android_visible=1;

    public static int[] AnimatedStateListDrawableItem={
      0x010100d0, 0x01010199
    };

    public static int AnimatedStateListDrawableItem_android_drawable=1;

    public static int AnimatedStateListDrawableItem_android_id=0;

    public static int[] AnimatedStateListDrawableTransition={
      0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };

    public static int AnimatedStateListDrawableTransition_android_drawable=0;

    public static int AnimatedStateListDrawableTransition_android_fromId=2;

    public static int AnimatedStateListDrawableTransition_android_reversible=3;

    public static int AnimatedStateListDrawableTransition_android_toId=1;

    public static int[] Capability={
      0x7f040475, 0x7f0404d5
    };

    public static int Capability_queryPatterns=0;

    public static int Capability_shortcutMatchRequired=1;

    public static int[] ColorStateListItem={
      0x010101a5, 0x0101031f, 0x01010647, 0x7f04003a,
      0x7f0402fb
    };

    public static int ColorStateListItem_alpha=3;

    public static int ColorStateListItem_android_alpha=1;

    public static int ColorStateListItem_android_color=0;

    public static int ColorStateListItem_android_lStar=2;

    public static int ColorStateListItem_lStar=4;

    public static int[] FontFamily={
      0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f,
      0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273
    };

    public static int[] FontFamilyFont={
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f04026a, 0x7f040274, 0x7f040275,
      0x7f040276, 0x7f040619
    };

    public static int FontFamilyFont_android_font=0;

    public static int FontFamilyFont_android_fontStyle=2;

    public static int FontFamilyFont_android_fontVariationSettings=4;

    public static int FontFamilyFont_android_fontWeight=1;

    public static int FontFamilyFont_android_ttcIndex=3;

    public static int FontFamilyFont_font=5;

    public static int FontFamilyFont_fontStyle=6;

    public static int FontFamilyFont_fontVariationSettings=7;

    public static int FontFamilyFont_fontWeight=8;

    public static int FontFamilyFont_ttcIndex=9;

    public static int FontFamily_fontProviderAuthority=0;

    public static int FontFamily_fontProviderCerts=1;

    public static int FontFamily_fontProviderFallbackQuery=2;

    public static int FontFamily_fontProviderFetchStrategy=3;

    public static int FontFamily_fontProviderFetchTimeout=4;

    public static int FontFamily_fontProviderPackage=5;

    public static int FontFamily_fontProviderQuery=6;

    public static int FontFamily_fontProviderSystemFontFamily=7;

    public static int[] GradientColor={
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
      0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
      0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    public static int[] GradientColorItem={
      0x010101a5, 0x01010514
    };

    public static int GradientColorItem_android_color=0;

    public static int GradientColorItem_android_offset=1;

    public static int GradientColor_android_centerColor=7;

    public static int GradientColor_android_centerX=3;

    public static int GradientColor_android_centerY=4;

    public static int GradientColor_android_endColor=1;

    public static int GradientColor_android_endX=10;

    public static int GradientColor_android_endY=11;

    public static int GradientColor_android_gradientRadius=5;

    public static int GradientColor_android_startColor=0;

    public static int GradientColor_android_startX=8;

    public static int GradientColor_android_startY=9;

    public static int GradientColor_android_tileMode=6;

    public static int GradientColor_android_type=2;

    public static int[] StateListDrawable={
      0x0101011c, 0x01010194, 0x01010195, 0x01010196,
      0x0101030c, 0x0101030d
    };

    public static int[] StateListDrawableItem={
      0x01010199
    };

    public static int StateListDrawableItem_android_drawable=0;

    public static int StateListDrawable_android_constantSize=3;

    public static int StateListDrawable_android_dither=0;

    public static int StateListDrawable_android_enterFadeDuration=4;

    public static int StateListDrawable_android_exitFadeDuration=5;

    public static int StateListDrawable_android_variablePadding=2;

    public static int StateListDrawable_android_visible=1;
  }
}
