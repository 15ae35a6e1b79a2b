/*
 * An empty view model that gives NoteActivity its own type with no extra state.
 */
package com.ml.photo.ui.file.note

import com.common.frame.base.BaseViewModel

class NoteViewModel : BaseViewModel() {

}
