package com.belvelia.resources;

public final class ResourceIds {
    /**
     * Style ids are used directly as resource identifiers. Each value here is distinct, and a
     * changed value would select a different style or none at all.
     */
    public static final class Style {
        public static final int AppBaseTheme = 2131427349;
        public static final int AppTheme = 2131427329;
        public static final int Dialog_Fullscreen = 2131427334;
        public static final int DialogTheme = 2131427328;
        public static final int Notitle_Fullscreen = 2131427335;
        public static final int Theme_UMDefault = 2131427345;
        public static final int Theme_UMDialog = 2131427344;
        public static final int VoiceMultiWindowStyle = 2131427381;
        public static final int ZxdgMyDialog = 2131427382;
        public static final int ZxdgSureToExitDialog = 2131427383;
        public static final int activityAnimation = 2131427354;
        public static final int activityNoDefaultAnimation = 2131427350;
        public static final int activityNoOpenAnimation = 2131427351;
        public static final int bottom_bar_btn_base = 2131427366;
        public static final int bottom_bar_btn_normal = 2131427367;
        public static final int bottom_bar_btn_pressed = 2131427368;
        public static final int bottom_bar_layout = 2131427361;
        public static final int common_btn_green = 2131427359;
        public static final int contact_sortkey_layout = 2131427369;
        public static final int contact_sortkey_text = 2131427370;
        public static final int lan_DialogWindowAnim = 2131427331;
        public static final int launcher_btn_base = 2131427355;
        public static final int launcher_btn_blue = 2131427357;
        public static final int launcher_btn_green = 2131427356;
        public static final int launcher_btn_red = 2131427358;
        public static final int lineButton_default_style = 2131427380;
        public static final int middle_line_level_1_style = 2131427372;
        public static final int middle_line_level_2_style = 2131427373;
        public static final int middle_line_style_base = 2131427371;
        public static final int noAnimation = 2131427353;
        public static final int noOpenAnimation = 2131427352;
        public static final int notitleDialog = 2131427333;
        public static final int scrshot_dlg_style = 2131427330;
        public static final int snapshotDialogWindowAnim = 2131427332;
        public static final int step_layout_btn_back = 2131427363;
        public static final int step_layout_btn_back_transparent = 2131427364;
        public static final int step_layout_btn_step_next = 2131427365;
        public static final int step_layout_title = 2131427362;
        public static final int t9_dial_key = 2131427377;
        public static final int t9_dial_key_left = 2131427378;
        public static final int t9_dial_key_right = 2131427379;
        public static final int t9_dial_row = 2131427376;
        public static final int t9_horizontal_line = 2131427374;
        public static final int t9_vertical_line = 2131427375;
        public static final int top_bar_layout = 2131427360;
        public static final int umeng_socialize_action_bar_item_im = 2131427337;
        public static final int umeng_socialize_action_bar_item_tv = 2131427338;
        public static final int umeng_socialize_action_bar_itemlayout = 2131427336;
        public static final int umeng_socialize_dialog_anim_fade = 2131427342;
        public static final int umeng_socialize_dialog_animations = 2131427341;
        public static final int umeng_socialize_divider = 2131427346;
        public static final int umeng_socialize_edit_padding = 2131427348;
        public static final int umeng_socialize_list_item = 2131427347;
        public static final int umeng_socialize_popup_dialog = 2131427340;
        public static final int umeng_socialize_popup_dialog_anim = 2131427339;
        public static final int umeng_socialize_shareboard_animation = 2131427343;
    }

    /**
     * Each int[] here lists attribute ids in ascending order. The int constant named after that
     * array with an attribute suffix is a position in the array, not an id. A constant must equal
     * the position of its attribute in its own array, so inserting or reordering array entries
     * means renumbering every matching constant.
     */
    public static final class Styleable {
        public static final int CircularImageView_ninexiuborder = 0;
        public static final int CircularImageView_ninexiuborder_color = 1;
        public static final int CircularImageView_ninexiuborder_width = 2;
        public static final int CircularImageView_ninexiuselector = 3;
        public static final int CircularImageView_ninexiuselector_color = 4;
        public static final int CircularImageView_ninexiuselector_stroke_color = 5;
        public static final int CircularImageView_ninexiuselector_stroke_width = 6;
        public static final int CircularImageView_ninexiushadow = 7;
        /**
         * Eight entries, one per CircularImageView_* index 0 to 7. The index constants above are
         * listed alphabetically, but their values follow this array's order.
         */
        public static final int[] CircularImageView = {2130772022, 2130772023, 2130772024, 2130772025, 2130772026,
                2130772027, 2130772028, 2130772029};

