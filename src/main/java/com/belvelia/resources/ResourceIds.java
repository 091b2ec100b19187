/*
 * Holds integer resource ids as public static final constants, with one nested class for each kind
 * of resource and no methods or changing state. Every nested class except Styleable keeps all its
 * values under one upper 16-bit half, and no two classes share a half: Attr uses 0x7f01 and Menu
 * uses 0x7f0e, so a value from one such class never equals a value from another. Styleable instead
 * pairs int arrays of Attr values with small index constants that give each attribute's position
 * in its array. Other code reads a constant by its qualified name, such as
 * ResourceIds.Layouts.activity_main.
 */
package com.belvelia.resources;

/**
 * Resource ids of the application, grouped by resource type.
 */
public final class ResourceIds {

    /**
     * Forty animation ids run from 2130968576 to 2130968615, which is 0x7f040000 to 0x7f040027.
     * Each is one more than the name before it, and the written order is also alphabetical. The
     * next value not used here is 2130968616, or 0x7f040028. Every field is a compile-time
     * constant, so Java copies the number into each class that reads it when that class is
     * compiled. A changed value reaches a caller only after the caller is compiled again.
     */
    public static final class Anim {
        /**
         * Layouts also has a comm_dlg_loading, with the value 2130903113 (0x7f030049). Here the
         * name is 2130968576, the lowest animation id. The two fields share a name but not a
         * value, and only the nested class in the reference decides which one is read. A name
         * alone never tells the kind of resource; the qualifier does.
         */
        public static final int comm_dlg_loading = 2130968576;
        public static final int launcher_btn_fade_in = 2130968577;
        public static final int launcher_logo_fade_in = 2130968578;
        public static final int live_push_up_in = 2130968579;
        public static final int live_push_up_out = 2130968580;
        public static final int ns_livehall_type_choice_pop_close = 2130968581;
        public static final int ns_livehall_type_choice_pop_show = 2130968582;
        /**
         * The four pulltorefresh_slide_ names take 2130968583 to 2130968586. The unprefixed
         * slide_in_from_bottom, slide_in_from_top, slide_out_to_bottom and slide_out_to_top take
         * 2130968602, 2130968603, 2130968605 and 2130968606. Matching suffixes do not give
         * matching values; each name sits at its own alphabetical place.
         */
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
        /**
         * rotate here is 2130968593 (0x7f040011). Id.rotate is 2131296271 (0x7f09000f). Swapping
         * the class qualifier silently changes the number, and the compiler does not object,
         * because both are plain ints.
         */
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
        /**
         * Style has umeng_socialize_shareboard_animation at 2131427346 minus three, which is
         * 2131427343. The two in and out names here are 2130968612 and 2130968613, under the Anim
         * half, so they never equal the Style value.
         */
        public static final int umeng_socialize_shareboard_animation_in = 2130968612;
        public static final int umeng_socialize_shareboard_animation_out = 2130968613;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968614;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968615;
    }

    /**
     * Four ids run from 2131558400 to 2131558403 (0x7f0d0000 to 0x7f0d0003) and rise in the order
     * written, though that order is not alphabetical: default_sign_list would sort first, yet it
     * is third with 2131558402. dlg_sign_time also exists in String as 0x7f0a020c (2131362316),
     * and dlg_flower_num exists in Id as 0x7f090135 (2131296565). The next value not used here is
     * 2131558404.
     */
    public static final class Array {
        public static final int dlg_sign_time = 2131558400;
        public static final int week = 2131558401;
        public static final int default_sign_list = 2131558402;
        public static final int dlg_flower_num = 2131558403;
    }

    /**
     * Ninety-six attribute ids run from 2130771968 to 2130772063 (0x7f010000 to 0x7f01005f). Each
     * is one more than the name before it in written order, which is not alphabetical. Every one
     * of the 96 values appears in at least one Styleable array, and several appear in more than
     * one. The next value not used here is 2130772064, or 0x7f010060.
     */
    public static final class Attr {
        /**
         * text, textColor and textSize are shared by several Styleable arrays, each at its own
         * index. text is index 0 in LineButton and TextProgressBar. textColor is index 1 in both
         * and index 0 in ZxdgRoundProgressBar. textSize is index 2 in LineButton and
         * TextProgressBar, index 0 in VoiceView and index 1 in ZxdgRoundProgressBar. Changing one
         * of these values changes what every one of those arrays holds.
         */
        public static final int text = 2130771968;
        public static final int textColor = 2130771969;
        public static final int textSize = 2130771970;
        /**
         * This name starts 19 ptr names that take 2130771971 to 2130771989. The 19 ninexiuptr
         * names that follow take 2130771990 to 2130772008. Together they are the whole 38-entry
         * PullToRefresh array, so each PullToRefresh index equals the attribute value minus
         * 2130771971. For example, ptrMode is 2130771975, and 2130771975 minus 2130771971 gives
         * PullToRefresh_ptrMode = 4.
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
        /**
         * Each ninexiuptr name is exactly 19 above the ptr name with the same suffix, because both
         * groups list the suffixes in the same order. ninexiuptrMode is 2130771994, which is
         * ptrMode's 2130771975 plus 19. Its PullToRefresh index is 23, which is ptrMode's 4 plus
         * 19. The same offset holds through ninexiuptrDrawableBottom (2130772008, index 37).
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
        /**
         * These 13 names take 2130772009 to 2130772021 and make up the PagerSlidingTabStrip array
         * in the same order. Each PagerSlidingTabStrip index is the value minus 2130772009. For
         * example, ninexiupstsTextAllCaps is 2130772021, giving index 12, and
         * ninexiupstsDividerColor is 2130772011, giving index 2.
         */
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
        /**
         * The eight names from ninexiuborder to ninexiushadow take 2130772022 to 2130772029 and
         * form the CircularImageView array in this order. Its indexes are the value minus
         * 2130772022. For example, ninexiuselector_color is 2130772026, which gives
         * CircularImageView_ninexiuselector_color = 4.
         */
        public static final int ninexiuborder = 2130772022;
        public static final int ninexiuborder_color = 2130772023;
        public static final int ninexiuborder_width = 2130772024;
        public static final int ninexiuselector = 2130772025;
        public static final int ninexiuselector_color = 2130772026;
        public static final int ninexiuselector_stroke_color = 2130772027;
        public static final int ninexiuselector_stroke_width = 2130772028;
        public static final int ninexiushadow = 2130772029;
        /**
         * 2130772030 is the only entry of CustomCircularImageViewTheme, at index 0. It sits
         * between the CircularImageView run, which ends at 2130772029, and value, which starts the
         * LineButton block at 2130772031.
         */
        public static final int ninexiucircularImageViewStyle = 2130772030;
        /**
         * value (2130772031) is in two arrays: it is index 3 in LineButton and index 0 in
         * LineTextView. The 13 names from value to dot, 2130772031 to 2130772043, fill LineButton
         * indexes 3 to 15, so each of them is the value minus 2130772028. For example, dot is
         * 2130772043 minus 2130772028, which gives 15.
         */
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
        /**
         * radius (2130772044) is the only entry of RectangularImage, which makes
         * RectangularImage_radius 0.
         */
        public static final int radius = 2130772044;
        /**
         * title, valueHint, readonly and lineStyle take 2130772045 to 2130772048 and fill
         * LineTextView indexes 1 to 4, each being the value minus 2130772044. Index 0 of that
         * array is value at 2130772031. That lower number comes first because the array is kept in
         * ascending order.
         */
        public static final int title = 2130772045;
        public static final int valueHint = 2130772046;
        public static final int readonly = 2130772047;
        public static final int lineStyle = 2130772048;
        /**
         * fixHeight (2130772049) and freqSize (2130772050) are VoiceView indexes 1 and 2.
         * textSize, at 2130771970, holds index 0 there because it is the smallest of the three.
         */
        public static final int fixHeight = 2130772049;
        public static final int freqSize = 2130772050;
        /**
         * fixed (2130772051) is the only entry of FixedView, which makes FixedView_fixed 0.
         */
        public static final int fixed = 2130772051;
        /**
         * These five names, corner_radius to oval, take 2130772052 to 2130772056 and fill
         * ZxdgRoundedImageView indexes 1 to 5, each being the value minus 2130772051. Index 0 of
         * that array holds 16843037. It is far below every value in this class, so it sorts first.
         */
        public static final int corner_radius = 2130772052;
        public static final int border_width = 2130772053;
        public static final int border_color = 2130772054;
        public static final int mutate_background = 2130772055;
        public static final int oval = 2130772056;
        /**
         * dividerWidth (2130772057) is index 3 of ZxdgHorizontalListView. It comes after three
         * much smaller entries, 16842976, 16843049 and 16843685, which hold indexes 0 to 2.
         */
        public static final int dividerWidth = 2130772057;
        /**
         * The six names from roundColor to style take 2130772058 to 2130772063 and fill
         * ZxdgRoundProgressBar indexes 2 to 7, each being the value minus 2130772056. For example,
         * max is 2130772061, which gives ZxdgRoundProgressBar_max = 5. Indexes 0 and 1 of that
         * array hold textColor and textSize.
         */
        public static final int roundColor = 2130772058;
        public static final int roundProgressColor = 2130772059;
        public static final int roundWidth = 2130772060;
        public static final int max = 2130772061;
        public static final int textIsDisplayable = 2130772062;
        /**
         * style is the highest attribute value, 2130772063 (0x7f01005f). Whatever the name
         * suggests, this field is an attribute id and has no link to the nested class Style, whose
         * values carry the 0x7f0b upper half.
         */
        public static final int style = 2130772063;
    }

