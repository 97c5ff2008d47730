package callbacks

import com.melmelor.lereader.databinding.ActivityReadBinding
import com.melmelor.lereader.model.ReadViewModel
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.ui.popupwindow.WheelPopup

/**
 * Page chosen in the reader's index page wheel: the index jumps to that page of 100 chapters and
 * the page label follows.
 */
class CallbackDispatcher(val activity: ReadActivity, val kind: Int) : WheelPopup.WheelSelectionListener {
    override fun onSelected(value: Int) {
        val viewModel = activity.viewModel as ReadViewModel
        viewModel.pageIndex = value
        viewModel.loadBookIndex(value, 0, false)
        (activity.binding as ActivityReadBinding).viewPageBar.text = "$value/${viewModel.currentPage}"
    }
}
