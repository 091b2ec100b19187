package com.belvelia.resources;

/**
 * Resource ids of the application, grouped by resource type.
 */
public final class ResourceIds {

    /**
     * Animation ids. Every field in this class is a compile-time constant, so the Java compiler
     * copies the number into each class that reads it. If a value here changes, those classes must
     * be recompiled or they keep the old number. Animation entries run without gaps from
     * 0x7F040000 to 0x7F040021, one per name, in listing order.
     */
    public static final class Anim {
        /**
         * Worked example: 2130968576 is 0x7F040000. In the Android resource id layout 0xPPTTEEEE,
         * 0x7F is the package byte, 0x04 is the type byte shared by this whole group, and 0x0000
         * is the entry index. The next id, 2130968577, raises only the entry index, to 0x0001. The
         * top byte 0x7F keeps every id below 0x80000000, so all of them are positive ints.
         */
        public static final int comm_dlg_loading = 2130968576;
        public static final int launcher_btn_fade_in = 2130968577;
        public static final int launcher_logo_fade_in = 2130968578;
        public static final int live_push_up_in = 2130968579;
        public static final int live_push_up_out = 2130968580;
        public static final int ns_livehall_type_choice_pop_close = 2130968581;
        public static final int ns_livehall_type_choice_pop_show = 2130968582;
        public static final int pulltorefresh_slide_in_from_bottom = 2130968583;
        public static final int pulltorefresh_slide_in_from_top = 2130968584;
        public static final int pulltorefresh_slide_out_to_bottom = 2130968585;
        public static final int pulltorefresh_slide_out_to_top = 2130968586;
        public static final int push_bottom_in = 2130968587;
        public static final int push_bottom_out = 2130968588;
        public static final int push_left_in = 2130968589;
        public static final int push_left_out = 2130968590;
        public static final int push_right_in = 2130968591;
        public static final int push_right_out = 2130968592;
        public static final int rotate = 2130968593;
        public static final int scale = 2130968594;
        public static final int shake_umeng_socialize_cycle_5 = 2130968595;
        public static final int shake_umeng_socialize_dlg_alpha = 2130968596;
        public static final int shake_umeng_socialize_dlg_scale = 2130968597;
        public static final int shake_umeng_socialize_edit_anim = 2130968598;
        public static final int shake_umeng_socialize_imageview_rotate = 2130968599;
        public static final int shake_umeng_socialize_scrshot_dlg = 2130968600;
        public static final int slide_in_bottom = 2130968601;
        public static final int slide_in_from_bottom = 2130968602;
        public static final int slide_in_from_top = 2130968603;
        public static final int slide_out_bottom = 2130968604;
        public static final int slide_out_to_bottom = 2130968605;
        public static final int slide_out_to_top = 2130968606;
        public static final int slide_t9_in = 2130968607;
        public static final int translate = 2130968608;
        public static final int translate_reverse = 2130968609;
        public static final int umeng_socialize_fade_in = 2130968610;
        public static final int umeng_socialize_fade_out = 2130968611;
        public static final int umeng_socialize_shareboard_animation_in = 2130968612;
        public static final int umeng_socialize_shareboard_animation_out = 2130968613;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968614;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968615;
    }

    /**
     * Array ids use type byte 0x0D, the highest in this class even though the group is declared
     * second. Entries run from 0x0000 to 0x0003 in listing order.
     */
    public static final class Array {
        /**
         * 2131558400 is 0x7F0D0000. Every group starts its entry index at zero, but each has a
         * different type byte. So an array id can never equal an id of another group.
         */
        public static final int dlg_sign_time = 2131558400;
        public static final int week = 2131558401;
        public static final int default_sign_list = 2131558402;
        public static final int dlg_flower_num = 2131558403;
    }

