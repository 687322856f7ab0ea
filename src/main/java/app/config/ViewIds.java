/*
 * Collects integer identifiers as public static, non-final int fields on a class with a private
 * constructor, so callers read them statically and no instance ever exists. Because the fields are
 * not final, Java cannot treat them as constants: they are invalid as switch case labels, and
 * every use reads the field at run time. Values grow in declaration order from 2131361817 to
 * 2131362587. Declaration order follows character-by-character name order, which is why numbered
 * names do not line up with numbered values.
 */
package app.config;

public final class ViewIds
{

    /**
     * Lowest value; the accessibility_custom_action fields start at the next one, 2131361818.
     */
    public static int accessibility_action_clickable_span = 2131361817;

    /**
     * Numbered fields are ordered as text, not as numbers: _0 is 2131361818 and _1 is 2131361819,
     * then _10 through _19 take 2131361820 to 2131361829, and _2 comes only after them.
     */
    public static int accessibility_custom_action_0 = 2131361818;

    public static int accessibility_custom_action_1 = 2131361819;

    public static int accessibility_custom_action_10 = 2131361820;

    public static int accessibility_custom_action_11 = 2131361821;

    public static int accessibility_custom_action_12 = 2131361822;

    public static int accessibility_custom_action_13 = 2131361823;

    public static int accessibility_custom_action_14 = 2131361824;

    public static int accessibility_custom_action_15 = 2131361825;

    public static int accessibility_custom_action_16 = 2131361826;

    public static int accessibility_custom_action_17 = 2131361827;

    public static int accessibility_custom_action_18 = 2131361828;

    public static int accessibility_custom_action_19 = 2131361829;

    /**
     * Example of the text ordering: _2 = 2131361830 is one above _19 = 2131361829, so the value
     * for index n is not 2131361818 + n; pick the field by name.
     */
    public static int accessibility_custom_action_2 = 2131361830;

    public static int accessibility_custom_action_20 = 2131361831;

    public static int accessibility_custom_action_21 = 2131361832;

    public static int accessibility_custom_action_22 = 2131361833;

    public static int accessibility_custom_action_23 = 2131361834;

    public static int accessibility_custom_action_24 = 2131361835;

    public static int accessibility_custom_action_25 = 2131361836;

    public static int accessibility_custom_action_26 = 2131361837;

    public static int accessibility_custom_action_27 = 2131361838;

    public static int accessibility_custom_action_28 = 2131361839;

    public static int accessibility_custom_action_29 = 2131361840;

    public static int accessibility_custom_action_3 = 2131361841;

    /**
     * _30 and _31 sit between _3 and _4, which gives _4 = 2131361844 even though 4 is smaller than
     * 30.
     */
    public static int accessibility_custom_action_30 = 2131361842;

    public static int accessibility_custom_action_31 = 2131361843;

    public static int accessibility_custom_action_4 = 2131361844;

    public static int accessibility_custom_action_5 = 2131361845;

    public static int accessibility_custom_action_6 = 2131361846;

    public static int accessibility_custom_action_7 = 2131361847;

    /**
     * _8 is 2131361848, and _9, the last of the 32 numbered fields, is 2131361849.
     */
    public static int accessibility_custom_action_8 = 2131361848;

    public static int accessibility_custom_action_9 = 2131361849;

    /**
     * The digit 0 sorts before an underscore, so action0 precedes action_bar; 2131361851 to
     * 2131361853 between them belong to no field.
     */
    public static int action0 = 2131361850;

    /**
     * action_bar and the six action_bar_ fields after it run consecutively from 2131361854 to
     * 2131361860.
     */
    public static int action_bar = 2131361854;

    public static int action_bar_activity_content = 2131361855;

    public static int action_bar_container = 2131361856;

    public static int action_bar_root = 2131361857;

    public static int action_bar_spinner = 2131361858;

    public static int action_bar_subtitle = 2131361859;

    public static int action_bar_title = 2131361860;

    public static int action_container = 2131361861;

    public static int action_context_bar = 2131361862;

    public static int action_divider = 2131361863;

    /**
     * Jumps by two from action_divider (2131361863), leaving 2131361864 unassigned here.
     */
    public static int action_image = 2131361865;

    public static int action_menu_divider = 2131361866;

    public static int action_menu_presenter = 2131361867;

    public static int action_mode_bar = 2131361868;

    public static int action_mode_bar_stub = 2131361869;

    public static int action_mode_close_button = 2131361870;

    /**
     * Skips 2131361871 and 2131361872 after action_mode_close_button.
     */
    public static int action_text = 2131361873;

    public static int actions = 2131361876;

    public static int activity_chooser_view_content = 2131361877;

    public static int add = 2131361879;

    public static int adjust_height = 2131361880;

    public static int adjust_width = 2131361881;

    /**
     * Mixed-case names still sort by character code: 'l' follows 'd', placing alertTitle after
     * adjust_width.
     */
    public static int alertTitle = 2131361882;

    public static int async = 2131361895;

    public static int auto = 2131361896;

    public static int blocking = 2131361906;

    public static int bottom = 2131361908;

    /**
     * buttonPanel sorts after bottom because 'u' follows 'o'; the gap from 2131361908 to
     * 2131361939 is 31.
     */
    public static int buttonPanel = 2131361939;

    public static int cancel_action = 2131361942;

    public static int checkbox = 2131361958;

    public static int checked = 2131361959;

    public static int chronometer = 2131361961;

    public static int content = 2131361974;

    /**
     * A name that extends another sorts right after it, so content and contentPanel are adjacent,
     * 2131361974 and 2131361975.
     */
    public static int contentPanel = 2131361975;