    /**
     * There are 184 color ids, from 2131165184 to 2131165367 (0x7f070000 to 0x7f0700b7). Each is
     * one more than the name before it in written order, which is not alphabetical. The next value
     * not used here is 2131165368, or 0x7f0700b8. Five names also appear in Drawable with
     * different values: red, gray, transparent, transparent_background and
     * zxdg_view_songlist_item_bg.
     */
    public static final class Color {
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
        /**
         * white is 2131165195 (0x7f07000b) and black is the next value, 0x7f07000c. To get the low
         * half of any decimal value here, subtract 2131165184. For example, 2131165195 minus
         * 2131165184 is 11, or 0x0b.
         */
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
        /**
         * Color.red is 2131165215 (0x7f07001f) while Drawable.red is 2130838076 (0x7f02023c). The
         * two share only a name. A call that expects a color id and receives the drawable one, or
         * the other way round, compiles without complaint.
         */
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
        /**
         * Color.transparent_background is 2131165233 (0x7f070031). The same name in Drawable is
         * 2130838078 (0x7f02023e), one of the three Drawable values that sit after the hex run
         * there.
         */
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
        /**
         * umeng_socialize_divider exists in three classes: here as 2131165267 (0x7f070053), in Id
         * as 2131297047 (0x7f090317) and in Style as 2131427346 (0x7f0b0012). Each qualifier gives
         * a different int.
         */
        public static final int umeng_socialize_divider = 2131165267;
        public static final int umeng_socialize_text_time = 2131165268;
        public static final int umeng_socialize_text_title = 2131165269;
        public static final int umeng_socialize_text_friends_list = 2131165270;
        public static final int umeng_socialize_text_share_content = 2131165271;
        public static final int umeng_socialize_ucenter_bg = 2131165272;
        public static final int umeng_socialize_text_ucenter = 2131165273;
        public static final int umeng_socialize_edit_bg = 2131165274;
        public static final int umeng_socialize_grid_divider_line = 2131165275;
        /**
         * gray is 2131165276 (0x7f07005c) and transparent is 2131165277 (0x7f07005d). In Drawable
         * the same names are 2130838077 and 2130837829, which are not even next to each other.
         */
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
        /**
         * player_idle, player_play, player_pause and player_error take four values in a row,
         * 2131165297 to 2131165300. Code that indexes from player_idle by adding 0 to 3 gets them
         * in that order.
         */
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
        /**
         * tag_1 to tag_6 take six values in a row, 2131165314 to 2131165319, so tag_n equals
         * 2131165313 plus n. For example, tag_4 is 2131165313 plus 4, which gives 2131165317.
         */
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
        /**
         * This is the last and highest color value, 2131165367 (0x7f0700b7). Color has its own
         * zxdg_view_songlist_item_bg, at 2131165360 (0x7f0700b0), which is separate from the
         * Drawable field of the same name.
         */
        public static final int zxdg_fragment_contacts_item_text_color = 2131165367;
    }

    /**
     * The 42 names here cover each value from 2131230720 to 2131230761 (0x7f080000 to 0x7f080029)
     * exactly once. The written order follows neither the values nor the names, so neither
     * neighbour gives a hint for a new entry. The next value not used here is 2131230762, or
     * 0x7f08002a, and that can only be found by checking the whole class.
     */
    public static final class Dimen {
        /**
         * Sorted by value, the text_size names run text_size_small_2 (0x13), small, middle_small,
         * middle, middle_large, large, large_middle and large_large (0x1a). They are eight values
         * in a row, from 2131230739 to 2131230746, though they are written in a different order.
         */
        public static final int text_size_large = 2131230744;
        public static final int text_size_large_large = 2131230746;
        public static final int text_size_large_middle = 2131230745;
        public static final int text_size_middle = 2131230742;
        public static final int text_size_middle_large = 2131230743;
        public static final int text_size_middle_small = 2131230741;
        public static final int text_size_small = 2131230740;
        public static final int text_size_small_2 = 2131230739;
        /**
         * activity_vertical_margin is 2131230737 (0x11), while activity_horizontal_margin is
         * 2131230755 (0x23). The zxdg_ pair is 2131230761 and 2131230760, so a vertical and
         * horizontal pair does not keep a fixed distance between its two values.
         */
        public static final int activity_vertical_margin = 2131230737;
        public static final int pull_to_refresh_text_size_small = 2131230726;
        public static final int alphabet_size = 2131230733;
        public static final int ld_bar_padding_top = 2131230730;
        public static final int umeng_socialize_pad_window_height = 2131230734;
        public static final int pull_to_refresh_text_size_middle_small = 2131230725;
        public static final int umeng_socialize_pad_window_width = 2131230735;
        public static final int ld_rocker_padding_top = 2131230729;
        /**
         * indicator_right_padding (0x00), indicator_corner_radius (0x01) and
         * indicator_internal_padding (0x02) take the three lowest values.
         * header_footer_left_right_padding (0x03) and header_footer_top_bottom_padding (0x04) come
         * next.
         */
        public static final int indicator_corner_radius = 2131230721;
        public static final int ld_right_wedith = 2131230731;
        public static final int header_footer_top_bottom_padding = 2131230724;
        /**
         * The ic_me and ic_share names take 2131230747 to 2131230754 in this order: ic_me_width,
         * ic_me_height, ic_me_width_2, ic_me_height_2, ic_me_hot_width, ic_me_hot_height,
         * ic_share_width, ic_share_height. Each width is one below its height.
         */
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
        public static final int indicator_right_padding = 2131230720;
        public static final int ld_height = 2131230728;
        public static final int sidebar_text_size = 2131230736;
    }

