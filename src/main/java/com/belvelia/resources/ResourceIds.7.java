package com.belvelia.resources;

// Generated resource ids; the nested String class maps string resource names to their integer ids.
public final class ResourceIds {

    /**
     * Inside ResourceIds, and in any file that imports this nested class, the simple name String
     * means this class and hides java.lang.String. Text values in those places need the full name
     * java.lang.String. The class holds only int constants, so it has no state and needs no
     * instance.
     */
    public static final class String {
        /**
         * Every field is a compile-time constant, so the compiler copies the literal into each
         * class that reads it. After a value changes here, every class that uses it must be
         * rebuilt, or it keeps the old number. The ids are plain ints rather than a separate type,
         * so any int compiles where one of these is expected, and the compiler never catches a
         * wrong id.
         */
        public static final int oher_signature_hint = 0x7f0a026d;
        public static final int play_already_first = 0x7f0a0226;
        public static final int play_already_last = 0x7f0a0227;
        public static final int play_hot = 0x7f0a0085;
        public static final int play_hot_ten_thousand = 0x7f0a0086;
        public static final int play_loading = 0x7f0a0228;
        public static final int play_no_res = 0x7f0a0225;
        public static final int pocket_content = 0x7f0a00be;
        public static final int pocket_no_client = 0x7f0a00bd;
        public static final int pocket_showword = 0x7f0a00bc;
        public static final int product_about_title = 0x7f0a018d;
        public static final int product_agreement_title = 0x7f0a0190;
        public static final int product_qa_title = 0x7f0a0195;
        public static final int publish_success = 0x7f0a02a3;
        /**
         * Names are sorted alphabetically but values are not, so the order of the declarations
         * says nothing about the order of the ids. For example, bottom_pull is 0x7f0a0003,
         * bottom_release is 0x7f0a0004 and bottom_refreshing is 0x7f0a0005, yet the names list
         * refreshing before release. Code that steps through states by adding to an id must follow
         * the values, not this listing.
         */
        public static final int pull_to_refresh_bottom_pull = 0x7f0a0003;
        public static final int pull_to_refresh_bottom_refreshing = 0x7f0a0005;
        public static final int pull_to_refresh_bottom_release = 0x7f0a0004;
        /**
         * In value order the footer ids run nomore_data 0x7f0a0006, hint 0x7f0a0007, loading
         * 0x7f0a0008, which differs from the alphabetical order shown here.
         */
        public static final int pull_to_refresh_footer_hint = 0x7f0a0007;
        public static final int pull_to_refresh_footer_loading = 0x7f0a0008;
        public static final int pull_to_refresh_footer_nomore_data = 0x7f0a0006;
        public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0a000c;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0a000e;
        public static final int pull_to_refresh_from_bottom_release_label = 0x7f0a000d;
        public static final int pull_to_refresh_pull_label = 0x7f0a0077;
        public static final int pull_to_refresh_refreshing_label = 0x7f0a0079;
        public static final int pull_to_refresh_release_label = 0x7f0a0078;
        public static final int pull_to_refresh_tap_label = 0x7f0a00bf;
        /**
         * The top set uses the same pattern three steps lower: pull 0x7f0a0000, release
         * 0x7f0a0001, refreshing 0x7f0a0002. So both the top and the bottom sets run pull,
         * release, refreshing in value order, and each starts exactly three below the other's
         * matching state.
         */
        public static final int pull_to_refresh_top_pull = 0x7f0a0000;
        public static final int pull_to_refresh_top_refreshing = 0x7f0a0002;
        public static final int pull_to_refresh_top_release = 0x7f0a0001;
        public static final int pull_to_sync_from_up_pull_label = 0x7f0a0088;
        public static final int pull_to_sync_from_up_refreshing_label = 0x7f0a008a;
        public static final int pull_to_sync_from_up_release_label = 0x7f0a0089;
        public static final int pull_up_last_refresh = 0x7f0a007d;
        public static final int pull_up_to_refresh_pull_label = 0x7f0a007a;
        public static final int pull_up_to_refresh_refreshing_label = 0x7f0a007c;
        public static final int pull_up_to_refresh_release_label = 0x7f0a007b;
        public static final int radio_info_title = 0x7f0a014e;
        public static final int radio_publicity_tip = 0x7f0a018b;
        /**
         * In value order the recent_call units run from the smallest unit up: idle 0x7f0a01c7, min
         * 0x7f0a01c8, hour 0x7f0a01c9, day 0x7f0a01ca, month 0x7f0a01cb, year 0x7f0a01cc. The
         * alphabetical listing scatters them.
         */
        public static final int recent_call_day = 0x7f0a01ca;
        public static final int recent_call_hour = 0x7f0a01c9;
        public static final int recent_call_idle = 0x7f0a01c7;
        public static final int recent_call_min = 0x7f0a01c8;
        public static final int recent_call_month = 0x7f0a01cb;
        public static final int recent_call_year = 0x7f0a01cc;
        public static final int recent_online_txt = 0x7f0a02aa;
        public static final int record_audition_play = 0x7f0a02e2;
        public static final int record_audition_stop = 0x7f0a02e3;
        public static final int record_prepare = 0x7f0a02d9;
        public static final int record_rerecording = 0x7f0a02e0;
        public static final int record_start = 0x7f0a02da;
        public static final int record_started = 0x7f0a02db;
        public static final int record_stop = 0x7f0a02dd;
        public static final int record_stoped = 0x7f0a02df;
        public static final int record_submit = 0x7f0a02e1;
        public static final int record_time = 0x7f0a02dc;
        public static final int record_time_invalid = 0x7f0a02e4;
        public static final int record_tip_time = 0x7f0a02de;
        /**
         * The record ids form one block of fourteen values with no gaps, from title_dynamic at
         * 0x7f0a02d7 to time_invalid at 0x7f0a02e4. In value order the steps run title_dynamic,
         * title_sign, prepare, start, started, time, stop, tip_time, stoped, rerecording, submit,
         * audition_play, audition_stop, time_invalid.
         */
        public static final int record_title_dynamic = 0x7f0a02d7;
        public static final int record_title_sign = 0x7f0a02d8;
        public static final int reg_code_edit_hint = 0x7f0a0159;
        public static final int reg_code_input_failed = 0x7f0a015b;
        public static final int reg_input_num_tip = 0x7f0a0154;
        public static final int reg_input_pwd_tip = 0x7f0a015d;
        public static final int reg_num_prefix = 0x7f0a0158;
        public static final int reg_num_tip = 0x7f0a015c;
        public static final int reg_phone_edit_hint = 0x7f0a0157;
        public static final int reg_pwd_edit_hint = 0x7f0a015e;
        public static final int register_link = 0x7f0a0162;
        public static final int register_or_login_btn = 0x7f0a0152;
        public static final int report_success = 0x7f0a02a1;
        public static final int save = 0x7f0a026f;
        public static final int score_current_reward_tip_txt = 0x7f0a016e;
        public static final int score_current_use_tip_txt = 0x7f0a016f;
        public static final int score_reward_text = 0x7f0a016d;
        public static final int send = 0x7f0a0271;
        public static final int server_app_name = 0x7f0a0059;
        public static final int server_yingbang_name = 0x7f0a005a;
        public static final int settings_autoanswer_txt = 0x7f0a018f;
        public static final int share_app_title = 0x7f0a023f;
        public static final int share_diditaxi_hongbao = 0x7f0a0252;
        public static final int share_huafei_hongbao = 0x7f0a0257;
        public static final int share_increase_format = 0x7f0a024a;
        public static final int share_to_qq_title = 0x7f0a0246;
        public static final int share_to_qzone_title = 0x7f0a0249;
        public static final int share_to_sina_title = 0x7f0a0247;
        public static final int share_to_wechat_title = 0x7f0a0245;
        public static final int share_to_wxcircle_title = 0x7f0a0248;
        public static final int show_girl = 0x7f0a005c;
        public static final int show_pwd_chk_text = 0x7f0a015f;
        public static final int show_t9_keypad_txt = 0x7f0a01bb;
        public static final int sift_askchat_val = 0x7f0a02ad;
        public static final int sift_heartbeat_val = 0x7f0a02ac;
        public static final int sift_look_attention = 0x7f0a02ae;
        public static final int sift_look_boy = 0x7f0a02af;
        public static final int sift_look_girl = 0x7f0a02b0;
        public static final int sift_publish_all = 0x7f0a02b1;
        public static final int sift_publish_ing = 0x7f0a02b2;
        public static final int sift_txt = 0x7f0a02ab;
        public static final int single_add_desc_center = 0x7f0a024d;
        public static final int single_add_desc_end = 0x7f0a024e;
        public static final int single_add_desc_start = 0x7f0a024c;
        public static final int single_add_input_hint = 0x7f0a0250;
        public static final int single_add_submit = 0x7f0a024f;
        public static final int single_add_title = 0x7f0a024b;
        public static final int start_me_tip = 0x7f0a0126;
        public static final int string_live = 0x7f0a005d;
        public static final int string_live_hall = 0x7f0a005e;
        public static final int submit_suggest_btn = 0x7f0a025e;
        public static final int suggest_content_hint = 0x7f0a025d;
        /**
         * Each key has a dial id and a val id that are one apart. Key 1 is 0x7f0a01a3 and
         * 0x7f0a01a4, and key 9 is 0x7f0a01b3 and 0x7f0a01b4. In value order the keys run 1 to 9,
         * then 0 at 0x7f0a01b5, star at 0x7f0a01b7 and well at 0x7f0a01b9. So digit 0 comes after
         * 9, not before 1.
         */
        public static final int t9_key_dial_0 = 0x7f0a01b5;
        public static final int t9_key_dial_1 = 0x7f0a01a3;
        public static final int t9_key_dial_2 = 0x7f0a01a5;
        public static final int t9_key_dial_3 = 0x7f0a01a7;
        public static final int t9_key_dial_4 = 0x7f0a01a9;
        public static final int t9_key_dial_5 = 0x7f0a01ab;
        public static final int t9_key_dial_6 = 0x7f0a01ad;
        public static final int t9_key_dial_7 = 0x7f0a01af;
        public static final int t9_key_dial_8 = 0x7f0a01b1;
        public static final int t9_key_dial_9 = 0x7f0a01b3;
        public static final int t9_key_dial_star = 0x7f0a01b7;
        public static final int t9_key_dial_well = 0x7f0a01b9;
        /**
         * Every val id is its dial id plus one, including star (0x7f0a01b7 and 0x7f0a01b8) and
         * well (0x7f0a01b9 and 0x7f0a01ba). Nothing here enforces that offset, so a table that
         * pairs them should name both constants rather than compute one from the other.
         */
        public static final int t9_key_val_0 = 0x7f0a01b6;
        public static final int t9_key_val_1 = 0x7f0a01a4;
        public static final int t9_key_val_2 = 0x7f0a01a6;
        public static final int t9_key_val_3 = 0x7f0a01a8;
        public static final int t9_key_val_4 = 0x7f0a01aa;
        public static final int t9_key_val_5 = 0x7f0a01ac;
        public static final int t9_key_val_6 = 0x7f0a01ae;
        public static final int t9_key_val_7 = 0x7f0a01b0;
        public static final int t9_key_val_8 = 0x7f0a01b2;
        public static final int t9_key_val_9 = 0x7f0a01b4;
        public static final int t9_key_val_star = 0x7f0a01b8;
        public static final int t9_key_val_well = 0x7f0a01ba;
        public static final int talk_contact_rdo = 0x7f0a0141;
        public static final int talk_history_rdo = 0x7f0a0140;
        /**
         * The test_ ids run without gaps from test_number at 0x7f0a0115 to test_price at
         * 0x7f0a0122. Their value order differs from the alphabetical order, just as elsewhere in
         * this class.
         */
        public static final int test_age = 0x7f0a011d;
        public static final int test_astrology = 0x7f0a011e;
        public static final int test_data_full = 0x7f0a011f;
        public static final int test_date = 0x7f0a0119;
        public static final int test_datetime = 0x7f0a011a;
        public static final int test_gift_num = 0x7f0a0121;
        public static final int test_location = 0x7f0a0120;
        public static final int test_number = 0x7f0a0115;
        public static final int test_price = 0x7f0a0122;
        public static final int test_radio_number = 0x7f0a0116;
        public static final int test_redheart_num = 0x7f0a0118;
        public static final int test_time = 0x7f0a011c;
        public static final int test_time_length = 0x7f0a011b;
        public static final int test_username = 0x7f0a0117;
        /**
         * The timeline_publish set takes the six ids just below recent_call, from now at
         * 0x7f0a01c1 to year at 0x7f0a01c6, in the same smallest-first order. The two sets are
         * separate ids, so changing the text behind one set does not change the other.
         */
        public static final int timeline_publish_day = 0x7f0a01c4;
        public static final int timeline_publish_hour = 0x7f0a01c3;
        public static final int timeline_publish_min = 0x7f0a01c2;
        public static final int timeline_publish_month = 0x7f0a01c5;
        public static final int timeline_publish_now = 0x7f0a01c1;
        public static final int timeline_publish_year = 0x7f0a01c6;
        public static final int tip_get_userinfo_failure = 0x7f0a0221;
        public static final int tips_down_use_mobile_net = 0x7f0a008d;
        public static final int tips_use_mobile_net = 0x7f0a008e;
        public static final int title_activity_about = 0x7f0a0194;
        public static final int title_activity_app_recommend = 0x7f0a0267;
        public static final int title_activity_askchat = 0x7f0a02a5;
        public static final int title_activity_authenticator = 0x7f0a0253;
        public static final int title_activity_call_out = 0x7f0a0147;
        public static final int title_activity_color_ring = 0x7f0a02ec;
        public static final int title_activity_contact_details = 0x7f0a013f;
        public static final int title_activity_contact_search = 0x7f0a0241;
        public static final int title_activity_discover = 0x7f0a0237;
        public static final int title_activity_discover_song = 0x7f0a023e;
        public static final int title_activity_earn_desc = 0x7f0a029f;
        public static final int title_activity_edit_img_txt_dynamic = 0x7f0a02d1;
        public static final int title_activity_edit_signature = 0x7f0a0297;
        public static final int title_activity_event_banner = 0x7f0a02b9;
        public static final int title_activity_events = 0x7f0a0256;
        public static final int title_activity_events_zxdg = 0x7f0a025b;
        public static final int title_activity_forget_step1 = 0x7f0a0164;
        public static final int title_activity_forget_step2 = 0x7f0a0165;
        public static final int title_activity_forget_step3 = 0x7f0a0166;
        public static final int title_activity_game_browser = 0x7f0a0260;
        public static final int title_activity_game_center = 0x7f0a025f;
        public static final int title_activity_guide = 0x7f0a0269;
        public static final int title_activity_heartbeat = 0x7f0a0135;
        public static final int title_activity_history_details = 0x7f0a013e;
        public static final int title_activity_idea = 0x7f0a0243;
        public static final int title_activity_image_pager = 0x7f0a0298;
        /**
         * image_pager is 0x7f0a0298 and image_pager2 is 0x7f0a02d5. They are two unrelated ids,
         * not neighbours, so one cannot be found from the other.
         */
        public static final int title_activity_image_pager2 = 0x7f0a02d5;
        public static final int title_activity_line_call_out = 0x7f0a02b6;
        public static final int title_activity_listen = 0x7f0a0132;
        public static final int title_activity_login = 0x7f0a0160;
        public static final int title_activity_main_tab = 0x7f0a013c;
        public static final int title_activity_me = 0x7f0a0134;
        public static final int title_activity_me_charge_free = 0x7f0a0167;
        public static final int title_activity_me_charge_make = 0x7f0a0170;
        public static final int title_activity_me_radio = 0x7f0a018a;
        public static final int title_activity_me_score = 0x7f0a016c;
        public static final int title_activity_me_suggest = 0x7f0a025c;
        public static final int title_activity_me_vice_intro = 0x7f0a017a;
        public static final int title_activity_me_vice_reg = 0x7f0a0179;
        public static final int title_activity_me_vice_setting = 0x7f0a017b;
        public static final int title_activity_message = 0x7f0a025a;
        public static final int title_activity_mysteryline = 0x7f0a0261;
        public static final int title_activity_mysteryline_callout = 0x7f0a0262;
        public static final int title_activity_offer_wall = 0x7f0a029b;
        public static final int title_activity_offer_wall_detial = 0x7f0a029c;
        public static final int title_activity_question_and_answer = 0x7f0a0196;
        public static final int title_activity_record = 0x7f0a02d6;
        public static final int title_activity_red_packet = 0x7f0a0251;
        public static final int title_activity_reg_step1 = 0x7f0a012a;
        public static final int title_activity_reg_step2 = 0x7f0a012b;
        public static final int title_activity_reg_step3 = 0x7f0a012c;
        public static final int title_activity_review_dynamic = 0x7f0a02d0;
        public static final int title_activity_review_head = 0x7f0a029a;
        public static final int title_activity_review_user = 0x7f0a02a0;
        public static final int title_activity_select_city = 0x7f0a0295;
        public static final int title_activity_select_contact = 0x7f0a0254;
        public static final int title_activity_select_tags = 0x7f0a0296;
        public static final int title_activity_settings = 0x7f0a018c;
        public static final int title_activity_share_app = 0x7f0a0244;
        public static final int title_activity_show = 0x7f0a0136;
        public static final int title_activity_start_me = 0x7f0a013b;
        public static final int title_activity_talk = 0x7f0a0133;
        public static final int title_activity_text_edit = 0x7f0a0294;
        public static final int title_activity_user = 0x7f0a026a;
        public static final int title_activity_user_agreement = 0x7f0a0153;
        public static final int title_activity_user_edit = 0x7f0a026e;
        public static final int try_get_code = 0x7f0a015a;
        public static final int tumblr_content = 0x7f0a00fa;
        public static final int tumblr_no_client = 0x7f0a00f9;
        public static final int tumblr_no_content = 0x7f0a00fb;
        public static final int tumblr_showword = 0x7f0a00f8;
        /**
         * The umeng_common ids hold the highest values in this class, 0x7f0a02ee to 0x7f0a02fc.
         * The umeng_socialize ids fall between 0x7f0a00b2 and 0x7f0a00f6. Both groups share the
         * 0x7f0a range with the rest of the names, so every name in this class must stay distinct,
         * whatever its prefix.
         */
        public static final int umeng_common_action_cancel = 0x7f0a02f2;
        public static final int umeng_common_action_continue = 0x7f0a02f1;
        public static final int umeng_common_action_info_exist = 0x7f0a02ee;
        public static final int umeng_common_action_pause = 0x7f0a02f0;
        public static final int umeng_common_download_failed = 0x7f0a02f8;
        public static final int umeng_common_download_finish = 0x7f0a02f9;
        public static final int umeng_common_download_notification_prefix = 0x7f0a02f3;
        public static final int umeng_common_icon = 0x7f0a02fc;
        public static final int umeng_common_info_interrupt = 0x7f0a02ef;
        public static final int umeng_common_network_break_alert = 0x7f0a02f7;
        public static final int umeng_common_patch_finish = 0x7f0a02fa;
        public static final int umeng_common_pause_notification_prefix = 0x7f0a02f4;
        public static final int umeng_common_silent_download_finish = 0x7f0a02fb;
        public static final int umeng_common_start_download_notification = 0x7f0a02f5;
        public static final int umeng_common_start_patch_notification = 0x7f0a02f6;
        public static final int umeng_example_home_btn_plus = 0x7f0a00f0;
        public static final int umeng_socialize_back = 0x7f0a00c3;
        public static final int umeng_socialize_cancel_btn_str = 0x7f0a00f3;
        public static final int umeng_socialize_comment = 0x7f0a00c1;
        public static final int umeng_socialize_comment_detail = 0x7f0a00c2;
        public static final int umeng_socialize_content_hint = 0x7f0a00f2;
        public static final int umeng_socialize_friends = 0x7f0a00c5;
        public static final int umeng_socialize_img_des = 0x7f0a00f5;
        public static final int umeng_socialize_laiwang_default_content = 0x7f0a00b4;
        public static final int umeng_socialize_login = 0x7f0a00d0;
        public static final int umeng_socialize_login_qq = 0x7f0a00cf;
        public static final int umeng_socialize_msg_hor = 0x7f0a00cb;
        public static final int umeng_socialize_msg_min = 0x7f0a00ca;
        public static final int umeng_socialize_msg_sec = 0x7f0a00c9;
        public static final int umeng_socialize_near_At = 0x7f0a00c4;
        public static final int umeng_socialize_network_break_alert = 0x7f0a00c0;
        public static final int umeng_socialize_send = 0x7f0a00c6;
        public static final int umeng_socialize_send_btn_str = 0x7f0a00f4;
        public static final int umeng_socialize_share = 0x7f0a00f6;
        public static final int umeng_socialize_share_content = 0x7f0a00ce;
        public static final int umeng_socialize_text_add_custom_platform = 0x7f0a00ef;
        public static final int umeng_socialize_text_authorize = 0x7f0a00d2;
        public static final int umeng_socialize_text_choose_account = 0x7f0a00d1;
        public static final int umeng_socialize_text_comment_hint = 0x7f0a00d6;
        public static final int umeng_socialize_text_douban_key = 0x7f0a00ec;
        public static final int umeng_socialize_text_friend_list = 0x7f0a00d7;
        public static final int umeng_socialize_text_laiwang_dynamic_key = 0x7f0a00b3;
        public static final int umeng_socialize_text_laiwang_key = 0x7f0a00b2;
        public static final int umeng_socialize_text_loading_message = 0x7f0a00e6;
        public static final int umeng_socialize_text_login_fail = 0x7f0a00d5;
        public static final int umeng_socialize_text_qq_key = 0x7f0a00e9;
        public static final int umeng_socialize_text_qq_zone_key = 0x7f0a00ea;
        public static final int umeng_socialize_text_renren_key = 0x7f0a00eb;
        public static final int umeng_socialize_text_sina_key = 0x7f0a00e8;
        public static final int umeng_socialize_text_tencent_key = 0x7f0a00e7;
        public static final int umeng_socialize_text_tencent_no_connection = 0x7f0a00d9;
        public static final int umeng_socialize_text_tencent_no_install = 0x7f0a00dc;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0a00da;
        public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0a00db;
        public static final int umeng_socialize_text_ucenter = 0x7f0a00d4;
        public static final int umeng_socialize_text_unauthorize = 0x7f0a00d3;
        public static final int umeng_socialize_text_visitor = 0x7f0a00d8;
        public static final int umeng_socialize_text_waitting = 0x7f0a00dd;
        public static final int umeng_socialize_text_waitting_message = 0x7f0a00e5;
        public static final int umeng_socialize_text_waitting_qq = 0x7f0a00e2;
        public static final int umeng_socialize_text_waitting_qzone = 0x7f0a00e3;
        public static final int umeng_socialize_text_waitting_redirect = 0x7f0a00e4;
        public static final int umeng_socialize_text_waitting_share = 0x7f0a00f1;
        public static final int umeng_socialize_text_waitting_weixin = 0x7f0a00de;
        public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0a00df;
        public static final int umeng_socialize_text_waitting_yixin = 0x7f0a00e0;
        public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0a00e1;
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f0a00ee;
        public static final int umeng_socialize_text_weixin_key = 0x7f0a00ed;
        public static final int umeng_socialize_tip_blacklist = 0x7f0a00c7;
        public static final int umeng_socialize_tip_loginfailed = 0x7f0a00c8;
        public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0a00cc;
        public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0a00cd;
        public static final int update_already = 0x7f0a0222;
        public static final int update_none_wifi = 0x7f0a0223;
        public static final int update_timeout = 0x7f0a0224;
        public static final int user_affective = 0x7f0a0283;
        public static final int user_affective_hint = 0x7f0a0284;
        public static final int user_affective_lovestruck = 0x7f0a0287;
        public static final int user_affective_private = 0x7f0a0285;
        public static final int user_affective_single = 0x7f0a0286;
        public static final int user_agreement_chk = 0x7f0a0155;
        public static final int user_agreement_link = 0x7f0a0156;
        public static final int user_both = 0x7f0a027d;
        public static final int user_city = 0x7f0a027a;
        public static final int user_city_hint = 0x7f0a027b;
        public static final int user_data_full = 0x7f0a026b;
        public static final int user_dateofboth = 0x7f0a027c;
        public static final int user_dateofboth_hint = 0x7f0a027e;
        public static final int user_dynamic_more = 0x7f0a0293;
        public static final int user_dynamic_num = 0x7f0a0292;
        public static final int user_headphoto = 0x7f0a0272;
        public static final int user_nickname = 0x7f0a0277;
        public static final int user_nickname_hint = 0x7f0a0278;
        public static final int user_province = 0x7f0a0279;
        public static final int user_selfsay = 0x7f0a0281;
        public static final int user_selfsay_hint = 0x7f0a0282;
        public static final int user_sex = 0x7f0a0273;
        public static final int user_sex_female = 0x7f0a0276;
        public static final int user_sex_hint = 0x7f0a0274;
        public static final int user_sex_male = 0x7f0a0275;
        public static final int user_sexual = 0x7f0a0288;
        public static final int user_sexual_bisexual = 0x7f0a028d;
        public static final int user_sexual_hint = 0x7f0a0289;
        public static final int user_sexual_opposite = 0x7f0a028b;
        public static final int user_sexual_private = 0x7f0a028a;
        public static final int user_sexual_same = 0x7f0a028c;
        /**
         * user_signature_hint is 0x7f0a026c and oher_signature_hint is 0x7f0a026d. They are two
         * separate ids, and neither name resolves to the other.
         */
        public static final int user_signature_hint = 0x7f0a026c;
        public static final int user_stat_fans = 0x7f0a028e;
        public static final int user_stat_fans_num = 0x7f0a0290;
        public static final int user_stat_flower = 0x7f0a028f;
        public static final int user_stat_flower_num = 0x7f0a0291;
        public static final int user_tags = 0x7f0a027f;
        public static final int user_tags_hint = 0x7f0a0280;
        public static final int vice_info_title = 0x7f0a014d;
        public static final int vice_intro_charge_title = 0x7f0a0183;
        public static final int vice_intro_charge_value = 0x7f0a0184;
        public static final int vice_intro_easy_title = 0x7f0a017d;
        public static final int vice_intro_easy_value = 0x7f0a017e;
        public static final int vice_intro_safe_title = 0x7f0a0181;
        public static final int vice_intro_safe_value = 0x7f0a0182;
        public static final int vice_intro_use_title = 0x7f0a017f;
        public static final int vice_intro_use_value = 0x7f0a0180;
        public static final int vice_nologin_tip = 0x7f0a0189;
        public static final int vice_reg_btn = 0x7f0a017c;
        public static final int vice_setting_change_vice = 0x7f0a0187;
        public static final int vice_setting_learn_more_txt = 0x7f0a0185;
        public static final int vice_setting_name_1 = 0x7f0a0186;
        public static final int vice_setting_tip_txt = 0x7f0a0188;
        public static final int watching = 0x7f0a006c;
        public static final int whatsapp_content = 0x7f0a00fe;
        public static final int whatsapp_no_client = 0x7f0a00fd;
        public static final int whatsapp_no_content = 0x7f0a00ff;
        public static final int whatsapp_showword = 0x7f0a00fc;
        public static final int ynote_content = 0x7f0a0102;
        public static final int ynote_no_client = 0x7f0a0101;
        public static final int ynote_no_content = 0x7f0a0103;
        public static final int ynote_showword = 0x7f0a0100;
    }
}