    /**
     * Attribute ids use type byte 0x01. The 96 entries run from 0x0000 to 0x005F with no gaps, in
     * listing order. Names that share a suffix, such as ptrMode and ninexiuptrMode, still hold
     * separate ids. A lookup by one name therefore never reaches the value stored under the other.
     */
    public static final class Attr {
        /**
         * 2130771968 is 0x7F010000. The last entry, style at 2130772063, is 0x7F01005F.
         */
        public static final int text = 2130771968;
        public static final int textColor = 2130771969;
        public static final int textSize = 2130771970;
        public static final int ptrRefreshableViewBackground = 2130771971;
        public static final int ptrHeaderBackground = 2130771972;
        public static final int ptrHeaderTextColor = 2130771973;
        public static final int ptrHeaderSubTextColor = 2130771974;
        public static final int ptrMode = 2130771975;
        public static final int ptrShowIndicator = 2130771976;
        public static final int ptrDrawable = 2130771977;
        public static final int ptrDrawableStart = 2130771978;
        public static final int ptrDrawableEnd = 2130771979;
        public static final int ptrOverScroll = 2130771980;
        public static final int ptrHeaderTextAppearance = 2130771981;
        public static final int ptrSubHeaderTextAppearance = 2130771982;
        public static final int ptrAnimationStyle = 2130771983;
        public static final int ptrScrollingWhileRefreshingEnabled = 2130771984;
        public static final int ptrListViewExtrasEnabled = 2130771985;
        public static final int ptrRotateDrawableWhilePulling = 2130771986;
        public static final int ptrAdapterViewBackground = 2130771987;
        public static final int ptrDrawableTop = 2130771988;
        public static final int ptrDrawableBottom = 2130771989;
        /**
         * The ninexiuptr names repeat the 19 ptr suffixes above, from RefreshableViewBackground to
         * DrawableBottom, in the same order. Each one sits 19 entries after its ptr twin. For
         * example, ptrRefreshableViewBackground is 0x7F010003 and
         * ninexiuptrRefreshableViewBackground is 0x7F010016. Adding or removing a name in either
         * run shifts every later id in this group.
         */
        public static final int ninexiuptrRefreshableViewBackground = 2130771990;
        public static final int ninexiuptrHeaderBackground = 2130771991;
        public static final int ninexiuptrHeaderTextColor = 2130771992;
        public static final int ninexiuptrHeaderSubTextColor = 2130771993;
        public static final int ninexiuptrMode = 2130771994;
        public static final int ninexiuptrShowIndicator = 2130771995;
        public static final int ninexiuptrDrawable = 2130771996;
        public static final int ninexiuptrDrawableStart = 2130771997;
        public static final int ninexiuptrDrawableEnd = 2130771998;
        public static final int ninexiuptrOverScroll = 2130771999;
        public static final int ninexiuptrHeaderTextAppearance = 2130772000;
        public static final int ninexiuptrSubHeaderTextAppearance = 2130772001;
        public static final int ninexiuptrAnimationStyle = 2130772002;
        public static final int ninexiuptrScrollingWhileRefreshingEnabled = 2130772003;
        public static final int ninexiuptrListViewExtrasEnabled = 2130772004;
        public static final int ninexiuptrRotateDrawableWhilePulling = 2130772005;
        public static final int ninexiuptrAdapterViewBackground = 2130772006;
        public static final int ninexiuptrDrawableTop = 2130772007;
        public static final int ninexiuptrDrawableBottom = 2130772008;
        public static final int ninexiupstsIndicatorColor = 2130772009;
        public static final int ninexiupstsUnderlineColor = 2130772010;
        public static final int ninexiupstsDividerColor = 2130772011;
        public static final int ninexiupstsIndicatorHeight = 2130772012;
        public static final int ninexiupstsIndicatorPadding = 2130772013;
        public static final int ninexiupstsUnderlineHeight = 2130772014;
        public static final int ninexiupstsIndicatorWidth = 2130772015;
        public static final int ninexiupstsDividerPadding = 2130772016;
        public static final int ninexiupstsTabPaddingLeftRight = 2130772017;
        public static final int ninexiupstsScrollOffset = 2130772018;
        public static final int ninexiupstsTabBackground = 2130772019;
        public static final int ninexiupstsShouldExpand = 2130772020;
        public static final int ninexiupstsTextAllCaps = 2130772021;
        public static final int ninexiuborder = 2130772022;
        public static final int ninexiuborder_color = 2130772023;
        public static final int ninexiuborder_width = 2130772024;
        public static final int ninexiuselector = 2130772025;
        public static final int ninexiuselector_color = 2130772026;
        public static final int ninexiuselector_stroke_color = 2130772027;
        public static final int ninexiuselector_stroke_width = 2130772028;
        public static final int ninexiushadow = 2130772029;
        public static final int ninexiucircularImageViewStyle = 2130772030;
        public static final int value = 2130772031;
        public static final int valueColor = 2130772032;
        public static final int valueSize = 2130772033;
        public static final int showValue = 2130772034;
        public static final int image = 2130772035;
        public static final int imageWidth = 2130772036;
        public static final int imageHeight = 2130772037;
        public static final int showImage = 2130772038;
        public static final int hot = 2130772039;
        public static final int hotWidth = 2130772040;
        public static final int hotHeight = 2130772041;
        public static final int showHot = 2130772042;
        public static final int dot = 2130772043;
        public static final int radius = 2130772044;
        public static final int title = 2130772045;
        public static final int valueHint = 2130772046;
        public static final int readonly = 2130772047;
        public static final int lineStyle = 2130772048;
        public static final int fixHeight = 2130772049;
        public static final int freqSize = 2130772050;
        public static final int fixed = 2130772051;
        public static final int corner_radius = 2130772052;
        public static final int border_width = 2130772053;
        public static final int border_color = 2130772054;
        public static final int mutate_background = 2130772055;
        public static final int oval = 2130772056;
        public static final int dividerWidth = 2130772057;
        public static final int roundColor = 2130772058;
        public static final int roundProgressColor = 2130772059;
        public static final int roundWidth = 2130772060;
        public static final int max = 2130772061;
        public static final int textIsDisplayable = 2130772062;
        public static final int style = 2130772063;
    }