    /**
     * Each constant in this class has a distinct value. The first 393 form one unbroken run from
     * 2130837552 to 2130837944. That run follows the order of the names as written. Three others,
     * red, gray and transparent_background, sit in a separate run from 2130838076 to 2130838078.
     * The entries listed last fill 0x7f020000 to 0x7f02002f and 0x7f0201b9 to 0x7f02023b, so the
     * class covers 2130837504 to 2130838078 without a gap. Code that checks an id against a range
     * must allow for the runs.
     */
    public static final class Drawable {
        /**
         * dlg_btn_pressed is 2130837552 (0x7f020030), one above dlg_btn_normal at 0x7f02002f
         * further down. In number order, the block written second comes first. From here, counting
         * each name as one step and skipping gray, red and transparent_background, gives the value
         * as 2130837552 plus that count.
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
         * gray keeps its alphabetical place, between frame_bg and group_bg, but its value is
         * 2130838077 (0x7f02023d). group_bg is 2130837570, directly after frame_bg at 2130837569,
         * so gray takes up no value inside this run.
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
        public static final int ic_call_proc_1 = 2130837596;
        public static final int ic_call_proc_2 = 2130837597;
        public static final int ic_call_proc_3 = 2130837598;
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
         * ic_launcher is 2130837624 (0x7f020078). Counted from dlg_btn_pressed as 0, with gray
         * skipped, it is the 72nd name, and 2130837552 plus 72 is 2130837624. The same count gives
         * 120 from the lowest Drawable value, 2130837504.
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
         * icon_volume01 to icon_volume06 take 2130837675 to 2130837680 in a row, so icon_volumeNN
         * equals 2130837674 plus NN. For example, icon_volume04 is 2130837678.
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
        public static final int img_whatsnew_01 = 2130837684;
        public static final int img_whatsnew_02 = 2130837685;
        public static final int img_whatsnew_03 = 2130837686;
        public static final int img_whatsnew_04 = 2130837687;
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
         * The loading_ numbers follow string order, not numeric order. loading_1 is 2130837698,
         * then loading_10, 11 and 12 take 699 to 701, and loading_2 is 2130837702. A loop that
         * adds n to the value of loading_1 reaches loading_10 at n = 1, not loading_2.
         */
        public static final int loading_1 = 2130837698;
        public static final int loading_10 = 2130837699;
        public static final int loading_11 = 2130837700;
        public static final int loading_12 = 2130837701;
        public static final int loading_2 = 2130837702;
        public static final int loading_3 = 2130837703;
        public static final int loading_4 = 2130837704;
        public static final int loading_5 = 2130837705;
        public static final int loading_6 = 2130837706;
        public static final int loading_7 = 2130837707;
        public static final int loading_8 = 2130837708;
        public static final int loading_9 = 2130837709;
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
         * red is 2130838076 (0x7f02023c), the value right after zxdg_view_songlist_item_bg at
         * 0x7f02023b. It sits between recommend_list_arrow_up and refresh_arrow_down only because
         * of its name.
         */
        public static final int red = 2130838076;
        /**
         * refresh_arrow_down is 2130837757, directly after recommend_list_arrow_up at 2130837756.
         * This shows that red's place in the list takes up no value in this run.
         */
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
         * transparent is 2130837829 (0x7f020145) and transparent_background is 2130838078
         * (0x7f02023e), 249 apart, even though they are written next to each other. 2130838078 is
         * the highest value in Drawable, so the next value not used here is 2130838079, or
         * 0x7f02023f.
         */
        public static final int transparent = 2130837829;
        public static final int transparent_background = 2130838078;
        /**
         * The typeicon_ names come in nine pairs from 2130837830 to 2130837847. Each plain name
         * has an even value and its _checked partner is one higher. For example, typeicon_remen is
         * 2130837840 and typeicon_remen_checked is 2130837841.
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
         * This is the last value of the main run, 2130837944. The values from 2130837945 to
         * 2130838075 are the entries listed last.
         */
        public static final int umeng_socialize_share_pic = 2130837944;

        /**
         * ad_plan is 2130837504 (0x7f020000), the lowest Drawable value. This block of 48 names,
         * from ad_plan to dlg_btn_normal, takes 0x7f020000 to 0x7f02002f. All of these names sort
         * before dlg_btn_pressed, so the class reads as one alphabetical list with this part moved
         * below the first run.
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
        /**
         * call_proc_1 to call_proc_4 are 2130837536 to 2130837539. The separate ic_call_proc_1 to
         * ic_call_proc_3 are 2130837596 to 2130837598, so the same digit does not map to nearby
         * values in the two groups.
         */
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
        /**
         * dlg_btn_normal is 2130837551 (0x7f02002f). The value above it, 2130837552, belongs to
         * dlg_btn_pressed, the first name written in this class. Putting a name after this line
         * without renumbering would collide with that value.
         */
        public static final int dlg_btn_normal = 2130837551;

		/**
		 * This is the lowest value of this run. The offsets used in the class comment count from
		 * here as position 0.
		 */
		public static final int umeng_socialize_share_to_button=0x7f0201b9;
		/**
		 * Hex and decimal literals give the same int, so 0x7f0201ba equals 2130837946. To compare
		 * a hex value here with a decimal one above, subtract 2130837504 from the decimal:
		 * umeng_socialize_share_pic gives 440, which is 0x1b8, one below this run's first value,
		 * 0x1b9.
		 */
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
		/**
		 * The umeng_update_ names take 21 values in a row, from 0x7f0201e5 to 0x7f0201f9. The
		 * first three voice_window_ names continue straight on at 0x7f0201fa.
		 */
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
		/**
		 * xialashuaxin_1 and xialashuaxin_2 are 0x7f0201ff and 0x7f020200. Here the low half
		 * crosses from 0x01ff to 0x0200, which matters only to code that checks single bytes
		 * rather than whole ints.
		 */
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
		/**
		 * zxdg_unsupport_bg_new is 0x7f02023a (2130838074). Together with the last name of the run
		 * it ends this hex block. red, gray and transparent_background follow it in value, as
		 * 0x7f02023c to 0x7f02023e.
		 */
		public static final int zxdg_unsupport_bg_new=0x7f02023a;
		/**
		 * This is the highest value of this run. A line appended after it keeps the one-per-line
		 * pattern only if it takes 0x7f02023c.
		 */
		public static final int zxdg_view_songlist_item_bg=0x7f02023b;
    }

