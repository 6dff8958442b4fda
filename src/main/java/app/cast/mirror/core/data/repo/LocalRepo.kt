package app.cast.mirror.core.data.repo

/** The repository interface LocalRepoImpl implements, under the name it imports. */
typealias LocalRepo = app.di.data.repo.LocalRepo
