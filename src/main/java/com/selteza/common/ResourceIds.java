/*
 * Gathers fixed integer resource IDs into nested classes by kind: animations, attributes, colors,
 * dimensions, drawables, view IDs, layouts, strings and styles. Each constant is a static final
 * int with a literal value, so Java copies the number into every class that reads it at compile
 * time. Changing a value here therefore has no effect on callers until they are recompiled.
 * Styleable links the groups together: its arrays list attribute values in a fixed order, and its
 * index constants give positions in those arrays that line up with the Attr values.
 */
package com.selteza.common;

public final class ResourceIds {

	/**
	 * Animation IDs. The loading-dialog entry shares its name with a Layout constant but has a
	 * different value (2130968576 here, 2130903113 there), so the two classes must not be mixed
	 * up.
	 */
	public static final class Anim {

		public static final int comm_dlg_loading = 2130968576;

		public static final int pulltorefresh_slide_in_from_bottom = 2130968583;

		public static final int pulltorefresh_slide_in_from_top = 2130968584;
		
		public static final int pulltorefresh_slide_out_to_bottom = 2130968585;

		public static final int pulltorefresh_slide_out_to_top = 2130968586;
	}

	/**
	 * These three values are 0x7f010000 to 0x7f010002. They are the same values, in the same
	 * order, as the entries of Styleable.TextProgressBar.
	 */
	public static final class Attr {
		public static final int text = 2130771968;

		public static final int textColor = 2130771969;

		public static final int textSize = 2130771970;

		/**
		 * The pull-to-refresh attribute IDs run consecutively from 2130771971 (0x7f010003). Each
		 * one equals the Styleable.PullToRefresh entry at its matching index: for example, ptrMode
		 * 2130771975 is 0x7f010007, the entry at PullToRefresh_ptrMode = 4.
		 */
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

	}

	/**
	 * Color IDs; the two pull-to-refresh entries are consecutive, 2131165184 and 2131165185.
	 */
	public static final class Color {

		// 下拉刷新
		public static final int pull_to_refresh_text_minor_1 = 2131165184;
		public static final int pull_to_refresh_text_minor_2 = 2131165185;
		

	}

	/**
	 * Declaration order here does not follow numeric order: the three indicator entries hold the
	 * lowest values, 2131230720 to 2131230722. A new entry's value cannot be inferred from its
	 * position.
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
	 * Drawable IDs; the five pull-to-refresh entries are consecutive, from 2130837749 to
	 * 2130837753.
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
	 * Every value in this class is distinct, so any two IDs can be told apart by value alone.
	 */
	public static final class Id {

		public static final int disabled = 2131296264;

		public static final int dialog_view = 2131296551;
		public static final int loading_img = 2131296552;
		public static final int loading_txt = 2131296553;

		/**
		 * These eight IDs fill 2131296263 to 2131296271, except 2131296264, which belongs to
		 * disabled above.
		 */
		public static final int manualOnly = 2131296265;
		public static final int both = 2131296263;
		public static final int pullFromStart = 2131296268;
		public static final int pullFromEnd = 2131296267;
		public static final int flip = 2131296270;
		public static final int rotate = 2131296271;
		public static final int pullDownFromTop = 2131296266;
		public static final int pullUpFromBottom = 2131296269;

		public static final int pull_to_refresh_text = 2131296889;
		public static final int pull_to_refresh_image = 2131296888;
		public static final int pull_to_refresh_progress = 2131296894;
		public static final int pull_to_refresh_sub_text = 2131296892;
		public static final int fl_inner = 2131296893;
		public static final int tip_txt_layout = 2131296897;
		public static final int gridview = 2131296256;
		public static final int webview = 2131296257;
		public static final int scrollview = 2131296258;
	}

	/**
	 * The two header layouts are consecutive: horizontal at 2130903202, vertical at 2130903203.
	 */
	public static final class Layout {

		public static final int comm_dlg_loading = 2130903113;
		
		public static final int pulltorefresh_pull_to_refresh_header_horizontal = 2130903202;
		public static final int pulltorefresh_pull_to_refresh_header_vertical = 2130903203;

	}

	/**
	 * The pull-to-refresh strings fill the unbroken range 2131361792 to 2131361806. The two dialog
	 * tips follow at 2131361807 and 2131361808.
	 */
	public static final class StringRes {
		public static final int comm_dlg_load_tip = 2131361807;
		public static final int comm_dlg_submit_tip = 2131361808;
		
		// 下拉刷新
		public static final int pull_to_refresh_top_pull = 2131361792;
		public static final int pull_to_refresh_top_release = 2131361793;
		public static final int pull_to_refresh_top_refreshing = 2131361794;

		// Bottom
		public static final int pull_to_refresh_bottom_pull = 2131361795;
		public static final int pull_to_refresh_bottom_release = 2131361796;
		public static final int pull_to_refresh_bottom_refreshing = 2131361797;
		
		// Footer
		public static final int pull_to_refresh_footer_nomore_data = 2131361798;
		public static final int pull_to_refresh_footer_hint = 2131361799;
		public static final int pull_to_refresh_footer_loading = 2131361800;
		
		/**
		 * In this group and the bottom-label group, the release entry has the lower value and the
		 * refreshing entry the higher, although refreshing is declared first. Read the values;
		 * don't assume them from order.
		 */
		public static final int c_pull_to_refresh_pull_label = 2131361801;
		public static final int c_pull_to_refresh_refreshing_label = 2131361803;
		public static final int c_pull_to_refresh_release_label = 2131361802;
		
		// Bottom
		public static final int pull_to_refresh_from_bottom_pull_label = 2131361804;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 2131361806;
		public static final int pull_to_refresh_from_bottom_release_label = 2131361805;

	}

	/**
	 * DialogTheme is the only style ID.
	 */
	public static final class Style {
		public static final int DialogTheme = 2131427328;

	}

	/**
	 * Attribute arrays and indices used with PullToRefresh and TextProgressBar.
	 */
	public static final class Styleable {
		/**
		 * Positions 0, 1 and 2 hold the Attr values for text, textColor and textSize, matching the
		 * three index constants below.
		 */
		public static final int[] TextProgressBar = { 0x7f010000,
				0x7f010001, 0x7f010002 };
		public static final int TextProgressBar_text = 0;
		public static final int TextProgressBar_textColor = 1;
		public static final int TextProgressBar_textSize = 2;

		/**
		 * Holds 38 consecutive values from 0x7f010003 to 0x7f010028. The index constants below
		 * name positions 0 to 18.
		 */
		public static final int[] PullToRefresh = { 0x7f010003,
				0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
				0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
				0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
				0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
				0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
				0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
				0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026,
				0x7f010027, 0x7f010028 };
		/**
		 * Each index i selects 0x7f010003 + i. For example, index 18 gives 0x7f010015, which
		 * equals Attr.ptrDrawableBottom (2130771989). Reordering either side breaks this pairing.
		 */
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrDrawableBottom = 18;

	}

}
