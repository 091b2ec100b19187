package com.belvelia.resources;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the number into every class that reads it, and these fields can be used
 * as switch case labels. A changed value reaches only the callers that are recompiled against it.
 * The class is final and its nested classes are static, so a field is read as ResourceIds.Id.list
 * and no instance is ever needed.
 */
public final class ResourceIds {
	
	
	/**
	 * Values rise by exactly one per line in declaration order, and the names are in sorted order.
	 * An entry's value is therefore 0x7f0201b9 plus its position. For example,
	 * umeng_socialize_sms_on is at position 10, so its value is 0x7f0201b9 + 0xa = 0x7f0201c3. The
	 * 131 entries end at 0x7f02023b. Inserting a line in the middle breaks this arithmetic unless
	 * every later value moves up by one as well.
	 */
	public static final class Drawable2{
		/**
		 * This is the lowest Drawable2 value. The offsets used in the class comment count from
		 * here as position 0.
		 */
		public static final int umeng_socialize_share_to_button=0x7f0201b9;
		public static final int umeng_socialize_share_transparent_corner=0x7f0201ba;
		public static final int umeng_socialize_share_video=0x7f0201bb;
		public static final int umeng_socialize_shareboard_item_background=0x7f0201bc;
		public static final int umeng_socialize_sidebar_normal=0x7f0201bd;
		public static final int umeng_socialize_sidebar_selected=0x7f0201be;
		public static final int umeng_socialize_sidebar_selector=0x7f0201bf;
		public static final int umeng_socialize_sina_off=0x7f0201c0;
		public static final int umeng_socialize_sina_on=0x7f0201c1;
		public static final int umeng_socialize_sms_off=0x7f0201c2;
		public static final int umeng_socialize_sms_on=0x7f0201c3;
		public static final int umeng_socialize_switchimage_choose=0x7f0201c4;
		public static final int umeng_socialize_switchimage_unchoose=0x7f0201c5;
		public static final int umeng_socialize_title_back_bt=0x7f0201c6;
		public static final int umeng_socialize_title_back_bt_normal=0x7f0201c7;
		public static final int umeng_socialize_title_back_bt_selected=0x7f0201c8;
		public static final int umeng_socialize_title_right_bt=0x7f0201c9;
		public static final int umeng_socialize_title_right_bt_normal=0x7f0201ca;
		public static final int umeng_socialize_title_right_bt_selected=0x7f0201cb;
		public static final int umeng_socialize_title_tab_button_left=0x7f0201cc;
		public static final int umeng_socialize_title_tab_button_right=0x7f0201cd;
		public static final int umeng_socialize_title_tab_left_normal=0x7f0201ce;
		public static final int umeng_socialize_title_tab_left_pressed=0x7f0201cf;
		public static final int umeng_socialize_title_tab_right_normal=0x7f0201d0;
		public static final int umeng_socialize_title_tab_right_pressed=0x7f0201d1;
		public static final int umeng_socialize_tumblr=0x7f0201d2;
		public static final int umeng_socialize_tumblr_gray=0x7f0201d3;
		public static final int umeng_socialize_twitter=0x7f0201d4;
		public static final int umeng_socialize_tx_off=0x7f0201d5;
		public static final int umeng_socialize_tx_on=0x7f0201d6;
		public static final int umeng_socialize_wechat=0x7f0201d7;
		public static final int umeng_socialize_wechat_gray=0x7f0201d8;
		public static final int umeng_socialize_whatsapp=0x7f0201d9;
		public static final int umeng_socialize_whatsapp_gray=0x7f0201da;
		public static final int umeng_socialize_window_shadow_pad=0x7f0201db;
		public static final int umeng_socialize_wxcircle=0x7f0201dc;
		public static final int umeng_socialize_wxcircle_gray=0x7f0201dd;
		public static final int umeng_socialize_x_button=0x7f0201de;
		public static final int umeng_socialize_yixin=0x7f0201df;
		public static final int umeng_socialize_yixin_circle=0x7f0201e0;
		public static final int umeng_socialize_yixin_circle_gray=0x7f0201e1;
		public static final int umeng_socialize_yixin_gray=0x7f0201e2;
		public static final int umeng_socialize_ynote=0x7f0201e3;
		public static final int umeng_socialize_ynote_gray=0x7f0201e4;
		public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0201e5;
		public static final int umeng_update_btn_check_off_holo_light=0x7f0201e6;
		public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0201e7;
		public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0201e8;
		public static final int umeng_update_btn_check_on_holo_light=0x7f0201e9;
		public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0201ea;
		public static final int umeng_update_button_cancel_bg_focused=0x7f0201eb;
		public static final int umeng_update_button_cancel_bg_normal=0x7f0201ec;
		public static final int umeng_update_button_cancel_bg_selector=0x7f0201ed;
		public static final int umeng_update_button_cancel_bg_tap=0x7f0201ee;
		public static final int umeng_update_button_check_selector=0x7f0201ef;
		public static final int umeng_update_button_close_bg_selector=0x7f0201f0;
		public static final int umeng_update_button_ok_bg_focused=0x7f0201f1;
		public static final int umeng_update_button_ok_bg_normal=0x7f0201f2;
		public static final int umeng_update_button_ok_bg_selector=0x7f0201f3;
		public static final int umeng_update_button_ok_bg_tap=0x7f0201f4;
		public static final int umeng_update_close_bg_normal=0x7f0201f5;
		public static final int umeng_update_close_bg_tap=0x7f0201f6;
		public static final int umeng_update_dialog_bg=0x7f0201f7;
		public static final int umeng_update_title_bg=0x7f0201f8;
		public static final int umeng_update_wifi_disable=0x7f0201f9;
		public static final int voice_window_btn_style=0x7f0201fa;
		public static final int voice_window_left_btn_style=0x7f0201fb;
		public static final int voice_window_multi_item_style=0x7f0201fc;
		public static final int voice_window_progress_bk=0x7f0201fd;
		public static final int voice_window_right_btn_style=0x7f0201fe;
		public static final int xialashuaxin_1=0x7f0201ff;
		public static final int xialashuaxin_2=0x7f020200;
		public static final int yy_pullrefresh=0x7f020201;
		public static final int zxdg_alert_dialog_bg=0x7f020202;
		public static final int zxdg_conform_selected=0x7f020203;
		public static final int zxdg_conform_unselected=0x7f020204;
		public static final int zxdg_contact_cancel_bg=0x7f020205;
		public static final int zxdg_contact_catalog_bg=0x7f020206;
		public static final int zxdg_contact_choose_conform_enable=0x7f020207;
		public static final int zxdg_contact_choose_conform_selector=0x7f020208;
		public static final int zxdg_contact_choose_conform_unenable=0x7f020209;
		public static final int zxdg_contact_del_normal=0x7f02020a;
		public static final int zxdg_contact_del_pressed=0x7f02020b;
		public static final int zxdg_contact_select_cb=0x7f02020c;
		public static final int zxdg_contact_selected=0x7f02020d;
		public static final int zxdg_contact_selected_default=0x7f02020e;
		public static final int zxdg_contact_selected_delete=0x7f02020f;
		public static final int zxdg_contact_selected_pressed=0x7f020210;
		public static final int zxdg_contact_unselected=0x7f020211;
		public static final int zxdg_contacts_close_normal=0x7f020212;
		public static final int zxdg_contacts_close_pressed=0x7f020213;
		public static final int zxdg_contacts_search=0x7f020214;
		public static final int zxdg_contacts_search_close=0x7f020215;
		public static final int zxdg_contacts_tip_bg_new=0x7f020216;
		public static final int zxdg_contacts_tip_icon_new=0x7f020217;
		public static final int zxdg_dialog_common_bg=0x7f020218;
		public static final int zxdg_dialog_factory_style=0x7f020219;
		public static final int zxdg_dlg_progress_bar=0x7f02021a;
		public static final int zxdg_dlg_recognizing_progress=0x7f02021b;
		public static final int zxdg_exit_dialog_style=0x7f02021c;
		public static final int zxdg_exit_left_btn_style=0x7f02021d;
		public static final int zxdg_exit_right_btn_style=0x7f02021e;
		public static final int zxdg_icon_order_fail_tip=0x7f02021f;
		public static final int zxdg_icon_order_success_tip=0x7f020220;
		public static final int zxdg_my_order_item_box_bg=0x7f020221;
		public static final int zxdg_search_back=0x7f020222;
		public static final int zxdg_search_delete_keyword_gray=0x7f020223;
		public static final int zxdg_search_delete_keyword_normal=0x7f020224;
		public static final int zxdg_search_delete_keyword_pressed=0x7f020225;
		public static final int zxdg_search_edittext_bg=0x7f020226;
		public static final int zxdg_search_greeting_left=0x7f020227;
		public static final int zxdg_search_greeting_right=0x7f020228;
		public static final int zxdg_search_hot_icon=0x7f020229;
		public static final int zxdg_search_icon_selected=0x7f02022a;
		public static final int zxdg_search_icon_unselected=0x7f02022b;
		public static final int zxdg_search_normal=0x7f02022c;
		public static final int zxdg_search_pressed=0x7f02022d;
		public static final int zxdg_search_recommend_bg=0x7f02022e;
		public static final int zxdg_search_recommend_icon=0x7f02022f;
		public static final int zxdg_search_search_icon2=0x7f020230;
		public static final int zxdg_search_search_kuang=0x7f020231;
		public static final int zxdg_selector_contact_del=0x7f020232;
		public static final int zxdg_send_contact_add_normal=0x7f020233;
		public static final int zxdg_send_contact_add_pressed=0x7f020234;
		public static final int zxdg_send_contact_add_selector=0x7f020235;
		public static final int zxdg_send_contact_icon=0x7f020236;
		public static final int zxdg_sidebar_background=0x7f020237;
		public static final int zxdg_toast_fail_icon=0x7f020238;
		public static final int zxdg_toast_success_icon=0x7f020239;
		public static final int zxdg_unsupport_bg_new=0x7f02023a;
		/**
		 * This is the highest Drawable2 value. A line appended after it keeps the one-per-line
		 * pattern only if it takes 0x7f02023c.
		 */
		public static final int zxdg_view_songlist_item_bg=0x7f02023b;
	}
	
