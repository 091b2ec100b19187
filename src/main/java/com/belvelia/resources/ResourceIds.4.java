package com.belvelia.resources;

/**
 * Application resource identifiers.
 */
public final class ResourceIds {
	/**
	 * View identifiers.
	 */
	public static final class Id {
		/**
		 * Each constant is a compile-time int, so callers compiled against this class hold a copy
		 * of the number, not a reference to the field. Changing a value here has no effect on
		 * classes that are not recompiled with it. The fields are sorted by name, not by value.
		 * For example, list_normal_title_text is 2131296305 but the line after it is 2131296306.
		 * No lookup may assume the values rise down the list.
		 */
		public static final int list_more_progressbar = 2131297056;
		public static final int list_more_textview = 2131297057;
		public static final int list_normal_layout = 2131296304;
		/**
		 * This sorts after list_normal_title_line but its value is one lower (2131296306 against
		 * 2131296305). Alphabetical order says nothing about numeric order here.
		 */
		public static final int list_normal_title_line = 2131296306;
		public static final int list_normal_title_text = 2131296305;
		public static final int listen_child_call_img = 2131296723;
		public static final int listen_child_call_layout = 2131296722;
		public static final int listen_child_call_text = 2131296724;
		public static final int listen_child_next = 2131296727;
		public static final int listen_child_play = 2131296726;
		public static final int listen_child_previous = 2131296725;
		public static final int listen_child_redheart_img = 2131296720;
		public static final int listen_child_redheart_num = 2131296721;
		public static final int listen_content_layout = 2131296371;
		public static final int listen_group_arrows = 2131296730;
		public static final int listen_group_photo = 2131296729;
		public static final int listen_group_play_status = 2131296728;
		public static final int listen_group_user_name = 2131296731;
		public static final int listen_group_user_radio = 2131296732;
		public static final int live_fragment = 2131296377;
		public static final int livehall_choose_pop_txt = 2131296842;
		public static final int livehall_pop_btn = 2131296843;
		public static final int load_contact_empty_layout = 2131296594;
		public static final int load_contact_empty_txt = 2131296595;
		public static final int load_history_empty_layout = 2131296597;
		public static final int load_history_empty_txt = 2131296598;
		public static final int load_listen_empty_layout = 2131296373;
		public static final int load_listen_empty_txt = 2131296374;
		public static final int load_success_layout = 2131296589;
		public static final int loading = 2131296452;
		public static final int loading_img = 2131296552;
		public static final int loading_layout = 2131296334;
		public static final int loading_morepage_layout = 2131296848;
		public static final int loading_morepage_progress = 2131296846;
		public static final int loading_morepage_text = 2131296847;
		public static final int loading_prog = 2131296655;
		public static final int loading_state_imageView = 2131297147;
		public static final int loading_state_layout = 2131297146;
		public static final int loading_state_textView = 2131297148;
		public static final int loading_tips = 2131296886;
		public static final int loading_txt = 2131296553;
		public static final int login_btn = 2131296288;
		public static final int login_num_prefix = 2131296285;
		public static final int login_phone_edit = 2131296286;
		public static final int login_pwd_edit = 2131296287;
		public static final int logined_root = 2131296777;
		public static final int logo = 2131296885;
		public static final int logo_img = 2131296524;
		public static final int logo_layout = 2131296701;
		public static final int look_attention_rdo = 2131296578;
		public static final int look_boy_rdo = 2131296579;
		public static final int look_girl_rdo = 2131296580;
		public static final int look_grp = 2131296577;
		public static final int look_me_img = 2131296280;
		public static final int lt_line_long = 2131297108;
		public static final int lt_line_short = 2131297107;
		public static final int lt_title = 2131297105;
		public static final int lt_value = 2131297106;
		public static final int lv_content = 2131296554;
		public static final int lvitem_btn_download = 2131296861;
		public static final int lvitem_iv_appicon = 2131296865;
		public static final int lvitem_pb_download = 2131296868;
		public static final int lvitem_right_area = 2131296862;
		public static final int lvitem_tv_adpoints = 2131296863;
		public static final int lvitem_tv_appname = 2131296866;
		public static final int lvitem_tv_appslogan = 2131296867;
		public static final int lvitem_tv_appstatus = 2131296864;
		public static final int lvitem_tv_ext_desc = 2131296871;
		public static final int lvitem_tv_ext_id = 2131296869;
		public static final int lvitem_tv_ext_points = 2131296870;
		public static final int lvitem_tv_ext_status = 2131296872;
		public static final int m_background = 2131296599;
		public static final int main_radiogroup = 2131296378;
		public static final int make_call_ic = 2131296406;
		public static final int make_call_layout = 2131296405;
		public static final int make_call_title = 2131296407;
		public static final int make_call_value = 2131296408;
		public static final int make_layout = 2131296398;
		public static final int make_reg_ic = 2131296402;
		public static final int make_reg_layout = 2131296401;
		public static final int make_reg_title = 2131296403;
		public static final int make_reg_value = 2131296404;
		public static final int manage_app = 2131296616;
		public static final int manualOnly = 2131296265;
		public static final int markmao_content_layout = 2131296806;
		public static final int markmao_footer_arrow = 2131296798;
		public static final int markmao_footer_hint_text = 2131296797;
		public static final int markmao_footer_layout = 2131296807;
		public static final int markmao_footer_progressbar = 2131296796;
		public static final int markmao_header_arrow = 2131296804;
		public static final int markmao_header_content = 2131296799;
		public static final int markmao_header_hint_text = 2131296801;
		public static final int markmao_header_hint_time = 2131296802;
		public static final int markmao_header_layout = 2131296805;
		public static final int markmao_header_progressbar = 2131296803;
		public static final int markmao_header_text_layout = 2131296800;
		public static final int maybe = 2131296621;
		public static final int maybe_list = 2131296622;
		public static final int me_content_layout = 2131296778;
		public static final int me_info_layout = 2131296474;
		public static final int menu_settings = 2131297154;
		public static final int message = 2131297132;
		public static final int message_content_layout = 2131296315;
		public static final int message_content_time_txt = 2131296316;
		public static final int message_content_title_txt = 2131296317;
		public static final int message_content_value_txt = 2131296318;
		public static final int message_dot_v = 2131296314;
		public static final int message_list_layout = 2131296442;
		public static final int message_list_sv = 2131296441;
		public static final int message_photo_layout = 2131296313;
		public static final int middle_line_1 = 2131296390;
		public static final int middle_line_2 = 2131296394;
		public static final int more_img = 2131296498;
		public static final int moretab_indicator = 2131296841;
		public static final int moretab_viewPager = 2131296844;
		public static final int mv_content = 2131297111;
		public static final int mv_photo = 2131297110;
		public static final int mv_time = 2131297109;
		public static final int mysteryline_arrow = 2131296748;
		public static final int mysteryline_logo_layout = 2131296746;
		public static final int mysteryline_logo_lv = 2131296747;
		public static final int mysteryline_title_txt = 2131296749;
		public static final int mysteryline_v = 2131296745;
		public static final int mysteryline_value_txt = 2131296750;
		/**
		 * Generic names such as name, text, title, message and ok are single fields. Every view
		 * declared under one of these names resolves to this same value. A lookup by it is only
		 * unambiguous when made on the correct parent view.
		 */
		public static final int name = 2131296260;
		public static final int name_layout = 2131296675;
		public static final int next_time = 2131296618;
		public static final int nickname_txt = 2131296658;
		public static final int notificationImage = 2131296837;
		public static final int notificationPercent = 2131296839;
		public static final int notificationProgress = 2131296840;
		/**
		 * notificationTitle (2131296838) and notification_title (2131296811) are separate
		 * constants with different values. Swapping one for the other targets a different view, or
		 * finds nothing in a layout that lacks it. The same holds for notificationImage beside
		 * notification_icon.
		 */
		public static final int notificationTitle = 2131296838;
		public static final int notification_background = 2131296808;
		public static final int notification_diffsize = 2131296821;
		public static final int notification_fullsize = 2131296820;
		public static final int notification_icon = 2131296810;
		public static final int notification_layout = 2131296809;
		public static final int notification_name = 2131296812;
		public static final int notification_right = 2131296815;
		public static final int notification_right_left = 2131296816;
		public static final int notification_right_top_left = 2131296817;
		public static final int notification_right_under_left = 2131296819;
		public static final int notification_title = 2131296811;
		public static final int notification_update_icon = 2131296822;
		public static final int notification_update_text = 2131296823;
		public static final int notification_version = 2131296818;
		public static final int offer_wall_all_task_rdo = 2131296447;
		public static final int offer_wall_extra_task_rdo = 2131296448;
		public static final int offer_wall_lv = 2131296586;
		public static final int offer_wall_pager = 2131296449;
		public static final int ok = 2131297133;
		public static final int online_number_txt = 2131296445;
		public static final int other_operation = 2131296615;
		public static final int pager = 2131296364;
		public static final int parent = 2131296849;
		public static final int pb_download = 2131296882;
		public static final int phone_list_1 = 2131296303;
		public static final int phone_list_2 = 2131296307;
		public static final int photo_img = 2131296650;
		public static final int photo_layout = 2131296649;
		public static final int plan = 2131296760;
		/**
		 * platform_btn1 to platform_btn5 are consecutive, 2131296905 through 2131296909. Index
		 * arithmetic from platform_btn1 holds only while the values stay contiguous. Naming each
		 * field directly does not depend on that.
		 */
		public static final int platform_btn1 = 2131296905;
		public static final int platform_btn2 = 2131296906;
		public static final int platform_btn3 = 2131296907;
		public static final int platform_btn4 = 2131296908;
		public static final int platform_btn5 = 2131296909;
		public static final int play = 2131296262;
		public static final int prepare_layout = 2131296454;
		public static final int product_about_lbtn = 2131296505;
		public static final int product_agreement_lbtn = 2131296507;
		public static final int product_layout = 2131296504;
		public static final int product_qa_lbtn = 2131296506;
		public static final int progress = 2131296585;
		public static final int progress_bar_parent = 2131296997;
		public static final int publish_all_rdo = 2131296582;
		public static final int publish_btn = 2131296665;
		public static final int publish_grp = 2131296581;
		public static final int publish_ing_rdo = 2131296583;
		public static final int publish_time_chk = 2131296563;
		public static final int pullDownFromTop = 2131296266;
		public static final int pullFromEnd = 2131296267;
		public static final int pullFromStart = 2131296268;
		public static final int pullUpFromBottom = 2131296269;
		public static final int pull_to_refresh_image = 2131296888;
		public static final int pull_to_refresh_progress = 2131296894;
		public static final int pull_to_refresh_sub_text = 2131296892;
		public static final int pull_to_refresh_text = 2131296889;
		public static final int pull_to_refresh_updated_at = 2131297021;
		public static final int pull_to_refresh_yy_image = 2131296895;
		public static final int pull_to_refresh_yy_text = 2131296896;
		public static final int radio_info_lbtn = 2131296790;
		public static final int radio_number_call = 2131296680;
		public static final int radio_number_layout = 2131296679;
		public static final int radio_number_text = 2131296681;
		/**
		 * The four recommendation slots each hold six IDs, and slot n+1 is slot n plus 6. Slot 1
		 * runs from recommend_lin1 2131296623 through logo, rec_install, pro and status1, up to
		 * recommend1 2131296628. Slot 2 starts at recommend_lin2 2131296629, and rec_install2 is
		 * rec_install1 + 6 = 2131296631. The statusN entries fall in the same pattern, at
		 * 2131296627 + 6·(n−1).
		 */
		public static final int rec_install1 = 2131296625;
		public static final int rec_install2 = 2131296631;
		public static final int rec_install3 = 2131296637;
		public static final int rec_install4 = 2131296643;
		public static final int recent_online_list = 2131296758;
		public static final int recent_online_txt = 2131296757;
		public static final int recentcall_txt = 2131296740;
		public static final int recommend1 = 2131296628;
		public static final int recommend2 = 2131296634;
		public static final int recommend3 = 2131296640;
		public static final int recommend4 = 2131296646;
		public static final int recommend_lin1 = 2131296623;
		public static final int recommend_lin2 = 2131296629;
		public static final int recommend_lin3 = 2131296635;
		public static final int recommend_lin4 = 2131296641;
		public static final int recommend_logo1 = 2131296624;
		public static final int recommend_logo2 = 2131296630;
		public static final int recommend_logo3 = 2131296636;
		public static final int recommend_logo4 = 2131296642;
		public static final int recommend_pro1 = 2131296626;
		public static final int recommend_pro2 = 2131296632;
		public static final int recommend_pro3 = 2131296638;
		public static final int recommend_pro4 = 2131296644;
		public static final int recorded_layout = 2131296459;
		public static final int recording_layout = 2131296456;
		public static final int refresh_layout = 2131296451;
		public static final int refresh_list = 2131296283;
		public static final int reg_code_edit = 2131296469;
		public static final int reg_num_prefix = 2131296464;
		public static final int reg_num_tip = 2131296468;
		public static final int reg_phone_edit = 2131296465;
		public static final int reg_pwd_edit = 2131296470;
		public static final int register_link = 2131296375;
		public static final int register_or_login_btn = 2131296795;
		public static final int rerecording_btn = 2131296460;
		public static final int right_layout = 2131296651;
		public static final int root_content_layout = 2131296294;
		public static final int root_layout = 2131296276;
		public static final int rotate = 2131296271;
		public static final int save_btn = 2131296335;
		public static final int score_layout = 2131296412;
		public static final int score_reward_layout = 2131296413;
		public static final int score_reward_text = 2131296414;
		public static final int score_reward_value = 2131296415;
		public static final int screen_snapshot_imageview = 2131296898;
		/**
		 * scrollView (2131296473) and scrollview (2131296258) differ only in case. Java keeps them
		 * as two distinct constants with unrelated values, so each must be used with the layout
		 * that declares it.
		 */
		public static final int scrollView = 2131296473;
		public static final int scrollview = 2131296258;
		public static final int scrshot_previewImg = 2131296899;
		public static final int search_text = 2131296953;
		public static final int sec_txt = 2131296691;
		public static final int section = 2131296951;
		public static final int section_toast_layout = 2131296592;
		public static final int section_toast_text = 2131296593;
		public static final int select_city_name = 2131296741;
		public static final int select_contact = 2131297121;
		public static final int select_contact_cb = 2131297140;
		public static final int select_province_name = 2131296742;
		public static final int select_tag_check = 2131296738;
		public static final int select_tag_name = 2131296739;
		public static final int select_tags_list = 2131296500;
		public static final int selected_item = 2131297127;
		/**
		 * sendBtn (2131296910) and send_btn (2131296331) are separate constants with different
		 * values. Neither can stand in for the other.
		 */
		public static final int sendBtn = 2131296910;
		public static final int send_btn = 2131296331;
		public static final int sender_name = 2131297129;
		public static final int separator_layout = 2131296491;
		public static final int settings_autoanswer_on_off = 2131296503;
		public static final int settings_autoanswer_txt = 2131296502;
		public static final int settings_layout = 2131296501;
		public static final int setup_app_name = 2131296832;
		public static final int setup_app_version = 2131296833;
		public static final int setup_icon = 2131296835;
		public static final int setup_layout = 2131296831;
		public static final int setup_message = 2131296834;
		public static final int setup_text = 2131296836;
		public static final int sex_img = 2131296660;
		public static final int share_app_lbtn = 2131296410;
		public static final int share_hongbao_diditaxi_lbtn = 2131296339;
		public static final int share_hongbao_huafei_lbtn = 2131296340;
		public static final int share_hongbao_zxdg_lbtn = 2131296341;
		public static final int share_more_layout = 2131296512;
		public static final int share_one_layout = 2131296515;
		public static final int share_to_qq_lbtn = 2131296517;
		public static final int share_to_qzone_lbtn = 2131296514;
		public static final int share_to_sina_lbtn = 2131296513;
		public static final int share_to_wechat_lbtn = 2131296516;
		public static final int share_to_wxcircle_lbtn = 2131296463;
		public static final int show_pwd_chk = 2131296350;
		public static final int show_t9_keypad_btn = 2131296761;
		public static final int show_t9_keypad_layout = 2131296536;
		public static final int sidrbar = 2131297125;
		public static final int sift_btn = 2131296706;
		public static final int sift_val = 2131296705;
		public static final int sign_layout = 2131296666;
		public static final int sign_text_tv = 2131296668;
		public static final int sign_voice_vv = 2131296669;
		public static final int signature_arrow = 2131296539;
		public static final int signature_txt = 2131296670;
		public static final int single_add_desc_txt = 2131296520;
		public static final int single_add_img = 2131296518;
		public static final int single_add_input_edit = 2131296522;
		public static final int single_add_submit_btn = 2131296521;
		public static final int single_add_title_txt = 2131296519;
		public static final int skip_link = 2131296529;
		public static final int slideBar = 2131296955;
		public static final int sort_key = 2131296674;
		public static final int sort_key_layout = 2131296673;
		public static final int start_btn = 2131296455;
		public static final int start_mysteryline_btn = 2131296444;
		/**
		 * The plain status field (2131296825) is unrelated to status1–status4, which belong to the
		 * six-ID recommendation slots.
		 */
		public static final int status = 2131296825;
		public static final int status1 = 2131296627;
		public static final int status2 = 2131296633;
		public static final int status3 = 2131296639;
		public static final int status4 = 2131296645;
		public static final int status_img = 2131296826;
		public static final int status_layout = 2131296659;
		public static final int status_txt = 2131296827;
		public static final int stop_btn = 2131296458;
		public static final int submit_btn = 2131296461;
		public static final int submit_suggest_btn = 2131296417;
		public static final int suggest_content_txt = 2131296416;
		public static final int sys_call_btn = 2131296572;
		public static final int t9_delete_dial_btn = 2131296764;
		/**
		 * Digit keys 1–9 are consecutive, 2131296765 to 2131296773. Key d for d in 1..9 is
		 * therefore t9_dial_num1 + (d − 1); for example, t9_dial_num1 + 8 = 2131296773 =
		 * t9_dial_num9. Zero does not follow that rule. t9_dial_star sits at 2131296774,
		 * t9_dial_num0 at 2131296775 and t9_dial_well at 2131296776. Code mapping a key to a digit
		 * must handle 0, star and well explicitly, not by offset.
		 */
		public static final int t9_dial_num0 = 2131296775;
		public static final int t9_dial_num1 = 2131296765;
		public static final int t9_dial_num2 = 2131296766;
		public static final int t9_dial_num3 = 2131296767;
		public static final int t9_dial_num4 = 2131296768;
		public static final int t9_dial_num5 = 2131296769;
		public static final int t9_dial_num6 = 2131296770;
		public static final int t9_dial_num7 = 2131296771;
		public static final int t9_dial_num8 = 2131296772;
		public static final int t9_dial_num9 = 2131296773;
		public static final int t9_dial_star = 2131296774;
		public static final int t9_dial_well = 2131296776;
		/**
		 * The input field and its container sit just below the keypad block. t9_phone_input_layout
		 * is 2131296762 and t9_input_phone_txt is 2131296763, so a range check from t9_dial_num1
		 * must not start lower.
		 */
		public static final int t9_input_phone_txt = 2131296763;
		public static final int t9_keypad = 2131296538;
		public static final int t9_keypad_layout = 2131296537;
		public static final int t9_phone_input_layout = 2131296762;
		public static final int t9_root_layout = 2131296535;
		public static final int tags_txt = 2131296672;
		public static final int talk_contact_rdo = 2131296531;
		public static final int talk_contact_search_layout = 2131296587;
		public static final int talk_history_rdo = 2131296530;
		public static final int talk_pager = 2131296533;
		public static final int talk_search_list = 2131296534;
		public static final int text = 2131296737;
		/**
		 * textView1 is the only numbered generic name here. It is a separate value from text
		 * (2131296737) and from any *_txt field.
		 */
		public static final int textView1 = 2131296343;
		public static final int time_txt = 2131296457;
		public static final int timeline_txt = 2131296663;
		public static final int tip_txt = 2131296704;
		public static final int tip_txt_layout = 2131296897;
		public static final int tips_btn = 2131296443;
		public static final int title = 2131296584;
		public static final int title_content = 2131297118;
		public static final int title_layout = 2131296496;
		public static final int title_ly = 2131297141;
		public static final int title_txt = 2131296453;
		public static final int toolbar_layout = 2131296900;
		public static final int top_bar_layout = 2131296274;
		public static final int top_history_rdo = 2131296279;
		public static final int top_layout = 2131296367;
		public static final int top_list_rdo = 2131296278;
		public static final int top_publicity_layout = 2131296369;
		public static final int top_publicity_txt = 2131296370;
		public static final int top_switch_rdogp = 2131296277;
		public static final int try_get_code_btn = 2131296347;
		public static final int tv_detailpage_appdesc = 2131296883;
		public static final int tv_detailpage_appname = 2131296877;
		public static final int tv_detailpage_apppvn = 2131296879;
		public static final int tv_detailpage_appsize = 2131296878;
		public static final int tv_detailpage_appstyle = 2131296876;
		public static final int type_choice_pop_stub = 2131296845;
		public static final int type_image = 2131296859;
		public static final int type_layout = 2131296858;
		public static final int type_name = 2131296860;
		public static final int type_title = 2131297137;
		public static final int typegird = 2131296857;
		public static final int typegrid_layout = 2131296856;
		public static final int umeng_common_icon_view = 2131296926;
		public static final int umeng_common_notification = 2131296930;
		public static final int umeng_common_notification_controller = 2131296927;
		public static final int umeng_common_progress_bar = 2131296933;
		public static final int umeng_common_progress_text = 2131296932;
		public static final int umeng_common_rich_notification_cancel = 2131296929;
		public static final int umeng_common_rich_notification_continue = 2131296928;
		public static final int umeng_common_title = 2131296931;
		public static final int umeng_socialize_action_comment_im = 2131296936;
		public static final int umeng_socialize_action_comment_tv = 2131296937;
		public static final int umeng_socialize_action_like_tv = 2131296941;
		public static final int umeng_socialize_action_pv_im = 2131296949;
		public static final int umeng_socialize_action_pv_tv = 2131296950;
		public static final int umeng_socialize_action_share_im = 2131296944;
		public static final int umeng_socialize_action_share_tv = 2131296945;
		public static final int umeng_socialize_action_user_center_im = 2131296947;
		public static final int umeng_socialize_action_user_center_tv = 2131296948;
		public static final int umeng_socialize_alert_body = 2131296958;
		public static final int umeng_socialize_alert_button = 2131296960;
		public static final int umeng_socialize_alert_footer = 2131296959;
		public static final int umeng_socialize_avatar_imv = 2131296917;
		public static final int umeng_socialize_bind_cancel = 2131296967;
		public static final int umeng_socialize_bind_douban = 2131296965;
		public static final int umeng_socialize_bind_no_tip = 2131296966;
		public static final int umeng_socialize_bind_qzone = 2131296961;
		public static final int umeng_socialize_bind_renren = 2131296964;
		public static final int umeng_socialize_bind_sina = 2131296963;
		public static final int umeng_socialize_bind_tel = 2131296962;
		public static final int umeng_socialize_comment_avatar = 2131296970;
		public static final int umeng_socialize_comment_bt = 2131296935;
		public static final int umeng_socialize_comment_item = 2131296968;
		public static final int umeng_socialize_comment_item_content = 2131296972;
		public static final int umeng_socialize_comment_item_has_location = 2131296974;
		public static final int umeng_socialize_comment_item_name = 2131296971;
		public static final int umeng_socialize_comment_item_profile_gp = 2131296969;
		public static final int umeng_socialize_comment_item_time = 2131296973;
		public static final int umeng_socialize_comment_list = 2131296984;
		public static final int umeng_socialize_comment_list_progress = 2131296985;
		public static final int umeng_socialize_comment_more_root = 2131296978;
		public static final int umeng_socialize_comment_write = 2131296983;
		public static final int umeng_socialize_content = 2131296979;
		public static final int umeng_socialize_divider = 2131297047;
		public static final int umeng_socialize_first_area = 2131296989;
		public static final int umeng_socialize_first_area_title = 2131296988;
		public static final int umeng_socialize_follow = 2131296994;
		public static final int umeng_socialize_follow_check = 2131296995;
		public static final int umeng_socialize_follow_layout = 2131297012;
		public static final int umeng_socialize_full_alert_dialog_divider = 2131296992;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 2131296919;
		public static final int umeng_socialize_full_alert_dialog_item_status = 2131296921;
		public static final int umeng_socialize_full_alert_dialog_item_text = 2131296920;
		public static final int umeng_socialize_funcation_area = 2131296934;
		public static final int umeng_socialize_ic = 2131297035;
		public static final int umeng_socialize_icon = 2131297044;
		public static final int umeng_socialize_info = 2131296977;
		public static final int umeng_socialize_like_bt = 2131296938;
		public static final int umeng_socialize_like_bt_progress = 2131296942;
		public static final int umeng_socialize_like_bt_show = 2131296939;
		public static final int umeng_socialize_like_icon = 2131296940;
		public static final int umeng_socialize_line_edit = 2131296982;
		public static final int umeng_socialize_line_serach = 2131296952;
		public static final int umeng_socialize_list_fds = 2131296914;
		public static final int umeng_socialize_list_fds_root = 2131296916;
		public static final int umeng_socialize_list_progress = 2131296915;
	}
}