	/**
	 * Names are listed in character-code order, so the upper-case names FILL, RadioButton0 to
	 * RadioButton3 and STROKE come before every lower-case name. An underscore sorts between upper
	 * and lower case, so contentLayout comes before content_layout. Unlike Drawable, the values
	 * do not follow this order, and a value cannot be worked out from its neighbours. Every value
	 * here has 0x09 in its second byte, while every Drawable value has 0x02. No value in one
	 * class can equal a value in the other.
	 */
	public static final class Id {
		/**
		 * FILL (0x7f090010) and STROKE (0x7f090011) are neighbours in value but are split in the
		 * list by RadioButton0 to RadioButton3, which sort between them by name. Their low halves
		 * are 16 and 17, or 2131296272 and 2131296273 in decimal.
		 */
		public static final int FILL = 0x7f090010;
		/**
		 * RadioButton0 to RadioButton3 take 0x7f09007b to 0x7f09007e in a row, so RadioButtonN
		 * equals 0x7f09007b plus N. For example, RadioButton2 is 0x7f09007d, or 2131296381.
		 * bottom_call_btn follows at 0x7f09007f.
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
		/**
		 * both (0x07), disabled (0x08), manualOnly (0x09), pullDownFromTop, pullFromEnd,
		 * pullFromStart and pullUpFromBottom (0x0a to 0x0d), flip (0x0e) and rotate (0x0f) fill
		 * 0x7f090007 to 0x7f09000f between them. The values below those go to gridview, webview,
		 * scrollview, icon, name, watching and play.
		 */
		public static final int both = 0x7f090007;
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
		/**
		 * charge_layout is 0x82. After it come three groups of four, the layout, text and value
		 * names with a middle_line between them: used is 0x83 to 0x85, then middle_line_1 at 0x86,
		 * then surplus at 0x87 to 0x89, middle_line_2 at 0x8a, and cur_send at 0x8b to 0x8d.
		 * make_layout follows at 0x8e.
		 */
		public static final int charge_layout = 0x7f090082;
		public static final int charge_make_btn = 0x7f09013d;
		public static final int charge_make_layout = 0x7f090090;
		/**
		 * charge_make_lbtn is 0x8f and charge_make_layout is 0x90. From 0x7f090000 to 0x7f0900ff,
		 * each of the 256 values is taken by at least one name in this class, whether written in
		 * hex or decimal. A new id therefore cannot take any value in that span without clashing.
		 */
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
		/**
		 * The discover_nav_ names take 0x3f to 0x4a in a row. In value order they run: layout,
		 * attentiontoother, attentiontome, attentiontoboth, mysteryline, song, vice, idea, make,
		 * gamecenter, apprecommend, 12530. Their alphabetical order here is different.
		 */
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
		/**
		 * edit_user_headphoto to edit_user_sexual take 0x11d to 0x126. In value order they run
		 * headphoto, sex, nickname, province, city, dateofboth, tags, selfsay, affective, sexual.
		 * The matching user_ names in String rise in that same order, from 0x272 up to 0x288.
		 */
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
		/**
		 * forget_num_prefix (0x58), forget_phone_edit (0x59), forget_num_tip (0x5a),
		 * try_get_code_btn (0x5b), forget_code_edit (0x5c) and forget_pwd_edit (0x5d) take six
		 * values in a row. The button shares this run even though its name does not start with
		 * forget_.
		 */
		public static final int forget_code_edit = 0x7f09005c;
		public static final int forget_num_prefix = 0x7f090058;
		public static final int forget_num_tip = 0x7f09005a;
		public static final int forget_phone_edit = 0x7f090059;
		public static final int forget_pwd_edit = 0x7f09005d;
		public static final int forget_pwd_link = 0x7f090078;
		public static final int free_call_status_img = 0x7f0901a5;
		public static final int give_flower_btn = 0x7f0900ee;
		public static final int go_back = 0x7f09035d;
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
		/**
		 * history_multi_top_bar_layout (0x65), cancel_btn (0x66), check_all_btn (0x67),
		 * choice_tip_txt (0x68), bottom_bar_layout (0x69) and del_btn (0x6a) take six values in a
		 * row. call_history_list follows at 0x6b.
		 */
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
		/**
		 * list_layout ends the first block of names, all in character-code order.
		 * list_more_progressbar below sorts directly after it, so in name order the two blocks
		 * form one sorted list up to umeng_socialize_list_progress.
		 */
		public static final int list_layout = 0x7f09002b;

/**
 * Application resource identifiers.
 */
	/**
	 * View identifiers.
	 */
		public static final int list_more_progressbar = 2131297056;
		public static final int list_more_textview = 2131297057;
		public static final int list_normal_layout = 2131296304;
		public static final int list_normal_title_line = 2131296306;
		public static final int list_normal_title_text = 2131296305;
		/**
		 * The listen_child_ and listen_group_ names fill 2131296720 to 2131296732 with no gap. The
		 * two redheart names take 720 and 721. call_layout, img and text take 722 to 724;
		 * previous, play and next take 725 to 727. The group's play_status, photo, arrows,
		 * user_name and user_radio take 728 to 732.
		 */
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
		/**
		 * loading_state_layout, imageView and textView are 2131297146 to 2131297148. The
		 * warning_state_ names further down continue the run at 2131297149 to 2131297152, in the
		 * order layout, imageView, textView, refresh_button.
		 */
		public static final int loading_state_imageView = 2131297147;
		public static final int loading_state_layout = 2131297146;
		public static final int loading_state_textView = 2131297148;
		public static final int loading_tips = 2131296886;
		public static final int loading_txt = 2131296553;
		/**
		 * login_num_prefix (0x1d), login_phone_edit (0x1e), login_pwd_edit (0x1f) and login_btn
		 * (0x20) take four values in a row. String has its own login_btn at 0x7f0a0161, and no
		 * other shared name takes the same number in both classes either.
		 */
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
		/**
		 * lt_title, lt_value, lt_line_short and lt_line_long take 2131297105 to 2131297108.
		 * mv_time, mv_photo and mv_content continue at 109 to 111. The vv_ names further down take
		 * 112 to 116: left, right, center, sec, freq. Together these twelve names cover an
		 * unbroken run.
		 */
		public static final int lt_line_long = 2131297108;
		public static final int lt_line_short = 2131297107;
		public static final int lt_title = 2131297105;
		public static final int lt_value = 2131297106;
		public static final int lv_content = 2131296554;
		/**
		 * The twelve lvitem_ names fill 2131296861 to 2131296872. In value order they run
		 * btn_download, right_area, tv_adpoints, tv_appstatus, iv_appicon, tv_appname,
		 * tv_appslogan, pb_download, then ext_id, ext_points, ext_desc and ext_status.
		 */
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
		/**
		 * The markmao_ names fill 2131296796 to 2131296807. The footer progressbar, hint_text and
		 * arrow take 796 to 798. The header content, text_layout, hint_text, hint_time,
		 * progressbar, arrow and layout take 799 to 805. content_layout and footer_layout take 806
		 * and 807.
		 */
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
		public static final int name = 2131296260;
		public static final int name_layout = 2131296675;
		public static final int next_time = 2131296618;
		public static final int nickname_txt = 2131296658;
		/**
		 * notificationImage, Title, Percent and Progress take 2131296837 to 2131296840 in that
		 * order. The camel-case names sort before notification_background because an upper-case
		 * letter comes before the underscore in character codes.
		 */
		public static final int notificationImage = 2131296837;
		public static final int notificationPercent = 2131296839;
		public static final int notificationProgress = 2131296840;
		public static final int notificationTitle = 2131296838;
		/**
		 * The notification_ names take 2131296808 to 2131296823. Inside that range,
		 * update_notification_progressblock (813) and update_notification_progressbar (814), which
		 * are written much further down, fill the two values between notification_name (812) and
		 * notification_right (815).
		 */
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
		 * platform_btn1 to platform_btn5 take 2131296905 to 2131296909, so platform_btnN equals
		 * 2131296904 plus N. sendBtn follows at 2131296910.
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
		 * The four recommend slots repeat a pattern of six values. For slot n, recommend_lin is
		 * 2131296623 plus 6(n−1), then come logo, rec_install, pro, status and recommend at plus 1
		 * to plus 5. For example, slot 3 gives recommend_lin3 at 2131296635 and recommend3 at
		 * 2131296640.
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
		 * scrollView (2131296473) and scrollview (2131296258) are separate fields, because Java
		 * names are case-sensitive. The same holds for webView, webview and webView1, and for
		 * sendBtn and send_btn.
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
		 * The keypad ids rise in the order 1 to 9, star, 0, well. t9_dial_num1 is 2131296765, so
		 * t9_dial_numN equals 2131296764 plus N for N from 1 to 9. Then star is 774, num0 is 775
		 * and well is 776. t9_dial_num0 cannot be reached by that formula with N = 0, since 764 is
		 * t9_delete_dial_btn.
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
		/**
		 * The umeng_common_ ids take 2131296926 to 2131296933. In value order they run icon_view,
		 * notification_controller, rich_notification_continue, rich_notification_cancel,
		 * notification, title, progress_text, progress_bar.
		 */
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

