/*
 * Supplies fixed integer resource ids for the names in this anim class, one public static int per
 * name, for Android calls that load resources by id. Each value is assigned once in the static
 * initializer below and never changes afterward.
 */
package com.bytedance.gromore;

/**
 * Final and never instantiated, so callers only read its static fields, for example
 * R$anim.abc_fade_in.
 */
public final class R$anim {
    /**
     * Each field is declared without a value and assigned in the static block, so none is a
     * compile-time constant: code that uses one reads it from this class at run time rather than
     * having the number copied in when it is compiled.
     */
    public static final int abc_fade_in;
    public static final int abc_fade_out;
    public static final int abc_grow_fade_in_from_bottom;
    public static final int abc_popup_enter;
    public static final int abc_popup_exit;
    public static final int abc_shrink_fade_out_from_bottom;
    public static final int abc_slide_in_bottom;
    public static final int abc_slide_in_top;
    public static final int abc_slide_out_bottom;
    public static final int abc_slide_out_top;
    public static final int abc_tooltip_enter;
    public static final int abc_tooltip_exit;
    /**
     * Fields are declared in alphabetical order, which matches the ascending order of their
     * values.
     */
    public static final int bullet_bottom_dialog_enter;
    public static final int bullet_bottom_dialog_exit;
    public static final int cj_pay_activity_add_in_animation;
    public static final int cj_pay_activity_fade_in_animation;
    public static final int cj_pay_activity_fade_out_animation;
    public static final int cj_pay_activity_remove_out_animation;
    public static final int cj_pay_expo_easeout_interpolator;
    public static final int cj_pay_fragment_down_out_animation;
    public static final int cj_pay_fragment_up_in_animation;
    public static final int cj_pay_quadratic_easein_interpolator;
    public static final int cj_pay_slide_in_from_bottom_with_bezier;
    public static final int cj_pay_slide_out_to_bottom_with_bezier;
    public static final int cj_pay_slide_right_in;
    public static final int ec_alpha_in;
    public static final int ec_alpha_out;
    public static final int ec_base_enter;
    public static final int ec_base_exit;
    public static final int ec_bottom_in;
    public static final int ec_bottom_out;
    public static final int ec_commerce_activity_in;
    public static final int ec_commerce_activity_out;
    public static final int ec_commerce_pre_out;
    public static final int ec_pop_bottom_in;
    public static final int ec_pop_bottom_out;
    public static final int ec_pop_slide_in;
    public static final int ec_pop_slide_out;
    public static final int ec_slide_in;
    public static final int ec_slide_out;
    public static final int ec_zoom_in;
    public static final int ec_zoom_out;
    public static final int shopping_popup_fade_in;
    public static final int shopping_popup_fade_out;
    public static final int tt_text_animation_x_in;
    public static final int tt_text_animation_y_in;
    public static final int tt_text_animation_y_out;
    
    /**
     * The private constructor keeps instances from being created.
     */
    private R$anim() {
    }
    
    static {
        // Values within one prefix run are consecutive: abc_fade_in 2130771968 through
        // abc_tooltip_exit 2130771979 is twelve ids in steps of one.
        abc_fade_in = 2130771968;
        abc_fade_out = 2130771969;
        abc_grow_fade_in_from_bottom = 2130771970;
        abc_popup_enter = 2130771971;
        abc_popup_exit = 2130771972;
        abc_shrink_fade_out_from_bottom = 2130771973;
        abc_slide_in_bottom = 2130771974;
        abc_slide_in_top = 2130771975;
        abc_slide_out_bottom = 2130771976;
        abc_slide_out_top = 2130771977;
        abc_tooltip_enter = 2130771978;
        abc_tooltip_exit = 2130771979;
        // This run starts at 2130771993, fourteen above abc_tooltip_exit, so the ids are not one
        // unbroken sequence. Don't derive one id by adding an offset to another across such gaps.
        bullet_bottom_dialog_enter = 2130771993;
        bullet_bottom_dialog_exit = 2130771994;
        cj_pay_activity_add_in_animation = 2130771995;
        cj_pay_activity_fade_in_animation = 2130771996;
        cj_pay_activity_fade_out_animation = 2130771997;
        cj_pay_activity_remove_out_animation = 2130771998;
        cj_pay_expo_easeout_interpolator = 2130771999;
        cj_pay_fragment_down_out_animation = 2130772000;
        cj_pay_fragment_up_in_animation = 2130772001;
        cj_pay_quadratic_easein_interpolator = 2130772002;
        cj_pay_slide_in_from_bottom_with_bezier = 2130772003;
        cj_pay_slide_out_to_bottom_with_bezier = 2130772004;
        cj_pay_slide_right_in = 2130772005;
        // Another gap: cj_pay_slide_right_in is 2130772005, and ec_alpha_in starts seven higher,
        // at 2130772012.
        ec_alpha_in = 2130772012;
        ec_alpha_out = 2130772013;
        ec_base_enter = 2130772014;
        ec_base_exit = 2130772015;
        ec_bottom_in = 2130772016;
        ec_bottom_out = 2130772017;
        ec_commerce_activity_in = 2130772018;
        ec_commerce_activity_out = 2130772019;
        ec_commerce_pre_out = 2130772020;
        ec_pop_bottom_in = 2130772021;
        ec_pop_bottom_out = 2130772022;
        ec_pop_slide_in = 2130772023;
        ec_pop_slide_out = 2130772024;
        ec_slide_in = 2130772025;
        ec_slide_out = 2130772026;
        ec_zoom_in = 2130772027;
        ec_zoom_out = 2130772028;
        // The shopping ids jump 34 past ec_zoom_out, from 2130772028 to 2130772062.
        shopping_popup_fade_in = 2130772062;
        shopping_popup_fade_out = 2130772063;
        tt_text_animation_x_in = 2130772072;
        tt_text_animation_y_in = 2130772073;
        // This is the last and highest id. A new field must also get its value in this block,
        // since a blank static final must be assigned exactly once here or compilation fails.
        tt_text_animation_y_out = 2130772074;
    }
}
