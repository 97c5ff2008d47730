package app.callbacks2

import com.melmelor.lereader.bean.BulkunlockBean
import com.melmelor.lereader.ui.dialog.BulkUnlockDialog
import com.melmelor.lereader.ui.fragment.DetailFragment

/**
 * Opens the batch-unlock dialog of the book detail page with the loaded price info, only while the
 * fragment has a context.
 */
class BulkUnlockDialogTask(val fragment: DetailFragment, val bean: BulkunlockBean?) : Runnable {
    override fun run() {
        if (fragment.context == null) return
        val dialog = BulkUnlockDialog()
        dialog.bulkBean = bean
        fragment.bulkUnlockDialog = dialog
        dialog.show(fragment.parentFragmentManager, "unlock")
    }
}
