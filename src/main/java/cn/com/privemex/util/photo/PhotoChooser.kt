/*
 * Lets a BaseActivity take a camera photo or pick an image (or an image or video) from the
 * gallery, optionally cropping a camera shot to a square, and passes the resulting string to
 * onResult. Before any launch, setListener installs a result listener on the activity. A
 * permission is then requested through RxPermissions, and only when it is granted does the system
 * activity start, using one of four request codes. The listener routes each result by request code
 * to crop or to onResult. photoURI and outputUri are shared state: they are written just before an
 * activity starts and read when its result comes back.
 */
package cn.com.privemex.util.photo

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import cn.com.privemex.R
import cn.com.privemex.dialog.DialogFunction
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * needClip only affects camera shots, because album results are never cropped. openAlbumAndVideo
 * decides which picker the second dialog item opens.
 */
class PhotoChooser(private val needClip: Boolean, private val showTitle: Boolean = true, private val openAlbumAndVideo: Boolean = false, private val onResult: (String) -> Unit) {

    //拍照
    private val CAMERA_REQUEST_CODE = 257
    //相册
    private val ALBUM_REQUEST_CODE = 258
    //剪裁动作
    private val CROP_IMAGE = 259
    //相册(图片和视频)
    private val ALBUM_REQUEST_VIDEO_CODE = 260
    //图片
    private val IMAGE_TYPE = "image/*"
    //视频类型
    private val IMAGE_VIDEO_TYPE = "*/*"
    //权限请求
    private var disposable: Disposable? = null

    /**
     * 拍照后的路径
     */
    private var currentPhotoPath: String? = null
    // 图片File Uri 地址
    var photoURI: Uri? = null
    //剪裁地址
    var outputUri: Uri? = null


    companion object {
        /**
         * The authority passed to FileProvider.getUriForFile. It must match a provider declared
         * for the app, or getUriForFile throws IllegalArgumentException.
         */
        const val FILE_PROVIDER_PATH = "com.example.app.fileProvider"
    }

    /**
     * Item 0 opens the camera and item 1 opens the album. The listener is set on each click, so it
     * is in place before the chosen activity can return.
     */
    @SuppressLint("CheckResult")
    fun show(baseActivity: BaseActivity) {
        val title = SysUtil.getString(R.string.changed_head)
        val s = listOf(SysUtil.getString(R.string.photo_camera), SysUtil.getString(R.string.photo_alum))
        DialogFunction(showTitle, title, s) { i, _ ->
            setListener(baseActivity)
            when (i) {
                0 -> {
                    openCamera(baseActivity)
                }
                1 -> {
                    openAlbum(openAlbumAndVideo, baseActivity)
                }
            }

        }.show(baseActivity.supportFragmentManager,
                "showPhotoDialog")
    }


    /**
     * Skips the dialog and always opens the combined image/video picker, whatever the constructor
     * flag says.
     */
    fun openAlbumAndVideo(baseActivity: BaseActivity) {
        setListener(baseActivity)
        openAlbum(true, baseActivity)
    }

