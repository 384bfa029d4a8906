/*
 * Reflection helpers that create ViewBinding instances by calling the generated static inflate
 * method, plus helpers that start activities and register result launchers. inflateBindingInParent
 * and inflateBindingFromLayout find the binding class from the caller's direct generic superclass,
 * so they only work for classes that directly extend a generic base with a concrete binding type
 * at the expected position. The start helpers fill the Intent through setExtra first, then launch
 * it either plainly or through a launcher from registerActivityResult or
 * registerFragmentActivityResult, whose callback receives the result.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.belrinia.base.activity.CCBaseActivity
import com.belrinia.base.fragment.CCBaseFragment
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> ViewGroup.inflateBindingFor(clazz: Class<T>): T {
    // Boolean::class.java is the primitive boolean class, which matches the generated inflate
    // signature.
    val bindingMethod = clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean), attached to this group
    return bindingMethod.invoke(
        clazz.javaClass,
        LayoutInflater.from(context),
        this,
        true
    ) as T
}

@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Any.inflateBindingInParent(context: Context, parent: ViewGroup, isAttach: Boolean = false): T {
    val type = this::class.java
    // The binding class is the second type argument of the superclass
    val vbType = (type.genericSuperclass as ParameterizedType).actualTypeArguments[1]
    val vbClass = vbType as Class<*>
    val bindingMethod = vbClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    return bindingMethod.invoke(
        vbClass.javaClass,
        LayoutInflater.from(context),
        parent,
        isAttach
    ) as T
}

@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Any.inflateBindingFromLayout(layoutInflater: LayoutInflater): T {
    val type = this::class.java
    // The binding class is the first type argument of the superclass
    val vbType = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    val vbClass = vbType as Class<*>
    val bindingMethod = vbClass.getMethod(
        "inflate",
        LayoutInflater::class.java
    )
    return bindingMethod.invoke(vbClass.javaClass, layoutInflater) as T
}

fun <T, A : CCBaseActivity<*>> T.startActivity(
    clazz: Class<A>,
    launcher: ActivityResultLauncher<Intent>? = null,
    setExtra: ((intent: Intent) -> Unit)? = null,
) where T : CCBaseActivity<*> {
    val intent = Intent(this, clazz)
    // This runs before launching, so any extras it adds are already in the Intent.
    setExtra?.invoke(intent)
    // With no launcher, no result comes back; with one, the result goes to that launcher's
    // registered callback.
    if (launcher == null) {
        startActivity(intent)
    } else {
        launcher.launch(intent)
    }
}

fun <T, A : CCBaseActivity<*>> T.startActivityFromFragment(
    clazz: Class<A>,
    launcher: ActivityResultLauncher<Intent>? = null,
    setExtra: ((intent: Intent) -> Unit)? = null,
) where T : CCBaseFragment<*> {
    // requireContext throws if the fragment is not attached.
    val intent = Intent(requireContext(), clazz)
    setExtra?.invoke(intent)
    if (launcher == null) {
        startActivity(intent)
    } else {
        launcher.launch(intent)
    }
}


/**
 * AndroidX requires this registration before the activity reaches STARTED, so call it during
 * setup, not on demand.
 */
fun CCBaseActivity<*>.registerActivityResult(result: (result: ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        result.invoke(activityResult)
    }
}

fun CCBaseFragment<*>.registerFragmentActivityResult(
    result: (result: ActivityResult) -> Unit,
): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        result.invoke(activityResult)
    }
}
