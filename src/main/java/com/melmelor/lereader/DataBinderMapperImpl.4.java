package com.melmelor.lereader;

import app.support.StringPrefixJoiner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.databinding.FragmentTopupBindingImpl;
import com.melmelor.lereader.databinding.FragmentTopupHistoryBindingImpl;
import com.melmelor.lereader.databinding.FragmentViewpagerContainerBindingImpl;
import com.melmelor.lereader.databinding.FragmentVoucherBindingImpl;
import com.melmelor.lereader.databinding.FragmentWelfareBindingImpl;
import com.melmelor.lereader.databinding.HeaderBannerBindingImpl;
import com.melmelor.lereader.databinding.HeaderCommentReportBindingImpl;
import com.melmelor.lereader.databinding.HeaderLibraryBindingImpl;
import com.melmelor.lereader.databinding.HeaderLibrarySubscribedBindingImpl;
import com.melmelor.lereader.databinding.HeaderSubscriptionBindingImpl;
import com.melmelor.lereader.databinding.HeaderTabWelfareBindingImpl;
import com.melmelor.lereader.databinding.IncludeReadToolbarBindingImpl;
import com.melmelor.lereader.databinding.IncludeTimerBindingImpl;
import com.melmelor.lereader.databinding.IncludeTimerDetailBindingImpl;
import com.melmelor.lereader.databinding.IncludeToolbarBindingImpl;
import com.melmelor.lereader.databinding.ItemActivityBindingImpl;
import com.melmelor.lereader.databinding.ItemAdUnlockBindingImpl;
import com.melmelor.lereader.databinding.ItemAddBookBindingImpl;
import com.melmelor.lereader.databinding.ItemAssociateBindingImpl;
import com.melmelor.lereader.databinding.ItemBannerAdBindingImpl;
import com.melmelor.lereader.databinding.ItemBookCoverBindingImpl;
import com.melmelor.lereader.databinding.ItemBookRankingBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverDiscountGridContainerBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverDiscountList2ContainerBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverDiscountScrollBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverDiscountScrollContainerBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverHistoryBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverLeftBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverLis2ContainerBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverList2BindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverMoreBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverPickBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverScrollBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverScrollContainerBindingImpl;
import com.melmelor.lereader.databinding.ItemBookcoverTopBindingImpl;
import com.melmelor.lereader.databinding.ItemChapterBindingImpl;
import com.melmelor.lereader.databinding.ItemCheckinBindingImpl;
import com.melmelor.lereader.databinding.ItemCommentBindingImpl;
import com.melmelor.lereader.databinding.ItemCommentDetailBindingImpl;
import com.melmelor.lereader.databinding.ItemCommentListBindingImpl;
import com.melmelor.lereader.databinding.ItemCommentSecoundBindingImpl;
import com.melmelor.lereader.databinding.ItemDetailBookTagBindingImpl;
import com.melmelor.lereader.databinding.ItemDetailGuessBindingImpl;
import com.melmelor.lereader.databinding.ItemDiscoverTitleBinding;
import com.melmelor.lereader.databinding.ItemDiscoverTitleBindingImpl;
import com.melmelor.lereader.databinding.ItemDiscussionAvatarBindingImpl;
import com.melmelor.lereader.databinding.ItemEndRecommendBindingImpl;
import com.melmelor.lereader.databinding.ItemFeedBackBindingImpl;
import com.melmelor.lereader.databinding.ItemGenresBindingImpl;
import com.melmelor.lereader.databinding.ItemGenresCellBindingImpl;
import com.melmelor.lereader.databinding.ItemGiftBindingImpl;
import com.melmelor.lereader.wiget.GradientTextView;
import com.melmelor.lereader.wiget.MyHorizontalScrollView;
import com.melmelor.lereader.wiget.MyRecycleView;
import com.melmelor.lereader.wiget.banner.Banner;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps internal layout ids to their binding classes. createBinding covers the ids 101 to 150,
 * checks the root tag of the inflated view, and wires the views into a new binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 240 is only the starting capacity of the SparseIntArray, which grows if more entries are put
   * in it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(240);

  /**
   * Creates the binding for the internal layout ids 101 to 150; any other id yields null.
   */
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case does the same thing first. It compares the tag with the literal "layout/<name>_0"
    // and throws on a mismatch. Only then is the binding built, either by the binding's own
    // constructor or by the inline view mapping that follows.
    switch(localizedLayoutId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag or a non-String tag gives false and
        // ends in IllegalArgumentException, never NullPointerException. Only the "_0" form is
        // accepted for each layout.
        if ("layout/fragment_topup_0".equals(tag)) {
          // In cases of this form all view mapping happens inside the binding constructor. This
          // method checks only the tag.
          return new FragmentTopupBindingImpl(view, component);
        }
        // The message names the expected layout and includes the received tag, so a layout/id
        // mismatch can be traced from the exception alone.
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_topup is invalid. Received: "));
      }
      case 102: {
        if ("layout/fragment_topup_history_0".equals(tag)) {
          return new FragmentTopupHistoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_topup_history is invalid. Received: "));
      }
      case 103: {
        if ("layout/fragment_viewpager_container_0".equals(tag)) {
          return new FragmentViewpagerContainerBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_viewpager_container is invalid. Received: "));
      }
      case 104: {
        if ("layout/fragment_voucher_0".equals(tag)) {
          return new FragmentVoucherBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_voucher is invalid. Received: "));
      }
      case 105: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for fragment_welfare is invalid. Received: "));
      }
      case 106: {
        // In the negated form the throw comes before mapBindings, so on a bad tag no view is read,
        // cast or re-tagged.
        if (!"layout/header_banner_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for header_banner is invalid. Received: "));
        }
        Object viewsWithIds = HeaderBannerBindingImpl.sViewsWithIds;
        // The slot count sets the array length. Two slots give bindings[0] and bindings[1], and
        // index 0 is always the root view.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, HeaderBannerBindingImpl.sViewsWithIds);
        Banner banner1 = (Banner) bindings[1];
        // Only the component and root view reach this constructor. The banner at slot 1 is cast
        // but not handed to the binding.
        HeaderBannerBindingImpl binding = new HeaderBannerBindingImpl(component, view, 0);
        // -1L sets all 64 dirty bits, so the first rebind evaluates every binding expression, not
        // only the ones changed later.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This attaches the binding to the root view so the binding can be looked up from that
        // view later. It runs after the tags are cleared and before the first rebind is requested.
        binding.setRootTag(view);
        // Kept last so that the rebind it schedules finds every field assigned and every dirty bit
        // set.
        binding.invalidateAll();
        return binding;
      }
      case 107: {
        if (!"layout/header_comment_report_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for header_comment_report is invalid. Received: "));
        }
        // With no views-with-ids table, only tagged views are mapped. Five slots give indices 0 to
        // 4, and each of them is passed to the constructor and cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, null);
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ImageView imageView1 = (ImageView) bindings[1];
        TextView textView3 = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        TextView textView4 = (TextView) bindings[4];
        // The constructor takes textView3 before textView2. The arguments follow the constructor's
        // parameter order, not slot order, so reordering them would bind views to the wrong fields
        // without any error.
        HeaderCommentReportBindingImpl binding = new HeaderCommentReportBindingImpl(component, view, layout0,
            imageView1, textView3, textView2, textView4);
        binding.mDirtyFlags = -1L;
        // Each view that carried a binding tag gets it cleared here, through the binding's own
        // field.
        binding.layout0.setTag(null);
        binding.imageView1.setTag(null);
        binding.textView3.setTag(null);
        binding.textView2.setTag(null);
        binding.textView4.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 108: {
        if (!"layout/header_library_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for header_library is invalid. Received: "));
        }
        Object viewsWithIds = HeaderLibraryBindingImpl.sViewsWithIds;
        // Slots 1 and 2 hold the two pagers, and the pager at slot 2 is passed first. Only the
        // root tag is cleared below; the pagers are not re-tagged here.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, HeaderLibraryBindingImpl.sViewsWithIds);
        BannerViewPager pager2 = (BannerViewPager) bindings[2];
        BannerViewPager pager1 = (BannerViewPager) bindings[1];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        HeaderLibraryBindingImpl binding = new HeaderLibraryBindingImpl(component, view, pager2, pager1, layout0);
        binding.mDirtyFlags = -1L;
        binding.layout0.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 109: {
        if (!"layout/header_library_subscribed_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for header_library_subscribed is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
        HeaderLibrarySubscribedBindingImpl binding = new HeaderLibrarySubscribedBindingImpl(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Cases 110, 112, 115 and 122 to 141 work like case 107. They differ only in slot count and
      // in which views reach the constructor.
      case 110: {
        if (!"layout/header_subscription_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for header_subscription is invalid. Received: "));
        }
        Object viewsWithIds = HeaderSubscriptionBindingImpl.sViewsWithIds;
        // 33 slots cover indices 0 to 32, and bindings[32] is the highest one read. Raising an
        // index past the count would throw ArrayIndexOutOfBoundsException.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 33, null,
            HeaderSubscriptionBindingImpl.sViewsWithIds);
        // Each cast checks the view type at that slot. A layout whose view type differs fails here
        // with ClassCastException.
        Banner banner16 = (Banner) bindings[16];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
        ConstraintLayout layout18 = (ConstraintLayout) bindings[18];
        ConstraintLayout layout21 = (ConstraintLayout) bindings[21];
        ConstraintLayout layout24 = (ConstraintLayout) bindings[24];
        ConstraintLayout layout27 = (ConstraintLayout) bindings[27];
        ConstraintLayout layout30 = (ConstraintLayout) bindings[30];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
        ConstraintLayout layout15 = (ConstraintLayout) bindings[15];
        ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
        ImageButton button13 = (ImageButton) bindings[13];
        ImageView imageView19 = (ImageView) bindings[19];
        ImageView imageView22 = (ImageView) bindings[22];
        ImageView imageView25 = (ImageView) bindings[25];
        ImageView imageView28 = (ImageView) bindings[28];
        ImageView imageView31 = (ImageView) bindings[31];
        ImageView imageView1 = (ImageView) bindings[1];
        ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
        TextView textView17 = (TextView) bindings[17];
        TextView textView20 = (TextView) bindings[20];
        TextView textView23 = (TextView) bindings[23];
        TextView textView26 = (TextView) bindings[26];
        TextView textView29 = (TextView) bindings[29];
        TextView textView32 = (TextView) bindings[32];
        TextView textView12 = (TextView) bindings[12];
        TextView textView4 = (TextView) bindings[4];
        GradientTextView gradientTextView8 = (GradientTextView) bindings[8];
        GradientTextView gradientTextView7 = (GradientTextView) bindings[7];
        TextView textView3 = (TextView) bindings[3];
        GradientTextView gradientTextView10 = (GradientTextView) bindings[10];
        TextView textView2 = (TextView) bindings[2];
        View view14 = (View) bindings[14];
        // Only a subset of the 33 slots reaches the binding, and in constructor order. Adding or
        // removing a parameter means editing this list to match.
        HeaderSubscriptionBindingImpl binding = new HeaderSubscriptionBindingImpl(component, view, banner16,
            layout5, layout6, layout15, layout9, button13, imageView19, imageView22, imageView25, imageView28,
            imageView31, imageView1, layout11, textView20, textView23, textView4, textView3, textView2);
        binding.mDirtyFlags = -1L;
        binding.layout5.setTag(null);
        binding.imageView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView4.setTag(null);
        binding.textView3.setTag(null);
        binding.textView2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 111: {
        if ("layout/header_tab_welfare_0".equals(tag)) {
          return new HeaderTabWelfareBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for header_tab_welfare is invalid. Received: "));
      }
      case 112: {
        if (!"layout/include_read_toolbar_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for include_read_toolbar is invalid. Received: "));
        }
        Object viewsWithIds = IncludeReadToolbarBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
            IncludeReadToolbarBindingImpl.sViewsWithIds);
        View view7 = (View) bindings[7];
        ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        ImageView imageView9 = (ImageView) bindings[9];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        // Here the root at slot 0 is the Toolbar itself, so the layout's outermost view must be a
        // Toolbar or the cast throws.
        Toolbar toolbar = (Toolbar) bindings[0];
        TextView textView4 = (TextView) bindings[4];
        TextView textView10 = (TextView) bindings[10];
        TextView textView6 = (TextView) bindings[6];
        IncludeReadToolbarBindingImpl binding = new IncludeReadToolbarBindingImpl(component, view, view7,
            layout8, imageView2, imageView3, imageView5, layout1, toolbar, textView4, textView10, textView6);
        binding.mDirtyFlags = -1L;
        binding.view7.setTag(null);
        binding.imageView2.setTag(null);
        binding.imageView3.setTag(null);
        binding.imageView5.setTag(null);
        binding.layout1.setTag(null);
        binding.toolbar.setTag(null);
        binding.textView4.setTag(null);
        binding.textView6.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 113: {
        if ("layout/include_timer_0".equals(tag)) {
          return new IncludeTimerBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for include_timer is invalid. Received: "));
      }
      case 114: {
        if ("layout/include_timer_detail_0".equals(tag)) {
          return new IncludeTimerDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for include_timer_detail is invalid. Received: "));
      }
      case 115: {
        if (!"layout/include_toolbar_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for include_toolbar is invalid. Received: "));
        }
        Object viewsWithIds = IncludeToolbarBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, IncludeToolbarBindingImpl.sViewsWithIds);
        ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
        ImageView imageView1 = (ImageView) bindings[1];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        ImageView imageView9 = (ImageView) bindings[9];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        // As in case 112, slot 0 must be a Toolbar.
        Toolbar toolbar = (Toolbar) bindings[0];
        TextView textView3 = (TextView) bindings[3];
        TextView textView10 = (TextView) bindings[10];
        TextView textView4 = (TextView) bindings[4];
        IncludeToolbarBindingImpl binding = new IncludeToolbarBindingImpl(component, view, layout8, imageView1,
            imageView2, imageView6, imageView5, toolbar, textView3, textView10, textView4);
        binding.mDirtyFlags = -1L;
        binding.imageView1.setTag(null);
        binding.imageView2.setTag(null);
        binding.imageView6.setTag(null);
        binding.imageView5.setTag(null);
        binding.toolbar.setTag(null);
        binding.textView3.setTag(null);
        binding.textView4.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 116: {
        if ("layout/item_activity_0".equals(tag)) {
          return new ItemActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_activity is invalid. Received: "));
      }
      case 117: {
        if ("layout/item_ad_unlock_0".equals(tag)) {
          return new ItemAdUnlockBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_ad_unlock is invalid. Received: "));
      }
      case 118: {
        if (!"layout/item_add_book_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_add_book is invalid. Received: "));
        }
        Object viewsWithIds = ItemAddBookBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemAddBookBindingImpl.sViewsWithIds);
        ImageView imageView1 = (ImageView) bindings[1];
        ItemAddBookBindingImpl binding = new ItemAddBookBindingImpl(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 119: {
        if (!"layout/item_associate_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_associate is invalid. Received: "));
        }
        Object viewsWithIds = ItemAssociateBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemAssociateBindingImpl.sViewsWithIds);
        TextView textView1 = (TextView) bindings[1];
        ItemAssociateBindingImpl binding = new ItemAssociateBindingImpl(component, view, textView1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 120: {
        if ("layout/item_banner_ad_0".equals(tag)) {
          return new ItemBannerAdBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_banner_ad is invalid. Received: "));
      }
      case 121: {
        if (!"layout/item_book_cover_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_book_cover is invalid. Received: "));
        }
        // Slot 1 is a field and is cleared through it. Slot 0, a FrameLayout root, is cleared
        // through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        ImageView imageView1 = (ImageView) bindings[1];
        ItemBookCoverBindingImpl binding = new ItemBookCoverBindingImpl(component, view, imageView1);
        binding.mDirtyFlags = -1L;
        binding.imageView1.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 122: {
        if (!"layout/item_book_ranking_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_book_ranking is invalid. Received: "));
        }
        Object viewsWithIds = ItemBookRankingBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, ItemBookRankingBindingImpl.sViewsWithIds);
        // Slots 9 to 13 are read but never passed to the constructor, so their tags are left
        // alone.
        ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
        ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
        ImageView imageView4 = (ImageView) bindings[4];
        ImageView imageView10 = (ImageView) bindings[10];
        ImageView imageView12 = (ImageView) bindings[12];
        TextView textView3 = (TextView) bindings[3];
        TextView textView6 = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        TextView textView5 = (TextView) bindings[5];
        TextView textView7 = (TextView) bindings[7];
        TextView textView8 = (TextView) bindings[8];
        ItemBookRankingBindingImpl binding = new ItemBookRankingBindingImpl(component, view, layout0, imageView4,
            textView3, textView6, textView2, textView1, textView5, textView7);
        binding.mDirtyFlags = -1L;
        binding.layout0.setTag(null);
        binding.imageView4.setTag(null);
        binding.textView3.setTag(null);
        binding.textView6.setTag(null);
        binding.textView2.setTag(null);
        binding.textView1.setTag(null);
        binding.textView5.setTag(null);
        binding.textView7.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 123: {
        if (!"layout/item_bookcover_discount_grid_container_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_discount_grid_container is invalid. Received: "));
        }
        // This layout includes another layout. The includes table makes mapBindings place the
        // included layout's binding, not a View, in its slot.
        Object includes = ItemBookcoverDiscountGridContainerBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
            ItemBookcoverDiscountGridContainerBindingImpl.sIncludes,
            ItemBookcoverDiscountGridContainerBindingImpl.sViewsWithIds);
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        // Slot 1 holds an ItemDiscoverTitleBinding for the included title layout. It is cast to
        // the binding type and is never treated as a view.
        ItemDiscoverTitleBinding titleBinding = (ItemDiscoverTitleBinding) bindings[1];
        ItemBookcoverDiscountGridContainerBindingImpl binding = new ItemBookcoverDiscountGridContainerBindingImpl(component,
            view, titleBinding);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This links the included title binding to this one so the title is rebound along with it.
        // It must come before invalidateAll so that the first rebind covers the title too.
        binding.setContainedBinding(binding.titleBinding);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 124: {
        if (!"layout/item_bookcover_discount_list2_container_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_discount_list2_container is invalid. Received: "));
        }
        Object includes = ItemBookcoverDiscountList2ContainerBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
            ItemBookcoverDiscountList2ContainerBindingImpl.sIncludes,
            ItemBookcoverDiscountList2ContainerBindingImpl.sViewsWithIds);
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        ItemDiscoverTitleBinding titleBinding = (ItemDiscoverTitleBinding) bindings[1];
        ItemBookcoverDiscountList2ContainerBindingImpl binding = new ItemBookcoverDiscountList2ContainerBindingImpl(component,
            view, titleBinding);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Same include wiring as case 123. The title binding must be linked before invalidateAll.
        binding.setContainedBinding(binding.titleBinding);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 125: {
        if ("layout/item_bookcover_discount_scroll_0".equals(tag)) {
          return new ItemBookcoverDiscountScrollBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_discount_scroll is invalid. Received: "));
      }
      case 126: {
        if (!"layout/item_bookcover_discount_scroll_container_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_discount_scroll_container is invalid. Received: "));
        }
        Object includes = ItemBookcoverDiscountScrollContainerBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
            ItemBookcoverDiscountScrollContainerBindingImpl.sIncludes,
            ItemBookcoverDiscountScrollContainerBindingImpl.sViewsWithIds);
        // Slot 2 must be a MyRecycleView here, unlike cases 123 and 124 where a plain RecyclerView
        // is enough. A layout holding a plain RecyclerView would fail this cast.
        MyRecycleView recyclerView2 = (MyRecycleView) bindings[2];
        ItemDiscoverTitleBinding titleBinding = (ItemDiscoverTitleBinding) bindings[1];
        ItemBookcoverDiscountScrollContainerBindingImpl binding = new ItemBookcoverDiscountScrollContainerBindingImpl(component,
            view, titleBinding);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Same include wiring as case 123. Without it the title binding would not follow this
        // binding's rebinds.
        binding.setContainedBinding(binding.titleBinding);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 127: {
        if (!"layout/item_bookcover_history_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_history is invalid. Received: "));
        }
        Object viewsWithIds = ItemBookcoverHistoryBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
            ItemBookcoverHistoryBindingImpl.sViewsWithIds);
        ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
        ImageView imageView6 = (ImageView) bindings[6];
        ImageView imageView1 = (ImageView) bindings[1];
        View view8 = (View) bindings[8];
        TextView textView5 = (TextView) bindings[5];
        TextView textView4 = (TextView) bindings[4];
        TextView textView3 = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        ItemBookcoverHistoryBindingImpl binding = new ItemBookcoverHistoryBindingImpl(component, view, imageView6,
            imageView1, textView5, textView4, textView3, textView2);
        binding.mDirtyFlags = -1L;
        binding.imageView6.setTag(null);
        binding.imageView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView5.setTag(null);
        binding.textView4.setTag(null);
        binding.textView3.setTag(null);
        binding.textView2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 128: {
        if ("layout/item_bookcover_left_0".equals(tag)) {
          return new ItemBookcoverLeftBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_left is invalid. Received: "));
      }
      case 129: {
        if (!"layout/item_bookcover_lis2_container_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_lis2_container is invalid. Received: "));
        }
        Object viewsWithIds = ItemBookcoverLis2ContainerBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
            ItemBookcoverLis2ContainerBindingImpl.sViewsWithIds);
        RecyclerView recyclerView1 = (RecyclerView) bindings[1];
        ItemBookcoverLis2ContainerBindingImpl binding = new ItemBookcoverLis2ContainerBindingImpl(component,
            view, 0);
        binding.mDirtyFlags = -1L;
        ((MyHorizontalScrollView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 130: {
        if ("layout/item_bookcover_list2_0".equals(tag)) {
          return new ItemBookcoverList2BindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_list2 is invalid. Received: "));
      }
      case 131: {
        if ("layout/item_bookcover_more_0".equals(tag)) {
          return new ItemBookcoverMoreBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_more is invalid. Received: "));
      }
      case 132: {
        if ("layout/item_bookcover_pick_0".equals(tag)) {
          return new ItemBookcoverPickBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_pick is invalid. Received: "));
      }
      case 133: {
        if ("layout/item_bookcover_scroll_0".equals(tag)) {
          return new ItemBookcoverScrollBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_scroll is invalid. Received: "));
      }
      case 134: {
        if (!"layout/item_bookcover_scroll_container_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_scroll_container is invalid. Received: "));
        }
        Object viewsWithIds = ItemBookcoverScrollContainerBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
            ItemBookcoverScrollContainerBindingImpl.sViewsWithIds);
        // Slot 1 must be a MyRecycleView. The root at slot 0 is a FrameLayout.
        MyRecycleView recyclerView1 = (MyRecycleView) bindings[1];
        ItemBookcoverScrollContainerBindingImpl binding = new ItemBookcoverScrollContainerBindingImpl(component,
            view, 0);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 135: {
        if ("layout/item_bookcover_top_0".equals(tag)) {
          return new ItemBookcoverTopBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_bookcover_top is invalid. Received: "));
      }
      case 136: {
        if (!"layout/item_chapter_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_chapter is invalid. Received: "));
        }
        Object viewsWithIds = ItemChapterBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ItemChapterBindingImpl.sViewsWithIds);
        ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
        ImageView imageView4 = (ImageView) bindings[4];
        View view7 = (View) bindings[7];
        TextView textView5 = (TextView) bindings[5];
        TextView textView1 = (TextView) bindings[1];
        TextView textView3 = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        ItemChapterBindingImpl binding = new ItemChapterBindingImpl(component, view, imageView4, view7, textView5,
            textView1, textView3, textView2);
        binding.mDirtyFlags = -1L;
        binding.imageView4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView5.setTag(null);
        binding.textView1.setTag(null);
        binding.textView3.setTag(null);
        binding.textView2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 137: {
        if (!"layout/item_checkin_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_checkin is invalid. Received: "));
        }
        // Nine slots give indices 0 to 8. Slot 1 is a LinearLayout and slot 0 is the
        // ConstraintLayout root, cleared through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, null);
        ImageView imageView2 = (ImageView) bindings[2];
        LottieAnimationView lottieView7 = (LottieAnimationView) bindings[7];
        ImageView imageView6 = (ImageView) bindings[6];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        TextView textView4 = (TextView) bindings[4];
        TextView textView8 = (TextView) bindings[8];
        TextView textView3 = (TextView) bindings[3];
        ItemCheckinBindingImpl binding = new ItemCheckinBindingImpl(component, view, imageView2, lottieView7,
            imageView6, layout5, linearLayout1, textView4, textView8, textView3);
        binding.mDirtyFlags = -1L;
        binding.imageView2.setTag(null);
        binding.lottieView7.setTag(null);
        binding.imageView6.setTag(null);
        binding.layout5.setTag(null);
        binding.linearLayout1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView4.setTag(null);
        binding.textView8.setTag(null);
        binding.textView3.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 138: {
        if (!"layout/item_comment_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_comment is invalid. Received: "));
        }
        Object viewsWithIds = ItemCommentBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, ItemCommentBindingImpl.sViewsWithIds);
        // Cases 138 to 140 share the 17-slot shape but pass different subsets. Case 139 also
        // passes layout13 and layout15, while cases 138 and 140 do not.
        View view16 = (View) bindings[16];
        LottieAnimationView lottieView10 = (LottieAnimationView) bindings[10];
        ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
        ConstraintLayout layout15 = (ConstraintLayout) bindings[15];
        ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
        ImageView imageView1 = (ImageView) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView14 = (ImageView) bindings[14];
        ImageView imageView9 = (ImageView) bindings[9];
        ImageView imageView4 = (ImageView) bindings[4];
        TextView textView5 = (TextView) bindings[5];
        TextView textView7 = (TextView) bindings[7];
        TextView textView8 = (TextView) bindings[8];
        TextView textView3 = (TextView) bindings[3];
        TextView textView6 = (TextView) bindings[6];
        ItemCommentBindingImpl binding = new ItemCommentBindingImpl(component, view, view16, lottieView10, layout0,
            imageView1, imageView2, imageView9, imageView4, textView5, textView7, textView8, textView3, textView6);
        binding.mDirtyFlags = -1L;
        binding.lottieView10.setTag(null);
        binding.layout0.setTag(null);
        binding.imageView1.setTag(null);
        binding.imageView2.setTag(null);
        binding.imageView9.setTag(null);
        binding.imageView4.setTag(null);
        binding.textView5.setTag(null);
        binding.textView7.setTag(null);
        binding.textView8.setTag(null);
        binding.textView3.setTag(null);
        binding.textView6.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 139: {
        if (!"layout/item_comment_detail_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_comment_detail is invalid. Received: "));
        }
        Object viewsWithIds = ItemCommentDetailBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, ItemCommentDetailBindingImpl.sViewsWithIds);
        View view16 = (View) bindings[16];
        LottieAnimationView lottieView10 = (LottieAnimationView) bindings[10];
        ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
        ConstraintLayout layout15 = (ConstraintLayout) bindings[15];
        ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
        ImageView imageView1 = (ImageView) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView14 = (ImageView) bindings[14];
        ImageView imageView9 = (ImageView) bindings[9];
        ImageView imageView6 = (ImageView) bindings[6];
        TextView textView4 = (TextView) bindings[4];
        TextView textView7 = (TextView) bindings[7];
        TextView textView8 = (TextView) bindings[8];
        TextView textView3 = (TextView) bindings[3];
        TextView textView5 = (TextView) bindings[5];
        // Unlike case 140, this constructor also takes layout13 and layout15, so the two shapes
        // cannot share one argument list.
        ItemCommentDetailBindingImpl binding = new ItemCommentDetailBindingImpl(component, view, lottieView10,
            layout0, layout13, layout15, imageView1, imageView2, imageView9, imageView6, textView4, textView7,
            textView8, textView3, textView5);
        binding.mDirtyFlags = -1L;
        binding.lottieView10.setTag(null);
        binding.layout0.setTag(null);
        binding.imageView1.setTag(null);
        binding.imageView2.setTag(null);
        binding.imageView9.setTag(null);
        binding.imageView6.setTag(null);
        binding.textView4.setTag(null);
        binding.textView7.setTag(null);
        binding.textView8.setTag(null);
        binding.textView3.setTag(null);
        binding.textView5.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 140: {
        if (!"layout/item_comment_list_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_comment_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemCommentListBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, ItemCommentListBindingImpl.sViewsWithIds);
        View view16 = (View) bindings[16];
        LottieAnimationView lottieView10 = (LottieAnimationView) bindings[10];
        ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
        ConstraintLayout layout15 = (ConstraintLayout) bindings[15];
        ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
        ImageView imageView1 = (ImageView) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView14 = (ImageView) bindings[14];
        ImageView imageView9 = (ImageView) bindings[9];
        ImageView imageView6 = (ImageView) bindings[6];
        TextView textView4 = (TextView) bindings[4];
        TextView textView7 = (TextView) bindings[7];
        TextView textView8 = (TextView) bindings[8];
        TextView textView3 = (TextView) bindings[3];
        TextView textView5 = (TextView) bindings[5];
        ItemCommentListBindingImpl binding = new ItemCommentListBindingImpl(component, view, lottieView10, layout0,
            imageView1, imageView2, imageView9, imageView6, textView4, textView7, textView8, textView3, textView5);
        binding.mDirtyFlags = -1L;
        binding.lottieView10.setTag(null);
        binding.layout0.setTag(null);
        binding.imageView1.setTag(null);
        binding.imageView2.setTag(null);
        binding.imageView9.setTag(null);
        binding.imageView6.setTag(null);
        binding.textView4.setTag(null);
        binding.textView7.setTag(null);
        binding.textView8.setTag(null);
        binding.textView3.setTag(null);
        binding.textView5.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 141: {
        if (!"layout/item_comment_secound_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_comment_secound is invalid. Received: "));
        }
        Object viewsWithIds = ItemCommentSecoundBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
            ItemCommentSecoundBindingImpl.sViewsWithIds);
        View view12 = (View) bindings[12];
        LottieAnimationView lottieView9 = (LottieAnimationView) bindings[9];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
        ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
        ImageView imageView1 = (ImageView) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView8 = (ImageView) bindings[8];
        ImageView imageView6 = (ImageView) bindings[6];
        TextView textView4 = (TextView) bindings[4];
        TextView textView7 = (TextView) bindings[7];
        TextView textView3 = (TextView) bindings[3];
        TextView textView5 = (TextView) bindings[5];
        // Thirteen slots give indices 0 to 12. The comment reply binding starts its constructor
        // list with view12 and lottieView9.
        ItemCommentSecoundBindingImpl binding = new ItemCommentSecoundBindingImpl(component, view, view12,
            lottieView9, layout0, imageView1, imageView2, imageView8, imageView6, textView4, textView7, textView3,
            textView5);
        binding.mDirtyFlags = -1L;
        binding.lottieView9.setTag(null);
        binding.layout0.setTag(null);
        binding.imageView1.setTag(null);
        binding.imageView2.setTag(null);
        binding.imageView8.setTag(null);
        binding.imageView6.setTag(null);
        binding.textView4.setTag(null);
        binding.textView7.setTag(null);
        binding.textView3.setTag(null);
        binding.textView5.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 142: {
        if ("layout/item_detail_book_tag_0".equals(tag)) {
          return new ItemDetailBookTagBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_detail_book_tag is invalid. Received: "));
      }
      case 143: {
        if ("layout/item_detail_guess_0".equals(tag)) {
          return new ItemDetailGuessBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_detail_guess is invalid. Received: "));
      }
      case 144: {
        if ("layout/item_discover_title_0".equals(tag)) {
          return new ItemDiscoverTitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_discover_title is invalid. Received: "));
      }
      case 145: {
        if (!"layout/item_discussion_avatar_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_discussion_avatar is invalid. Received: "));
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        ImageView imageView1 = (ImageView) bindings[1];
        ItemDiscussionAvatarBindingImpl binding = new ItemDiscussionAvatarBindingImpl(component, view, linearLayout0,
            imageView1);
        binding.mDirtyFlags = -1L;
        binding.linearLayout0.setTag(null);
        binding.imageView1.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 146: {
        if ("layout/item_end_recommend_0".equals(tag)) {
          return new ItemEndRecommendBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_end_recommend is invalid. Received: "));
      }
      case 147: {
        if (!"layout/item_feed_back_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_feed_back is invalid. Received: "));
        }
        // Six slots give indices 0 to 5. The plain View at slot 3 is also cleared because it is a
        // field of this binding.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, null);
        TextView textView4 = (TextView) bindings[4];
        TextView textView5 = (TextView) bindings[5];
        TextView textView1 = (TextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        View view3 = (View) bindings[3];
        ItemFeedBackBindingImpl binding = new ItemFeedBackBindingImpl(component, view, textView4, textView5,
            textView1, textView2, view3);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView4.setTag(null);
        binding.textView5.setTag(null);
        binding.textView1.setTag(null);
        binding.textView2.setTag(null);
        binding.view3.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 148: {
        if (!"layout/item_genres_0".equals(tag)) {
          throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_genres is invalid. Received: "));
        }
        Object viewsWithIds = ItemGenresBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemGenresBindingImpl.sViewsWithIds);
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ImageView imageView1 = (ImageView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        View view3 = (View) bindings[3];
        // This constructor takes the root view first and the component last, unlike every other
        // case here. The arguments must stay in this order.
        ItemGenresBindingImpl binding = new ItemGenresBindingImpl(view, imageView1, textView2, layout0, component);
        binding.mDirtyFlags = -1L;
        binding.layout0.setTag(null);
        binding.imageView1.setTag(null);
        binding.textView2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 149: {
        if ("layout/item_genres_cell_0".equals(tag)) {
          return new ItemGenresCellBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_genres_cell is invalid. Received: "));
      }
      case 150: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringPrefixJoiner.join(tag, "The tag for item_gift is invalid. Received: "));
      }
      // Ids outside 101 to 150 return null rather than throwing. Callers must treat null as "no
      // binding for this id".
      default:
        return null;
    }
  }

  /**
   * Returns the mapper of the base adapters library so that ids belonging to it can be resolved. A
   * new list and mapper are created on every call, and the capacity of 1 matches the single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The result is whatever InnerBrLookup.sKeys holds for the id. This method adds no fallback for
   * an id that has no entry.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }
}
