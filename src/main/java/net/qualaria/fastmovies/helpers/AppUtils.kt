/*
 * Stateless helpers for rounded decimal division and whole percentages, file URIs, launching the
 * package installer and checking connectivity. installApk builds its URI through getFileUri and
 * grants the installer read access to it.
 */
package net.qualaria.fastmovies.helpers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import java.math.BigDecimal

object AppUtils {
    /**
     * Both doubles go through toString, so BigDecimal gets their short decimal form (0.1, not its
     * long binary expansion). The quotient is rounded half-up to scale places; for example, 2.0,
     * 3.0 and scale 2 give 0.67. A zero divisor throws ArithmeticException.
     */
    fun divideScaled(dividend: Double, divisor: Double, scale: Int): Double {
        require(scale >= 0) { " the scale must be a positive integer or zero" }
        val firstVal = BigDecimal(dividend.toString())
        val secondVal = BigDecimal(divisor.toString())
        return firstVal.divide(secondVal, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * The ratio is rounded to two places before scaling, so 2.0 of 3.0 gives 0.67 and then 67.
     */
    fun percentOf(part: Double, whole: Double): Int {
        return divideScaled(part, whole, 2).times(100).toInt()
    }

    // On Nougat and later the file is shared through the app's FileProvider;
    // older versions use a plain file URI.
    fun getFileUri(context: Context, file: File): Uri {
        val fileUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest as
            // packageName.fileprovider. A file outside its configured paths makes getUriForFile
            // throw.
            fileUri = FileProvider.getUriForFile(
                context.applicationContext,
                "${context.packageName}.fileprovider",
                file
            )
        } else {
            fileUri = Uri.fromFile(file)
        }

        return fileUri
    }

    // Opens the package installer for the given APK file.
    fun installApk(context: Context, file: File){
        val install = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets a non-activity context start the installer. The read grant lets the
        // installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val apkUri: Uri = getFileUri(context, file)
        install.setDataAndType(apkUri, "application/vnd.android.package-archive")
        context.startActivity(install)
    }
    fun isNetworkConnected(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no active network, which yields false.
        val networkInfo = connMgr.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
