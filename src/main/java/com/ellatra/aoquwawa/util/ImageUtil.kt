/*
 * Loads, rounds, rotates and compresses bitmaps taken from content URIs. In compressImageFile,
 * decodeFile reads the image bounds and then decodes a copy downsampled by calculateInSampleSize.
 * getRightRotationBitmap then turns that copy upright from its EXIF orientation and recycles the
 * unrotated one. The result is written to a fixed file under filesDir/Images, and getBitmapFromUri
 * supplies both decode passes through a read-only file descriptor.
 */
package com.ellatra.aoquwawa.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.exifinterface.media.ExifInterface
import timber.log.Timber
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

@JvmOverloads
fun Bitmap.toRoundedCorners(
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f
): Bitmap? {
    // ARGB_8888 keeps an alpha channel, so the area outside the clip path stays transparent in the
    // output.
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
    // addRoundRect takes an x and y radius for each corner in the order top-left, top-right,
    // bottom-right, bottom-left, so each value is repeated to give circular corners.
    val radii = floatArrayOf(
        topLeftRadius, topLeftRadius,
        topRightRadius, topRightRadius,
        bottomRightRadius, bottomRightRadius,
        bottomLeftRadius, bottomLeftRadius
    )
    val path = Path().apply {
        addRoundRect(rect, radii, Path.Direction.CCW)
    }
    canvas.clipPath(path)
    canvas.drawBitmap(this, 0f, 0f, null)

    return output
}

fun getOrientation(photoFilePath: String?): Int {
    var degree = 0

    try {
        // A null path makes the !! throw, and the catch then returns 0, as it does for unreadable
        // files; flips, transposes and any other tag also give 0.
        val exif = ExifInterface(photoFilePath!!)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return degree
}

private fun getRightRotationBitmap(context: Context, imageUri: Uri, mBitmap: Bitmap?): Bitmap? {
    var bitmap = mBitmap
    var rotateType = 0
    try {
        val inputStream = context.contentResolver.openInputStream(imageUri)
        // use closes the stream when the block returns, so the EXIF data is read inside it; before
        // API 24 the file path resolved by PathUtils is read instead.
        val exifInterface = inputStream.use {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    ExifInterface(inputStream!!)
                }
                else -> {
                    val imagePath = PathUtils.getPath(context, imageUri)
                    ExifInterface(imagePath)
                }
            }
        }
        val attr = exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        rotateType = when (attr) {
            ExifInterface.ORIENTATION_NORMAL -> 0
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        if (rotateType != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotateType.toFloat())
            val tmp = Bitmap.createBitmap(
                bitmap!!,
                0, 0, bitmap.width, bitmap.height, matrix, true
            )
            // createBitmap may hand back the source itself, so the source is recycled only when a
            // new bitmap came back.
            if (bitmap != tmp) {
                recycling(bitmap)
            }
            bitmap = tmp
        }
    } catch (e: Exception) {
    }
    // On any exception the input bitmap is returned unrotated, and a null input stays null.
    return bitmap
}

private fun recycling(b: Bitmap?) {
    if (b == null)
        return
    try {
        b.recycle()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Throws(IOException::class)
private fun decodeFile(context: Context, uri: Uri, dstWidth: Int, dstHeight: Int): Bitmap? {
    val options = BitmapFactory.Options()
    // The first pass only fills outWidth and outHeight, without allocating pixels; the second pass
    // decodes with the sample size computed from them.
    options.inJustDecodeBounds = true
    context.getBitmapFromUri(uri, options)
    options.inJustDecodeBounds = false
    options.inSampleSize = calculateInSampleSize(options, dstWidth, dstHeight)
    return context.getBitmapFromUri(uri, options)
}

private fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int, reqHeight: Int
): Int {
    // Raw height and width of image
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1
    var halfHeight: Int
    var halfWidth: Int
    // Example: a 4000x3000 image with a 1000x750 request gives halves 2000 and 1500. The loop
    // passes at 1 and 2 and stops at 4 because 375 < 750, so 4 is returned and the image decodes
    // to 1000x750. An image already inside the request keeps 1.
    if (height > reqHeight || width > reqWidth) {
        halfHeight = height / 2
        halfWidth = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= reqHeight
            && halfWidth / inSampleSize >= reqWidth
        ) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

@JvmOverloads
fun Activity.compressImageFile(
    uri: Uri,
    reqWidth: Int,
    reqHeight: Int,
    compressFormat: Bitmap.CompressFormat,
    quality: Int,
    shouldOverride: Boolean = false,
    path: String? = null
): File {
    try {
        var scaledBitmap = decodeFile(this, uri, reqWidth, reqHeight)
        scaledBitmap = getRightRotationBitmap(this, uri, scaledBitmap)
        val cpressPath = "${filesDir}/Images"
        val dir = File(cpressPath)
        if (!dir.exists()) {
            dir.mkdir()
        }
        // The name is fixed per format, for example IMG_COMPRESS_TEMP.jpeg for JPEG, so each call
        // overwrites the previous result in that format.
        val fileName =
            "IMG_COMPRESS_TEMP.${compressFormat.name.lowercase(Locale.ROOT)}"
        val file = File(dir.absolutePath, fileName)
        if (!file.exists()) {
            file.delete()
        }
        // Write errors are only logged, so the returned file may be empty or may still hold an
        // earlier result.
        try {
            FileOutputStream(file).use { out ->
                scaledBitmap?.compress(compressFormat, quality, out)
                out.flush()
            }
        } catch (e: FileNotFoundException) {
            Timber.e(e)
        } catch (e: Exception) {
            Timber.e(e)
        }
        // The copy needs shouldOverride, a non-empty path and a non-empty written file, and it
        // replaces any file already at path.
        if (file.exists() && file.length() > 0 && shouldOverride && !path.isNullOrEmpty()) {
            file.copyTo(File(path), true)
        }
        scaledBitmap?.recycle()
        return file
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        // Any other failure, from decoding to directory setup, is logged and rethrown as a
        // NullPointerException that names the URI.
        throw NullPointerException("Can't compress this uri: $uri")
    }
}

@Throws(IOException::class)
fun Context.getBitmapFromUri(uri: Uri, options: BitmapFactory.Options? = null): Bitmap? {
    val parcelFileDescriptor: ParcelFileDescriptor? =
        this.contentResolver.openFileDescriptor(uri, "r")
    val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
    val pic: Bitmap? = if (options != null) {
        BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
    } else {
        BitmapFactory.decodeFileDescriptor(fileDescriptor)
    }
    // When inJustDecodeBounds is set, the decode returns null but still fills the bounds in
    // options.
    parcelFileDescriptor?.close()
    return pic
}
