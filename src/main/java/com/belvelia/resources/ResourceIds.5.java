package com.belvelia.resources;

/**
 * Holds only compile-time int constants grouped by kind. javac copies each literal into every
 * class that reads it, so changing a value here does not reach callers until they are recompiled
 * too.
 */
public final class ResourceIds {
	
	/**
	 * Values run with no gaps and in the same alphabetical order as the names: 2130903040
	 * (0x7F030000) for the first entry up to 2130903260 (0x7F0300DC) for the last, 221 constants
	 * in all. Every entry shares the high half 0x7F03.
	 */
	public static final class Layouts {
		/**
		 * Lowest value in this class. Each following name is exactly one higher, so an entry's
		 * offset from this line matches its offset from 2130903040.
		 */
		public static final int activity_about = 2130903040;
		public static final int activity_app_recommend = 2130903041;
		public static final int activity_askchat = 2130903042;
		public static final int activity_attention_list=2130903043;
		public static final int activity_authenticator = 2130903044;
		public static final int activity_call_out=2130903045;
		/**
		 * The Chinese comments on some entries were already in the file; they are labels and do
		 * not affect the value.
		 */
		public static final int activity_color_ring=2130903046;//彩铃
		public static final int activity_contact_details = 2130903047;
		public static final int activity_contact_search = 2130903048;
		public static final int activity_discover=2130903049;
		public static final int activity_discover_diange=2130903050;//点歌台
		public static final int activity_discover_song=2130903051;
		public static final int activity_edit_img_txt_dynamic = 2130903052;
		public static final int activity_edit_signature = 2130903053;
		public static final int activity_edit_text = 2130903054;
		public static final int activity_event_banner = 2130903055;
		public static final int activity_events = 2130903056;
		public static final int activity_events_zxdg = 2130903057;
		public static final int activity_flower_record_list = 2130903058;
		public static final int activity_forget_step1 = 2130903059;
		public static final int activity_forget_step2 = 2130903060;
		public static final int activity_forget_step3 = 2130903061;
		public static final int activity_game_browser = 2130903062;
		public static final int activity_game_center = 2130903063;
		public static final int activity_game_center2 = 2130903064;
		public static final int activity_guide = 2130903065;
		public static final int activity_heartbeat = 2130903066;
		public static final int activity_history_details = 2130903067;
		public static final int activity_idea = 2130903068;
		public static final int activity_image_pager = 2130903069;
		public static final int activity_image_pager2 = 2130903070;
		/**
		 * 2130903071 - 2130903040 = 31, so this is the 32nd layout in name order.
		 */
		public static final int activity_line_call_out=2130903071;//线路呼出
		public static final int activity_listen = 2130903072;
		public static final int activity_login = 2130903073;
		public static final int activity_main = 2130903074;
		public static final int activity_main_tab = 2130903075;
		public static final int activity_me = 2130903076;
		public static final int activity_me_charge_free = 2130903077;
		public static final int activity_me_charge_make = 2130903078;
		public static final int activity_me_radio = 2130903079;
		public static final int activity_me_score = 2130903080;
		public static final int activity_me_suggest = 2130903081;
		public static final int activity_me_vice_intro = 2130903082;
		public static final int activity_me_vice_reg = 2130903083;
		public static final int activity_me_vice_setting = 2130903084;
		public static final int activity_message = 2130903085;
		public static final int activity_mysteryline=2130903086;
		public static final int activity_mysteryline_callout=2130903087;
		public static final int activity_offer_earn_desc = 2130903088;
		public static final int activity_offer_wall = 2130903089;
		public static final int activity_offer_wall_detial = 2130903090;
		public static final int activity_question_and_answer = 2130903091;
		public static final int activity_record = 2130903092;
		public static final int activity_red_packet = 2130903093;
		public static final int activity_reg_step1 = 2130903094;
		public static final int activity_reg_step2 = 2130903095;
		public static final int activity_reg_step3 = 2130903096;
		public static final int activity_review_dynamic = 2130903097;
		public static final int activity_review_head = 2130903098;
		public static final int activity_review_user = 2130903099;
		public static final int activity_select_city = 2130903100;
		public static final int activity_select_contact = 2130903101;
		public static final int activity_select_tags = 2130903102;
		public static final int activity_settings = 2130903103;
		public static final int activity_share_app = 2130903104;
		public static final int activity_show = 2130903105;
		public static final int activity_splash = 2130903106;
		public static final int activity_start_me = 2130903107;
		public static final int activity_talk = 2130903108;
		public static final int activity_user = 2130903109;
		public static final int activity_user_agreement = 2130903110;//服务协议
		public static final int activity_user_edit = 2130903111;//编辑个人资料
		public static final int activity_web_browser = 2130903112;
		/**
		 * Entries from here on use dlg_, item_, layout_ and other prefixes instead of activity_,
		 * but the numbering goes on without a break: 2130903112 above, 2130903113 here.
		 */
		public static final int comm_dlg_loading = 2130903113;
		public static final int cotent_layout = 2130903114;
		public static final int dlg_alert = 2130903115;
		public static final int dlg_askchat_publish = 2130903116;
		public static final int dlg_fee_agree = 2130903117;
		public static final int dlg_fee_buy = 2130903118;
		public static final int dlg_line_timeover = 2130903119;
		public static final int dlg_list_alert = 2130903120;
		public static final int dlg_review_askchat_history = 2130903121;
		public static final int dlg_sift_askchat = 2130903122;
		public static final int dlg_sift_heartbeat = 2130903123;
		public static final int dlg_waiting_layout = 2130903124;
		public static final int example_fragment_layout = 2130903125;
		public static final int fragment_askchat_history = 2130903126;
		public static final int fragment_askchat_list = 2130903127;
		public static final int fragment_image_review = 2130903128;
		public static final int fragment_image_review2 = 2130903129;
		public static final int fragment_offerwall_all_task = 2130903130;
		public static final int fragment_offerwall_extra_task = 2130903131;
		public static final int fragment_talk_contact = 2130903132;
		public static final int fragment_talk_history = 2130903133;
		public static final int increment_popup_dialog = 2130903134;
		public static final int item_album_gridview = 2130903135;
		public static final int item_askchat_history_list = 2130903136;
		public static final int item_askchat_publish = 2130903137;
		public static final int item_attention_list=2130903138;
		public static final int item_contact = 2130903139;
		public static final int item_contact_details_phone = 2130903140;
		public static final int item_dialog_vice = 2130903141;
		public static final int item_direct = 2130903142;
		public static final int item_direct_single = 2130903143;
		public static final int item_dlg_command_click = 2130903144;
		public static final int item_dynamic_list = 2130903145;
		public static final int item_fee_buy = 2130903146;
		public static final int item_flower_record_list = 2130903147;
		public static final int item_heartbeat_button = 2130903148;
		public static final int item_heartbeat_separator = 2130903149;
		public static final int item_heartbeat_sift = 2130903150;
		public static final int item_history_details = 2130903151;
		public static final int item_history_list = 2130903152;
		public static final int item_home_ad = 2130903153;
		public static final int item_listen_child = 2130903154;
		public static final int item_listen_group = 2130903155;
		public static final int item_plan = 2130903156;
		public static final int item_refresh_footer = 2130903157;
		public static final int item_review_askchat_history = 2130903158;
		public static final int item_select_tags = 2130903159;
		public static final int item_talk_search = 2130903160;
		public static final int item_user_list = 2130903161;
		public static final int item_user_select_city = 2130903162;
		public static final int item_user_select_province = 2130903163;
		public static final int layout_event_tips = 2130903164;
		public static final int layout_heartbeat_content = 2130903165;
		public static final int layout_home_ad_viewpager = 2130903166;
		public static final int layout_horizontal_line = 2130903167;
		public static final int layout_horizontal_separator = 2130903168;
		public static final int layout_keypad = 2130903169;
		public static final int layout_keypad_t9 = 2130903170;
		public static final int layout_me_logined = 2130903171;
		public static final int layout_me_unlogin = 2130903172;
		public static final int layout_vertical_line = 2130903173;
		public static final int markmao_vw_footer = 2130903174;
		public static final int markmao_vw_header = 2130903175;
		public static final int markmao_vw_xscrollview_layout = 2130903176;
		public static final int notification = 2130903177;
		public static final int notification_inc = 2130903178;
		public static final int notification_item = 2130903179;
		public static final int ns_livehall = 2130903180;
		public static final int ns_livehall_ad_dot = 2130903181;
		public static final int ns_livehall_ad_pageitem = 2130903182;
		public static final int ns_livehall_ad_viewpager = 2130903183;
		public static final int ns_livehall_loading = 2130903184;
		public static final int ns_livehall_loading_morepage = 2130903185;
		public static final int ns_livehall_mainpage_list = 2130903186;
		public static final int ns_livehall_mainpage_list_childitem = 2130903187;
		public static final int ns_livehall_mainpage_list_childitem_single = 2130903188;
		public static final int ns_livehall_mainpage_list_groupitem = 2130903189;
		public static final int ns_livehall_typepage_list = 2130903190;
		public static final int ns_type_choice_pop = 2130903191;
		public static final int ns_type_choice_pop_item = 2130903192;
		public static final int offer_item_all_task = 2130903193;
		public static final int offer_item_extra_task = 2130903194;
		public static final int offer_item_task_desc = 2130903195;
		public static final int offer_item_task_desc_image = 2130903196;
		public static final int offer_layout_detial_content = 2130903197;
		public static final int pull_to_refresh_header = 2130903198;
		public static final int pull_to_refresh_header_horizontal = 2130903199;
		public static final int pull_to_refresh_header_simple = 2130903200;
		public static final int pull_to_refresh_header_vertical = 2130903201;
		public static final int pulltorefresh_pull_to_refresh_header_horizontal = 2130903202;
		public static final int pulltorefresh_pull_to_refresh_header_vertical = 2130903203;
		/**
		 * Library-prefixed layouts share the same consecutive range as the app's own layouts. They
		 * are set apart only by name, never by value.
		 */
		public static final int shake_umeng_socialize_scrshot_snapshot = 2130903204;
		public static final int shake_umeng_socialize_share_dlg = 2130903205;
		public static final int umeng_bak_at_list = 2130903206;
		public static final int umeng_bak_at_list_item = 2130903207;
		public static final int umeng_bak_platform_item_simple = 2130903208;
		public static final int umeng_bak_platform_selector_dialog = 2130903209;
		public static final int umeng_common_download_notification = 2130903210;
		public static final int umeng_socialize_actionbar = 2130903211;
		public static final int umeng_socialize_at_item = 2130903212;
		public static final int umeng_socialize_at_overlay = 2130903213;
		public static final int umeng_socialize_at_view = 2130903214;
		public static final int umeng_socialize_base_alert_dialog = 2130903215;
		public static final int umeng_socialize_base_alert_dialog_button = 2130903216;
		public static final int umeng_socialize_bind_select_dialog = 2130903217;
		public static final int umeng_socialize_comment_content = 2130903218;
		public static final int umeng_socialize_comment_detail = 2130903219;
		public static final int umeng_socialize_comment_detail_nomap = 2130903220;
		public static final int umeng_socialize_comment_item = 2130903221;
		public static final int umeng_socialize_comment_more = 2130903222;
		public static final int umeng_socialize_comment_view = 2130903223;
		public static final int umeng_socialize_composer_header = 2130903224;
		public static final int umeng_socialize_facebook_login_activity_layout = 2130903225;
		public static final int umeng_socialize_failed_load_page = 2130903226;
		public static final int umeng_socialize_full_alert_dialog = 2130903227;
		public static final int umeng_socialize_full_alert_dialog_item = 2130903228;
		public static final int umeng_socialize_full_curtain = 2130903229;
		public static final int umeng_socialize_oauth_dialog = 2130903230;
		public static final int umeng_socialize_post_comment = 2130903231;
		public static final int umeng_socialize_post_comment_platform = 2130903232;
		public static final int umeng_socialize_post_share = 2130903233;
		public static final int umeng_socialize_pull_to_refresh_header = 2130903234;
		public static final int umeng_socialize_shareboard_item = 2130903235;
		public static final int umeng_socialize_simple_spinner_item = 2130903236;
		public static final int umeng_socialize_titile_bar = 2130903237;
		public static final int umeng_socialize_titile_bar_comment = 2130903238;
		public static final int umeng_socialize_ucenter = 2130903239;
		public static final int umeng_socialize_ucenter_platform_item = 2130903240;
		public static final int umeng_update_dialog = 2130903241;
		public static final int video_list_more = 2130903242;
		public static final int voice_window_layout = 2130903243;
		public static final int voice_window_multi_item = 2130903244;
		public static final int voice_window_multi_layout = 2130903245;
		public static final int widget_app_download_view = 2130903246;
		public static final int widget_line_button = 2130903247;
		public static final int widget_line_textview = 2130903248;
		public static final int widget_message_view = 2130903249;
		public static final int widget_voice_view = 2130903250;
		public static final int zxdg_activity_contactchooser = 2130903251;
		public static final int zxdg_adapter_contact_selected = 2130903252;
		public static final int zxdg_adapter_sender_contact = 2130903253;
		public static final int zxdg_alert_dialog_progress = 2130903254;
		public static final int zxdg_dialog_factory = 2130903255;
		public static final int zxdg_dialog_tip_layout = 2130903256;
		public static final int zxdg_dialog_tip_rectangle = 2130903257;
		public static final int zxdg_fragment_contacts_item_new = 2130903258;
		public static final int zxdg_loading = 2130903259;
		/**
		 * Highest layout value, 2130903260 = 0x7F0300DC. A new entry placed after it with the next
		 * number would be 2130903261.
		 */
		public static final int zxdg_weblayout = 2130903260;
	}

