package app.ui.touch

import app.ui.binding.BookmarkBaseBinding

// item_bookmark hands its image_check view to BookmarkBaseBinding as deleteButton.
val BookmarkBaseBinding.imageCheck get() = deleteButton
