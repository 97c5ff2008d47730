/*
 * Class description that can check ViewModel instances and report its names.
 */
package reflect

import androidx.lifecycle.ViewModel

interface ViewModelClass<T> : kotlin.reflect.KDeclarationContainer, Annotated {
    fun isInstanceOf(viewModel: ViewModel?): Boolean
    val simpleName: String?
    fun getQualifiedName(): String?
}
