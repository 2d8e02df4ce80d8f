package com.cydara;

public final class R {
    public static final class attr {
        public static final int font = 2130903200;
        public static final int fontProviderAuthority = 2130903202;
        public static final int fontProviderCerts = 2130903203;
        public static final int fontProviderFetchStrategy = 2130903204;
        public static final int fontProviderFetchTimeout = 2130903205;
        public static final int fontProviderPackage = 2130903206;
        public static final int fontProviderQuery = 2130903207;
        public static final int fontStyle = 2130903208;
        public static final int fontWeight = 2130903209;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034193;
        public static final int notification_icon_bg_color = 2131034194;
        public static final int notification_material_background_media_default_color = 2131034195;
        public static final int primary_text_default_material_dark = 2131034200;
        public static final int ripple_material_light = 2131034205;
        public static final int secondary_text_default_material_dark = 2131034206;
        public static final int secondary_text_default_material_light = 2131034207;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099727;
        public static final int compat_button_inset_vertical_material = 2131099728;
        public static final int compat_button_padding_horizontal_material = 2131099729;
        public static final int compat_button_padding_vertical_material = 2131099730;
        public static final int compat_control_corner_material = 2131099731;
        public static final int notification_action_icon_size = 2131099787;
        public static final int notification_action_text_size = 2131099788;
        public static final int notification_big_circle_margin = 2131099789;
        public static final int notification_content_margin_start = 2131099790;
        public static final int notification_large_icon_height = 2131099791;
        public static final int notification_large_icon_width = 2131099792;
        public static final int notification_main_column_padding_top = 2131099793;
        public static final int notification_media_narrow_margin = 2131099794;
        public static final int notification_right_icon_size = 2131099795;
        public static final int notification_right_side_padding_top = 2131099796;
        public static final int notification_small_icon_background_padding = 2131099797;
        public static final int notification_small_icon_size_as_large = 2131099798;
        public static final int notification_subtext_size = 2131099799;
        public static final int notification_top_pad = 2131099800;
        public static final int notification_top_pad_large_text = 2131099801;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165294;
        public static final int notification_bg = 2131165295;
        public static final int notification_bg_low = 2131165296;
        public static final int notification_bg_low_normal = 2131165297;
        public static final int notification_bg_low_pressed = 2131165298;
        public static final int notification_bg_normal = 2131165299;
        public static final int notification_bg_normal_pressed = 2131165300;
        public static final int notification_icon_background = 2131165301;
        public static final int notification_template_icon_bg = 2131165302;
        public static final int notification_template_icon_low_bg = 2131165303;
        public static final int notification_tile_bg = 2131165304;
        public static final int notify_panel_notification_icon_bg = 2131165305;
    }

    public static final class id {
        public static final int action0 = 2131230726;
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int async = 2131230754;
        public static final int blocking = 2131230758;
        public static final int cancel_action = 2131230808;
        public static final int chronometer = 2131230821;
        public static final int end_padder = 2131230849;
        public static final int forever = 2131230876;
        public static final int icon = 2131230882;
        public static final int icon_group = 2131230883;
        public static final int info = 2131230887;
        public static final int italic = 2131230889;
        public static final int line1 = 2131230908;
        public static final int line3 = 2131230909;
        public static final int media_actions = 2131230917;
        public static final int normal = 2131230927;
        public static final int notification_background = 2131230928;
        public static final int notification_main_column = 2131230929;
        public static final int notification_main_column_container = 2131230930;
        public static final int right_icon = 2131230953;
        public static final int right_side = 2131230954;
        public static final int status_bar_latest_event_content = 2131231004;
        public static final int text = 2131231013;
        public static final int text2 = 2131231014;
        public static final int time = 2131231020;
        public static final int title = 2131231021;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296260;
        public static final int status_bar_notification_info_maxnum = 2131296265;
    }

    public static final class layout {
        public static final int notification_action = 2131361868;
        public static final int notification_action_tombstone = 2131361869;
        public static final int notification_media_action = 2131361870;
        public static final int notification_media_cancel_action = 2131361871;
        public static final int notification_template_big_media = 2131361872;
        public static final int notification_template_big_media_custom = 2131361873;
        public static final int notification_template_big_media_narrow = 2131361874;
        public static final int notification_template_big_media_narrow_custom = 2131361875;
        public static final int notification_template_custom_big = 2131361876;
        public static final int notification_template_icon_group = 2131361877;
        public static final int notification_template_lines_media = 2131361878;
        public static final int notification_template_media = 2131361879;
        public static final int notification_template_media_custom = 2131361880;
        public static final int notification_template_part_chronometer = 2131361881;
        public static final int notification_template_part_time = 2131361882;
    }

    public static final class string {
        public static final int httpapp_name = 2131558484;
        public static final int status_bar_notification_info_overflow = 2131558577;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624190;
        public static final int TextAppearance_Compat_Notification_Info = 2131624191;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131624192;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624193;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131624194;
        public static final int TextAppearance_Compat_Notification_Media = 2131624195;
        public static final int TextAppearance_Compat_Notification_Time = 2131624196;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131624197;
        public static final int TextAppearance_Compat_Notification_Title = 2131624198;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131624199;
        public static final int Widget_Compat_NotificationActionContainer = 2131624316;
        public static final int Widget_Compat_NotificationActionText = 2131624317;
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903202, 2130903203, 2130903204, 2130903205, 2130903206, 2130903207};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130903200, 2130903208, 2130903209};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
