/*
 * Maps string resource names to fixed int identifiers, so other code names a piece of text by
 * passing one of these ints instead of the text itself. The class holds no state and no logic:
 * every member is a public static final int, the values rise strictly from top to bottom with no
 * repeats, and the private constructor leaves the constants as the only way to use it.
 */
package com.galrezo.freeplay.playlet;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it.
 * Changing a number here has no effect on callers until they are recompiled. The same property
 * lets these fields serve as switch case labels.
 */
public final class R$string {
    /**
     * The numbers do not form a dense range. This one is followed directly by the next, but the
     * step from abandonment_of_cancellation_15 to about_us skips 27 values. Code must not walk
     * from one identifier to the next by adding 1 and expect to land on a member.
     */
    public static final int Immediate_renewal = 2131886080;
    public static final int abandonment_of_cancellation_15 = 2131886081;
    public static final int about_us = 2131886109;
    public static final int account_and_security = 2131886110;
    public static final int account_setting = 2131886111;
    public static final int ad_permission_list = 2131886112;
    public static final int ad_privacy_policy = 2131886113;
    public static final int affirm_cancel_collection = 2131886114;
    public static final int app_name = 2131886254;
    public static final int cancel_indent = 2131886265;
    public static final int cancellation_protocol = 2131886266;
    public static final int check_for_updates = 2131886270;
    public static final int clear_cache = 2131886272;
    public static final int close_an_account = 2131886275;
    public static final int close_an_account_tv = 2131886276;
    public static final int close_an_quit_tv = 2131886277;
    public static final int collect_privacy = 2131886278;
    public static final int compile_tv = 2131886279;
    public static final int confirm_cancel = 2131886280;
    public static final int confirm_cancel_dec = 2131886281;
    public static final int confirm_quit = 2131886282;
    public static final int contact_us = 2131886283;
    public static final int dec_unlock_tv = 2131886284;
    public static final int default_footer_text = 2131886285;
    public static final int detainment_btn_no_tv = 2131886287;
    public static final int detainment_btn_tv = 2131886288;
    public static final int detainment_tv = 2131886289;
    public static final int dialog_no_quit = 2131886290;
    public static final int dialog_play_change = 2131886291;
    public static final int dialog_play_recommend_tv = 2131886292;
    public static final int dialog_quit = 2131886293;
    /**
     * A wide gap opens here: downloading_hint sits 175 above dialog_quit. The spacing between
     * identifiers says nothing about which names belong together.
     */
    public static final int downloading_hint = 2131886468;
    public static final int droi_update_title = 2131886469;
    public static final int enjoy_advertising_free = 2131886487;
    public static final int enjoy_privilege = 2131886488;
    public static final int exit_fail = 2131886490;
    public static final int exit_press_again = 2131886491;
    /**
     * The five file unit constants are consecutive, but their order is B, GB, KB, MB, TB, which is
     * by name and not by size. file_unit_B + 1 gives the GB entry, not KB, so a unit table built
     * from offsets would not follow size order.
     */
    public static final int file_unit_B = 2131886546;
    public static final int file_unit_GB = 2131886547;
    public static final int file_unit_KB = 2131886548;
    public static final int file_unit_MB = 2131886549;
    public static final int file_unit_TB = 2131886550;
    public static final int go_and_activate = 2131886551;
    public static final int go_see_a_play = 2131886552;
    public static final int header_footer_text = 2131886556;
    public static final int help_feedback = 2131886557;
    public static final int i_see = 2131886559;
    public static final int instant_account_setup = 2131886563;
    public static final int log_out_tv = 2131886601;
    public static final int login_account = 2131886602;
    public static final int login_dialog_ts = 2131886603;
    public static final int login_dialog_tv = 2131886604;
    public static final int login_privacy_policy = 2131886605;
    public static final int logout_dialog_time_tv = 2131886606;
    public static final int logout_text = 2131886607;
    public static final int mate_tv = 2131886639;
    public static final int member_center = 2131886660;
    public static final int member_vip_tv = 2131886661;
    public static final int no_related_content = 2131886698;
    public static final int not_in_pursuit = 2131886700;
    public static final int not_in_record = 2131886701;
    public static final int not_prompt = 2131886702;
    public static final int pay_fail = 2131886708;
    public static final int person_privacy = 2131886709;
    public static final int play_search_record_tv = 2131886710;
    public static final int playback_completion_prompt_tv = 2131886711;
    public static final int playback_speed = 2131886712;
    /**
     * calnemex_1 to calnemex_3 and unlock_1 to unlock_3 are separate constants, not an array.
     * Nothing here lets a caller pick one by its number.
     */
    public static final int calnemex_1 = 2131886713;
    public static final int calnemex_2 = 2131886714;
    public static final int calnemex_3 = 2131886715;
    public static final int calnemex_add_collect = 2131886716;
    public static final int calnemex_is_pursue = 2131886717;
    /**
     * please_check_the_privacy_agreement_first resumes the alphabetical run. The calnemex entries
     * above it interrupt that run while their values still continue the rising sequence, so find a
     * constant by its name, not by where it would sort.
     */
    public static final int please_check_the_privacy_agreement_first = 2131886718;
    public static final int privacy_protect = 2131886719;
    public static final int qq_3653855044 = 2131886720;
    public static final int renew_tv = 2131886721;
    public static final int search = 2131886723;
    public static final int selfupdate_app_size = 2131886725;
    /**
     * The four splash_info_dialog identifiers are consecutive, but nothing here groups them, so
     * each one must be looked up through its own constant.
     */
    public static final int splash_info_dialog_content = 2131886726;
    public static final int splash_info_dialog_negative = 2131886727;
    public static final int splash_info_dialog_positive = 2131886728;
    public static final int splash_info_dialog_title = 2131886729;
    public static final int successful_collection = 2131886748;
    public static final int think_again = 2131886749;
    public static final int title_activity_login = 2131886753;
    public static final int top_up_member_successfully = 2131886754;
    public static final int unenlist_tv = 2131886804;
    public static final int unfavorite_prompt = 2131886805;
    public static final int unlock_1 = 2131886806;
    public static final int unlock_2 = 2131886807;
    public static final int unlock_3 = 2131886808;
    public static final int update_desc = 2131886809;
    public static final int users_login = 2131886810;
    /**
     * version_code and version_name hold identifiers of string resources, not the version values
     * themselves. Getting the text takes a resource lookup with these ints.
     */
    public static final int version_code = 2131886811;
    public static final int version_name = 2131886812;
    public static final int video_error_tv = 2131886813;
    public static final int waive_logout_tv = 2131886815;
    public static final int waiver_of_cancellation = 2131886816;
    public static final int welfare_center = 2131886817;
    public static final int withdraw_privacy_consent = 2131886818;
    public static final int withdraw_record_tv = 2131886819;
    public static final int withdraw_tv = 2131886820;
    public static final int wx_account = 2131886821;
    public static final int wx_login = 2131886822;
    /**
     * zmgc_statistics_host is likewise only an identifier. The text it names is not stored in this
     * class and is read at run time.
     */
    public static final int zmgc_statistics_host = 2131886823;
    /**
     * The zy_ prefixed constants form an unbroken block of 37 consecutive values, one apart each
     * and in name order, ending at zy_user_agreement.
     */
    public static final int zy_about_title = 2131886824;
    public static final int zy_already_latest_version = 2131886825;
    public static final int zy_app_download = 2131886826;
    public static final int zy_app_permission = 2131886827;
    public static final int zy_app_personal_info_list = 2131886828;
    public static final int zy_app_third_party_data_sharing = 2131886829;
    public static final int zy_application_model = 2131886830;
    public static final int zy_cancel = 2131886831;
    public static final int zy_cell_update_confirm = 2131886832;
    public static final int zy_check_new_version = 2131886833;
    public static final int zy_checking_network_settings = 2131886834;
    public static final int zy_confirm_quit = 2131886835;
    public static final int zy_default_loading_tip = 2131886836;
    public static final int zy_dialog_network_error_title = 2131886837;
    public static final int zy_dialog_network_retry = 2131886838;
    public static final int zy_download_pause = 2131886839;
    public static final int zy_downloading_updates = 2131886840;
    public static final int zy_fonce_update_tv_confirm = 2131886841;
    public static final int zy_install_now = 2131886842;
    public static final int zy_is_stop_download = 2131886843;
    public static final int zy_is_traffic_download_tv = 2131886844;
    public static final int zy_launch_invalid_network_errors = 2131886845;
    public static final int zy_manage_setting = 2131886846;
    public static final int zy_network_refresh = 2131886847;
    public static final int zy_network_unavailable_retry = 2131886848;
    public static final int zy_no_data_hint = 2131886849;
    public static final int zy_no_data_retry = 2131886850;
    public static final int zy_no_net_connect_hint = 2131886851;
    public static final int zy_no_network_error = 2131886852;
    public static final int zy_privacy_authority_management = 2131886853;
    public static final int zy_privacy_statement = 2131886854;
    public static final int zy_qualification_proof = 2131886855;
    public static final int zy_setting_intelligent_recommend = 2131886856;
    public static final int zy_setting_recommend_tip = 2131886857;
    public static final int zy_sure = 2131886858;
    public static final int zy_traffic_download_tv = 2131886859;
    public static final int zy_user_agreement = 2131886860;

    /**
     * The private constructor and the final class together mean no instance or subclass can exist.
     * The fields are reached only through the class name.
     */
    private R$string() {
    }
}
