/*
 * Turns a Uri into a File. A file-scheme Uri maps straight to its path. A content Uri is queried
 * for the DATA and DISPLAY_NAME columns; when a display name exists, the stream is copied into
 * externalCacheDir under that name, and otherwise the DATA path is used. A null Uri, a missing
 * scheme or any other scheme gives null.
 */
package cn.com.privemex.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 文件常用操作工具类
 */
object NewFileUtil {

    fun getFileFromUri(uri: Uri?, context: Context?): File? {
        return uri?.let {
            it.scheme?.let { it1 ->
                when (it1) {

                    ContentResolver.SCHEME_FILE -> File(it.path)

                    ContentResolver.SCHEME_CONTENT -> getFileFromContentUri(it, context)

                    else -> null
                }
            }
        }
    }

    private fun getFileFromContentUri(contentUri: Uri?, context: Context?): File? {
        if (contentUri == null || context == null) {
            return null
        }
        val filePath: String?
        var fileName: String? = null
        val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME)
        val contentResolver: ContentResolver = context.contentResolver
        // A null projection returns all columns, and a null cursor makes the result null.
        val cursor = contentResolver.query(contentUri, null, null, null, null) ?: return null
        cursor.moveToFirst()
        // On an empty cursor, or when a column is missing (index -1), getString throws here and is
        // caught, leaving the value null.
        filePath = try {
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            cursor.getString(columnIndex)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        try {
            val columnIndex2 = cursor.getColumnIndex(filePathColumn[1])
            fileName = cursor.getString(columnIndex2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cursor.close()

        // A display name takes priority, so a copy is made even when a DATA path is also present.
        // The DATA path is used only when there is no name.
        return if (fileName.isNullOrEmpty()) {
            if (filePath.isNullOrEmpty()) null else File(filePath)
        } else getFileFromInputStreamUri(context, contentUri, fileName)
    }

    private fun getFileFromInputStreamUri(context: Context?, uri: Uri, fileName: String?): File? {
        var file: File? = null
        // A Uri with no authority returns null without opening any stream.
        if (uri.authority == null) {
            return file
        }
        var inputStream: InputStream? = null
        try {
            inputStream = context?.contentResolver?.openInputStream(uri)
            file =
                createTemporalFileFrom(
                    context,
                    inputStream,
                    fileName
                )
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return file
    }

    private fun createTemporalFileFrom(
        context: Context?,
        inputStream: InputStream?, fileName: String?
    ): File? {

        if (inputStream == null) {
            return null
        }
        // File(it).name keeps only the last path segment, so "../x/report.pdf" becomes
        // "report.pdf". Empty, "." or ".." names are rejected, so the copy is a plain file named
        // directly in externalCacheDir.
        val name = fileName?.let { File(it).name }
        if (name.isNullOrEmpty() || name == "." || name == "..") {
            return null
        }
        val buffer = ByteArray(8 * 1024)
        val targetFile = File(
            context?.externalCacheDir,
            name
        )
        // An older copy with the same name is replaced.
        if (targetFile.exists()) {
            targetFile.delete()
        }
        val outputStream = FileOutputStream(targetFile)

        try {
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            var read = inputStream.read(buffer)
            while (read != -1) {
                outputStream.write(buffer, 0, read)
                read = inputStream.read(buffer)
            }
            outputStream.flush()
        } finally {
            try {
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return targetFile
    }

    /**
     * A missing file reports 0.
     */
    fun getFileSize(path:String):Long{
        val file = File(path)
        if (file.exists()){
            return file.length()
        }
        return 0
    }
}
