/*
 * Maps style and theme names to fixed int identifiers that other code passes wherever a style
 * resource is expected. The class has no state, and its private constructor leaves the static
 * constants as its only use.
 */
package com.galrezo.freeplay.playlet;

public final class R$style {
    public static final int CommonDialogStyle = 2131951899;
    public static final int DialogStyle = 2131951904;
    public static final int Splash_Base = 2131952033;
    public static final int TextStyle = 2131952153;
    public static final int Theme_MyApplication = 2131952256;
    public static final int activity_application = 2131952703;
    public static final int activity_no_actionbar_style = 2131952704;
    public static final int bottom_tab_title_active = 2131952724;
    public static final int bottom_tab_title_inactive = 2131952725;
    public static final int dialog_animStyle = 2131952727;
    public static final int zy_activity_animation = 2131952764;
    public static final int zy_base_activity_style = 2131952765;
    public static final int zy_base_fragment_dialog_anim_style = 2131952766;
    public static final int zy_base_fragment_dialog_style = 2131952767;
    public static final int zy_style_splash_activity = 2131952768;

    /**
     * Private, so the class can never be instantiated.
     */
    private R$style() {
    }
}
