package app.ui.util

/**
 * A change the user made to the photo on the TV; the web server applies them in order to the
 * picture it serves.
 */
sealed class Transform {
    /**
     * Angle in degrees; applied in list order with the other transforms.
     */
    data class Rotate(val degrees: Float) : Transform()

    /**
     * Each axis has its own factor.
     */
    data class Scale(val x: Float, val y: Float) : Transform()
}
