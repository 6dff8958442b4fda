package app.cast.mirror.core


// The application base under the name the app class imports it by.

typealias BaseApplication = app.di.BaseApplication