    /**
     * Color ids use type byte 0x07. The 184 entries run from 0x0000 to 0x00B7 in listing order.
     * Numeric suffixes in the names do not follow id order: common_color_7 is 0x7F07000D while
     * common_color_1 is 0x7F070010. One color id therefore cannot be derived from another by
     * arithmetic on a name suffix.
     */
    public static final class Color {
        /**
         * 2131165184 is 0x7F070000, the first color entry.
         */
        public static final int pull_to_refresh_text_minor_1 = 2131165184;
        public static final int pull_to_refresh_text_minor_2 = 2131165185;
        public static final int sn_title_bg_color = 2131165186;
        public static final int umeng_fb_color_btn_normal = 2131165187;
        public static final int umeng_fb_color_btn_pressed = 2131165188;
        public static final int livehall_tab_text_unselected = 2131165189;
        public static final int livehall_tab_text_selected = 2131165190;
        public static final int black_transparent = 2131165191;
        public static final int livehall_pop_item_pressed = 2131165192;
        public static final int livehall_pop_item_unpressed = 2131165193;
        public static final int livehall_pop_item_checked = 2131165194;
        public static final int white = 2131165195;
        public static final int black = 2131165196;
        public static final int common_color_7 = 2131165197;
        public static final int common_color_9 = 2131165198;
        public static final int common_color_11 = 2131165199;
        public static final int common_color_1 = 2131165200;
        public static final int login_account = 2131165201;
        public static final int login_line = 2131165202;
        public static final int login_gray = 2131165203;
        public static final int login_red = 2131165204;
        public static final int anchor_type_unchecked = 2131165205;
        public static final int rank_pop_selected = 2131165206;
        public static final int rank_pop_unselected = 2131165207;
        public static final int font_color = 2131165208;
        public static final int vip_red = 2131165209;
        public static final int vip_yellow = 2131165210;
        public static final int vip_line_gray = 2131165211;
        public static final int vip_dialog_title = 2131165212;
        public static final int vip_dialog_text = 2131165213;
        public static final int noble_buy_btn_color = 2131165214;
        public static final int red = 2131165215;
        public static final int pager_background = 2131165216;
        public static final int pager_line = 2131165217;
        public static final int center_text = 2131165218;
        public static final int center_text_light = 2131165219;
        public static final int green = 2131165220;
        public static final int center_red = 2131165221;
        public static final int chat_input_hint = 2131165222;
        public static final int fly_color = 2131165223;
        public static final int broadcast_color = 2131165224;
        public static final int main_color = 2131165225;
        public static final int vice_color = 2131165226;
        public static final int main_bg = 2131165227;
        public static final int white_bg = 2131165228;
        public static final int text_color_navigate = 2131165229;
        public static final int text_color_title = 2131165230;
        public static final int text_color_detail = 2131165231;
        public static final int my_text_color = 2131165232;
        public static final int transparent_background = 2131165233;
        public static final int song_refuse = 2131165234;
        public static final int song_untreated = 2131165235;
        public static final int live_gift_tab_selected_bg = 2131165236;
        public static final int live_gift_tab_line = 2131165237;
        public static final int live_gift_tab_bg = 2131165238;
        public static final int live_gift_viewpager = 2131165239;
        public static final int gift_pressed = 2131165240;
        public static final int all_track_color = 2131165241;
        public static final int live_chat_time = 2131165242;
        public static final int live_chat_nickname_blue = 2131165243;
        public static final int live_chat_nickname_red = 2131165244;
        public static final int live_chat_yellow = 2131165245;
        public static final int live_chat_nickname_default = 2131165246;
        public static final int live_chat_enterroom = 2131165247;
        public static final int live_bg = 2131165248;
        public static final int live_bg_trans = 2131165249;
        public static final int white_vip_text_color = 2131165250;
        public static final int gold_vip_text_color = 2131165251;
        public static final int diamond_vip_text_color = 2131165252;
        public static final int gridview_pressed = 2131165253;
        public static final int bottom_bar_red = 2131165254;
        public static final int live_chat_congratulations = 2131165255;
        public static final int live_chat_highlight = 2131165256;
        public static final int live_chat_description = 2131165257;
        public static final int live_chat_username = 2131165258;
        public static final int live_chat_gamename = 2131165259;
        public static final int live_chat_prizename = 2131165260;
        public static final int live_chat_system_default = 2131165261;
        public static final int live_line = 2131165262;
        public static final int umeng_socialize_comments_bg = 2131165263;
        public static final int umeng_socialize_color_group = 2131165264;
        public static final int umeng_socialize_list_item_textcolor = 2131165265;
        public static final int umeng_socialize_list_item_bgcolor = 2131165266;
        public static final int umeng_socialize_divider = 2131165267;
        public static final int umeng_socialize_text_time = 2131165268;
        public static final int umeng_socialize_text_title = 2131165269;
        public static final int umeng_socialize_text_friends_list = 2131165270;
        public static final int umeng_socialize_text_share_content = 2131165271;
        public static final int umeng_socialize_ucenter_bg = 2131165272;
        public static final int umeng_socialize_text_ucenter = 2131165273;
        public static final int umeng_socialize_edit_bg = 2131165274;
        public static final int umeng_socialize_grid_divider_line = 2131165275;
        public static final int gray = 2131165276;
        public static final int transparent = 2131165277;
        public static final int half_transparent = 2131165278;
        public static final int gray_light = 2131165279;
        public static final int global_bg = 2131165280;
        public static final int pressed_bg = 2131165281;
        public static final int message_bg = 2131165282;
        public static final int sidebar_text_normal = 2131165283;
        public static final int sidebar_pressed_bg = 2131165284;
        public static final int section_toast_color = 2131165285;
        public static final int list_item_bg_pressed = 2131165286;
        public static final int item_bg_pressed = 2131165287;
        public static final int level_1_zone_bg = 2131165288;
        public static final int level_2_zone_bg = 2131165289;
        public static final int disabled_text = 2131165290;
        public static final int disabled_bg = 2131165291;
        public static final int like_bg_color = 2131165292;
        public static final int like_bg_border_color = 2131165293;
        public static final int widget_line_border_color = 2131165294;
        public static final int t9_keypad_show_normal = 2131165295;
        public static final int t9_keypad_show_pressed = 2131165296;
        public static final int player_idle = 2131165297;
        public static final int player_play = 2131165298;
        public static final int player_pause = 2131165299;
        public static final int player_error = 2131165300;
        public static final int hint_text = 2131165301;
        public static final int minor_text = 2131165302;
        public static final int text_minor_1 = 2131165303;
        public static final int text_minor_2 = 2131165304;
        public static final int strong_text = 2131165305;
        public static final int link_color_1 = 2131165306;
        public static final int btn_disable = 2131165307;
        public static final int btn_red_normal = 2131165308;
        public static final int btn_red_pressed = 2131165309;
        public static final int search_input_bg = 2131165310;
        public static final int message_time_bg = 2131165311;
        public static final int sex_male = 2131165312;
        public static final int sex_female = 2131165313;
        public static final int tag_1 = 2131165314;
        public static final int tag_2 = 2131165315;
        public static final int tag_3 = 2131165316;
        public static final int tag_4 = 2131165317;
        public static final int tag_5 = 2131165318;
        public static final int tag_6 = 2131165319;
        public static final int user_theme_bg = 2131165320;
        public static final int user_theme_pressed = 2131165321;
        public static final int btn_sift_bg = 2131165322;
        public static final int offer_app_status_not_install = 2131165323;
        public static final int offer_app_status_have_extra_task = 2131165324;
        public static final int offer_app_status_update = 2131165325;
        public static final int offer_app_status_done = 2131165326;
        public static final int offer_app_status_downloading = 2131165327;
        public static final int offer_app_status_already_download = 2131165328;
        public static final int offer_task_status_cando_icon_bg = 2131165329;
        public static final int offer_task_status_cando_text_color = 2131165330;
        public static final int offer_task_status_cannotdo_icon_bg = 2131165331;
        public static final int offer_task_status_cannotdo_text_color = 2131165332;
        public static final int offer_task_status_complete_icon_bg = 2131165333;
        public static final int offer_task_status_not_complete_text_color = 2131165334;
        public static final int offer_task_status_text_color = 2131165335;
        public static final int heart_calling = 2131165336;
        public static final int heart_atte_come = 2131165337;
        public static final int heart_atte_over = 2131165338;
        public static final int borderGrey = 2131165339;
        public static final int playGreen = 2131165340;
        public static final int playGreen_border = 2131165341;
        public static final int call_out_full_backgroud = 2131165342;
        public static final int theme_color_1 = 2131165343;
        public static final int theme_color_2 = 2131165344;
        public static final int theme_color_blue = 2131165345;
        public static final int btn_green_normal = 2131165346;
        public static final int btn_green_pressed = 2131165347;
        public static final int btn_blue_normal = 2131165348;
        public static final int btn_blue_pressed = 2131165349;
        public static final int zxdg_search_color_2_1 = 2131165350;
        public static final int zxdg_search_color_3_1 = 2131165351;
        public static final int zxdg_search_color_4_1 = 2131165352;
        public static final int zxdg_title_background = 2131165353;
        public static final int zxdg_title_content = 2131165354;
        public static final int zxdg_title_btn_background = 2131165355;
        public static final int zxdg_white = 2131165356;
        public static final int zxdg_black = 2131165357;
        public static final int zxdg_my_order_box_line_color = 2131165358;
        public static final int zxdg_bg = 2131165359;
        public static final int zxdg_view_songlist_item_bg = 2131165360;
        public static final int zxdg_fragment_contacts_item_text_color_selected = 2131165361;
        public static final int zxdg_fragment_contacts_item_text_color_normal = 2131165362;
        public static final int zxdg_zhu_se_diao = 2131165363;
        public static final int zxdg_top_title_bg = 2131165364;
        public static final int zxdg_top_title_text_color = 2131165365;
        public static final int zxdg_contact_conform_selector = 2131165366;
        public static final int zxdg_fragment_contacts_item_text_color = 2131165367;
    }