	/**
	 * Names are listed in character-code order, so the upper-case names FILL, RadioButton0 to
	 * RadioButton3 and STROKE come before every lower-case name. An underscore sorts between upper
	 * and lower case, so contentLayout comes before content_layout. Unlike Drawable2, the values
	 * do not follow this order, and a value cannot be worked out from its neighbours. Every value
	 * here has 0x09 in its second byte, while every Drawable2 value has 0x02. No value in one
	 * class can equal a value in the other.
	 */
	public static final class Id {
		/**
		 * FILL and STROKE are far apart in this listing, yet they hold neighbouring values,
		 * 0x7f090010 and 0x7f090011.
		 */
		public static final int FILL = 0x7f090010;
		/**
		 * RadioButton0 to RadioButton3 take four consecutive values, 0x7f09007b to 0x7f09007e. The
		 * digit in each name equals its offset from 0x7f09007b, so RadioButton2 is 0x7f09007b + 2
		 * = 0x7f09007d.
		 */
		public static final int RadioButton0 = 0x7f09007b;
		public static final int RadioButton1 = 0x7f09007c;
		public static final int RadioButton2 = 0x7f09007d;
		public static final int RadioButton3 = 0x7f09007e;
		public static final int STROKE = 0x7f090011;
		public static final int act_title = 0x7f09001a;
		public static final int activity_title = 0x7f09005f;
		public static final int ad_img = 0x7f09010d;
		public static final int add_img = 0x7f0900d7;
		/**
		 * The adv_ entries also form a consecutive run, 0x7f090345 to 0x7f09034a. Their value
		 * order is main_layout, app_logo, download, info_layout, app_name, app_desc, which differs
		 * from the sorted listing.
		 */
		public static final int adv_app_desc = 0x7f09034a;
		public static final int adv_app_logo = 0x7f090346;
		public static final int adv_app_name = 0x7f090349;
		public static final int adv_download = 0x7f090347;
		public static final int adv_info_layout = 0x7f090348;
		public static final int adv_main_layout = 0x7f090345;
		public static final int advanced_layout = 0x7f090214;
		public static final int advertising = 0x7f0901f7;
		public static final int age_txt = 0x7f090195;
		public static final int album_image = 0x7f090188;
		public static final int alphabetButton = 0x7f09014f;
		public static final int anchor_count = 0x7f090253;
		public static final int anchor_name = 0x7f090252;
		public static final int app_debug_flag_txt = 0x7f0900ff;
		public static final int app_logo = 0x7f090159;
		public static final int app_logo_province = 0x7f09015a;
		public static final int app_name = 0x7f09015b;
		public static final int app_name_title = 0x7f090158;
		public static final int app_need_size = 0x7f09015e;
		public static final int app_progress = 0x7f09015f;
		public static final int app_size = 0x7f09015d;
		public static final int app_version = 0x7f09015c;
		public static final int arrow_detail = 0x7f0901a6;
		public static final int arrow_img = 0x7f0901be;
		public static final int arrow_iv = 0x7f09019b;
		public static final int askchat_arrow = 0x7f0901f2;
		public static final int askchat_logo_layout = 0x7f0901f0;
		public static final int askchat_logo_lv = 0x7f0901f1;
		public static final int askchat_title_txt = 0x7f0901f3;
		public static final int askchat_v = 0x7f0901ef;
		public static final int askchat_value_txt = 0x7f0901f4;
		public static final int astrology_txt = 0x7f090196;
		public static final int attention_img = 0x7f09018d;
		public static final int attention_layout = 0x7f09018c;
		public static final int attention_txt = 0x7f09018e;
		public static final int attention_user_btn = 0x7f0900ef;
		public static final int audition_btn = 0x7f0900ce;
		public static final int both = 0x7f090007;
		/**
		 * bottom_call_btn (0x7f09007f) continues directly after RadioButton3 (0x7f09007e), and
		 * btn_colorring follows at 0x7f090080, even though the three are listed far apart.
		 */
		public static final int bottom_call_btn = 0x7f09007f;
		public static final int bottom_layout = 0x7f090070;
		public static final int btn_colorring = 0x7f090080;
		public static final int btn_detailpage_open_or_install = 0x7f090271;
		public static final int btn_detailpage_sign_in = 0x7f09026b;
		public static final int btn_login = 0x7f090110;
		public static final int btn_next_step = 0x7f090056;
		public static final int btn_register = 0x7f09010f;
		public static final int btn_right = 0x7f09035f;
		public static final int button_layout = 0x7f090099;
		public static final int call_history_list = 0x7f09006b;
		public static final int call_time_length_txt = 0x7f0901c7;
		public static final int call_time_text = 0x7f0901cb;
		public static final int call_type_img = 0x7f0901c8;
		public static final int call_user_btn = 0x7f0900ed;
		/**
		 * caller_tv, caller_fav and caller_line hold 0x7f090377, 0x7f090378 and 0x7f090379 in that
		 * order. The listing places caller_fav first only because of name order.
		 */
		public static final int caller_fav = 0x7f090378;
		public static final int caller_line = 0x7f090379;
		public static final int caller_tv = 0x7f090377;
		public static final int callout_progress_iv = 0x7f090021;
		public static final int callout_tip_1 = 0x7f090023;
		public static final int callout_tip_2 = 0x7f090024;
		public static final int callout_tip_phone = 0x7f090025;
		public static final int callout_username_text = 0x7f090022;
		public static final int calltype_img = 0x7f090191;
		public static final int cancel = 0x7f09036e;
		public static final int cancelBtn = 0x7f090288;
		public static final int catalog = 0x7f090372;
		public static final int change_vice_btn = 0x7f0900b7;
		public static final int charge_cur_send_layout = 0x7f09008b;
		public static final int charge_cur_send_text = 0x7f09008c;
		public static final int charge_cur_send_value = 0x7f09008d;
		public static final int charge_free_lbtn = 0x7f090213;
		public static final int charge_layout = 0x7f090082;
		public static final int charge_make_btn = 0x7f09013d;
		public static final int charge_make_layout = 0x7f090090;
		public static final int charge_make_lbtn = 0x7f09008f;
		public static final int charge_surplus_layout = 0x7f090087;
		public static final int charge_surplus_text = 0x7f090088;
		public static final int charge_surplus_value = 0x7f090089;
		public static final int charge_used_layout = 0x7f090083;
		public static final int charge_used_text = 0x7f090084;
		public static final int charge_used_value = 0x7f090085;
		public static final int check_cbb = 0x7f0901c4;
		public static final int check_layout = 0x7f0901c3;
		public static final int check_update_lbtn = 0x7f0900fc;
		public static final int city_list = 0x7f0900f3;
		public static final int city_txt = 0x7f090198;
		public static final int click_down = 0x7f09016b;
		public static final int click_down_img = 0x7f09016c;
		public static final int click_upload = 0x7f090160;
		public static final int close = 0x7f090187;
		/**
		 * This value sits well above the neighbouring com_ and comm_ entries (0x7f0902da against
		 * 0x7f090218 for comm_layout), so it shows the gaps that sorted order leaves between
		 * values.
		 */
		public static final int com_facebook_login_activity_progress_bar = 0x7f0902da;
		public static final int comm_layout = 0x7f090218;
		public static final int comm_settings_lbtn = 0x7f090219;
		public static final int comm_share_lbtn = 0x7f090217;
		public static final int comm_suggest_lbtn = 0x7f09021a;
		public static final int connecting_tip_txt = 0x7f0900be;
		public static final int contact_info_layout = 0x7f090373;
		public static final int contact_search_clear_btn = 0x7f090037;
		public static final int contact_search_layout = 0x7f090034;
		public static final int contact_search_left_v = 0x7f090036;
		public static final int contact_search_result_list = 0x7f090038;
		public static final int contact_search_right_v = 0x7f09014c;
		public static final int contact_search_txt = 0x7f090035;
		public static final int contacts_list_view = 0x7f09014e;
		public static final int contacts_listview = 0x7f090363;
		public static final int contacts_tips = 0x7f090360;
		public static final int contentBtnLayout = 0x7f090287;
		public static final int contentEdit = 0x7f09028f;
		public static final int contentLayout = 0x7f090286;
		public static final int content_layout = 0x7f090081;
		public static final int content_txt = 0x7f09004c;
		public static final int copyright_img = 0x7f09010b;
		/**
		 * delete_item (0x7f090368) and delete_sender (0x7f09036a) are listed together but differ
		 * by two. Their adjacency in the listing does not mean their values are adjacent.
		 */
		public static final int delete_item = 0x7f090368;
		public static final int delete_sender = 0x7f09036a;
		public static final int delete_txt = 0x7f0901b4;
		public static final int desc = 0x7f0901ae;
		public static final int desc_layout = 0x7f0901ad;
		public static final int detailpage_gridView = 0x7f090274;
		public static final int detailpage_listview = 0x7f090270;
		public static final int details_btn_layout = 0x7f0901cc;
		public static final int dialog = 0x7f090364;
		public static final int dialog_content = 0x7f090370;
		public static final int dialog_img = 0x7f09036f;
		public static final int dialog_view = 0x7f090127;
		public static final int disabled = 0x7f090008;
		public static final int discover_nav_12530_lbtn = 0x7f09004a;
		public static final int discover_nav_apprecommend_lbtn = 0x7f090049;
		public static final int discover_nav_attentiontoboth_lbtn = 0x7f090042;
		public static final int discover_nav_attentiontome_lbtn = 0x7f090041;
		public static final int discover_nav_attentiontoother_lbtn = 0x7f090040;
		public static final int discover_nav_gamecenter_lbtn = 0x7f090048;
		public static final int discover_nav_idea_lbtn = 0x7f090046;
		public static final int discover_nav_layout = 0x7f09003f;
		public static final int discover_nav_make_lbtn = 0x7f090047;
		public static final int discover_nav_mysteryline_lbtn = 0x7f090043;
		public static final int discover_nav_song_lbtn = 0x7f090044;
		public static final int discover_nav_vice_lbtn = 0x7f090045;
		public static final int display_bottom_layout = 0x7f0901c9;
		public static final int display_layout = 0x7f0901c5;
		public static final int display_top_layout = 0x7f0901c6;
		public static final int dlg_buy = 0x7f090137;
		public static final int dlg_cancel_btn = 0x7f090132;
		public static final int dlg_checkbox = 0x7f090130;
		public static final int dlg_close_btn = 0x7f09012e;
		public static final int dlg_empty = 0x7f090139;
		public static final int dlg_flower_num = 0x7f090135;
		public static final int dlg_flower_over = 0x7f090138;
		public static final int dlg_give = 0x7f090136;
		public static final int dlg_line = 0x7f09013e;
		public static final int dlg_list = 0x7f09013a;
		public static final int dlg_loading = 0x7f09013b;
		public static final int dlg_message = 0x7f09012f;
		public static final int dlg_ok_btn = 0x7f090131;
		public static final int dlg_tip = 0x7f090134;
		public static final int dlg_title = 0x7f09012d;
		public static final int down_click_linearLayout = 0x7f090166;
		public static final int downlaod_progress_horizontal = 0x7f09023e;
		public static final int download_app_name = 0x7f09023c;
		public static final int download_app_version = 0x7f09023d;
		public static final int download_layout = 0x7f090238;
		public static final int dynamic_inter_layout = 0x7f0900e8;
		public static final int dynamic_layout = 0x7f0900e7;
		public static final int edit_img = 0x7f09011c;
		public static final int edit_layout = 0x7f0900f1;
		public static final int edit_text_title = 0x7f090051;
		public static final int edit_text_value = 0x7f090050;
		public static final int edit_user_affective = 0x7f090125;
		public static final int edit_user_city = 0x7f090121;
		public static final int edit_user_dateofboth = 0x7f090122;
		public static final int edit_user_headphoto = 0x7f09011d;
		public static final int edit_user_nickname = 0x7f09011f;
		public static final int edit_user_province = 0x7f090120;
		public static final int edit_user_selfsay = 0x7f090124;
		public static final int edit_user_sex = 0x7f09011e;
		public static final int edit_user_sexual = 0x7f090126;
		public static final int edit_user_tags = 0x7f090123;
		public static final int event_tips_title = 0x7f0901e7;
		public static final int event_tips_value = 0x7f0901e8;
		public static final int events_lbtn = 0x7f09009b;
		public static final int exit_login_btn = 0x7f0900fe;
		public static final int exit_login_layout = 0x7f0900fd;
		public static final int expandableListView1 = 0x7f090074;
		public static final int filter_edit = 0x7f090362;
		public static final int first_layout = 0x7f0901cd;
		public static final int fl_inner = 0x7f09027d;
		public static final int flip = 0x7f09000e;
		public static final int flower_des_txt = 0x7f0901bc;
		public static final int footer_hint_txt = 0x7f0901e0;
		public static final int footer_loading_layout = 0x7f0901dd;
		public static final int footer_loading_prog = 0x7f0901de;
		public static final int footer_loading_txt = 0x7f0901df;
		public static final int forget_code_edit = 0x7f09005c;
		public static final int forget_num_prefix = 0x7f090058;
		public static final int forget_num_tip = 0x7f09005a;
		public static final int forget_phone_edit = 0x7f090059;
		public static final int forget_pwd_edit = 0x7f09005d;
		public static final int forget_pwd_link = 0x7f090078;
		public static final int free_call_status_img = 0x7f0901a5;
		public static final int give_flower_btn = 0x7f0900ee;
		public static final int go_back = 0x7f09035d;
		/**
		 * gridview holds the lowest value in this class, 0x7f090000. The highest is caller_line at
		 * 0x7f090379.
		 */
		public static final int gridview = 0x7f090000;
		public static final int group_enter = 0x7f090257;
		public static final int group_icon = 0x7f090255;
		public static final int group_layout = 0x7f090254;
		public static final int group_name = 0x7f090256;
		public static final int guide_nav_layout = 0x7f090064;
		public static final int guide_vp = 0x7f090063;
		public static final int gv_detailpage_appscreenshot = 0x7f090269;
		public static final int h5_bwxy_lbtn = 0x7f090061;
		public static final int h5_ssrz_lbtn = 0x7f090062;
		public static final int h5games_layout = 0x7f090060;
		public static final int half_textview = 0x7f090285;
		public static final int head_img = 0x7f0901b0;
		public static final int header = 0x7f090277;
		public static final int history_list = 0x7f090154;
		public static final int history_multi_bottom_bar_layout = 0x7f090069;
		public static final int history_multi_cancel_btn = 0x7f090066;
		public static final int history_multi_check_all_btn = 0x7f090067;
		public static final int history_multi_choice_tip_txt = 0x7f090068;
		public static final int history_multi_del_btn = 0x7f09006a;
		public static final int history_multi_top_bar_layout = 0x7f090065;
		public static final int history_trash_btn = 0x7f090114;
		public static final int hongbao_share_layout = 0x7f090052;
		public static final int ib_back = 0x7f090013;
		public static final int icon = 0x7f090003;
		public static final int image = 0x7f0900d8;
		public static final int image_gridView = 0x7f09004d;
		public static final int img_del_btn = 0x7f09006e;
		public static final int indicator = 0x7f09006d;
		public static final int info = 0x7f09036b;
		public static final int info_arrow = 0x7f09020b;
		public static final int info_layout = 0x7f090028;
		public static final int info_level_layout = 0x7f090210;
		public static final int info_level_num = 0x7f090212;
		public static final int info_level_text = 0x7f090211;
		public static final int info_photo_iv = 0x7f090029;
		public static final int info_user_layout = 0x7f09020d;
		public static final int info_username_text = 0x7f09002a;
		public static final int info_wrap_layout = 0x7f09020c;
		public static final int input_layout = 0x7f09001c;
		public static final int into_nickname_text = 0x7f09020e;
		public static final int into_user_phone = 0x7f09020f;
		public static final int item_buy = 0x7f0901ba;
		public static final int item_gift_measure = 0x7f0901b7;
		public static final int item_gift_name = 0x7f0901b5;
		public static final int item_gift_num = 0x7f0901b6;
		public static final int item_gift_price = 0x7f0901b8;
		public static final int item_gift_unit = 0x7f0901b9;
		public static final int item_left = 0x7f0901ab;
		public static final int item_loading = 0x7f0901bb;
		public static final int item_right = 0x7f0901ac;
		public static final int item_selected_layout = 0x7f090366;
		public static final int iv_detailpage_appicon = 0x7f09026a;
		public static final int iv_logo = 0x7f09010e;
		public static final int iv_photo = 0x7f0901a4;
		public static final int l_loadingview = 0x7f09012b;
		public static final int l_retryview = 0x7f09012c;
		public static final int last_refresh = 0x7f09027a;
		public static final int last_refresh_title = 0x7f09027b;
		public static final int layout = 0x7f09013f;
		public static final int layout_title = 0x7f0900c2;
		/**
		 * The six lb_ entries hold the consecutive values 0x7f09034b to 0x7f090350. Their value
		 * order is image, text, hot, dot, arrow, value, not the sorted order in which they are
		 * listed.
		 */
		public static final int lb_arrow = 0x7f09034f;
		public static final int lb_dot = 0x7f09034e;
		public static final int lb_hot = 0x7f09034d;
		public static final int lb_image = 0x7f09034b;
		public static final int lb_text = 0x7f09034c;
		public static final int lb_value = 0x7f090350;
		public static final int linearLayGetMoreLoading = 0x7f09031f;
		public static final int list = 0x7f090140;
		public static final int listView = 0x7f0902ba;
		public static final int list_dlg_vice_txt = 0x7f0901aa;
		public static final int list_free_layout = 0x7f09002c;
		public static final int list_free_title_line = 0x7f09002e;
		public static final int list_free_title_text = 0x7f09002d;
		public static final int list_item_tv = 0x7f0901af;
		public static final int list_layout = 0x7f09002b;
	}
}
