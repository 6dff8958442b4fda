package app.cast.media.core.photo

/** The Glide transformation MediaWebserver applies to a turned or flipped photo. */
typealias PhotoTransformation = app.cast.MatrixTransformation