	/**
	 * Every value here shares the high half 0x7F09, for example webview 2131296257 = 0x7F090001.
	 * Unlike Layouts, the declaration order does not follow value order, so an unused number
	 * cannot be found by reading the last line. Check the whole block for a collision before
	 * adding one.
	 */
	public static final class Id {
		/**
		 * These first six umeng values are neither sorted nor adjacent (2131296912 to 2131296981).
		 * Code that gets only the int cannot tell which name it came from, so values must stay
		 * unique within this class.
		 */
		public static final int umeng_socialize_user_center_bt = 2131296946;
		public static final int umeng_socialize_text_view = 2131296918;
		public static final int umeng_socialize_progress = 2131296956;
		public static final int umeng_socialize_pb = 2131296981;
		public static final int umeng_socialize_text = 2131296980;
		public static final int umeng_socialize_switcher = 2131296912;

		/**
		 * user_headphoto through user_stat_flower take 2131296475 to 2131296486 one after another.
		 * 2131296487 and 2131296488 are not declared here.
		 */
		public static final int user_headphoto =  2131296475;
		public static final int user_nickname =  2131296476;
		public static final int user_status_layout =  2131296477;
		
		public static final int user_sex =  2131296478;
		public static final int user_age =  2131296479;
		public static final int user_astrology =  2131296480;
		public static final int user_data_full_txt =  2131296481;
		public static final int user_data_full_value =  2131296482;
		public static final int user_signature =  2131296483;
		public static final int user_voice_sign =  2131296484;
		public static final int user_stat_fans =  2131296485;
		public static final int user_stat_flower =  2131296486;

