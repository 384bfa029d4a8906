package mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A ViewModel whose scope runs on the main thread and is cancelled when the model is cleared. */
open class ScopeViewModel : ViewModel() {
    val scope: CoroutineScope get() = viewModelScope
}
