/*
 * Lists integer identifiers for custom view attributes as static constants. The names group them
 * as container, tag, ease, border and text settings. Code that reads styled attributes can look
 * each one up by name. Every field is a static final int set to a literal, so it is a compile-time
 * constant and the compiler copies its value into each caller. A changed value here therefore
 * reaches only code compiled against the new class.
 */
package com.galrezo.freeplay.playlet;

public final class R$attr {
    /**
     * Values rise in declaration order but not always by one: tag_enable_cross is 0x7f04052b and
     * tag_horizontal_padding is 0x7f04052d, skipping 0x7f04052c. Never derive one identifier from
     * another by arithmetic; refer to each one by its own name.
     */
    public static final int container_background_color = 0x7f040113;
    public static final int container_border_color = 0x7f040114;
    public static final int container_border_radius = 0x7f040115;
    public static final int container_border_width = 0x7f040116;
    public static final int container_drag_sensitivity = 0x7f040117;
    public static final int container_enable_drag = 0x7f040118;
    public static final int container_gravity = 0x7f040119;
    public static final int container_max_lines = 0x7f04011a;
    public static final int default_textcolor = 0x7f040155;
    public static final int ease_border_color = 0x7f0401e4;
    public static final int ease_border_width = 0x7f0401e5;
    public static final int ease_press_alpha = 0x7f0401e6;
    public static final int ease_press_color = 0x7f0401e7;
    public static final int ease_radius = 0x7f0401e8;
    public static final int es_shape_type = 0x7f040202;
    public static final int highlight_textcolor = 0x7f040263;
    public static final int horizontal_interval = 0x7f04026c;
    public static final int storke_color = 0x7f0404bf;
    public static final int stroke_width = 0x7f0404c2;
    public static final int tag_background = 0x7f040520;
    public static final int tag_background_color = 0x7f040521;
    public static final int tag_bd_distance = 0x7f040522;
    public static final int tag_border_color = 0x7f040523;
    public static final int tag_border_width = 0x7f040524;
    public static final int tag_clickable = 0x7f040525;
    public static final int tag_corner_radius = 0x7f040526;
    public static final int tag_cross_area_padding = 0x7f040527;
    public static final int tag_cross_color = 0x7f040528;
    public static final int tag_cross_line_width = 0x7f040529;
    public static final int tag_cross_width = 0x7f04052a;
    public static final int tag_enable_cross = 0x7f04052b;
    public static final int tag_horizontal_padding = 0x7f04052d;
    public static final int tag_max_length = 0x7f04052e;
    public static final int tag_ripple_alpha = 0x7f04052f;
    public static final int tag_ripple_color = 0x7f040530;
    public static final int tag_ripple_duration = 0x7f040531;
    public static final int tag_selectable = 0x7f040532;
    public static final int tag_support_letters_rlt = 0x7f040533;
    public static final int tag_text_color = 0x7f040534;
    public static final int tag_text_direction = 0x7f040535;
    public static final int tag_text_size = 0x7f040536;
    /**
     * tag_theme sits between tag_text_size (0x7f040536) and tag_vertical_padding (0x7f040538) at
     * 0x7f040537. This shows how one identifier fits into the sequence without telling anything
     * about its neighbours' meaning.
     */
    public static final int tag_theme = 0x7f040537;
    public static final int tag_vertical_padding = 0x7f040538;
    public static final int typeface = 0x7f0405c1;
    public static final int vertical_interval = 0x7f0405cb;

    /**
     * The private constructor stops instances being made; the class exists only to carry its
     * static constants.
     */
    private R$attr() {
    }
}