		/**
		 * Resumes at 2131296489 after the gap above. user_dynamic_num is one higher.
		 */
		public static final int user_dynamic_arrow_img =  2131296489;
		public static final int user_dynamic_num =  2131296490;

	    /**
	     * 2131296491 is skipped between user_dynamic_num (2131296490) and this value.
	     */
	    public  static final int user_data_layout = 2131296492;
	    
	    /**
	     * Declared before user_name_txt but one higher: name is 2131296718, location is
	     * 2131296719.
	     */
	    public static final int user_location_txt =2131296719;
            public static final int user_name_txt =2131296718;

	    /**
	     * The warning_* entries below are declared in falling order, 2131297152 down to
	     * 2131297149. This one, 2131297153, is one above the highest of them.
	     */
	    public 	static final int zxdg_weblayout_webview = 2131297153;
	    /**
	     * webView, webView1 and webview differ only by letter case or a digit. Java names are
	     * case-sensitive, so these are three separate constants with three different values
	     * (2131296996, 2131296295, 2131296257). Picking the wrong one compiles without any
	     * warning.
	     */
	    public 	static final int webView=2131296996;
	    public 	static final int warning_refresh_button=2131297152;
	    public 	static final int warning_state_textView=2131297151;
	    public 	static final int warning_state_imageView=2131297150;
	    public 	static final int warning_state_layout=2131297149;

