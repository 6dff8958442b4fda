package app.di.data.repo;

import app.data.prefs.LibraryDao;

/** The repository interface under the name the component hands it out by. */
public interface LocalRepo extends LibraryDao {}
