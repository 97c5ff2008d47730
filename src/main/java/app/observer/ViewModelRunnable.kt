/*
 * Clears a loading flag on a view model when run. Method 0 posts false to
 * AdUnlockHistoryViewModel.loading. Any other number treats the model as TagViewModel.
 */
package app.observer

import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.model.AdUnlockHistoryViewModel
import com.melmelor.lereader.model.TagViewModel

class ViewModelRunnable(val viewModel: BaseViewModel, val method : Int) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        when (method) {
            0 -> {
                val model = viewModel as AdUnlockHistoryViewModel
                model.loading.postValue(false)
            }
            else -> {
                val model = viewModel as TagViewModel
                // Posts true only when the current page value is 1. Page 2, or a null page, posts
                // false.
                model.loadingLiveData.postValue(model.pageLiveData.value == 1)
            }
        }
    }
}
