/*
 * Holds integer identifiers as named public static fields in a class that cannot be instantiated,
 * since its only constructor is private. The fields are not final, so Java does not treat them as
 * constants: they cannot serve as switch case labels, and each use reads the field at run time.
 * Values rise in declaration order but are not contiguous, so no identifier may be computed from
 * another by arithmetic.
 */
package app.config;

public final class LayoutIds
{

    /**
     * Lowest value here; the 27 fields after it each add one, ending at abc_tooltip = 2131558427.
     */
    public static int abc_action_bar_title_item = 2131558400;

    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    public static int abc_tooltip = 2131558427;

    /**
     * The run breaks here: abc_tooltip + 1 = 2131558428 is held by no field, and this one is
     * 2131558443.
     */
    public static int custom_dialog = 2131558443;

    /**
     * A new run of 15 consecutive values starts here, through notification_template_part_time at
     * 2131558564.
     */
    public static int notification_action = 2131558550;

    public static int notification_action_tombstone = 2131558551;

    public static int notification_media_action = 2131558552;

    public static int notification_media_cancel_action = 2131558553;

    public static int notification_template_big_media = 2131558554;

    public static int notification_template_big_media_custom = 2131558555;

    public static int notification_template_big_media_narrow = 2131558556;

    public static int notification_template_big_media_narrow_custom = 2131558557;

    public static int notification_template_custom_big = 2131558558;

    public static int notification_template_icon_group = 2131558559;

    public static int notification_template_lines_media = 2131558560;

    public static int notification_template_media = 2131558561;

    public static int notification_template_media_custom = 2131558562;

    public static int notification_template_part_chronometer = 2131558563;

    public static int notification_template_part_time = 2131558564;

    /**
     * Skips 2131558565, so this is two above notification_template_part_time, not one.
     */
    public static int onesignal_bgimage_notif_layout = 2131558566;

    public static int select_dialog_item_material = 2131558586;

    public static int select_dialog_multichoice_material = 2131558587;

    public static int select_dialog_singlechoice_material = 2131558588;

    /**
     * Highest value; 2131558589, between the last select_dialog field and this one, belongs to no
     * field.
     */
    public static int support_simple_spinner_dropdown_item = 2131558590;

    private LayoutIds()
    {
    }
}
