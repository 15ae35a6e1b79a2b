/*
 * Creates view models for a ViewModelProvider. A subclass of AndroidViewModel is built by
 * reflection through a public constructor that takes exactly one Application. Any other class is
 * passed to an initializer, which by default calls the class's no-arg constructor.
 */
package com.common.frame.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds view models: an [AndroidViewModel] gets the application, any other class goes to [initializer]. */
class AndroidViewModelFactory(
    private val application: Application,
    private val initializer: (Class<out ViewModel>) -> ViewModel
) : ViewModelProvider.Factory {
    /**
     * The result of the initializer is cast to the requested class, so an initializer that returns
     * another type throws ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (AndroidViewModel::class.java.isAssignableFrom(modelClass))
            modelClass.getConstructor(Application::class.java).newInstance(application)
        else modelClass.cast(initializer(modelClass))!!
}

/** The initializer for the view models of [owner]: each through its no-arg constructor. */
@Suppress("UNUSED_PARAMETER")
fun viewModelInitializer(owner: Any): (Class<out ViewModel>) -> ViewModel =
    { it.getDeclaredConstructor().newInstance() }
