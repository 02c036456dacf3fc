/*
 * Most methods here wrap one Android platform call: getting a dialog's back-invoked dispatcher,
 * casting an untyped object to a framework callback or listener type, setting a configuration's
 * color mode, or constructing a blend-mode color filter or a notification channel. The object
 * holds no state, so its methods are independent and can be called in any order.
 */
package androidx.activity

import android.app.NotificationChannel
import android.content.res.Configuration
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.view.WindowInsetsAnimationControlListener
import android.view.autofill.AutofillManager.AutofillCallback
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object `ComponentDialog$$ExternalSyntheticApiModelOutline0` {
      @JvmStatic
      fun m() {
      }

      @JvmStatic
      fun m(dialog: ComponentDialog): OnBackInvokedDispatcher {
            return dialog.getOnBackInvokedDispatcher()
      }

      @JvmStatic
      fun m_3(callback: Any): OnBackInvokedCallback {
            // Uses a hard cast, so an object that is not an OnBackInvokedCallback throws
            // ClassCastException rather than yielding null; the two casts below behave the same
            // way.
            return (callback as OnBackInvokedCallback)
      }

      @JvmStatic
      fun m_2(callback: Any): AutofillCallback {
            return (callback as AutofillCallback)
      }

      @JvmStatic
      fun m(listener: Any): WindowInsetsAnimationControlListener {
            return (listener as WindowInsetsAnimationControlListener)
      }

      @JvmStatic
      fun m(configuration: Configuration, colorMode: Int) {
            configuration.colorMode = colorMode
      }

      @JvmStatic
      fun m(color: Int, mode: BlendMode): BlendModeColorFilter {
            return BlendModeColorFilter(color, mode)
      }

      @JvmStatic
      fun m(id: String, name: CharSequence, importance: Int): NotificationChannel {
            return NotificationChannel(id, name, importance)
      }
}
