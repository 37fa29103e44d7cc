// Stand-in for the CSJ/Pangle SDK's R (not served here): the SDK resources the app's code names, pointing at the app's own resources.
package com.bytedance.sdk.openadsdk;

public final class R {
    public static final class color {
        public static final int black = com.galrezo.freeplay.playlet.R.color.black;
        public static final int white = com.galrezo.freeplay.playlet.R.color.white;
        public static final int app_color = com.galrezo.freeplay.playlet.R.color.app_color;
        public static final int themebg = com.galrezo.freeplay.playlet.R.color.themebg;
        public static final int color_57606F = com.galrezo.freeplay.playlet.R.color.color_57606F;
    }

    public static final class drawable {
        public static final int dis_ad_unload_bg2 = com.galrezo.freeplay.playlet.R.drawable.dis_ad_unload_bg2;
        public static final int pw_ad_item_bg = com.galrezo.freeplay.playlet.R.drawable.pw_ad_item_bg;
        public static final int shot_ad_btn_shape2 = com.galrezo.freeplay.playlet.R.drawable.shot_ad_btn_shape2;
        public static final int title_bottom_normal = com.galrezo.freeplay.playlet.R.drawable.title_bottom_normal;
    }

    public static final class id {
        public static final int rl_shot_video = com.galrezo.freeplay.playlet.R.id.rl_shot_video;
        public static final int wallpaperItem = com.galrezo.freeplay.playlet.R.id.wallpaperItem;
        public static final int im_gif2 = com.galrezo.freeplay.playlet.R.id.im_gif2;
        public static final int espressoTitle = com.galrezo.freeplay.playlet.R.id.espressoTitle;
        public static final int settingsButton = com.galrezo.freeplay.playlet.R.id.settingsButton;
        public static final int clearCacheButton = com.galrezo.freeplay.playlet.R.id.clearCacheButton;
        public static final int createDarkModeFile = com.galrezo.freeplay.playlet.R.id.createDarkModeFile;
        public static final int themeWallpaperColor = com.galrezo.freeplay.playlet.R.id.themeWallpaperColor;
        public static final int googlePlayPaintBgColor = com.galrezo.freeplay.playlet.R.id.googlePlayPaintBgColor;
        public static final int getDarkModePalette = com.galrezo.freeplay.playlet.R.id.getDarkModePalette;
        public static final int txtRewardVideo = com.galrezo.freeplay.playlet.R.id.txtRewardVideo;
        public static final int packageNameSwitch = com.galrezo.freeplay.playlet.R.id.packageNameSwitch;
        public static final int viewSwitch = com.galrezo.freeplay.playlet.R.id.viewSwitch;
        public static final int txtAvatarChange = com.galrezo.freeplay.playlet.R.id.txtAvatarChange;
        public static final int avatarPreviewSection = com.galrezo.freeplay.playlet.R.id.avatarPreviewSection;
        public static final int im_gif_9 = com.galrezo.freeplay.playlet.R.id.im_gif_9;
        public static final int demoNative = com.galrezo.freeplay.playlet.R.id.demoNative;
        public static final int txtStartFadeIn = com.galrezo.freeplay.playlet.R.id.txtStartFadeIn;
        public static final int viewSwitchTitle2 = com.galrezo.freeplay.playlet.R.id.viewSwitchTitle2;
        public static final int viewSwitchTitle = com.galrezo.freeplay.playlet.R.id.viewSwitchTitle;
        public static final int advInfo = com.galrezo.freeplay.playlet.R.id.advInfo;
        public static final int txtStartCast = com.galrezo.freeplay.playlet.R.id.txtStartCast;
        public static final int tv_title = com.galrezo.freeplay.playlet.R.id.tv_title;
        public static final int tv_badge = com.galrezo.freeplay.playlet.R.id.tv_badge;
        public static final int v_indicator = com.galrezo.freeplay.playlet.R.id.v_indicator;
    }

    public static final class layout {
        public static final int shot_native_show_one = com.galrezo.freeplay.playlet.R.layout.shot_native_show_one;
        public static final int shot_native_show_two = com.galrezo.freeplay.playlet.R.layout.shot_native_show_two;
        public static final int item_left_classify = com.galrezo.freeplay.playlet.R.layout.item_left_classify;
    }
}