	    public 	static final int umeng_socialize_title_middle_right = 2131297030;
	    public static final int  umeng_socialize_shareboard_pltform_name=2131297023;
	    public 	static final int umeng_socialize_platforms_lv_second = 2131296925;
            /**
             * Unrelated to the entries around it. upload_status, update, update_msg and
             * update_msg1 below run 2131296609 to 2131296612, and update_msg2 further down
             * continues that run at 2131296613.
             */
            public static final int vice_info_lbtn=2131296789;
            public static final int upload_status=2131296609;
            public static final int update=2131296610;
            public static final int update_msg=2131296611;
            public static final int update_msg1=2131296612;

            public  static final int umeng_socialize_post_comment_edittext =  2131297005;
            public  static final int umeng_socialize_post_cws_selected =  2131297008;

            /**
             * Lowest value in this class after webview: 2131296261 - 2131296256 = 5.
             */
            public  static final int watching=2131296261;//正在播
        	public  static final int wifi_download=2131296617;//wifi下自动下载
            public  static final int voice_sign_vv=2131296671;//音频录制振幅

            /**
             * The vv_ entries are declared out of numeric order. In value order they are left
             * 2131297112, right 113, center 114, sec 115, freq 116.
             */
            public  static final int vv_freq=2131297116;
            public  static final int vv_right=2131297113;
            public  static final int vv_left=2131297112;
            public  static final int vv_center=2131297114;
        	/**
        	 * 2131296714 sits just below user_name_txt (718) and user_location_txt (719), although
        	 * those are declared elsewhere.
        	 */
        	public  static final int user_number_text=2131296714;//用户编号
        	public  static final int vv_sec=2131297115;
        	public  static final int user_agreement_link=2131296467;//服务协议
        	public  static final int user_agreement_chk=2131296466;//同意服务协议
        	/**
        	 * Numeric order is name 2131296436, on_off 437, phone 438, learn_more 440. Phone is
        	 * declared before on_off even though its value is higher, and 439 is not used here.
        	 */
        	public  static final int vice_setting_name_1=2131296436;//副号名称
        	public  static final int vice_setting_phone_1=2131296438;
        	public  static final int vice_setting_on_off_1=2131296437;
        	public  static final int vice_setting_learn_more=2131296440;
        	/**
        	 * Each vice_intro group takes four consecutive values in the order layout, ic, title,
        	 * value. Here that is 2131296430, 431, 432 and 433. The lines list value before title,
        	 * so don't infer the numbers from line order.
        	 */
        	public  static final int vice_intro_charge_layout=	2131296430;                                      /*收费*/
        	public  static final int vice_intro_charge_ic=	2131296431;
        	public  static final int vice_intro_charge_value=	2131296433;
        	public  static final int vice_intro_charge_title=	2131296432;
        	/**
        	 * Same four-value pattern starting at 2131296426. Each group below starts 4 lower than
        	 * the one above it.
        	 */
        	public  static final int vice_intro_safe_layout=	2131296426;                                      /*安全*/
        	public  static final int vice_intro_safe_ic=	2131296427;
        	public  static final int vice_intro_safe_value=	2131296429;
        	public  static final int vice_intro_safe_title=	2131296428;
        	/**
        	 * Starts at 2131296422, four below the safe group.
        	 */
        	public  static final int vice_intro_use_layout=	2131296422;                                      /*号码多*/
        	public  static final int vice_intro_use_ic=	2131296423;
        	public  static final int vice_intro_use_value=	2131296425;
        	public  static final int vice_intro_use_title=	2131296424;
        	/**
        	 * Lowest group, starting at 2131296418. With vice_reg_layout (434) and vice_reg_btn
        	 * (435), this covers 418 to 435 with no gaps.
        	 */
        	public  static final int vice_intro_easy_layout=	                2131296418;/*使用简单*/
        	public  static final int vice_intro_easy_ic=	            2131296419;
        	public  static final int vice_intro_easy_value=	    2131296421;
        	public  static final int vice_intro_easy_title=	    2131296420;
        	public  static final int vice_reg_layout=  2131296434;
        	public  static final int vice_reg_btn =  2131296435;