    public static int custom = 2131361985;

    public static int customPanel = 2131361986;

    public static int dark = 2131361990;

    public static int decor_content_parent = 2131361994;

    public static int default_activity_button = 2131361995;

    public static int dialog_button = 2131362003;

    public static int edit_query = 2131362027;

    public static int end = 2131362032;

    public static int end_padder = 2131362034;

    public static int expand_activities_button = 2131362088;

    public static int expanded_menu = 2131362089;

    public static int forever = 2131362106;

    public static int fragment_container_view_tag = 2131362107;

    public static int group_divider = 2131362116;

    public static int home = 2131362122;

    public static int icon = 2131362127;

    public static int icon_group = 2131362129;

    public static int icon_only = 2131362130;

    public static int image = 2131362134;

    public static int info = 2131362140;

    public static int italic = 2131362145;

    public static int left = 2131362172;

    public static int light = 2131362176;

    /**
     * line1 and line3 hold consecutive values, 2131362177 and 2131362178, though their digits
     * differ by two; no line2 field exists here.
     */
    public static int line1 = 2131362177;

    public static int line3 = 2131362178;

    public static int listMode = 2131362180;

    public static int list_item = 2131362181;

    public static int media_actions = 2131362230;

    public static int message = 2131362233;

    public static int multiply = 2131362270;

    public static int none = 2131362300;

    public static int normal = 2131362301;

    public static int notification_background = 2131362303;

    public static int notification_main_column = 2131362304;

    public static int notification_main_column_container = 2131362305;

    public static int off = 2131362306;

    public static int on = 2131362310;

    /**
     * The five os_bgimage_notif fields are consecutive, 2131362327 through 2131362331.
     */
    public static int os_bgimage_notif_bgimage = 2131362327;

    public static int os_bgimage_notif_bgimage_align_layout = 2131362328;

    public static int os_bgimage_notif_bgimage_right_aligned = 2131362329;

    public static int os_bgimage_notif_body = 2131362330;

    public static int os_bgimage_notif_title = 2131362331;

    public static int parentPanel = 2131362339;

    public static int progress_circular = 2131362362;

    public static int progress_horizontal = 2131362363;

    public static int radio = 2131362366;

    public static int right = 2131362376;

    public static int right_icon = 2131362378;

    public static int right_side = 2131362379;

    public static int screen = 2131362390;

    public static int scrollIndicatorDown = 2131362392;

    public static int scrollIndicatorUp = 2131362393;

    public static int scrollView = 2131362394;

    public static int search_badge = 2131362397;

    public static int search_bar = 2131362398;

    public static int search_button = 2131362399;

    public static int search_close_btn = 2131362400;

    public static int search_edit_frame = 2131362401;

    public static int search_go_btn = 2131362402;

    public static int search_mag_icon = 2131362404;

    public static int search_plate = 2131362405;

    public static int search_src_text = 2131362406;

    public static int search_voice_btn = 2131362409;

    public static int select_dialog_listview = 2131362412;

    public static int shortcut = 2131362419;

    public static int spacer = 2131362435;

    public static int special_effects_controller_view_tag = 2131362436;

    public static int split_action_bar = 2131362440;

    public static int src_atop = 2131362445;

    public static int src_in = 2131362446;

    public static int src_over = 2131362447;

    public static int standard = 2131362448;

    public static int start = 2131362449;

    public static int status_bar_latest_event_content = 2131362455;

    public static int submenuarrow = 2131362460;

    public static int submit_area = 2131362461;

    public static int tabMode = 2131362469;

    /**
     * The thirteen tag_ fields occupy 2131362471 through 2131362483 with no gap, and text
     * continues at 2131362484.
     */
    public static int tag_accessibility_actions = 2131362471;

    public static int tag_accessibility_clickable_spans = 2131362472;

    public static int tag_accessibility_heading = 2131362473;

    public static int tag_accessibility_pane_title = 2131362474;

    public static int tag_on_apply_window_listener = 2131362475;

    public static int tag_on_receive_content_listener = 2131362476;

    public static int tag_on_receive_content_mime_types = 2131362477;

    public static int tag_screen_reader_focusable = 2131362478;

    public static int tag_state_description = 2131362479;

    public static int tag_transition_group = 2131362480;

    public static int tag_unhandled_key_event_manager = 2131362481;

    public static int tag_unhandled_key_listeners = 2131362482;

    public static int tag_window_insets_animation_callback = 2131362483;

    public static int text = 2131362484;

    public static int text2 = 2131362485;

    /**
     * Upper-case S sorts after the digit 2, so textSpacerNoButtons follows text2; 2131362486,
     * between them, is unused.
     */
    public static int textSpacerNoButtons = 2131362487;

    public static int textSpacerNoTitle = 2131362488;

    public static int time = 2131362503;

    public static int title = 2131362504;

    public static int titleDividerNoCustom = 2131362505;

    public static int title_template = 2131362506;

    public static int top = 2131362511;

    public static int topPanel = 2131362512;

    /**
     * Large jump: topPanel is 2131362512 and unchecked is 2131362560, 48 higher.
     */
    public static int unchecked = 2131362560;

    public static int uniform = 2131362561;

    public static int up = 2131362563;

    public static int view_tree_lifecycle_owner = 2131362572;

    public static int view_tree_saved_state_registry_owner = 2131362574;

    public static int view_tree_view_model_store_owner = 2131362575;

    public static int visible_removing_fragment_view_tag = 2131362577;

    public static int wide = 2131362582;

    public static int wrap_content = 2131362587;

    /**
     * The only constructor is private, so the class cannot be instantiated from outside.
     */
    private ViewIds()
    {
    }
}
