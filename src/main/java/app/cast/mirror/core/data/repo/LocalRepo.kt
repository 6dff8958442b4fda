package app.cast.mirror.core.data.repo

/** The repository interface LocalRepoImpl implements, under the name it imports. */
typealias LocalRepo = app.data.prefs.LibraryDao
