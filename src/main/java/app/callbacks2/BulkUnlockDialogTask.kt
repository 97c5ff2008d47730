package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.melmelor.lereader.bean.BulkunlockBean
import com.melmelor.lereader.ui.dialog.BulkUnlockDialog
import com.melmelor.lereader.ui.fragment.DetailFragment
import com.melmelor.lereader.wiget.read.BookConfig

/**
 * Opens the batch-unlock dialog of the book detail page with the loaded price info, only while the
 * fragment has a context.
 */
class BulkUnlockDialogTask(val fragment: DetailFragment, val bean: BulkunlockBean?) : Runnable {
    override fun run() {
        if (fragment.context == null) return
        val dialog = BulkUnlockDialog.newInstance(fragment.viewModel.bookId, fragment.unlockChapterId, bean)
        dialog.pageStyle = MutableLiveData(BookConfig.getInstance().pageStyle)
        fragment.bulkUnlockDialog = dialog
        dialog.show(fragment.parentFragmentManager, "unlock")
    }
}
