package com.belvelia.resources;

/**
 * Every field below is a static final int set to a literal, so the Java compiler copies each value
 * straight into any class that reads it. A changed value reaches a caller only after that caller
 * is recompiled. A stale caller keeps the old number and raises no error.
 */
public final class ResourceIds {

	/**
	 * All values in one nested class share the same upper 16 bits: 0x7f0e here, 0x7f06 in
	 * AlertClickListener and 0x7f0a in TipRunnable2. Only the lower 16 bits tell the entries of
	 * one class apart, so a new entry keeps its class's upper half.
	 */
	public static final class AlertRunnable3 {
		/**
		 * 0x7f0e0000 is 2131623936 in decimal. The top byte 0x7f is below 0x80, so this and every
		 * other value in the file is a positive int below Integer.MAX_VALUE (0x7fffffff). None is
		 * zero or negative.
		 */
		public static final int activity_main=0x7f0e0000;
	}

	public static final class AlertClickListener {
		public static final int shake_sound=0x7f060000;
	}

	/**
	 * Entries here are sorted by name, not by value, so the numbers jump around. Where a new name
	 * falls alphabetically says nothing about which lower half is free. The lower halves shown run
	 * from 0x0009 (c_pull_to_refresh_pull_label) to 0x030a (UMUpdateCheck).
	 */
	public static final class TipRunnable2 {
		/**
		 * Worked split: 0x7f0a0305 = 0x7f0a0000 + 0x0305, that is 2131361792 + 773 = 2131362565. A
		 * reader of these ints compares the whole value, so two names holding the same number
		 * could not be told apart.
		 */
		public static final int UMAppUpdate=0x7f0a0305;
		public static final int UMBreak_Network=0x7f0a02fd;
		public static final int UMDialog_InstallAPK=0x7f0a0309;
		public static final int UMGprsCondition=0x7f0a0303;
		public static final int UMIgnore=0x7f0a0307;
		public static final int UMNewVersion=0x7f0a02ff;
		public static final int UMNotNow=0x7f0a0306;
		public static final int UMTargetSize=0x7f0a0302;
		public static final int UMToast_IsUpdating=0x7f0a0308;
		public static final int UMUpdateCheck=0x7f0a030a;
		public static final int UMUpdateContent=0x7f0a0300;
		public static final int UMUpdateNow=0x7f0a0304;
		public static final int UMUpdateSize=0x7f0a0301;
		public static final int UMUpdateTitle=0x7f0a02fe;
		public static final int about_tip_txt=0x7f0a018e;
		public static final int act_add_attention=0x7f0a01bd;
		public static final int act_attention_come=0x7f0a01bf;
		public static final int act_attention_over=0x7f0a01c0;
		public static final int act_calling=0x7f0a01bc;
		public static final int act_des_flower_record1=0x7f0a02ea;
		public static final int act_des_flower_record2=0x7f0a02eb;
		public static final int act_remove_attention=0x7f0a01be;
		public static final int act_time_flower_record=0x7f0a02e9;
		public static final int act_title_attention_fans=0x7f0a02bd;
		public static final int act_title_attention_to_both=0x7f0a02bc;
		public static final int act_title_attention_to_me=0x7f0a02bb;
		public static final int act_title_attention_to_other=0x7f0a02ba;
		public static final int act_title_flower_record=0x7f0a02e8;
		public static final int addblacklist_success=0x7f0a02a2;
		public static final int adv_download=0x7f0a0268;
		public static final int api_code_0005=0x7f0a0015;
		public static final int api_code_0013=0x7f0a0016;
		public static final int api_code_2001=0x7f0a0017;
		public static final int api_code_2002_2003=0x7f0a0018;
		public static final int api_code_2004=0x7f0a0019;
		public static final int api_code_2005=0x7f0a001a;
		public static final int api_code_2006=0x7f0a001b;
		public static final int api_code_2006_1=0x7f0a001c;
		public static final int api_code_2007=0x7f0a001d;
		public static final int api_code_2007_1=0x7f0a001e;
		public static final int api_code_2008_1=0x7f0a001f;
		public static final int api_code_2008_2=0x7f0a0020;
		public static final int api_code_2009=0x7f0a0021;
		public static final int api_code_2010=0x7f0a0022;
		public static final int api_code_2010_1=0x7f0a0023;
		public static final int api_code_2010_2=0x7f0a0024;
		public static final int api_code_2012=0x7f0a0025;
		public static final int api_code_2012_1=0x7f0a0026;
		public static final int api_code_2013=0x7f0a0027;
		public static final int api_code_2014=0x7f0a0028;
		public static final int api_code_2015=0x7f0a0029;
		public static final int api_code_3001=0x7f0a002a;
		public static final int api_code_4010=0x7f0a002b;
		public static final int api_code_5001=0x7f0a002c;
		public static final int api_code_5002=0x7f0a002d;
		public static final int api_code_5002_1=0x7f0a002e;
		public static final int api_code_5002_2=0x7f0a002f;
		public static final int api_code_5003=0x7f0a0030;
		public static final int api_code_5004=0x7f0a0031;
		public static final int api_code_5006=0x7f0a0032;
		public static final int api_code_5007=0x7f0a0033;
		public static final int api_code_5007_1=0x7f0a0034;
		public static final int api_code_5008=0x7f0a0035;
		public static final int api_code_5009=0x7f0a0036;
		public static final int api_code_5010=0x7f0a0037;
		public static final int api_code_5011=0x7f0a0038;
		public static final int api_code_5011_1=0x7f0a0039;
		public static final int api_code_5012=0x7f0a003a;
		public static final int api_code_5013=0x7f0a003b;
		public static final int api_code_5014=0x7f0a003c;
		public static final int api_code_5015=0x7f0a003d;
		public static final int api_code_5016=0x7f0a003e;
		public static final int api_code_5017=0x7f0a003f;
		public static final int api_code_5018=0x7f0a0040;
		public static final int api_code_6002=0x7f0a0041;
		public static final int api_code_6003=0x7f0a0042;
		public static final int api_code_6004=0x7f0a0043;
		public static final int api_code_6005=0x7f0a0044;
		public static final int api_code_7001=0x7f0a0045;
		public static final int api_code_7001_1=0x7f0a0046;
		/**
		 * Name order and value order disagree here: api_code_8002x4c holds 0x0048 and
		 * api_code_8002x4s holds 0x0047. Reordering the lines must keep each name with its own
		 * value, not swap the numbers.
		 */
		public static final int api_code_8002x4c=0x7f0a0048;
		public static final int api_code_8002x4s=0x7f0a0047;
		public static final int api_code_8003=0x7f0a0049;
		public static final int api_code_8006=0x7f0a004a;
		public static final int api_code_8006_1=0x7f0a004b;
		public static final int api_code_8007=0x7f0a004c;
		public static final int api_code_8008_1=0x7f0a004d;
		public static final int api_code_8008_2=0x7f0a004e;
		public static final int api_code_8008_3=0x7f0a004f;
		public static final int api_code_8008_4=0x7f0a0050;
		public static final int api_code_8009=0x7f0a0051;
		public static final int api_code_8010=0x7f0a0052;
		/**
		 * After api_code_8010 (0x0052) the values drop back to 0x0011 through 0x0013. With
		 * api_code_xxxx at 0x0014, these lead straight into 0x0015 held by api_code_0005, even
		 * though the name sort places them far apart.
		 */
		public static final int api_code_9998=0x7f0a0011;
		public static final int api_code_9998_1=0x7f0a0012;
		public static final int api_code_9999=0x7f0a0013;
		public static final int api_code_call_3001=0x7f0a0056;
		public static final int api_code_call_3003=0x7f0a0057;
		public static final int api_code_login_3001=0x7f0a0053;
		public static final int api_code_login_3001_1=0x7f0a0054;
		public static final int api_code_login_3002=0x7f0a0055;
		public static final int api_code_share_success=0x7f0a0058;
		/**
		 * The name holds literal x characters. Its value 0x0014 sits between api_code_9999
		 * (0x0013) and api_code_0005 (0x0015).
		 */
		public static final int api_code_xxxx=0x7f0a0014;
		public static final int app_idea=0x7f0a0123;
		public static final int app_name=0x7f0a005b;
		public static final int app_name_desktop=0x7f0a0124;
		public static final int askchat_history_datetime=0x7f0a02a9;
		public static final int askchat_history_title=0x7f0a02a7;
		public static final int askchat_item_unknown_nickname=0x7f0a02a8;
		public static final int askchat_list_title=0x7f0a02a6;
		public static final int bg_download_check=0x7f0a007e;
		public static final int bg_download_notify=0x7f0a007f;
		public static final int bottom_call_free_btn=0x7f0a0144;
		public static final int bottom_call_normal_btn=0x7f0a0145;
		public static final int bottom_heartbeat_hint=0x7f0a013a;
		public static final int bottom_listen_hint=0x7f0a0137;
		public static final int bottom_me_hint=0x7f0a0139;
		public static final int bottom_talk_hint=0x7f0a0138;
		public static final int c_pull_to_refresh_pull_label=0x7f0a0009;
		public static final int c_pull_to_refresh_refreshing_label=0x7f0a000b;
		public static final int c_pull_to_refresh_release_label=0x7f0a000a;
		public static final int callout_publicity=0x7f0a014a;
		public static final int callout_tip_1=0x7f0a0148;
		public static final int callout_tip_2=0x7f0a0149;
		public static final int cancel_publish_btn=0x7f0a02b5;
		public static final int charge_cur_send_text=0x7f0a016a;
		public static final int charge_free_tip_txt=0x7f0a016b;
		public static final int charge_free_title=0x7f0a014b;
		public static final int charge_make_event_tip_txt=0x7f0a0178;
		public static final int charge_make_reward_tip_txt=0x7f0a0177;
		public static final int charge_make_title=0x7f0a014c;
		public static final int charge_surplus_text=0x7f0a0169;
		public static final int charge_used_text=0x7f0a0168;
		public static final int check_update_title=0x7f0a0191;
		public static final int com_facebook_choose_friends=0x7f0a00a1;
		public static final int com_facebook_dialogloginactivity_ok_button=0x7f0a0092;
		public static final int com_facebook_internet_permission_error_message=0x7f0a00a4;
		public static final int com_facebook_internet_permission_error_title=0x7f0a00a3;
		public static final int com_facebook_loading=0x7f0a00f7;
		public static final int com_facebook_loginview_cancel_action=0x7f0a0098;
		public static final int com_facebook_loginview_log_in_button=0x7f0a0094;
		public static final int com_facebook_loginview_log_out_action=0x7f0a0097;
		public static final int com_facebook_loginview_log_out_button=0x7f0a0093;
		public static final int com_facebook_loginview_logged_in_as=0x7f0a0095;
		public static final int com_facebook_loginview_logged_in_using_facebook=0x7f0a0096;
		public static final int com_facebook_logo_content_description=0x7f0a0099;
		public static final int com_facebook_nearby=0x7f0a00a2;
		public static final int com_facebook_picker_done_button_text=0x7f0a00a0;
		public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f0a009e;
		public static final int com_facebook_placepicker_subtitle_format=0x7f0a009d;
		public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f0a009f;
		public static final int com_facebook_requesterror_password_changed=0x7f0a00a7;
		public static final int com_facebook_requesterror_permissions=0x7f0a00a9;
		public static final int com_facebook_requesterror_reconnect=0x7f0a00a8;
		public static final int com_facebook_requesterror_relogin=0x7f0a00a6;
		public static final int com_facebook_requesterror_web_login=0x7f0a00a5;
		public static final int com_facebook_usersettingsfragment_log_in_button=0x7f0a009a;
		public static final int com_facebook_usersettingsfragment_logged_in=0x7f0a009b;
		public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f0a009c;
		public static final int comm_dlg_load_tip=0x7f0a000f;
		public static final int comm_dlg_submit_tip=0x7f0a0010;
		public static final int comm_settings_title=0x7f0a014f;
		public static final int conf_rootpath=0x7f0a0104;
		public static final int confirm_publish_btn=0x7f0a02b4;
		public static final int contact_details_list_normal_title=0x7f0a0143;
		public static final int contact_details_prefix_nickname=0x7f0a0146;
		public static final int contact_detials_list_free_title=0x7f0a0142;
		public static final int contact_profile_action=0x7f0a01a1;
		public static final int contact_size=0x7f0a0242;
		public static final int contact_start_calling=0x7f0a0255;
		public static final int contact_view_profile=0x7f0a01a2;
		public static final int content=0x7f0a0073;
		public static final int current_version_value=0x7f0a0192;
		public static final int date=0x7f0a0075;
		public static final int debug_flag=0x7f0a0125;
		public static final int delete=0x7f0a0270;
		public static final int dial_input_number_hint=0x7f0a01a0;
		public static final int dialog_btn_continue=0x7f0a0090;
		public static final int dialog_btn_exit=0x7f0a0091;
		public static final int dialog_negative=0x7f0a0063;
		public static final int dialog_positive=0x7f0a0062;
		public static final int dialog_title_install=0x7f0a0060;
		public static final int dialog_title_tips=0x7f0a008f;
		public static final int dialog_title_update=0x7f0a0061;
		public static final int discover_message_long_time_txt=0x7f0a023d;
		public static final int discover_message_time_txt=0x7f0a023c;
		public static final int discover_nav_12530_title=0x7f0a023b;
		public static final int discover_nav_event_title=0x7f0a023a;
		public static final int discover_nav_idea_title=0x7f0a0238;
		public static final int discover_nav_song_title=0x7f0a0239;
		public static final int dlg_add_sign_text=0x7f0a0220;
		public static final int dlg_add_sign_voice=0x7f0a021f;
		public static final int dlg_api_call_tosys=0x7f0a01e3;
		public static final int dlg_api_call_try=0x7f0a01e4;
		public static final int dlg_api_notlogin=0x7f0a01e0;
		public static final int dlg_api_notlogin_3001=0x7f0a01df;
		public static final int dlg_api_notlogin_cancel=0x7f0a01e1;
		public static final int dlg_api_notlogin_tologin=0x7f0a01e2;
		public static final int dlg_back_modify=0x7f0a01d6;
		public static final int dlg_call_continue=0x7f0a01e8;
		public static final int dlg_call_invalid=0x7f0a01e7;
		public static final int dlg_call_self=0x7f0a01e5;
		public static final int dlg_call_self_1=0x7f0a0214;
		public static final int dlg_call_timeout=0x7f0a01e6;
		public static final int dlg_cancel=0x7f0a01cf;
		public static final int dlg_cancel_edit_user=0x7f0a01fc;
		public static final int dlg_cancel_publish=0x7f0a020d;
		public static final int dlg_charge_make_btn=0x7f0a0213;
		public static final int dlg_compl_data=0x7f0a01d5;
		public static final int dlg_confirm_addblacklist=0x7f0a0216;
		public static final int dlg_confirm_album=0x7f0a01fb;
		public static final int dlg_confirm_sex=0x7f0a01fd;
		public static final int dlg_dynamic_add_list_imgtxt=0x7f0a021b;
		public static final int dlg_dynamic_add_list_voice=0x7f0a021a;
		public static final int dlg_dynamic_audit_warn=0x7f0a0217;
		public static final int dlg_dynamic_del=0x7f0a0218;
		public static final int dlg_dynamic_unpublish=0x7f0a0219;
		public static final int dlg_each_attention=0x7f0a020f;
		public static final int dlg_edit_user_null_city=0x7f0a0202;
		public static final int dlg_edit_user_null_dateofboth=0x7f0a0201;
		public static final int dlg_edit_user_null_nickname=0x7f0a01ff;
		public static final int dlg_edit_user_null_sex=0x7f0a0200;
		public static final int dlg_edit_user_null_tags=0x7f0a0203;
		public static final int dlg_giveup=0x7f0a01d4;
		public static final int dlg_go_on=0x7f0a01d1;
		public static final int dlg_go_on_edit=0x7f0a01d2;
		public static final int dlg_go_on_record=0x7f0a01d3;
		public static final int dlg_i_know=0x7f0a0210;
		public static final int dlg_line_call_timeover_title=0x7f0a0211;
		public static final int dlg_nologin=0x7f0a01f6;
		public static final int dlg_ok=0x7f0a01ce;
		public static final int dlg_oper_self=0x7f0a0215;
		public static final int dlg_record_auth_error=0x7f0a021c;
		public static final int dlg_record_exit_recorded=0x7f0a021e;
		public static final int dlg_record_exit_recording=0x7f0a021d;
		public static final int dlg_reg_ment_nocheck=0x7f0a01d8;
		public static final int dlg_reg_num_invalid=0x7f0a01d7;
		public static final int dlg_reg_or_forget_code_not_receive=0x7f0a01dc;
		public static final int dlg_reg_or_forget_code_sms=0x7f0a01de;
		public static final int dlg_reg_or_forget_code_voice=0x7f0a01dd;
		public static final int dlg_reg_registered=0x7f0a01d9;
		public static final int dlg_reg_registered_forget=0x7f0a01db;
		public static final int dlg_reg_registered_login=0x7f0a01da;
		public static final int dlg_remove_attention=0x7f0a020e;
		public static final int dlg_select_prefix=0x7f0a01fe;
		public static final int dlg_settings_autoanswer=0x7f0a01fa;
		public static final int dlg_share_phone_error=0x7f0a01f3;
		public static final int dlg_share_self=0x7f0a01f4;
		public static final int dlg_share_send_hongbao=0x7f0a01f5;
		public static final int dlg_sift_look_attention=0x7f0a0205;
		public static final int dlg_sift_look_boy=0x7f0a0206;
		public static final int dlg_sift_look_girl=0x7f0a0207;
		public static final int dlg_sift_publish=0x7f0a0208;
		public static final int dlg_sift_publish_all=0x7f0a0209;
		public static final int dlg_sift_publish_ing=0x7f0a020a;
		public static final int dlg_sift_want_look=0x7f0a0204;
		public static final int dlg_sign_time=0x7f0a020c;
		public static final int dlg_sign_title=0x7f0a020b;
		public static final int dlg_suggest_max_limit=0x7f0a01f8;
		public static final int dlg_suggest_noinput=0x7f0a01f7;
		public static final int dlg_suggest_submit_success=0x7f0a01f9;
		public static final int dlg_sys_call_btn=0x7f0a0212;
		public static final int dlg_title_tip=0x7f0a01cd;
		public static final int dlg_update=0x7f0a01d0;
		public static final int dlg_vice_change_fee_count=0x7f0a01f2;
		public static final int dlg_vice_change_fee_time=0x7f0a01f1;
		public static final int dlg_vice_change_fee_time_lack=0x7f0a01f0;
		public static final int dlg_vice_change_title=0x7f0a01ef;
		public static final int dlg_vice_list_checkbox=0x7f0a01ed;
		public static final int dlg_vice_list_title=0x7f0a01e9;
		public static final int dlg_vice_major=0x7f0a01ea;
		public static final int dlg_vice_minor=0x7f0a01eb;
		public static final int dlg_vice_poweroff=0x7f0a01ec;
		public static final int dlg_vice_select_error=0x7f0a01ee;
		public static final int down_fail=0x7f0a006a;
		public static final int down_sucess=0x7f0a0069;
		public static final int download_finish_notify=0x7f0a0082;
		public static final int download_netchange_notify=0x7f0a0080;
		public static final int download_traffic_overflow_notify=0x7f0a0081;
		public static final int dynamic_edit_content_hint=0x7f0a02d2;
		public static final int dynamic_edit_empty=0x7f0a02d3;
		public static final int dynamic_item_sec=0x7f0a02d4;
		public static final int event_tips_title=0x7f0a0258;
		public static final int event_tips_value=0x7f0a0259;
		public static final int exit_login_btn=0x7f0a0193;
		public static final int fee_btn_buy=0x7f0a02c7;
		public static final int fee_buy_gift_empty=0x7f0a02c6;
		public static final int fee_buy_tip=0x7f0a02c5;
		public static final int fee_flower_num=0x7f0a02c2;
		public static final int fee_give_flower=0x7f0a02c3;
		public static final int fee_give_flower_over=0x7f0a02c4;
		public static final int fee_give_flower_tip=0x7f0a02be;
		public static final int fee_give_flower_tip_gt_slot=0x7f0a02c0;
		public static final int fee_give_flower_tip_idle=0x7f0a02bf;
		public static final int fee_give_flower_tip_lt_slot=0x7f0a02c1;
		public static final int finish_step=0x7f0a012e;
		public static final int flickr_content=0x7f0a00ac;
		public static final int flickr_no_client=0x7f0a00ab;
		public static final int flickr_no_content=0x7f0a00ad;
		public static final int flickr_showword=0x7f0a00aa;
		public static final int forget_pwd_link=0x7f0a0163;
		public static final int fun_mysteryline=0x7f0a010b;
		public static final int fun_rec12530=0x7f0a010c;
		public static final int fun_share_qq=0x7f0a0108;
		public static final int fun_share_qzone=0x7f0a0109;
		public static final int fun_share_sina=0x7f0a0105;
		public static final int fun_share_wechat=0x7f0a0107;
		public static final int fun_share_wxcircle=0x7f0a0106;
		public static final int fun_showtime=0x7f0a010e;
		public static final int fun_sms_recommend=0x7f0a010a;
		public static final int fun_yl_offer_wall=0x7f0a010d;
		public static final int gift_buy_confirm=0x7f0a02ce;
		public static final int gift_buy_success=0x7f0a02cc;
		public static final int gift_buy_success1=0x7f0a02cd;
		public static final int gift_flower_measure=0x7f0a02c9;
		public static final int gift_flower_name=0x7f0a02c8;
		public static final int gift_give_flower=0x7f0a02e5;
		public static final int gift_mall=0x7f0a02cf;
		public static final int gift_price_unit=0x7f0a02ca;
		public static final int gift_time_unit=0x7f0a02cb;
		public static final int give_flower_btn=0x7f0a02e6;
		public static final int give_flower_success=0x7f0a02e7;
		public static final int heartbeat_online_num=0x7f0a02a4;
		public static final int hello_world=0x7f0a02ed;
		public static final int history_location=0x7f0a0236;
		public static final int history_multi_cancel_btn=0x7f0a0229;
		public static final int history_multi_check_all_btn=0x7f0a022a;
		public static final int history_multi_choice_tip_txt=0x7f0a022b;
		public static final int history_multi_del_btn=0x7f0a022c;
		public static final int history_multi_del_cur_note=0x7f0a022d;
		public static final int history_show_time=0x7f0a0235;
		public static final int history_unkown_name=0x7f0a022e;
		public static final int history_unkown_name_12530=0x7f0a0234;
		public static final int history_unkown_name_125308=0x7f0a0233;
		public static final int history_unkown_name_12530800000=0x7f0a0232;
		public static final int history_unkown_name_125308_prefix_gt11=0x7f0a0231;
		public static final int history_unkown_name_mysteryline=0x7f0a0230;
		public static final int history_unkown_number=0x7f0a022f;
		public static final int host_image=0x7f0a006f;
		public static final int host_loading=0x7f0a0071;
		public static final int host_play=0x7f0a0070;
		public static final int host_thumbnail=0x7f0a006e;
		public static final int hot=0x7f0a008b;
		public static final int hot_ten_thousand=0x7f0a008c;
		public static final int hottest=0x7f0a0084;
		public static final int image_viewpager_indicator=0x7f0a0299;
		public static final int info_level_suffix_text=0x7f0a0151;
		public static final int info_level_text=0x7f0a0150;
		public static final int insert_card=0x7f0a0068;
		public static final int is_downing=0x7f0a006b;
		public static final int kakao_content=0x7f0a00b0;
		public static final int kakao_no_client=0x7f0a00af;
		public static final int kakao_no_content=0x7f0a00b1;
		public static final int kakao_showword=0x7f0a00ae;
		public static final int l_btn_login=0x7f0a0128;
		public static final int l_btn_register=0x7f0a0127;
		public static final int last_refresh=0x7f0a0076;
		public static final int last_sync=0x7f0a0087;
		public static final int latest=0x7f0a0083;
		public static final int line_call_attention=0x7f0a02b8;
		public static final int line_call_linkin=0x7f0a02b7;
		public static final int line_content=0x7f0a00b7;
		public static final int line_no_client=0x7f0a00b6;
		public static final int line_no_content=0x7f0a00b8;
		public static final int line_showword=0x7f0a00b5;
		public static final int link_skip=0x7f0a0129;
		public static final int linkedin_content=0x7f0a00bb;
		public static final int linkedin_no_client=0x7f0a00ba;
		public static final int linkedin_showword=0x7f0a00b9;
		public static final int listen_child_call_text=0x7f0a013d;
		public static final int listen_top_publicity_link=0x7f0a0130;
		public static final int listen_top_publicity_tip=0x7f0a0131;
		public static final int listen_top_publicity_txt=0x7f0a012f;
		public static final int load_contact_empty_txt=0x7f0a0198;
		public static final int load_history_empty_txt=0x7f0a0197;
		public static final int load_listen_empty_txt=0x7f0a0199;
		public static final int loading_begin=0x7f0a0064;
		public static final int loading_end=0x7f0a0065;
		public static final int loading_error=0x7f0a0066;
		public static final int login_btn=0x7f0a0161;
		public static final int make_call_title=0x7f0a0173;
		public static final int make_call_value=0x7f0a0174;
		public static final int make_event_title=0x7f0a0175;
		public static final int make_event_value=0x7f0a0176;
		public static final int make_reg_title=0x7f0a0171;
		public static final int make_reg_value=0x7f0a0172;
		public static final int markmao_footer_hint_load_normal=0x7f0a0113;
		public static final int markmao_footer_hint_load_ready=0x7f0a0114;
		public static final int markmao_header_hint_refresh_loading=0x7f0a0111;
		public static final int markmao_header_hint_refresh_normal=0x7f0a010f;
		public static final int markmao_header_hint_refresh_ready=0x7f0a0110;
		public static final int markmao_header_hint_refresh_time=0x7f0a0112;
		public static final int me_charge_cur_send_txt=0x7f0a019f;
		public static final int me_charge_free_txt=0x7f0a019b;
		public static final int me_charge_surplus_txt=0x7f0a019e;
		public static final int me_charge_used_txt=0x7f0a019d;
		public static final int me_cur_score_txt=0x7f0a019c;
		public static final int me_level_txt=0x7f0a019a;
		public static final int menu_settings=0x7f0a005f;
		public static final int month=0x7f0a0074;
		public static final int mysteryline_connecting_tip_txt=0x7f0a0266;
		public static final int mysteryline_event_rule_content=0x7f0a0264;
		public static final int mysteryline_event_rule_title=0x7f0a0263;
		public static final int mysteryline_online_number_txt=0x7f0a0265;
		public static final int network_error=0x7f0a0072;
		public static final int never_refresh=0x7f0a0067;
		public static final int new_publish_txt=0x7f0a02b3;
		public static final int next_step=0x7f0a012d;
		public static final int notification_content=0x7f0a006d;
		public static final int offer_wall_all_task=0x7f0a029d;
		public static final int offer_wall_extra_task=0x7f0a029e;
		public static final int offerwall_title=0x7f0a0240;
	}

}
