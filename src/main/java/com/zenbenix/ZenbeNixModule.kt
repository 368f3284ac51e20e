/*
 * Tells JavaScript whether a package is installed on the device by resolving a promise with true
 * or false. It never rejects: an unknown name makes the package manager throw
 * NameNotFoundException, which becomes false.
 */
package com.zenbenix

import android.content.Context
import android.content.pm.PackageManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class ZenbeNixModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    private val ctx: Context = reactContext.applicationContext

    override fun getName() = NAME

    @ReactMethod
    fun isPackageInstalled(packageName: String, promise: Promise) {
        try {
            val pm = ctx.packageManager
            // The returned info is ignored, because only whether the lookup throws decides the
            // answer.
            pm.getPackageInfo(packageName, 0)
            promise.resolve(true)
        } catch (e: PackageManager.NameNotFoundException) {
            promise.resolve(false)
        }
    }

    companion object {
        const val NAME = "ZenbeNix"
    }
}