        /**
         * Single-entry arrays such as this one pair with one index constant equal to 0.
         */
        public static final int CustomCircularImageViewTheme_ninexiucircularImageViewStyle = 0;
        public static final int[] CustomCircularImageViewTheme = {2130772030};

        public static final int FixedView_fixed = 0;
        public static final int[] FixedView = {2130772051};

        /**
         * The LineButton indices are not in declaration order. For example, LineButton_text is 0
         * and LineButton_dot is 15. Each value must match that attribute's slot in the array
         * below, not its line position.
         */
        public static final int LineButton_dot = 15;
        public static final int LineButton_hot = 11;
        public static final int LineButton_hotHeight = 13;
        public static final int LineButton_hotWidth = 12;
        public static final int LineButton_image = 7;
        public static final int LineButton_imageHeight = 9;
        public static final int LineButton_imageWidth = 8;
        public static final int LineButton_showHot = 14;
        public static final int LineButton_showImage = 10;
        public static final int LineButton_showValue = 6;
        public static final int LineButton_text = 0;
        public static final int LineButton_textColor = 1;
        public static final int LineButton_textSize = 2;
        public static final int LineButton_value = 3;
        public static final int LineButton_valueColor = 4;
        public static final int LineButton_valueSize = 5;
        /**
         * The first three ids are also the whole TextProgressBar array, and 2130772031 at position
         * 3 also appears in LineTextView at position 0. The same attribute id can therefore sit at
         * different indices in different arrays.
         */
        public static final int[] LineButton = {2130771968, 2130771969, 2130771970, 2130772031, 2130772032, 2130772033,
                2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041,
                2130772042, 2130772043};

        public static final int LineTextView_lineStyle = 4;
        public static final int LineTextView_readonly = 3;
        public static final int LineTextView_title = 1;
        /**
         * LineTextView_value is 0 here, while LineButton_value is 3. Both resolve to id
         * 2130772031, so each index is only valid against its own array.
         */
        public static final int LineTextView_value = 0;
        public static final int LineTextView_valueHint = 2;
        public static final int[] LineTextView = {2130772031, 2130772045, 2130772046, 2130772047, 2130772048};

        public static final int PagerSlidingTabStrip_ninexiupstsDividerColor = 2;
        public static final int PagerSlidingTabStrip_ninexiupstsDividerPadding = 7;
        public static final int PagerSlidingTabStrip_ninexiupstsIndicatorColor = 0;
        public static final int PagerSlidingTabStrip_ninexiupstsIndicatorHeight = 3;
        public static final int PagerSlidingTabStrip_ninexiupstsIndicatorPadding = 4;
        public static final int PagerSlidingTabStrip_ninexiupstsIndicatorWidth = 6;
        public static final int PagerSlidingTabStrip_ninexiupstsScrollOffset = 9;
        public static final int PagerSlidingTabStrip_ninexiupstsShouldExpand = 11;
        public static final int PagerSlidingTabStrip_ninexiupstsTabBackground = 10;
        public static final int PagerSlidingTabStrip_ninexiupstsTabPaddingLeftRight = 8;
        public static final int PagerSlidingTabStrip_ninexiupstsTextAllCaps = 12;
        public static final int PagerSlidingTabStrip_ninexiupstsUnderlineColor = 1;
        public static final int PagerSlidingTabStrip_ninexiupstsUnderlineHeight = 5;
        public static final int[] PagerSlidingTabStrip = {2130772009, 2130772010, 2130772011, 2130772012, 2130772013,
                2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021};

        /**
         * The ninexiu-prefixed PullToRefresh indices run 19 to 37, exactly 19 above their plain
         * ptr counterparts. For example, ptrDrawableBottom is 18 and ninexiuptrDrawableBottom is
         * 37. Adding an attribute to one group without the other breaks that offset.
         */
        public static final int PullToRefresh_ninexiuptrAdapterViewBackground = 35;
        public static final int PullToRefresh_ninexiuptrAnimationStyle = 31;
        public static final int PullToRefresh_ninexiuptrDrawable = 25;
        public static final int PullToRefresh_ninexiuptrDrawableBottom = 37;
        public static final int PullToRefresh_ninexiuptrDrawableEnd = 27;
        public static final int PullToRefresh_ninexiuptrDrawableStart = 26;
        public static final int PullToRefresh_ninexiuptrDrawableTop = 36;
        public static final int PullToRefresh_ninexiuptrHeaderBackground = 20;
        public static final int PullToRefresh_ninexiuptrHeaderSubTextColor = 22;
        public static final int PullToRefresh_ninexiuptrHeaderTextAppearance = 29;
        public static final int PullToRefresh_ninexiuptrHeaderTextColor = 21;
        public static final int PullToRefresh_ninexiuptrListViewExtrasEnabled = 33;
        public static final int PullToRefresh_ninexiuptrMode = 23;
        public static final int PullToRefresh_ninexiuptrOverScroll = 28;
        public static final int PullToRefresh_ninexiuptrRefreshableViewBackground = 19;
        public static final int PullToRefresh_ninexiuptrRotateDrawableWhilePulling = 34;
        public static final int PullToRefresh_ninexiuptrScrollingWhileRefreshingEnabled = 32;
        public static final int PullToRefresh_ninexiuptrShowIndicator = 24;
        public static final int PullToRefresh_ninexiuptrSubHeaderTextAppearance = 30;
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
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**
         * 38 ids, matching indices 0 through 37 above, so the array length must stay one more than
         * the largest PullToRefresh index.
         */
        public static final int[] PullToRefresh = {2130771971, 2130771972, 2130771973, 2130771974, 2130771975,
                2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983,
                2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991,
                2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999,
                2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007,
                2130772008};

