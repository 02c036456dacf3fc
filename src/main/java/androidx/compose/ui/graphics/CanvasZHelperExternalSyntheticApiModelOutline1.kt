/*
 * Wraps platform constructors for a named RenderNode and for an RGB ColorSpace built from
 * transfer-function parameters; the object keeps no state.
 */
package androidx.compose.ui.graphics

import android.graphics.ColorSpace
import android.graphics.RenderNode

object `CanvasZHelper$$ExternalSyntheticApiModelOutline1` {
      @JvmStatic
      fun m() {
      }

      @JvmStatic
      fun m(name: String): RenderNode {
            return RenderNode(name)
      }

      @JvmStatic
      fun `m$1`() {
      }

      @JvmStatic
      fun m(name: String, toXYZ: FloatArray, whitePoint: FloatArray, function: ColorSpace.Rgb.TransferParameters): ColorSpace.Rgb {
            // The arrays and parameters go straight to ColorSpace.Rgb unchanged, and any checks on
            // them happen there.
            return ColorSpace.Rgb(name, toXYZ, whitePoint, function)
      }

      @JvmStatic
      fun m(a: Double, b: Double, c: Double, d: Double, e: Double, f: Double, g: Double): ColorSpace.Rgb.TransferParameters {
            return ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g)
      }
}