		/**
		 * From here until webView1, names are not in character-code order, unlike the blocks above
		 * and below. Where a name belongs in the list says nothing about its value, so a value can
		 * only be checked against the whole class.
		 */
		public static final int umeng_socialize_user_center_bt = 2131296946;
		public static final int umeng_socialize_text_view = 2131296918;
		public static final int umeng_socialize_progress = 2131296956;
		public static final int umeng_socialize_pb = 2131296981;
		public static final int umeng_socialize_text = 2131296980;
		public static final int umeng_socialize_switcher = 2131296912;

		/**
		 * user_headphoto to user_stat_flower take 2131296475 to 2131296486 in the order written.
		 * String also has user_headphoto, as 0x7f0a0272, with no numeric link to this field.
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
		 * user_dynamic_arrow_img (489) and user_dynamic_num (490) follow dynamic_layout (487) and
		 * dynamic_inter_layout (488), which are written near the top of the class.
		 * separator_layout (491) fills the value between them and user_data_layout (492).
		 */
		public static final int user_dynamic_arrow_img =  2131296489;
		public static final int user_dynamic_num =  2131296490;

	    public  static final int user_data_layout = 2131296492;
	    
	    public static final int user_location_txt =2131296719;
            public static final int user_name_txt =2131296718;

	    /**
	     * zxdg_weblayout_webview is 2131297153 (0x381), one below menu_settings at 2131297154
	     * (0x382), which is the highest Id value. webView is 2131296996. The warning_state_ names
	     * below are written in the reverse of their value order.
	     */
	    public 	static final int zxdg_weblayout_webview = 2131297153;
	    public 	static final int webView=2131296996;
	    public 	static final int warning_refresh_button=2131297152;
	    public 	static final int warning_state_textView=2131297151;
	    public 	static final int warning_state_imageView=2131297150;
	    public 	static final int warning_state_layout=2131297149;

	    public 	static final int umeng_socialize_title_middle_right = 2131297030;
	    public static final int  umeng_socialize_shareboard_pltform_name=2131297023;
	    public 	static final int umeng_socialize_platforms_lv_second = 2131296925;
            public static final int vice_info_lbtn=2131296789;
            public static final int upload_status=2131296609;
            public static final int update=2131296610;
            public static final int update_msg=2131296611;
            public static final int update_msg1=2131296612;

            public  static final int umeng_socialize_post_comment_edittext =  2131297005;
            public  static final int umeng_socialize_post_cws_selected =  2131297008;

            /**
             * watching here is 2131296261 (0x7f090005), while String.watching is 0x7f0a006c. The
             * name is shared and the values are not.
             */
            public  static final int watching=2131296261;//正在播
        	public  static final int wifi_download=2131296617;//wifi下自动下载
            public  static final int voice_sign_vv=2131296671;//音频录制振幅

            public  static final int vv_freq=2131297116;
            public  static final int vv_right=2131297113;
            public  static final int vv_left=2131297112;
            public  static final int vv_center=2131297114;
        	public  static final int user_number_text=2131296714;//用户编号
        	public  static final int vv_sec=2131297115;
        	public  static final int user_agreement_link=2131296467;//服务协议
        	public  static final int user_agreement_chk=2131296466;//同意服务协议
        	public  static final int vice_setting_name_1=2131296436;//副号名称
        	public  static final int vice_setting_phone_1=2131296438;
        	public  static final int vice_setting_on_off_1=2131296437;
        	public  static final int vice_setting_learn_more=2131296440;
        	/**
        	 * The vice_intro_ ids come in four groups of four: easy from 2131296418, use from 422,
        	 * safe from 426 and charge from 430. In each group the layout is plus 0, ic plus 1,
        	 * title plus 2 and value plus 3, so value sits above title even where value is written
        	 * first.
        	 */
        	public  static final int vice_intro_charge_layout=	2131296430;                                      /*收费*/
        	public  static final int vice_intro_charge_ic=	2131296431;
        	public  static final int vice_intro_charge_value=	2131296433;
        	public  static final int vice_intro_charge_title=	2131296432;
        	public  static final int vice_intro_safe_layout=	2131296426;                                      /*安全*/
        	public  static final int vice_intro_safe_ic=	2131296427;
        	public  static final int vice_intro_safe_value=	2131296429;
        	public  static final int vice_intro_safe_title=	2131296428;
        	public  static final int vice_intro_use_layout=	2131296422;                                      /*号码多*/
        	public  static final int vice_intro_use_ic=	2131296423;
        	public  static final int vice_intro_use_value=	2131296425;
        	public  static final int vice_intro_use_title=	2131296424;
        	public  static final int vice_intro_easy_layout=	                2131296418;/*使用简单*/
        	public  static final int vice_intro_easy_ic=	            2131296419;
        	public  static final int vice_intro_easy_value=	    2131296421;
        	public  static final int vice_intro_easy_title=	    2131296420;
        	/**
        	 * vice_reg_layout (434) and vice_reg_btn (435) follow the charge group directly. After
        	 * them come vice_setting_name_1 (436), on_off_1 (437), phone_1 (438), change_vice_btn
        	 * (0x7f0900b7, which is 439) and learn_more (440).
        	 */
        	public  static final int vice_reg_layout=  2131296434;
        	public  static final int vice_reg_btn =  2131296435;

		  	public static final int umeng_socialize_share_previewImg_progressbar=2131297017;

        public static final int 	voice_layout= 2131296690;
	/**
	 * Counting the ones further down, the 35 voice_window_ names take each value from 2131297058
	 * to 2131297092 once. title_layout is the lowest and result_list the highest. Inside this run,
	 * the free and call names are 2131297086 and 2131297087.
	 */
	public  static final int voice_window_free = 2131297086;
        public  static final int voice_window_call = 2131297087;
        public  static final int voice_window_like = 2131297068;
        public  static final int voice_window_listening = 2131297067;
        public  static final int voice_window_recording = 2131297066;
        public  static final int voice_window_record_state = 2131297065;
        public  static final int voice_window_recording_volume_view = 2131297069;
        public  static final int voice_window_recorded = 2131297070; //语音录制完成
        public  static final int voice_window_speak_done_btn = 2131297063;//语音录制完成button
        public  static final int voice_window_speak_cancel_btn = 2131297064;//语音录制 cancel按钮
        public  static final int voice_window_recorded_result = 2131297071;
        public  static final int voice_window_retry = 2131297072;
        public  static final int voice_window_record_state_layout = 2131297073;
        public  static final int voice_window_recorded_circle = 2131297074;
        public  static final int voice_window_recorded_microphone = 2131297075;
        public  static final int voice_window_ready_layout = 2131297076;

        public  static final int voice_window_ready_call = 2131297077;

        public  static final int voice_window_ready_progress = 2131297078;
        public  static final int voice_window_ready_cancel_btn = 2131297079;

