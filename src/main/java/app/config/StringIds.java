/*
 * Maps names to integer identifiers through public static int fields on a class whose private
 * constructor leaves it usable only through its statics. None of the fields is final: any code may
 * reassign one, and every later read sees the new value because nothing is inlined. In declaration
 * order the values rise from 2131951619 to 2131952047 with gaps, in a range that no LayoutIds or
 * ViewIds value shares.
 */
package app.config;

public final class StringIds {
    /**
     * Starts a run of 27 consecutive values that ends at abc_toolbar_collapse_description,
     * 2131951645.
     */
    public static int abc_action_bar_home_description = 2131951619;

    public static int abc_action_bar_up_description = 2131951620;

    public static int abc_action_menu_overflow_description = 2131951621;

    public static int abc_action_mode_done = 2131951622;

    public static int abc_activity_chooser_view_see_all = 2131951623;

    public static int abc_activitychooserview_choose_application = 2131951624;

    public static int abc_capital_off = 2131951625;

    public static int abc_capital_on = 2131951626;

    public static int abc_menu_alt_shortcut_label = 2131951627;

    public static int abc_menu_ctrl_shortcut_label = 2131951628;

    public static int abc_menu_delete_shortcut_label = 2131951629;

    public static int abc_menu_enter_shortcut_label = 2131951630;

    public static int abc_menu_function_shortcut_label = 2131951631;

    public static int abc_menu_meta_shortcut_label = 2131951632;

    public static int abc_menu_shift_shortcut_label = 2131951633;

    public static int abc_menu_space_shortcut_label = 2131951634;

    public static int abc_menu_sym_shortcut_label = 2131951635;

    public static int abc_prepend_shortcut_label = 2131951636;

    public static int abc_search_hint = 2131951637;

    public static int abc_searchview_description_clear = 2131951638;

    public static int abc_searchview_description_query = 2131951639;

    public static int abc_searchview_description_search = 2131951640;

    public static int abc_searchview_description_submit = 2131951641;

    public static int abc_searchview_description_voice = 2131951642;

    public static int abc_shareactionprovider_share_with = 2131951643;

    public static int abc_shareactionprovider_share_with_application = 2131951644;

    public static int abc_toolbar_collapse_description = 2131951645;

    /**
     * Gap of five after the previous field: 2131951646 through 2131951650 belong to no field here.
     */
    public static int androidx_startup = 2131951651;

    /**
     * The eighteen common_ fields take 2131951684 through 2131951701 with none skipped.
     */
    public static int common_google_play_services_enable_button = 2131951684;

    public static int common_google_play_services_enable_text = 2131951685;

    public static int common_google_play_services_enable_title = 2131951686;

    public static int common_google_play_services_install_button = 2131951687;

    public static int common_google_play_services_install_text = 2131951688;

    public static int common_google_play_services_install_title = 2131951689;

    public static int common_google_play_services_notification_channel_name = 2131951690;

    public static int common_google_play_services_notification_ticker = 2131951691;

    public static int common_google_play_services_unknown_issue = 2131951692;

    public static int common_google_play_services_unsupported_text = 2131951693;

    public static int common_google_play_services_update_button = 2131951694;

    public static int common_google_play_services_update_text = 2131951695;

    public static int common_google_play_services_update_title = 2131951696;

    public static int common_google_play_services_updating_text = 2131951697;

    public static int common_google_play_services_wear_update_text = 2131951698;

    public static int common_open_on_phone = 2131951699;

    public static int common_signin_button_text = 2131951700;

    public static int common_signin_button_text_long = 2131951701;

    /**
     * Stands alone, far past the common_ run: 2131951787 minus 2131951701 is 86.
     */
    public static int fcm_fallback_notification_channel_label = 2131951787;

    /**
     * This and the next field are adjacent (2131951950, 2131951951), as are the three
     * permission_not_available fields at 2131951972 to 2131951974.
     */
    public static int notification_permission_name_for_title = 2131951950;

    public static int notification_permission_settings_message = 2131951951;

    public static int permission_not_available_message = 2131951972;

    public static int permission_not_available_open_settings_option = 2131951973;

    public static int permission_not_available_title = 2131951974;

    /**
     * The last two values are 13 apart, so neighbouring fields here do not imply neighbouring
     * numbers.
     */
    public static int search_menu_title = 2131952034;

    public static int status_bar_notification_info_overflow = 2131952047;

    private StringIds() {
    }
}
