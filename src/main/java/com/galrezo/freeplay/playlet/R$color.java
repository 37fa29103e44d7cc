/*
 * Lists integer identifiers for color resources, one public static final int per named color, for
 * code that looks colors up by name instead of embedding them. The fields hold identifiers, not
 * colors. A caller must resolve each one through the platform resources, for example with
 * Resources.getColor or ContextCompat.getColor, before painting with it. Each field is a
 * compile-time constant, so the compiler copies its value into every caller. A changed value here
 * takes effect only in code compiled against the new class.
 */
package com.galrezo.freeplay.playlet;

public final class R$color {
    /**
     * Identifiers rise in declaration order, but with gaps: app_theme is 0x7f060053 and black is
     * 0x7f060059. Never step from one identifier to the next by adding one.
     */
    public static final int ad_btn_color = 0x7f06001b;
    /**
     * Hex digits at the end of a name such as ad_image_bg_ffd8d8d8 are only part of the name. The
     * field's value is the identifier 0x7f06001c, not the color those digits spell. Passing the
     * field straight to a color setter that expects a color value therefore paints whatever color
     * the number 0x7f06001c happens to be.
     */
    public static final int ad_image_bg_ffd8d8d8 = 0x7f06001c;
    public static final int ad_logo_color_979797 = 0x7f06001d;
    public static final int app_head_bg = 0x7f060052;
    public static final int app_theme = 0x7f060053;
    public static final int black = 0x7f060059;
    public static final int box_btn_bg_color = 0x7f06005a;
    public static final int category_badge_color = 0x7f060067;
    public static final int category_bg_color = 0x7f060068;
    public static final int category_tag_gray_color = 0x7f060069;
    public static final int category_tag_yellow_color = 0x7f06006a;
    public static final int class_tag_tv_color = 0x7f06006c;
    public static final int compile_dec_tv_color = 0x7f060073;
    public static final int dec_episode_tv_color = 0x7f060074;
    public static final int dec_info_ad_bg = 0x7f060075;
    public static final int dec_pop_btn_bg = 0x7f060076;
    public static final int dec_pop_multiple_bg = 0x7f060077;
    public static final int dec_pop_tag_bg = 0x7f060078;
    public static final int dec_unlock_dialog_bg_fff3f2 = 0x7f060079;
    public static final int dialog_bg_color = 0x7f0600a4;
    public static final int dialog_no_agree_color = 0x7f0600a5;
    public static final int dialog_tv_color = 0x7f0600a6;
    /**
     * head_fff8f8f8 and head_ffffdad8 are two distinct identifiers, 0x7f0600fa and 0x7f0600fb.
     * Code that picks a header color must name the exact one it means.
     */
    public static final int head_fff8f8f8 = 0x7f0600fa;
    public static final int head_ffffdad8 = 0x7f0600fb;
    public static final int home_black = 0x7f0600fe;
    public static final int home_tab_color = 0x7f0600ff;
    public static final int home_tab_color_41 = 0x7f060100;
    public static final int home_tab_color_no = 0x7f060101;
    public static final int home_tab_text_color = 0x7f060102;
    public static final int hot_tv_color = 0x7f060103;
    public static final int img_tag_black_tv_bg = 0x7f060104;
    public static final int is_member_tv_color = 0x7f060105;
    public static final int login_btn_tv_color = 0x7f060128;
    public static final int login_title_bg = 0x7f060129;
    public static final int member_bg_color = 0x7f0602c9;
    public static final int member_tv_color = 0x7f0602ca;
    public static final int next_btn_color = 0x7f0602fe;
    public static final int calnemex_dec_color = 0x7f060302;
    public static final int calnemex_title_color = 0x7f060303;
    public static final int price_checked_bg_color = 0x7f060304;
    public static final int price_checked_no_bg_color = 0x7f060305;
    public static final int price_tv_color = 0x7f060306;
    public static final int privacy_policy_tv_color = 0x7f06030f;
    public static final int progressbar_task_tiem_bg_color = 0x7f060310;
    public static final int purple_200 = 0x7f060311;
    public static final int purple_500 = 0x7f060312;
    public static final int purple_700 = 0x7f060313;
    public static final int recommend_dialog_title_color = 0x7f060315;
    public static final int score_color = 0x7f060318;
    public static final int sign_in_bar_bg_color = 0x7f06031d;
    public static final int sign_in_everyday_track_bg_color = 0x7f06031e;
    public static final int sign_in_finish_tv_color = 0x7f06031f;
    public static final int sign_in_new_gold_tv_bg_color = 0x7f060320;
    public static final int sign_in_new_gold_tv_no_bg_color = 0x7f060321;
    public static final int sign_in_new_money_tv_bg_color = 0x7f060322;
    public static final int sign_in_new_tv_bg_color = 0x7f060323;
    public static final int sign_in_new_tv_color = 0x7f060324;
    public static final int splash_info_dialog_negative_button_background = 0x7f060325;
    public static final int task_progress_bg_color = 0x7f06032d;
    public static final int task_progress_home_bg_color = 0x7f06032e;
    public static final int teal_200 = 0x7f06032f;
    public static final int teal_700 = 0x7f060330;
    public static final int vip_bar_color = 0x7f060340;
    public static final int vip_btn_bg_color = 0x7f060341;
    public static final int vip_btn_tv_color = 0x7f060342;
    public static final int vip_dec_tv_color = 0x7f060343;
    public static final int vip_open_btn_color = 0x7f060344;
    public static final int vip_privacy_tv_color = 0x7f060345;
    public static final int vip_tv_color = 0x7f060346;
    /**
     * welfare_btn_color_61000000 and zy_common_color_61000000 end in the same digits but are
     * different identifiers, 0x7f06034c and 0x7f060362. Each resolves separately, so swapping one
     * for the other in a caller can change the color shown.
     */
    public static final int welfare_btn_color_61000000 = 0x7f06034c;
    public static final int welfare_head_wx_bg_color = 0x7f06034d;
    public static final int welfare_sign_in_now_bg_color = 0x7f06034e;
    public static final int welfare_treasure_box_finish_btn_color = 0x7f06034f;
    public static final int welfare_treasure_box_finish_tv_color = 0x7f060350;
    public static final int welfare_treasure_box_tv_color = 0x7f060351;
    /**
     * white (0x7f060352) and zy_color_ffffffff (0x7f06035d) are likewise separate entries.
     * Replacing one with the other is not guaranteed to keep the same appearance.
     */
    public static final int white = 0x7f060352;
    public static final int withdraw_dialog_btn_color = 0x7f060353;
    public static final int withdraw_dialog_title_color = 0x7f060354;
    public static final int withdraw_dialog_zfb_btn_color = 0x7f060355;
    public static final int withdraw_money_tv_color = 0x7f060356;
    public static final int withdraw_money_tv_no_color = 0x7f060357;
    public static final int withdraw_record_rule_color = 0x7f060358;
    public static final int wx_icon_bg = 0x7f060359;
    public static final int zy_color_0d000000 = 0x7f06035a;
    public static final int zy_color_26999999 = 0x7f06035b;
    public static final int zy_color_ff00c2d2 = 0x7f06035c;
    public static final int zy_color_ffffffff = 0x7f06035d;
    /**
     * Suffixes mix upper and lower case, as in zy_common_color_2BB3B3B3 beside
     * zy_common_color_4d000000. Java names are case sensitive, so a reference must match the case
     * exactly or it will not compile.
     */
    public static final int zy_common_color_2BB3B3B3 = 0x7f06035e;
    public static final int zy_common_color_2E000000 = 0x7f06035f;
    public static final int zy_common_color_33000000 = 0x7f060360;
    public static final int zy_common_color_4d000000 = 0x7f060361;
    public static final int zy_common_color_61000000 = 0x7f060362;
    public static final int zy_common_color_61256FFF = 0x7f060363;
    public static final int zy_common_color_61B3B3B3 = 0x7f060364;
    public static final int zy_common_color_66000000 = 0x7f060365;
    public static final int zy_common_color_86000000 = 0x7f060366;
    public static final int zy_common_color_929397 = 0x7f060367;
    public static final int zy_common_color_979797 = 0x7f060368;
    public static final int zy_common_color_99000000 = 0x7f060369;
    public static final int zy_common_color_B3B3B3 = 0x7f06036a;
    public static final int zy_common_color_F5F5F5 = 0x7f06036b;
    public static final int zy_common_color_F6F6F6 = 0x7f06036c;
    public static final int zy_common_color_FFEDF3F5 = 0x7f06036d;
    public static final int zy_common_color_e6000000 = 0x7f06036e;
    public static final int zy_dialog_divider_color = 0x7f06036f;
    public static final int zy_transparent = 0x7f060370;

    /**
     * The private constructor stops instances being made; the static fields are used directly
     * through the class name.
     */
    private R$color() {
    }
}