    /**
     * Dimension ids use type byte 0x08. Unlike the other groups, listing order is not id order.
     * The 42 names cover every entry from 0x7F080000 to 0x7F080029 exactly once, but in mixed
     * order. Because of this, the last line does not hold the highest index. The next free id is
     * 0x7F08002A.
     */
    public static final class Dimen {
        /**
         * 2131230744 is 0x7F080018, entry index 24. Its neighbours in this list are indexes 26 and
         * 25, not 23 and 25.
         */
        public static final int text_size_large = 2131230744;
        public static final int text_size_large_large = 2131230746;
        public static final int text_size_large_middle = 2131230745;
        public static final int text_size_middle = 2131230742;
        public static final int text_size_middle_large = 2131230743;
        public static final int text_size_middle_small = 2131230741;
        public static final int text_size_small = 2131230740;
        public static final int text_size_small_2 = 2131230739;
        public static final int activity_vertical_margin = 2131230737;
        public static final int pull_to_refresh_text_size_small = 2131230726;
        public static final int alphabet_size = 2131230733;
        public static final int ld_bar_padding_top = 2131230730;
        public static final int umeng_socialize_pad_window_height = 2131230734;
        public static final int pull_to_refresh_text_size_middle_small = 2131230725;
        public static final int umeng_socialize_pad_window_width = 2131230735;
        public static final int ld_rocker_padding_top = 2131230729;
        public static final int indicator_corner_radius = 2131230721;
        public static final int ld_right_wedith = 2131230731;
        public static final int header_footer_top_bottom_padding = 2131230724;
        public static final int ic_me_width = 2131230747;
        public static final int indicator_internal_padding = 2131230722;
        public static final int ic_me_height_2 = 2131230750;
        public static final int ic_share_width = 2131230753;
        public static final int zxdg_activity_vertical_margin = 2131230761;
        public static final int listen_item_child_btn_size = 2131230738;
        public static final int ic_me_height = 2131230748;
        public static final int ic_share_height = 2131230754;
        public static final int ld_scroll_wedith = 2131230732;
        public static final int markmao_footer_height = 2131230758;
        public static final int zxdg_activity_horizontal_margin = 2131230760;
        public static final int colorring_width = 2131230756;
        public static final int header_footer_left_right_padding = 2131230723;
        public static final int markmao_header_height = 2131230757;
        public static final int ic_me_width_2 = 2131230749;
        public static final int ic_me_hot_width = 2131230751;
        public static final int livehall_tab_textsize = 2131230727;
        public static final int activity_horizontal_margin = 2131230755;
        public static final int markmao_footer_padding = 2131230759;
        public static final int ic_me_hot_height = 2131230752;
        /**
         * Lowest dimension id, 0x7F080000. The highest, 0x7F080029, is
         * zxdg_activity_vertical_margin.
         */
        public static final int indicator_right_padding = 2131230720;
        public static final int ld_height = 2131230728;
        public static final int sidebar_text_size = 2131230736;
    }