		  	/**
		  	 * Fits between umeng_socialize_share_previewImg_remove (2131297016) and
		  	 * umeng_socialize_share_edittext (2131297018), which are declared much further down.
		  	 */
		  	public static final int umeng_socialize_share_previewImg_progressbar=2131297017;

        /**
         * Declared with the voice_window entries but numbered far away from them: 2131296690
         * against 2131297059 and up.
         */
        public static final int 	voice_layout= 2131296690;
	/**
	 * The voice_window_* ids take every value from 2131297058 (title_layout, below) to 2131297092
	 * (result_list, below), declared in no set order. Any new voice_window id within that range
	 * would collide.
	 */
	public  static final int voice_window_free = 2131297086;
        public  static final int voice_window_call = 2131297087;
        public  static final int voice_window_like = 2131297068;
        public  static final int voice_window_listening = 2131297067;
        public  static final int voice_window_recording = 2131297066;
        public  static final int voice_window_record_state = 2131297065;
        public  static final int voice_window_recording_volume_view = 2131297069;
        /**
         * recorded (2131297070) and recording (2131297066) differ by one letter in the name but
         * not in the value's neighbourhood. Check the name, not just the prefix, when picking one.
         */
        public  static final int voice_window_recorded = 2131297070; //语音录制完成
        public  static final int voice_window_speak_done_btn = 2131297063;//语音录制完成button
        public  static final int voice_window_speak_cancel_btn = 2131297064;//语音录制 cancel按钮
        public  static final int voice_window_recorded_result = 2131297071;
        public  static final int voice_window_retry = 2131297072;
        public  static final int voice_window_record_state_layout = 2131297073;
        public  static final int voice_window_recorded_circle = 2131297074;
        public  static final int voice_window_recorded_microphone = 2131297075;
        public  static final int voice_window_ready_layout = 2131297076;

