/*
 * Models one category record as a Serializable data class, and turns its comma-separated
 * guidance_image into a list of guide image strings.
 */
package cn.com.elbelio.bean.res

import java.io.Serializable

data class CategoryBean(val created_at: String,
                        val created_by: String,
                        val data_type: String,
                        val guidance_description: String,
                        val guidance_image: String?,
                        val is_allow_release: Boolean,
                        val is_deleted: Boolean,
                        val is_release: Boolean,
                        val name: String,
                        val pk: String,
                        val sk: String,
                        val updated_at: String,
                        val updated_by: String,
                        val wifi_connection_description: String,
                        val wifi_connection_image: String,
                        val type: String,
                        val icon: String
) : Serializable {


    fun guideUrl(): List<String>? {
        // A null or empty guidance_image yields null, not an empty list.
        return if (guidance_image.isNullOrEmpty()) null
        else {
            // Splits on commas and drops empty pieces, so "a.png,,b.png," gives [a.png, b.png] and
            // "," gives an empty list.
            guidance_image.split(",").filter {
                it.isNotEmpty()
            }
        }
    }
}
