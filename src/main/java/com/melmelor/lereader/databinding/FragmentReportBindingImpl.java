/*
 * Binds the report screen. A RecyclerView shows report options through a BaseQuickAdapter, an
 * included comment header is filled from replayDetail, hint and tip texts follow the enabled flag,
 * and a submit button validates input and sends the report. Three LiveData fields of
 * ReportViewModel are observed in slots 1, 2 and 4. The included toolbar and header are child
 * bindings in slots 0 and 3, and invalidation, pending checks, lifecycle owner and binding passes
 * are forwarded to them. Each change sets a bit in mDirtyFlags under the instance lock;
 * executeBindings takes and clears the bits and updates only the views whose masks they hit.
 */
package com.melmelor.lereader.databinding;

import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import app.observer.ReportRefreshAction;
import app.observer.ViewModelResultObserver2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ReplayDetailBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ReportViewModel;
import com.melmelor.lereader.ui.activity.ReportActivity;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.wiget.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class FragmentReportBindingImpl extends FragmentReportBinding implements ClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The root (slot 0) gets include_toolbar at binding slot 6; the next call puts
    // header_comment_report at slot 7 inside slot 1, the LinearLayout container.
    sIncludes.setIncludes(0, 
    new String[] {"include_toolbar"},
    new int[] {6},
    new int[] {2131558575});
    sIncludes.setIncludes(1, 
    new String[] {"header_comment_report"},
    new int[] {7},
    new int[] {2131558564});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_query, 8);
    sViewsWithIds.put(R.id.bottom_constraintLayout, 9);
    sViewsWithIds.put(R.id.content_input, 10);
    // These four ids take slots 8 to 11; slots 2 to 5 (hint, tip, recycler, submit) have no id and
    // are found by their tags.
    sViewsWithIds.put(R.id.tv_internet_hint, 11);
  }

  /**
   * The single click callback, created with source id 1; the click method does not check the id
   * because no other callback is created.
   */
  @Nullable
  public final ClickListener mCallback5;

  public FragmentReportBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private  FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (EditText) bindings[10], (HeaderCommentReportBinding) bindings[7], (LinearLayout) bindings[1], (RecyclerView) bindings[4], (IncludeToolbarBinding) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[11], (RoundTextView) bindings[5]);
    setContainedBinding(this.headerBinding);
    this.containerLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    setContainedBinding(this.toolbarBinding);
    this.hintText.setTag(null);
    this.tipText.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first full pass can attach it to the submit button.
    mCallback5 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x100L;
    }
    // Both child bindings are invalidated with this one, so a full rebind reaches the toolbar and
    // the header.
    toolbarBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, since this binding runs their passes.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    // The children need the same owner for any LiveData they observe.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (37 == variableId) {
      this.mViewModel = (ReportViewModel) variable;
      synchronized(this) {
        // Bit 0x20 is in every view-model mask in executeBindings, so swapping the view model
        // re-reads enabled, replayDetail and options.
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(37);
      super.requestRebind();
    }
    else if (22 == variableId) {
      this.mClickHandler = (ReportActivity.ReportClickHandler) variable;
      synchronized(this) {
        // This bit only schedules a pass; the handler itself is read when the button is clicked.
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(22);
      super.requestRebind();
    }
    else if (1 == variableId) {
      this.mAdapter = (BaseQuickAdapter) variable;
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // The slots match the updateLiveDataRegistration indices in executeBindings. The toolbar (0x1)
    // and header (0x8) bits fall in no mask there, so they only lead to the child passes at its
    // end.
    switch (localFieldId) {
      case 0 :
        IncludeToolbarBinding toolbar = (IncludeToolbarBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      case 1 :
        MutableLiveData enabledData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
            changed = true;
          }
        }
        return changed;
      case 2 :
        MutableLiveData replayDetailData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
            changed = true;
          }
        }
        return changed;
      case 3 :
        HeaderCommentReportBinding header = (HeaderCommentReportBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
            changed = true;
          }
        }
        return changed;
      case 4 :
        MutableLiveData optionsData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
            changed = true;
          }
        }
        return changed;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReportViewModel viewModel = mViewModel;
    BaseQuickAdapter adapter = mAdapter;
    int viewModelEnabledViewGONEViewVISIBLE;
    List viewModelOptionsGetValue;
    int viewModelEnabledViewVISIBLEViewGONE;
    ReplayDetailBean viewModelReplayDetailGetValue;

    // 0x136 is the union of the three masks below, each of which combines one LiveData bit with
    // the view model (0x20) and a full rebind (0x100). When none is hit, the locals get neutral
    // values and no view is touched.
    if ((dirtyFlags & 0x136L) != 0) {
      if ((dirtyFlags & 0x122L) != 0) {
        LiveData viewModelEnabled;
        if (viewModel != null) {
          // read viewModel.enabled
          viewModelEnabled = viewModel.enabled;
        } else {
          viewModelEnabled = null;
        }
        updateLiveDataRegistration(1, viewModelEnabled);
        // safeUnbox turns a missing view model, a missing LiveData or a null value into false.
        boolean viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
        if ((dirtyFlags & 0x122L) != 0) {
          // Records which branch of enabled was taken: 0x1400 for true, 0xa00 for false.
          dirtyFlags |= viewModelEnabledGetValue ? 0x1400L : 0xa00L;
        }
        // Example: enabled true gives the header VISIBLE and the hint and tip GONE; false or null
        // gives the header GONE and the hint and tip VISIBLE.
        viewModelEnabledViewGONEViewVISIBLE = View.GONE;
        if (viewModelEnabledGetValue) {
          viewModelEnabledViewVISIBLEViewGONE = View.VISIBLE;
        } else {
          viewModelEnabledViewVISIBLEViewGONE = View.GONE;
        }
        if (!viewModelEnabledGetValue) {
          viewModelEnabledViewGONEViewVISIBLE = View.VISIBLE;
        }
      } else {
        viewModelEnabledViewGONEViewVISIBLE = 0;
        viewModelEnabledViewVISIBLEViewGONE = 0;
      }
      if ((dirtyFlags & 0x124L) != 0) {
        LiveData viewModelReplayDetail;
        if (viewModel != null) {
          // read viewModel.replayDetail
          viewModelReplayDetail = viewModel.replayDetail;
        } else {
          viewModelReplayDetail = null;
        }
        // Slot 2 follows replayDetail; with no view model it is null, which drops the old
        // registration.
        updateLiveDataRegistration(2, viewModelReplayDetail);
        if (viewModelReplayDetail != null) {
          viewModelReplayDetailGetValue = (ReplayDetailBean) viewModelReplayDetail.getValue();
        } else {
          viewModelReplayDetailGetValue = null;
        }
      } else {
        viewModelReplayDetailGetValue = null;
      }
      if ((dirtyFlags & 0x130L) != 0) {
        LiveData viewModelOptions;
        if (viewModel != null) {
          // read viewModel.options
          viewModelOptions = viewModel.options;
        } else {
          viewModelOptions = null;
        }
        updateLiveDataRegistration(4, viewModelOptions);
        if (viewModelOptions != null) {
          viewModelOptionsGetValue = (List) viewModelOptions.getValue();
        } else {
          viewModelOptionsGetValue = null;
        }
      } else {
        viewModelOptionsGetValue = null;
      }
    } else {
      viewModelEnabledViewVISIBLEViewGONE = 0;
      viewModelEnabledViewGONEViewVISIBLE = 0;
      viewModelOptionsGetValue = null;
      viewModelReplayDetailGetValue = null;
    }

    // Runs on a new replayDetail, a new view model or a full rebind; a null bean is passed when
    // there is none.
    if ((dirtyFlags & 0x124L) != 0) {
      this.headerBinding.setBean(viewModelReplayDetailGetValue);
    }
    // The header root and the two texts are switched as opposite groups, so either the header or
    // the texts are shown, never both.
    if ((dirtyFlags & 0x122L) != 0) {
      this.headerBinding.getRoot().setVisibility(viewModelEnabledViewVISIBLEViewGONE);
      this.hintText.setVisibility(viewModelEnabledViewGONEViewVISIBLE);
      this.tipText.setVisibility(viewModelEnabledViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      // 0x180 = adapter (0x80) | full rebind (0x100); it runs before bindSubmitList, so a full
      // pass attaches the adapter before the option list is handed over.
      RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 16.0f, null, false, false);
    }
    if ((dirtyFlags & 0x130L) != 0) {
      RecyclerViewBindingAdapters.bindSubmitList(this.recyclerView, viewModelOptionsGetValue, 0);
    }
    if ((dirtyFlags & 0x100L) != 0) {
      // mCallback5 never changes, so it is attached only on a full rebind.
      this.submitButton.setOnClickListener(mCallback5);
    }
    executeBindingsOn(toolbarBinding);
    // The child bindings run after the header bean and visibilities are set here.
    executeBindingsOn(headerBinding);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reading the handler at click time lets a newly set handler take effect without a rebind;
    // with none set, the click does nothing.
    ReportActivity.ReportClickHandler clickHandler = mClickHandler;
    if (clickHandler != null) {
      ReportActivity activity = clickHandler.outer;
      // This is the selected option's position in options, with -1 meaning none, and it is
      // distinct from the view model's selectedIndex field sent below. selectedId must hold a
      // value here, because it is unboxed.
      int selectedIndex = ((ReportViewModel) activity.viewModel).selectedId.getValue().intValue();
      int noSubId = -1;
      if (selectedIndex == -1) {
        // With nothing chosen, a short toast is shown and no request is made.
        ToastUtils.showShort(activity.getResources().getString(2131952291));
      } else {
        String content = ((FragmentReportBinding) activity.binding).contentInput.getText().toString();
        // the "Others" reason requires a written description
        if (((ReportViewModel) activity.viewModel).options.getValue()
            .get(((ReportViewModel) activity.viewModel).selectedId.getValue().intValue()).name.equals("Others")) {
          // Blank input is rejected first, then input under 10 characters. The length counts the
          // untrimmed text, so "  ok      " (10 characters) passes both checks.
          if (StringUtils.isEmpty(content.trim())) {
            ToastUtils.showShort(activity.getResources().getString(2131951769));
            return;
          }
          if (content.length() < 10) {
            ToastUtils.showShort(activity.getResources().getString(2131951771));
            return;
          }
        }
        ReportViewModel reportViewModel = (ReportViewModel) activity.viewModel;
        // The dialog event is raised before the request, and ReportRefreshAction runs once the
        // request terminates, whether it succeeds or fails.
        reportViewModel.getUiChangeLiveData().getShowDialogEvent().call();
        RetrofitService instance = RetrofitService.getInstance();
        // enabled must hold a non-null Boolean here, since it is unboxed twice in the call below.
        LiveData enabled = reportViewModel.enabled;
        // When enabled is true, the comment id (selectedIndex) is sent with sub id -1; otherwise the book id with
        // the chapter id. The option's own index is sent, not its list position.
        instance.report(((Boolean) enabled.getValue()).booleanValue() ? reportViewModel.selectedIndex : reportViewModel.selectedOptionIndex,
            !((Boolean) enabled.getValue()).booleanValue() ? reportViewModel.selectedReplyIndex : noSubId,
            reportViewModel.options.getValue().get(reportViewModel.selectedId.getValue().intValue()).index, content)
            .doAfterTerminate(new ReportRefreshAction(reportViewModel))
            .subscribe(new ViewModelResultObserver2(reportViewModel, 3));
      }
    }
  }
  // dirty flags: 0x1 toolbarBinding, 0x2 viewModel.enabled, 0x4 viewModel.replayDetail,
  // 0x8 headerBinding, 0x10 viewModel.options, 0x20 viewModel, 0x40 clickHandler,
  // 0x80 adapter, 0x100 rebind all, 0x200-0x1000 branches of viewModel.enabled
  public long mDirtyFlags = 0xffffffffffffffffL;
}
