/*
 * Re-exposes a fixed set of R.string resource ids as public int constants, so callers can reach
 * them through one class instead of R. Each field holds only the integer id copied from the
 * same-named R.string field, and the text is looked up later against a Context.
 */
package com.solneto.xbqcore;

/**
 * Defines string resource ids for use in the app.
 * <p>
 * Use these ids via {@link android.content.Context#getString(int)}.
 */
public final class StringResourceIds {
    /**
     * Entries are sorted by character code, so upper-case LOADING ('L' is 76) comes before every
     * lower-case name ('a' is 97); keep that order when adding ids. Each initializer names an
     * R.string field directly, so removing or renaming a resource breaks compilation here. If the
     * R.string fields are not compile-time constants, these fields are not either, and then they
     * cannot serve as switch case labels or annotation values.
     */
    public static final int LOADING = R.string.LOADING;
    /**
     * The abc_ entries through abc_toolbar_collapse_description are one contiguous prefix group
     * that the sort keeps together; insert new abc_ ids inside it.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * Names without a shared prefix, such as agree_protocol and app_name, sit between the prefix
     * groups purely by alphabetical position.
     */
    public static final int agree_protocol = R.string.agree_protocol;
    public static final int app_build_time = R.string.app_build_time;
    public static final int app_name = R.string.app_name;
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
    public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
    public static final int brvah_load_complete = R.string.brvah_load_complete;
    public static final int brvah_load_end = R.string.brvah_load_end;
    public static final int brvah_load_failed = R.string.brvah_load_failed;
    public static final int brvah_loading = R.string.brvah_loading;
    public static final int character_counter_content_description = R.string.character_counter_content_description;
    public static final int character_counter_overflowed_content_description = R.string.character_counter_overflowed_content_description;
    public static final int character_counter_pattern = R.string.character_counter_pattern;
    public static final int chip_text = R.string.chip_text;
    public static final int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;
    public static final int default_progressbar = R.string.default_progressbar;
    public static final int dialog_cancel = R.string.dialog_cancel;
    public static final int dialog_default_title = R.string.dialog_default_title;
    public static final int dialog_ok = R.string.dialog_ok;
    public static final int error_icon_content_description = R.string.error_icon_content_description;
    public static final int error_title = R.string.error_title;
    public static final int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;
    public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;
    public static final int go_register_if_has_no_account = R.string.go_register_if_has_no_account;
    public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;
    public static final int icon_content_description = R.string.icon_content_description;
    public static final int login = R.string.login;
    public static final int login_means_you_agree_user_agreement = R.string.login_means_you_agree_user_agreement;
    /**
     * The mtrl_ group runs through mtrl_slider_range_content_description, with the mtrl_picker_
     * entries nested inside it in sorted order.
     */
    public static final int mtrl_badge_numberless_content_description = R.string.mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;
    public static final int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;
    public static final int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;
    public static final int mtrl_picker_announce_current_selection = R.string.mtrl_picker_announce_current_selection;
    public static final int mtrl_picker_cancel = R.string.mtrl_picker_cancel;
    public static final int mtrl_picker_confirm = R.string.mtrl_picker_confirm;
    public static final int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;
    public static final int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;
    public static final int mtrl_picker_date_header_unselected = R.string.mtrl_picker_date_header_unselected;
    public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;
    public static final int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;
    public static final int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;
    public static final int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;
    public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;
    public static final int mtrl_picker_range_header_only_end_selected = R.string.mtrl_picker_range_header_only_end_selected;
    public static final int mtrl_picker_range_header_only_start_selected = R.string.mtrl_picker_range_header_only_start_selected;
    public static final int mtrl_picker_range_header_selected = R.string.mtrl_picker_range_header_selected;
    public static final int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;
    public static final int mtrl_picker_range_header_unselected = R.string.mtrl_picker_range_header_unselected;
    public static final int mtrl_picker_save = R.string.mtrl_picker_save;
    public static final int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;
    public static final int mtrl_picker_text_input_date_range_end_hint = R.string.mtrl_picker_text_input_date_range_end_hint;
    public static final int mtrl_picker_text_input_date_range_start_hint = R.string.mtrl_picker_text_input_date_range_start_hint;
    public static final int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;
    public static final int mtrl_picker_text_input_month_abbr = R.string.mtrl_picker_text_input_month_abbr;
    public static final int mtrl_picker_text_input_year_abbr = R.string.mtrl_picker_text_input_year_abbr;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = R.string.mtrl_picker_toggle_to_calendar_input_mode;
    public static final int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode = R.string.mtrl_picker_toggle_to_text_input_mode;
    public static final int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;
    public static final int mtrl_slider_range_content_description = R.string.mtrl_slider_range_content_description;
    public static final int nav_app_bar_navigate_up_description = R.string.nav_app_bar_navigate_up_description;
    public static final int nav_app_bar_open_drawer_description = R.string.nav_app_bar_open_drawer_description;
    /**
     * The nc_crash_ entries form a contiguous group that ends at nc_crash_unknown_exception.
     */
    public static final int nc_crash_close_app = R.string.nc_crash_close_app;
    public static final int nc_crash_error_details = R.string.nc_crash_error_details;
    public static final int nc_crash_error_details_clipboard_label = R.string.nc_crash_error_details_clipboard_label;
    public static final int nc_crash_error_details_close = R.string.nc_crash_error_details_close;
    public static final int nc_crash_error_details_copied = R.string.nc_crash_error_details_copied;
    public static final int nc_crash_error_details_copy = R.string.nc_crash_error_details_copy;
    public static final int nc_crash_error_details_title = R.string.nc_crash_error_details_title;
    public static final int nc_crash_error_occurred_explanation = R.string.nc_crash_error_occurred_explanation;
    public static final int nc_crash_restart_app = R.string.nc_crash_restart_app;
    public static final int nc_crash_unknown_exception = R.string.nc_crash_unknown_exception;
    public static final int password_toggle_content_description = R.string.password_toggle_content_description;
    public static final int path_password_eye = R.string.path_password_eye;
    public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
    public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
    public static final int path_password_strike_through = R.string.path_password_strike_through;
    public static final int please_type_password = R.string.please_type_password;
    public static final int please_type_password_again = R.string.please_type_password_again;
    public static final int please_type_user_name = R.string.please_type_user_name;
    /**
     * The name regist is used as it stands in R.string, and this field must keep the same
     * spelling.
     */
    public static final int regist = R.string.regist;
    public static final int reject_protocol = R.string.reject_protocol;
    public static final int search_menu_title = R.string.search_menu_title;
    /**
     * The srl_ entries run through srl_footer_release; srl_footer_ names follow srl_content_empty
     * only because 'f' sorts after 'c'.
     */
    public static final int srl_component_falsify = R.string.srl_component_falsify;
    public static final int srl_content_empty = R.string.srl_content_empty;
    public static final int srl_footer_failed = R.string.srl_footer_failed;
    public static final int srl_footer_finish = R.string.srl_footer_finish;
    public static final int srl_footer_loading = R.string.srl_footer_loading;
    public static final int srl_footer_nothing = R.string.srl_footer_nothing;
    public static final int srl_footer_pulling = R.string.srl_footer_pulling;
    public static final int srl_footer_refreshing = R.string.srl_footer_refreshing;
    public static final int srl_footer_release = R.string.srl_footer_release;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
    /**
     * The xbqcore_ names sort last because 'x' comes after every other leading letter here.
     */
    public static final int xbqcore_loading_message_default = R.string.xbqcore_loading_message_default;
    public static final int xbqcore_loading_title_default = R.string.xbqcore_loading_title_default;
}
