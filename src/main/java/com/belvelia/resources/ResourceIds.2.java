package com.belvelia.resources;

/**
 * All fields below are static final ints set from literals, so they are compile-time constants.
 * The Java compiler copies each value into every class that reads it. If a number here changes,
 * classes compiled against the old number keep it until they are rebuilt too. The same property
 * lets these names serve as switch case labels.
 */
public final class ResourceIds {

    /**
     * Each constant in this class has a distinct value. Most of them form one unbroken run from
     * 2130837552 to 2130837944, which is 393 values. That run follows the order of the names as
     * written. Three others, red, gray and transparent_background, sit in a separate run from
     * 2130838076 to 2130838078, for 396 constants in all. Code that checks an id against a range
     * must allow for both runs.
     */
    public static final class Drawable {
        /**
         * This is the first value of the main run. Each later name in the run is exactly one
         * higher than the one above it.
         */
        public static final int dlg_btn_pressed = 2130837552;
        public static final int dlg_btn_right_normal = 2130837553;
        public static final int dlg_btn_right_pressed = 2130837554;
        public static final int dlgbk_style = 2130837555;
        public static final int dot_black = 2130837556;
        public static final int dot_white = 2130837557;
        public static final int feilei_haoshengyin = 2130837558;
        public static final int feilei_tuijian = 2130837559;
        public static final int feilei_xinxiu = 2130837560;
        public static final int fengyun_title_logo = 2130837561;
        public static final int fenlai_meinv = 2130837562;
        public static final int fenlei_gaoxiao = 2130837563;
        public static final int fenlei_jingbao = 2130837564;
        public static final int fenlei_meng = 2130837565;
        public static final int fenlei_moren = 2130837566;
        public static final int fenlei_qita = 2130837567;
        public static final int foreground = 2130837568;
        public static final int frame_bg = 2130837569;
        /**
         * gray is outside the main run. It is 2130838077, between red (2130838076) and
         * transparent_background (2130838078). In this second run the values do not follow name
         * order, because red comes first. Do not assume adjacency with the names listed around it.
         */
        public static final int gray = 2130838077;
        public static final int group_bg = 2130837570;
        public static final int heartbeat_normal = 2130837571;
        public static final int heartbeat_pressed = 2130837572;
        public static final int ic_12530 = 2130837573;
        public static final int ic_act_atte_come = 2130837574;
        public static final int ic_act_atte_over = 2130837575;
        public static final int ic_act_call = 2130837576;
        public static final int ic_album_add = 2130837577;
        public static final int ic_album_blank = 2130837578;
        public static final int ic_app_recommend = 2130837579;
        public static final int ic_app_unknown = 2130837580;
        public static final int ic_arrow_down = 2130837581;
        public static final int ic_arrow_white = 2130837582;
        public static final int ic_askchat_logo = 2130837583;
        public static final int ic_atten_to_both = 2130837584;
        public static final int ic_atten_to_me = 2130837585;
        public static final int ic_atten_to_other = 2130837586;
        public static final int ic_back = 2130837587;
        public static final int ic_blank = 2130837588;
        public static final int ic_call_free = 2130837589;
        public static final int ic_call_free_char = 2130837590;
        public static final int ic_call_list_incoming = 2130837591;
        public static final int ic_call_list_missed = 2130837592;
        public static final int ic_call_list_outgoing = 2130837593;
        public static final int ic_call_list_reject = 2130837594;
        public static final int ic_call_normal = 2130837595;
        /**
         * The three call progress frames are consecutive, from 2130837596 to 2130837598.
         * ic_call_proc_1 + k is frame k + 1 for k from 0 to 2.
         */
        public static final int ic_call_proc_1 = 2130837596;
        public static final int ic_call_proc_2 = 2130837597;
        public static final int ic_call_proc_3 = 2130837598;
        /**
         * ic_checked_none, ic_checked_normal and ic_checked_pressed hold three adjacent values,
         * from 2130837599 to 2130837601, in that order.
         */
        public static final int ic_checked_none = 2130837599;
        public static final int ic_checked_normal = 2130837600;
        public static final int ic_checked_pressed = 2130837601;
        public static final int ic_colorring = 2130837602;
        public static final int ic_comm_settings = 2130837603;
        public static final int ic_contact_close = 2130837604;
        public static final int ic_contact_search = 2130837605;
        public static final int ic_copyright = 2130837606;
        public static final int ic_details = 2130837607;
        public static final int ic_discover_nav_event = 2130837608;
        public static final int ic_discover_nav_idea = 2130837609;
        public static final int ic_discover_nav_song = 2130837610;
        /**
         * ic_dot_dark and ic_dot_white (2130837611 and 2130837612) are distinct from dot_black and
         * dot_white (2130837556 and 2130837557). They are also distinct from selector_dot
         * (2130837778).
         */
        public static final int ic_dot_dark = 2130837611;
        public static final int ic_dot_white = 2130837612;
        public static final int ic_dynamic_add = 2130837613;
        public static final int ic_edit = 2130837614;
        public static final int ic_empty = 2130837615;
        public static final int ic_empty_photo = 2130837616;
        public static final int ic_events_zxdg = 2130837617;
        public static final int ic_female = 2130837618;
        public static final int ic_flower = 2130837619;
        public static final int ic_frequency = 2130837620;
        public static final int ic_gamecenter = 2130837621;
        public static final int ic_hongbao = 2130837622;
        public static final int ic_hot_fire = 2130837623;
        /**
         * ic_launcher (2130837624) and nineshow_ic_launcher (2130837730) are separate constants.
         * The same is true for indicator_arrow versus nineshow_indicator_arrow and
         * pulltorefresh_indicator_arrow, and for list_bg_hover versus nineshow_list_bg_hover. Each
         * name maps to its own value.
         */
        public static final int ic_launcher = 2130837624;
        public static final int ic_logo = 2130837625;
        public static final int ic_look_me = 2130837626;
        public static final int ic_make_active = 2130837627;
        public static final int ic_make_call = 2130837628;
        public static final int ic_make_reg = 2130837629;
        public static final int ic_male = 2130837630;
        public static final int ic_me_free = 2130837631;
        public static final int ic_me_make = 2130837632;
        public static final int ic_message_app = 2130837633;
        public static final int ic_ml_start = 2130837634;
        public static final int ic_more_white = 2130837635;
        public static final int ic_mysteryline = 2130837636;
        public static final int ic_mysteryline_logo = 2130837637;
        public static final int ic_progress = 2130837638;
        public static final int ic_radio_info = 2130837639;
        public static final int ic_share = 2130837640;
        public static final int ic_share_hongbao = 2130837641;
        public static final int ic_share_logo = 2130837642;
        public static final int ic_share_single = 2130837643;
        /**
         * Each "off" constant in these pairs is followed directly by its "on" constant. For
         * example, ic_socialize_qq_off is 2130837644 and ic_socialize_qq_on is 2130837645. The
         * same holds for qzone, sina, wechat and wxcircle.
         */
        public static final int ic_socialize_qq_off = 2130837644;
        public static final int ic_socialize_qq_on = 2130837645;
        public static final int ic_socialize_qzone_off = 2130837646;
        public static final int ic_socialize_qzone_on = 2130837647;
        public static final int ic_socialize_sina_off = 2130837648;
        public static final int ic_socialize_sina_on = 2130837649;
        public static final int ic_socialize_wechat_off = 2130837650;
        public static final int ic_socialize_wechat_on = 2130837651;
        public static final int ic_socialize_wxcircle_off = 2130837652;
        public static final int ic_socialize_wxcircle_on = 2130837653;
        public static final int ic_suggest = 2130837654;
        public static final int ic_tag_background = 2130837655;
        public static final int ic_tips_white = 2130837656;
        public static final int ic_trash = 2130837657;
        public static final int ic_vice_info = 2130837658;
        public static final int ic_vice_intro_charge = 2130837659;
        public static final int ic_vice_intro_easy = 2130837660;
        public static final int ic_vice_intro_safe = 2130837661;
        public static final int ic_vice_intro_use = 2130837662;
        public static final int ic_warn = 2130837663;
        public static final int ic_what_tip_normal = 2130837664;
        public static final int ic_what_tip_pressed = 2130837665;
        public static final int icon_dialer = 2130837666;
        public static final int icon_microphone = 2130837667;
        public static final int icon_microphone_circle = 2130837668;
        public static final int icon_microphone_circle_gray = 2130837669;
        public static final int icon_more_right = 2130837670;
        public static final int icon_phone_guild = 2130837671;
        public static final int icon_retry = 2130837672;
        public static final int icon_status_play = 2130837673;
        public static final int icon_voice_window_item_call = 2130837674;
        /**
         * These suffixes are zero-padded, so text order and numeric order agree here.
         * icon_volume01 + k is level k + 1. For example, icon_volume01 + 5 is icon_volume06, which
         * is 2130837680. This only holds while the suffixes stay two digits. A tenth level named
         * icon_volume010 or icon_volume10 would not land at icon_volume01 + 9.
         */
        public static final int icon_volume01 = 2130837675;
        public static final int icon_volume02 = 2130837676;
        public static final int icon_volume03 = 2130837677;
        public static final int icon_volume04 = 2130837678;
        public static final int icon_volume05 = 2130837679;
        public static final int icon_volume06 = 2130837680;
        public static final int icon_zaixianrenshu = 2130837681;
        public static final int img_event_baidu = 2130837682;
        public static final int img_me_background = 2130837683;
        /**
         * img_whatsnew_01 to img_whatsnew_04 are consecutive, from 2130837684 to 2130837687. Page
         * k, counting from 0, is img_whatsnew_01 + k.
         */
        public static final int img_whatsnew_01 = 2130837684;
        public static final int img_whatsnew_02 = 2130837685;
        public static final int img_whatsnew_03 = 2130837686;
        public static final int img_whatsnew_04 = 2130837687;
        /**
         * indicator_arrow, indicator_bg_bottom and indicator_bg_top are consecutive, from
         * 2130837688 to 2130837690. The pulltorefresh_ set of the same three names has its own
         * consecutive values, from 2130837751 to 2130837753.
         */
        public static final int indicator_arrow = 2130837688;
        public static final int indicator_bg_bottom = 2130837689;
        public static final int indicator_bg_top = 2130837690;
        public static final int item_border = 2130837691;
        public static final int item_border_235 = 2130837692;
        public static final int item_middle_line = 2130837693;
        public static final int layer_progress = 2130837694;
        public static final int list_bg_hover = 2130837695;
        public static final int listen_normal = 2130837696;
        public static final int listen_pressed = 2130837697;
        /**
         * The loading frames are numbered by plain text order of their names, not by their numeric
         * suffix. So loading_1 + 1 is loading_10 (2130837699), not loading_2. loading_2 only
         * follows at 2130837702, and loading_9 is the last frame at 2130837709. Deriving frame N
         * as loading_1 + (N - 1) therefore returns the wrong image from frame 2 onward. Look each
         * frame up by name instead.
         */
        public static final int loading_1 = 2130837698;
        public static final int loading_10 = 2130837699;
        public static final int loading_11 = 2130837700;
        public static final int loading_12 = 2130837701;
        /**
         * loading_2 comes after loading_12 because "loading_12" sorts before "loading_2" as text.
         */
        public static final int loading_2 = 2130837702;
        public static final int loading_3 = 2130837703;
        public static final int loading_4 = 2130837704;
        public static final int loading_5 = 2130837705;
        public static final int loading_6 = 2130837706;
        public static final int loading_7 = 2130837707;
        public static final int loading_8 = 2130837708;
        public static final int loading_9 = 2130837709;
        /**
         * loading_img and loading_progress follow the frames in the run. A loop that runs past
         * loading_9 reaches these, not another frame.
         */
        public static final int loading_img = 2130837710;
        public static final int loading_progress = 2130837711;
        public static final int logo_91 = 2130837712;
        public static final int logo_lenovomm = 2130837713;
        public static final int mainpage_moren = 2130837714;
        public static final int mask_circle = 2130837715;
        public static final int me_normal = 2130837716;
        public static final int me_pressed = 2130837717;
        public static final int ml_connecting = 2130837718;
        public static final int ml_start = 2130837719;
        public static final int ml_start_title = 2130837720;
        public static final int nav_menu_more = 2130837721;
        public static final int nineshow_anthor = 2130837722;
        public static final int nineshow_cover = 2130837723;
        public static final int nineshow_default_240x240 = 2130837724;
        public static final int nineshow_default_720x291 = 2130837725;
        public static final int nineshow_home_loading = 2130837726;
        public static final int nineshow_home_net_error = 2130837727;
        public static final int nineshow_home_splite = 2130837728;
        public static final int nineshow_ic_action_search = 2130837729;
        public static final int nineshow_ic_launcher = 2130837730;
        public static final int nineshow_indicator_arrow = 2130837731;
        public static final int nineshow_list_bg_hover = 2130837732;
        public static final int nineshow_plan_black = 2130837733;
        public static final int nineshow_plan_white = 2130837734;
        public static final int nineshow_play = 2130837735;
        public static final int nineshow_transparent = 2130837736;
        public static final int ns_livehall_ad_dot_bg = 2130837737;
        public static final int ns_livehall_type_choice_pop_item_bg = 2130837738;
        public static final int ns_rotate_progress = 2130837739;
        public static final int offer_selector_btn_normal_bg = 2130837740;
        public static final int offer_selector_btn_round_rectangle_bg = 2130837741;
        public static final int offer_selector_top_switch = 2130837742;
        public static final int offer_shape_round_rectangle_bg_focus = 2130837743;
        public static final int offer_shape_round_rectangle_bg_normal = 2130837744;
        public static final int offer_shape_tv_task_cando_bg = 2130837745;
        public static final int offer_shape_tv_task_cannotdo_bg = 2130837746;
        public static final int offer_shape_tv_task_complete_bg = 2130837747;
        public static final int pull_refresh_logo = 2130837748;
        public static final int pulltorefresh_default_ptr_flip = 2130837749;
        public static final int pulltorefresh_default_ptr_rotate = 2130837750;
        public static final int pulltorefresh_indicator_arrow = 2130837751;
        public static final int pulltorefresh_indicator_bg_bottom = 2130837752;
        public static final int pulltorefresh_indicator_bg_top = 2130837753;
        public static final int push = 2130837754;
        public static final int recommend_list_arrow_down = 2130837755;
        public static final int recommend_list_arrow_up = 2130837756;
        /**
         * red is 2130838076, the lowest value of the separate run. It is 132 above the last value
         * of the main run, umeng_socialize_share_pic (2130837944).
         */
        public static final int red = 2130838076;
        public static final int refresh_arrow_down = 2130837757;
        public static final int refresh_arrow_up = 2130837758;
        public static final int refresh_loading = 2130837759;
        public static final int selector_bar_back_btn = 2130837760;
        public static final int selector_bar_btn_back = 2130837761;
        public static final int selector_bar_btn_back_transparent = 2130837762;
        public static final int selector_btn_blue = 2130837763;
        public static final int selector_btn_border_ffb0b0b0_1px = 2130837764;
        public static final int selector_btn_callout_recommend = 2130837765;
        public static final int selector_btn_circle = 2130837766;
        public static final int selector_btn_green = 2130837767;
        public static final int selector_btn_red = 2130837768;
        public static final int selector_btn_user_oper_bg = 2130837769;
        public static final int selector_button_item = 2130837770;
        public static final int selector_call_free_btn = 2130837771;
        public static final int selector_call_normal_btn = 2130837772;
        public static final int selector_contact_item = 2130837773;
        public static final int selector_dlg_button = 2130837774;
        public static final int selector_dlg_left_button = 2130837775;
        public static final int selector_dlg_right_button = 2130837776;
        public static final int selector_dlg_ui = 2130837777;
        public static final int selector_dot = 2130837778;
        public static final int selector_history_check_more = 2130837779;
        public static final int selector_history_check_none = 2130837780;
        public static final int selector_item_border = 2130837781;
        public static final int selector_item_border2 = 2130837782;
        public static final int selector_list_item = 2130837783;
        public static final int selector_listen_item_group = 2130837784;
        public static final int selector_player_next = 2130837785;
        public static final int selector_player_play = 2130837786;
        public static final int selector_player_previous = 2130837787;
        public static final int selector_setting_check_btn = 2130837788;
        public static final int selector_sift_btn_bg = 2130837789;
        public static final int selector_t9_delete_dial = 2130837790;
        public static final int selector_t9_dial_key = 2130837791;
        public static final int selector_t9_show = 2130837792;
        public static final int selector_t9_what_tip = 2130837793;
        public static final int selector_top_switch = 2130837794;
        public static final int selector_try_code_btn = 2130837795;
        public static final int selector_user_stat_background = 2130837796;
        public static final int shake_umeng_socialize_close = 2130837797;
        public static final int shake_umeng_socialize_close_button_style = 2130837798;
        public static final int shake_umeng_socialize_close_pressed = 2130837799;
        public static final int shake_umeng_socialize_edittext_corner = 2130837800;
        public static final int shake_umeng_socialize_imgview_border = 2130837801;
        public static final int shake_umeng_socialize_preview_edit_corners_style = 2130837802;
        public static final int shake_umeng_socialize_shake_layout_corner = 2130837803;
        public static final int shake_umeng_socialize_share_btn_style = 2130837804;
        public static final int shape_border_ff50cf12_1dp = 2130837805;
        public static final int shape_border_ff50cf12_1dp_4c = 2130837806;
        public static final int shape_border_ffb0b0b0_1dp = 2130837807;
        public static final int shape_border_ffb0b0b0_1px = 2130837808;
        public static final int shape_btn_callout_recommend_nor = 2130837809;
        public static final int shape_btn_callout_recommend_pre = 2130837810;
        public static final int shape_input_border = 2130837811;
        public static final int shape_message_time_bg = 2130837812;
        public static final int shape_oval_b_bordergrey_f_white_1dp = 2130837813;
        public static final int shape_oval_b_playgreen_f_white_1dp = 2130837814;
        public static final int shape_oval_red = 2130837815;
        public static final int shape_remind_circle = 2130837816;
        public static final int shape_search_circle = 2130837817;
        public static final int shape_section_toast = 2130837818;
        public static final int shape_sex_female = 2130837819;
        public static final int shape_sex_male = 2130837820;
        public static final int shape_sidebar_background_pressed = 2130837821;
        public static final int shape_tip_zone_dash = 2130837822;
        public static final int shape_tip_zone_dash_white = 2130837823;
        public static final int shape_top_switch_border = 2130837824;
        public static final int splash_logo = 2130837825;
        public static final int talk_normal = 2130837826;
        public static final int talk_pressed = 2130837827;
        public static final int top_bar_bg = 2130837828;
        /**
         * transparent (2130837829) and transparent_background (2130838078) are different constants
         * with different values. Passing one where the other is expected selects a different
         * resource.
         */
        public static final int transparent = 2130837829;
        /**
         * This is the highest value in the class. It is still below Integer.MAX_VALUE (2147483647)
         * by 16645569, so every value here is a positive int.
         */
        public static final int transparent_background = 2130838078;
        /**
         * Each typeicon name is followed by its "_checked" form, one higher. For example,
         * typeicon_gaoxiao is 2130837830 and typeicon_gaoxiao_checked is 2130837831. This pairing
         * holds for all nine names from gaoxiao to zhibo.
         */
        public static final int typeicon_gaoxiao = 2130837830;
        public static final int typeicon_gaoxiao_checked = 2130837831;
        public static final int typeicon_haoshengyin = 2130837832;
        public static final int typeicon_haoshengyin_checked = 2130837833;
        public static final int typeicon_jingbao = 2130837834;
        public static final int typeicon_jingbao_checked = 2130837835;
        public static final int typeicon_mengmei = 2130837836;
        public static final int typeicon_mengmei_checked = 2130837837;
        public static final int typeicon_nvshen = 2130837838;
        public static final int typeicon_nvshen_checked = 2130837839;
        public static final int typeicon_remen = 2130837840;
        public static final int typeicon_remen_checked = 2130837841;
        public static final int typeicon_tuijian = 2130837842;
        public static final int typeicon_tuijian_checked = 2130837843;
        public static final int typeicon_xinxiu = 2130837844;
        public static final int typeicon_xinxiu_checked = 2130837845;
        public static final int typeicon_zhibo = 2130837846;
        public static final int typeicon_zhibo_checked = 2130837847;
        public static final int umeng_common_gradient_green = 2130837848;
        public static final int umeng_common_gradient_orange = 2130837849;
        public static final int umeng_common_gradient_red = 2130837850;
        public static final int umeng_socialize_action_back = 2130837851;
        public static final int umeng_socialize_action_back_normal = 2130837852;
        public static final int umeng_socialize_action_back_selected = 2130837853;
        public static final int umeng_socialize_action_like = 2130837854;
        public static final int umeng_socialize_action_personal_icon = 2130837855;
        public static final int umeng_socialize_action_personal_normal = 2130837856;
        public static final int umeng_socialize_action_personal_selected = 2130837857;
        public static final int umeng_socialize_action_share_icon = 2130837858;
        public static final int umeng_socialize_action_share_normal = 2130837859;
        public static final int umeng_socialize_action_share_selected = 2130837860;
        public static final int umeng_socialize_action_unlike = 2130837861;
        public static final int umeng_socialize_actionbar_bg = 2130837862;
        public static final int umeng_socialize_at_button = 2130837863;
        public static final int umeng_socialize_at_normal = 2130837864;
        public static final int umeng_socialize_at_selected = 2130837865;
        public static final int umeng_socialize_bind_bg = 2130837866;
        public static final int umeng_socialize_button_blue = 2130837867;
        public static final int umeng_socialize_button_grey = 2130837868;
        public static final int umeng_socialize_button_grey_blue = 2130837869;
        public static final int umeng_socialize_button_login = 2130837870;
        public static final int umeng_socialize_button_login_normal = 2130837871;
        public static final int umeng_socialize_button_login_pressed = 2130837872;
        public static final int umeng_socialize_button_red = 2130837873;
        public static final int umeng_socialize_button_red_blue = 2130837874;
        public static final int umeng_socialize_button_white = 2130837875;
        public static final int umeng_socialize_button_white_blue = 2130837876;
        public static final int umeng_socialize_checked = 2130837877;
        public static final int umeng_socialize_comment_bg = 2130837878;
        public static final int umeng_socialize_comment_icon = 2130837879;
        public static final int umeng_socialize_comment_item_bg_shape = 2130837880;
        public static final int umeng_socialize_comment_normal = 2130837881;
        public static final int umeng_socialize_comment_selected = 2130837882;
        public static final int umeng_socialize_commnet_header_bg = 2130837883;
        public static final int umeng_socialize_default_avatar = 2130837884;
        public static final int umeng_socialize_divider_line = 2130837885;
        public static final int umeng_socialize_douban_off = 2130837886;
        public static final int umeng_socialize_douban_on = 2130837887;
        public static final int umeng_socialize_evernote = 2130837888;
        public static final int umeng_socialize_evernote_gray = 2130837889;
        public static final int umeng_socialize_facebook = 2130837890;
        public static final int umeng_socialize_facebook_close = 2130837891;
        public static final int umeng_socialize_facebook_off = 2130837892;
        public static final int umeng_socialize_fetch_image = 2130837893;
        public static final int umeng_socialize_fetch_location_disabled = 2130837894;
        public static final int umeng_socialize_flickr = 2130837895;
        public static final int umeng_socialize_flickr_gray = 2130837896;
        public static final int umeng_socialize_follow_check = 2130837897;
        public static final int umeng_socialize_follow_off = 2130837898;
        public static final int umeng_socialize_follow_on = 2130837899;
        public static final int umeng_socialize_gmail_off = 2130837900;
        public static final int umeng_socialize_gmail_on = 2130837901;
        public static final int umeng_socialize_google = 2130837902;
        public static final int umeng_socialize_instagram_off = 2130837903;
        public static final int umeng_socialize_instagram_on = 2130837904;
        public static final int umeng_socialize_kakao = 2130837905;
        public static final int umeng_socialize_kakao_gray = 2130837906;
        public static final int umeng_socialize_laiwang = 2130837907;
        public static final int umeng_socialize_laiwang_dynamic = 2130837908;
        public static final int umeng_socialize_laiwang_dynamic_gray = 2130837909;
        public static final int umeng_socialize_laiwang_gray = 2130837910;
        public static final int umeng_socialize_light_bar_bg = 2130837911;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837912;
        public static final int umeng_socialize_line = 2130837913;
        public static final int umeng_socialize_line_gray = 2130837914;
        public static final int umeng_socialize_linkedin = 2130837915;
        public static final int umeng_socialize_linkedin_gray = 2130837916;
        public static final int umeng_socialize_location_grey = 2130837917;
        public static final int umeng_socialize_location_ic = 2130837918;
        public static final int umeng_socialize_location_mark = 2130837919;
        public static final int umeng_socialize_location_off = 2130837920;
        public static final int umeng_socialize_location_on = 2130837921;
        public static final int umeng_socialize_nav_bar_bg = 2130837922;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837923;
        public static final int umeng_socialize_oauth_check = 2130837924;
        public static final int umeng_socialize_oauth_check_off = 2130837925;
        public static final int umeng_socialize_oauth_check_on = 2130837926;
        public static final int umeng_socialize_pinterest = 2130837927;
        public static final int umeng_socialize_pinterest_gray = 2130837928;
        public static final int umeng_socialize_pocket = 2130837929;
        public static final int umeng_socialize_pocket_gray = 2130837930;
        public static final int umeng_socialize_pulltorefresh_arrow = 2130837931;
        public static final int umeng_socialize_pv = 2130837932;
        /**
         * Like the ic_socialize pairs above, each "_off" here is one below its "_on". For example,
         * umeng_socialize_qq_off is 2130837933 and umeng_socialize_qq_on is 2130837934. These
         * values differ from the ic_socialize_qq pair, so the two sets are not interchangeable.
         */
        public static final int umeng_socialize_qq_off = 2130837933;
        public static final int umeng_socialize_qq_on = 2130837934;
        public static final int umeng_socialize_qzone_off = 2130837935;
        public static final int umeng_socialize_qzone_on = 2130837936;
        public static final int umeng_socialize_refersh = 2130837937;
        public static final int umeng_socialize_renren_off = 2130837938;
        public static final int umeng_socialize_renren_on = 2130837939;
        public static final int umeng_socialize_search_icon = 2130837940;
        public static final int umeng_socialize_shape_solid_black = 2130837941;
        public static final int umeng_socialize_shape_solid_grey = 2130837942;
        public static final int umeng_socialize_share_music = 2130837943;
        /**
         * This is the last value of the main run, 2130837944. No constant in this class uses the
         * values from 2130837945 to 2130838075.
         */
        public static final int umeng_socialize_share_pic = 2130837944;
    }
}
