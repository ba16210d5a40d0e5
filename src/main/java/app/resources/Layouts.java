/*
 * Pairs each named layout entry with a fixed int through public static final constants, in the
 * same form as the drawable table beside it. Values rise strictly down the file and never fall in
 * the drawable range, so a value from either table names exactly one entry.
 */
package app.resources;

public final class Layouts {

	/**
	 * Opens the first run at 2131492864, far above the drawable maximum of 2131230886. The abc_
	 * names then rise by one to abc_tooltip at 2131492891, giving 28 consecutive values.
	 */
	public final static int abc_action_bar_title_item = 2131492864;

	public final static int abc_action_bar_up_container = 2131492865;

	public final static int abc_action_menu_item_layout = 2131492866;

	public final static int abc_action_menu_layout = 2131492867;

	public final static int abc_action_mode_bar = 2131492868;

	public final static int abc_action_mode_close_item_material = 2131492869;

	public final static int abc_activity_chooser_view = 2131492870;

	public final static int abc_activity_chooser_view_list_item = 2131492871;

	public final static int abc_alert_dialog_button_bar_material = 2131492872;

	public final static int abc_alert_dialog_material = 2131492873;

	public final static int abc_alert_dialog_title_material = 2131492874;

	public final static int abc_cascading_menu_item_layout = 2131492875;

	public final static int abc_dialog_title_material = 2131492876;

	public final static int abc_expanded_menu_layout = 2131492877;

	public final static int abc_list_menu_item_checkbox = 2131492878;

	public final static int abc_list_menu_item_icon = 2131492879;

	public final static int abc_list_menu_item_layout = 2131492880;

	public final static int abc_list_menu_item_radio = 2131492881;

	public final static int abc_popup_menu_header_item_layout = 2131492882;

	public final static int abc_popup_menu_item_layout = 2131492883;

	public final static int abc_screen_content_include = 2131492884;

	public final static int abc_screen_simple = 2131492885;

	public final static int abc_screen_simple_overlay_action_mode = 2131492886;

	public final static int abc_screen_toolbar = 2131492887;

	public final static int abc_search_dropdown_item_icons_2line = 2131492888;

	public final static int abc_search_view = 2131492889;

	public final static int abc_select_dialog_material = 2131492890;

	public final static int abc_tooltip = 2131492891;

	/**
	 * Follows abc_tooltip at 2131492891 with 2131492897, leaving five numbers unused in this
	 * table.
	 */
	public final static int custom_dialog = 2131492897;

	/**
	 * Jumps from 2131492897 to 2131492959. The notification_ names then run by one through
	 * 2131492964.
	 */
	public final static int notification_action = 2131492959;

	public final static int notification_action_tombstone = 2131492960;

	public final static int notification_template_custom_big = 2131492961;

	public final static int notification_template_icon_group = 2131492962;

	public final static int notification_template_part_chronometer = 2131492963;

	public final static int notification_template_part_time = 2131492964;

	/**
	 * Resumes at 2131492974 after 2131492964, skipping nine numbers, for a run of four.
	 */
	public final static int select_dialog_item_material = 2131492974;

	public final static int select_dialog_multichoice_material = 2131492975;

	public final static int select_dialog_singlechoice_material = 2131492976;

	/**
	 * Holds the largest layout value, 2131492977, so the layout constants span 2131492864 to
	 * 2131492977.
	 */
	public final static int support_simple_spinner_dropdown_item = 2131492977;

}
