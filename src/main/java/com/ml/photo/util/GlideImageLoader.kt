package com.ml.photo.util

import album.ImageLoader
import android.widget.ImageView
import com.bumptech.glide.Glide

/** The album's image loader, drawing picked files through Glide. */
class GlideImageLoader private constructor() : ImageLoader {
    override fun loadImage(view: ImageView, path: String) {
        Glide.with(view).load(path).into(view)
    }

    companion object {
        private val instance = GlideImageLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