        public  static final int voice_window_line = 2131297080;
        public  static final int voice_window_title_line =2131297061;
        /**
         * voice_window_line (2131297080) and voice_window_line_bottom (2131297081) are next to
         * each other, while voice_window_title_line is 2131297061, near the low end of the
         * voice_window_ run.
         */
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
     * webView1 is 2131296295, which is 0x7f090027, inside the span 0x7f090000 to 0x7f0900ff where
     * every value is already taken.
     */
    public static final int webView1 = 2131296295;

    /**
     * From here to the end of Id the names are in character-code order again, from
     * umeng_socialize_list_recently_fds_root to webview. The indentation changes here, but Java
     * ignores whitespace, so these fields are in Id like the ones above.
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
     * umeng_update_wifi_indicator, close, content, check, ok, cancel and ignore take 2131297048 to
     * 2131297054 in that value order. umeng_socialize_divider sits one below, at 2131297047.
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
    public static final int update_msg2 = 2131296613;
    public static final int update_notification_progressbar = 2131296814;
    public static final int update_notification_progressblock = 2131296813;
    public static final int value_txt = 2131296703;
    public static final int vertical_line_v = 2131296656;
    public static final int viewPager = 2131296281;
    public static final int voice_window_result_list = 2131297092;
    public static final int voice_window_title_layout = 2131297058;
    public static final int warn_img = 2131296689;
    /**
     * webview is 2131296257 (0x7f090001), one above gridview, the lowest Id value.
     */
    public static final int webview = 2131296257;
	}

	/**
	 * 221 layout ids run from 2130903040 to 2130903260 (0x7f030000 to 0x7f0300dc). Each is one
	 * more than the name before it, in written order, which is alphabetical. The 73 activity_
	 * names take the first 73 values. The next value not used here is 2130903261, or 0x7f0300dd.
	 */
	public static final class Layouts {
		public static final int activity_about = 2130903040;
		public static final int activity_app_recommend = 2130903041;
		public static final int activity_askchat = 2130903042;
		public static final int activity_attention_list=2130903043;
		public static final int activity_authenticator = 2130903044;
		public static final int activity_call_out=2130903045;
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
		public static final int activity_line_call_out=2130903071;//线路呼出
		public static final int activity_listen = 2130903072;
		public static final int activity_login = 2130903073;
		/**
		 * activity_main is 2130903074 (0x7f030022). Menu.activity_main is 0x7f0e0000 (2131623936).
		 * The two share a name only.
		 */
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
		 * comm_dlg_loading is 2130903113 (0x7f030049), the first value after the activity_ block.
		 * Anim.comm_dlg_loading is 2130968576, so passing one where the other is expected changes
		 * the resource kind without any compile error.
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
		/**
		 * The six pull_to_refresh_header and pulltorefresh_pull_to_refresh_header names take
		 * 2130903198 to 2130903203. pull_to_refresh_ sorts before pulltorefresh_ because the
		 * underscore comes before the letter t.
		 */
		public static final int pull_to_refresh_header = 2130903198;
		public static final int pull_to_refresh_header_horizontal = 2130903199;
		public static final int pull_to_refresh_header_simple = 2130903200;
		public static final int pull_to_refresh_header_vertical = 2130903201;
		public static final int pulltorefresh_pull_to_refresh_header_horizontal = 2130903202;
		public static final int pulltorefresh_pull_to_refresh_header_vertical = 2130903203;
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
		 * zxdg_weblayout is the highest layout value, 2130903260 (0x7f0300dc).
		 * Id.zxdg_weblayout_webview is a separate view id, 2131297153.
		 */
		public static final int zxdg_weblayout = 2130903260;
	}

	public static final class Integers {
		/**
		 * This is the only entry in Integers, 2131492864, which is 0x7f0c0000. Like every field in
		 * this file it is an id to be looked up, with the same shape as the others.
		 */
		public static final int default_anim_duration = 2131492864;
	}

	/**
	 * All values in one nested class share the same upper 16 bits: 0x7f0e here, 0x7f06 in
	 * Raw and 0x7f0a in String. Only the lower 16 bits tell the entries of
	 * one class apart, so a new entry keeps its class's upper half.
	 */
	public static final class Menu {
		/**
		 * Menu.activity_main is 0x7f0e0000, which is 2131623936 in decimal. This is the highest
		 * upper half in the file.
		 */
		public static final int activity_main=0x7f0e0000;
	}

	public static final class Raw {
		/**
		 * shake_sound is 0x7f060000, or 2131099648, the only Raw entry. The shake_umeng_ names in
		 * Anim and Drawable have no numeric link to it.
		 */
		public static final int shake_sound=0x7f060000;
	}

// Generated resource ids; the nested String class maps string resource names to their integer ids.
    public static final class String {
        /**
         * The names written first run from oher_signature_hint to ynote_showword. The second block
         * runs from UMAppUpdate to offerwall_title, which sorts just before oher_signature_hint.
         * So the class is one alphabetical list with its later half written first. Its 779 names
         * match a span of 779 values, 0x7f0a0000 to 0x7f0a030a.
         */
        public static final int oher_signature_hint = 0x7f0a026d;
        /**
         * Inside ResourceIds and its nested classes, the simple name String means this nested
         * class and not java.lang.String, by Java's scoping rules. Any code placed in this file
         * that needs text must write java.lang.String in full.
         */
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
         * Seven pull triples keep the value order pull, release, refreshing: top at 0x00 to 0x02,
         * bottom at 0x03 to 0x05, c_ at 0x09 to 0x0b, from_bottom at 0x0c to 0x0e, the plain
         * labels at 0x77 to 0x79, pull_up at 0x7a to 0x7c and pull_to_sync at 0x88 to 0x8a. The
         * names list release before refreshing only in two of them.
         */
        public static final int pull_to_refresh_bottom_pull = 0x7f0a0003;
        public static final int pull_to_refresh_bottom_refreshing = 0x7f0a0005;
        public static final int pull_to_refresh_bottom_release = 0x7f0a0004;
        /**
         * footer_nomore_data (0x06), footer_hint (0x07) and footer_loading (0x08) fill the gap
         * between the bottom triple and the c_ triple, so 0x00 to 0x0e form an unbroken run of
         * pull-related names.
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
         * pull_to_refresh_top_pull is 0x7f0a0000, or 2131361792 in decimal, the lowest String
         * value. Subtract 2131361792 from any decimal String value to get its low half.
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
         * recent_call_ rises idle (0x1c7), min, hour, day, month, year (0x1cc). timeline_publish_
         * uses the same order, from now at 0x1c1 to year at 0x1c6. In both, the alphabetical name
         * order differs from the value order.
         */
        public static final int recent_call_day = 0x7f0a01ca;
        public static final int recent_call_hour = 0x7f0a01c9;
        public static final int recent_call_idle = 0x7f0a01c7;
        public static final int recent_call_min = 0x7f0a01c8;
        public static final int recent_call_month = 0x7f0a01cb;
        public static final int recent_call_year = 0x7f0a01cc;
        public static final int recent_online_txt = 0x7f0a02aa;
        /**
         * The record_ strings take 0x2d7 to 0x2e4. In value order they run title_dynamic,
         * title_sign, prepare, start, started, time, stop, tip_time, stoped, rerecording, submit,
         * audition_play, audition_stop, time_invalid.
         */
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
         * The dial and val names pair up: t9_key_dial_1 is 0x1a3 and each val is its dial plus
         * one. The order 1 to 9, then 0, star and well, gives dial = 0x1a3 + 2(k−1) with k from 1
         * to 12. For example, star is k = 11, so dial_star is 0x1a3 + 20, which is 0x1b7. This
         * order puts 0 before star, unlike the Id keypad.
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
         * The test_ strings take 0x115 to 0x122. In value order they run number, radio_number,
         * username, redheart_num, date, datetime, time_length, time, age, astrology, data_full,
         * location, gift_num, price.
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
        public static final int timeline_publish_day = 0x7f0a01c4;
        public static final int timeline_publish_hour = 0x7f0a01c3;
        public static final int timeline_publish_min = 0x7f0a01c2;
        public static final int timeline_publish_month = 0x7f0a01c5;
        public static final int timeline_publish_now = 0x7f0a01c1;
        public static final int timeline_publish_year = 0x7f0a01c6;
        public static final int tip_get_userinfo_failure = 0x7f0a0221;
        public static final int tips_down_use_mobile_net = 0x7f0a008d;
        public static final int tips_use_mobile_net = 0x7f0a008e;
        /**
         * Many title_activity_ suffixes match Layouts activity_ names, such as about or login, but
         * the values are unrelated. title_activity_about is 0x7f0a0194 while
         * Layouts.activity_about is 2130903040, and title_activity_text_edit has no Layouts name
         * with the same suffix.
         */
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
         * The umeng_common_ strings fill 0x2ee to 0x2fc, fifteen names for fifteen values. In
         * value order they run info_exist, info_interrupt, pause, continue, cancel, the two
         * notification prefixes, the two start notifications, network_break_alert,
         * download_failed, download_finish, patch_finish, silent_download_finish, icon.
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
        /**
         * The user profile strings fill 0x26b to 0x294 together with a few others:
         * oher_signature_hint at 0x26d, title_activity_user_edit at 0x26e, save, delete and send
         * at 0x26f to 0x271, and title_activity_text_edit at 0x294. In each hint pair, the hint is
         * one above its label. user_dateofboth_hint is the exception, at 0x27e, because user_both
         * sits at 0x27d.
         */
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
        public static final int user_signature_hint = 0x7f0a026c;
        public static final int user_stat_fans = 0x7f0a028e;
        public static final int user_stat_fans_num = 0x7f0a0290;
        public static final int user_stat_flower = 0x7f0a028f;
        public static final int user_stat_flower_num = 0x7f0a0291;
        public static final int user_tags = 0x7f0a027f;
        public static final int user_tags_hint = 0x7f0a0280;
        public static final int vice_info_title = 0x7f0a014d;
        /**
         * The vice_intro_ strings go easy (0x17d, 0x17e), use (0x17f, 0x180), safe (0x181, 0x182),
         * charge (0x183, 0x184). In each pair the title comes first. That is the same group order
         * and the same title-before-value order as the vice_intro_ ids in Id.
         */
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