        /**
         * 2131297077 lies between ready_layout (076) and ready_progress (078).
         */
        public  static final int voice_window_ready_call = 2131297077;

        public  static final int voice_window_ready_progress = 2131297078;
        public  static final int voice_window_ready_cancel_btn = 2131297079;

        public  static final int voice_window_line = 2131297080;
        public  static final int voice_window_title_line =2131297061;
        public static final int  voice_window_line_bottom = 2131297081;
        public  static final int voice_window_item_header = 2131297082;
        public  static final int voice_window_name = 2131297083;
        public  static final int voice_window_number = 2131297085;
        public  static final int voice_window_local = 2131297084;
        public  static final int voice_window_dialer = 2131297059;
        public  static final int voice_window_register = 2131297060;
        public  static final int voice_window_multi_back = 2131297090;
        public  static final int voice_window_multi_bottom = 2131297088;
        public  static final int voice_window_multi_title_view = 2131297091;
        public  static final int voice_window_bottom_layout = 2131297062;
        public  static final int voice_window_multi_title = 2131297089;

    /**
     * This entry and everything below it is indented less than the lines above, but all of it is
     * still inside Id. The closing brace comes after webview.
     */
    public static final int webView1 = 2131296295;

    /**
     * From here on the umeng ids are in alphabetical name order, but their values are not. For
     * example, platforms_lv is 2131296924 while platforms_lv_second, declared earlier, is
     * 2131296925.
     */
    public static final int umeng_socialize_list_recently_fds_root = 2131296913;
    public static final int umeng_socialize_load_error = 2131297033;
    public static final int umeng_socialize_location_ic = 2131297002;
    public static final int umeng_socialize_location_progressbar = 2131297003;
    public static final int umeng_socialize_loginAddr = 2131297040;
    public static final int umeng_socialize_loginButton = 2131297039;
    public static final int umeng_socialize_loginNm = 2131297037;
    public static final int umeng_socialize_login_switch = 2131297038;
    public static final int umeng_socialize_map = 2131296975;
    public static final int umeng_socialize_map_invisable = 2131296976;
    public static final int umeng_socialize_msg = 2131297045;
    public static final int umeng_socialize_platforms_lv = 2131296924;
    public static final int umeng_socialize_post_comment_bottom_area = 2131296999;
    public static final int umeng_socialize_post_comment_fetch_img = 2131297006;
    public static final int umeng_socialize_post_comment_location = 2131297000;
    public static final int umeng_socialize_post_comment_previewImg = 2131297001;
    public static final int umeng_socialize_post_comment_titlebar = 2131296998;
    public static final int umeng_socialize_post_cws_ic = 2131297007;
    public static final int umeng_socialize_post_fetch_image = 2131297020;
    public static final int umeng_socialize_post_ws_area = 2131297004;
    public static final int umeng_socialize_second_area = 2131296991;
    public static final int umeng_socialize_second_area_title = 2131296990;
    public static final int umeng_socialize_share_area = 2131297041;
    public static final int umeng_socialize_share_at = 2131297014;
    public static final int umeng_socialize_share_bottom_area = 2131297011;
    public static final int umeng_socialize_share_bt = 2131296943;
    public static final int umeng_socialize_share_config_area = 2131297043;
    public static final int umeng_socialize_share_edittext = 2131297018;
    public static final int umeng_socialize_share_info = 2131296923;
    public static final int umeng_socialize_share_location = 2131297013;
    public static final int umeng_socialize_share_previewImg = 2131297015;
    public static final int umeng_socialize_share_previewImg_remove = 2131297016;
    public static final int umeng_socialize_share_root = 2131297009;
    public static final int umeng_socialize_share_titlebar = 2131297010;
    public static final int umeng_socialize_share_tv = 2131297042;
    public static final int umeng_socialize_share_word_num = 2131297019;
    public static final int umeng_socialize_shareboard_image = 2131297022;
    public static final int umeng_socialize_spinner_img = 2131297024;
    public static final int umeng_socialize_spinner_txt = 2131297025;
    public static final int umeng_socialize_tipinfo = 2131296957;
    public static final int umeng_socialize_title = 2131296922;
    public static final int umeng_socialize_title_bar_leftBt = 2131297026;
    public static final int umeng_socialize_title_bar_middleTv = 2131297027;
    public static final int umeng_socialize_title_bar_middle_tab = 2131297028;
    public static final int umeng_socialize_title_bar_rightBt = 2131297031;
    public static final int umeng_socialize_title_bar_rightBt_progress = 2131297032;
    public static final int umeng_socialize_title_middle_left = 2131297029;
    public static final int umeng_socialize_title_tv = 2131297036;
    public static final int umeng_socialize_titlebar = 2131296993;
    public static final int umeng_socialize_toggle = 2131297046;
    public static final int umeng_socialize_ucenter_info = 2131297034;
    /**
     * The umeng_update_* entries use 2131297048 to 2131297054 with no gaps, in value order
     * wifi_indicator, close, content, check, ok, cancel, ignore.
     */
    public static final int umeng_update_content = 2131297050;
    public static final int umeng_update_id_cancel = 2131297053;
    public static final int umeng_update_id_check = 2131297051;
    public static final int umeng_update_id_close = 2131297049;
    public static final int umeng_update_id_ignore = 2131297054;
    public static final int umeng_update_id_ok = 2131297052;
    public static final int umeng_update_wifi_indicator = 2131297048;
    public static final int umeng_xp_ScrollView = 2131296987;
    public static final int unsupport = 2131297142;
    /**
     * Continues the update run declared earlier at 2131296609 to 2131296612.
     */
    public static final int update_msg2 = 2131296613;
    /**
     * progressblock (2131296813) is one below progressbar (2131296814), although it is declared
     * after it.
     */
    public static final int update_notification_progressbar = 2131296814;
    public static final int update_notification_progressblock = 2131296813;
    public static final int value_txt = 2131296703;
    public static final int vertical_line_v = 2131296656;
    public static final int viewPager = 2131296281;
    public static final int voice_window_result_list = 2131297092;
    public static final int voice_window_title_layout = 2131297058;
    public static final int warn_img = 2131296689;
    public static final int webview = 2131296257;
	}

	/**
	 * Only one entry. 2131492864 is 0x7F0C0000, a high half separate from Layouts (0x7F03) and Id
	 * (0x7F09), so it cannot collide with either class.
	 */
	public static final class Integers {
		/**
		 * The literal is copied at compile time like the others, so callers keep the old number
		 * until they are rebuilt.
		 */
		public static final int default_anim_duration = 2131492864;
	}
}
