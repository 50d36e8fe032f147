/*
 * Shows GalleryModel items as an image grid: BaseAdapter asks createViewHolder to wrap each row
 * view in a GalleryViewHolder, whose hold loads the item's uri into its ImageView through Glide,
 * while getLayoutManager supplies the grid that sizes each cell.
 */
package com.welrovik.instagrids.ui.adapters

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.welrovik.basecomponents.adapters.BaseAdapter
import com.welrovik.instagrids.R
import com.welrovik.instagrids.models.GalleryModel

class MainAdapter(layoutID: Int, context: Context) : BaseAdapter<GalleryModel>(layoutID, context) {
    override fun createViewHolder(v: View): BaseAdapter<GalleryModel>.BaseRecycleViewHolder<GalleryModel> {
        return GalleryViewHolder(v)
    }

    private inner class GalleryViewHolder(itemView: View) : BaseAdapter<GalleryModel>.BaseRecycleViewHolder<GalleryModel>(itemView) {
        /**
         * Looked up once when the holder is built, so each rebind during scrolling reuses the same
         * ImageView.
         */
        private val image: ImageView = itemView.findViewById<View>(R.id.image) as ImageView

        override fun hold(item: GalleryModel, position: Int) {
            // The placeholder colour shows until the image loads, and RGB_565 decodes at two bytes
            // per pixel without alpha.
            Glide.with(this@MainAdapter.context)
                    .load(item.uri)
                    .apply(RequestOptions()
                            .placeholder(R.color.colorPrimary)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .encodeQuality(50))
                    .into(image)
        }
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        val gridLayoutManager = GridLayoutManager(context, 8, GridLayoutManager.VERTICAL, false)
        // The first two items take half a row each, the rest a quarter
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Sizes are spans out of 8: positions 0 and 1 take 4, and from position 2 on each
                // takes 2, so four fill a row.
                return if (position < 2) 4 else 2
            }
        }
        return gridLayoutManager
    }
}