		/**
		 * The fourteen UM names fill the top of the range, 0x2fd to 0x30a. UMBreak_Network is the
		 * lowest and UMUpdateCheck, at 0x7f0a030a, the highest String value. Upper-case names sort
		 * before all lower-case ones, so they open this second block.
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
		/**
		 * The api_code_ strings take 0x11 to 0x58. They start with 9998 (0x11), 9998_1, 9999 and
		 * xxxx (0x14), then run from 0005 at 0x15 through 8010 at 0x52, and end with login_3001
		 * (0x53) to share_success (0x58). So value order and name order differ at the start and
		 * the end.
		 */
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
		 * api_code_8002x4c is 0x48 and api_code_8002x4s is 0x47. The name order puts c first, but
		 * the values put s first.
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
		public static final int api_code_9998=0x7f0a0011;
		public static final int api_code_9998_1=0x7f0a0012;
		public static final int api_code_9999=0x7f0a0013;
		public static final int api_code_call_3001=0x7f0a0056;
		public static final int api_code_call_3003=0x7f0a0057;
		public static final int api_code_login_3001=0x7f0a0053;
		public static final int api_code_login_3001_1=0x7f0a0054;
		public static final int api_code_login_3002=0x7f0a0055;
		public static final int api_code_share_success=0x7f0a0058;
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
		/**
		 * The c_pull_to_refresh_ triple is 0x09, 0x0a and 0x0b, for pull, release and refreshing.
		 * It fits inside the unbroken pull run at the bottom of the range.
		 */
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
		/**
		 * comm_dlg_load_tip (0x0f) and comm_dlg_submit_tip (0x10) sit between the pull run, which
		 * ends at 0x0e, and api_code_9998 at 0x11.
		 */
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
		/**
		 * dlg_title_tip (0x1cd), dlg_ok (0x1ce), dlg_cancel (0x1cf) and dlg_update (0x1d0) start
		 * the dlg_ block. It continues up to dlg_add_sign_text at 0x220, with other names mixed
		 * in, such as dlg_call_self_1 at 0x214.
		 */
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
		/**
		 * The history_unkown_ strings take 0x22e to 0x234. In value order they run name (0x22e),
		 * number, mysteryline, 125308_prefix_gt11, 12530800000, 125308, 12530 (0x234), which is
		 * close to the reverse of their alphabetical order.
		 */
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
		/**
		 * offerwall_title (0x240) is the last name by alphabet in this block. Its value lies
		 * between the share_app_title at 0x23f and the contact_search title at 0x241, both in the
		 * first block.
		 */
		public static final int offerwall_title=0x7f0a0240;
    }

    /**
     * The 56 names here cover each value from 2131427328 to 2131427383 (0x7f0b0000 to 0x7f0b0037)
     * exactly once, but the written order is not the value order. The next value not used here is
     * 2131427384, or 0x7f0b0038.
     */
    public static final class Style {
        public static final int AppBaseTheme = 2131427349;
        public static final int AppTheme = 2131427329;
        public static final int Dialog_Fullscreen = 2131427334;
        /**
         * DialogTheme is the lowest Style value, 2131427328 (0x7f0b0000), and AppTheme is next at
         * 0x01. Dialog_Fullscreen (0x06) is written before DialogTheme but is six values above it.
         */
        public static final int DialogTheme = 2131427328;
        public static final int Notitle_Fullscreen = 2131427335;
        public static final int Theme_UMDefault = 2131427345;
        public static final int Theme_UMDialog = 2131427344;
        public static final int VoiceMultiWindowStyle = 2131427381;
        public static final int ZxdgMyDialog = 2131427382;
        /**
         * ZxdgSureToExitDialog is the highest Style value, 2131427383 (0x7f0b0037).
         * VoiceMultiWindowStyle and ZxdgMyDialog take the two values below it.
         */
        public static final int ZxdgSureToExitDialog = 2131427383;
        public static final int activityAnimation = 2131427354;
        public static final int activityNoDefaultAnimation = 2131427350;
        public static final int activityNoOpenAnimation = 2131427351;
        /**
         * bottom_bar_btn_base, normal and pressed take 2131427366 to 2131427368 in that order.
         * bottom_bar_layout is apart from them at 2131427361.
         */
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
        /**
         * The t9_ styles take 2131427374 to 2131427379: horizontal_line, vertical_line, dial_row,
         * dial_key, dial_key_left, dial_key_right. They follow the middle_line_ styles at 371 to
         * 373.
         */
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
     * Each int array lists attribute values in ascending order. Each Name_attr constant is the
     * position of that attribute in array Name, so array[Name_attr] gives back the Attr value.
     * Unlike the int constants, these arrays are not compile-time constants, so callers read them
     * from this class at run time. The index constants, which are plain ints, are copied into
     * callers when they compile.
     */
    public static final class Styleable {
        /**
         * These indexes equal the Attr value minus 2130772022. For example,
         * ninexiuselector_stroke_width is 2130772028, which gives index 6, and
         * CircularImageView[6] holds 2130772028.
         */
        public static final int CircularImageView_ninexiuborder = 0;
        public static final int CircularImageView_ninexiuborder_color = 1;
        public static final int CircularImageView_ninexiuborder_width = 2;
        public static final int CircularImageView_ninexiuselector = 3;
        public static final int CircularImageView_ninexiuselector_color = 4;
        public static final int CircularImageView_ninexiuselector_stroke_color = 5;
        public static final int CircularImageView_ninexiuselector_stroke_width = 6;
        public static final int CircularImageView_ninexiushadow = 7;
        /**
         * This is the eight-value run 2130772022 to 2130772029. If a value is added to or removed
         * from this array, every index constant above it must shift to match.
         */
        public static final int[] CircularImageView = {2130772022, 2130772023, 2130772024, 2130772025, 2130772026,
                2130772027, 2130772028, 2130772029};

