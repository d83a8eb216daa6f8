/*
 * Inflates ViewBinding classes by calling their static inflate method: through a passed lambda, by
 * reflection on a reified type, or by reflection on the generic type arguments found in the
 * receiver's superclass chain. For the reflective forms, the method is looked up with getMethod
 * and matching parameter types. A ViewDataBinding made for a ComponentActivity or Fragment also
 * gets its lifecycleOwner set.
 */
package com.app.common.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Gathers the generic superclass of this class and of each ancestor, nearest first, keeping only
 * parameterized ones; for MyActivity : BaseActivity<ActivityMainBinding>, the first entry is
 * BaseActivity<ActivityMainBinding>.
 */
private fun Any.getAllParameterizedType(): List<ParameterizedType> {
    val types = mutableListOf<ParameterizedType>()
    var currentClass: Class<*>? = this::class.java.superclass
    var genericSuperclass: Type? = this::class.java.genericSuperclass
    while (currentClass != null) {
        if (genericSuperclass is ParameterizedType) {
            types += genericSuperclass
        }
        genericSuperclass = currentClass.genericSuperclass
        currentClass = currentClass.superclass
    }
    return types
}

/**
 * No reflection, and the view is never attached to parent.
 */
fun <VB : ViewBinding> viewBinding(
    parent: ViewGroup,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
): VB {
    val inflater = LayoutInflater.from(parent.context)
    return inflate(inflater, parent, false)
}

inline fun <reified VB : ViewBinding> View.viewBinding(
    parent: ViewGroup,
    attachToParent: Boolean = true
) = lazy {
    val root = if (attachToParent) parent else null
    val inflater = LayoutInflater.from(parent.context)
    try {
        // Bindings without the three-argument inflate fall through to the two-argument form in the
        // catch.
        return@lazy VB::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
            .invoke(null, inflater, root, attachToParent) as VB
    } catch (e: NoSuchMethodException) {
        return@lazy VB::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java
        )
            .invoke(null, inflater, root) as VB
    }

}

/**
 * Tries every type argument in order and returns the first that f inflates; a ParameterizedType
 * argument fails the cast and a class with no matching inflate throws NoSuchMethodException, so
 * with BasePage<UserViewModel, ActivityMainBinding> the second argument is used.
 */
private inline fun <VB : ViewBinding, T : Any> T.withGenericBindingClass(f: (Class<VB>) -> VB): VB {
    getAllParameterizedType().forEach {
        it.actualTypeArguments.forEach { type ->
            try {
                return f(type as Class<VB>)
            } catch (e: NoSuchMethodException) {
            } catch (e: ClassCastException) {
            }
        }
    }
    // Reached only when no type argument in the whole chain could be inflated.
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}


/**
 * Uses the one-argument inflate, so the root view is not given a parent.
 */
fun <VB : ViewBinding> Any.viewBinding(layoutInflater: LayoutInflater): VB {
    return withGenericBindingClass<VB, Any> { clazz ->
        clazz.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as VB
    }.also {
        when {
            this is ComponentActivity && it is ViewDataBinding -> {
                it.lifecycleOwner = this
            }
        }
    }
}

fun <VB : ViewBinding> Any.viewBinding(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    attachToParent: Boolean
): VB {
    return withGenericBindingClass<VB, Any> { clazz ->
        clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, layoutInflater, group, attachToParent) as VB
    }.also {
        when {
            this is Fragment && it is ViewDataBinding -> {
                // The view lifecycle ties data binding observers to the fragment's view rather
                // than to the fragment itself.
                it.lifecycleOwner = this.viewLifecycleOwner
            }
        }
    }
}

fun <VB : ViewBinding> Any.viewBinding(parent: ViewGroup): VB {
    val inflater = LayoutInflater.from(parent.context)
    // Passes false so the parent only provides layout params and the caller attaches the view.
    return viewBinding(inflater, parent, false)
}
