/*
 * RxJava Action that fires the view model's UI dismiss event each time it runs.
 */
package app.observer

import com.melmelor.lereader.model.MainViewModel

class MainRunAction(val viewModel: MainViewModel) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        viewModel.getUiChangeLiveData().getDismissEvent().call()
    }
}
