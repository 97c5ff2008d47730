/*
 * Resource tables that map each custom view's attribute set to positions: every int array lists
 * attribute resource ids, and the int constants named after that array give the position of one
 * attribute in it. A view typically passes the array to obtainStyledAttributes and then reads each
 * value from the returned TypedArray at the matching constant. The ids in every array here rise
 * from first to last, and the constants follow that same order, so a constant's value is its
 * attribute's rank within its array. Only static members exist, and the private constructor blocks
 * instances.
 */
package com.melmelor.lereader;

public final class R$styleable {
    /**
     * Eighteen entries, so valid indexes for a TypedArray built from this array run from 0 to 17.
     */
    public static final int[] Banner = {2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690};
    /**
     * Indexes run alphabetically by attribute name, which matches the rising id order; for
     * example, banner_radius sorts last and so takes 17, the final slot.
     */
    public static final int Banner_banner_auto_loop = 0;
    public static final int Banner_banner_indicator_gravity = 1;
    public static final int Banner_banner_indicator_height = 2;
    public static final int Banner_banner_indicator_margin = 3;
    public static final int Banner_banner_indicator_marginBottom = 4;
    public static final int Banner_banner_indicator_marginLeft = 5;
    public static final int Banner_banner_indicator_marginRight = 6;
    public static final int Banner_banner_indicator_marginTop = 7;
    public static final int Banner_banner_indicator_normal_color = 8;
    public static final int Banner_banner_indicator_normal_width = 9;
    public static final int Banner_banner_indicator_radius = 10;
    public static final int Banner_banner_indicator_selected_color = 11;
    public static final int Banner_banner_indicator_selected_width = 12;
    public static final int Banner_banner_indicator_space = 13;
    public static final int Banner_banner_infinite_loop = 14;
    public static final int Banner_banner_loop_time = 15;
    public static final int Banner_banner_orientation = 16;
    public static final int Banner_banner_radius = 17;
    /**
     * Twelve entries in four groups of three (drawable, height, width), one group per side, with
     * the sides ordered bottom, left, right, top.
     */
    public static final int[] CenterTextView = {2130968717, 2130968718, 2130968719, 2130969309, 2130969310, 2130969311, 2130969530, 2130969531, 2130969532, 2130969814, 2130969815, 2130969816};
    /**
     * Each side's drawable sits one slot before its height and two before its width; for example,
     * leftDrawable 3, leftDrawableHeight 4, leftDrawableWidth 5.
     */
    public static final int CenterTextView_bottomDrawable = 0;
    public static final int CenterTextView_bottomDrawableHeight = 1;
    public static final int CenterTextView_bottomDrawableWidth = 2;
    public static final int CenterTextView_leftDrawable = 3;
    public static final int CenterTextView_leftDrawableHeight = 4;
    public static final int CenterTextView_leftDrawableWidth = 5;
    public static final int CenterTextView_rightDrawable = 6;
    public static final int CenterTextView_rightDrawableHeight = 7;
    public static final int CenterTextView_rightDrawableWidth = 8;
    public static final int CenterTextView_topDrawable = 9;
    public static final int CenterTextView_topDrawableHeight = 10;
    public static final int CenterTextView_topDrawableWidth = 11;
    /**
     * Two entries, so a TypedArray from this array answers only indexes 0 and 1.
     */
    public static final int[] CheckView = {2130969527, 2130969528};
    public static final int CheckView_resCheck = 0;
    public static final int CheckView_resNormal = 1;
    public static final int[] CircleImageView = {2130968713, 2130968714};
    public static final int CircleImageView_border_color = 0;
    public static final int CircleImageView_border_width = 1;
    /**
     * Holds a single id, and FragmentNavigator below holds the same one, so both name constants
     * are 0 and read the same attribute.
     */
    public static final int[] DialogFragmentNavigator = {16842755};
    public static final int DialogFragmentNavigator_android_name = 0;
    /**
     * Eight entries; currentOffset takes 0 and space takes 7 because their ids are the lowest and
     * highest in the array.
     */
    public static final int[] DiscussionAvatarView = {2130968949, 2130968962, 2130969124, 2130969181, 2130969184, 2130969185, 2130969389, 2130969581};
    public static final int DiscussionAvatarView_currentOffset = 0;
    public static final int DiscussionAvatarView_dasRadius = 1;
    public static final int DiscussionAvatarView_frameColor = 2;
    public static final int DiscussionAvatarView_isLastComplete = 3;
    public static final int DiscussionAvatarView_isShowAnimation = 4;
    public static final int DiscussionAvatarView_isShowFrame = 5;
    public static final int DiscussionAvatarView_maxCount = 6;
    public static final int DiscussionAvatarView_space = 7;
    public static final int[] FloatInputView = {2130969089};
    public static final int FloatInputView_fi_statusBarHeight = 0;
    public static final int[] FragmentNavigator = {16842755};
    public static final int FragmentNavigator_android_name = 0;
    /**
     * Four entries; gradientDirection comes first, ahead of the three text colour entries, because
     * its id is the lowest.
     */
    public static final int[] GradientTextView = {2130969129, 2130969755, 2130969759, 2130969770};
    public static final int GradientTextView_gradientDirection = 0;
    public static final int GradientTextView_textCenterColor = 1;
    public static final int GradientTextView_textEndColor = 2;
    public static final int GradientTextView_textStartColor = 3;
    public static final int[] LoadingButton = {2130969305, 2130969306, 2130969307, 2130969308};
    public static final int LoadingButton_lb_loading = 0;
    public static final int LoadingButton_lb_text = 1;
    public static final int LoadingButton_lb_textColor = 2;
    public static final int LoadingButton_lb_textSize = 3;
    /**
     * One entry, so defaultNavHost is read at index 0.
     */
    public static final int[] NavHostFragment = {2130968970};
    public static final int NavHostFragment_defaultNavHost = 0;
    /**
     * Three entries, ordered max, min, step, which is both alphabetical and rising by id.
     */
    public static final int[] NodeSeekBar = {2130969383, 2130969411, 2130969673};
    public static final int NodeSeekBar_max = 0;
    public static final int NodeSeekBar_min = 1;
    public static final int NodeSeekBar_step = 2;
    public static final int[] ReadMoreTextView = {2130969065, 2130969315};
    public static final int ReadMoreTextView_expandText = 0;
    public static final int ReadMoreTextView_limitLines = 1;
    public static final int[] RippleTextView = {2130969534};
    public static final int RippleTextView_ripple_color = 0;
    /**
     * The two circle_ border entries sit at 1 and 2, between borderRadius at 0 and type at 3,
     * following the id order.
     */
    public static final int[] RoundImageView = {2130968709, 2130968826, 2130968827, 2130969839};
    public static final int RoundImageView_borderRadius = 0;
    public static final int RoundImageView_circle_borderColor = 1;
    public static final int RoundImageView_circle_borderWidth = 2;
    public static final int RoundImageView_type = 3;
    public static final int[] RoundTextView = {2130969538, 2130969539, 2130969540, 2130969541};
    public static final int RoundTextView_rt_color = 0;
    public static final int RoundTextView_rt_radius = 1;
    public static final int RoundTextView_rt_stroke_color = 2;
    public static final int RoundTextView_rt_stroke_width = 3;
    /**
     * Seven entries; the four container-prefixed attributes take 0 to 3, and deltaX, deltaY and
     * enable take 4 to 6.
     */
    public static final int[] ShadowContainer = {2130968907, 2130968908, 2130968909, 2130968910, 2130968975, 2130968976, 2130969043};
    public static final int ShadowContainer_containerCornerRadius = 0;
    public static final int ShadowContainer_containerDeltaLength = 1;
    public static final int ShadowContainer_containerShadowColor = 2;
    public static final int ShadowContainer_containerShadowRadius = 3;
    public static final int ShadowContainer_deltaX = 4;
    public static final int ShadowContainer_deltaY = 5;
    public static final int ShadowContainer_enable = 6;
    public static final int[] SpannableTextView = {2130969583};
    public static final int SpannableTextView_spannableText = 0;
    public static final int[] TabView = {2130969717, 2130969718, 2130969719, 2130969720};
    public static final int TabView_tab_drawable = 0;
    public static final int TabView_tab_index = 1;
    public static final int TabView_tab_select = 2;
    public static final int TabView_tab_text = 3;
    /**
     * Eight entries; backgroundColor takes 0 and v_padding takes 7 because their ids are the
     * lowest and highest.
     */
    public static final int[] TagView = {2130968660, 2130968708, 2130969131, 2130969513, 2130969726, 2130969756, 2130969769, 2130969844};
    public static final int TagView_backgroundColor = 0;
    public static final int TagView_borderColor = 1;
    public static final int TagView_h_padding = 2;
    public static final int TagView_radius = 3;
    public static final int TagView_text = 4;
    public static final int TagView_textColor = 5;
    public static final int TagView_textSize = 6;
    public static final int TagView_v_padding = 7;
    /**
     * The width and height pairs for the four sides fill slots 0 to 7, and isAlignCenter, with the
     * highest id, takes the last slot, 8.
     */
    public static final int[] TextViewDrawable = {2130969012, 2130969013, 2130969018, 2130969019, 2130969021, 2130969022, 2130969030, 2130969031, 2130969179};
    public static final int TextViewDrawable_drawableBottomHeight = 0;
    public static final int TextViewDrawable_drawableBottomWidth = 1;
    public static final int TextViewDrawable_drawableLeftHeight = 2;
    public static final int TextViewDrawable_drawableLeftWidth = 3;
    public static final int TextViewDrawable_drawableRightHeight = 4;
    public static final int TextViewDrawable_drawableRightWidth = 5;
    public static final int TextViewDrawable_drawableTopHeight = 6;
    public static final int TextViewDrawable_drawableTopWidth = 7;
    public static final int TextViewDrawable_isAlignCenter = 8;
    /**
     * Twenty entries, indexes 0 to 19, with every attribute name starting with wheel_.
     */
    public static final int[] WheelPicker = {2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887};
    public static final int WheelPicker_wheel_atmospheric = 0;
    public static final int WheelPicker_wheel_curtain = 1;
    public static final int WheelPicker_wheel_curtain_color = 2;
    public static final int WheelPicker_wheel_curved = 3;
    public static final int WheelPicker_wheel_cyclic = 4;
    public static final int WheelPicker_wheel_data = 5;
    public static final int WheelPicker_wheel_font_path = 6;
    public static final int WheelPicker_wheel_indicator = 7;
    public static final int WheelPicker_wheel_indicator_color = 8;
    public static final int WheelPicker_wheel_indicator_size = 9;
    public static final int WheelPicker_wheel_item_align = 10;
    public static final int WheelPicker_wheel_item_space = 11;
    public static final int WheelPicker_wheel_item_text_color = 12;
    public static final int WheelPicker_wheel_item_text_size = 13;
    public static final int WheelPicker_wheel_maximum_width_text = 14;
    public static final int WheelPicker_wheel_maximum_width_text_position = 15;
    public static final int WheelPicker_wheel_same_width = 16;
    public static final int WheelPicker_wheel_selected_item_position = 17;
    public static final int WheelPicker_wheel_selected_item_text_color = 18;
    public static final int WheelPicker_wheel_visible_item_count = 19;
    /**
     * Twelve entries; the lowercase array name is kept as it stands, and each constant joins that
     * name to the attribute name with an underscore.
     */
    public static final int[] pickerview = {2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899};
    public static final int pickerview_wheelview_bottomLeftRadius = 0;
    public static final int pickerview_wheelview_bottomRightRadius = 1;
    public static final int pickerview_wheelview_dividerColor = 2;
    public static final int pickerview_wheelview_dividerWidth = 3;
    public static final int pickerview_wheelview_floatX = 4;
    public static final int pickerview_wheelview_gravity = 5;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 6;
    public static final int pickerview_wheelview_textColorCenter = 7;
    public static final int pickerview_wheelview_textColorOut = 8;
    public static final int pickerview_wheelview_textSize = 9;
    public static final int pickerview_wheelview_topLeftRadius = 10;
    public static final int pickerview_wheelview_topRightRadius = 11;

    /**
     * The constructor is private and the class is final, so it cannot be instantiated or
     * subclassed.
     */
    private R$styleable() {
    }
}
