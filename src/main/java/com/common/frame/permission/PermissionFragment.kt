/*
 * Turns a permission request into a callback: newInstance puts the permissions in the arguments
 * and the callback in a field, onCreate launches the system dialog, and onPermissionResult reports
 * the answer and removes the fragment.
 */
package com.common.frame.permission

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Asks for the permissions in its arguments once, reports all-granted or not, then removes itself. */
class PermissionFragment : Fragment() {
    private var callback: ((Boolean) -> Unit)? = null

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(this, it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = arguments?.getStringArray(KEY)
        // A fragment the system recreates keeps its arguments but not the callback, so it removes
        // itself without asking.
        if (callback == null || permissions == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            launcher.launch(permissions)
        }
    }

    companion object {
        const val TAG = "PermissionFragment"
        private const val KEY = "permissions"

        fun newInstance(permissions: Array<String>, callback: (Boolean) -> Unit) = PermissionFragment().apply {
            arguments = Bundle().apply { putStringArray(KEY, permissions) }
            this.callback = callback
        }

        @JvmStatic
        fun onPermissionResult(fragment: PermissionFragment, result: Map<String, Boolean>) {
            // An empty result counts as refused, and one denied permission makes the whole answer
            // false.
            fragment.callback?.invoke(result.isNotEmpty() && result.values.all { it })
            fragment.callback = null
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
