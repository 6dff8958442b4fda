package app.cast.mirror.tv.ui.view.pager


// The looping pager adapter under the name the home slides import it by.

typealias BasePagerAdapter<T> = ui.looping.LoopingPagerAdapter<T>
