package com.melmelor.lereader;

import app.support.StringPrefixJoiner;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.melmelor.lereader.databinding.DialogSubRuleBindingImpl;
import com.melmelor.lereader.databinding.DialogSubscribeSuccessBindingImpl;
import com.melmelor.lereader.databinding.DialogSubscribeVipSuccessBindingImpl;
import com.melmelor.lereader.databinding.DialogTaskCenterRulesBindingImpl;
import com.melmelor.lereader.databinding.DialogTaskCheckInSucBindingImpl;
import com.melmelor.lereader.databinding.DialogUnlockBackBindingImpl;
import com.melmelor.lereader.databinding.DialogUnlockLibraryBindingImpl;
import com.melmelor.lereader.databinding.DialogUpdateBindingImpl;
import com.melmelor.lereader.databinding.DialogVipExpireBindingImpl;
import com.melmelor.lereader.databinding.DialogVipPlanBindingImpl;
import com.melmelor.lereader.databinding.DialogWeeklySubBindingImpl;
import com.melmelor.lereader.databinding.DialogWelfareJumpAdBindingImpl;
import com.melmelor.lereader.databinding.FragmentAboutUsBindingImpl;
import com.melmelor.lereader.databinding.FragmentAdUnlockHistoryBindingImpl;
import com.melmelor.lereader.databinding.FragmentBookCommentBindingImpl;
import com.melmelor.lereader.databinding.FragmentBookDetailBindingImpl;
import com.melmelor.lereader.databinding.FragmentDiscoverBindingImpl;
import com.melmelor.lereader.databinding.FragmentEditNikenameBindingImpl;
import com.melmelor.lereader.databinding.FragmentFeedbackBindingImpl;
import com.melmelor.lereader.databinding.FragmentFeedbackInfoBindingImpl;
import com.melmelor.lereader.databinding.FragmentGenresBindingImpl;
import com.melmelor.lereader.databinding.FragmentGenresCellBindingImpl;
import com.melmelor.lereader.databinding.FragmentGenresDetailBindingImpl;
import com.melmelor.lereader.databinding.FragmentGenresSortBindingImpl;
import com.melmelor.lereader.databinding.FragmentGenresSortTabBindingImpl;
import com.melmelor.lereader.databinding.FragmentGiftHistoryBindingImpl;
import com.melmelor.lereader.databinding.FragmentGiftRankBindingImpl;
import com.melmelor.lereader.databinding.FragmentHomeBindingImpl;
import com.melmelor.lereader.databinding.FragmentImageBindingImpl;
import com.melmelor.lereader.databinding.FragmentIndexBindingImpl;
import com.melmelor.lereader.databinding.FragmentLanguageBindingImpl;
import com.melmelor.lereader.databinding.FragmentLibraryBindingImpl;
import com.melmelor.lereader.databinding.FragmentLoginBindingImpl;
import com.melmelor.lereader.databinding.FragmentMessageBindingImpl;
import com.melmelor.lereader.databinding.FragmentMessageCenterBindingImpl;
import com.melmelor.lereader.databinding.FragmentMyfeedbackBindingImpl;
import com.melmelor.lereader.databinding.FragmentPickBindingImpl;
import com.melmelor.lereader.databinding.FragmentProfileBindingImpl;
import com.melmelor.lereader.databinding.FragmentProfileSettingBindingImpl;
import com.melmelor.lereader.databinding.FragmentPurchaseHistoryBindingImpl;
import com.melmelor.lereader.databinding.FragmentRankingsBindingImpl;
import com.melmelor.lereader.databinding.FragmentRankingsDetailBindingImpl;
import com.melmelor.lereader.databinding.FragmentReadingHistoryBindingImpl;
import com.melmelor.lereader.databinding.FragmentReportBindingImpl;
import com.melmelor.lereader.databinding.FragmentRouterBindingImpl;
import com.melmelor.lereader.databinding.FragmentSearchBindingImpl;
import com.melmelor.lereader.databinding.FragmentSettingBindingImpl;
import com.melmelor.lereader.databinding.FragmentSystemNotificationBindingImpl;
import com.melmelor.lereader.databinding.FragmentTabCustomBindingImpl;
import com.melmelor.lereader.databinding.FragmentTagBindingImpl;
import com.melmelor.lereader.databinding.IncludeToolbarBinding;
import com.melmelor.lereader.databinding.ItemMessageTabBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// This file holds a slice of the layout-binding factory. It maps a layout tag to the
// generated binding class for dialog, fragment and tab layouts, and builds that binding.
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout whose id lies in 51 to 100. The tag must equal that
     * layout's root tag exactly, or an IllegalArgumentException is thrown. A null tag also throws
     * and causes no NullPointerException, because the literal is the receiver of equals. Other ids
     * fall through to null.
     */
    public static ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int resourceId, Object tag) {
        switch(resourceId) {
            case  51: {
                if ("layout/dialog_sub_rule_0".equals(tag)) {
                    // Layouts built in this two-argument form get no slot mapping, dirty-flag, tag
                    // or invalidate steps in this method. The constructor receives only the root
                    // view and the component.
                    return new DialogSubRuleBindingImpl(view, bindingComponent);
                }
                // The received tag is joined to the message, so a mismatched or null tag shows up
                // in the exception text.
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_sub_rule is invalid. Received: "));
            }
            case  52: {
                if ("layout/dialog_subscribe_success_0".equals(tag)) {
                    return new DialogSubscribeSuccessBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_subscribe_success is invalid. Received: "));
            }
            case  53: {
                if ("layout/dialog_subscribe_vip_success_0".equals(tag)) {
                    // The count given to mapBindings is the array size, one more than the highest
                    // slot read below. Here 9 gives slots 0 to 8, with the root at slot 0. A new
                    // view that takes a higher slot needs the count raised, or reading that slot
                    // throws ArrayIndexOutOfBoundsException.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                            DialogSubscribeVipSuccessBindingImpl.sViewsWithIds);
                    ImageView image2 = (ImageView) bindings[2];
                    ImageView image3 = (ImageView) bindings[3];
                    ImageView image4 = (ImageView) bindings[4];
                    ImageView image7 = (ImageView) bindings[7];
                    ImageView image5 = (ImageView) bindings[5];
                    TextView text1 = (TextView) bindings[1];
                    TextView text8 = (TextView) bindings[8];
                    TextView text6 = (TextView) bindings[6];
                    // Arguments go in the constructor's parameter order. text1, text8 and text6
                    // are all TextView, so the compiler cannot catch a swap, and a swapped
                    // argument would bind the wrong view.
                    DialogSubscribeVipSuccessBindingImpl binding = new DialogSubscribeVipSuccessBindingImpl(bindingComponent,
                            view, image5, text1, text8, text6);
                    // -1L sets every bit, so every bound field counts as dirty and the first
                    // binding pass writes all of them, not only the ones changed later. Each case
                    // that builds its binding here sets this before invalidateAll.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // This links the binding to its root view. It comes after the mapped views'
                    // tags are cleared, so only the root keeps a reference to the binding.
                    binding.setRootTag(view);
                    // This runs last, after every field, tag and root link is in place, so the
                    // rebind it schedules sees a fully built binding.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_subscribe_vip_success is invalid. Received: "));
            }
            case  54: {
                if ("layout/dialog_task_center_rules_0".equals(tag)) {
                    // The count of 5 gives slots 0 to 4, with the root at 0. Each slot is cast to
                    // the view type the layout holds at that position, so moving a view in the
                    // layout means changing its cast here.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                            DialogTaskCenterRulesBindingImpl.sViewsWithIds);
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    ImageView image4 = (ImageView) bindings[4];
                    TextView text1 = (TextView) bindings[1];
                    TextView text3 = (TextView) bindings[3];
                    DialogTaskCenterRulesBindingImpl binding = new DialogTaskCenterRulesBindingImpl(bindingComponent, view,
                            image4, text1, text3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.contentText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_task_center_rules is invalid. Received: "));
            }
            case  55: {
                if ("layout/dialog_task_check_in_suc_0".equals(tag)) {
                    // The count of 6 gives slots 0 to 5. Slot 1 is a LinearLayout, and its tag is
                    // cleared through contentLayout once the binding exists.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                            DialogTaskCheckInSucBindingImpl.sViewsWithIds);
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    ImageView image5 = (ImageView) bindings[5];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    TextView text3 = (TextView) bindings[3];
                    TextView text4 = (TextView) bindings[4];
                    DialogTaskCheckInSucBindingImpl binding = new DialogTaskCheckInSucBindingImpl(bindingComponent, view,
                            image5, layout1, text3);
                    binding.mDirtyFlags = -1L;
                    // Here a child tag is cleared before the root tag, while case 54 does the
                    // reverse. Each call clears a different view's tag, so the order between them
                    // does not matter. Both still come before setRootTag.
                    binding.contentLayout.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_task_check_in_suc is invalid. Received: "));
            }
            case  56: {
                if ("layout/dialog_unlock_back_0".equals(tag)) {
                    return new DialogUnlockBackBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_unlock_back is invalid. Received: "));
            }
            case  57: {
                if ("layout/dialog_unlock_library_0".equals(tag)) {
                    return new DialogUnlockLibraryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_unlock_library is invalid. Received: "));
            }
            case  58: {
                if ("layout/dialog_update_0".equals(tag)) {
                    return new DialogUpdateBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_update is invalid. Received: "));
            }
            case  59: {
                if ("layout/dialog_vip_expire_0".equals(tag)) {
                    return new DialogVipExpireBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_vip_expire is invalid. Received: "));
            }
            case  60: {
                if ("layout/dialog_vip_plan_0".equals(tag)) {
                    return new DialogVipPlanBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_vip_plan is invalid. Received: "));
            }
            case  61: {
                if ("layout/dialog_weekly_sub_0".equals(tag)) {
                    return new DialogWeeklySubBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_weekly_sub is invalid. Received: "));
            }
            case  62: {
                if ("layout/dialog_welfare_jump_ad_0".equals(tag)) {
                    return new DialogWelfareJumpAdBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for dialog_welfare_jump_ad is invalid. Received: "));
            }
            case  63: {
                if ("layout/fragment_about_us_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6,
                            FragmentAboutUsBindingImpl.sIncludes, FragmentAboutUsBindingImpl.sViewsWithIds);
                    ImageView image5 = (ImageView) bindings[5];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    IncludeToolbarBinding toolbar4 = (IncludeToolbarBinding) bindings[4];
                    TextView text1 = (TextView) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    FragmentAboutUsBindingImpl binding = new FragmentAboutUsBindingImpl(bindingComponent, view, recycler3,
                            toolbar4, text1, text2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.recyclerView.setTag(null);
                    // This registers the included toolbar binding as a child of this one. Every
                    // case here that receives an include binding from its slots makes the same
                    // call for each include.
                    binding.setContainedBinding(binding.toolbar);
                    binding.firstText.setTag(null);
                    binding.secondText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_about_us is invalid. Received: "));
            }
            case  64: {
                if ("layout/fragment_ad_unlock_history_0".equals(tag)) {
                    return new FragmentAdUnlockHistoryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_ad_unlock_history is invalid. Received: "));
            }
            case  65: {
                if ("layout/fragment_book_comment_0".equals(tag)) {
                    return new FragmentBookCommentBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_book_comment is invalid. Received: "));
            }
            case  66: {
                if ("layout/fragment_book_detail_0".equals(tag)) {
                    return new FragmentBookDetailBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_book_detail is invalid. Received: "));
            }
            case  67: {
                if ("layout/fragment_discover_0".equals(tag)) {
                    return new FragmentDiscoverBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_discover is invalid. Received: "));
            }
            case  68: {
                if ("layout/fragment_edit_nikename_0".equals(tag)) {
                    return new FragmentEditNikenameBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_edit_nikename is invalid. Received: "));
            }
            case  69: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_feedback is invalid. Received: "));
            }
            case  70: {
                if ("layout/fragment_feedback_info_0".equals(tag)) {
                    return new FragmentFeedbackInfoBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_feedback_info is invalid. Received: "));
            }
            case  71: {
                if ("layout/fragment_genres_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                            FragmentGenresBindingImpl.sViewsWithIds);
                    // The argument order is refresh2 then recycler1, the reverse of the slot
                    // order. The constructor's parameter order decides the order, not the slot
                    // numbers.
                    SmartRefreshLayout refresh2 = (SmartRefreshLayout) bindings[2];
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    FragmentGenresBindingImpl binding = new FragmentGenresBindingImpl(bindingComponent, view, refresh2,
                            recycler1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_genres is invalid. Received: "));
            }
            case  72: {
                if ("layout/fragment_genres_cell_0".equals(tag)) {
                    return new FragmentGenresCellBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_genres_cell is invalid. Received: "));
            }
            case  73: {
                if ("layout/fragment_genres_detail_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5,
                            FragmentGenresDetailBindingImpl.sIncludes, FragmentGenresDetailBindingImpl.sViewsWithIds);
                    // The count of 5 covers slots 0 to 4. Slot 1 is the toolbar include and slot 3
                    // is a plain View.
                    View view3 = (View) bindings[3];
                    TabLayout tabs2 = (TabLayout) bindings[2];
                    IncludeToolbarBinding toolbar1 = (IncludeToolbarBinding) bindings[1];
                    ViewPager2 pager4 = (ViewPager2) bindings[4];
                    FragmentGenresDetailBindingImpl binding = new FragmentGenresDetailBindingImpl(bindingComponent, view,
                            tabs2, toolbar1, pager4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setContainedBinding(binding.toolbar);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_genres_detail is invalid. Received: "));
            }
            case  74: {
                if ("layout/fragment_genres_sort_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                            FragmentGenresSortBindingImpl.sViewsWithIds);
                    TabLayout tabs1 = (TabLayout) bindings[1];
                    ViewPager2 pager2 = (ViewPager2) bindings[2];
                    FragmentGenresSortBindingImpl binding = new FragmentGenresSortBindingImpl(bindingComponent, view,
                            tabs1, pager2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_genres_sort is invalid. Received: "));
            }
            case  75: {
                if ("layout/fragment_genres_sort_tab_0".equals(tag)) {
                    // The count is 1, and slot 0 is the root, which is itself the TextView. No
                    // separate root cast is made, and the root's tag is cleared through textView.
                    TextView text0 = (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                    FragmentGenresSortTabBindingImpl binding = new FragmentGenresSortTabBindingImpl(bindingComponent, view,
                            text0);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_genres_sort_tab is invalid. Received: "));
            }
            case  76: {
                if ("layout/fragment_gift_history_0".equals(tag)) {
                    return new FragmentGiftHistoryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_gift_history is invalid. Received: "));
            }
            case  77: {
                if ("layout/fragment_gift_rank_0".equals(tag)) {
                    return new FragmentGiftRankBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_gift_rank is invalid. Received: "));
            }
            case  78: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_home is invalid. Received: "));
            }
            case  79: {
                if ("layout/fragment_image_0".equals(tag)) {
                    return new FragmentImageBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_image is invalid. Received: "));
            }
            case  80: {
                if ("layout/fragment_index_0".equals(tag)) {
                    return new FragmentIndexBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_index is invalid. Received: "));
            }
            case  81: {
                if ("layout/fragment_language_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3,
                            FragmentLanguageBindingImpl.sIncludes, null);
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    IncludeToolbarBinding toolbar2 = (IncludeToolbarBinding) bindings[2];
                    // This constructor takes the component last, unlike the others in this method.
                    // No sViewsWithIds array is passed, so the count of 3 covers only the root,
                    // the recycler and the toolbar include.
                    FragmentLanguageBindingImpl binding = new FragmentLanguageBindingImpl(view, recycler1, toolbar2,
                            bindingComponent);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.setContainedBinding(binding.toolbar);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_language is invalid. Received: "));
            }
            case  82: {
                if ("layout/fragment_library_0".equals(tag)) {
                    return new FragmentLibraryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_library is invalid. Received: "));
            }
            case  83: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_login is invalid. Received: "));
            }
            case  84: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new FragmentMessageBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_message is invalid. Received: "));
            }
            case  85: {
                if ("layout/fragment_message_center_0".equals(tag)) {
                    // The count of 6 gives slots 0 to 5. Slots 2, 3 and 4 come back as include
                    // bindings because sIncludes is passed. Slots 1 and 5 are plain views.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6,
                            FragmentMessageCenterBindingImpl.sIncludes, FragmentMessageCenterBindingImpl.sViewsWithIds);
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    // tab4 and tab3 share a type, so only their position in the call below ties
                    // each to its field. Swapping them compiles without error.
                    ItemMessageTabBinding tab4 = (ItemMessageTabBinding) bindings[4];
                    ItemMessageTabBinding tab3 = (ItemMessageTabBinding) bindings[3];
                    IncludeToolbarBinding toolbar2 = (IncludeToolbarBinding) bindings[2];
                    ViewPager2 pager5 = (ViewPager2) bindings[5];
                    FragmentMessageCenterBindingImpl binding = new FragmentMessageCenterBindingImpl(bindingComponent, view,
                            layout1, tab4, tab3, toolbar2, pager5);
                    binding.mDirtyFlags = -1L;
                    binding.tabContainer.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // All three includes, the two tabs and the toolbar, are registered as children
                    // of this binding. Leaving one out would leave that include unattached to its
                    // parent.
                    binding.setContainedBinding(binding.secondTab);
                    binding.setContainedBinding(binding.firstTab);
                    binding.setContainedBinding(binding.toolbar);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_message_center is invalid. Received: "));
            }
            case  86: {
                if ("layout/fragment_myfeedback_0".equals(tag)) {
                    return new FragmentMyfeedbackBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_myfeedback is invalid. Received: "));
            }
            case  87: {
                if ("layout/fragment_pick_0".equals(tag)) {
                    return new FragmentPickBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_pick is invalid. Received: "));
            }
            case  88: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_profile is invalid. Received: "));
            }
            case  89: {
                if ("layout/fragment_profile_setting_0".equals(tag)) {
                    return new FragmentProfileSettingBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_profile_setting is invalid. Received: "));
            }
            case  90: {
                if ("layout/fragment_purchase_history_0".equals(tag)) {
                    return new FragmentPurchaseHistoryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_purchase_history is invalid. Received: "));
            }
            case  91: {
                if ("layout/fragment_rankings_0".equals(tag)) {
                    // The count of 3 gives slots 0 to 2, the root plus the two views passed to the
                    // constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                            FragmentRankingsBindingImpl.sViewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    ViewPager2 pager2 = (ViewPager2) bindings[2];
                    FragmentRankingsBindingImpl binding = new FragmentRankingsBindingImpl(bindingComponent, view,
                            recycler1, pager2);
                    binding.mDirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_rankings is invalid. Received: "));
            }
            case  92: {
                if ("layout/fragment_rankings_detail_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                            FragmentRankingsDetailBindingImpl.sViewsWithIds);
                    SmartRefreshLayout refresh2 = (SmartRefreshLayout) bindings[2];
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    FragmentRankingsDetailBindingImpl binding = new FragmentRankingsDetailBindingImpl(bindingComponent,
                            view, refresh2, recycler1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_rankings_detail is invalid. Received: "));
            }
            case  93: {
                if ("layout/fragment_reading_history_0".equals(tag)) {
                    return new FragmentReadingHistoryBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_reading_history is invalid. Received: "));
            }
            case  94: {
                if ("layout/fragment_report_0".equals(tag)) {
                    return new FragmentReportBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_report is invalid. Received: "));
            }
            case  95: {
                if ("layout/fragment_router_0".equals(tag)) {
                    // A single slot holds only the root. Here the root is a LinearLayout rather
                    // than a ConstraintLayout, and the cast that clears its tag must match the
                    // layout's real root type, or it throws ClassCastException.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
                    FragmentRouterBindingImpl binding = new FragmentRouterBindingImpl(bindingComponent, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_router is invalid. Received: "));
            }
            case  96: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_search is invalid. Received: "));
            }
            case  97: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_setting is invalid. Received: "));
            }
            case  98: {
                if ("layout/fragment_system_notification_0".equals(tag)) {
                    return new FragmentSystemNotificationBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_system_notification is invalid. Received: "));
            }
            case  99: {
                if ("layout/fragment_tab_custom_0".equals(tag)) {
                    return new FragmentTabCustomBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_tab_custom is invalid. Received: "));
            }
            case  100: {
                if ("layout/fragment_tag_0".equals(tag)) {
                    return new FragmentTagBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_tag is invalid. Received: "));
            }
        }
        // An id this switch does not know returns null instead of throwing, so a caller has to
        // handle null. A known id with a wrong tag throws instead.
        return null;
    }

}
