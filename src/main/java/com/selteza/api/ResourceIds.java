/*
 * Fixed int identifiers grouped into nested classes by kind: animations, attributes, colors,
 * dimensions, drawables, ids, layouts, strings, a style and styleable sets. Each member is a
 * literal, none is computed from another, and within each nested class other than Styleable no
 * value repeats. Styleable is the only part whose members depend on one another: its index
 * constants select positions in its int arrays, and the ids at those positions equal Attr members.
 * The int members are compile-time constants, so javac copies their numbers into each class that
 * uses them, and a change here reaches only code recompiled against it.
 */
package com.selteza.api;

public final class ResourceIds {
	/**
	 * Anim.comm_dlg_loading is 2130968576 and Layout.comm_dlg_loading is 2130903113. The names
	 * match but the values differ, so the nested class in a reference decides which one is meant.
	 * The other four members run from 2130968583 to 2130968586.
	 */
	public static final class Anim {
		public static final int comm_dlg_loading = 2130968576;
		public static final int pulltorefresh_slide_in_from_bottom = 2130968583;
		public static final int pulltorefresh_slide_in_from_top = 2130968584;
		public static final int pulltorefresh_slide_out_to_bottom = 2130968585;
		public static final int pulltorefresh_slide_out_to_top = 2130968586;
	}
	/**
	 * Listed by name, not by value. By value the twenty-two members run without gaps from
	 * 2130771968 (text) to 2130771989 (ptrDrawableBottom). The Styleable arrays follow that value
	 * order, so an Attr member's place in this listing says nothing about its Styleable index.
	 */
	public static final class Attr {
		public static final int ptrAdapterViewBackground = 2130771987;
		public static final int ptrAnimationStyle = 2130771983;
		public static final int ptrDrawable = 2130771977;
		public static final int ptrDrawableBottom = 2130771989;
		public static final int ptrDrawableEnd = 2130771979;
		public static final int ptrDrawableStart = 2130771978;
		public static final int ptrDrawableTop = 2130771988;
		public static final int ptrHeaderBackground = 2130771972;
		public static final int ptrHeaderSubTextColor = 2130771974;
		public static final int ptrHeaderTextAppearance = 2130771981;
		public static final int ptrHeaderTextColor = 2130771973;
		public static final int ptrListViewExtrasEnabled = 2130771985;
		public static final int ptrMode = 2130771975;
		public static final int ptrOverScroll = 2130771980;
		public static final int ptrRefreshableViewBackground = 2130771971;
		public static final int ptrRotateDrawableWhilePulling = 2130771986;
		public static final int ptrScrollingWhileRefreshingEnabled = 2130771984;
		public static final int ptrShowIndicator = 2130771976;
		public static final int ptrSubHeaderTextAppearance = 2130771982;
		public static final int text = 2130771968;
		public static final int textColor = 2130771969;
		public static final int textSize = 2130771970;
	}
	/**
	 * Two adjacent ids, 2131165184 and 2131165185.
	 */
	public static final class Color {
		public static final int pull_to_refresh_text_minor_1 = 2131165184;
		public static final int pull_to_refresh_text_minor_2 = 2131165185;
	}
	/**
	 * Seven ids filling 2131230720 to 2131230726. The listing is alphabetical, so
	 * indicator_right_padding, fifth here, holds the lowest value.
	 */
	public static final class Dimen {
		public static final int header_footer_left_right_padding = 2131230723;
		public static final int header_footer_top_bottom_padding = 2131230724;
		public static final int indicator_corner_radius = 2131230721;
		public static final int indicator_internal_padding = 2131230722;
		public static final int indicator_right_padding = 2131230720;
		public static final int pull_to_refresh_text_size_middle_small = 2131230725;
		public static final int pull_to_refresh_text_size_small = 2131230726;
	}
	/**
	 * Two runs of values: the two comm_ ids at 2130837540 and 2130837541, and the five
	 * pulltorefresh_ ids from 2130837749 to 2130837753.
	 */
	public static final class Drawable2 {
		public static final int comm_ic_loading = 2130837540;
		public static final int comm_selector_dlg_loading_ui = 2130837541;
		public static final int pulltorefresh_default_ptr_flip = 2130837749;
		public static final int pulltorefresh_default_ptr_rotate = 2130837750;
		public static final int pulltorefresh_indicator_arrow = 2130837751;
		public static final int pulltorefresh_indicator_bg_bottom = 2130837752;
		public static final int pulltorefresh_indicator_bg_top = 2130837753;
	}
	/**
	 * Values are distinct but scattered. By value, both, disabled, manualOnly, pullDownFromTop,
	 * pullFromEnd, pullFromStart, pullUpFromBottom, flip and rotate fill 2131296263 to 2131296271
	 * without a gap.
	 */
	public static final class Id {
		public static final int both = 2131296263;
		public static final int dialog_view = 2131296551;
		public static final int disabled = 2131296264;
		public static final int fl_inner = 2131296893;
		public static final int flip = 2131296270;
		public static final int gridview = 2131296256;
		public static final int loading_img = 2131296552;
		public static final int loading_txt = 2131296553;
		public static final int manualOnly = 2131296265;
		public static final int pullDownFromTop = 2131296266;
		public static final int pullFromEnd = 2131296267;
		public static final int pullFromStart = 2131296268;
		public static final int pullUpFromBottom = 2131296269;
		public static final int pull_to_refresh_image = 2131296888;
		public static final int pull_to_refresh_progress = 2131296894;
		public static final int pull_to_refresh_sub_text = 2131296892;
		public static final int pull_to_refresh_text = 2131296889;
		public static final int rotate = 2131296271;
		public static final int scrollview = 2131296258;
		public static final int tip_txt_layout = 2131296897;
		public static final int webview = 2131296257;
	}
	/**
	 * Three ids. The horizontal and vertical pulltorefresh_ headers sit next to each other at
	 * 2130903202 and 2130903203, apart from comm_dlg_loading at 2130903113.
	 */
	public static final class Layout {
		public static final int comm_dlg_loading = 2130903113;
		public static final int pulltorefresh_pull_to_refresh_header_horizontal = 2130903202;
		public static final int pulltorefresh_pull_to_refresh_header_vertical = 2130903203;
	}
	/**
	 * Eighty-nine ids filling 2131361792 to 2131361880 with no gap and no repeat. Every value in
	 * that range is already taken, so a new member needs one outside it.
	 */
	public static final class Str {
		public static final int api_code_0005 = 2131361813;
		public static final int api_code_0013 = 2131361814;
		public static final int api_code_2001 = 2131361815;
		public static final int api_code_2002_2003 = 2131361816;
		public static final int api_code_2004 = 2131361817;
		public static final int api_code_2005 = 2131361818;
		public static final int api_code_2006 = 2131361819;
		public static final int api_code_2006_1 = 2131361820;
		public static final int api_code_2007 = 2131361821;
		public static final int api_code_2007_1 = 2131361822;
		public static final int api_code_2008_1 = 2131361823;
		public static final int api_code_2008_2 = 2131361824;
		public static final int api_code_2009 = 2131361825;
		public static final int api_code_2010 = 2131361826;
		public static final int api_code_2010_1 = 2131361827;
		public static final int api_code_2010_2 = 2131361828;
		public static final int api_code_2012 = 2131361829;
		public static final int api_code_2012_1 = 2131361830;
		public static final int api_code_2013 = 2131361831;
		public static final int api_code_2014 = 2131361832;
		public static final int api_code_2015 = 2131361833;
		public static final int api_code_3001 = 2131361834;
		public static final int api_code_4010 = 2131361835;
		public static final int api_code_5001 = 2131361836;
		public static final int api_code_5002 = 2131361837;
		public static final int api_code_5002_1 = 2131361838;
		public static final int api_code_5002_2 = 2131361839;
		public static final int api_code_5003 = 2131361840;
		public static final int api_code_5004 = 2131361841;
		public static final int api_code_5006 = 2131361842;
		public static final int api_code_5007 = 2131361843;
		public static final int api_code_5007_1 = 2131361844;
		public static final int api_code_5008 = 2131361845;
		public static final int api_code_5009 = 2131361846;
		public static final int api_code_5010 = 2131361847;
		public static final int api_code_5011 = 2131361848;
		public static final int api_code_5011_1 = 2131361849;
		public static final int api_code_5012 = 2131361850;
		public static final int api_code_5013 = 2131361851;
		public static final int api_code_5014 = 2131361852;
		public static final int api_code_5015 = 2131361853;
		public static final int api_code_5016 = 2131361854;
		public static final int api_code_5017 = 2131361855;
		public static final int api_code_5018 = 2131361856;
		public static final int api_code_6002 = 2131361857;
		public static final int api_code_6003 = 2131361858;
		public static final int api_code_6004 = 2131361859;
		public static final int api_code_6005 = 2131361860;
		public static final int api_code_7001 = 2131361861;
		public static final int api_code_7001_1 = 2131361862;
		/**
		 * Listed before api_code_8002x4s but one higher (2131361864 against 2131361863). Members
		 * follow name order, not value order.
		 */
		public static final int api_code_8002x4c = 2131361864;
		public static final int api_code_8002x4s = 2131361863;
		public static final int api_code_8003 = 2131361865;
		public static final int api_code_8006 = 2131361866;
		public static final int api_code_8006_1 = 2131361867;
		public static final int api_code_8007 = 2131361868;
		public static final int api_code_8008_1 = 2131361869;
		public static final int api_code_8008_2 = 2131361870;
		public static final int api_code_8008_3 = 2131361871;
		public static final int api_code_8008_4 = 2131361872;
		public static final int api_code_8009 = 2131361873;
		public static final int api_code_8010 = 2131361874;
		/**
		 * api_code_9998, api_code_9998_1, api_code_9999 and api_code_xxxx hold 2131361809 to
		 * 2131361812. These are below every other api_code_ member, which start at 2131361813 with
		 * api_code_0005.
		 */
		public static final int api_code_9998 = 2131361809;
		public static final int api_code_9998_1 = 2131361810;
		public static final int api_code_9999 = 2131361811;
		public static final int api_code_call_3001 = 2131361878;
		public static final int api_code_call_3003 = 2131361879;
		public static final int api_code_login_3001 = 2131361875;
		public static final int api_code_login_3001_1 = 2131361876;
		public static final int api_code_login_3002 = 2131361877;
		public static final int api_code_share_success = 2131361880;
		public static final int api_code_xxxx = 2131361812;
		/**
		 * Each group of three pull labels below (c_pull, bottom, from_bottom, top) holds
		 * consecutive values in the order pull, release, refreshing, not in the order listed.
		 */
		public static final int c_pull_to_refresh_pull_label = 2131361801;
		public static final int c_pull_to_refresh_refreshing_label = 2131361803;
		public static final int c_pull_to_refresh_release_label = 2131361802;
		public static final int comm_dlg_load_tip = 2131361807;
		public static final int comm_dlg_submit_tip = 2131361808;
		public static final int pull_to_refresh_bottom_pull = 2131361795;
		public static final int pull_to_refresh_bottom_refreshing = 2131361797;
		public static final int pull_to_refresh_bottom_release = 2131361796;
		public static final int pull_to_refresh_footer_hint = 2131361799;
		public static final int pull_to_refresh_footer_loading = 2131361800;
		public static final int pull_to_refresh_footer_nomore_data = 2131361798;
		public static final int pull_to_refresh_from_bottom_pull_label = 2131361804;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 2131361806;
		public static final int pull_to_refresh_from_bottom_release_label = 2131361805;
		public static final int pull_to_refresh_top_pull = 2131361792;
		public static final int pull_to_refresh_top_refreshing = 2131361794;
		public static final int pull_to_refresh_top_release = 2131361793;
	}
	public static final class Style {
		public static final int DialogTheme = 2131427328;
	}
	/**
	 * Holds two kinds of members: int[] sets of Attr ids, and int indexes named Set_attribute that
	 * give a position in the set of that name. Index values repeat across sets, so
	 * TextProgressBar_text and PullToRefresh_ptrRefreshableViewBackground are both 0. An index is
	 * only meaningful with its own array.
	 */
	public static final class Styleable {
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableBottom = 18;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		/**
		 * Example: PullToRefresh_ptrMode is 4, PullToRefresh[4] is 2130771975, and Attr.ptrMode is
		 * 2130771975, so the index and the Attr id agree.
		 */
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		/**
		 * Positions 0, 1 and 2 of TextProgressBar hold 2130771968, 2130771969 and 2130771970,
		 * which are Attr.text, Attr.textColor and Attr.textSize.
		 */
		public static final int TextProgressBar_text = 0;
		public static final int TextProgressBar_textColor = 1;
		public static final int TextProgressBar_textSize = 2;
		/**
		 * Thirty-eight ids, increasing by one from 2130771971 to 2130772008. The first nineteen,
		 * at positions 0 to 18, are the Attr ptr members in value order, matching the nineteen
		 * PullToRefresh_ indexes above.
		 */
		public static final int[] PullToRefresh = {
			2130771971, 2130771972, 2130771973, 2130771974, 2130771975,
			2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981,
			2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987,
			2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993,
			2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999,
			2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
			2130772006, 2130772007, 2130772008
		};
		public static final int[] TextProgressBar = {
			2130771968, 2130771969, 2130771970
		};
	}
}
