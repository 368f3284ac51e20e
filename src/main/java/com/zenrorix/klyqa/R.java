package com.zenrorix.klyqa;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int bootsplash_background=0x7f060021;

    public static int colorAlert=0x7f060036;

    public static int colorBackground=0x7f060037;

    public static int colorNotification=0x7f060038;

    public static int colorPrimary=0x7f060039;

    public static int colorPrimaryDark=0x7f06003a;

    public static int textColor=0x7f0603cf;

    public static int windowBackground=0x7f0603d2;

    public static int windowBackgroundPrimary=0x7f0603d3;
  }

  public static final class drawable {
    private drawable() {}

    public static int ac1_detail=0x7f080077;

    public static int ac1_detail_leaf=0x7f080078;

    public static int ac1_detail_light=0x7f080079;

    public static int ac1_detail_pet=0x7f08007a;

    public static int ac1_detail_wave=0x7f08007b;

    public static int ac1_filter=0x7f08007c;

    public static int autofill_highlight=0x7f08007d;

    public static int bootsplash_logo=0x7f080083;

    public static int bulb_e14=0x7f08008c;

    public static int bulb_e14_color=0x7f08008d;

    public static int bulb_e27=0x7f08008e;

    public static int bulb_e27_color=0x7f08008f;

    public static int bulb_g95_vintage=0x7f080090;

    public static int bulb_gu10=0x7f080091;

    public static int bulb_gu10_color=0x7f080092;

    public static int dark=0x7f0800a8;

    public static int ic_launcher_background=0x7f080116;

    public static int ic_stat_onesignal_default=0x7f080123;

    public static int led_strip=0x7f080125;

    public static int light=0x7f080126;

    public static int logo=0x7f080127;

    public static int logo_detail=0x7f080128;

    public static int logo_klyqa=0x7f080129;

    public static int montana=0x7f08018c;

    public static int montana_logo=0x7f08018d;

    public static int montana_logo_detail=0x7f08018e;

    public static int node_modules_reactnativebouncycheckbox_build_dist_localassets_check=0x7f0801b5;

    public static int node_modules_reactnativecalendars_src_calendar_img_next=0x7f0801b6;

    public static int node_modules_reactnativecalendars_src_calendar_img_previous=0x7f0801b7;

    public static int node_modules_reactnativecalendars_src_img_down=0x7f0801b8;

    public static int node_modules_reactnativecalendars_src_img_up=0x7f0801b9;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon=0x7f0801ba;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask=0x7f0801bb;

    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon=0x7f0801bc;

    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon=0x7f0801bd;

    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon=0x7f0801be;

    public static int spotlight_plus=0x7f0801db;

    public static int src_animations_images_air_klyna_free=0x7f0801dc;

    public static int src_animations_skin_images_leaf_skin=0x7f0801dd;

    public static int src_animations_skin_images_pet_skin=0x7f0801de;

    public static int src_animations_skin_images_wave_skin=0x7f0801df;

    public static int src_animations_vacuum_animations_vacuum_docking=0x7f0801e0;

    public static int src_animations_vacuum_animations_vacuum_edge_corners=0x7f0801e1;

    public static int src_animations_vacuum_animations_vacuum_frame=0x7f0801e2;

    public static int src_animations_vacuum_animations_vacuum_smart=0x7f0801e3;

    public static int src_animations_vacuum_animations_vacuum_spot=0x7f0801e4;

    public static int src_animations_vacuum_animations_vacuum_standby=0x7f0801e5;

    public static int src_animations_vacuum_animations_vacuum_surface_eco=0x7f0801e6;

    public static int tell_a_friend=0x7f0801e7;

    public static int util_check=0x7f0801ec;

    public static int util_check_big=0x7f0801ed;

    public static int vc1_detail=0x7f0801ee;

    public static int welly_detail=0x7f0801ef;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port=0x7f0b004a;
  }

  public static final class layout {
    private layout() {}

    public static int launch_screen=0x7f0d0040;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0f0000;

    public static int ic_launcher_foreground=0x7f0f0001;

    public static int ic_launcher_round=0x7f0f0002;
  }

  public static final class raw {
    private raw() {}

    public static int keep=0x7f110002;
  }

  public static final class string {
    private string() {}

    public static int ACCOUNT_ENVIRONMENT=0x7f120000;

    public static int ADMIN_PIN=0x7f120001;

    public static int CONSOLE_TAG_COLOR=0x7f120002;

    public static int DEBUG_SERVER_IP=0x7f120003;

    public static int ENVIRONMENT=0x7f120005;

    public static int ONESIGNAL_APP_ID=0x7f120007;

    public static int SENTRY_DSN=0x7f120008;

    public static int app_name=0x7f120028;

    public static int react_native_dev_server_ip=0x7f120163;
  }

  public static final class style {
    private style() {}

    public static int AppTheme=0x7f13000d;

    public static int BootTheme=0x7f130126;
  }
}
