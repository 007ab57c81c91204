/*
 * Turns a channel's method call into its answer: a string resource found by name, optionally in
 * another locale, or a map of the activities that can act on plain text; any other method name
 * gets result.c().
 */
package io.sentry

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import java.util.Locale

/**
 * Answers the method calls of the Flutter system channels that its owner registered it on: mode 17
 * for "flutter/localization" (the owner's p is a Context), mode 20 for "flutter/processtext" (the
 * owner's o is a PackageManager).
 */
class h1_2(@JvmField val n: Int, @JvmField val o: Any?) : t3.MethodCallHandler {
    override fun onMethodCall(call: t3.MethodCall, result: t3.MethodResult) {
        val owner = o as k1_2
        when (call.a) {
            "Localization.getStringResource" -> {
                var context = owner.p as Context
                val locale = call.a("locale") as String?
                if (locale != null) {
                    // The configuration is copied, so only the derived context sees the new locale
                    // and the owner's resources keep theirs.
                    val configuration = Configuration(context.resources.configuration)
                    configuration.setLocale(Locale.forLanguageTag(locale))
                    context = context.createConfigurationContext(configuration)
                }
                // getIdentifier gives 0 for an unknown name, which is answered as a null success
                // rather than an error.
                val id = context.resources.getIdentifier(call.a("key") as String, "string", context.packageName)
                result.a(if (id == 0) null else context.getString(id))
            }
            "ProcessText.queryTextActions" -> {
                val packageManager = owner.o as PackageManager
                val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                val actions = HashMap<String, String>()
                for (info in packageManager.queryIntentActivities(intent, 0)) {
                    // Keyed by activity class name, so two matches with the same name keep only
                    // the later label.
                    actions[info.activityInfo.name] = info.loadLabel(packageManager).toString()
                }
                result.a(actions)
            }
            else -> result.c()
        }
    }
}