        public static final int RectangularImage_radius = 0;
        public static final int[] RectangularImage = {2130772044};

        public static final int TextProgressBar_text = 0;
        public static final int TextProgressBar_textColor = 1;
        public static final int TextProgressBar_textSize = 2;
        /**
         * These ids equal the first three LineButton ids, so TextProgressBar_text, textColor and
         * textSize (0, 1, 2) read the same attributes as the LineButton constants with those
         * names.
         */
        public static final int[] TextProgressBar = {2130771968, 2130771969, 2130771970};

        public static final int VoiceView_fixHeight = 1;
        public static final int VoiceView_freqSize = 2;
        public static final int VoiceView_textSize = 0;
        /**
         * VoiceView_textSize is 0 because 2130771970 is the smallest id here. In LineButton and
         * TextProgressBar the same id sits at index 2.
         */
        public static final int[] VoiceView = {2130771970, 2130772049, 2130772050};

        /**
         * The android_ constants point at platform attribute ids. Those ids are smaller than the
         * app's own ids, which is why they come first in the array below.
         */
        public static final int ZxdgHorizontalListView_android_divider = 1;
        public static final int ZxdgHorizontalListView_android_fadingEdgeLength = 0;
        public static final int ZxdgHorizontalListView_android_requiresFadingEdge = 2;
        public static final int ZxdgHorizontalListView_dividerWidth = 3;
        /**
         * Ascending order puts the three platform ids (16842976, 16843049, 16843685) ahead of
         * 2130772057. That order fixes fadingEdgeLength at 0, divider at 1, requiresFadingEdge at
         * 2 and dividerWidth at 3.
         */
        public static final int[] ZxdgHorizontalListView = {16842976, 16843049, 16843685, 2130772057};

        /**
         * ZxdgRoundProgressBar_textColor (0) and textSize (1) map to 2130771969 and 2130771970.
         * These are the same attribute ids LineButton reads at indices 1 and 2.
         */
        public static final int ZxdgRoundProgressBar_max = 5;
        public static final int ZxdgRoundProgressBar_roundColor = 2;
        public static final int ZxdgRoundProgressBar_roundProgressColor = 3;
        public static final int ZxdgRoundProgressBar_roundWidth = 4;
        public static final int ZxdgRoundProgressBar_style = 7;
        public static final int ZxdgRoundProgressBar_textColor = 0;
        public static final int ZxdgRoundProgressBar_textIsDisplayable = 6;
        public static final int ZxdgRoundProgressBar_textSize = 1;
        public static final int[] ZxdgRoundProgressBar = {2130771969, 2130771970, 2130772058, 2130772059, 2130772060,
                2130772061, 2130772062, 2130772063};

        /**
         * android_scaleType is index 0 because its platform id 16843037 sorts before every app
         * attribute id in the array below.
         */
        public static final int ZxdgRoundedImageView_android_scaleType = 0;
        public static final int ZxdgRoundedImageView_border_color = 3;
        public static final int ZxdgRoundedImageView_border_width = 2;
        public static final int ZxdgRoundedImageView_corner_radius = 1;
        public static final int ZxdgRoundedImageView_mutate_background = 4;
        public static final int ZxdgRoundedImageView_oval = 5;
        public static final int[] ZxdgRoundedImageView = {16843037, 2130772052, 2130772053, 2130772054, 2130772055,
                2130772056};
    }

    /**
     * Ids of XML resources. As with the other ids, each must match the value recorded for that
     * resource in the packaged resource table.
     */
    public static final class Xml {
        public static final int authenticator = 2131034112;
        public static final int contacts = 2131034113;
        public static final int syncadapter = 2131034114;
    }
}
