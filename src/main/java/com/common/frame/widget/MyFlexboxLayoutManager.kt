/*
 * A FlexboxLayoutManager subclass that adds nothing, built from a context.
 */
package com.common.frame.widget

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

class MyFlexboxLayoutManager(context: Context?) : FlexboxLayoutManager(context)
