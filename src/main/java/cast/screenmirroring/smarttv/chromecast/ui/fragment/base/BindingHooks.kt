package cast.screenmirroring.smarttv.chromecast.ui.fragment.base

/**
 * The screen hooks of [BaseFragment] with the binding as receiver, for screens that override them
 * in that form; the base's hooks of the same names run them when the screen does not override
 * those. A screen implements this through its own base class, with its binding class as [B].
 */
interface BindingHooks<B> {
    /**
     * Each hook is empty by default, so a screen overrides only the ones it needs.
     */
    fun B.onBindingCreated() {}

    fun B.onBindingReady() {}

    fun B.addEvents() {}
}

/**
 * The same for the view model hooks, with the screen's view model class as [VM].
 */
interface ViewModelHooks<VM> {
    /**
     * These are optional in the same way.
     */
    fun VM.onViewModelReady() {}

    fun VM.observeData() {}
}