        /**
         * Index 0 of a one-element array.
         */
        public static final int CustomCircularImageViewTheme_ninexiucircularImageViewStyle = 0;
        public static final int[] CustomCircularImageViewTheme = {2130772030};

        public static final int FixedView_fixed = 0;
        public static final int[] FixedView = {2130772051};

        /**
         * The LineButton index constants are written in name order, not index order. dot is 15,
         * the last slot, and text is 0. The array holds text, textColor, textSize, then value to
         * dot. For example, LineButton_hot is 11, and LineButton[11] is 2130772039, the Attr hot
         * value.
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
         * The first three entries are 2130771968 to 2130771970. After them the array jumps to
         * 2130772031, so for the last 13 slots the index is the value minus 2130772028 and not a
         * single offset from the first entry.
         */
        public static final int[] LineButton = {2130771968, 2130771969, 2130771970, 2130772031, 2130772032, 2130772033,
                2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041,
                2130772042, 2130772043};

        /**
         * LineTextView indexes: value 0, title 1, valueHint 2, readonly 3, lineStyle 4. value is 0
         * here but 3 in LineButton, so an index constant from one array cannot be used on another
         * array.
         */
        public static final int LineTextView_lineStyle = 4;
        public static final int LineTextView_readonly = 3;
        public static final int LineTextView_title = 1;
        public static final int LineTextView_value = 0;
        public static final int LineTextView_valueHint = 2;
        /**
         * value (2130772031) comes first because it is the smallest. The other four, from
         * 2130772045 to 2130772048, follow in a row.
         */
        public static final int[] LineTextView = {2130772031, 2130772045, 2130772046, 2130772047, 2130772048};

        /**
         * Each PagerSlidingTabStrip index is the value minus 2130772009. For example,
         * ninexiupstsScrollOffset is 2130772018, which gives 9, and ninexiupstsTabPaddingLeftRight
         * is 2130772017, which gives 8.
         */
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
        /**
         * This is an unbroken run of 13 values, 2130772009 to 2130772021, in the same order as the
         * Attr names.
         */
        public static final int[] PagerSlidingTabStrip = {2130772009, 2130772010, 2130772011, 2130772012, 2130772013,
                2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021};

        /**
         * The ninexiuptr indexes take 19 to 37, each being 19 above the ptr index with the same
         * suffix. For example, ninexiuptrAnimationStyle is 31 and ptrAnimationStyle is 12.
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
        /**
         * The ptr indexes take 0 to 18. For example, ptrDrawableTop is 17, because 2130771988
         * minus 2130771971 gives 17.
         */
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
         * These 38 values run from 2130771971 to 2130772008 with no gap, so PullToRefresh[i]
         * equals 2130771971 plus i for every i from 0 to 37.
         */
        public static final int[] PullToRefresh = {2130771971, 2130771972, 2130771973, 2130771974, 2130771975,
                2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983,
                2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991,
                2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999,
                2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007,
                2130772008};

        /**
         * Index 0 of a one-element array that holds radius, 2130772044.
         */
        public static final int RectangularImage_radius = 0;
        public static final int[] RectangularImage = {2130772044};

        /**
         * TextProgressBar holds the same three values, in the same order and at the same indexes,
         * as the first three slots of LineButton.
         */
        public static final int TextProgressBar_text = 0;
        public static final int TextProgressBar_textColor = 1;
        public static final int TextProgressBar_textSize = 2;
        public static final int[] TextProgressBar = {2130771968, 2130771969, 2130771970};

        /**
         * textSize is index 0 here, since 2130771970 is smaller than fixHeight and freqSize. In
         * TextProgressBar and LineButton it is index 2.
         */
        public static final int VoiceView_fixHeight = 1;
        public static final int VoiceView_freqSize = 2;
        public static final int VoiceView_textSize = 0;
        public static final int[] VoiceView = {2130771970, 2130772049, 2130772050};

        /**
         * The three android_ indexes, 0 to 2, point at 16842976, 16843049 and 16843685, which are
         * far below any value in this file. They sort first, so dividerWidth ends up at index 3.
         */
        public static final int ZxdgHorizontalListView_android_divider = 1;
        public static final int ZxdgHorizontalListView_android_fadingEdgeLength = 0;
        public static final int ZxdgHorizontalListView_android_requiresFadingEdge = 2;
        public static final int ZxdgHorizontalListView_dividerWidth = 3;
        /**
         * The values are ascending: three small numbers, then 2130772057.
         */
        public static final int[] ZxdgHorizontalListView = {16842976, 16843049, 16843685, 2130772057};

        /**
         * The indexes run textColor 0, textSize 1, then roundColor to style at 2 to 7, which is
         * the Attr value minus 2130772056. For example, textIsDisplayable is 2130772062 minus
         * 2130772056, which gives 6.
         */
        public static final int ZxdgRoundProgressBar_max = 5;
        public static final int ZxdgRoundProgressBar_roundColor = 2;
        public static final int ZxdgRoundProgressBar_roundProgressColor = 3;
        public static final int ZxdgRoundProgressBar_roundWidth = 4;
        public static final int ZxdgRoundProgressBar_style = 7;
        public static final int ZxdgRoundProgressBar_textColor = 0;
        public static final int ZxdgRoundProgressBar_textIsDisplayable = 6;
        public static final int ZxdgRoundProgressBar_textSize = 1;
        /**
         * textColor and textSize (2130771969 and 2130771970) come first, then the unbroken run
         * 2130772058 to 2130772063.
         */
        public static final int[] ZxdgRoundProgressBar = {2130771969, 2130771970, 2130772058, 2130772059, 2130772060,
                2130772061, 2130772062, 2130772063};

        /**
         * scaleType, at index 0, points at 16843037, the smallest entry. corner_radius,
         * border_width, border_color, mutate_background and oval take 1 to 5, in the order of
         * their Attr values.
         */
        public static final int ZxdgRoundedImageView_android_scaleType = 0;
        public static final int ZxdgRoundedImageView_border_color = 3;
        public static final int ZxdgRoundedImageView_border_width = 2;
        public static final int ZxdgRoundedImageView_corner_radius = 1;
        public static final int ZxdgRoundedImageView_mutate_background = 4;
        public static final int ZxdgRoundedImageView_oval = 5;
        /**
         * One small value, then the unbroken run 2130772052 to 2130772056.
         */
        public static final int[] ZxdgRoundedImageView = {16843037, 2130772052, 2130772053, 2130772054, 2130772055,
                2130772056};
    }

    /**
     * Three ids, 2131034112 to 2131034114, which is 0x7f050000 to 0x7f050002, rising in the order
     * written. The next value not used here is 2131034115.
     */
    public static final class Xml {
        public static final int authenticator = 2131034112;
        public static final int contacts = 2131034113;
        public static final int syncadapter = 2131034114;
    }
}