    private fun setListener(baseActivity: BaseActivity) {
        baseActivity.setOnResultListener(object : IOnResultListener {
            override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
                when (requestCode) {
                    // Camera success relies on photoURI having been assigned in takePhoto before
                    // the camera started. Without clipping, the FileProvider URI string is
                    // reported as is.
                    CAMERA_REQUEST_CODE -> {
                        if (resultCode == RESULT_OK) {
                            if (needClip) {
                                cropImageUri(baseActivity, photoURI!!)
                            } else {
                                onResult(photoURI!!.toString())
                            }
                        } else {
                            dispose()
                        }
                    }
                    ALBUM_REQUEST_CODE -> {
                        if (resultCode == RESULT_OK) {
                            // A null data intent ends silently: onResult is not called and the
                            // subscription is not disposed.
                            data ?: return
                            onResult(data.data.toPath())
                        } else {
                            dispose()
                        }
                    }

                    ALBUM_REQUEST_VIDEO_CODE -> {
                        if (resultCode == RESULT_OK) {
                            data ?: return
                            onResult(data.data.toPath())
                        } else {
                            dispose()
                        }
                    }
                    CROP_IMAGE -> {
                        // Reported only on RESULT_OK. outputUri was set in cropImageUri before the
                        // crop activity started.
                        if (resultCode == RESULT_OK) {
                            onResult(outputUri.toPath()!!)
                        } else {
                            dispose()
                        }
                    }
                }

            }
        })
    }

    private fun dispose() {
        disposable?.dispose()
        disposable = null
    }

    private fun openCamera(baseActivity: BaseActivity) {
        // The permission callback is observed on the main thread, so takePhoto starts the camera
        // from there. Whether permission is granted or denied, the subscription is disposed right
        // away; a denial simply launches nothing.
        disposable = RxPermissions(baseActivity)
                .request(Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        takePhoto(baseActivity)
                    }
                    dispose()
                }
    }

    private fun openAlbum(videoAndImage: Boolean, baseActivity: BaseActivity) {
        // Unlike openCamera, no schedulers are set here, so the callback runs wherever the
        // permission result is emitted.
        disposable = RxPermissions(baseActivity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        if (videoAndImage) {
                            choosePhotoAndVideo(baseActivity)
                        } else {
                            choosePhoto(baseActivity)

                        }
                    }
                    dispose()
                }
    }

    /**
     * If no camera app resolves, or the file cannot be created, nothing is launched and no result
     * ever reaches the listener. The camera writes the full image to the file behind photoURI
     * through EXTRA_OUTPUT.
     */
    private fun takePhoto(baseActivity: BaseActivity) {
        //        开启相机
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(baseActivity.packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile(baseActivity)
            } catch (ex: IOException) {
                // Error occurred while creating the File

                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                photoURI = FileProvider.getUriForFile(
                        baseActivity,
                        FILE_PROVIDER_PATH,
                        it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                baseActivity.startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
            }
        }
    }

    /*
    * 打开系统相册
    */
    private fun choosePhoto(baseActivity: BaseActivity) {
        try {
            val intent = Intent(Intent.ACTION_PICK, null)
            // Limits the picker to images in the external media store. Launch failures are caught
            // and a toast is shown instead.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE)
            baseActivity.startActivityForResult(intent, ALBUM_REQUEST_CODE)
        } catch (e: Exception) {
            ToastPet.showShort("")
        }
    }

    /*
    * 打开系统相册
    */
    private fun choosePhotoAndVideo(baseActivity: BaseActivity) {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT, null)
            // ACTION_GET_CONTENT accepts any type, and EXTRA_MIME_TYPES then narrows the choice to
            // images and videos.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_VIDEO_TYPE)
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(IMAGE_TYPE, "video/*"))
            baseActivity.startActivityForResult(intent, ALBUM_REQUEST_VIDEO_CODE)
        } catch (e: Exception) {
            ToastPet.showShort("")
        }
    }

    @Throws(IOException::class)
    fun cropImageUri(baseActivity: BaseActivity, oriUri: Uri) {
        val intent = Intent("com.android.camera.action.CROP")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Read access is always granted on the intent's URIs. On API 24 and above, write access is
        // added so the crop app can write to the content URI.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.setDataAndType(oriUri, "image/*")
        intent.putExtra("crop", "true")
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        //// outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 200)
        intent.putExtra("outputY", 200)
        intent.putExtra("scale", true)
        //创建文件将图片以文件的形式保存到指定文件夹
        val cropFile = createImageFile(baseActivity)
        outputUri = Uri.fromFile(cropFile)
        val cropTarget = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(baseActivity, FILE_PROVIDER_PATH, cropFile).also {
                // Putting the content URI in clipData makes the grant flags above apply to the
                // output target as well as the input.
                intent.clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, it)
            }
        } else {
            outputUri
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropTarget)
        intent.putExtra("return-data", true)

        // createImageFile can throw IOException here; it is declared, not caught.
        baseActivity.startActivityForResult(intent, CROP_IMAGE)
    }

    @Throws(IOException::class)
    private fun createImageFile(baseActivity: BaseActivity): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // If getExternalFilesDir returns null, createTempFile falls back to the default temp
        // directory. createTempFile adds its own characters between prefix and suffix, so two
        // calls within the same second still produce different files.
        val storageDir: File? = baseActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir               /* directory */
        ).apply {
            // Save a file: path for use with ACTION_VIEW intents
            currentPhotoPath = absolutePath
        }
    }

}
