package app.observer

import com.melmelor.lereader.model.MainViewModel

class MainRunAction(val viewModel: MainViewModel) : X3.a_2 {
    override fun run() {
        // Fires the dismiss-dialog event on the main view model.
        viewModel.getUiChangeLiveData().getDismissDialogEvent().call()
    }
}