    /**
     * Drawable ids use type byte 0x02. The 48 entries run from 0x0000 to 0x002F with no gaps, in
     * listing order.
     */
    public static final class Drawable2 {
        /**
         * 2130837504 is 0x7F020000. The last entry, dlg_btn_normal at 2130837551, is 0x7F02002F.
         */
        public static final int ad_plan = 2130837504;
        public static final int arrow_detail = 2130837505;
        public static final int arrows_down = 2130837506;
        public static final int arrows_up = 2130837507;
        public static final int background = 2130837508;
        public static final int backmask = 2130837509;
        public static final int bar_back_btn_normal = 2130837510;
        public static final int bar_back_btn_pressed = 2130837511;
        public static final int bar_layout_pressed = 2130837512;
        public static final int bg_chat_white = 2130837513;
        public static final int bottom_bar_bg = 2130837514;
        public static final int bottom_line_blue = 2130837515;
        public static final int bottom_line_gray = 2130837516;
        public static final int bottom_line_green = 2130837517;
        public static final int btn_call_normal = 2130837518;
        public static final int btn_dlg_close = 2130837519;
        public static final int btn_in_call = 2130837520;
        public static final int btn_next_normal = 2130837521;
        public static final int btn_next_pressed = 2130837522;
        public static final int btn_pause_normal = 2130837523;
        public static final int btn_pause_pressed = 2130837524;
        public static final int btn_play_normal = 2130837525;
        public static final int btn_play_pressed = 2130837526;
        public static final int btn_previous_normal = 2130837527;
        public static final int btn_previous_pressed = 2130837528;
        public static final int btn_redheart_normal = 2130837529;
        public static final int btn_redheart_pressed = 2130837530;
        public static final int btn_setting_check_no = 2130837531;
        public static final int btn_setting_check_no_disable = 2130837532;
        public static final int btn_setting_check_yes = 2130837533;
        public static final int btn_setting_check_yes_disable = 2130837534;
        public static final int btn_t9_toggle_show = 2130837535;
        public static final int call_proc_1 = 2130837536;
        public static final int call_proc_2 = 2130837537;
        public static final int call_proc_3 = 2130837538;
        public static final int call_proc_4 = 2130837539;
        public static final int comm_ic_loading = 2130837540;
        public static final int comm_selector_dlg_loading_ui = 2130837541;
        public static final int default_calling_icon = 2130837542;
        public static final int default_contact_icon = 2130837543;
        public static final int default_ptr_flip = 2130837544;
        public static final int default_ptr_rotate = 2130837545;
        public static final int dial_delete_normal = 2130837546;
        public static final int dial_delete_pressed = 2130837547;
        public static final int dial_input_bg = 2130837548;
        public static final int dlg_btn_left_normal = 2130837549;
        public static final int dlg_btn_left_pressed = 2130837550;
        public static final int dlg_btn_normal = 2130837551;
    }
}
