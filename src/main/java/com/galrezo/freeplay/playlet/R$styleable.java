/*
 * Groups attribute identifiers for five custom views into int arrays, each paired with int
 * constants that give an attribute's position in its array. A name such as
 * AndroidTagView_tag_text_size is read as an index into AndroidTagView, so the array order and the
 * index constants must stay in step. Changing one without the other makes reads pick up the wrong
 * attribute.
 */
package com.galrezo.freeplay.playlet;

public final class R$styleable {
    /**
     * The index constants count up from 0 in the same order as the array entries, which rise in
     * value. AndroidTagView_container_background_color at 0 picks the first entry, and
     * AndroidTagView_vertical_interval at 33 picks the last of the 34.
     */
    public static final int AndroidTagView_container_background_color = 0;
    public static final int AndroidTagView_container_border_color = 1;
    public static final int AndroidTagView_container_border_radius = 2;
    public static final int AndroidTagView_container_border_width = 3;
    public static final int AndroidTagView_container_drag_sensitivity = 4;
    public static final int AndroidTagView_container_enable_drag = 5;
    public static final int AndroidTagView_container_gravity = 6;
    public static final int AndroidTagView_container_max_lines = 7;
    public static final int AndroidTagView_horizontal_interval = 8;
    public static final int AndroidTagView_tag_background = 9;
    public static final int AndroidTagView_tag_background_color = 10;
    public static final int AndroidTagView_tag_bd_distance = 11;
    public static final int AndroidTagView_tag_border_color = 12;
    public static final int AndroidTagView_tag_border_width = 13;
    public static final int AndroidTagView_tag_clickable = 14;
    public static final int AndroidTagView_tag_corner_radius = 15;
    public static final int AndroidTagView_tag_cross_area_padding = 16;
    public static final int AndroidTagView_tag_cross_color = 17;
    public static final int AndroidTagView_tag_cross_line_width = 18;
    public static final int AndroidTagView_tag_cross_width = 19;
    public static final int AndroidTagView_tag_enable_cross = 20;
    public static final int AndroidTagView_tag_horizontal_padding = 21;
    public static final int AndroidTagView_tag_max_length = 22;
    public static final int AndroidTagView_tag_ripple_alpha = 23;
    public static final int AndroidTagView_tag_ripple_color = 24;
    public static final int AndroidTagView_tag_ripple_duration = 25;
    public static final int AndroidTagView_tag_selectable = 26;
    public static final int AndroidTagView_tag_support_letters_rlt = 27;
    public static final int AndroidTagView_tag_text_color = 28;
    public static final int AndroidTagView_tag_text_direction = 29;
    public static final int AndroidTagView_tag_text_size = 30;
    public static final int AndroidTagView_tag_theme = 31;
    public static final int AndroidTagView_tag_vertical_padding = 32;
    public static final int AndroidTagView_vertical_interval = 33;
    /**
     * With 34 entries the valid indices are 0 to 33. An index outside that range throws
     * ArrayIndexOutOfBoundsException when used on this array.
     */
    public static final int[] AndroidTagView = {2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130969196, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130970059};
    public static final int AutoLinkTextView_default_textcolor = 0;
    public static final int AutoLinkTextView_highlight_textcolor = 1;
    /**
     * Two entries, so only index 0 for default_textcolor and index 1 for highlight_textcolor are
     * valid.
     */
    public static final int[] AutoLinkTextView = {2130968917, 2130969187};
    public static final int CircleImageView_ease_border_color = 0;
    public static final int CircleImageView_ease_border_width = 1;
    public static final int CircleImageView_ease_press_alpha = 2;
    public static final int CircleImageView_ease_press_color = 3;
    public static final int CircleImageView_ease_radius = 4;
    public static final int CircleImageView_es_shape_type = 5;
    /**
     * Six entries, indices 0 to 5, running from ease_border_color to es_shape_type in the same
     * order as the constants above.
     */
    public static final int[] CircleImageView = {2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969090};
    public static final int RoundImageView_storke_color = 0;
    public static final int RoundImageView_stroke_width = 1;
    /**
     * Index 0 belongs to storke_color and index 1 to stroke_width, matching the two entries in
     * order.
     */
    public static final int[] RoundImageView = {2130969791, 2130969794};
    public static final int TypefaceTextView_typeface = 0;
    /**
     * A single-entry array, so TypefaceTextView_typeface is always index 0.
     */
    public static final int[] TypefaceTextView = {2130970049};

    /**
     * Private constructor: only the static arrays and index constants are ever used.
     */
    private R$styleable() {
    }
}
